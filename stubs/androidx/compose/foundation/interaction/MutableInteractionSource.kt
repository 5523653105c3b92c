/* Stand-in for Compose interaction sources: only passed on. */
package androidx.compose.foundation.interaction

class MutableInteractionSource
