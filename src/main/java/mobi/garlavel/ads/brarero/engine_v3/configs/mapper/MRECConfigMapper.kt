/*
 * Turns feature parameter objects from GarlaVelAppFeaturesHelper into per-network MREC config data
 * classes for Amazon, Prebid, Smaato and Verizon, with one map method per network. Each method
 * branches on the NativeAdSourceType, picks the gallery or the comments parameter set, and stores
 * the source type in the result. The Prebid config ID also depends on a global proxy flag, which a
 * private helper resolves. The mapper keeps no state of its own, so parameters are fetched from
 * the helper on every call.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs.mapper

import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType

import javax.inject.Inject

import mobi.garlavel.ads.brarero.engine_v3.configs.AmazonNativeMRECConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.PrebidNativeMRECConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.SmaatoNativeMRECConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.VerizonNativeMRECConfig
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * The injected helper is the only source of parameters, so each result reflects whatever the
 * helper returns at call time.
 */
class MRECConfigMapper @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {

    /**
     * Builds the Amazon config by copying the enabled flag, load ID, app ID, price mapping, slot
     * ID and bid lifetime from the chosen parameter set. The when is an expression with no else,
     * so it must cover every NativeAdSourceType. A new source type will not compile until a branch
     * is added here and in the other map methods.
     */
    fun mapAmazonMRECConfig(nativeAdSourceType: NativeAdSourceType): AmazonNativeMRECConfig {
        return when(nativeAdSourceType) {
            // Gallery and new gallery share the same Amazon MREC parameters, so their configs
            // differ only in the stored nativeAdSourceType.
            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> {
                val amazonNativeBrareRoParams = appFeaturesHelper.amazonNativeMRECBrareRoParams
                AmazonNativeMRECConfig(
                    enabled = amazonNativeBrareRoParams.isEnabled,
                    mopubLoadId = amazonNativeBrareRoParams.getMopubLoadId(),
                    appId = amazonNativeBrareRoParams.getAppId(),
                    priceMappingString = amazonNativeBrareRoParams.getPriceMappingString(),
                    slotId = amazonNativeBrareRoParams.getSlotId(),
                    bidLifeTimeMillis = amazonNativeBrareRoParams.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
            // Comments placements read their own parameter set, so they can be enabled or
            // configured separately from the gallery.
            NativeAdCommentsSourceType -> {
                val amazonNativeCommentsBrareRoParams = appFeaturesHelper.amazonNativeCommentsMRECBrareRoParams
                AmazonNativeMRECConfig(
                    enabled = amazonNativeCommentsBrareRoParams.isEnabled,
                    mopubLoadId = amazonNativeCommentsBrareRoParams.getMopubLoadId(),
                    appId = amazonNativeCommentsBrareRoParams.getAppId(),
                    priceMappingString = amazonNativeCommentsBrareRoParams.getPriceMappingString(),
                    slotId = amazonNativeCommentsBrareRoParams.getSlotId(),
                    bidLifeTimeMillis = amazonNativeCommentsBrareRoParams.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
        }

    }

    /**
     * Builds the Prebid config the same way as the Amazon one, except that configId is not read
     * directly from the parameters but chosen by getPrebidConfigId for the same source type.
     */
    fun mapPrebidMRECConfig(nativeAdSourceType: NativeAdSourceType): PrebidNativeMRECConfig {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> {
                val prebidNativeBrareRoParams = appFeaturesHelper.prebidNativeMRECBrareRoParams
                PrebidNativeMRECConfig(
                    enabled = prebidNativeBrareRoParams.isEnabled,
                    mopubLoadId = prebidNativeBrareRoParams.getMopubLoadId(),
                    configId = getPrebidConfigId(nativeAdSourceType),
                    accountId = prebidNativeBrareRoParams.getAccountId(),
                    maxKeyLength = prebidNativeBrareRoParams.getMaxKeyLength(),
                    bidLifeTimeMillis = prebidNativeBrareRoParams.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
            // Comments use the comments parameter set for every field, including the config ID
            // resolved by the helper below.
            NativeAdCommentsSourceType -> {
                val prebidNativeCommentsBrareRoParams = appFeaturesHelper.prebidNativeCommentsMRECBrareRoParams
                PrebidNativeMRECConfig(
                    enabled = prebidNativeCommentsBrareRoParams.isEnabled,
                    mopubLoadId = prebidNativeCommentsBrareRoParams.getMopubLoadId(),
                    configId = getPrebidConfigId(nativeAdSourceType),
                    accountId = prebidNativeCommentsBrareRoParams.getAccountId(),
                    maxKeyLength = prebidNativeCommentsBrareRoParams.getMaxKeyLength(),
                    bidLifeTimeMillis = prebidNativeCommentsBrareRoParams.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
        }
    }

    /**
     * Chooses between the two config IDs of the matching parameter set based on the proxy flag.
     * For example, NativeAdCommentsSourceType with the flag true yields
     * prebidNativeCommentsMRECBrareRoParams.getFcConfigId(), and NativeAdNewGallerySourceType with
     * the flag false yields prebidNativeMRECBrareRoParams.getConfigId().
     */
    private fun getPrebidConfigId(nativeAdSourceType: NativeAdSourceType): String {
        // The global flag is read once into a local, so the when below decides on a single value
        // of it.
        val isFcDomainReplacedWithGarlaVel = GarlaVelParamsProxy.isCustomPrebidServerEnabled
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> {
                if (isFcDomainReplacedWithGarlaVel) {
                    appFeaturesHelper.prebidNativeMRECBrareRoParams.getFcConfigId()
                } else {
                    appFeaturesHelper.prebidNativeMRECBrareRoParams.getConfigId()
                }
            }
            NativeAdCommentsSourceType -> {
                if (isFcDomainReplacedWithGarlaVel) {
                    appFeaturesHelper.prebidNativeCommentsMRECBrareRoParams.getFcConfigId()
                } else {
                    appFeaturesHelper.prebidNativeCommentsMRECBrareRoParams.getConfigId()
                }
            }
        }
    }

    /**
     * Unlike the Amazon and Prebid mappers, Smaato gives the new gallery its own branch because
     * that source type is handled differently from the gallery.
     */
    fun mapSmaatoMRECConfig(nativeAdSourceType: NativeAdSourceType): SmaatoNativeMRECConfig {
        return when(nativeAdSourceType) {
            // Gallery copies every field, including isEnabled, from the gallery Smaato parameters.
            NativeAdGallerySourceType -> {
                val smaatoNativeBrareRoParams = appFeaturesHelper.smaatoNativeMRECBrareRoParams
                SmaatoNativeMRECConfig(
                    enabled = smaatoNativeBrareRoParams.isEnabled,
                    publisherId = smaatoNativeBrareRoParams.getPublisherId(),
                    adspaceId = smaatoNativeBrareRoParams.getAdspaceId(),
                    bidLifeTimeMillis = smaatoNativeBrareRoParams.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
            NativeAdCommentsSourceType -> {
                val smaatoNativeCommentsBrareRoParams = appFeaturesHelper.smaatoNativeCommentsMRECBrareRoParams
                SmaatoNativeMRECConfig(
                    enabled = smaatoNativeCommentsBrareRoParams.isEnabled,
                    publisherId = smaatoNativeCommentsBrareRoParams.getPublisherId(),
                    adspaceId = smaatoNativeCommentsBrareRoParams.getAdspaceId(),
                    bidLifeTimeMillis = smaatoNativeCommentsBrareRoParams.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
            // New gallery reuses the gallery Smaato identifiers and bid lifetime but hard-codes
            // enabled to false. Whatever isEnabled the parameters hold, this source type gets a
            // disabled Smaato config.
            NativeAdNewGallerySourceType -> {
                val smaatoNativeMRECBrareRoParams = appFeaturesHelper.smaatoNativeMRECBrareRoParams
                SmaatoNativeMRECConfig(
                    enabled = false,
                    publisherId = smaatoNativeMRECBrareRoParams.getPublisherId(),
                    adspaceId = smaatoNativeMRECBrareRoParams.getAdspaceId(),
                    bidLifeTimeMillis = smaatoNativeMRECBrareRoParams.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
        }
    }

    /**
     * Builds the Verizon config, whose flag field is named isEnabled rather than enabled; its
     * branch layout matches the Smaato mapper.
     */
    fun mapVerizonMRECConfig(nativeAdSourceType: NativeAdSourceType): VerizonNativeMRECConfig {
        return when (nativeAdSourceType) {
            // Gallery takes the enabled flag, site ID, placement ID and bid lifetime from
            // verizonNativeBrareRoParams.
            NativeAdGallerySourceType -> {
                val verizonNativeBrareRoParams = appFeaturesHelper.verizonNativeBrareRoParams
                VerizonNativeMRECConfig(
                    isEnabled = verizonNativeBrareRoParams.isEnabled,
                    siteId = verizonNativeBrareRoParams.getSiteId(),
                    placementId = verizonNativeBrareRoParams.getPlacementId(),
                    bidLifeTimeMillis = verizonNativeBrareRoParams.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
            // Comments take every value from the separate comments Verizon parameters.
            NativeAdCommentsSourceType -> {
                val verizonNativeCommentsBrareRoParams = appFeaturesHelper.verizonNativeCommentsBrareRoParams
                VerizonNativeMRECConfig(
                    isEnabled = verizonNativeCommentsBrareRoParams.isEnabled,
                    siteId = verizonNativeCommentsBrareRoParams.getSiteId(),
                    placementId = verizonNativeCommentsBrareRoParams.getPlacementId(),
                    bidLifeTimeMillis = verizonNativeCommentsBrareRoParams.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
            // As with Smaato, the new gallery borrows the gallery identifiers but is always
            // disabled through isEnabled = false.
            NativeAdNewGallerySourceType -> {
                val verizonNativeBrareRoParams = appFeaturesHelper.verizonNativeBrareRoParams
                VerizonNativeMRECConfig(
                    isEnabled = false,
                    siteId = verizonNativeBrareRoParams.getSiteId(),
                    placementId = verizonNativeBrareRoParams.getPlacementId(),
                    bidLifeTimeMillis = verizonNativeBrareRoParams.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
        }
    }

}
