package yuku.alkitab.songs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import yuku.alkitab.songs.SongBookUtil.SongBookInfo

@Composable
fun SongBookItemText(songBook: SongBookInfo, color: Color, style: TextStyle) {
  Text("${songBook.name} – ${songBook.title}", color = color, style = style)
}

/** Closes the menu, then selects the book. */
fun songBookItemClick(songBook: SongBookInfo, onSelect: (SongBookInfo) -> Unit, expanded: MutableState<Boolean>) {
  expanded.value = false
  onSelect(songBook)
}

fun moreItemClick(onMore: () -> Unit, expanded: MutableState<Boolean>) {
  expanded.value = false
  onMore()
}
