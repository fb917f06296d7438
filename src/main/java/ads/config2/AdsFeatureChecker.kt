/*
 * Decides whether each of three ad slots may use the bidding adapter, and exposes each slot's ad
 * unit key. All values are read through the experiment helper on every access, so nothing is
 * cached.
 */
package ads.config2

import ads3.AdsConfigResolver
import ads3.AdsPositioningSettings
import app.experiments3.Experiments2
import app.settings.experiments.FcBiddingMaxAdapterExperiment
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion

class AdsFeatureChecker(
    private val appExperimentsHelper: Experiments2,
    private val applovinBannersMediationV2Criterion: ApplovinBannersMediationV2Criterion,
    private val maxNativeAdsCriterion: AdsConfigResolver,
    private val maxInCommentsConfig: AdsPositioningSettings,
) {
    private val isExperimentEnabled: Boolean
        get() = adsConfig.isExpEnabled

    val bannerKey: String
        get() = adsConfig.bannerAdUnit

    val commentsNativeKey: String
        get() = adsConfig.commentsAdUnit

    val verticalNativeKey: String
        get() = adsConfig.nativeAdUnit

    /**
     * Fetched fresh from the helper on each use, so the checks below reflect the current
     * experiment config.
     */
    private val adsConfig: FcBiddingMaxAdapterExperiment
        get() = appExperimentsHelper.fcBiddingMaxExperiment

    /**
     * All three conditions must hold: experiment on, criterion on and a non-empty key. An empty
     * bannerKey turns the banner off even when both flags are true.
     */
    fun isBannerEnabled(): Boolean =
        isExperimentEnabled && applovinBannersMediationV2Criterion.isMediationEnabled && bannerKey.isNotEmpty()

    fun isCommentsNativeEnabled(): Boolean =
        isExperimentEnabled && maxInCommentsConfig.isEnabled && commentsNativeKey.isNotEmpty()

    fun isVerticalNativeEnabled(): Boolean =
        isExperimentEnabled && maxNativeAdsCriterion.isEnabled && verticalNativeKey.isNotEmpty()
}
