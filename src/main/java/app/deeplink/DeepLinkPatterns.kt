package app.deeplink

import java.util.regex.Pattern

/**
 * Each pattern is compiled once per base URL, in list order. String.format inserts the base URL as
 * is, so its characters act as regex syntax.
 */
class DeepLinkPatterns(private val patternsBaseUrl: List<String>) {

    private fun compilePatterns(patternBase: String) =
        patternsBaseUrl.map { baseUrl -> Pattern.compile(String.format(patternBase, baseUrl)) }

    /**
     * Group 6 is the id: at most 9 word characters after optional dash-ended slug words. For
     * example, picture/funny-cat-abc123 gives abc123. A trailing slash and a non-empty query are
     * allowed.
     */
    val contentPatterns =
        compilePatterns("^(?:https?://)?(%s/(picture|video|meme|gif)/(((\\w+-)*)?(\\w{0,9})))(?:/)?(?:\\?.+|$)")

    val tagPatterns = compilePatterns("^(?:https?://)?(%s/tags/(\\w+?))(?:/)?(?:\\?.+|$)")

    val funPatterns = compilePatterns("^(?:https?://)?(%s/fun/(\\w{0,9}))(?:/)?(?:\\?.+|$)")

    val studioPatterns = compilePatterns("^(?:https?://)?(%s/app/studio)(?:/)?(?:\\?.+|$)")

    private val channelPatterns = compilePatterns("^(?:https?://)?(%s/channels/(\\w+?))(?:/)?(?:\\?.+|$)")

    val userPatterns = compilePatterns("^(?:https?://)?(%s/user/(\\w+?))(?:/)?(?:\\?.+|$)")

    val communityPatterns = compilePatterns("^(?:https?://)?(%s/c/(\\w+?))(?:/)?(?:\\?.+|$)")

    /**
     * This matches only the bare base with a trailing slash, optionally followed by a query.
     */
    val rootPatterns = compilePatterns("^(?:https?://)?(%s/)(?:\\?.+|$)")

    companion object {

        private const val HTTP_SCHEME = "http"
        private const val HTTPS_SCHEME = "https"

        private const val COMMENT_ID_PARAM = "commentId"
        private const val ROOT_ID_PARAM = "rootId"

        @JvmStatic
        fun getCommentIdParam(): String = COMMENT_ID_PARAM

        @JvmStatic
        fun getRootIdParam(): String = ROOT_ID_PARAM

        @JvmStatic
        fun getHttpScheme(): String = HTTP_SCHEME

        @JvmStatic
        fun getHttpsScheme(): String = HTTPS_SCHEME
    }
}
