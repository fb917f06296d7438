/*
 * Immutable BiddingConfig variant that adds player size, a VAST URL with its parameters and three
 * feature flags to the Prebid fields.
 */
package ads.config3

import com.common.interfaces.NativeAdSourceType

/**
 * Here bidLifeTimeMillis comes after the player size, unlike in AmazonNativeVastConfig, which
 * matters for positional construction and componentN destructuring.
 */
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
    val isSdkRenderingEnabled: Boolean,
    val isVast4Enabled: Boolean,
    val nativeAdSourceType: NativeAdSourceType,
) : BiddingConfig()
