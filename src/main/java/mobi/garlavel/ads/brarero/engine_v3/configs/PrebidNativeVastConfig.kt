/*
 * Settings for a Prebid VAST source, built by vastConfigMapper.mapPrebidVastConfig. It adds player
 * size, VAST URL, URL parameters and a win-notification switch.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs

import com.common.interfaces.NativeAdSourceType

data class PrebidNativeVastConfig(
    val isEnabled: Boolean,
    val configId: String,
    val maxKeyLength: Long,
    val playerWidth: Long,
    val playerHeight: Long,
    val bidLifeTimeMillis: Long,
    val vastUrl: String,
    val vastUrlParams: String,
    val isVastWinNotificationEnabled: Boolean,
    val nativeAdSourceType: NativeAdSourceType,
) : NativeBrareRoFactoriesConfigs()
