/*
 * Decides whether in-house native ads are on and picks their settings. Most getters read either
 * the vertical feed V2 experiment or the default V2 waterfall experiment, depending on whether
 * vertical feed V2 is enabled. The waterfall getter also lets the full-screen native config
 * override both experiments. No results are stored, so each call re-reads the criteria and
 * experiment values.
 */
package mobi.garlavel.app.inHouseNative

import com.miteza.native_ad.AdsPositioningData
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion

/**
 * Criterion to understand if In-House Native is available for current user?
 */
@Singleton
class InHouseNativeCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val horizontalFeedCriterion: HorizontalFeedCriterion,
    private val fullScreenNativeConfig: FullScreenNativeConfig
) {

    fun isInHouseNativeEnabled() = isAnyWaterfallEnabled()

    /**
     * Vertical feed V2 selects its own experiment's value; otherwise the default V2 experiment is
     * used, whether or not the horizontal feed is enabled.
     */
    fun getElementsCountToInsertion() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
        experimentsHelper.nativeInHouseWaterfallVerticalFeedV2.elementsCountToInsertion
    } else {
        experimentsHelper.nativeInHouseWaterfallV2.elementsCountToInsertion
    }

    fun getSkipBeforeRemove() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
        experimentsHelper.nativeInHouseWaterfallVerticalFeedV2.skipBeforeRemove
    } else {
        experimentsHelper.nativeInHouseWaterfallV2.skipBeforeRemove
    }

    /**
     * Full-screen native takes precedence: if it is enabled, its primaryWaterfall is returned even
     * when vertical feed V2 is on, while the other getters ignore the full-screen config.
     */
    fun getNativeInhouseWaterfall() =
        if (fullScreenNativeConfig.isFullscreenNativeEnabled) {
            fullScreenNativeConfig.primaryWaterfall
        } else if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            experimentsHelper.nativeInHouseWaterfallVerticalFeedV2.waterfall
        } else {
            experimentsHelper.nativeInHouseWaterfallV2.waterfall
        }

    /**
     * The max unit follows only vertical feed V2; unlike the waterfall, full-screen native has no
     * effect on it.
     */
    fun getInhouseNativeMaxUnit() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
        experimentsHelper.nativeInHouseWaterfallVerticalFeedV2.applovinAdUnit
    } else {
        experimentsHelper.nativeInHouseWaterfallV2.applovinAdUnit
    }

    /**
     * Both branches build positioning data the same way and differ only in the experiment they
     * read; an unparsable fixed-position string becomes the single position 2.
     */
    fun getFeedPositionData() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
        AdsPositioningData(
            fixedPositions = parsePositions(
                experimentsHelper.nativeInHouseWaterfallVerticalFeedV2.fixedPositions
            ),
            positionsInterval = experimentsHelper.nativeInHouseWaterfallVerticalFeedV2.intervalPositions.toInt()
        )
    } else {
        AdsPositioningData(
            fixedPositions = parsePositions(
                experimentsHelper.nativeInHouseWaterfallV2.fixedPositions
            ),
            positionsInterval = experimentsHelper.nativeInHouseWaterfallV2.intervalPositions.toInt()
        )
    }

    fun getFeedAdsCacheSize() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
        experimentsHelper.nativeInHouseWaterfallVerticalFeedV2.nativeAdsCacheSize
    } else {
        experimentsHelper.nativeInHouseWaterfallV2.nativeAdsCacheSize
    }

    /**
     * Because && binds tighter than ||, this is true when the horizontal feed and the V2 waterfall
     * are both on, or when vertical feed V2 and its own waterfall are both on.
     */
    private fun isAnyWaterfallEnabled() =
        horizontalFeedCriterion.isHorizontalFeedEnabled && experimentsHelper.nativeInHouseWaterfallV2.isWaterfallEnabled ||
            verticalFeedCriterion.isVerticalFeedV2Enabled && experimentsHelper.nativeInHouseWaterfallVerticalFeedV2.isWaterfallEnabled

    /**
     * Same parsing as in InHouseNativeCommentsConfig: one bad token, such as in "3,a", replaces
     * the whole list with [2].
     */
    private fun parsePositions(positions: String): List<Int> {
        return try {
            positions
                .split(",")
                .map { it.toInt() }
        } catch (e: Exception) {
            listOf(DEFAULT_FIXED_POSITION)
        }
    }

    private companion object {
        @Deprecated(
            message = "Make this parameter availble in remote config if needed",
            replaceWith = ReplaceWith("AdsPositioningData.DEFAULT")
        )
        const val DEFAULT_FIXED_POSITION = 2
    }
}
