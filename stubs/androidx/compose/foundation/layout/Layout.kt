/*
 * Stand-in for Compose foundation layouts: Box, Column, Row and Spacer emit a node into the current
 * composition; size and padding modifiers have no effect, as nothing is measured.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node

interface BoxScope

interface ColumnScope {
    /**
     * weight returns the modifier unchanged here, unlike Compose, where it gives the child a share
     * of the remaining space.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true) = this
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true) = this
}

object ColumnScopeInstance : ColumnScope

object BoxScopeInstance : BoxScope {
    fun current(composer: ComposerImpl) = WindowInsetsHolder
}

object WindowInsetsHolder {
    val safeDrawing = WindowInsets("safeDrawing")
}

data class WindowInsets(val name: String)

/** [insets] on the sides of the mask [sides] only. */
data class LimitInsets(val insets: WindowInsets, val sides: Int)

object RowScopeInstance : RowScope

data class PaddingValues(val all: Float)

object Arrangement {
    /**
     * Returns the bare space value, unlike Compose, where spacedBy returns an Arrangement that
     * puts that gap between children.
     */
    fun spacedBy(space: Float): Any = space
}

fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.Start, content: BoxScope.() -> Unit) =
    currentComposer.emit(Node("Box"), modifier) { BoxScopeInstance.content() }

fun Column(modifier: Modifier = Modifier, verticalArrangement: Any? = null, content: ColumnScope.() -> Unit) =
    currentComposer.emit(Node("Column"), modifier) { ColumnScopeInstance.content() }

fun Row(modifier: Modifier = Modifier, verticalAlignment: Alignment = Alignment.Start, content: RowScope.() -> Unit) =
    currentComposer.emit(Node("Row"), modifier) { RowScopeInstance.content() }

fun Spacer(modifier: Modifier) = currentComposer.emit(Node("Spacer"), modifier)

fun Modifier.fillMaxSize() = this

fun Modifier.fillMaxWidth() = this

fun Modifier.height(height: Float) = this

fun Modifier.heightIn(max: Float) = this

fun Modifier.navigationBarsPadding() = this

fun Modifier.padding(all: Float = 0f, horizontal: Float = all, vertical: Float = all, top: Float = vertical) = this

fun Modifier.wrapContentWidth(align: Alignment) = this

object OffsetKt {
    val Top: Any = "Top"

    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) = (composer as ComposerImpl).emit(Node("Spacer"), modifier)

    @JvmStatic
    fun padding(modifier: Modifier, padding: PaddingValues) = modifier
}

object SizeKt {
    @JvmField
    val FillWholeMaxSize: Modifier = Modifier

    @JvmStatic
    fun size_3ABfNKs(modifier: Modifier, size: Float) = modifier

    @JvmStatic
    fun width_3ABfNKs(modifier: Modifier, width: Float) = modifier
}

object ColumnKt {
    /** The policy is the kind of node that it lays out. */
    fun columnMeasurePolicy(arrangement: Any, alignment: Alignment, composer: ComposerImpl, changed: Int): Any = "Column"
}
