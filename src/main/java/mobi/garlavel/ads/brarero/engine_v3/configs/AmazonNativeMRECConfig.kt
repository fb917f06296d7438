/*
 * Immutable settings for an Amazon native MREC source, carried as one kind of
 * NativeBrareRoFactoriesConfigs.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs

import com.common.interfaces.NativeAdSourceType

data class AmazonNativeMRECConfig(
    val isEnabled: Boolean,
    val appId: String,
    val priceMappingString: String,
    val slotId: String,
    val bidLifeTimeMillis: Long,
    val nativeAdSourceType: NativeAdSourceType,
) : NativeBrareRoFactoriesConfigs()
