/*
 * Renders a sheet heading: text in the caller's color and the theme's medium title style, centered
 * horizontally.
 */
package yuku.alkitab.songs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A title centered across the full width.
 */
@Composable
fun SheetTitle(title: String, color: Color) {
  // The box fills the width so that center alignment can move the text to the middle; a box that
  // only wraps its text would leave nothing to center in.
  Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center,
  ) {
    Text(
      title,
      color = color,
      style = MaterialTheme.typography.titleMedium,
    )
  }
}
