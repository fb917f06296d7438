/*
 * Holds native MREC ad settings: enable flag, publisher and adspace ids, bid lifetime and source
 * type.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs

import com.common.interfaces.NativeAdSourceType

data class SmaatoNativeMRECConfig(
    val isEnabled: Boolean,
    val publisherId: String,
    val adspaceId: String,
    val bidLifeTimeMillis: Long,
    val nativeAdSourceType: NativeAdSourceType
) : NativeBrareRoFactoriesConfigs()
