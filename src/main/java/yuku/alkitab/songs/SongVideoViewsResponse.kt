package yuku.alkitab.songs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * precision is "exact" or "approximate"; the repository drops the count for any other value.
 */
@Serializable
data class SongVideoViewsResponse(
    @SerialName("view_count") val viewCount: Long?,
    val precision: String?,
)
