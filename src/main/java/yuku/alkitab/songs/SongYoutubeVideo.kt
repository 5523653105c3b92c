/*
 * Immutable song video record; thumbnail, view count and publish instant may be null.
 */
package yuku.alkitab.songs

import java.time.Instant

data class SongYoutubeVideo(
    val videoId: String,
    val title: String,
    val channelName: String,
    val thumbnailUrl: String?,
    val viewCount: Long?,
    val isViewCountApproximate: Boolean,
    val publishedAt: Instant?,
)
