/* Stand-in for Compose colours: a colour is its ARGB value, as the shrunk calls pass it. */
package androidx.compose.ui.graphics

typealias Color = Long

val Long.Companion.Black: Long get() = 0xFF000000

class SolidColor(val value: Color)
