/*
 * Stand-in for Compose UI: modifiers, alignments, semantics, layout callbacks, resources, text
 * styles and units, as plain values that the stand-in host reads; no layout or drawing.
 */
package androidx.compose.ui

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer

/** Only the elements that the host acts on are kept: semantics and position callbacks. */
interface Modifier {
    val elements: List<Any> get() = emptyList()

    infix fun then(element: Any): Modifier = Chain(elements + element)

    companion object : Modifier
}

private class Chain(override val elements: List<Any>) : Modifier

class Alignment private constructor(val name: String) {
    companion object {
        val Center = Alignment("Center")
        val Start = Alignment("Start")
        val End = Alignment("End")
        val CenterVertically = Alignment("CenterVertically")
    }
}

object SessionMutex {
    fun materializeModifier(composer: ComposerImpl, modifier: Modifier) = modifier
}
