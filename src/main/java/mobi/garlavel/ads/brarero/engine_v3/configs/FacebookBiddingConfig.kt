/*
 * Immutable settings for one Facebook bidding source, produced when getSettingsFor requests this
 * type through facebookConfigMapper.
 */
package mobi.garlavel.ads.brarero.engine_v3.configs

import com.common.interfaces.NativeAdSourceType

data class FacebookBiddingConfig(
    val isEnabled: Boolean,
    val appId: String,
    val placementId: String,
    val bidLifeTimeMillis: Long,
    val nativeAdSourceType: NativeAdSourceType,
) : NativeBrareRoFactoriesConfigs()
