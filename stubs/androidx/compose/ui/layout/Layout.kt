/* Stand-in for Compose layout callbacks: the host gives a node's place among its siblings. */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

class LayoutCoordinates(val indexInParent: Int)

class OnPositioned(val block: Function1<LayoutCoordinates, Any?>)

object RulerKt {
    fun onGloballyPositioned(modifier: Modifier, block: Function1<LayoutCoordinates, Any?>) = modifier then OnPositioned(block)
}
