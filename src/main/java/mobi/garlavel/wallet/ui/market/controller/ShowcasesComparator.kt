/*
 * Treats two store states as equal when their showcases are equal by equals(), ignoring all other
 * state fields.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.domain.store.market.MarketStore

class ShowcasesComparator : (MarketStore.State, MarketStore.State) -> Boolean {
    override fun invoke(old: MarketStore.State, new: MarketStore.State): Boolean = old.showcases == new.showcases

    companion object {
        val SAME_SHOWCASES_CHECK = ShowcasesComparator()
    }
}
