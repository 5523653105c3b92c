/* Stand-in for Compose resources. */
package androidx.compose.ui.res

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalContext

fun stringResource(id: Int): String = LocalContext.current.getString(id)

fun stringResource(id: Int, composer: Composer, changed: Int) = ((composer as ComposerImpl).consume(LocalContext) as Context).getString(id)
