/*
 * Runs the paywall's side of the store on the computation dispatcher. Intents become messages for
 * the reducer. The subscribe action starts collecting billing prices and purchase status, and
 * turns status changes into progress messages and one-off labels. A completed purchase also starts
 * watching account updates and publishes a success label.
 */
package app.paywall2

import app.coroutines.DispatcherProvider
import app.views.flow.BaseFeature
import billing.BillingManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PaywallExecutor(
    coroutinesDispatchersProvider: DispatcherProvider,
    private val billingManager: BillingManager,
    private val accountUpdaterFlow: Flow<Boolean>
) : BaseFeature<PaywallStore.Intent2, PaywallStore.Action, PaywallStore.State, PaywallStore.Msg, PaywallStore.Label>(coroutinesDispatchersProvider.computationDispatcher) {


    /**
     * SubscribeToExternalEvents is the only action. Each time it is handled, two more collections
     * are launched in scope.
     */
    override fun handleAction(action: PaywallStore.Action) {
        when (action) {
            is PaywallStore.Action.SubscribeToExternalEvents -> subscribeToExternalEvents()
        }
    }

    override fun handleIntent(intent: PaywallStore.Intent2) {
        when (intent) {
            is PaywallStore.Intent2.SelectPeriod -> {
                dispatch(PaywallStore.Msg.SelectedPeriodChanged(intent.period))
            }
            is PaywallStore.Intent2.SelectProduct -> {
                dispatch(PaywallStore.Msg.SelectedProductChanged(intent.product))
            }
        }
    }

    private fun subscribeToExternalEvents() {
        // Repeated equal price values are skipped, so a message is dispatched only when prices
        // change.
        billingManager.subscriptionPrices.distinctUntilChanged()
            .onEach { pricesInfo ->
                dispatch(PaywallStore.Msg.PricesInfoLoaded(pricesInfo))
            }
            .launchIn(scope)

        billingManager.purchaseStatus.distinctUntilChanged()
            .onEach { purchase ->
                val purchaseStatus = purchase?.status

                // progress is shown only while the purchase flow is in states 4 and 6
                when (purchaseStatus) {
                    4,
                    6 -> {
                        dispatch(PaywallStore.Msg.Progress(true))
                    }
                    else -> {
                        // A failure label is published only for status 1 or 8 while a purchase was
                        // shown in progress. inProgress is read before Progress(false) is
                        // dispatched. A null status or null purchase falls into this branch and
                        // clears progress.
                        if (state.inProgress &&
                            (purchaseStatus == 1 ||
                                    purchaseStatus == 8)
                        ) {
                            publish(PaywallStore.Label.TransactionFailed)
                        }
                        dispatch(PaywallStore.Msg.Progress(false))
                    }
                }

                // Status 0 has already passed through the branch above, so progress is cleared
                // before completion is reported.
                if (purchaseStatus == 0) {
                    updateAccount()
                    publish(PaywallStore.Label.TransactionCompleted)
                }
            }
            .launchIn(scope)
    }

    private fun updateAccount() {
        // Each status 0 starts a new collection. Within it, PurchaseSuccess is published only when
        // the flow emits true, and a repeated true is skipped.
        accountUpdaterFlow.distinctUntilChanged()
            .onEach { isAccountUpdated ->
                if (isAccountUpdated) {
                    publish(PaywallStore.Label.PurchaseSuccess)
                }
            }.launchIn(scope)
    }

}
