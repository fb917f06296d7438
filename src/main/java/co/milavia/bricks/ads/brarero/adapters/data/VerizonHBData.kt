package co.`milavia`.bricks.ads.brarero.adapters.data

import android.content.Context

/**
 * Class stores header bidding data for Verizon ads.
 * [context] - context
 * [siteId] - site id value
 * [placementId] - placement id
 * [galleryName] - gallery name
 * [bidLifeTimeMillis] - time of life for bid in milliseconds
 */

data class VerizonHBData(val context: Context,
                         val siteId: String,
                         val placementId: String,
                         val galleryName: String = "",
                         val bidLifeTimeMillis: Long = -1L)
