/*
 * Checks the regular expressions that DeepLinkPatterns builds over two host names, using
 * PatternMatcher. extractGroup returns one numbered capture group of a link, or null when the link
 * does not match. matches only tells whether the pattern fits the link. Each test gives sample
 * links and checks which group numbers hold the kind of link and its id, and which links are
 * refused.
 */
package app.deeplink

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DeepLinkPatternsTest {

    /**
     * The hosts are regex fragments, so their dots are escaped; an unescaped dot would match any
     * character in that place.
     */
    private val patterns = DeepLinkPatterns(listOf("garlavel\\.example", "share\\.example"))

    @Test
    fun contentLinkGivesTheIdAfterTheSlug() {
        val link = "https://garlavel.example/picture/funny-cat-abc123"

        // Group 6 holds the id after the slug's last hyphen, so "funny-cat-abc123" yields
        // "abc123"; group 2 holds the content kind, "picture".
        assertEquals("abc123", PatternMatcher.extractGroup(link, patterns.contentAltPattern, 6))
        assertEquals("picture", PatternMatcher.extractGroup(link, patterns.contentAltPattern, 2))
    }

    @Test
    fun contentLinkTakesATrailingSlashAQueryAndAnyBaseOfTheList() {
        // A bare host with no scheme still matches, and the second host of the list works as well
        // as the first.
        assertEquals("xyz", PatternMatcher.extractGroup("share.example/video/xyz/", patterns.contentAltPattern, 6))
        // A query after the id does not become part of group 6, so "q1?utm=1" gives "q1".
        assertEquals("q1", PatternMatcher.extractGroup("http://garlavel.example/gif/q1?utm=1", patterns.contentAltPattern, 6))
    }

    @Test
    fun linksOutsideThePatternsGiveNothing() {
        assertNull(PatternMatcher.extractGroup("https://other.example/picture/abc", patterns.contentAltPattern, 6))
        // The test expects null for a twelve-character id, so the pattern bounds how long the id
        // may be.
        assertNull(PatternMatcher.extractGroup("https://garlavel.example/picture/abcdefghij12", patterns.contentAltPattern, 6))
        // A tag link with nothing after "tags/" is not a tag link.
        assertFalse(PatternMatcher.matches("https://garlavel.example/tags/", patterns.tagPattern))
    }

    @Test
    fun eachKindOfLinkIsToldApart() {
        assertEquals("cats", PatternMatcher.extractGroup("https://garlavel.example/tags/cats", patterns.tagPattern, 2))
        assertEquals("nick", PatternMatcher.extractGroup("https://garlavel.example/user/nick/", patterns.profilePattern, 2))
        assertTrue(PatternMatcher.matches("https://garlavel.example/app/studio", patterns.studioPattern))
        // The fallback takes the bare host with only a query, but it is expected to reject a
        // profile path, so specific links are not caught by it.
        assertTrue(PatternMatcher.matches("https://garlavel.example/?ref=1", patterns.fallbackPattern))
        assertFalse(PatternMatcher.matches("https://garlavel.example/user/nick", patterns.fallbackPattern))
    }
}
