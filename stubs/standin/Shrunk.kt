/*
 * Stand-ins for members that the shrunk code calls on kotlin.math.MathKt, kotlin.io.CloseableKt,
 * kotlin.ranges.RangesKt and okhttp3.Headers: the real classes are needed and cannot be shadowed,
 * so these carry the same simple names here, and only the import lines point at them.
 */
package standin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

object MathKt {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int) = ((composer as GapComposer).consume(LocalContext) as android.content.Context).getString(id)
}

object CloseableKt {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
        val context = (composer as GapComposer).consume(LocalContext) as android.content.Context
        return Painter(context.getDrawable(id)!!, context.resources.getResourceEntryName(id))
    }
}
