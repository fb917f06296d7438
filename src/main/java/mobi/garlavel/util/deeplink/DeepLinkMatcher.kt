/*
 * Runs full-string regex checks over a list of patterns: matches() must consume the whole input,
 * so a link with extra path segments fails.
 */
package mobi.garlavel.util.deeplink

import java.util.regex.Pattern

object DeepLinkMatcher {

    fun getMatchingGroup(matchingString: String, patterns: List<Pattern>, group: Int): String? {
        return patterns
            .find {
                val matcher = it.matcher(matchingString)
                matcher.matches()
            }?.let {
                // The first matching pattern is matched again because find keeps only the Pattern,
                // not its Matcher.
                val matcher = it.matcher(matchingString)
                matcher.matches()
                matcher.group(group)
            }
    }

    fun isMatchedToRegexp(matchingString: String, patterns: List<Pattern>): Boolean {
        return patterns.any {
            val matcher = it.matcher(matchingString)
            matcher.matches()
        }
    }
}
