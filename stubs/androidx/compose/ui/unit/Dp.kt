/* Stand-in for Compose units: a dp is a plain Float. */
package androidx.compose.ui.unit

val Int.dp get() = toFloat()
val Float.dp get() = this
