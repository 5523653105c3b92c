/* Stand-in for Compose foundation: scrolling is a remembered state, with no effect on the tree. */
package androidx.compose.foundation

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

class ScrollState

fun rememberScrollState() = currentComposer.cache { ScrollState() }

fun Modifier.verticalScroll(state: ScrollState) = this
