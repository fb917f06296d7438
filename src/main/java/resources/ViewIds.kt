/*
 * Re-exports view IDs for menus, profile counters, search and native ad parts as compile-time
 * constants. Some names are aliases: BADGE and lavBadge, ICON and ivIcon, and TITLE and tvTitle
 * each resolve to the same ID.
 */
package resources

import mobi.garlavel.R

object ViewIds {

    const val BADGE = R.id.lavBadge

    const val ICON = R.id.ivIcon

    const val TITLE = R.id.tvTitle

    /**
     * Pairs such as advertiserText and advertiserView, or body and bodyView, are separate IDs, not
     * aliases.
     */
    const val advertiserText = R.id.advertiserText

    const val advertiserView = R.id.advertiserView

    const val body = R.id.body

    const val bodyView = R.id.bodyView

    const val ctaButton = R.id.ctaButton

    const val ctaView = R.id.ctaView

    const val groupStudio = R.id.groupStudio

    const val iconImage = R.id.iconImage

    const val iconImageView = R.id.iconImageView

    const val ivAvatar = R.id.ivAvatar

    const val ivIcon = R.id.ivIcon

    const val ivSearch = R.id.ivSearch

    const val lavBadge = R.id.lavBadge

    const val mediaContent = R.id.mediaContent

    const val mediaContentView = R.id.mediaContentView

    const val options = R.id.options

    const val optionsView = R.id.optionsView

    const val ratingBar = R.id.ratingBar

    const val rvMenu = R.id.rvMenu

    const val swipeContainer = R.id.swipeContainer

    const val title = R.id.title

    const val titleView = R.id.titleView

    const val tvCounter = R.id.tvCounter

    const val tvSubscribers = R.id.tvSubscribers

    const val tvSubscriptions = R.id.tvSubscriptions

    const val tvTitle = R.id.tvTitle
}
