package yuku.alkitab.songs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import org.sabda.alkitab.R

/**
 * Shows the media of the song given by the extras [EXTRA_BOOK_NAME] and [EXTRA_CODE] in a sheet;
 * closing the sheet finishes the activity.
 */
class SongViewActivity : ComponentActivity(), SongComposeFragment.Host {
    private val bookName get() = intent.getStringExtra(EXTRA_BOOK_NAME).orEmpty()
    private val code get() = intent.getStringExtra(EXTRA_CODE).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = ViewModelProvider(this)[SongMediaViewModel::class.java]
        model.load(false, bookName, code)
        val close = { finish() }
        val sheet = SongMediaSheetLambda1(model, bookName, code, SongAudioController(), { clip: Any? -> view((clip as SongAudioClip).url) },
            { video: Any? -> view("https://www.youtube.com/watch?v=" + (video as SongYoutubeVideo).videoId) }, 0)
        setContentView(ComposeView(this).apply {
            setContent { Dialog(close) { sheet(close, currentComposer, 0) } }
        })
    }

    private fun view(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /** Lets the user send a correction of this song's text. */
    fun openPatchText() {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sn_patch_text_subject, bookName, code))
        startActivity(Intent.createChooser(send, getString(R.string.sn_patch_text)))
    }

    companion object {
        const val EXTRA_BOOK_NAME = "bookName"
        const val EXTRA_CODE = "code"
    }
}
