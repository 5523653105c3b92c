package yuku.alkitab.songs

import androidx.compose.ui.node.Node
import java.time.Instant
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import yuku.alkitab.songs.newdoc.Span

class SongMediaLambdaTest {
    /**
     * Each class id picks one body of SongMediaLambda; the tests below tie each id to the
     * behaviour it checks.
     */
    private fun run(classId: Int, arg: Any?) = SongMediaLambda(classId).invoke(arg)

    @Test
    fun jsonOptions() {
        val both = Json { run(0, this) }.configuration
        assertTrue(both.ignoreUnknownKeys)
        assertFalse(both.explicitNulls)
        // Id 0 sets both options. Id 5 sets only ignoreUnknownKeys, so explicitNulls keeps its
        // default of true.
        val unknownOnly = Json { run(5, this) }.configuration
        assertTrue(unknownOnly.ignoreUnknownKeys)
        assertTrue(unknownOnly.explicitNulls)
    }

    @Test
    fun filterVideoAndSpanBranches() {
        assertEquals("KJ: bible", run(1, "KJ"))
        assertEquals("KJ", run(4, "KJ"))
        assertEquals("abcdefghijk", run(2, SongYoutubeVideo("abcdefghijk", "t", "c", null, null, false, Instant.EPOCH)))
        assertEquals(Unit, run(3, "any"))
        assertEquals("x", run(6, Span("x", listOf("b"))))
        assertEquals("<b><i>x</i></b>", run(7, Span("x", listOf("b", "i"))))
        // A tag it does not know, such as blink, is dropped, and the text is HTML-escaped.
        assertEquals("<u>a&lt;b</u>", run(7, Span("a<b", listOf("blink", "u"))))
    }

    @Test
    fun marksHeading() {
        val node = Node("Text", "Title")
        run(8, node)
        assertEquals("Text \"Title\" [Heading]\n", node.dump())
    }
}
