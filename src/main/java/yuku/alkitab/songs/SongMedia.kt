/*
 * Holds the validated media lists and the shared JSON decoder used for the server response.
 */
package yuku.alkitab.songs

import kotlinx.serialization.json.Json

data class SongMedia(
    val audioClips: ArrayList<SongAudioClip>,
    val youtubeVideos: ArrayList<SongYoutubeVideo>,
    val isIncomplete: Boolean,
) {
    companion object {
        /**
         * With explicitNulls off, absent nullable fields decode as null, and unknown keys are
         * skipped instead of failing.
         */
        val decoder = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }
    }
}
