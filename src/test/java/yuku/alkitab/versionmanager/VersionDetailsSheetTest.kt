/*
 * Tests VersionDetailsContent, which lists a Bible version's details and offers actions only for
 * the handlers it receives. It also tests VersionDetailsButtonContent's three button bodies. Each
 * case composes into a ComposeView and compares the dumped node tree, or parts of it.
 */
package yuku.alkitab.versionmanager

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import yuku.alkitab.base.model.MVersion
import yuku.alkitab.base.model.MVersionDb
import yuku.alkitab.base.model.MVersionInternal
import yuku.alkitab.base.model.MVersionPreset

/**
 * Also used by SongSheetPartsTest. The content is set right away, so the tree can be dumped and
 * clicked without waiting.
 */
fun compose(content: () -> Unit) = ComposeView(RuntimeEnvironment.getApplication()).apply { setContent(content) }

@RunWith(RobolectricTestRunner::class)
class VersionDetailsSheetTest {
    /**
     * Works for any MVersion subtype and returns the same object. The long name is always
     * "Terjemahan Baru".
     */
    private fun <T : MVersion> T.named(short: String?, locale: String?, description: String?) = apply {
        shortName = short
        longName = "Terjemahan Baru"
        this.locale = locale
        this.description = description
    }

    /**
     * A database version backed by a file path.
     */
    private val db = MVersionDb().named("TB", "id", "Indonesian translation").apply { filename = "/data/tb.yes" }

    @Test
    fun databaseVersionShowsItsDetailsAndActions() {
        val clicks = ArrayList<String>()
        val view = compose {
            VersionDetailsContent(db, onDeleteClick = { clicks += "delete" }, onPrimaryClick = { clicks += "primary" },
                onSecondaryClick = { clicks += "secondary" }, onUpdateClick = { clicks += "update" })
        }
        // With all four handlers given, the dump shows an update notice and button, then a divider
        // and a row with Delete and "Use this version".
        assertEquals("""Root
  Column
    Text "Version details" [style=titleLarge] [Heading]
    Spacer
    Column
      Column
        Text "TB" [color=FF6750A4] [style=titleMedium]
        Text "Terjemahan Baru" [style=bodyLarge]
      Column
        Text "Type" [color=FF49454F] [style=labelLarge]
        Text "Added file" [style=bodyLarge]
      Column
        Text "Language" [color=FF49454F] [style=labelLarge]
        Text "id" [style=bodyLarge]
      Column
        Text "Stored in file" [color=FF49454F] [style=labelLarge]
        Text "/data/tb.yes" [style=bodyLarge]
      Text "Indonesian translation" [style=bodyMedium]
      Column
        Text "An update of this version is available." [style=bodyMedium]
        TextButton
          Text "Update"
      Spacer
    Divider
    Row
      TextButton [color=FFB3261E]
        Text "Delete"
      Button
        Text "Use this version"
""", view.dump())
        view.click("Update")
        view.click("Delete")
        view.click("Use this version")
        // Each click reaches only its own handler, in click order.
        assertEquals(listOf("update", "delete", "primary"), clicks)
    }

    @Test
    fun mainButtonFallsBackToSecondaryAndNoHandlerLeavesNoActions() {
        var secondary = 0
        val view = compose { VersionDetailsContent(db, onSecondaryClick = { secondary++ }) }
        // Without onPrimaryClick the main button reads OK and calls onSecondaryClick; without
        // onDeleteClick no Delete is shown.
        view.click("OK")
        assertEquals(1, secondary)
        assertFalse(view.dump().contains("Delete"))

        // With no handlers at all, the divider, buttons and update notice all disappear.
        val bare = compose { VersionDetailsContent(db) }.dump()
        assertFalse(bare.contains("Divider"))
        assertFalse(bare.contains("Button"))
        // The notice text contains "update", so its absence shows the whole notice row is gone.
        assertFalse(bare.contains("update"))
    }

    @Test
    fun rowsFollowTheKindOfVersion() {
        val preset = compose { VersionDetailsContent(MVersionPreset().named("KJV", "en", null).apply { preset_name = "kjv.yes" }) }.dump()
        assertTrue(preset.contains("Text \"Downloadable\""))
        // A preset version is typed "Downloadable" and gets a "Preset file" row showing
        // preset_name.
        assertTrue(preset.contains("Text \"Preset file\" [color=FF49454F] [style=labelLarge]\n        Text \"kjv.yes\""))

        // A blank short name, an empty locale and a blank description all drop their rows. A
        // built-in version has no file row, so only the long name and the "Built-in" type remain.
        val internal = compose { VersionDetailsContent(MVersionInternal().named(" ", "", " ")) }.dump()
        assertEquals("""Root
  Column
    Text "Version details" [style=titleLarge] [Heading]
    Spacer
    Column
      Column
        Text "Terjemahan Baru" [style=bodyLarge]
      Column
        Text "Type" [color=FF49454F] [style=labelLarge]
        Text "Built-in" [style=bodyLarge]
      Spacer
    Spacer
""", internal)
    }

    @Test
    fun rowBodiesShowTheirIconAndLabel() {
        val view = compose {
            (0..2).forEach { VersionDetailsButtonContent(it).invoke(RowScopeInstance, currentComposer, 0) }
        }
        assertEquals("""Root
  Icon [image=ic_baseline_delete_outline_24_white]
  Spacer
  Text "Remove from list"
  Icon [image=ic_menu_share]
  Spacer
  Text "Share"
  Icon [image=ic_action_download]
  Spacer
  Text "Download"
""", view.dump())
    }
}
