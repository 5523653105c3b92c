/*
 * Tests smaller pieces of the song sheets, each composed on its own with compose and checked
 * through the node dump. Covered are the numbered variants of SongMediaSheetLambda0, the book and
 * song-book dropdown menus, the selection keys and title, and the correction mail sent from
 * variant 2 of SongMediaSheetLambda2. Icon vectors are checked to be built once and then reused.
 */
package yuku.alkitab.songs

import android.content.Intent
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LimitInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import yuku.alkitab.model.Book
import yuku.alkitab.songs.SongBookUtil.SongBookInfo
import yuku.alkitab.versionmanager.compose

@RunWith(RobolectricTestRunner::class)
class SongSheetPartsTest {
    @Test
    fun sheetLambda0Variants() {
        var insets: Any? = null
        // Only variant 0's return value is kept. It emits no node, while variants 1 to 9 each emit
        // one, giving the nine entries in the dump.
        val view = compose { (0..9).forEach { SongMediaSheetLambda0(it, 0).invoke(currentComposer, 0).also { r -> if (it == 0) insets = r } } }
        // Variant 0 returns the safeDrawing insets limited to the side mask 0x1f.
        assertEquals(LimitInsets(WindowInsets("safeDrawing"), 0x1f), insets)
        assertEquals("""Root
  Icon "Delete" [image=Filled.Close]
  Text "Search"
  Icon [image=Filled.Search]
  Text "Deep search enabled"
  Icon [image=Filled.Check]
  Icon [image=Filled.ArrowDropDown]
  Column
    Text "All books"
    Text "Search in every song book" [color=FF49454F] [style=bodySmall]
  Icon "Backspace" [image=AutoMirrored.Filled.Backspace]
  Canvas [line=dashed 4.0/4.0]
""", view.dump())
        // The vectors cached by the first composition, kept so they can be compared after
        // composing again.
        val search = _search
        val arrow = _arrowDropDown
        // The search icon's first path closes its outline twice.
        assertEquals(2, search!!.paths[0].count { it == androidx.compose.ui.graphics.vector.PathNode.Close })
        compose { listOf(3, 6).forEach { SongMediaSheetLambda0(it, 0).invoke(currentComposer, 0) } }
        // Variants 3 and 6 are the ones drawing these two icons; composing them again reuses the
        // cached vectors instead of rebuilding them.
        assertSame(search, _search)
        assertSame(arrow, _arrowDropDown)
    }

    @Test
    fun bookMenuSelectsAndRecordsPosition() {
        // The states are typed Any? to match the parameter types the lambda takes.
        val selected = mutableStateOf<Any?>(1)
        val expanded = mutableStateOf<Any?>(true)
        val chapter = mutableStateOf<Any?>("3")
        val verse = mutableStateOf<Any?>("4")
        // It starts at -1 so the assertion below proves the menu wrote it.
        val position = mutableIntStateOf(-1)
        val view = compose {
            SongMediaSheetLambda1(arrayOf(Book("Gen"), Book("Exo"), Book("Lev")), selected, chapter, verse, position, expanded, 1).invoke(ColumnScopeInstance, currentComposer, 0)
        }
        // Only the selected book, Exo at index 1, carries a check icon.
        assertEquals("Root\n  MenuItem\n    Text \"Gen\"\n  MenuItem\n    Text \"Exo\"\n    Icon [image=Filled.Check]\n  MenuItem\n    Text \"Lev\"\n", view.dump())
        // The selected index is recorded while the menu is composed, before any click.
        assertEquals(1, position.getIntValue())

        view.click("Lev")
        // Picking Lev selects index 2, closes the menu and clears chapter and verse to empty
        // strings.
        assertEquals(listOf(2, false, "", ""), listOf(selected.value, expanded.value, chapter.value, verse.value))
    }

    @Test
    fun songBookMenuSelectsOrAsksForMore() {
        val expanded = mutableStateOf(true)
        val chosen = ArrayList<String>()
        val books = listOf(SongBookInfo("KJ", "Kidung Jemaat"), SongBookInfo("PKJ", "Pelengkap Kidung Jemaat"))
        val view = compose {
            // Each entry reads "code – name" in the given colour and style, with "More…" last.
            ColumnScopeInstance.SongBookDropdownContent(books, { chosen += "more" }, { chosen += it.name }, Color(0xFF112233), TextStyle("bodyLarge"), expanded)
        }
        assertEquals("""Root
  MenuItem
    Text "KJ – Kidung Jemaat" [color=FF112233] [style=bodyLarge]
  MenuItem
    Text "PKJ – Pelengkap Kidung Jemaat" [color=FF112233] [style=bodyLarge]
  MenuItem
    Text "More…" [color=FF112233] [style=bodyLarge]
""", view.dump())
        view.click("PKJ – Pelengkap Kidung Jemaat")
        // Choosing a book closes the menu, and so does "More…" below.
        assertFalse(expanded.value)
        expanded.value = true
        view.click("More…")
        assertFalse(expanded.value)
        assertEquals(listOf("PKJ", "more"), chosen)
    }

    @Test
    fun keyClicksOnlyWhenEnabledAndTitleTakesItsColour() {
        var clicks = 0
        val view = compose {
            SongSelectionSheet.Key("7", true, Modifier) { clicks++ }
            SongSelectionSheet.Key("8", false, Modifier) { clicks += 10 }
            SheetTitle("Songs", Color(0xFF0000FF))
        }
        // click reports whether a click was delivered: the disabled key gives false and its
        // callback does not run, so clicks ends at 1.
        assertTrue(view.click("7"))
        assertFalse(view.click("8"))
        assertEquals(1, clicks)
        // The title renders as a Box holding titleMedium text in the given colour.
        assertTrue(view.dump().endsWith("  Box\n    Text \"Songs\" [color=FF0000FF] [style=titleMedium]\n"))
    }

    @Test
    fun patchTextOpensFromTheSongActivityOnly() {
        // The 404 answers the media request the song activity makes once it starts.
        val server = MockWebServer().serveConnections()
        server.enqueue(json("{}", code = 404))
        val intent = Intent().putExtra(SongViewActivity.EXTRA_BOOK_NAME, "KJ").putExtra(SongViewActivity.EXTRA_CODE, "12")
        val activity = Robolectric.buildActivity(SongViewActivity::class.java, intent).setup().get()
        // With no activity, variant 2 starts nothing.
        SongMediaSheetLambda2(null, 1).invoke()
        assertNull(shadowOf(activity).nextStartedActivity)

        // Given the song activity, it opens a chooser. Its send intent's subject is built from the
        // activity's book name and code.
        SongMediaSheetLambda2(activity, 1).invoke()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals("Send a correction", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Correction of KJ 12", send.getStringExtra(Intent.EXTRA_SUBJECT))
        server.shutdown()
    }
}
