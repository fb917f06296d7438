/*
 * Decides whether native ads may appear in comments and in replies. Each check joins an experiment
 * gate and a per-surface parameter, and a positioning setting can allow ads by itself.
 */
package app.ads5

import ads3.AdsPositioningSettings
import app.experiments3.Experiments2

class AdsEligibility(
    private val appExperimentsHelper: Experiments2,
    private val maxNativeAdsCriterion: AdsPositioningSettings,
) {
    /**
     * This is computed again on each access, since a custom getter has no stored value, so nothing
     * is cached here.
     */
    private val isAdsEnabled: Boolean
        get() {
            return appExperimentsHelper.nativeCommentsInHouseWaterfallV2.isEnabledOutsideVariantA
        }

    fun canShowCommentAds(): Boolean {
        // && binds before ||, so maxNativeAdsCriterion.isEnabled on its own allows ads, even when
        // the engine experiment is off.
        return isAdsEnabled && appExperimentsHelper.nativeAdsInCommentsParams.isAdsInCommentsEnabled() || maxNativeAdsCriterion.isEnabled
    }

    fun canShowReplyAds(): Boolean {
        return isAdsEnabled && appExperimentsHelper.nativeAdsInRepliesParams.isAdsInRepliesEnabled() || maxNativeAdsCriterion.isEnabled
    }
}
