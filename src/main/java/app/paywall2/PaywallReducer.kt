package app.paywall2

import store.Reducer

/**
 * Builds the next state from each message by copying the old state with one field replaced. The
 * when has no else branch, so every Msg subtype must be listed.
 */
internal object PaywallReducer : Reducer<PaywallStore.State, PaywallStore.Msg> {
    override fun PaywallStore.State.reduce(msg: PaywallStore.Msg): PaywallStore.State {
        return when (msg) {
            is PaywallStore.Msg.SelectedPeriodChanged -> copy(selectedPeriod = msg.period)
            is PaywallStore.Msg.SelectedProductChanged -> copy(selectedProduct = msg.product)
            is PaywallStore.Msg.PricesInfoLoaded-> copy(pricesInfo = msg.pricesInfo)
            is PaywallStore.Msg.Progress -> copy(inProgress = msg.inProgress)
        }
    }
}
