/*
 * Serializable JSON shape of a song video, where every field is nullable and snake_case keys are
 * mapped through SerialName.
 */
package yuku.alkitab.songs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SongYoutubeVideoResponse(
    val videoId: String?,
    val title: String?,
    @SerialName("channel_name") val channelName: String?,
    @SerialName("thumbnail_url") val thumbnailUrl: String?,
    val views: SongVideoViewsResponse?,
    @SerialName("published_at") val publishedAt: String?,
)
