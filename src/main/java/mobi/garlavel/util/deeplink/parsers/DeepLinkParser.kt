/*
 * Shared type for per-host deep-link parsers, holding the host names and query keys they use.
 * Parsers compare hosts with exact, case-sensitive string equality against uri.host.
 */
package mobi.garlavel.util.deeplink.parsers

import mobi.garlavel.util.deeplink.DeepLinkSchemeParser

interface DeepLinkParser : DeepLinkSchemeParser {

    companion object {
        const val HOST_PROFILE = "profile"
        const val HOST_CONTENT = "content"
        const val HOST_COMMENT = "comment"
        const val HOST_GIVEAWAY = "giveaway"
        const val HOST_SHARER = "sharer"
        const val HOST_BAN = "ban"
        const val HOST_STRIKE = "strike"
        const val HOST_TAG = "tag"
        const val HOST_SETTINGS = "settings"
        const val HOST_COMPILATIONS = "compilations"

        /**
         * Query keys are passed to Uri.getQueryParameter, which returns the first decoded value
         * for the key, or null.
         */
        const val QUERY_NAME = "name"
        const val QUERY_CID = "cid"
        const val QUERY_ID = "id"
        const val QUERY_REPLY = "reply"
        const val QUERY_URL = "url"
        const val QUERY_TYPE = "s"
        const val QUERY_SOURCE = "pid"
        const val QUERY_SECTION = "section"
    }
}
