/* Stand-in for Compose vector images: a named list of path nodes, not drawn. */
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String, val paths: List<List<*>>) {
    /**
     * Only the name is kept; size, viewport, tint, blend mode and mirroring are dropped, though
     * Compose's ImageVector keeps them for drawing.
     */
    class Builder(val name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
        private val paths = ArrayList<List<*>>()

        fun build() = ImageVector(name, paths)

        companion object {
            // The fill is ignored; only the path nodes are kept.
            fun `addPath_oIyEayM$default`(builder: Builder, pathData: List<*>, fill: Any?) = builder.paths.add(pathData)
        }
    }
}

/** Each call adds its path node. */
class PathBuilder {
    val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) = nodes.add(PathNode.MoveTo(x, y))
    fun lineTo(x: Float, y: Float) = nodes.add(PathNode.LineTo(x, y))
    fun lineToRelative(dx: Float, dy: Float) = nodes.add(PathNode.RelativeLineTo(dx, dy))
    fun horizontalLineToRelative(dx: Float) = nodes.add(PathNode.RelativeHorizontalTo(dx))
    fun verticalLineToRelative(dy: Float) = nodes.add(PathNode.RelativeVerticalTo(dy))
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = nodes.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = nodes.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
    fun close() = nodes.add(PathNode.Close)
}

sealed class PathNode {
    data class MoveTo(val x: Float, val y: Float) : PathNode()
    data class LineTo(val x: Float, val y: Float) : PathNode()
    data class RelativeLineTo(val dx: Float, val dy: Float) : PathNode()
    data class RelativeHorizontalTo(val dx: Float) : PathNode()
    data class RelativeVerticalTo(val dy: Float) : PathNode()
    data class CurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathNode()
    data class RelativeCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float) : PathNode()
    data class ReflectiveCurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode()
    object Close : PathNode()
}
