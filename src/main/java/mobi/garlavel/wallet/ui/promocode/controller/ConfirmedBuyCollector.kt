/*
 * Builds, from the controller, a collector that turns confirmed-buy clicks into a start-purchase
 * intent on the controller's promocode store.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import kotlinx.coroutines.flow.FlowCollector

import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView

// Starts the purchase only once the user's e-mail is confirmed.
@Suppress("FunctionName")
internal fun PromocodeControllerImpl.ConfirmedBuyCollector(): FlowCollector<PromocodeView.UiEvent.ConfirmedBuyClicked> =
    FlowCollector {
        // The state is read when each click arrives, so a click made before confirmation is
        // dropped and never retried.
        if (promocodeStore.state.isEmailConfirmed) {
            promocodeStore.accept(PromocodeStore.Intent.StartPurchase)
        }
    }
