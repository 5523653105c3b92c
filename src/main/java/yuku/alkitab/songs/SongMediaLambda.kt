/*
 * Packs several small function bodies into one Function1, choosing among them by classId. Each
 * branch casts its untyped argument to the type it expects and returns either a value or Unit.
 */
package yuku.alkitab.songs

import kotlinx.serialization.json.JsonBuilder
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import yuku.alkitab.songs.newdoc.SongDocumentRenderer
import yuku.alkitab.songs.newdoc.Span

/**
 * classId picks the branch. Any value other than 0 to 7 falls to the semantics branch.
 */
class SongMediaLambda(private val classId: Int) : kotlin.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.classId) {
            0 -> {
                // A mismatched argument type throws ClassCastException, so the caller must pair
                // each classId with the right argument.
                val builder = p1 as JsonBuilder
                // Matches the settings of SongMedia.decoder.
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                return Unit
            }
            // Branches 1 and 4 differ only in passing "bible" or null as the query.
            1 -> {
                val bookName = p1 as String
                return SongFilter.render(query = "bible", bookName = bookName)
            }
            2 -> {
                val it = p1 as SongYoutubeVideo
                return it.videoId
            }
            3 -> {
                // Only checks the cast and produces nothing.
                p1 as String
                return Unit
            }
            4 -> {
                val bookName = p1 as String
                return SongFilter.render(query = null, bookName = bookName)
            }
            5 -> {
                // Unlike branch 0, explicitNulls keeps its default here.
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                return Unit
            }
            6 -> {
                val span = p1 as Span
                return span.text
            }
            // Example: styles ["b","i"] on "x" are reversed to ["i","b"], giving "<i>x</i>" and
            // then "<b><i>x</i></b>". The text is escaped first, so only the allowed tags act as
            // markup.
            7 -> {
                val span = p1 as Span
                // wrap the escaped text in the allowed style tags, outermost style first in the list
                return span.style.asReversed()
                    .fold(initial = SongDocumentRenderer.escapeHtml(span.text)) { result, style ->
                        if (style in SongDocumentRenderer.ALLOWED_STYLES) {
                            "<${style}>$result</$style>"
                        } else {
                            // Styles outside ALLOWED_STYLES add no tag, but the text stays.
                            result
                        }
                    }
            }
            else -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Marks the node as a heading for accessibility services.
                receiver[SemanticsProperties.Heading] = Unit
                return Unit
            }
        }
    }
}
