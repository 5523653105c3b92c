package yuku.alkitab.songs

import android.content.Context
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.material3.CardKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.SessionMutex
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import org.sabda.alkitab.R

object SongFilter {
    /** The text of a song filter: the book, then the query when there is one. */
    fun render(query: String?, bookName: String) = if (query.isNullOrEmpty()) bookName else "$bookName: $query"

    /**
     * The media sheet of one song: its title and a close button calling [action]; progress while
     * loading; after an error, a message and a retry calling [reload]; then the audio clips and
     * the YouTube videos, a click on one calling [onClip] or [onVideo] with it.
     */
    fun SongMediaSheetContent(
        bookName: String, code: String, state: SongMediaViewModel.UiState, controller: SongAudioController, onClip: Function1<Any?, Any?>,
        onVideo: Function1<Any?, Any?>, reload: Function0<Any?>, action: Function0<Any?>, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1910325646)
        val dirty = composerImpl.changed(bookName) or composerImpl.changed(code) or composerImpl.changed(state) or composerImpl.changedInstance(onClip) or
            composerImpl.changedInstance(onVideo) or composerImpl.changedInstance(reload) or composerImpl.changedInstance(action)
        if (composerImpl.shouldExecute(changed and 1, dirty)) {
            val context = composerImpl.consume(LocalContext) as Context
            val typography = composerImpl.consume(TypographyKt.LocalTypography) as Typography
            startColumn(composerImpl, modifier ?: Modifier)
            startColumn(composerImpl, Modifier.semantics(SongMediaLambda(8)))
            SheetTitle(context.getString(R.string.sn_media_title, bookName, code), (composerImpl.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary)
            composerImpl.end(true)
            CardKt.TextButton(action, null, false, null, null, null, label(-1242150823, context.getString(R.string.sn_media_close), null), composerImpl, 0, 510)
            if (state.isLoading) {
                ProgressIndicatorKt.CircularProgressIndicator(null, composerImpl, 0)
            }
            if (state.isError) {
                text(context.getString(R.string.sn_media_error), null, composerImpl)
                CardKt.TextButton(reload, null, false, null, null, null, label(-420383021, context.getString(R.string.sn_media_retry), null), composerImpl, 0, 510)
            }
            state.media?.let { media ->
                val clipItem = { _: Any?, index: Any?, itemComposer: Any?, _: Any? ->
                    val clip = media.audioClips[index as Int]
                    val audio = label(1080163598, context.getString(R.string.sn_media_audio, index + 1), null)
                    CardKt.TextButton({ onClip(clip) }, null, false, null, null, null, audio, itemComposer as Composer, 0, 510)
                }
                val videoItem = { _: Any?, index: Any?, itemComposer: Any?, _: Any? ->
                    val video = media.youtubeVideos[index as Int]
                    val views = video.viewCount?.let {
                        context.getString(if (video.isViewCountApproximate) R.string.sn_media_views_approx else R.string.sn_media_views, "%,d".format(it))
                    }
                    val details = listOfNotNull(video.channelName, views, video.publishedAt?.toString()?.take(10)).joinToString(" · ")
                    val content = label(-1664720322, video.title, details to typography.bodySmall)
                    CardKt.TextButton({ onVideo(video) }, null, false, null, null, null, content, itemComposer as Composer, 0, 510)
                }
                val videoKey = SongMediaLambda(2)
                LazyDslKt.LazyColumn(0, 510, null, null, null, null, null, composerImpl, null, Modifier, { list: LazyListIntervalContent ->
                    list.items(media.audioClips.size, null, { null }, ComposableLambdaImpl(-1640373301, clipItem, true))
                    list.items(media.youtubeVideos.size, { videoKey(media.youtubeVideos[it as Int])!! }, { null }, ComposableLambdaImpl(-2001574917, videoItem, true))
                }, false)
            }
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endRestartGroup().updateScope { again, _ ->
            SongMediaSheetContent(bookName, code, state, controller, onClip, onVideo, reload, action, modifier, again, Updater.updateChangedFlags(changed or 1))
        }
    }

    /** Starts a column node, which the caller ends with end(true). */
    private fun startColumn(composer: ComposerImpl, modifier: Modifier) {
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updater.set_impl(composer, ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Start, composer, 0), ComposeUiNode.SetMeasurePolicy)
        Updater.set_impl(composer, SessionMutex.materializeModifier(composer, modifier), ComposeUiNode.SetModifier)
    }

    private fun text(text: String, style: TextStyle?, composer: Composer) =
        TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 262142)

    /** The content of a button: its text, and a second line in its style when there is one. */
    private fun label(key: Int, text: String, second: Pair<String, TextStyle>?) = ComposableLambdaImpl(key, { _: Any?, composer: Any?, flags: Any? ->
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(flags as Int and 1, (flags and 17) != 16)) {
            text(text, null, composerImpl)
            second?.let { text(it.first, it.second, composerImpl) }
        } else {
            composerImpl.skipToGroupEnd()
        }
    }, true)
}
