/*
 * Wires a filtered orders screen to its MVI store for as long as the view exists. Store states are
 * turned into view models and rendered. User events from the view become store intents, and card
 * taps go straight to the coordinator. The store's Exit label closes the flow through the
 * coordinator.
 */
package mobi.garlavel.wallet.ui.filteredorders.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.extensions.throttleFirst
import mobi.garlavel.wallet.analytics.WalletAnalytics
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore
import mobi.garlavel.wallet.ui.WalletCoordinator
import mobi.garlavel.wallet.ui.filteredorders.transformer.StateToViewModelTransformer
import mobi.garlavel.wallet.ui.filteredorders.view.FilteredOrdersView

class FilteredOrdersControllerImpl @Inject constructor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val filteredOrdersStore: FilteredOrdersStore,
    private val transformer: StateToViewModelTransformer,
    private val walletCoordinator: WalletCoordinator,
    private val walletAnalytics: WalletAnalytics
) : FilteredOrdersController {

    override fun onViewCreated(view: FilteredOrdersView, lifecycle: Lifecycle) {
        // The bindings start when the lifecycle is created and stop when it is destroyed, and they
        // run on the main dispatcher.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.mainDispatcher) {
            filteredOrdersStore.states.map { transformer.invoke(it) } bindTo view

            // Page requests are not throttled, so every request the view emits reaches the store
            // as a LoadOrders intent.
            view.events.filterIsInstance<FilteredOrdersView.UiEvent.NewPageRequired>() bindTo {
                filteredOrdersStore.accept(FilteredOrdersStore.Intent.LoadOrders)
            }
            // throttleFirst passes the first tap and drops the ones that follow within the timeout
            // window.
            view.events.filterIsInstance<FilteredOrdersView.UiEvent.RetryClicked>()
                .throttleFirst(CLICK_DEBOUNCE_TIMEOUT_MILLIS) bindTo {
                filteredOrdersStore.accept(FilteredOrdersStore.Intent.RetryLoading)
            }
            // Back press goes to the store rather than exiting directly; leaving happens only
            // through the Exit label bound below.
            view.events.filterIsInstance<FilteredOrdersView.UiEvent.BackPressed>()
                .throttleFirst(CLICK_DEBOUNCE_TIMEOUT_MILLIS) bindTo {
                filteredOrdersStore.accept(FilteredOrdersStore.Intent.BackPressed)
            }
            view.events.filterIsInstance<FilteredOrdersView.UiEvent.CardClicked>()
                .throttleFirst(CLICK_DEBOUNCE_TIMEOUT_MILLIS) bindTo { event ->
                when (event.type) {
                    ProductType.GIVEAWAY -> {
                        walletCoordinator.openGiveawayScreen(event.id, null)
                    }
                    else -> {
                    }
                }
            }

            filteredOrdersStore.labels.filterIsInstance<FilteredOrdersStore.Label.Exit>() bindTo {
                walletCoordinator.exit()
            }
        }
        // Sent on every onViewCreated call, outside the binder, so it does not depend on lifecycle
        // state.
        walletAnalytics.trackPurchasesScreenViewed()
    }

    companion object {
        /**
         * A window of 300 ms is shared by the retry, back and card-click streams.
         */
        private const val CLICK_DEBOUNCE_TIMEOUT_MILLIS = 300L
    }
}
