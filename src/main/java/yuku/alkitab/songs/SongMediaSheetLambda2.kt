package yuku.alkitab.songs

import android.os.Build
import android.view.Window

class SongMediaSheetLambda2(val first: Any?, val classId: Int) : () -> Unit {

    override operator fun invoke() {
        when (classId) {
            0 -> {
                val window = first as Window?
                if (Build.VERSION.SDK_INT >= 29 && window != null) {
                    // The sheet draws behind the navigation bar, so the system adds no contrast scrim there.
                    window.isNavigationBarContrastEnforced = false
                }
            }
            else -> {
                val host = first as SongComposeFragment.Host?
                if (host != null) {
                    (host as SongViewActivity).openPatchText()
                }
            }
        }
    }
}
