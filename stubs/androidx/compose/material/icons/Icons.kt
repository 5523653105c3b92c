/* Stand-in for the Material icons that the app uses: each is a placeholder, one solid square under the icon's name. */
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo

object Icons {
    object Filled {
        val Check by lazy { icon("Filled.Check") }
        val Close by lazy { icon("Filled.Close") }
    }

    object AutoMirrored {
        object Filled {
            val Backspace by lazy { icon("AutoMirrored.Filled.Backspace") }
        }
    }
}

private fun icon(name: String) = ImageVector.Builder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96).also {
    ImageVector.Builder.`addPath_oIyEayM$default`(it, listOf(MoveTo(4f, 4f), LineTo(20f, 4f), LineTo(20f, 20f), LineTo(4f, 20f), PathNode.Close), null)
}.build()
