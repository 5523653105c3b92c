package yuku.alkitab.base.audio

import java.util.Date

/** One line of the audio log. */
class AudioLogEntry(val time: Date, val message: String)
