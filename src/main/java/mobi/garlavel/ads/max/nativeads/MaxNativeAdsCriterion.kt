/*
 * Chooses the native-ad settings for the feed according to which feed variant is active. Most
 * getters return the vertical-feed experiment values when vertical feed V2 is on, and the
 * maxNativeMediation values otherwise. adUnit checks the fullscreen native config first. Every
 * getter reads the criteria and experiments on each access, with nothing cached.
 */
package mobi.garlavel.ads.max.nativeads

import com.miteza.native_ad.AdsPositioningData
import javax.inject.Inject
import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion

class MaxNativeAdsCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val horizontalFeedCriterion: HorizontalFeedCriterion,
    private val fullScreenNativeConfig: FullScreenNativeConfig
) {

    val sdkKey: String
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            experimentsHelper.maxNativeMediationVerticalFeed.sdkKey
        } else {
            experimentsHelper.maxNativeMediation.sdkKey
        }

    val adUnit: String
        get() = if (fullScreenNativeConfig.isFullscreenNativeEnabled) {
            fullScreenNativeConfig.primaryMaxAdUnit
        } else {
            if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
                experimentsHelper.maxNativeMediationVerticalFeed.adUnit
            } else {
                experimentsHelper.maxNativeMediation.adUnit
            }
        }

    val skipBeforeRemove: Long
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            experimentsHelper.maxNativeMediationVerticalFeed.skipBeforeRemove
        } else {
            experimentsHelper.maxNativeMediation.skipBeforeRemove
        }

    val elementsCountToInsertion: Long
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            experimentsHelper.maxNativeMediationVerticalFeed.elementsCountToInsertion
        } else {
            experimentsHelper.maxNativeMediation.elementsCountToInsertion
        }

    val bidFloor: Double
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            experimentsHelper.maxNativeMediationVerticalFeed.bidFloor
        } else {
            experimentsHelper.maxNativeMediation.bidFloor
        }

    /**
     * intervalPositions is a Long narrowed with toInt, which truncates values outside the Int
     * range.
     */
    val feedPositionData: AdsPositioningData
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            AdsPositioningData(
                parseFixedPositions(experimentsHelper.maxNativeMediationVerticalFeed.fixedPositions),
                experimentsHelper.maxNativeMediationVerticalFeed.intervalPositions.toInt()
            )
        } else {
            AdsPositioningData(
                parseFixedPositions(experimentsHelper.maxNativeMediation.fixedPositions),
                experimentsHelper.maxNativeMediation.intervalPositions.toInt()
            )
        }

    val feedAdsCacheSize: Long
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            experimentsHelper.maxNativeMediationVerticalFeed.nativeAdsCacheSize
        } else {
            experimentsHelper.maxNativeMediation.nativeAdsCacheSize
        }

    /**
     * True when either feed has both its experiment flag and its feed criterion on. For example, a
     * set vertical flag counts only while vertical feed V2 is enabled.
     */
    val isMaxNativeEnabled: Boolean
        get() = isHorizontalMaxEnabled() || isVerticalMaxEnabled()

    /**
     * This uses the same vertical-feed check as the getters above, so when MAX is enabled through
     * this path they return the vertical-feed values.
     */
    private fun isVerticalMaxEnabled(): Boolean =
        experimentsHelper.maxNativeMediationVerticalFeed.isMaxNativeEnabled &&
                verticalFeedCriterion.isVerticalFeedV2Enabled

    /**
     * The getters above never consult the horizontal criterion: whenever vertical feed V2 is off,
     * they return the maxNativeMediation values.
     */
    private fun isHorizontalMaxEnabled(): Boolean =
        experimentsHelper.maxNativeMediation.isMaxNativeEnabled &&
                horizontalFeedCriterion.isHorizontalFeedEnabled

    private fun parseFixedPositions(fixedPositions: String): List<Int> {
        return try {
            // "2,6,7" gives [2, 6, 7], but a piece such as " 6" with a leading space makes toInt
            // throw, and the defaults are returned rather than a partial list.
            fixedPositions.split(',').map { it.toInt() }
        } catch (ignore: Exception) {
            defaultFixedPositions
        }
    }

    private companion object {

        /**
         * The fallback positions used when the fixed-positions string cannot be fully parsed.
         */
        private val defaultFixedPositions = listOf(2, 6, 7)
    }
}
