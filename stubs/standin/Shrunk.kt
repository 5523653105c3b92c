/*
 * Stand-ins for members that the shrunk code calls on kotlin.math.MathKt, kotlin.io.CloseableKt,
 * kotlin.ranges.RangesKt and okhttp3.Headers: the real classes are needed and cannot be shadowed,
 * so these carry the same simple names here, and only the import lines point at them.
 */
package standin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.platform.LocalContext

object MathKt {
    private val checkIcon by lazy { icon("Filled.Check") }

    @JvmStatic
    fun getCheck() = checkIcon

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

/** A placeholder icon: one solid square, under the icon's name. */
fun icon(name: String) = ImageVector.Builder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).also {
    ImageVector.Builder.`addPath_oIyEayM$default`(it, listOf(MoveTo(4f, 4f), LineTo(20f, 4f), LineTo(20f, 20f), LineTo(4f, 20f), PathNode.Close), null)
}.build()

object RangesKt {
    private val backspaceIcon by lazy { icon("AutoMirrored.Filled.Backspace") }

    fun getBackspace() = backspaceIcon
}

class Headers {
    /** A path builder: each call adds its path node. */
    class Builder(capacity: Int) {
        val namesAndValues = ArrayList<PathNode>(capacity)

        fun moveTo(x: Float, y: Float) = namesAndValues.add(MoveTo(x, y))
        fun lineTo(x: Float, y: Float) = namesAndValues.add(LineTo(x, y))
        fun lineToRelative(dx: Float, dy: Float) = namesAndValues.add(PathNode.RelativeLineTo(dx, dy))
        fun horizontalLineToRelative(dx: Float) = namesAndValues.add(PathNode.RelativeHorizontalTo(dx))
        fun verticalLineToRelative(dy: Float) = namesAndValues.add(PathNode.RelativeVerticalTo(dy))
        fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = namesAndValues.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
        fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = namesAndValues.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
        fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = namesAndValues.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
        fun close() = namesAndValues.add(PathNode.Close)
    }
}
