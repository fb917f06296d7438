/*
 * Declares the market source: a setup call, a map of showcases, a first-launch flag and update
 * events.
 */
package mobi.garlavel.wallet.shared.market

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MarketManager {

    fun initialize()

    val showcases: StateFlow<Map<CharSequence, Showcase>>

    /**
     * The type is a nullable Boolean, so collectors can receive true, false or null.
     */
    val isMarketFirstLaunch: Flow<Boolean?>

    val marketUpdated: Flow<Unit>
}
