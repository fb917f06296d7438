/*
 * Immutable BiddingConfig variant keyed by seller id, with a bid lifetime and a flag for deleting
 * expired ads.
 */
package ads.config3

import com.common.interfaces.NativeAdSourceType

data class AppodealNativeMRECConfig(
    val isEnabled: Boolean,
    val sellerId: String,
    val bidLifeTimeMillis: Long,
    val nativeAdSourceType: NativeAdSourceType,
    val isNeedDeleteExpiredAd: Boolean,
) : BiddingConfig()
