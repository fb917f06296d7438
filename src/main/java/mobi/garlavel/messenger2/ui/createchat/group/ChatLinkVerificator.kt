/*
 * Checks that a chat permalink starts with the configured permalink base URL and that the part
 * after it is a lowercase slug of at least four characters, and can cut that base off a link.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import javax.inject.Inject
import mobi.garlavel.config.ConfigProvider

class ChatLinkVerificator @Inject constructor() {
    companion object {
        const val MIN_SIZE = 4
        val BASE_URL =
            ConfigProvider.getCurrentConfig().serverEndpointsConfig.CHAT_PERMALINK_URL
        /**
         * Drops the first BASE_URL.length characters without checking that they match the base.
         * Returns null for an empty link or one shorter than the base.
         */
        fun trimLink(link: String): String? {
            return if (link.isEmpty() || link.length < BASE_URL.length) {
                null
            } else link.substring(BASE_URL.length)
        }
    }

    private fun hasValidSymbols(link: String): Boolean {
        return link.matches("[a-z0-9_-]+".toRegex())
    }

    /**
     * Checks run in a fixed order and the first failure wins. With base "B", "B" gives EMPTY,
     * "Bab" gives INCORRECT_SIZE, "BAbcd" gives INCORRECT_SYMBOLS, and "Babcd" gives null.
     */
    fun isCorrect(link: String): LinkError? {
        if (!link.startsWith(BASE_URL)) {
            return LinkError.INCORRECT_SYMBOLS
        }
        val strippedLink = link.substring(BASE_URL.length)
        if (strippedLink.isEmpty()) {
            return LinkError.EMPTY
        }
        return if (strippedLink.length < MIN_SIZE) {
            LinkError.INCORRECT_SIZE
        } else if (!hasValidSymbols(strippedLink)) {
            LinkError.INCORRECT_SYMBOLS
        } else {
            null
        }
    }

    enum class LinkError {
        INCORRECT_SIZE, INCORRECT_SYMBOLS, EMPTY
    }
}
