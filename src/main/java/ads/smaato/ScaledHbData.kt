/*
 * Plain class of bidding settings; isMaxMediationEnabled defaults to false, but since netPartners
 * follows it, positional calls must still pass it.
 */
package ads.smaato

import android.content.Context

class ScaledHbData(val context: Context,
                   val apiKey: String,
                   val scaleRate: Double,
                   val publisherId: String,
                   val bidLifeTimeMillis: Long,
                   val isMaxMediationEnabled: Boolean=false,
				   val netPartners: String
)
