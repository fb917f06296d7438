/*
 * Builds per-network bidding configs for one native ad source type: Amazon, Appodeal MREC and
 * VAST, Prebid MREC and native, and Smaato. Each builder picks a feature-params block and copies
 * its fields into that network's config type. Every create method switches over the four source
 * types. Gallery and new gallery read the main params block, while comments and replies read a
 * separate comments block. For comments and replies, the enabled flag is also ANDed with
 * isAdsInRepliesAllowed, and Appodeal VAST adds an experiment gate for every type. The Prebid
 * native id for gallery types may come from an experiment instead of the params.
 */
package ads.bidding3

import ads.config3.AmazonNativeMRECConfig
import ads.config3.AppodealNativeMRECConfig
import ads.config3.AppodealNativeRichMediaConfig
import ads.config3.PrebidNativeConfig
import ads.config3.PrebidNativeMRECConfig
import ads.config3.SmaatoNativeMRECConfig
import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdGallerySourceType
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.nativeads.NativeAdsPositioning
import feed.vertical.InverseVerticalFeedCriterion

/**
 * Keeps the feature and experiment sources as fields and reads their params on every create call
 * rather than caching any built config.
 */
class BiddingConfigFactory(
    appFeaturesHelper: FeatureConfig,
    appExperimentsHelper: Experiments2,
    commentsConfig: NativeAdsPositioning,
    horizontalFeedCriterion: InverseVerticalFeedCriterion
) {

    private val appFeatures = appFeaturesHelper
    private val appExperiments = appExperimentsHelper
    private val commentsConfig = commentsConfig
    private val horizontalFeedCriterion = horizontalFeedCriterion

    /**
     * Returns true for gallery, new gallery and comments, so only the replies type depends on the
     * replies experiment. It is consulted only in comments and replies branches, where it is ANDed
     * with the params' isEnabled. The when has no else, so it compiles only while these four cases
     * cover every NativeAdSourceType, and a new type must be added here and in each create method.
     */
    private fun isAdsInRepliesAllowed(nativeAdSourceType: NativeAdSourceType) = when (nativeAdSourceType) {
        NativeAdGallerySourceType -> true
        NativeAdNewGallerySourceType -> true
        NativeAdCommentsSourceType -> true
        NativeAdRepliesSourceType -> appExperiments.nativeAdsInRepliesParams.isAdsInRepliesEnabled()
    }

    /**
     * Picks the fc config id from the same MREC params block that the matching
     * createPrebidMrecConfig branch reads, so the id always agrees with that branch's other
     * fields.
     */
    private fun getPrebidFcConfigId(nativeAdSourceType: NativeAdSourceType): String {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> {
                appFeatures.prebidNativeMRECBrareRoParams.fcConfigId
            }
            NativeAdCommentsSourceType, NativeAdRepliesSourceType -> {
                appFeatures.prebidNativeCommentsMRECBrareRoParams.fcConfigId
            }
        }
    }

    fun createAmazonNativeConfig(nativeAdSourceType: NativeAdSourceType): AmazonNativeMRECConfig {
        return when (nativeAdSourceType) {
            // Gallery types take isEnabled from the params as is, with no experiment gate.
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> with(appFeatures.amazonNativeMRECBrareRoParams) {
                AmazonNativeMRECConfig(isEnabled, appId, priceMappingString, slotId, bidLifeTimeMillis, nativeAdSourceType)
            }

            NativeAdCommentsSourceType, NativeAdRepliesSourceType -> with(appFeatures.amazonNativeCommentsMRECBrareRoParams) {
                // Example: replies with isEnabled true and the replies experiment off yields a
                // disabled config, while comments with isEnabled true stays enabled, because
                // isAdsInRepliesAllowed returns true for comments.
                AmazonNativeMRECConfig(
                    isEnabled && isAdsInRepliesAllowed(nativeAdSourceType),
                    appId,
                    priceMappingString,
                    slotId,
                    bidLifeTimeMillis,
                    nativeAdSourceType
                )
            }
        }
    }

    fun createAppodealMrecConfig(nativeAdSourceType: NativeAdSourceType): AppodealNativeMRECConfig {
        return when (nativeAdSourceType) {
            // NativeSourceType and NativeBiddingSourceType read the same params and build
            // identical configs. The expired-ad deletion flag comes from appodealCacheSize for
            // every type.
            NativeAdGallerySourceType -> with(appFeatures.appodealNativeMRECBrareRoParams) {
                AppodealNativeMRECConfig(isEnabled, sellerId, bidLifeTimeMillis, nativeAdSourceType, appFeatures.appodealCacheSize.isNeedDeleteExpiredAd)
            }

            // Comments and replies read appodealCommentsMrecParams instead of the gallery block
            // and add the replies gate on the enabled flag.
            NativeAdCommentsSourceType, NativeAdRepliesSourceType -> with(appFeatures.appodealCommentsMrecParams) {
                AppodealNativeMRECConfig(
                    isEnabled && isAdsInRepliesAllowed(nativeAdSourceType),
                    sellerId,
                    bidLifeTimeMillis,
                    nativeAdSourceType,
                    appFeatures.appodealCacheSize.isNeedDeleteExpiredAd
                )
            }

            NativeAdNewGallerySourceType -> with(appFeatures.appodealNativeMRECBrareRoParams) {
                AppodealNativeMRECConfig(isEnabled, sellerId, bidLifeTimeMillis, nativeAdSourceType, appFeatures.appodealCacheSize.isNeedDeleteExpiredAd)
            }
        }
    }

    fun createAppodealVastConfig(nativeAdSourceType: NativeAdSourceType): AppodealNativeRichMediaConfig {
        return when (nativeAdSourceType) {
            // Every VAST branch also requires appodealVast.isEnabledAndVariantB, so turning that
            // experiment off disables Appodeal VAST for all source types whatever the params say.
            NativeAdGallerySourceType -> with(appFeatures.appodealNativeVastParams) {
                AppodealNativeRichMediaConfig(
                    isEnabled && appExperiments.appodealVast.isEnabledAndVariantB,
                    sellerId,
                    bidLifeTimeMillis,
                    nativeAdSourceType,
                    appFeatures.appodealCacheSize.isNeedDeleteExpiredAd
                )
            }

            NativeAdCommentsSourceType, NativeAdRepliesSourceType -> with(appFeatures.appodealCommentsVastParams) {
                // This is a three-way AND; for example, comments with isEnabled true and
                // isEnabledAndVariantB true stays enabled, whereas replies also needs the replies
                // experiment.
                AppodealNativeRichMediaConfig(
                    isEnabled && isAdsInRepliesAllowed(nativeAdSourceType) && appExperiments.appodealVast.isEnabledAndVariantB,
                    sellerId,
                    bidLifeTimeMillis,
                    nativeAdSourceType,
                    appFeatures.appodealCacheSize.isNeedDeleteExpiredAd
                )
            }

            // New gallery repeats the gallery branch exactly, reading the same
            // appodealNativeVastParams and the same gates.
            NativeAdNewGallerySourceType -> with(appFeatures.appodealNativeVastParams) {
                AppodealNativeRichMediaConfig(
                    isEnabled && appExperiments.appodealVast.isEnabledAndVariantB,
                    sellerId,
                    bidLifeTimeMillis,
                    nativeAdSourceType,
                    appFeatures.appodealCacheSize.isNeedDeleteExpiredAd
                )
            }
        }
    }

    fun createPrebidMrecConfig(nativeAdSourceType: NativeAdSourceType): PrebidNativeMRECConfig {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> with(appFeatures.prebidNativeMRECBrareRoParams) {
                // getPrebidFcConfigId resolves to prebidNativeMRECBrareRoParams.fcConfigId here,
                // the same block as the receiver.
                PrebidNativeMRECConfig(isEnabled, getPrebidFcConfigId(nativeAdSourceType), maxKeyLength, bidLifeTimeMillis, nativeAdSourceType)
            }

            NativeAdCommentsSourceType, NativeAdRepliesSourceType -> with(appFeatures.prebidNativeCommentsMRECBrareRoParams) {
                PrebidNativeMRECConfig(
                    isEnabled && isAdsInRepliesAllowed(nativeAdSourceType),
                    getPrebidFcConfigId(nativeAdSourceType),
                    maxKeyLength,
                    bidLifeTimeMillis,
                    nativeAdSourceType
                )
            }
        }
    }

    /**
     * The return type is inferred as PrebidNativeConfig, since both branches build one. For
     * gallery types, the fc config id comes from resolveFcConfigId, so the fc config experiment
     * can override it.
     */
    fun createPrebidNativeConfig(nativeAdSourceType: NativeAdSourceType) = when (nativeAdSourceType) {
        NativeAdGallerySourceType, NativeAdNewGallerySourceType -> appFeatures.prebidNativeBrareRoParams.run {
            PrebidNativeConfig(
                isEnabled,
                resolveFcConfigId(),
                maxKeyLength,
                bidLifeTimeMillis,
                nativeAdSourceType
            )
        }

        NativeAdCommentsSourceType, NativeAdRepliesSourceType -> appFeatures.prebidNativeCommentsBrareRoParams.run {
            // The comments branch reads fcConfigId straight from the comments params, so the fc
            // config experiment never changes the id for comments or replies.
            PrebidNativeConfig(
                (isEnabled && isAdsInRepliesAllowed(nativeAdSourceType)),
                appFeatures.prebidNativeCommentsBrareRoParams.fcConfigId,
                maxKeyLength,
                bidLifeTimeMillis,
                nativeAdSourceType
            )
        }
    }

    fun createSmaatoNativeConfig(nativeAdSourceType: NativeAdSourceType): SmaatoNativeMRECConfig {
        return when (nativeAdSourceType) {
            // Gallery and new gallery are listed as separate branches but read the same Smaato
            // params and build the same config.
            NativeAdGallerySourceType -> with(appFeatures.smaatoNativeMRECBrareRoParams) {
                SmaatoNativeMRECConfig(isEnabled, publisherId, adspaceId, bidLifeTimeMillis, nativeAdSourceType)
            }

            NativeAdCommentsSourceType, NativeAdRepliesSourceType -> with(appFeatures.smaatoNativeCommentsMRECBrareRoParams) {
                // Comments and replies use the comments Smaato params with the replies gate on the
                // enabled flag.
                SmaatoNativeMRECConfig(isEnabled && isAdsInRepliesAllowed(nativeAdSourceType), publisherId, adspaceId, bidLifeTimeMillis, nativeAdSourceType)
            }

            NativeAdNewGallerySourceType -> with(appFeatures.smaatoNativeMRECBrareRoParams) {
                SmaatoNativeMRECConfig(isEnabled, publisherId, adspaceId, bidLifeTimeMillis, nativeAdSourceType)
            }
        }
    }

    // The experiment's fc config id takes precedence over the feature params when the experiment is on.
    private fun resolveFcConfigId(): String = if (appExperiments.prebidFcConfigExperiment().isEnabled()) {
        // The experiment accessor is called twice, once for the enabled check and once for the id.
        appExperiments.prebidFcConfigExperiment().fcConfigId()
    } else {
        // The fallback reads prebidNativeBrareRoParams, not the MREC block used by
        // getPrebidFcConfigId, so the native and MREC gallery configs can carry different ids.
        appFeatures.prebidNativeBrareRoParams.fcConfigId
    }
}
