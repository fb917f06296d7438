/*
 * Immutable BiddingConfig variant with an enable flag, app and placement ids, a bid lifetime and a
 * source type.
 */
package ads.config3

import com.common.interfaces.NativeAdSourceType

data class FacebookBiddingConfig(
    val isEnabled: Boolean,
    val appId: String,
    val placementId: String,
    val bidLifeTimeMillis: Long,
    val nativeAdSourceType: NativeAdSourceType,
) : BiddingConfig()
