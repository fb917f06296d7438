/*
 * Same fields as AppodealNativeMRECConfig, but a separate data class, so instances of the two
 * never compare equal even with identical values.
 */
package ads.config3

import com.common.interfaces.NativeAdSourceType

data class AppodealNativeRichMediaConfig(
    val isEnabled: Boolean,
    val sellerId: String,
    val bidLifeTimeMillis: Long,
    val nativeAdSourceType: NativeAdSourceType,
    val isNeedDeleteExpiredAd: Boolean,
) : BiddingConfig()
