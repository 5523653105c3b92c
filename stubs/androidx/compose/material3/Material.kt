/*
 * Stand-in for Compose Material 3: texts, icons, buttons, dividers and menu items emit nodes into
 * the current composition; the theme is the baseline light scheme.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.Node
import androidx.compose.ui.text.TextStyle

class ColorScheme(
    val primary: Color = 0xFF6750A4,
    val onSurface: Color = 0xFF1C1B1F,
    val onSurfaceVariant: Color = 0xFF49454F,
    val error: Color = 0xFFB3261E,
)

class Typography {
    val titleLarge = TextStyle("titleLarge")
    val titleMedium = TextStyle("titleMedium")
    val bodyLarge = TextStyle("bodyLarge")
    val bodyMedium = TextStyle("bodyMedium")
    val bodySmall = TextStyle("bodySmall")
    val labelLarge = TextStyle("labelLarge")
}

object ColorSchemeKt {
    val LocalColorScheme = CompositionLocal { ColorScheme() }
}

object TypographyKt {
    val LocalTypography = CompositionLocal { Typography() }
}

object MaterialTheme {
    val colorScheme get() = currentComposer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
    val typography get() = currentComposer.consume(TypographyKt.LocalTypography) as Typography
}

class ButtonColors(val contentColor: Color)

object ButtonDefaults {
    fun textButtonColors(contentColor: Color) = ButtonColors(contentColor)
}

private fun button(kind: String, onClick: Function0<Any?>, enabled: Boolean, colors: ButtonColors?) = Node(kind).also {
    it.onClick = onClick
    it.enabled = enabled
    colors?.let { c -> it.props["color"] = c.contentColor }
}

private fun text(text: String, color: Color, style: TextStyle?) = Node("Text", text).also {
    if (color != 0L) it.props["color"] = color
    style?.let { s -> it.props["style"] = s.name }
}

fun Text(text: String, modifier: Modifier = Modifier, color: Color = 0L, style: TextStyle? = null) =
    currentComposer.emit(text(text, color, style), modifier)

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, colors: ButtonColors? = null, content: RowScope.() -> Unit) =
    currentComposer.emit(button("TextButton", onClick, enabled, colors), modifier) { RowScopeInstance.content() }

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, content: RowScope.() -> Unit) =
    currentComposer.emit(button("Button", onClick, true, null), modifier) { RowScopeInstance.content() }

fun HorizontalDivider(modifier: Modifier = Modifier) = currentComposer.emit(Node("Divider"), modifier)

object TextKt {
    /** Parameters are those of the shrunk call: a colour of 0 and a null style are the defaults. */
    @JvmStatic
    fun Text_Nvy7gAk(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = (composer as GapComposer).emit(text(text, color, style), modifier)
}

object IconKt {
    @JvmStatic
    fun Icon_ww6aTOc_2(image: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        (composer as GapComposer).emit(Node("Icon", description).also { it.props["image"] = image.name }, modifier)

    @JvmStatic
    fun Icon_ww6aTOc(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        (composer as GapComposer).emit(Node("Icon", description).also { it.props["image"] = painter.name }, modifier)
}
