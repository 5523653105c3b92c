package yuku.alkitab.songs

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.SongsServer
import standin.redirectingClient
import yuku.alkitab.base.connection.Connections

/**
 * Starts the app as the README says (not a test): the songs server stand-in, Connections pointed
 * at it, SongViewActivity for -Dbook and -Dcode; prints the sheet once loaded.
 */
@RunWith(RobolectricTestRunner::class)
class StartSongView {
    @Test
    fun start() {
        val songs = SongsServer()
        Connections.client = songs.server.redirectingClient()
        // Book and code come from -Dbook and -Dcode and default to KJ 12.
        val intent = Intent().putExtra(SongViewActivity.EXTRA_BOOK_NAME, System.getProperty("book", "KJ"))
            .putExtra(SongViewActivity.EXTRA_CODE, System.getProperty("code", "12"))
        val activity = startSong(intent)
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        awaitMain { !view.dump().contains("Progress") }
        println(view.dump())
        // The server is shut down only after the dump shows the loaded sheet.
        songs.server.shutdown()
    }
}

/**
 * Runs the activity's full setup, so its content is in place when this returns.
 */
fun startSong(intent: Intent): SongViewActivity = Robolectric.buildActivity(SongViewActivity::class.java, intent).setup().get()
