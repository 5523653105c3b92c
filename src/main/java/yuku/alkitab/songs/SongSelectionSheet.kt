/*
 * Provides a key for a song selection sheet: a fixed-height cell whose width the caller sets,
 * holding a text button in the theme's on-surface color.
 */
package yuku.alkitab.songs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Groups composables under one name and holds no state.
 */
object SongSelectionSheet {
    /**
     * A key of fixed height; the width comes from [modifier].
     */
    @Composable
    fun Key(
        text: String,
        enabled: Boolean,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        // The caller's modifier comes first, then the 56 dp height, then 2 dp padding, so the
        // button inside is 52 dp tall with a 2 dp margin on every side.
        Box(
            modifier = modifier
                .height(56.dp)
                .padding(2.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The button fills the space the padding leaves; when enabled is false it ignores
            // clicks and uses the default disabled colors.
            TextButton(
                modifier = Modifier.fillMaxSize(),
                onClick = onClick,
                enabled = enabled,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = MaterialTheme.colorScheme.onSurface,
                ),
            ) {
                Text(text)
            }
        }
    }

}
