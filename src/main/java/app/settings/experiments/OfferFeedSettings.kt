/*
 * Configures the offer feed tab and channel, and decides eligibility from the variant and platform
 * support.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting
import app.config2.ProjectModules

class OfferFeedSettings : VariantSetting(
    name = "2024_03_28_offer_feed"
) {
    /**
     * The property is tagName, but its key is tab_name.
     */
    val tagName: String by parameter("tab_name", "Old Days")
    val channelName: String by parameter("channel_name", "channel-old-days")
    val channelDays: Long by parameter("channel_days", 3L)

    /**
     * Needs both a non-A variant and platform support, and both are checked again on every read.
     */
    val isOfferFeedEligible get(): Boolean = !isVariantA() && ProjectModules.platformModule.isOfferFeedSupported()
}
