/* Stand-in for Compose painters: an Android drawable with its resource name. */
package androidx.compose.ui.graphics.painter

import android.graphics.drawable.Drawable

class Painter(val drawable: Drawable, val name: String)
