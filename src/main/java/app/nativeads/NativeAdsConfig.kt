/*
 * Picks the native ad settings for the current feed layout: the ad unit id for feed and
 * full-screen ads, the cache size, the ad positions and the bidding flag. Vertical-feed values
 * come from the maxNativeMediationVerticalFeed experiment and the rest from maxNativeMediation.
 * Every getter checks the criteria again on each call, so results follow their current state and
 * nothing is cached. The feed id and the full-screen id each have a flag that overrides both
 * experiments; cache size and positioning have no override.
 */
package app.nativeads

import ads.config2.AdsFeatureChecker
import app.feed.criteria.VerticalFeedCriterion
import com.miteza.native_ad.AdsPositioningData
import app.experiments3.Experiments2
import feed.vertical.InverseVerticalFeedCriterion
import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig

@Suppress("TooManyFunctions")
class NativeAdsConfig(
    private val experimentsHelper: Experiments2,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val horizontalFeedCriterion: InverseVerticalFeedCriterion,
    private val fullScreenNativeConfig: FullScreenNativeConfig,
    private val fcBiddingMaxCriterion: AdsFeatureChecker
) {

    private companion object {
        private const val DEFAULT_STARTING_POSITION = 2
    }

    val feedAdUnitId: String
        get() = when {
            // When the bidding checker enables vertical native, its key wins even for a horizontal
            // feed.
            fcBiddingMaxCriterion.isVerticalNativeEnabled() -> fcBiddingMaxCriterion.verticalNativeKey
            verticalFeedCriterion.isSatisfied() -> getVerticalFeedExperimentsAdUnitId()
            else -> getHorizontalFeedExperimentsAdUnitId()
        }

    val fullScreenAdUnitId: String
        get() = when {
            // The full-screen flag overrides both experiments; its primary MAX unit is returned as the ad
            // unit id.
            fullScreenNativeConfig.isFullscreenNativeEnabled -> fullScreenNativeConfig.primaryMaxAdUnit
            verticalFeedCriterion.isSatisfied() -> getVerticalFeedExperimentsAdUnitIdFullScreenNative()
            else -> getHorizontalFeedExperimentsAdUnitIdFullScreenNative()
        }

    /**
     * Unlike the ad unit ids, cache size has no override flag and depends only on the feed
     * criterion.
     */
    val cacheSize: Long
        get() = when {
            verticalFeedCriterion.isSatisfied() -> getVerticalFeedExperimentsCacheSize()
            else -> getHorizontalFeedExperimentsCacheSize()
        }

    fun createPositioningData(): AdsPositioningData =
        if (verticalFeedCriterion.isSatisfied()) createVerticalPositioningData()
        else createHorizontalPositioningData()

    fun isBiddingEnabled(): Boolean = hasBiddingEnabledFeed()

    /**
     * && binds tighter than ||, so this is (not vertical and horizontal experiment on) or
     * (vertical and vertical experiment on).
     */
    private fun hasBiddingEnabledFeed() = horizontalFeedCriterion.isNotVertical() &&
            experimentsHelper.maxNativeMediation.isExpEnabled ||
            verticalFeedCriterion.isSatisfied() &&
            experimentsHelper.maxNativeMediationVerticalFeed.isExpEnabled

    private fun createVerticalPositioningData() = AdsPositioningData(
        fixedPositions = parseIds(experimentsHelper.maxNativeMediationVerticalFeed.fixedPositions),
        positionsInterval = experimentsHelper.maxNativeMediationVerticalFeed.intervalPositions.toInt()
    )

    private fun createHorizontalPositioningData() =
        AdsPositioningData(
            fixedPositions = parseIds(experimentsHelper.maxNativeMediation.fixedPositions),
            positionsInterval = experimentsHelper.maxNativeMediation.intervalPositions.toInt()
        )

    /**
     * Any parse failure drops the whole list: "3,7,12" gives [3, 7, 12], but "3, 7" fails on " 7"
     * and an empty string fails on "", and both give [2].
     */
    private fun parseIds(ids: String): List<Int> {
        return try {
            ids.split(",").map { it.toInt() }
        } catch (e: Exception) {
            listOf(DEFAULT_STARTING_POSITION)
        }
    }

    private fun getHorizontalFeedExperimentsAdUnitId() =
        experimentsHelper.maxNativeMediation.adUnit

    private fun getVerticalFeedExperimentsAdUnitId() =
        experimentsHelper.maxNativeMediationVerticalFeed.adUnit

    /**
     * This returns the same adUnit as the horizontal feed getter, so full-screen and feed ads
     * share a unit unless the full-screen flag is on.
     */
    private fun getHorizontalFeedExperimentsAdUnitIdFullScreenNative() =
        experimentsHelper.maxNativeMediation.adUnit

    private fun getVerticalFeedExperimentsAdUnitIdFullScreenNative() =
        experimentsHelper.maxNativeMediationVerticalFeed.adUnit

    private fun getHorizontalFeedExperimentsCacheSize() =
        experimentsHelper.maxNativeMediation.nativeAdsCacheSize

    private fun getVerticalFeedExperimentsCacheSize() =
        experimentsHelper.maxNativeMediationVerticalFeed.nativeAdsCacheSize
}
