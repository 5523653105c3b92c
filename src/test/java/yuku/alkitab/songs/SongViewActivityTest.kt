/*
 * Runs SongViewActivity end to end against SongsServer, with Connections redirected to that
 * server. start launches the activity for a book and code, takes the ComposeView it sets as
 * content, and waits until the progress indicator is gone. The tests check the media list and
 * video opening for a known song, and the error view for an unknown one.
 */
package yuku.alkitab.songs

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.SongsServer
import standin.redirectingClient
import yuku.alkitab.base.connection.Connections

@RunWith(RobolectricTestRunner::class)
class SongViewActivityTest {
    /**
     * Connections.client is redirected before any activity starts, so the activity's first load
     * already reaches this server.
     */
    private val songs = SongsServer().also { Connections.client = it.server.redirectingClient() }

    @After
    fun stop() = songs.server.shutdown()

    private fun start(book: String, code: String): Pair<SongViewActivity, ComposeView> {
        val activity = startSong(Intent().putExtra(SongViewActivity.EXTRA_BOOK_NAME, book).putExtra(SongViewActivity.EXTRA_CODE, code))
        // The ComposeView is the first child of the activity's content frame.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        awaitMain { !view.dump().contains("Progress") }
        return activity to view
    }

    @Test
    fun knownSongShowsItsMediaAndOpensAVideo() {
        val (activity, view) = start("KJ", "12")
        assertTrue(view.dump().contains("Text \"Piano\"\n            Text \"Hymn Piano · about 120,000 views\""))
        view.click("Piano")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The clicked video opens with ACTION_VIEW on a watch URL built from its video ID.
        assertEquals("https://www.youtube.com/watch?v=kj12piano_2", started.dataString)
        view.click("Close")
        // Close finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unknownSongShowsTheErrorWithItsRetry() {
        val view = start("KJ", "999").second
        // Code 999 fails to load, so the sheet ends with the error text and its Retry button.
        assertTrue(view.dump().endsWith("        Text \"Could not load the media of this song.\"\n        TextButton\n          Text \"Retry\"\n"))
    }
}
