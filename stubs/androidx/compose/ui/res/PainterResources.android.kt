/* Stand-in for Compose resources: a painter of a drawable resource. */
package androidx.compose.ui.res

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/**
 * The drawable is loaded on every call, whereas Compose's painterResource remembers what it loads.
 */
fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
    val context = (composer as ComposerImpl).consume(LocalContext) as Context
    return Painter(context.getDrawable(id)!!, context.resources.getResourceEntryName(id))
}
