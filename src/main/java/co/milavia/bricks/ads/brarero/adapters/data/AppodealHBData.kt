/*
 * Immutable settings handed to the Appodeal adapter as one value.
 */
package co.`milavia`.bricks.ads.brarero.adapters.data

import android.content.Context

/**
 * Context, sellerId, the test flag and bid lifetime in milliseconds are required; the three flags
 * default to false.
 */
data class AppodealHBData(
    val context: Context,
    val sellerId: String,
    val testAdModeAvailable: Boolean,
    val bidLifeTimeMillis: Long,
    val isMaxMediationEnabled: Boolean = false,
    val isNeedDeleteExpiredAd: Boolean = false,
    val isGarlaVelBr: Boolean = false
)
