/*
 * Stand-in for Compose Material 3: texts, icons, buttons, dividers and menu items emit nodes into
 * the current composition; the theme is the baseline light scheme.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.Node
import androidx.compose.ui.text.TextStyle

class ColorScheme(
    val primary: Color = Color(0xFF6750A4),
    val onSurface: Color = Color(0xFF1C1B1F),
    val onSurfaceVariant: Color = Color(0xFF49454F),
    val error: Color = Color(0xFFB3261E),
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
    /**
     * Each read builds a fresh default scheme, so no caller can provide another one, unlike
     * Material 3, where MaterialTheme.colorScheme gives the scheme of the nearest MaterialTheme.
     */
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
    colors?.let { c -> it.props["color"] = c.contentColor.value }
}

private fun text(text: String, color: Long, style: TextStyle?) = Node("Text", text).also {
    if (color != 0L) it.props["color"] = color
    style?.let { s -> it.props["style"] = s.name }
}

fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color(0), style: TextStyle? = null) =
    currentComposer.emit(text(text, color.value, style), modifier)

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, colors: ButtonColors? = null, content: RowScope.() -> Unit) =
    currentComposer.emit(button("TextButton", onClick, enabled, colors), modifier) { RowScopeInstance.content() }

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, content: RowScope.() -> Unit) =
    currentComposer.emit(button("Button", onClick, true, null), modifier) { RowScopeInstance.content() }

/**
 * The content padding is ignored, whereas the Material 3 item pads its content with it.
 */
fun DropdownMenuItem(text: () -> Unit, onClick: () -> Unit, contentPadding: PaddingValues) =
    currentComposer.emit(button("MenuItem", onClick, true, null)) { text() }

object ExposedDropdownMenuDefaults {
    val ItemContentPadding = PaddingValues(16f)
}

fun HorizontalDivider(modifier: Modifier = Modifier) = currentComposer.emit(Node("Divider"), modifier)

object TextKt {
    /**
     * Parameters are those of the shrunk call: a colour of 0 and a null style are the defaults;
     * the colour comes as its value or as a Color.
     */
    @JvmStatic
    fun Text_Nvy7gAk(
        text: String, modifier: Modifier?, color: Any, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long, decoration: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = (composer as ComposerImpl).emit(text(text, (color as? Color)?.value ?: color as Long, style), modifier)
}

object IconKt {
    /**
     * The tint is dropped and only the image's name is kept, whereas the Material 3 Icon draws the
     * image tinted.
     */
    @JvmStatic
    fun Icon_ww6aTOc_2(image: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).emit(Node("Icon", description).also { it.props["image"] = image.name }, modifier)

    @JvmStatic
    fun Icon_ww6aTOc(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).emit(Node("Icon", description).also { it.props["image"] = painter.name }, modifier)
}

object CardKt {
    /**
     * Thickness and colour are ignored here, unlike the Material 3 divider, which draws with them.
     */
    @JvmStatic
    fun HorizontalDivider_9IZ8Weo(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).emit(Node("Divider"), modifier)

    /** Bit 2 of [defaults] leaves enabled at its default, true. */
    @JvmStatic
    fun TextButton(onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors?, border: Any?, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).emit(button("TextButton", onClick, enabled || defaults and 4 != 0, colors), modifier) { content(RowScopeInstance, composer, 0) }
}

object AppBarKt {
    @JvmStatic
    fun TopAppBar(title: String, navigationIcon: Function2<Any?, Any?, Any?>, actions: Function3<Any?, Any?, Any?, Any?>?, composer: Composer, changed: Int) =
        (composer as ComposerImpl).emit(Node("TopAppBar")) {
            navigationIcon(composer, 0)
            composer.emit(text(title, 0L, Typography().titleLarge))
            actions?.invoke(RowScopeInstance, composer, 0)
        }
}

object ScaffoldKt {
    /** The content gets the padding that keeps it below the top bar. */
    @JvmStatic
    fun Scaffold(modifier: Modifier?, topBar: Function2<Any?, Any?, Any?>, containerColor: Long, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) =
        (composer as ComposerImpl).emit(Node("Scaffold").also { it.props["color"] = containerColor }, modifier) {
            topBar(composer, 0)
            // The padding is a fixed 64 whatever the top bar holds, whereas the Material 3
            // Scaffold works it out from the measured bars.
            content(PaddingValues(64f), composer, 0)
        }
}

class SliderColors

object SliderDefaults {
    fun Thumb_9LiSoMs(source: MutableInteractionSource, modifier: Modifier, colors: SliderColors, enabled: Boolean, size: Long, composer: Composer, changed: Int) =
        (composer as ComposerImpl).emit(Node("Thumb").also { it.enabled = enabled; it.props["size"] = size }, modifier)
}

object AndroidMenu_androidKt {
    /** Bit 5 of [defaults] leaves enabled at its default, true. */
    @JvmStatic
    fun DropdownMenuItem(text: Function2<Any?, Any?, Any?>, onClick: Function0<Any?>, modifier: Modifier?, leadingIcon: Function2<Any?, Any?, Any?>?, trailingIcon: Function2<Any?, Any?, Any?>?,
        enabled: Boolean, colors: Any?, contentPadding: PaddingValues?, composer: Composer, changed: Int, defaults: Int) =
        (composer as ComposerImpl).emit(button("MenuItem", onClick, enabled || defaults and 32 != 0, null), modifier) {
            leadingIcon?.invoke(composer, 0)
            text(composer, 0)
            trailingIcon?.invoke(composer, 0)
        }
}

object ProgressIndicatorKt {
    @JvmStatic
    fun CircularProgressIndicator(modifier: Modifier?, composer: Composer, changed: Int) = (composer as ComposerImpl).emit(Node("Progress"), modifier)
}
