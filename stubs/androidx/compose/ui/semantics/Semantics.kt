/* Stand-in for Compose semantics: properties that the host shows beside a node. */
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

/**
 * Only a name, with no merge policy as in Compose.
 */
class SemanticsPropertyKey<T>(val name: String)

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

object SemanticsProperties {
    val Heading = SemanticsPropertyKey<Unit>("Heading")
}

class Semantics(val properties: SemanticsPropertyReceiver.() -> Any?)

fun Modifier.semantics(properties: SemanticsPropertyReceiver.() -> Any?) = this then Semantics(properties)

fun SemanticsPropertyReceiver.heading() {
    this[SemanticsProperties.Heading] = Unit
}
