/*
 * Immutable settings for the Prebid adapter; unlike the other adapter settings it holds no Android
 * Context.
 */
package co.`milavia`.bricks.ads.brarero.adapters.data

/**
 * Only configId and storeId are required; numeric fields default to -1, flags to false.
 */
data class PrebidHBData(
    val configId: String,
    val storeId: String,
    val bidLifeTimeMillis: Long = -1,
    val maxKeyLength: Int = -1,
    val playerWidth: Int = -1,
    val playerHeight: Int = -1,
    val vastUrl: String = "",
    val vastUrlParams: String = "",
    val isVastUrlEnabled: Boolean = false,
    val isMaxMediationEnabled: Boolean = false
)
