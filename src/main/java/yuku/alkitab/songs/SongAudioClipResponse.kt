/*
 * Decoded audio clip entry whose url may be null or absent.
 */
package yuku.alkitab.songs

import kotlinx.serialization.Serializable

@Serializable
data class SongAudioClipResponse(
    val url: String?,
)
