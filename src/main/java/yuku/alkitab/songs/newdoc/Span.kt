package yuku.alkitab.songs.newdoc

/** A run of song text with its style tags, outermost first. */
data class Span(val text: String, val style: List<String>)
