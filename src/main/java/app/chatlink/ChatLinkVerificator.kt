package app.chatlink

import mobi.garlavel.config.ConfigProvider
import region.RegionManager

class ChatLinkVerificator(
    private val regionManager: RegionManager
) {
    enum class LinkValidationResult {
        INCORRECT_SIZE, INCORRECT_SYMBOLS, EMPTY
    }

    /**
     * Returns the chat link prefix for the current region.
     */
    fun getPermalinkPrefix(): String = ConfigProvider.currentConfig.chatPermalinkUrlProvider.invoke(regionManager.currentRegion?.regionCode)

    /**
     * Link validation.
     *
     * @return validation error, or null when the link is valid
     */
    fun validateLink(link: String): LinkValidationResult? {
        // The prefix is checked first, so any text outside the current region's prefix is reported
        // as INCORRECT_SYMBOLS, even when it is short.
        if (!link.startsWith(getPermalinkPrefix())) {
            return LinkValidationResult.INCORRECT_SYMBOLS
        }

        val linkPostfix = link.substring(getPermalinkPrefix().length)

        // EMPTY is returned only when the link equals the prefix exactly.
        if (linkPostfix.isEmpty()) {
            return LinkValidationResult.EMPTY
        }

        return when {
            // Size is checked before symbols, so "a$" gives INCORRECT_SIZE, not INCORRECT_SYMBOLS.
            // At least 4 postfix characters are required.
            linkPostfix.length < 4 -> LinkValidationResult.INCORRECT_SIZE
            !matchesLinkSymbols(linkPostfix) -> LinkValidationResult.INCORRECT_SYMBOLS
            else -> null
        }
    }

    /**
     * Extracts permalink from [link] by cutting off the permalink prefix.
     *
     * @param link chat link url
     */
    fun extractPermalink(link: String): String? =
            if (link.isEmpty() || link.length < getPermalinkPrefix().length) {
                null
            } else {
                link.substring(getPermalinkPrefix().length)
            }

    /**
     * Checks whether [permalink] contains allowed symbols.
     *
     * @param permalink permalink
     * @return true when ok, false otherwise
     */
    private fun matchesLinkSymbols(permalink: String) = permalink.matches(Regex("[a-z0-9_-]+"))

    companion object
}
