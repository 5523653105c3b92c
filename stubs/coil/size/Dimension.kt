/* Stand-in: the shrunk code caches the icons that it builds here. */
package coil.size

import androidx.compose.ui.graphics.vector.ImageVector

object Dimension {
    var _search: ImageVector? = null
    var _arrowDropDown: ImageVector? = null
}
