/* Stand-in for Compose text styles: a style is its name in the theme's typography. */
package androidx.compose.ui.text

data class TextStyle(val name: String)
