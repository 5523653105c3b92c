package yuku.alkitab.songs

class SongComposeFragment {
    /** What shows a song: the activity that hosts its sheets. */
    interface Host
}
