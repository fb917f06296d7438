/*
 * Same fields as PrebidNativeConfig, but a separate type, so a when over BiddingConfig tells the
 * two apart.
 */
package ads.config3

import com.common.interfaces.NativeAdSourceType

data class PrebidNativeMRECConfig(
    val isEnabled: Boolean,
    val configId: String,
    val maxKeyLength: Long,
    val bidLifeTimeMillis: Long,
    val nativeAdSourceType: NativeAdSourceType,
) : BiddingConfig()
