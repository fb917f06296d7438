/*
 * Immutable bidding settings: context, seller ID, test flag and lifetime are required, and the
 * flags default to false.
 */
package ads.smaato

import android.content.Context

data class AppodealHBData(
		val context: Context,
		val sellerId: String,
		val testAdModeAvailable: Boolean,
		val bidLifeTimeMillis: Long,
		val isMaxMediationEnabled: Boolean= false,
		val isNeedDeleteExpiredAd: Boolean = false,
		val isGarlaVelBr: Boolean = false
)
