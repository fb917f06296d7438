/*
 * Immutable bidding settings where only the context, app ID, placement ID and test mode must be
 * given.
 */
package ads.smaato

import android.content.Context

data class FacebookHBData(
		val context: Context,
		val appId: String,
		val placementId: String,
		val isTestMode: Boolean,
		val galleryName: String = "",
		val bidLifeTimeMillis: Long = -1L,
		val isMaxMediationEnabled: Boolean = false
)
