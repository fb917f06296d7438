/*
 * Builds Amazon and Prebid VAST video bidding configs for a native ad source type. Each builder
 * copies player size, VAST URL, URL params and bid lifetime from feature params. Gallery and new
 * gallery share one params block, and comments and replies share another. Comments and replies are
 * also gated: comments by the comments experiment and replies by the replies experiment. The
 * Prebid builder also merges two Prebid VAST experiment flags, read once per call before the type
 * switch.
 */
package ads.bidding3

import ads.config3.AmazonNativeVastConfig
import ads.config3.PrebidNativeVastConfig
import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdGallerySourceType
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig

class VastBiddingConfigFactory(
    appFeaturesHelper: FeatureConfig,
    appExperimentsHelper: Experiments2
) {

    private val appFeatures = appFeaturesHelper
    private val appExperiments = appExperimentsHelper

    /**
     * Maps the type to the same Prebid VAST params block that createPrebidVastConfig reads for
     * that branch, so the fc config id matches the other copied fields.
     */
    private fun getFcConfigId2(nativeAdSourceType: NativeAdSourceType) = when (nativeAdSourceType) {
        NativeAdGallerySourceType, NativeAdNewGallerySourceType -> appFeatures.prebidVastBrareRoParams.fcConfigId
        NativeAdCommentsSourceType, NativeAdRepliesSourceType -> appFeatures.prebidNativeVastCommentsVastBrareRoParams.fcConfigId
    }

    fun createAmazonVastConfig(nativeAdSourceType: NativeAdSourceType): AmazonNativeVastConfig {
        return when (nativeAdSourceType) {
            // Gallery types take isEnabled from the params with no experiment gate.
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> with(appFeatures.amazonVastBrareRoParams) {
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

            NativeAdCommentsSourceType, NativeAdRepliesSourceType -> with(appFeatures.amazonNativeCommentsVastBrareRoParams) {
                // Here, unlike isAdsInRepliesAllowed in BiddingConfigFactory, comments are gated
                // by nativeAdsInCommentsParams. For example, comments with isEnabled true and that
                // experiment off yields a disabled config, and replies follow the replies
                // experiment.
                val isAdsAllowed = when (nativeAdSourceType) {
                    is NativeAdCommentsSourceType -> appExperiments.nativeAdsInCommentsParams.isEnabled
                    else -> appExperiments.nativeAdsInRepliesParams.isAdsInRepliesEnabled()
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
        // Both experiment flags are read once, before the switch, and are passed unchanged to
        // every source type.
        val isWinNotificationEnabled = appExperiments.prebidVastExperiment().isWinNotificationEnabled()
        val isVideoBiddingEnabled = appExperiments.prebidVastExperiment().isVideoBiddingEnabled()
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> with(appFeatures.prebidVastBrareRoParams) {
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

            NativeAdCommentsSourceType, NativeAdRepliesSourceType -> with(appFeatures.prebidNativeVastCommentsVastBrareRoParams) {
                // Uses the same per-type gating as the Amazon comments branch above.
                val isAdsAllowed = when (nativeAdSourceType) {
                    is NativeAdCommentsSourceType -> appExperiments.nativeAdsInCommentsParams.isEnabled
                    else -> appExperiments.nativeAdsInRepliesParams.isAdsInRepliesEnabled()
                }
                // Comments and replies always pass false for the params' VAST win notification
                // flag, while the experiment's win notification and video bidding flags still
                // apply to them.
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
