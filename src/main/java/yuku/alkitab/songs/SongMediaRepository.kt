/*
 * Downloads the media listing for a book name and song code, decodes it with SongMedia.decoder and
 * converts it into SongMedia. Entries that fail validation are dropped, and bad optional fields
 * become null. The work runs on the IO dispatcher, so callers suspend until it finishes.
 */
package yuku.alkitab.songs

import java.time.Instant

import okhttp3.HttpUrl.Companion.toHttpUrl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

import yuku.alkitab.base.connection.Connections

object SongMediaRepository {
    /**
     * Malformed or incomplete JSON throws from decodeFromString, and the exception reaches the
     * caller.
     */
    suspend fun load(bookName: String, code: String): SongMedia = withContext(Dispatchers.IO) {
        // The URL builder percent-encodes both query values.
        val url = "https://api.alkitab.app/songs/media".toHttpUrl()
            .newBuilder()
            .addQueryParameter("bookName", bookName)
            .addQueryParameter("code", code)
            .build()

        SongMedia.decoder.decodeFromString<SongMediaResponse>(
            Connections.downloadString(url.toString())
        ).run {
            SongMedia(
                audioClips = audioClips.mapNotNull { response ->
                    response.url?.takeIf {
                        // Clips with a null or non-https url are dropped entirely.
                        it.startsWith("https://")
                    }?.let {
                        SongAudioClip(url = it)
                    }
                }.let {
                    // SongMedia needs an ArrayList, so the list is copied.
                    ArrayList(it)
                },
                youtubeVideos = youtubeVideos.mapNotNull { response ->
                    val videoId = response.videoId?.takeIf {
                        "[A-Za-z0-9_-]{11}".toRegex().matches(it)
                    } ?: return@mapNotNull null

                    // A negative count is treated as unknown.
                    val viewCount = response.views?.viewCount?.takeIf { it >= 0L }
                    // The count survives only for precision "exact" or "approximate". For example,
                    // precision "rough" with 500 gives null.
                    val knownViewCount = when (response.views?.precision) {
                        "exact" -> viewCount
                        "approximate" -> viewCount
                        else -> null
                    }
                    // The flag is true only for "approximate", so a missing precision reads as not
                    // approximate.
                    val viewCountIsApproximate = when (response.views?.precision) {
                        "approximate" -> true
                        else -> false
                    }
                    val publishedAt = response.publishedAt?.let {
                        // An unparsable timestamp becomes null instead of failing the whole load.
                        runCatching { Instant.parse(it) }.getOrNull()
                    }

                    SongYoutubeVideo(
                        videoId = videoId,
                        title = response.title.orEmpty(),
                        channelName = response.channelName.orEmpty(),
                        thumbnailUrl = response.thumbnailUrl?.takeIf {
                            // A non-https thumbnail becomes null, but the video is still kept.
                            it.startsWith("https://")
                        },
                        viewCount = knownViewCount,
                        isViewCountApproximate = viewCountIsApproximate,
                        publishedAt = publishedAt,
                    )
                }.let {
                    ArrayList(it)
                },
                isIncomplete = isIncomplete == true,
            )
        }
    }
}
