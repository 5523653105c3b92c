/* Stand-in for Compose colours: an ARGB value. */
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    companion object {
        val Black = Color(0xFF000000)
    }
}

class SolidColor(val value: Color)
