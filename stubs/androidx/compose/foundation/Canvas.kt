/* Stand-in for Compose canvases: what is drawn is kept as a property of the node, not drawn. */
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Node

class DrawScope(private val node: Node) {
    /** A line across the canvas; [intervals] of on and off lengths make it dashed. */
    fun drawLine(color: Color, strokeWidth: Float, intervals: FloatArray?) {
        // Unlike Compose, this draws nothing and ignores color and strokeWidth. Intervals 4 and 4
        // give "dashed 4.0/4.0", and null gives "solid".
        node.props["line"] = intervals?.joinToString("/", "dashed ") ?: "solid"
    }
}

object CanvasKt {
    @JvmStatic
    fun Canvas(modifier: Modifier, onDraw: Function1<DrawScope, Any?>, composer: Composer, changed: Int) =
        (composer as ComposerImpl).emit(Node("Canvas").also { onDraw(DrawScope(it)) }, modifier)
}
