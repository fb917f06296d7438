/*
 * Immutable settings for an Appodeal native MREC source, including whether expired ads are
 * deleted.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs

import com.common.interfaces.NativeAdSourceType

data class AppodealNativeMRECConfig(
    val isEnabled: Boolean,
    val sellerId: String,
    val bidLifeTimeMillis: Long,
    val nativeAdSourceType: NativeAdSourceType,
    val isNeedDeleteExpiredAd: Boolean,
) : NativeBrareRoFactoriesConfigs()
