package yuku.alkitab.songs

import java.io.IOException
import java.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SongMediaRepositoryTest {
    private val server = MockWebServer().serveConnections()

    @After
    fun stop() = server.shutdown()

    /**
     * Builds one youtube_videos entry. views is inserted as raw JSON, so the default "null" is a
     * JSON null, not a string.
     */
    private fun video(id: String, views: String = "null", published: String = "2024-05-01T10:00:00Z", thumb: String = "https://i.example/t.jpg") =
        """{"videoId":"$id","title":"T $id","channel_name":"C","thumbnail_url":"$thumb","views":$views,"published_at":"$published"}"""

    @Test
    fun loadAsksForTheSongAndKeepsOnlyValidClipsAndVideos() = runBlocking {
        // Only the https clip survives; http, a null url and a missing url are dropped. Only the
        // 11-character id is kept: "short" (5), the 12-character id and the one with '!' are
        // dropped.
        server.enqueue(json("""{"audio_clips":[{"url":"https://a.example/1.mp3"},{"url":"http://a.example/2.mp3"},{"url":null},{}],
            "youtube_videos":[${video("abcdefghij1")},${video("short")},${video("abcdefghij12")},${video("bad!chars_1")}],"is_incomplete":true}"""))

        val media = SongMediaRepository.load("Kidung Jemaat", "12")

        val request = server.takeRequest()
        assertEquals("/songs/media", request.requestUrl!!.encodedPath)
        assertEquals("Kidung Jemaat", request.requestUrl!!.queryParameter("bookName"))
        assertEquals("12", request.requestUrl!!.queryParameter("code"))
        assertEquals(listOf(SongAudioClip("https://a.example/1.mp3")), media.audioClips)
        assertEquals(listOf("abcdefghij1"), media.youtubeVideos.map { it.videoId })
        assertTrue(media.isIncomplete)
    }

    @Test
    fun videoFieldsFollowTheirRules() = runBlocking {
        // A precision other than exact or approximate, or a negative count, gives a null view
        // count. An unparseable date or an http thumbnail becomes null instead of failing the
        // load.
        server.enqueue(json("""{"audio_clips":[],"youtube_videos":[
            ${video("exact______", """{"view_count":1200,"precision":"exact"}""")},
            ${video("approx_____", """{"view_count":5000,"precision":"approximate"}""")},
            ${video("other______", """{"view_count":7,"precision":"rough"}""")},
            ${video("negative___", """{"view_count":-3,"precision":"exact"}""", published = "yesterday", thumb = "http://i.example/t.jpg")}]}"""))

        val videos = SongMediaRepository.load("KJ", "1").youtubeVideos.associateBy { it.videoId }

        assertEquals(1200L, videos["exact______"]!!.viewCount)
        assertFalse(videos["exact______"]!!.isViewCountApproximate)
        assertEquals(5000L, videos["approx_____"]!!.viewCount)
        assertTrue(videos["approx_____"]!!.isViewCountApproximate)
        assertNull(videos["other______"]!!.viewCount)
        assertEquals(Instant.parse("2024-05-01T10:00:00Z"), videos["exact______"]!!.publishedAt)
        assertEquals("https://i.example/t.jpg", videos["exact______"]!!.thumbnailUrl)
        val negative = videos["negative___"]!!
        assertNull(negative.viewCount)
        assertNull(negative.publishedAt)
        assertNull(negative.thumbnailUrl)
    }

    @Test
    fun missingIncompleteFlagReadsFalse() = runBlocking {
        // The unknown key is ignored, and a missing is_incomplete reads as false.
        server.enqueue(json("""{"audio_clips":[],"youtube_videos":[],"unknown":1}"""))
        assertFalse(SongMediaRepository.load("KJ", "1").isIncomplete)
    }

    @Test
    fun missingArrayAndErrorAnswerFail() = runBlocking {
        // Two queued answers: the first lacks youtube_videos and fails to parse, and the second is
        // an HTTP 404, which surfaces as IOException.
        server.enqueue(json("""{"audio_clips":[]}"""))
        server.enqueue(json("{}", code = 404))
        assertTrue(runCatching { SongMediaRepository.load("KJ", "1") }.exceptionOrNull() is SerializationException)
        assertTrue(runCatching { SongMediaRepository.load("KJ", "1") }.exceptionOrNull() is IOException)
    }
}
