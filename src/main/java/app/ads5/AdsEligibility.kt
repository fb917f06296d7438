package app.ads5

import ads3.AdsPositioningSettings
import app.experiments3.Experiments2

class AdsEligibility(
    private val appExperimentsHelper: Experiments2,
    private val maxNativeAdsCriterion: AdsPositioningSettings,
) {
    private val isAdsEnabled: Boolean
        get() {
            return appExperimentsHelper.adsEngineV3Experiment.isEnabled
        }

    fun canShowCommentAds(): Boolean {
        // && binds before ||, so maxNativeAdsCriterion.enabled on its own allows ads, even when
        // the engine experiment is off.
        return isAdsEnabled && appExperimentsHelper.adsInCommentsExperiment.isAdsInCommentsEnabled() || maxNativeAdsCriterion.enabled
    }

    fun canShowReplyAds(): Boolean {
        return isAdsEnabled && appExperimentsHelper.adsInCommentsExperiment2.isAdsInRepliesEnabled || maxNativeAdsCriterion.enabled
    }
}
