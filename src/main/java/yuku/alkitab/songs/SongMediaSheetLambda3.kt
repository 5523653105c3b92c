/*
 * Runs one of five actions chosen by `classId`, each on two captured values. Branch 0 reloads song
 * media from the view model's current book name and code. Branch 1 records a rendered data
 * version. Branches 2 and 3 set a boolean state to false and then invoke a callback. Any other id
 * shares a version's database file through a `FileProvider` chooser and shows an alert dialog if
 * that fails.
 */
package yuku.alkitab.songs

import androidx.appcompat.app.AlertController
import androidx.compose.runtime.MutableState
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import org.sabda.alkitab.R
import yuku.afw.App
import yuku.alkitab.base.model.MVersion
import yuku.alkitab.base.model.MVersionDb
import yuku.alkitab.base.verses.VersesComposeControllerImpl
import yuku.alkitab.versionmanager.VersionListFragment

class SongMediaSheetLambda3(val first: Any?, val classId: Int, val second: Any?) : () -> Unit {

    override operator fun invoke() {
        when (classId) {
            0 -> {
                val model = first as SongMediaViewModel
                val state = second as MutableState<Any?>
                // Both values come from the state at the moment of invocation, not when the lambda
                // was built. If either is null, nothing is loaded.
                val bookName = (state.value as SongMediaViewModel.UiState).bookName
                val code = (state.value as SongMediaViewModel.UiState).code
                if (bookName != null && code != null) {
                    model.load(true, bookName, code)
                }
            }
            1 -> {
                val controller = first as VersesComposeControllerImpl
                val data = second as VersesComposeControllerImpl.DataWithVersion
                // The controller's `renderedDataVersion` int state is set to this data's `vn`,
                // which any reader of that state will observe.
                controller.renderedDataVersion.setIntValue(data.vn)
            }
            2 -> {
                val callback = first as Function1<Any?, Any?>
                (second as MutableState<Any?>).value = false
                // The state is set to false before the callback runs, so the callback already sees
                // it cleared. This branch passes null as the callback's single argument.
                callback.invoke(null)
            }
            3 -> {
                val callback = first as Function0<Any?>
                (second as MutableState<Any?>).value = false
                callback.invoke()
            }
            else -> {
                val version = first as MVersion
                val fragment: Fragment = second as VersionListFragment
                // The version is cast to `MVersionDb` outside the `try`, so a cast failure is not
                // turned into the dialog below.
                val file = File((version as MVersionDb).filename)
                try {
                    // The authority is the package name plus ".file_provider". `getUriForFile`
                    // throws if the file lies outside the provider's configured paths, and that
                    // exception reaches the catch block.
                    val uri = FileProvider.getUriForFile(fragment.requireActivity(), App.context.packageName + ".file_provider", file)
                    val share = ShareCompat.IntentBuilder(fragment.requireActivity())
                    share.setType("application/octet-stream")
                    share.addStream(uri)
                    share.setChooserTitle(fragment.getString(R.string.version_share_title))
                    share.startChooser()
                } catch (e: Exception) {
                    val builder = MaterialAlertDialogBuilder(fragment.requireActivity())
                    // The message shows the file's absolute path, the exception's class and its
                    // message. It is written straight into the builder's alert parameters.
                    val message = "Can't share " + file.absolutePath + ": [" + e.javaClass + "] " + e.message
                    (builder.P as AlertController.AlertParams).mMessage = message
                    // The OK button has a null listener, so pressing it only dismisses the dialog.
                    builder.setPositiveButton(R.string.ok, null)
                    builder.show()
                }
            }
        }
    }
}
