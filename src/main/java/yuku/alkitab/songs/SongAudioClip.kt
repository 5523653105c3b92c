package yuku.alkitab.songs

data class SongAudioClip(
    val url: String,
)
