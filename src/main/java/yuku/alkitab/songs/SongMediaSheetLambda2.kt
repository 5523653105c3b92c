package yuku.alkitab.songs

import android.os.Build
import android.view.Window
import yuku.alkitab.base.IsiActivityApiModelOutline0

class SongMediaSheetLambda2(val first: Any?, val classId: Int) : () -> Unit {

    override operator fun invoke() {
        when (classId) {
            0 -> {
                val window = first as Window?
                if (Build.VERSION.SDK_INT >= 29 && window != null) {
                    IsiActivityApiModelOutline0.applyToWindow(window)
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
