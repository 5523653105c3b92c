package yuku.alkitab.songs

/** Plays a song's audio clips; the media sheet only passes it on. */
class SongAudioController
