/*
 * Tests SongMediaSheetLambda3, whose second argument selects the behaviour: 4 shares a version
 * file or explains the failure, 0 reloads song media, 1 records a rendered data version, and 2 and
 * 3 clear an open flag before calling back. Version sharing runs against a VersionListFragment
 * attached to a real Robolectric activity. The reload case loads media from the MockWebServer,
 * which Connections is pointed at when the test instance is built.
 */
package yuku.alkitab.songs

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import java.io.File
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import yuku.alkitab.base.model.MVersionDb
import yuku.alkitab.base.verses.VersesComposeControllerImpl
import yuku.alkitab.versionmanager.VersionListFragment

@RunWith(RobolectricTestRunner::class)
class SongMediaSheetLambda3Test {
    /**
     * serveConnections redirects the shared Connections.client here, so each media load in the
     * reload test is served from this server's queue.
     */
    private val server = MockWebServer().serveConnections()

    @After
    fun stop() = server.shutdown()

    /**
     * commitNow attaches the fragment before returning, so requireContext and requireActivity work
     * at once.
     */
    private fun fragment(): VersionListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return VersionListFragment().also { activity.supportFragmentManager.beginTransaction().add(it, "versions").commitNow() }
    }

    /** One test: FileProvider keeps the roots of the first files dir it saw, and each test has its own. */
    @Test
    fun sharesVersionFileThroughTheFileProviderOrSaysWhyNot() {
        val fragment = fragment()
        val file = File(fragment.requireContext().filesDir, "tb.yes").apply { writeText("data") }

        // The file sits directly in filesDir, so it falls under the provider's files root and can
        // be shared.
        SongMediaSheetLambda3(MVersionDb().apply { filename = file.path }, 4, fragment).invoke()

        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share version", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/octet-stream", send.type)
        // The file name follows the files root in the URI, and the read-grant flag lets the
        // receiving app open that URI.
        assertEquals("content://org.sabda.alkitab.file_provider/files/tb.yes", send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // This path lies under no provider root, so the share fails: no activity starts and an
        // alert explains why.
        SongMediaSheetLambda3(MVersionDb().apply { filename = "/elsewhere/tb.yes" }, 4, fragment).invoke()

        assertNull(shadowOf(fragment.requireActivity()).nextStartedActivity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        val message = shadowOf(dialog).message.toString()
        // Only the prefix is pinned: the failing path and the exception class, with the
        // exception's own text after it.
        assertTrue(message, message.startsWith("Can't share /elsewhere/tb.yes: [class java.lang.IllegalArgumentException] "))
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
    }

    @Test
    fun reloadForcesOnlyAKnownSong() {
        val model = SongMediaViewModel()
        // The given state names a book but no song was ever loaded, so the reload leaves the model
        // at its default UiState.
        SongMediaSheetLambda3(model, 0, mutableStateOf<Any?>(SongMediaViewModel.UiState(bookName = "KJ"))).invoke()
        assertEquals(SongMediaViewModel.UiState(), model.state.value)

        // One answer serves the first load and the other serves the reload.
        repeat(2) { server.enqueue(json("""{"audio_clips":[],"youtube_videos":[]}""")) }
        model.load(false, "KJ", "5")
        awaitMain { !model.state.value.isLoading }
        // The model's current state now holds a loaded, complete song. An unforced repeat load
        // would be skipped, so a second request can only come from a forced reload.
        SongMediaSheetLambda3(model, 0, mutableStateOf<Any?>(model.state.value)).invoke()
        awaitMain { !model.state.value.isLoading }
        // Two requests show the reload went to the server instead of reusing the cached media.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun otherVariantsRecordTheVersionOrCloseThenCallBack() {
        val controller = VersesComposeControllerImpl()
        // Variant 1 stores the DataWithVersion number, 7 here, in the controller's
        // renderedDataVersion.
        SongMediaSheetLambda3(controller, 1, VersesComposeControllerImpl.DataWithVersion(7)).invoke()
        assertEquals(7, controller.renderedDataVersion.getIntValue())

        val open = mutableStateOf<Any?>(true)
        val seen = ArrayList<Any?>()
        // The callback reads open only when it runs, so recording false proves the flag was
        // cleared first. Variant 2 takes a one-argument callback and variant 3 a no-argument one.
        SongMediaSheetLambda3({ _: Any? -> seen += open.value }, 2, open).invoke()
        // open is reset so that variant 3 has to clear it on its own.
        open.value = true
        SongMediaSheetLambda3({ seen += open.value }, 3, open).invoke()
        assertEquals(listOf(false, false), seen)
        assertFalse(open.value as Boolean)
    }
}
