/*
 * Turns a native ad source type into a FacebookBiddingConfig by copying the enable flag, app id,
 * placement id and bid lifetime from one of two param sets read from the features helper. Gallery
 * and new-gallery use the general native params, while comments and replies use the comments
 * params. Only the new-gallery config adds a gate from the two injected criteria. That gate can
 * leave it disabled even when its params are enabled.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs.mapper

import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdGallerySourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType

import javax.inject.Inject

import mobi.garlavel.ads.brarero.engine_v3.configs.FacebookBiddingConfig
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.FacebookNativeCommentsBrareRoParams
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion

class FacebookConfigMapper @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val horizontalFeedCriterion: HorizontalFeedCriterion,
    private val inHouseNativeCriterion: InHouseNativeCriterion
) {

    fun mapFacebookConfig(nativeAdSourceType: NativeAdSourceType): FacebookBiddingConfig {
        // This when is an expression with no else branch, so it compiles only while its four cases
        // cover every NativeAdSourceType, and a new source type needs its own branch here.
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType -> {
                val params = appFeaturesHelper.facebookNativeBrareRoParams
                FacebookBiddingConfig(
                    params.isEnabled,
                    params.appId,
                    params.placementId,
                    params.bidLifeTimeMillis,
                    nativeAdSourceType
                )
            }
            NativeAdNewGallerySourceType -> {
                val params = appFeaturesHelper.facebookNativeBrareRoParams
                // Example: with params.isEnabled true and both horizontal feed and in-house native
                // off, the config is disabled; if either criterion is on, it stays enabled.
                FacebookBiddingConfig(
                    isHorizontalOrInHouseEnabled() && params.isEnabled,
                    params.appId,
                    params.placementId,
                    params.bidLifeTimeMillis,
                    nativeAdSourceType
                )
            }
            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> {
                val params: FacebookNativeCommentsBrareRoParams =
                    appFeaturesHelper.facebookNativeCommentsBrareRoParams
                FacebookBiddingConfig(
                    params.isEnabled,
                    params.appId,
                    params.placementId,
                    params.bidLifeTimeMillis,
                    nativeAdSourceType
                )
            }
        }
    }

    /**
     * Short-circuits, so the in-house criterion is not queried when the horizontal feed is already
     * enabled.
     */
    private fun isHorizontalOrInHouseEnabled() =
        horizontalFeedCriterion.isHorizontalFeedEnabled || inHouseNativeCriterion.isInHouseNativeEnabled()
}
