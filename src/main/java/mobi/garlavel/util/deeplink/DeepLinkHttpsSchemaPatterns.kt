/*
 * Compiles one regex per kind of web link for every base URL, keeping the base-URL order. Each
 * template allows an optional http(s) prefix, an optional trailing slash, then a query string or
 * end of input.
 */
package mobi.garlavel.util.deeplink

import java.util.regex.Pattern

class DeepLinkHttpsSchemaPatterns(private val patternsBaseUrl: List<String>) {
    val patternsMeme = buildPatterns("^(?:https?://)?(%s/fun/(\\w{0,9}))(?:/)?(?:\\?.+|$)")
    val patternsStudio = buildPatterns("^(?:https?://)?(%s/app/studio)(?:/)?(?:\\?.+|$)")
    val patternsChanels = buildPatterns("^(?:https?://)?(%s/channels/(\\w+?))(?:/)?(?:\\?.+|$)")
    val patternsUser = buildPatterns("^(?:https?://)?(%s/user/(\\w+?))(?:/)?(?:\\?.+|$)")
    val patternsOpenChannelPermalink = buildPatterns("^(?:https?://)?(%s/c/(\\w+?))(?:/)?(?:\\?.+|$)")
    /**
     * For "site/video/funny-cat-aB3x", group 3 is "funny-cat-aB3x", group 4 "funny-cat-", group 5
     * "cat-" and group 6 "aB3x".
     */
    val patternsMemeNewFormat = buildPatterns("^(?:https?://)?(%s/(picture|video|meme|gif)/(((\\w+-)*)?(\\w{0,9})))(?:/)?(?:\\?.+|$)")
    val patternsTag = buildPatterns("^(?:https?://)?(%s/tags/(\\w+?))(?:/)?(?:\\?.+|$)")
    val patternsEmptyGarlaVel = buildPatterns("^(?:https?://)?(%s/)(?:\\?.+|$)")

    /**
     * Each base URL goes into %s as raw regex text, and an empty base list yields empty pattern
     * lists.
     */
    private fun buildPatterns(patternBase: String): List<Pattern> =
        patternsBaseUrl.map { Pattern.compile(String.format(patternBase, it)) }

    companion object {
        @JvmStatic
        val schemeHttp = "http"

        @JvmStatic
        val schemeHttps = "https"

        @JvmStatic
        val paramCommentId = "commentId"

        @JvmStatic
        val paramRootCommentId = "rootId"
    }
}
