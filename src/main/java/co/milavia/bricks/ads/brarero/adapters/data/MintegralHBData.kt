/*
 * Immutable settings for the Mintegral adapter, carrying the ad size in placementWidth and
 * placementHeight.
 */
package co.`milavia`.bricks.ads.brarero.adapters.data

import android.content.Context

/**
 * Every field but the two trailing flags is required; as a data class it compares by value and can
 * be varied with copy().
 */
data class MintegralHBData(
    val context: Context,
    val appKey: String,
    val appId: String,
    val unitId: String,
    val placementId: String,
    val bidLifeTimeMillis: Long,
    val placementWidth: Int,
    val placementHeight: Int,
    val isMaxMediationEnabled: Boolean = false,
    val isNeedDeleteExpiredAd: Boolean = false
)
