/*
 * Stand-in for Compose UI nodes: what a composition emitted (texts, icons, buttons, dividers,
 * layouts), which the host holds, prints and clicks.
 */
package androidx.compose.ui.node

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class Node(var kind: String, val text: String? = null) : SemanticsPropertyReceiver {
    var parent: Node? = null
    val children = ArrayList<Node>()
    var onClick: Function0<Any?>? = null
    var enabled = true
    var locals: Any? = null
    var keyHash = 0
    val props = LinkedHashMap<String, Any?>()

    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        props[key.name] = value
    }

    /** One line a node, children indented; a node of kind "" only groups its children. */
    fun dump(indent: String = ""): String {
        if (kind == "") return children.joinToString("") { it.dump(indent) }
        val line = StringBuilder(indent).append(kind)
        text?.let { line.append(" \"").append(it).append('"') }
        if (!enabled) line.append(" [disabled]")
        props.forEach { (key, value) -> line.append(" [").append(key).append(if (value == Unit) "" else "=" + if (value is Long) "%08X".format(value) else value).append(']') }
        return line.append('\n').toString() + children.joinToString("") { it.dump("$indent  ") }
    }

    fun find(text: String): Node? = if (this.text == text) this else children.firstNotNullOfOrNull { it.find(text) }

    /** Clicks the innermost clickable node that shows [text]; a disabled one does nothing and gives false. */
    fun click(text: String): Boolean {
        val target = clickable(text) ?: error("nothing clickable shows \"$text\"")
        if (target.enabled) target.onClick!!()
        return target.enabled
    }

    private fun clickable(text: String): Node? =
        children.firstNotNullOfOrNull { it.clickable(text) } ?: takeIf { onClick != null && find(text) != null }
}

interface ComposeUiNode {
    companion object {
        val Constructor: Function0<Node> = { Node("Layout") }
        val SetMeasurePolicy: Function2<Node, Any?, Unit> = { node, policy -> node.kind = policy.toString() }
        val SetResolvedCompositionLocals: Function2<Node, Any?, Unit> = { node, locals -> node.locals = locals }
        val SetCompositeKeyHash: Function2<Node, Int, Unit> = { node, hash -> node.keyHash = hash }
        val ApplyOnDeactivatedNodeAssertion: Function1<Node, Unit> = { node -> check(node.parent != null) }
        val SetModifier: Function2<Node, Modifier, Unit> = { node, modifier -> currentComposer.modify(node, modifier) }
    }
}
