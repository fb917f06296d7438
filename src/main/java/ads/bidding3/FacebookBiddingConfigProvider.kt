/*
 * Builds the Facebook bidding config for a native ad source type from feature params. Gallery and
 * new gallery read the native params, and comments and replies read the comments params. Only new
 * gallery is gated further, by isHorizontalOrInHouseEnabled; comments and replies pass isEnabled
 * through with no experiment check.
 */
package ads.bidding3

import ads.config3.FacebookBiddingConfig
import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdGallerySourceType
import app.experiments3.FeatureConfig
import app.nativeads.NativeAdsConfig
import feed.vertical.InverseVerticalFeedCriterion

class FacebookBiddingConfigProvider(
    appFeaturesHelper: FeatureConfig,
    horizontalFeedCriterion: InverseVerticalFeedCriterion,
    inHouseNativeCriterion: NativeAdsConfig
) {
    private val appFeatures = appFeaturesHelper
    private val horizontalFeedCriterion = horizontalFeedCriterion
    private val inHouseNativeCriterion = inHouseNativeCriterion

    /**
     * This is a getter, so both criteria are queried again on every read. It is true when the feed
     * is not vertical or in-house bidding is enabled.
     */
    private val isHorizontalOrInHouseEnabled: Boolean
        get() = horizontalFeedCriterion.isNotVertical() || inHouseNativeCriterion.isBiddingEnabled()

    fun createFacebookConfig(nativeAdSourceType: NativeAdSourceType): FacebookBiddingConfig {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType -> with(appFeatures.facebookNativeBrareRoParams) {
                FacebookBiddingConfig(isEnabled, appId, placementId, bidLifeTimeMillis, nativeAdSourceType)
            }
            NativeAdNewGallerySourceType -> with(appFeatures.facebookNativeBrareRoParams) {
                // Example: a vertical feed with in-house bidding off gives false even when
                // isEnabled is true, and the gallery branch above ignores this gate.
                FacebookBiddingConfig(isHorizontalOrInHouseEnabled && isEnabled, appId, placementId, bidLifeTimeMillis, nativeAdSourceType)
            }
            NativeAdCommentsSourceType, NativeAdRepliesSourceType -> with(appFeatures.facebookNativeCommentsBrareRoParams) {
                FacebookBiddingConfig(isEnabled, appId, placementId, bidLifeTimeMillis, nativeAdSourceType)
            }
        }
    }
}
