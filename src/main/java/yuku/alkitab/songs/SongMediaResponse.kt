/*
 * Maps the snake_case server JSON. Missing list fields fail decoding, while a missing
 * is_incomplete decodes as null.
 */
package yuku.alkitab.songs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SongMediaResponse(
    @SerialName("audio_clips") val audioClips: List<SongAudioClipResponse>,
    @SerialName("youtube_videos") val youtubeVideos: List<SongYoutubeVideoResponse>,
    @SerialName("is_incomplete") val isIncomplete: Boolean?,
)
