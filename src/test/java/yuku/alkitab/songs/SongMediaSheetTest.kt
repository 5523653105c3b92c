/*
 * Renders the media sheet (SongMediaSheetLambda1, variant 0) inside a Compose dialog, as the song
 * activity does, and checks the dumped node tree. While the model loads the sheet shows progress;
 * once loaded it lists the audio clips and videos and routes their clicks to callbacks. A failed
 * load shows an error with a Retry that loads again.
 */
package yuku.alkitab.songs

import android.app.Activity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.Dialog
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SongMediaSheetTest {
    private val server = MockWebServer().serveConnections()
    private val model = SongMediaViewModel()
    private val clicked = ArrayList<Any?>()
    /**
     * Both media callbacks and close append to one list, so the assertion also checks the order of
     * clicks across kinds.
     */
    private val sheet = SongMediaSheetLambda1(model, "KJ", "12", SongAudioController(), { clip: Any? -> clicked += clip }, { video: Any? -> clicked += video }, 0)
    private val close = { clicked += "close" }

    @After
    fun stop() = server.shutdown()

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The sheet in a dialog, as the song activity shows it. */
    private fun show() = ComposeView(activity).apply {
        // The dialog's dismiss request does nothing, so only the Close button reaches close.
        setContent { Dialog({}) { sheet(close, currentComposer, 0) } }
    }

    @Test
    fun showsProgressThenTheMedia() {
        // The clip has no title and shows as "Audio 1". The first video has approximate views and
        // a publish date; the second has exact views and no date.
        server.enqueue(json("""{"audio_clips":[{"url":"https://a.example/1.mp3"}],"youtube_videos":[
            {"videoId":"abcdefghijk","title":"Live","channel_name":"Choir","views":{"view_count":5000,"precision":"approximate"},"published_at":"2024-05-01T10:00:00Z"},
            {"videoId":"bcdefghijkl","title":"Studio","channel_name":"Band","views":{"view_count":1200,"precision":"exact"}}]}"""))
        model.load(false, "KJ", "12")
        val view = show()
        // Right after composition the load is still pending, so a Progress node is shown.
        assertTrue(view.dump().contains("    Progress\n"))
        awaitMain { !view.dump().contains("Progress") }
        // Approximate counts read "about 5,000 views" and exact ones "1,200 views". The timestamp
        // shows only its date part, and a video without published_at gets no date.
        assertEquals("""Root
  Dialog
    Root
      Column
        Column [Heading]
          Box
            Text "KJ 12" [color=FF6750A4] [style=titleMedium]
        TextButton
          Text "Close"
        LazyColumn
          TextButton
            Text "Audio 1"
          TextButton
            Text "Live"
            Text "Choir · about 5,000 views · 2024-05-01" [style=bodySmall]
          TextButton
            Text "Studio"
            Text "Band · 1,200 views" [style=bodySmall]
""", view.dump())
        // The loaded objects themselves are kept, so the clicked entries are compared with what
        // was passed to the callbacks.
        val media = model.state.value.media!!
        view.click("Audio 1")
        view.click("Studio")
        view.click("Close")
        assertEquals(listOf(media.audioClips[0], media.youtubeVideos[1], "close"), clicked)
        // The dialog window has to turn off navigation bar contrast enforcement.
        assertFalse(ShadowDialog.getLatestDialog().window!!.isNavigationBarContrastEnforced)
    }

    @Test
    fun errorOffersARetryThatLoadsAgain() {
        // The 500 answer fails the first load and the second answer serves the retry.
        server.enqueue(json("{}", code = 500))
        server.enqueue(json("""{"audio_clips":[{"url":"https://a.example/1.mp3"}],"youtube_videos":[]}"""))
        model.load(false, "KJ", "12")
        val view = show()
        awaitMain { view.dump().contains("Could not load the media of this song.") }
        view.click("Retry")
        awaitMain { view.dump().contains("Audio 1") }
        // Once the media shows, Retry is gone; two requests show the retry really fetched again.
        assertFalse(view.dump().contains("Retry"))
        assertEquals(2, server.requestCount)
    }
}
