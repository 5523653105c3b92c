/*
 * Stand-in for the Compose runtime (no Compose build fits the shrunk calls of this project): a
 * composer that keeps remembered values per place in keyed groups, restart scopes that the host
 * runs again when a state they read changes, and a tree of emitted nodes.
 */
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnPositioned
import androidx.compose.ui.node.Node
import androidx.compose.ui.semantics.Semantics

annotation class Composable

interface Composer {
    companion object {
        val Empty = Any()
    }
}

/** The composer that source-form composables emit into. */
val currentComposer: ComposerImpl get() = ComposerImpl.current!!

class Group {
    val slots = ArrayList<Any?>()
    val children = HashMap<Pair<Int, Int>, Group>()
    val seen = HashMap<Int, Int>()
    var next = 0
    var fresh = true
    var node: Node? = null
    var old: List<Node> = emptyList()
    var scope: RestartScope? = null
}

class RestartScope(val composer: ComposerImpl, val group: Group) {
    var block: Function2<Composer, Int, Any?>? = null

    fun updateScope(block: Function2<Composer, Int, Any?>) {
        this.block = block
    }

    fun invalidate() = composer.invalidate(this)
}

class ComposerImpl(val view: View) : Composer {
    var root = Node("Root")
    private var group = Group()
    private var parent = root
    private val groups = ArrayList<Group>()
    private val parents = ArrayList<Node>()
    private val outer = ArrayList<RestartScope?>()
    private var pending: Group? = null
    private val invalid = LinkedHashSet<RestartScope>()
    private val effects = ArrayList<Function0<Any?>>()
    private val positioned = ArrayList<Pair<Node, OnPositioned>>()
    val coroutineScope = MainScope()
    var scope: RestartScope? = null
    val scopes = LinkedHashSet<RestartScope>()

    val inserting get() = group.fresh
    val currentNode get() = parent
    val compositeKeyHashCode: Any get() = group.hashCode()

    /** Composes [content] anew, as the root restart scope. */
    fun setContent(content: () -> Unit) {
        root = Node("Root")
        group = Group()
        parent = root
        scopes.clear()
        val rootBlock = object : Function2<Composer, Int, Any?> {
            override fun invoke(composer: Composer, changed: Int) {
                startRestartGroup(0)
                content()
                endRestartGroup().updateScope(this)
            }
        }
        composing { rootBlock(this, 0) }
    }

    /** Runs [scope] again with its last arguments; its output replaces what it emitted before. */
    fun recompose(scope: RestartScope) = composing {
        val saved = Triple(group, parent, this.scope)
        pending = scope.group
        group = Group()
        scope.block!!.invoke(this, 1)
        group = saved.first
        parent = saved.second
        this.scope = saved.third
    }

    private fun composing(block: () -> Unit) {
        val previous = current
        current = this
        try {
            block()
        } finally {
            current = previous
        }
        positioned.forEach { (node, callback) -> callback.block(LayoutCoordinates(node.parent!!.children.indexOf(node))) }
        positioned.clear()
        effects.toList().also { effects.clear() }.forEach { it() }
    }

    fun invalidate(scope: RestartScope) {
        // Scopes marked invalid run again in one task posted to the main looper, rather than on
        // the next frame as Compose's recomposer does.
        if (invalid.isEmpty()) Handler(Looper.getMainLooper()).post {
            invalid.toList().also { invalid.clear() }.forEach(::recompose)
        }
        invalid.add(scope)
    }

    fun startReplaceGroup(key: Int) {
        val count = group.seen.merge(key, 1, Int::plus)!!
        val next = pending ?: group.children.getOrPut(key to count) { Group() }
        pending = null
        groups.add(group)
        group = next
        next.next = 0
        next.seen.clear()
    }

    fun end(isNode: Boolean) {
        if (isNode) parent = parents.removeLast()
        group.fresh = false
        group = groups.removeLast()
    }

    fun startRestartGroup(key: Int) {
        val rerun = pending != null
        startReplaceGroup(key)
        val out = group.node ?: Node("").also { group.node = it }
        if (!rerun) emit(out)
        group.old = ArrayList(out.children)
        out.children.clear()
        parents.add(parent)
        parent = out
        outer.add(scope)
        scope = group.scope ?: RestartScope(this, group).also { group.scope = it }
    }

    fun endRestartGroup(): RestartScope {
        val done = scope!!
        scope = outer.removeLast()
        end(true)
        scopes.add(done)
        return done
    }

    fun shouldExecute(force: Int, changed: Boolean) = force != 0 || changed || inserting

    /** Skips the rest of the group: its slots stay, and a restart group shows what it showed. */
    fun skipToGroupEnd() {
        group.next = group.slots.size
        group.node?.children?.addAll(group.old)
    }

    fun rememberedValue(): Any? = group.slots.getOrElse(group.next++) { Composer.Empty }

    fun updateRememberedValue(value: Any?) {
        while (group.slots.size < group.next) group.slots.add(Composer.Empty)
        group.slots[group.next - 1] = value
    }

    fun changed(value: Any?) = (rememberedValue() != value).also { if (it) updateRememberedValue(value) }

    fun changedInstance(value: Any?) = (rememberedValue() !== value).also { if (it) updateRememberedValue(value) }

    fun <T> cache(create: () -> T): T =
        rememberedValue().takeIf { it !== Composer.Empty } as T ?: create().also { updateRememberedValue(it) }

    fun consume(local: CompositionLocal<*>): Any? = local.get(this)

    fun currentCompositionLocalScope(): Any = view

    fun startReusableNode() = startReplaceGroup(125)

    fun createNode(factory: Function0<Node>) = push(factory().also { group.node = it })

    fun useNode() = push(group.node!!.also { it.children.clear() })

    private fun push(node: Node) {
        emit(node)
        parents.add(parent)
        parent = node
    }

    /** Adds [node] to the current parent; [content] emits into it. */
    fun emit(node: Node, modifier: Modifier? = null, content: (() -> Unit)? = null) {
        node.parent = parent
        parent.children.add(node)
        if (modifier != null) modify(node, modifier)
        if (content != null) {
            parents.add(parent)
            parent = node
            content()
            parent = parents.removeLast()
        }
    }

    fun modify(node: Node, modifier: Modifier) = modifier.elements.forEach {
        if (it is Semantics) it.properties(node)
        if (it is OnPositioned) positioned.add(node to it)
    }

    fun sideEffect(effect: Function0<Any?>) = effects.add(effect)

    fun <T> collect(flow: StateFlow<T>): State<T> = cache {
        // The collection runs in the view's MainScope and is not cancelled when the caller leaves
        // the composition, unlike collectAsState, whose collection ends with it.
        mutableStateOf(flow.value).also { state -> coroutineScope.launch { flow.collect { state.value = it } } }
    }

    companion object {
        var current: ComposerImpl? = null
    }
}

class CompositionLocal<T>(val get: (ComposerImpl) -> T) {
    val current: T get() = currentComposer.consume(this) as T
}

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

/** A state whose readers, the restart scopes that read it, are composed again when it changes. */
fun <T> mutableStateOf(value: T): MutableState<T> = object : MutableState<T> {
    private val readers = LinkedHashSet<RestartScope>()
    override var value = value
        get() = field.also { ComposerImpl.current?.scope?.let(readers::add) }
        set(value) {
            // Readers are never dropped, so any scope that once read the state runs again on each
            // change; Compose records reads afresh in every composition and keeps writes in
            // snapshots.
            if (field != value) readers.forEach { it.invalidate() }
            field = value
        }
}

/**
 * A plain holder: writing it invalidates no reader, unlike Compose's MutableIntState, whose reads
 * and writes drive recomposition.
 */
class MutableIntState(private var value: Int) {
    fun getIntValue() = value

    fun setIntValue(value: Int) {
        this.value = value
    }
}

fun mutableIntStateOf(value: Int) = MutableIntState(value)

object Updater {
    @JvmStatic
    fun <T> set_impl(composer: ComposerImpl, value: T, block: Function2<Node, T, Any?>) {
        if (composer.changed(value)) block(composer.currentNode, value)
    }

    @JvmStatic
    fun reconcile_impl(composer: ComposerImpl, block: Function1<Node, Any?>) = block(composer.currentNode)

    @JvmStatic
    fun updateChangedFlags(flags: Int) = flags

    @JvmStatic
    fun SideEffect(effect: Function0<Any?>, composer: ComposerImpl) = composer.sideEffect(effect)

    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: ComposerImpl) = composer.collect(flow)
}
