/*
 * A plain class, not a data class, so it has no generated equals or copy, and every value is
 * required.
 */
package ads.smaato

import android.content.Context

class BidParams(val context: Context,
                val placementId: Int,
				val bundleId: String,
                val bidFloor: Float,
				val bidLifeTimeMillis: Long,
				val isMaxMediationEnabled: Boolean

								)
