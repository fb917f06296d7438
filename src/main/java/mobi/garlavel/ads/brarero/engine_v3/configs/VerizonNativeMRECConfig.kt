/*
 * Immutable settings for one Verizon native MREC source: enable flag, site and placement IDs, bid
 * lifetime and source type.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs

import com.mopub.nativeads.garlavel.NativeAdSourceType

data class VerizonNativeMRECConfig(
    val isEnabled: Boolean,
    val siteId: String,
    val placementId: String,
    val bidLifeTimeMillis: Long,
    val nativeAdSourceType: NativeAdSourceType
): NativeBrareRoFactoriesConfigs()
