/*
 * Immutable BiddingConfig variant holding an enable flag, app and slot ids, a price mapping string
 * and a bid lifetime.
 */
package ads.config3

import com.common.interfaces.NativeAdSourceType

data class AmazonNativeMRECConfig(
    val isEnabled: Boolean,
    val appId: String,
    val priceMappingString: String,
    val slotId: String,
    val bidLifeTimeMillis: Long,
    val nativeAdSourceType: NativeAdSourceType,
) : BiddingConfig()
