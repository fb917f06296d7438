/*
 * Extends the MVI controller for MarketView with a creation hook that takes a lifecycle and a
 * destroy hook whose view may be null.
 */
package mobi.garlavel.wallet.ui.market.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.mvi.MviController
import mobi.garlavel.wallet.ui.market.view.MarketView

interface MarketController : MviController<MarketView> {
    fun onCreated(lifecycle: Lifecycle)
    fun onDestroy(view: MarketView?)
}
