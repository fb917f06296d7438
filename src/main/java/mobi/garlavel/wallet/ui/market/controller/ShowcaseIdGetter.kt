/*
 * Extracts the id of a clicked showcase event; ID_GETTER is one shared stateless instance.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.ui.market.view.MarketView

class ShowcaseIdGetter : (MarketView.UiEvent.OnShowcaseClicked) -> CharSequence {
    override fun invoke(t: MarketView.UiEvent.OnShowcaseClicked) = t.id

    companion object {
        val ID_GETTER = ShowcaseIdGetter()
    }
}
