package app.deeplink

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DeepLinkPatternsTest {

    private val patterns = DeepLinkPatterns(listOf("garlavel\\.example", "share\\.example"))

    @Test
    fun contentLinkGivesTheIdAfterTheSlug() {
        val link = "https://garlavel.example/picture/funny-cat-abc123"

        assertEquals("abc123", PatternMatcher.findGroup(link, patterns.contentPatterns, 6))
        assertEquals("picture", PatternMatcher.findGroup(link, patterns.contentPatterns, 2))
    }

    @Test
    fun contentLinkTakesATrailingSlashAQueryAndAnyBaseOfTheList() {
        assertEquals("xyz", PatternMatcher.findGroup("share.example/video/xyz/", patterns.contentPatterns, 6))
        assertEquals("q1", PatternMatcher.findGroup("http://garlavel.example/gif/q1?utm=1", patterns.contentPatterns, 6))
    }

    @Test
    fun linksOutsideThePatternsGiveNothing() {
        assertNull(PatternMatcher.findGroup("https://other.example/picture/abc", patterns.contentPatterns, 6))
        assertNull(PatternMatcher.findGroup("https://garlavel.example/picture/abcdefghij12", patterns.contentPatterns, 6))
        assertFalse(PatternMatcher.matchesAny("https://garlavel.example/tags/", patterns.tagPatterns))
    }

    @Test
    fun eachKindOfLinkIsToldApart() {
        assertEquals("cats", PatternMatcher.findGroup("https://garlavel.example/tags/cats", patterns.tagPatterns, 2))
        assertEquals("nick", PatternMatcher.findGroup("https://garlavel.example/user/nick/", patterns.userPatterns, 2))
        assertTrue(PatternMatcher.matchesAny("https://garlavel.example/app/studio", patterns.studioPatterns))
        assertTrue(PatternMatcher.matchesAny("https://garlavel.example/?ref=1", patterns.rootPatterns))
        assertFalse(PatternMatcher.matchesAny("https://garlavel.example/user/nick", patterns.rootPatterns))
    }
}
