/*
 * Builds per-network native ad configuration objects for a given NativeAdSourceType, with one
 * mapping method per network and format. Every method branches on the source type. Gallery and
 * new-gallery sources read the gallery feature params. Comments and replies read separate comments
 * params and also AND their enabled flag with isSourceAdsEnabled, so replies ads switch off when
 * their experiment is off. The rich-media and Facebook prebid paths additionally consult
 * experimentsHelper, and nothing is cached: each call reads the helpers afresh.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs.mapper

import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdGallerySourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType

import javax.inject.Inject

import mobi.garlavel.ads.brarero.engine_v3.configs.AmazonNativeMRECConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.AppodealNativeMRECConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.AppodealNativeRichMediaConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.PrebidNativeConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.PrebidNativeMRECConfig
import mobi.garlavel.ads.brarero.engine_v3.configs.SmaatoNativeMRECConfig
import mobi.garlavel.app.inHouseNative.InHouseNativeCommentsConfig
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion

/**
 * Callers pass the source type where the ad will appear, and every returned config stores that
 * same type alongside the network parameters.
 */
class NativeConfigMapper @Inject constructor(
    private val featuresHelper: GarlaVelAppFeaturesHelper,
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val commentsConfig: InHouseNativeCommentsConfig,
    private val horizontalFeedCriterion: HorizontalFeedCriterion
) {

    /**
     * Gallery and new gallery share one Amazon params set, and comments and replies share another.
     * Example: replies with the comments params' isEnabled true but the replies experiment off
     * yields isEnabled false, while appId, slotId and the other fields are still filled in.
     */
    fun mapAmazonMRECConfig(nativeAdSourceType: NativeAdSourceType): AmazonNativeMRECConfig {
        // The when is the returned expression and has no else branch, so it compiles only while it
        // covers every NativeAdSourceType case; adding a source type forces each mapping method
        // here to gain a branch.
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> {
                featuresHelper.amazonNativeMRECBrareRoParams.let {
                    AmazonNativeMRECConfig(
                        it.isEnabled,
                        it.appId,
                        it.priceMappingString,
                        it.slotId,
                        it.bidLifeTimeMillis,
                        nativeAdSourceType
                    )
                }
            }
            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> {
                featuresHelper.amazonNativeCommentsMRECBrareRoParams.let {
                    AmazonNativeMRECConfig(
                        it.isEnabled && isSourceAdsEnabled(nativeAdSourceType),
                        it.appId,
                        it.priceMappingString,
                        it.slotId,
                        it.bidLifeTimeMillis,
                        nativeAdSourceType
                    )
                }
            }
        }
    }

    /**
     * The gallery and new-gallery branches build identical configs from
     * appodealNativeMRECBrareRoParams, and only the stored source type differs. The expired-ad
     * deletion flag comes from appodealCacheSize for every source.
     */
    fun mapAppodealMRECConfig(nativeAdSourceType: NativeAdSourceType): AppodealNativeMRECConfig {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType -> {
                val params = featuresHelper.appodealNativeMRECBrareRoParams
                AppodealNativeMRECConfig(
                    params.isEnabled,
                    params.sellerId,
                    params.bidLifeTimeMillis,
                    nativeAdSourceType,
                    featuresHelper.appodealCacheSize.isNeedDeleteExpiredAd
                )
            }
            NativeAdCommentsSourceType, NativeAdRepliesSourceType -> {
                val params = featuresHelper.appodealCommentsMrecParams
                AppodealNativeMRECConfig(
                    params.isEnabled && isSourceAdsEnabled(nativeAdSourceType),
                    params.sellerId,
                    params.bidLifeTimeMillis,
                    nativeAdSourceType,
                    featuresHelper.appodealCacheSize.isNeedDeleteExpiredAd
                )
            }
            NativeAdNewGallerySourceType -> {
                val params = featuresHelper.appodealNativeMRECBrareRoParams
                AppodealNativeMRECConfig(
                    params.isEnabled,
                    params.sellerId,
                    params.bidLifeTimeMillis,
                    nativeAdSourceType,
                    featuresHelper.appodealCacheSize.isNeedDeleteExpiredAd
                )
            }
        }
    }

    /**
     * The enabled flag needs both the feature flag and the appodealVast experiment, and for
     * comments and replies it also needs isSourceAdsEnabled. Example: gallery with isEnabled true
     * and the experiment off gives a disabled config that still carries sellerId and bid lifetime.
     */
    fun mapAppodealRichMediaConfig(nativeAdSourceType: NativeAdSourceType): AppodealNativeRichMediaConfig {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType -> {
                featuresHelper.appodealNativeVastParams.let {
                    AppodealNativeRichMediaConfig(
                        it.isEnabled && experimentsHelper.appodealVast.isExperimentEnabled(),
                        it.sellerId,
                        it.bidLifeTimeMillis,
                        nativeAdSourceType,
                        featuresHelper.appodealCacheSize.isNeedDeleteExpiredAd
                    )
                }
            }
            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> {
                featuresHelper.appodealCommentsVastParams.let {
                    AppodealNativeRichMediaConfig(
                        it.isEnabled &&
                            isSourceAdsEnabled(nativeAdSourceType) &&
                            experimentsHelper.appodealVast.isExperimentEnabled(),
                        it.sellerId,
                        it.bidLifeTimeMillis,
                        nativeAdSourceType,
                        featuresHelper.appodealCacheSize.isNeedDeleteExpiredAd
                    )
                }
            }
            NativeAdNewGallerySourceType -> {
                featuresHelper.appodealNativeVastParams.let {
                    AppodealNativeRichMediaConfig(
                        it.isEnabled && experimentsHelper.appodealVast.isExperimentEnabled(),
                        it.sellerId,
                        it.bidLifeTimeMillis,
                        nativeAdSourceType,
                        featuresHelper.appodealCacheSize.isNeedDeleteExpiredAd
                    )
                }
            }
        }
    }

    /**
     * The config id comes from getPrebidFcConfigId, which reads the same params group as the
     * surrounding branch, so the MREC path never uses the Facebook experiment id.
     */
    fun mapPrebidMRECConfig(nativeAdSourceType: NativeAdSourceType): PrebidNativeMRECConfig {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> {
                featuresHelper.prebidNativeMRECBrareRoParams.let {
                    PrebidNativeMRECConfig(
                        it.isEnabled,
                        getPrebidFcConfigId(nativeAdSourceType),
                        it.maxKeyLength,
                        it.bidLifeTimeMillis,
                        nativeAdSourceType
                    )
                }
            }
            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> {
                featuresHelper.prebidNativeCommentsMRECBrareRoParams.let {
                    PrebidNativeMRECConfig(
                        it.isEnabled && isSourceAdsEnabled(nativeAdSourceType),
                        getPrebidFcConfigId(nativeAdSourceType),
                        it.maxKeyLength,
                        it.bidLifeTimeMillis,
                        nativeAdSourceType
                    )
                }
            }
        }
    }

    /**
     * Gallery sources get their id from resolvePrebidConfigId, so the Facebook prebid experiment
     * can replace it. Comments and replies always use the comments params' fcConfigId, with no
     * experiment override.
     */
    fun mapPrebidNativeConfig(nativeAdSourceType: NativeAdSourceType): PrebidNativeConfig {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> {
                featuresHelper.prebidNativeBrareRoParams.let {
                    PrebidNativeConfig(
                        it.isEnabled,
                        resolvePrebidConfigId(this),
                        it.maxKeyLength,
                        it.bidLifeTimeMillis,
                        nativeAdSourceType
                    )
                }
            }
            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> {
                featuresHelper.prebidNativeCommentsBrareRoParams.let {
                    PrebidNativeConfig(
                        it.isEnabled && isSourceAdsEnabled(nativeAdSourceType),
                        featuresHelper.prebidNativeCommentsBrareRoParams.fcConfigId,
                        it.maxKeyLength,
                        it.bidLifeTimeMillis,
                        nativeAdSourceType
                    )
                }
            }
        }
    }

    /**
     * Same branching as the Appodeal MREC mapper: both gallery sources share
     * smaatoNativeMRECBrareRoParams, while comments and replies share the comments params.
     */
    fun mapSmaatoMRECConfig(nativeAdSourceType: NativeAdSourceType): SmaatoNativeMRECConfig {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType -> {
                featuresHelper.smaatoNativeMRECBrareRoParams.let {
                    SmaatoNativeMRECConfig(
                        it.isEnabled,
                        it.publisherId,
                        it.adspaceId,
                        it.bidLifeTimeMillis,
                        nativeAdSourceType
                    )
                }
            }
            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> {
                featuresHelper.smaatoNativeCommentsMRECBrareRoParams.let {
                    SmaatoNativeMRECConfig(
                        it.isEnabled && isSourceAdsEnabled(nativeAdSourceType),
                        it.publisherId,
                        it.adspaceId,
                        it.bidLifeTimeMillis,
                        nativeAdSourceType
                    )
                }
            }
            NativeAdNewGallerySourceType -> {
                featuresHelper.smaatoNativeMRECBrareRoParams.let {
                    SmaatoNativeMRECConfig(
                        it.isEnabled,
                        it.publisherId,
                        it.adspaceId,
                        it.bidLifeTimeMillis,
                        nativeAdSourceType
                    )
                }
            }
        }
    }

    // Replies ads depend on an experiment; all other sources are always allowed.
    private fun isSourceAdsEnabled(
        nativeAdSourceType: NativeAdSourceType
    ) = when (nativeAdSourceType) {
        // Comments ads get no extra gate here, so comments configs depend only on their own
        // feature flags and any experiment checks in the caller's branch.
        NativeAdGallerySourceType, NativeAdNewGallerySourceType, NativeAdCommentsSourceType -> true
        // Read on every call rather than stored, so each mapping reflects the experiment value at
        // that moment.
        NativeAdRepliesSourceType -> experimentsHelper.nativeAdsInRepliesParams.isAdsInRepliesEnabled()
    }

    /**
     * The companion holds no state; its single function works only through the mapper instance it
     * is given.
     */
    companion object {
        // The Facebook prebid experiment overrides the configured prebid config id.
        private fun resolvePrebidConfigId(mapper: NativeConfigMapper): String {
            // When the experiment is on, its configId wins even if prebidNativeBrareRoParams holds
            // a different fcConfigId; when it is off, the params value is used unchanged.
            return if (mapper.experimentsHelper.facebookPrebidBidding.isExperimentEnabled()) {
                mapper.experimentsHelper.facebookPrebidBidding.configId
            } else {
                mapper.featuresHelper.prebidNativeBrareRoParams.fcConfigId
            }
        }
    }

    /**
     * Called only from mapPrebidMRECConfig. It reads the MREC params, not the plain native params,
     * so MREC and native prebid configs can carry different ids for the same source.
     */
    private fun getPrebidFcConfigId(
        nativeAdSourceType: NativeAdSourceType
    ): String {
        // Exhaustive like the mappers, so a new source type must also be routed here.
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> featuresHelper.prebidNativeMRECBrareRoParams.fcConfigId
            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> featuresHelper.prebidNativeCommentsMRECBrareRoParams.fcConfigId
        }
    }
}
