/*
 * Handles store actions by watching the billing price stream. On SubscribeToPriceInfo it collects
 * subscriptionPrices in the feature scope and skips null emissions. It turns the price whose id
 * equals the current selectedPlanId into a PriceLoaded message for the reducer.
 */
package velvonix.subscription

import app.coroutines.DispatcherProvider
import app.views.flow.BaseFeature
import billing.BillingManager
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VelvoNixExecutor(
    coroutinesDispatchersProvider: DispatcherProvider,
    private val billingManager: BillingManager,
) : BaseFeature<
    VelvoNixStore.Intent2,
    VelvoNixStore.Action,
    VelvoNixStore.State,
    VelvoNixStore.Message2,
    Nothing>(coroutinesDispatchersProvider.computationDispatcher) {

    private fun subscribeToExternalEvents() {
        billingManager.subscriptionPrices
            .filterNotNull()
            .onEach { prices ->
                val selectedPrice = prices.firstOrNull { it.id == state().selectedPlanId }

                if (selectedPrice != null) {
                    dispatch(VelvoNixStore.Message2.PriceLoaded(selectedPrice.fullPrice))
                }
            }
            .launchIn(scope)
    }

    override fun handleAction(action: VelvoNixStore.Action) = when (action) {
        VelvoNixStore.Action.SubscribeToPriceInfo -> subscribeToExternalEvents()
    }
}
