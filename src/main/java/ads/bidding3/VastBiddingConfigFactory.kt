package ads.bidding3

import ads.config3.AmazonNativeVastConfig
import ads.config3.PrebidNativeVastConfig
import ads.nativead.CommentsNativeAdSourceType
import ads.nativead.CommentsRepliesNativeAdSourceType
import ads.nativead.NativeAdSourceType
import ads.nativead.NativeBiddingSourceType
import ads.nativead.NativeSourceType
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig

class VastBiddingConfigFactory(
    appFeaturesHelper: FeatureConfig,
    appExperimentsHelper: Experiments2
) {

    private val appFeatures = appFeaturesHelper
    private val appExperiments = appExperimentsHelper

    /**
     * This returns the fcConfigId of the params group matching the type, the same group each
     * branch of createPrebidVastConfig reads its other fields from.
     */
    private fun getFcConfigId2(nativeAdSourceType: NativeAdSourceType) = when (nativeAdSourceType) {
        NativeSourceType, NativeBiddingSourceType -> appFeatures.prebidVastBrareRoParams.fcConfigId
        CommentsNativeAdSourceType, CommentsRepliesNativeAdSourceType -> appFeatures.prebidNativeVastCommentsVastBrareRoParams.fcConfigId
    }

    fun createAmazonVastConfig(nativeAdSourceType: NativeAdSourceType): AmazonNativeVastConfig {
        return when (nativeAdSourceType) {
            // NativeSourceType and NativeBiddingSourceType build identical configs from one params
            // group, with no experiment gate.
            NativeSourceType, NativeBiddingSourceType -> with(appFeatures.amazonVastBrareRoParams) {
                AmazonNativeVastConfig(
                    isEnabled,
                    appId,
                    priceMappingString,
                    slotId,
                    bidLifeTimeMillis,
                    playerWidth,
                    playerHeight,
                    vastUrl,
                    vastUrlParams,
                    nativeAdSourceType
                )
            }

            CommentsNativeAdSourceType, CommentsRepliesNativeAdSourceType -> with(appFeatures.amazonNativeCommentsVastBrareRoParams) {
                // Here top-level comments also depend on adsInCommentsExperiment. Replies depend
                // on the replies experiment instead, so comment and reply configs can differ even
                // when they share params.
                val isAdsAllowed = when (nativeAdSourceType) {
                    is CommentsNativeAdSourceType -> appExperiments.adsInCommentsExperiment().isEnabled
                    else -> appExperiments.adsInCommentsExperiment2.isAdsInRepliesEnabled()
                }
                AmazonNativeVastConfig(
                    isEnabled && isAdsAllowed,
                    appId,
                    priceMappingString,
                    slotId,
                    bidLifeTimeMillis,
                    playerWidth,
                    playerHeight,
                    vastUrl,
                    vastUrlParams,
                    nativeAdSourceType
                )
            }
        }
    }

    fun createPrebidVastConfig(nativeAdSourceType: NativeAdSourceType): PrebidNativeVastConfig {
        // Both experiment flags are read once per call and shared by every branch, unlike the
        // feature params, which differ by type.
        val isWinNotificationEnabled = appExperiments.prebidVastExperiment().isWinNotificationEnabled()
        val isVideoBiddingEnabled = appExperiments.prebidVastExperiment().isVideoBiddingEnabled()
        return when (nativeAdSourceType) {
            NativeSourceType, NativeBiddingSourceType -> with(appFeatures.prebidVastBrareRoParams) {
                PrebidNativeVastConfig(
                    isEnabled,
                    getFcConfigId2(nativeAdSourceType),
                    maxKeyLength,
                    playerWidth,
                    playerHeight,
                    bidLifeTimeMillis,
                    vastUrl,
                    vastUrlParams,
                    isVastWinNotificationEnabled,
                    isWinNotificationEnabled,
                    isVideoBiddingEnabled,
                    nativeAdSourceType
                )
            }

            CommentsNativeAdSourceType, CommentsRepliesNativeAdSourceType -> with(appFeatures.prebidNativeVastCommentsVastBrareRoParams) {
                val isAdsAllowed = when (nativeAdSourceType) {
                    is CommentsNativeAdSourceType -> appExperiments.adsInCommentsExperiment().isEnabled
                    else -> appExperiments.adsInCommentsExperiment2.isAdsInRepliesEnabled()
                }
                PrebidNativeVastConfig(
                    isEnabled && isAdsAllowed,
                    getFcConfigId2(nativeAdSourceType),
                    maxKeyLength,
                    playerWidth,
                    playerHeight,
                    bidLifeTimeMillis,
                    vastUrl,
                    vastUrlParams,
                    false,
                    isWinNotificationEnabled,
                    isVideoBiddingEnabled,
                    nativeAdSourceType
                )
            }
        }
    }
}
