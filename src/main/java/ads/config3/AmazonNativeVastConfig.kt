/*
 * Immutable BiddingConfig variant with the same fields as AmazonNativeMRECConfig, plus player
 * width and height and a VAST URL with its parameter string.
 */
package ads.config3

import com.common.interfaces.NativeAdSourceType

data class AmazonNativeVastConfig(
    val isEnabled: Boolean,
    val appId: String,
    val priceMappingString: String,
    val slotId: String,
    val bidLifeTimeMillis: Long,
    val playerWidth: Long,
    val playerHeight: Long,
    val vastUrl: String,
    val vastUrlParams: String,
    val nativeAdSourceType: NativeAdSourceType,
) : BiddingConfig()
