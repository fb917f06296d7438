/*
 * Decides whether native ads may appear in comment lists and in reply lists.
 */
package mobi.garlavel.comments.nativeads.experiment

import javax.inject.Inject
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

class NativeAdsInCommentsExperimentCriterion @Inject constructor(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val maxNativeAdsCriterion: MaxInCommentsConfig
) : Criterion {
    private fun isInHouseWaterfallEnabled(): Boolean = appExperimentsHelper.nativeCommentsInHouseWaterfallV2.isWaterfallEnabled

    /**
     * Because && binds tighter than ||, this reads as (waterfall on and comment ads on) or MAX
     * mediation on, so MAX mediation alone enables it.
     */
    fun isNativeAdsInCommentsEnabled(): Boolean = isInHouseWaterfallEnabled() && appExperimentsHelper.nativeAdsInCommentsParams.isAdsInCommentsEnabled() ||
            maxNativeAdsCriterion.isMaxMediationEnabled

    /**
     * Same shape as for comments, but it checks the replies parameters.
     */
    fun isNativeAdsInRepliesEnabled(): Boolean = isInHouseWaterfallEnabled() && appExperimentsHelper.nativeAdsInRepliesParams.isAdsInRepliesEnabled() ||
            maxNativeAdsCriterion.isMaxMediationEnabled
}
