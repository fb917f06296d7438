/*
 * Picks native-ad mediation settings for the feed from one of two experiment configs: the
 * vertical-feed config whenever the vertical criterion is satisfied, otherwise the default config.
 * Every getter re-reads the experiments and criteria on each access, so results can change between
 * calls and should not be cached by callers expecting them to stay valid. Only adUnitId also
 * consults the full-screen gate.
 */
package ads3

import app.experiments2.ExperimentsGate
import app.experiments3.Experiments2
import app.feed.criteria.VerticalFeedCriterion
import com.miteza.native_ad.AdsPositioningData
import feed.vertical.InverseVerticalFeedCriterion

class AdsConfigResolver(private val abExperimentsHelper: Experiments2,
                        private val verticalFeedCriterion: VerticalFeedCriterion,
                        private val horizontalFeedCriterion: InverseVerticalFeedCriterion,
                        private val fullScreenNativeConfig: ExperimentsGate) {

    /**
     * Splits on commas with no trimming, so any entry that fails toInt makes the whole list fall
     * back to the defaults. For example, "2,6" gives [2, 6], while "2, 6" fails on " 6" and yields
     * [2, 6, 7].
     */
    private fun parsePositions(positions: String): List<Int> {
        return try {
            positions.split(",").map { it.toInt() }
        } catch (e: Exception) {
            defaultPositions
        }
    }

    private val isHorizontalFeedEnabled: Boolean
        get() = abExperimentsHelper.maxNativeMediation.isExpEnabled && horizontalFeedCriterion.isNotVertical()

    private val isVerticalFeedEnabled: Boolean
        get() = abExperimentsHelper.maxNativeMediationVerticalFeed.isExpEnabled && verticalFeedCriterion.isSatisfied()

    val adUnitId: String
        get() {
            // The full-screen flag wins over feed orientation. When it is on, the gate's token is
            // used even if the vertical or default configs are set.
            return if (fullScreenNativeConfig.isFlagOn()) {
                fullScreenNativeConfig.getToken()
            } else {
                if (verticalFeedCriterion.isSatisfied()) {
                    abExperimentsHelper.maxNativeMediationVerticalFeed.adUnit
                } else {
                    abExperimentsHelper.maxNativeMediation.adUnit
                }
            }
        }

    val ratio: Double
        get() = if (verticalFeedCriterion.isSatisfied()) {
            abExperimentsHelper.maxNativeMediationVerticalFeed.bidFloor
        } else {
            abExperimentsHelper.maxNativeMediation.bidFloor
        }

    val cacheSize: Long
        get() = if (verticalFeedCriterion.isSatisfied()) {
            abExperimentsHelper.maxNativeMediationVerticalFeed.nativeAdsCacheSize
        } else {
            abExperimentsHelper.maxNativeMediation.nativeAdsCacheSize
        }

    val positioningData: AdsPositioningData
        get() = if (verticalFeedCriterion.isSatisfied()) {
            AdsPositioningData(
                parsePositions(abExperimentsHelper.maxNativeMediationVerticalFeed.fixedPositions),
                abExperimentsHelper.maxNativeMediationVerticalFeed.intervalPositions.toInt()
            )
        } else {
            AdsPositioningData(
                parsePositions(abExperimentsHelper.maxNativeMediation.fixedPositions),
                abExperimentsHelper.maxNativeMediation.intervalPositions.toInt()
            )
        }

    val source: String
        get() = if (verticalFeedCriterion.isSatisfied()) {
            abExperimentsHelper.maxNativeMediationVerticalFeed.sdkKey
        } else {
            abExperimentsHelper.maxNativeMediation.sdkKey
        }

    /**
     * True if either config's experiment is on and its own feed check passes. The default config
     * needs a non-vertical feed, and the vertical config needs the vertical criterion.
     */
    val isEnabled: Boolean
        get() = isHorizontalFeedEnabled || isVerticalFeedEnabled

    companion object {
        /**
         * Fallback fixed positions used when the configured string cannot be fully parsed.
         */
        private val defaultPositions = arrayOf(2, 6, 7).toList()
    }
}
