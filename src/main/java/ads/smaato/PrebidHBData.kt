/*
 * Immutable bidding settings with player size, VAST URL options and feature flags; only configId
 * and storeId must be passed, and every other field has a default.
 */
package ads.smaato

data class PrebidHBData(
		val configId: String,
		val storeId: String,
		val bidLifeTimeMillis: Long = -1L,
		val maxKeyLength: Int = -1,
		val playerWidth: Int = -1,
		val playerHeight: Int = -1,
		val vastUrl: String = "",
		val vastUrlParams: String = "",
		val isVastUrlEnabled: Boolean = false,
		val isMaxMediationEnabled: Boolean = false,
		val isSdkRenderingEnabled: Boolean = false,
		val isVast4Enabled: Boolean = false
)
