/*
 * Stand-in for Compose dialogs: the content is composed in a framework Dialog whose root view is a
 * DialogWindowProvider; its tree is a node of the calling composition.
 */
package androidx.compose.ui.window

import android.app.Dialog
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.Node
import androidx.compose.ui.platform.ComposeView

interface DialogWindowProvider {
    fun getWindow_2(): Window
}

class DialogLayout(private val dialog: Dialog) : FrameLayout(dialog.context), DialogWindowProvider {
    val content = ComposeView(dialog.context).also { addView(it) }

    override fun getWindow_2() = dialog.window!!
}

/**
 * Unlike Compose's Dialog, takes no DialogProperties argument.
 */
fun Dialog(onDismissRequest: () -> Unit, content: () -> Unit) {
    val composer = currentComposer
    val layout = composer.cache {
        val dialog = Dialog(composer.view.context)
        dialog.setOnCancelListener { onDismissRequest() }
        DialogLayout(dialog).also {
            dialog.setContentView(it)
            dialog.show()
        }
    }
    layout.content.setContent(content)
    composer.emit(Node("Dialog").also { it.children.add(layout.content.composer.root) })
}
