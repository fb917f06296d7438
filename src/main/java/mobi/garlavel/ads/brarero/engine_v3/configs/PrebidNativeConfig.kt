/*
 * Settings for one Prebid native source, built by nativeConfigMapper.mapPrebidNativeConfig when
 * getSettingsFor requests it.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs

import com.common.interfaces.NativeAdSourceType

data class PrebidNativeConfig(
    val isEnabled: Boolean,
    val configId: String,
    val maxKeyLength: Long,
    val bidLifeTimeMillis: Long,
    val nativeAdSourceType: NativeAdSourceType,
) : NativeBrareRoFactoriesConfigs()
