package yuku.alkitab.songs

object SongBookUtil {
    /** A song book as its menu item shows it. */
    class SongBookInfo(val name: String, val title: String)
}
