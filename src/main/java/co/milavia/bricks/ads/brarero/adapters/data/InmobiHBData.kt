package co.`milavia`.bricks.ads.brarero.adapters.data

import android.content.Context

/**
 * Class stores header bidding data for InMobi ads.
 * [context] - context
 * [placementId] - placement id
 * [accountId] - account id
 * [bidLifeTimeMillis] - time of life for bid in milliseconds
 * [testAdModeAvailable] - whether test ad mode is available
 */
data class InmobiHBData(val context: Context,
                        val placementId: String,
                        val accountId: String,
                        val bidLifeTimeMillis: Long,
                        val testAdModeAvailable: Boolean)
