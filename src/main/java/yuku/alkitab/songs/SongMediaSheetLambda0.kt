/*
 * Picks one of ten small Compose bodies by `classId`. One branch returns the safe-drawing insets
 * limited by a mask. Seven others draw a single icon, a single text label, or a column holding an
 * "all books" label with a smaller description under it. Any other id draws a dashed divider.
 * Every branch that reads `flagsArg` calls `shouldExecute` and, when it returns false, calls
 * `skipToGroupEnd` so the composer keeps the earlier output. The search and drop-down vectors are
 * built on first use and stored in file-level fields, so every instance and every composition
 * shares one copy of each.
 */
package yuku.alkitab.songs

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LimitInsets
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material.icons.Icons
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.SessionMutex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import org.sabda.alkitab.R

// The icons that branches 3 and 6 build, each kept once it is built.
internal var _search: ImageVector? = null
internal var _arrowDropDown: ImageVector? = null

/**
 * `classId` alone chooses the branch. Ids 0 to 8 each have their own body, and any other value,
 * such as the 9 from the secondary constructor, falls to the divider.
 */
class SongMediaSheetLambda0(val classId: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    // The single-argument form always selects the dashed divider.
    constructor(ignored: Int) : this(9, 0)

    /**
     * The first argument is always the composer. The second is the changed-flags `Int`, which
     * branch 0 and the divider never read. Branch 0 returns a `WindowInsets` value and every other
     * branch returns `Unit`.
     */
    override operator fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = composerArg as ComposerImpl
                // The replace group opened here must close before the insets are returned.
                // Otherwise the composer's group stack would be left unbalanced for the caller.
                composer.startReplaceGroup(-1362266603)
                // The current safe-drawing insets are wrapped in `LimitInsets` with the given
                // mask, so only the sides that mask selects take effect.
                val safeDrawing = BoxScopeInstance.current(composer).safeDrawing
                val insets = LimitInsets(safeDrawing, 0x10 or 0xf)
                composer.end(false)
                return insets
            }
            1 -> {
                val flags = flagsArg as Int
                val composer = composerArg as ComposerImpl
                // When `shouldExecute` is false, the composer reuses what this group emitted last
                // time instead of calling `Icon` again.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The localized "delete" string is the content description for the close icon,
                    // so accessibility services announce it.
                    IconKt.Icon_ww6aTOc_2(Icons.Filled.Close, stringResource(R.string.delete, composer, 0), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val flags = flagsArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    TextKt.Text_Nvy7gAk(stringResource(R.string.search, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val flags = flagsArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Built once and cached
                    var vector: ImageVector? = _search
                    // Only the first execution anywhere in the process reaches this block. Later
                    // ones take the stored vector straight from `_search`.
                    if (vector == null) {
                        // The vector is named "Filled.Search" and uses a 24 by 24 viewport, so
                        // every coordinate below lies between 0 and 24.
                        val builder = ImageVector.Builder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val color = SolidColor(Color.Black)
                        val path = PathBuilder()
                        path.moveTo(15.5f, 14.0f)
                        path.horizontalLineToRelative(-0.79f)
                        path.lineToRelative(-0.28f, -0.27f)
                        path.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                        path.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                        path.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                        path.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                        path.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                        path.lineToRelative(0.27f, 0.28f)
                        path.verticalLineToRelative(0.79f)
                        path.lineToRelative(5.0f, 4.99f)
                        path.lineTo(20.49f, 19.0f)
                        path.lineToRelative(-4.99f, -5.0f)
                        path.close()
                        // A second sub-path traces the inner circle around (9.5, 9.5) with radius
                        // 4.5. It cuts the hole in the lens out of the outer shape drawn above.
                        path.moveTo(9.5f, 14.0f)
                        path.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                        path.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                        path.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                        path.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                        path.close()
                        // The path is added with the default fill rule and a solid black brush.
                        // `Icon` applies its own tint when drawing, so the black here is not what
                        // the user sees.
                        ImageVector.Builder.`addPath_oIyEayM$default`(builder, path.nodes, color)
                        vector = builder.build()
                        // Storing the vector in the file-level field makes every later search icon
                        // skip the path construction above.
                        _search = vector
                    }
                    // The content description is null, so the icon is treated as decorative next
                    // to its text label.
                    IconKt.Icon_ww6aTOc_2(vector, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val flags = flagsArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The label reads the deep-search-enabled string resource and otherwise uses
                    // the same default text parameters as the search label in branch 2.
                    TextKt.Text_Nvy7gAk(stringResource(R.string.sn_deep_search_enabled, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val flags = flagsArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    IconKt.Icon_ww6aTOc_2(Icons.Filled.Check, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val flags = flagsArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Built once and cached
                    var vector: ImageVector? = _arrowDropDown
                    if (vector == null) {
                        val builder = ImageVector.Builder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val color = SolidColor(Color.Black)
                        // The drop-down nodes are listed directly rather than through a
                        // `PathBuilder`. They start at (7, 10), go to (12, 15), then to (17, 10)
                        // and close, giving a triangle pointing down.
                        val nodes = ArrayList<Any?>(32)
                        nodes.add(PathNode.MoveTo(7.0f, 10.0f))
                        nodes.add(PathNode.RelativeLineTo(5.0f, 5.0f))
                        nodes.add(PathNode.RelativeLineTo(5.0f, -5.0f))
                        nodes.add(PathNode.Close)
                        ImageVector.Builder.`addPath_oIyEayM$default`(builder, nodes, color)
                        vector = builder.build()
                        _arrowDropDown = vector
                    }
                    IconKt.Icon_ww6aTOc_2(vector, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val flags = flagsArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The measure policy stacks children from the top and aligns them to the start
                    // edge.
                    val policy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Companion.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalScope()
                    val modifier = SessionMutex.materializeModifier(composer, Modifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // This is the layout-node emission that `Column` performs, written out step by
                    // step. The reusable node opened here is closed by `end(true)` after both
                    // texts.
                    composer.startReusableNode()
                    // `inserting` is true on the first composition of this spot, so a new layout
                    // node is created. On recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The setters push the measure policy, the composition locals, the key hash
                    // and the modifier onto the node. The reconcile step runs in between, before
                    // the modifier is set.
                    Updater.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, locals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, modifier, ComposeUiNode.Companion.SetModifier)
                    TextKt.Text_Nvy7gAk(stringResource(R.string.sn_bookselector_all, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                    val description = stringResource(R.string.sn_bookselector_all_desc, composer, 0)
                    val bodySmall = (composer.consume(TypographyKt.LocalTypography) as Typography).bodySmall
                    // The description uses the theme's `bodySmall` style and `onSurfaceVariant`
                    // color, read from the current composition locals, so it follows the app
                    // theme.
                    TextKt.Text_Nvy7gAk(description, null, (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val flags = flagsArg as Int
                val composer = composerArg as ComposerImpl
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    IconKt.Icon_ww6aTOc_2(Icons.AutoMirrored.Filled.Backspace, stringResource(R.string.desc_backspace, composer, 0), null, 0L, composer, 0, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as ComposerImpl
                // The divider reads no incoming flags. It always calls `DashedDivider` with flags
                // built by `updateChangedFlags(1)`.
                SongComposeContentKt.DashedDivider(composer, Updater.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
