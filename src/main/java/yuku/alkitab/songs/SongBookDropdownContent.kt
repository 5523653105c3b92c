/*
 * Builds the items of a song book dropdown: one entry per song book, in list order, then a closing
 * "more" entry. Every entry uses the caller's color, style and item padding, and both kinds of
 * click hand the shared expanded state to their handler.
 */
package yuku.alkitab.songs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import org.sabda.alkitab.R
import yuku.alkitab.songs.SongBookUtil.SongBookInfo

/**
 * As a ColumnScope extension, it can only be called inside a column's content, such as a dropdown
 * menu body.
 */
@Composable
fun ColumnScope.SongBookDropdownContent(
  songBooks: List<SongBookInfo>,
  onMore: () -> Unit,
  onSelect: (SongBookInfo) -> Unit,
  color: Color,
  style: TextStyle,
  expanded: MutableState<Boolean>,
) {
  // An empty list still leaves the more entry, so the menu always has at least one item.
  for (songBook in songBooks) {
    DropdownMenuItem(
      text = { SongBookItemText(songBook, color, style) },
      onClick = { songBookItemClick(songBook, onSelect, expanded) },
      contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
    )
  }

  // The label comes from a string resource, so it follows the app's locale.
  DropdownMenuItem(
    text = {
      Text(
        stringResource(R.string.sn_bookselector_more),
        color = color,
        style = style,
      )
    },
    onClick = { moreItemClick(onMore, expanded) },
    contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
  )
}
