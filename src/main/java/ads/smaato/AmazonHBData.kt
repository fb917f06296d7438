/*
 * Bundles one header-bidding setup's settings into an immutable data class with generated equals,
 * hashCode and copy.
 */
package ads.smaato

import android.content.Context
import co.`milavia`.bricks.ads.brarero.price.PriceList
import java.util.concurrent.TimeUnit

data class AmazonHBData(
		val appId: String,
		val slotId: String,
		val testAdModeAvailable: Boolean,
		val context: Context,
		val bidLifeTimeMillis: Long = -1L,
		val priceList: PriceList? = null,
		val timeOutMs: Long = TimeUnit.SECONDS.toMillis(10),
		val isMaxMediationEnabled: Boolean=false
)
