/*
 * Runs a string against a list of patterns, such as those built by DeepLinkPatterns, requiring a
 * full match.
 */
package app.deeplink

import java.util.regex.Pattern

object PatternMatcher {
    fun extractGroup(matchingString: String, patterns: List<Pattern>, group: Int): String? {
        // return the requested group of the first pattern that matches
        patterns.forEach { p ->
            val matcher = p.matcher(matchingString)
            if (matcher.matches()) {
                // Null also comes back when the requested group took no part in the match; an
                // index beyond the pattern's groups throws.
                return matcher.group(group)
            }
        }
        return null
    }

    fun matches(matchingString: String, patterns: List<Pattern>): Boolean {
        // map runs every pattern before any checks the results.
        return patterns.map { it.matcher(matchingString).matches() }.any { it }
    }
}
