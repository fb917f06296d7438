/*
 * Builds per-placement Amazon and Prebid VAST configs from remote feature settings, choosing the
 * parameter group by native ad source type. Gallery and new-gallery placements share one group and
 * take its values as they are. Comments and replies share a second group and are enabled only when
 * both its feature flag and that placement's experiment are on. The mapper holds no state, so each
 * call reads the helpers afresh, and the source type is passed through into each config.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs.mapper

import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdGallerySourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType
import javax.inject.Inject
import mobi.garlavel.ads.brarero.engine_v3.configs.AmazonNativeVastConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.PrebidNativeVastConfig
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class VastConfigMapper @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {

    /**
     * Picks the frequency-capping config id by placement: gallery types read it from the gallery
     * Prebid group, and comments or replies read it from the comments group.
     */
    private fun NativeAdSourceType.resolveFcConfigId(): String {
        return when (this) {
            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> appFeaturesHelper.prebidVastBrareRoParams.fcConfigId

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> appFeaturesHelper.prebidNativeVastCommentsVastBrareRoParams.fcConfigId
        }
    }

    /**
     * Copies the Amazon settings into AmazonNativeVastConfig by position, so the argument order
     * must match that constructor.
     */
    fun mapAmazonVastConfig(nativeAdSourceType: NativeAdSourceType): AmazonNativeVastConfig {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> appFeaturesHelper.amazonVastBrareRoParams.run {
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

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> appFeaturesHelper.amazonNativeCommentsVastBrareRoParams.run {

                // Comments use the comments experiment's isEnabled flag, while replies fall to the
                // else branch and use isAdsInRepliesEnabled. For example, a replies request with
                // the feature on but the replies experiment off yields a disabled config.
                val isNativeAdsInCommentsRepliesEnabled = when (nativeAdSourceType) {
                    is NativeAdCommentsSourceType -> appExperimentsHelper.nativeAdsInCommentsParams.isEnabled
                    else -> appExperimentsHelper.nativeAdsInRepliesParams.isAdsInRepliesEnabled()
                }

                AmazonNativeVastConfig(
                    isEnabled && isNativeAdsInCommentsRepliesEnabled,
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

    /**
     * Uses the same split as the Amazon mapping, but reads the Prebid groups and resolves the
     * frequency-capping id through resolveFcConfigId.
     */
    fun mapPrebidVastConfig(nativeAdSourceType: NativeAdSourceType): PrebidNativeVastConfig {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> appFeaturesHelper.prebidVastBrareRoParams.run {
                PrebidNativeVastConfig(
                    isEnabled,
                    nativeAdSourceType.resolveFcConfigId(),
                    maxKeyLength,
                    playerWidth,
                    playerHeight,
                    bidLifeTimeMillis,
                    vastUrl,
                    vastUrlParams,
                    isVastWinNotificationEnabled,
                    nativeAdSourceType
                )
            }

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> appFeaturesHelper.prebidNativeVastCommentsVastBrareRoParams.run {

                val isNativeAdsInCommentsRepliesEnabled = when (nativeAdSourceType) {
                    is NativeAdCommentsSourceType -> appExperimentsHelper.nativeAdsInCommentsParams.isEnabled
                    else -> appExperimentsHelper.nativeAdsInRepliesParams.isAdsInRepliesEnabled()
                }

                // Besides the experiment gate, the argument where the gallery branch passes
                // isVastWinNotificationEnabled is fixed to false here, so win notifications stay
                // off for comments and replies.
                PrebidNativeVastConfig(
                    isEnabled && isNativeAdsInCommentsRepliesEnabled,
                    nativeAdSourceType.resolveFcConfigId(),
                    maxKeyLength,
                    playerWidth,
                    playerHeight,
                    bidLifeTimeMillis,
                    vastUrl,
                    vastUrlParams,
                    false,
                    nativeAdSourceType
                )
            }
        }
    }
}
