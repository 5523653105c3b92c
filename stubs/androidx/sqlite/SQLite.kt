/* Stand-in: the shrunk code takes the "Close" icon from here. */
package androidx.sqlite

import standin.icon

object SQLite {
    private val closeIcon by lazy { icon("Filled.Close") }

    fun getClose() = closeIcon
}
