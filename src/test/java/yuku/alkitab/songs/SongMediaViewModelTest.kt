/*
 * Tests SongMediaViewModel's loading rules against a MockWebServer whose answers are chosen by
 * each request's code parameter. Loads run off the main thread and deliver to state through
 * Robolectric's paused main looper, so awaitMain has to idle that looper before results appear.
 * The tests cover skipping repeat loads, keeping old media on error, and dropping late results
 * from an older load.
 */
package yuku.alkitab.songs

import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Polls done for up to 5 seconds, idling the main looper and sleeping 5 ms between checks. After
 * that, check throws an IllegalStateException saying "timed out".
 */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

@RunWith(RobolectricTestRunner::class)
class SongMediaViewModelTest {
    /**
     * Responses keyed by song code, so a test can change what a code answers between loads.
     */
    private val answers = HashMap<String, MockResponse>()
    private val server = MockWebServer().serveConnections().apply {
        dispatcher = object : Dispatcher() {
            // A code with no entry in answers gets a 500.
            override fun dispatch(request: RecordedRequest) =
                answers[request.requestUrl!!.queryParameter("code")] ?: MockResponse().setResponseCode(500)
        }
    }
    private val model = SongMediaViewModel()

    @After
    fun stop() = server.shutdown()

    private fun media(clip: String, incomplete: Boolean) =
        json("""{"audio_clips":[{"url":"https://a.example/$clip.mp3"}],"youtube_videos":[],"is_incomplete":$incomplete}""")

    /**
     * Blocks until the load finishes, so request counts can be read straight after.
     */
    private fun loadAndWait(force: Boolean, code: String) {
        model.load(force, "KJ", code)
        awaitMain { !model.state.value.isLoading }
    }

    @Test
    fun loadsOnceUnlessForcedOrIncomplete() {
        answers["1"] = media("one", incomplete = false)
        model.load(false, "KJ", "1")
        // isLoading is set synchronously when load is called, before any response arrives.
        assertTrue(model.state.value.isLoading)
        awaitMain { !model.state.value.isLoading }
        assertEquals("https://a.example/one.mp3", model.state.value.media!!.audioClips[0].url)

        loadAndWait(false, "1")
        // An unforced repeat of a complete song reuses its media, so the count stays at 1.
        assertEquals(1, server.requestCount)
        loadAndWait(true, "1")
        assertEquals(2, server.requestCount)

        answers["2"] = media("two", incomplete = true)
        loadAndWait(false, "2")
        loadAndWait(false, "2")
        // is_incomplete true makes even unforced repeats fetch again: 2 earlier requests plus 2
        // here make 4.
        assertEquals(4, server.requestCount)
    }

    @Test
    fun errorKeepsPreviousMedia() {
        answers["1"] = media("one", incomplete = false)
        loadAndWait(false, "1")
        // The forced reload now fails with 503; the state flags the error but still carries the
        // media from the first load.
        answers["1"] = MockResponse().setResponseCode(503)
        loadAndWait(true, "1")
        assertTrue(model.state.value.isError)
        assertEquals("https://a.example/one.mp3", model.state.value.media!!.audioClips[0].url)
    }

    @Test
    fun newerLoadWins() {
        // The slow answer's headers are delayed 300 ms, so it arrives after the fast load has
        // finished. The 500 ms sleep lets it land before checking that the later load's result was
        // kept.
        answers["slow"] = media("slow", incomplete = false).setHeadersDelay(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        answers["fast"] = media("fast", incomplete = false)
        model.load(false, "KJ", "slow")
        loadAndWait(false, "fast")
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fast", model.state.value.code)
        assertEquals("https://a.example/fast.mp3", model.state.value.media!!.audioClips[0].url)
        assertFalse(model.state.value.isError)
    }
}
