/*
 * Records the wallet screen view with the balance from the pair; the state half of the pair is
 * ignored.
 */
package mobi.garlavel.wallet.ui.market.controller

import java.math.BigDecimal

import mobi.garlavel.wallet.domain.store.market.MarketStore

class WalletScreenViewedHandler(private val controller: MarketControllerImpl) : suspend (Pair<BigDecimal, MarketStore.State>) -> Unit {

    override suspend fun invoke(value: Pair<BigDecimal, MarketStore.State>) {
        val (balance) = value
        // The plain string avoids exponent form, e.g. 1E+3 becomes "1000".
        controller.analytics.trackWalletScreenViewed(balance.toPlainString())
    }

}
