/*
 * Builds regex matchers for the app's link shapes, one compiled Pattern per configured base URL,
 * with %s in each template replaced by that base.
 */
package app.deeplink

import java.util.regex.Pattern

class DeepLinkPatterns(private val patternsBaseUrl: List<String>) {

    private fun compilePatterns(patternBase: String) =
        patternsBaseUrl.map { baseUrl -> Pattern.compile(String.format(patternBase, baseUrl)) }

    /**
     * Group 2 is the media kind, 3 the last path segment and 6 its trailing id of at most nine
     * word characters. Example with base "site": "site/meme/funny-cat-abc123" gives 2 "meme", 3
     * "funny-cat-abc123" and 6 "abc123". A last segment of ten characters with no hyphen fails to
     * match.
     */
    val contentAltPattern =
        compilePatterns("^(?:https?://)?(%s/(picture|video|meme|gif)/(((\\w+-)*)?(\\w{0,9})))(?:/)?(?:\\?.+|$)")

    val tagPattern = compilePatterns("^(?:https?://)?(%s/tags/(\\w+?))(?:/)?(?:\\?.+|$)")

    val contentPattern = compilePatterns("^(?:https?://)?(%s/fun/(\\w{0,9}))(?:/)?(?:\\?.+|$)")

    val studioPattern = compilePatterns("^(?:https?://)?(%s/app/studio)(?:/)?(?:\\?.+|$)")

    private val channelPatterns = compilePatterns("^(?:https?://)?(%s/channels/(\\w+?))(?:/)?(?:\\?.+|$)")

    val profilePattern = compilePatterns("^(?:https?://)?(%s/user/(\\w+?))(?:/)?(?:\\?.+|$)")

    val chatPattern = compilePatterns("^(?:https?://)?(%s/c/(\\w+?))(?:/)?(?:\\?.+|$)")

    val fallbackPattern = compilePatterns("^(?:https?://)?(%s/)(?:\\?.+|$)")

    companion object {

        private const val HTTP_SCHEME = "http"
        private const val HTTPS_SCHEME = "https"

        private const val COMMENT_ID_PARAM = "commentId"
        private const val ROOT_ID_PARAM = "rootId"

        @JvmStatic
        fun getCommentIdKey(): String = COMMENT_ID_PARAM

        @JvmStatic
        fun getRootIdKey(): String = ROOT_ID_PARAM

        @JvmStatic
        fun getHttpSchemeKey(): String = HTTP_SCHEME

        @JvmStatic
        fun getHttpsSchemeKey(): String = HTTPS_SCHEME
    }
}
