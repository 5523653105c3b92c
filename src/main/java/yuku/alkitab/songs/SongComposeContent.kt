package yuku.alkitab.songs

import androidx.compose.foundation.CanvasKt
import androidx.compose.foundation.DrawScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

object SongComposeContentKt {
    /** A full-width line of 4dp dashes with 4dp gaps, in the outline colour of the theme. */
    fun DashedDivider(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1534071409)
        if (composerImpl.shouldExecute(changed and 1, changed != 0)) {
            val color = (composerImpl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant
            val changedColor = composerImpl.changed(color)
            var onDraw = composerImpl.rememberedValue()
            if (changedColor || onDraw === Composer.Empty) {
                onDraw = { scope: DrawScope -> scope.drawLine(color, 1f, floatArrayOf(4f, 4f)) }
                composerImpl.updateRememberedValue(onDraw)
            }
            CanvasKt.Canvas(Modifier, onDraw as Function1<DrawScope, Any?>, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endRestartGroup().updateScope { again, _ -> DashedDivider(again, Updater.updateChangedFlags(changed or 1)) }
    }
}
