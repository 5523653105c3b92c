package yuku.alkitab.base.verses

import androidx.compose.runtime.mutableIntStateOf

class VersesComposeControllerImpl {
    /** The version number of the verse data that was last drawn. */
    val renderedDataVersion = mutableIntStateOf(0)

    class DataWithVersion(val vn: Int)
}
