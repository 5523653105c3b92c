package yuku.alkitab.base.sync

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import yuku.alkitab.base.audio.AudioLogEntry
import yuku.alkitab.base.model.SyncLog
import yuku.alkitab.versionmanager.compose

@RunWith(RobolectricTestRunner::class)
class SyncLogScreenTest {
    private fun at(minute: Int) = GregorianCalendar(2024, 4, 1, 10, minute).time

    private val logs = arrayListOf(SyncLog(at(1), "Sync started"), SyncLog(at(2), "12 markers sent"), SyncLog(at(3), "Sync done"))
    private val clicks = ArrayList<String>()

    private fun screen(items: List<SyncLog>, flag: Boolean) = compose {
        SyncLogScreenKt.SyncLogScreen(items, flag, 0xFFFFFBFE, { clicks += "back" }, { clicks += "sync" }, null, currentComposer, 0)
    }

    @Test
    fun screenShowsBarAndOneRowALog() {
        val view = screen(logs, flag = true)
        assertEquals("""Root
  Scaffold [color=FFFFFBFE]
    TopAppBar
      TextButton
        Text "Back"
      Text "Sync log" [style=titleLarge]
      TextButton
        Text "Sync now"
    LazyColumn
      Text "2024-05-01 10:01:00  Sync started"
      Divider
      Text "2024-05-01 10:02:00  12 markers sent"
      Divider
      Text "2024-05-01 10:03:00  Sync done"
      Divider
""", view.dump())
        view.click("Back")
        view.click("Sync now")
        assertEquals(listOf("back", "sync"), clicks)

        val bare = screen(emptyList(), flag = false).dump()
        assertFalse(bare.contains("Sync now"))
        assertFalse(bare.contains("Text \"20"))
    }

    @Test
    fun audioEntriesShowWithoutDivider() {
        val entries = listOf(AudioLogEntry(at(4), "Playing"), AudioLogEntry(at(5), "Paused"))
        val view = compose { (0..1).forEach { SyncLogItemContent(1, entries).invoke(LazyItemScopeImpl, it, currentComposer, 0) } }
        assertEquals("Root\n  Text \"10:04:00  Playing\"\n  Text \"10:05:00  Paused\"\n", view.dump())
    }

    @Test
    fun hostRecomposesThroughTheRegisteredScopes() {
        val view = screen(logs, flag = true)
        val before = view.dump()
        val composer = view.composer
        val row = composer.scopes.first { it.block is SyncLogRowContent }
        val shown = composer.root.find("2024-05-01 10:01:00  Sync started")
        composer.recompose(row)
        assertNotSame(shown, composer.root.find("2024-05-01 10:01:00  Sync started"))
        assertEquals(before, view.dump())

        logs[1] = SyncLog(at(2), "13 markers sent")
        composer.recompose(composer.scopes.first { it.block is SyncLogScreenAction })
        assertEquals(before.replace("12 markers", "13 markers"), view.dump())
    }

    @Test
    fun sliderThumbKeepsItsFlagAndSize() {
        val view = compose { SyncLogScreenAction(SliderDefaults, MutableInteractionSource(), Modifier, SliderColors(), false, 0x41A0000041A00000L, 0).invoke(currentComposer, 0) }
        assertEquals("Root\n  Thumb [disabled] [size=41A0000041A00000]\n", view.dump())
    }
}
