/*
 * Stand-in for Compose's Android platform: ComposeView, a real View that hosts a composition,
 * prints what it emitted and clicks it; and the Android composition locals.
 */
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ComposerImpl

/**
 * Nothing is measured or drawn here, unlike Compose's ComposeView.
 */
class ComposeView(context: Context) : View(context) {
    val composer = ComposerImpl(this)

    fun setContent(content: () -> Unit) = composer.setContent(content)

    fun dump() = composer.root.dump()

    fun click(text: String) = composer.root.click(text)
}

val LocalContext = CompositionLocal { it.view.context }
val LocalConfiguration = CompositionLocal { it.view.resources.configuration }

object AndroidCompositionLocals_androidKt {
    val LocalView = CompositionLocal { it.view }
}
