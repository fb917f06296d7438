/*
 * Immutable settings for an Amazon native VAST source, adding player dimensions and VAST URL
 * parameters to the Amazon bid settings.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs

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
) : NativeBrareRoFactoriesConfigs()
