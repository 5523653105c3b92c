/*
 * Stand-in for the Compose runtime's composable lambdas: each call runs in a restart group of its
 * key, and the host can run it again with the same arguments.
 */
package androidx.compose.runtime.internal

import androidx.compose.runtime.ComposerImpl

class ComposableLambdaImpl(val key: Int, private var block: Any?, tracked: Boolean) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * A new block does not recompose here, while Compose invalidates the scopes that ran the old
     * one.
     */
    fun update(block: Any?) {
        this.block = block
    }

    override fun invoke(composer: Any?, changed: Any?) = call(arrayOf(composer, changed))

    override fun invoke(p1: Any?, composer: Any?, changed: Any?) = call(arrayOf(p1, composer, changed))

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?) = call(arrayOf(p1, p2, composer, changed))

    private fun call(args: Array<Any?>): Any? {
        val composer = args[args.size - 2] as ComposerImpl
        composer.startRestartGroup(key)
        val result = when (args.size) {
            2 -> block.function<Function2<Any?, Any?, Any?>>()(args[0], args[1])
            3 -> block.function<Function3<Any?, Any?, Any?, Any?>>()(args[0], args[1], args[2])
            else -> block.function<Function4<Any?, Any?, Any?, Any?, Any?>>()(args[0], args[1], args[2], args[3])
        }
        composer.endRestartGroup().updateScope { again, _ ->
            call(args.copyOf().also { it[args.size - 2] = again; it[args.size - 1] = args.last() as Int or 1 })
        }
        return result
    }
}

/** A plain cast: the checked cast to a function type takes the first arity that a block implements. */
private fun <T> Any?.function() = this as T

object Expect_jvmKt {
    /** The lambda is remembered at its place; a later composition hands it the new [block]. */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any?, composer: ComposerImpl) =
        composer.cache { ComposableLambdaImpl(key, block, true) }.also { it.update(block) }
}
