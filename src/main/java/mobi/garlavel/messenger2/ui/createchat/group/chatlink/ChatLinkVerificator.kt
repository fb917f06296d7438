/*
 * Checks a typed chat link against the region-specific base URL taken from the current config,
 * returning the first problem found or null when acceptable. isCorrect requires the base URL
 * prefix, then judges only the remaining name: empty, shorter than MIN_SIZE, or holding characters
 * other than lowercase letters, digits, underscore and hyphen. trimLink returns that name, and the
 * base URL is re-read from ConfigProvider on every call.
 */
package mobi.garlavel.messenger2.ui.createchat.group.chatlink

import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.manager.RegionManager
import javax.inject.Inject

/**
 * Performs verification for chat link
 */
class ChatLinkVerificator @Inject constructor(private val regionManager: RegionManager) {

    enum class LinkError {
        INCORRECT_SIZE, INCORRECT_SYMBOLS, EMPTY
    }

    companion object {
        const val MIN_SIZE = 4
    }

    private fun hasValidSymbols(link: String): Boolean {
        return link.matches(Regex("[a-z0-9_-]+"))
    }

    fun getChatBaseUrl(): String = ConfigProvider.getCurrentConfig().chatPermalinkUrlProvider.invoke(regionManager.getCurrentRegion()?.regionCode)

    fun isCorrect(link: String): LinkError? {
        // A link without the exact base URL prefix is reported as a symbols error, not a separate
        // case.
        return if (!link.startsWith(getChatBaseUrl())) {
            LinkError.INCORRECT_SYMBOLS
        } else {
            val trimmedLink = link.substring(getChatBaseUrl().length)
            if (trimmedLink.isEmpty()) {
                LinkError.EMPTY
            } else {
                when {
                    // Size is checked before symbols, so a suffix "AB" gives INCORRECT_SIZE even
                    // though its letters are invalid.
                    trimmedLink.length < MIN_SIZE -> LinkError.INCORRECT_SIZE
                    !hasValidSymbols(trimmedLink) -> LinkError.INCORRECT_SYMBOLS
                    else -> null
                }
            }
        }
    }

    /**
     * Trims the chat base URL from the start of the chat link
     */
    fun trimLink(link: String): String? {
        // Strips by length alone without comparing the prefix; a link exactly as long as the base
        // URL yields an empty string.
        if (link.isEmpty() || link.length < getChatBaseUrl().length) {
            return null
        }
        return link.substring(getChatBaseUrl().length)
    }
}
