/*
 * Immutable BiddingConfig variant with a config id, a maximum key length and a bid lifetime.
 */
package ads.config3

import com.common.interfaces.NativeAdSourceType

data class PrebidNativeConfig(
    val isEnabled: Boolean,
    val configId: String,
    val maxKeyLength: Long,
    val bidLifeTimeMillis: Long,
    val nativeAdSourceType: NativeAdSourceType,
) : BiddingConfig()
