package yuku.alkitab.base.feedback

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class PrereleaseVersionTest {
    @Test
    fun equalByBothFieldsWithAgreeingHashAndText() {
        val a = PrereleaseVersion("beta", "5.1")
        assertEquals(a, PrereleaseVersion("beta", "5.1"))
        assertEquals(a.hashCode(), PrereleaseVersion("beta", "5.1").hashCode())
        assertNotEquals(a, PrereleaseVersion("alpha", "5.1"))
        assertNotEquals(a, PrereleaseVersion("beta", "5.2"))
        assertEquals("PrereleaseVersion(channel=beta, label=5.1)", a.toString())
    }
}
