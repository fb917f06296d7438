/*
 * Recommended-feed experiment, enabled only in variant B, with a feed size read as a Long and
 * clamped before use.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class RecommendedFeed : GarlaVelExperiment(
    "2021_07_22_tabs_recommended"
) {

    private val rawFeedLimit: Long by parameter("feed_limit", DEFAULT_FEED_LIMIT)

    /**
     * Clamps the value to 5..100: 3 gives 5, 250 gives 100, and the default of 10 stays 10, so
     * toInt never truncates.
     */
    val feedLimit: Int get() = rawFeedLimit.coerceAtLeast(MIN_FEED_LIMIT).coerceAtMost(MAX_FEED_LIMIT).toInt()

    val isRecommendedFeedEnabled
        get() = isVariantB

    private companion object {
        const val MIN_FEED_LIMIT = 5L
        const val MAX_FEED_LIMIT = 100L
        const val DEFAULT_FEED_LIMIT = 10L
    }
}
