/*
 * Immutable settings for an Appodeal native rich media source, with the same fields as the
 * Appodeal MREC config.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs

import com.common.interfaces.NativeAdSourceType

data class AppodealNativeRichMediaConfig(
    val isEnabled: Boolean,
    val sellerId: String,
    val bidLifeTimeMillis: Long,
    val nativeAdSourceType: NativeAdSourceType,
    val isNeedDeleteExpiredAd: Boolean,
) : NativeBrareRoFactoriesConfigs()
