package yuku.alkitab.base.audio.ui

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import java.text.SimpleDateFormat
import java.util.Locale
import yuku.alkitab.base.audio.AudioLogEntry

object AudioLogBottomSheetKt {
    /** One line of the audio log: its time and its message. */
    @JvmStatic
    fun AudioLogEntryRow(entry: AudioLogEntry, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1095461513)
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or if (composerImpl.changed(entry)) 4 else 2
        }
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val time = SimpleDateFormat("HH:mm:ss", Locale.US).format(entry.time)
            TextKt.Text_Nvy7gAk(time + "  " + entry.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142)
        } else {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endRestartGroup().updateScope { again, _ -> AudioLogEntryRow(entry, again, Updater.updateChangedFlags(changed or 1)) }
    }
}
