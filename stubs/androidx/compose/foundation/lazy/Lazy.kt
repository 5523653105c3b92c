/*
 * Stand-in for Compose lazy lists: every item is composed, in order, inside the list's node, in a
 * group of its key (its index when it has none).
 */
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node

object LazyItemScopeImpl

class LazyListIntervalContent {
    val items = ArrayList<Triple<Function4<Any?, Any?, Any?, Any?, Any?>, Int, Any>>()

    fun items(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>, itemContent: Function4<Any?, Any?, Any?, Any?, Any?>) =
        repeat(count) { index ->
            contentType(index)
            items.add(Triple(itemContent, index, key?.invoke(index) ?: index))
        }
}

object LazyDslKt {
    @JvmStatic
    fun LazyColumn(changed: Int, defaults: Int, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, fling: Any?, composer: Composer, overscroll: Any?, modifier: Modifier, content: Function1<LazyListIntervalContent, Any?>, reverse: Boolean) {
        val list = LazyListIntervalContent().also { content(it) }
        (composer as ComposerImpl).emit(Node("LazyColumn"), modifier) {
            // Every item is composed here, while Compose's LazyColumn composes only the items in
            // view.
            list.items.forEach { (item, index, key) ->
                composer.startReplaceGroup(key.hashCode())
                item(LazyItemScopeImpl, index, composer, 0)
                composer.end(false)
            }
        }
    }
}
