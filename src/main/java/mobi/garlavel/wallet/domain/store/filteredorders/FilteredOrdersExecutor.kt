/*
 * Runs the side effects of the filtered orders store: paged loading, retry after an error, and the
 * exit label on back press. Loads are launched on the main dispatcher, and the repository call is
 * moved to the IO dispatcher. Each result becomes a sequence of messages that the reducer applies:
 * progress started, pagination, the accumulated giveaway orders or an error, then progress
 * finished.
 */
package mobi.garlavel.wallet.domain.store.filteredorders

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.network.parseException
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.domain.repository.WalletRepository

internal class FilteredOrdersExecutor(
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val repository: WalletRepository,
) : CoroutineExecutor<FilteredOrdersStore.Intent, FilteredOrdersStore.Action, FilteredOrdersStore.State, FilteredOrdersStore.Message, FilteredOrdersStore.Label>(
    mainContext = coroutinesDispatchersProvider.mainDispatcher,
) {

    override fun executeAction(action: FilteredOrdersStore.Action, getState: () -> FilteredOrdersStore.State) {
        when (action) {
            is FilteredOrdersStore.Action.LoadOrders -> loadOrders(getState())
        }
    }

    override fun executeIntent(intent: FilteredOrdersStore.Intent, getState: () -> FilteredOrdersStore.State) {
        when (intent) {
            is FilteredOrdersStore.Intent.LoadOrders -> loadOrders(getState())
            is FilteredOrdersStore.Intent.RetryLoading -> retryLoading(getState())
            is FilteredOrdersStore.Intent.BackPressed -> exit()
        }
    }


    private fun exit() {
        publish(
            label = FilteredOrdersStore.Label.Exit
        )
    }

    private fun loadOrders(
        state: FilteredOrdersStore.State
    ) {
        // A load is skipped while another one runs, when the last page reported no next page, or
        // while an error is set, which is why retryLoading clears the error first.
        if (state.isInProgress) return
        val pagination = state.pagination
        if (pagination != null && !pagination.hasNext()) return
        if (state.error != null) return
        scope.launch {
            dispatch(FilteredOrdersStore.Message.ProgressStarted)
            try {
                val orders = withContext(coroutinesDispatchersProvider.ioDispatcher) {
                    // On the first load the pagination is null, so null is passed; later loads
                    // pass the next-page reference from the previous response.
                    repository.getOrders(pagination?.next)
                }
                dispatch(
                    FilteredOrdersStore.Message.PaginationReceived(
                        pagination = orders.pagination
                    )
                )
                val ordersFiltered = orders.orders.filter { it.productType == ProductType.GIVEAWAY }
                // Only giveaway orders are kept, and they are appended to the orders of the state
                // captured when this load started. For example, 10 stored orders plus a page with
                // 3 giveaways gives 13.
                val newOrdersList = state.orders.toMutableList().apply { addAll(ordersFiltered) }
                dispatch(
                    FilteredOrdersStore.Message.OrdersLoaded(
                        orders = newOrdersList
                    )
                )
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine really stops, and any other failure
                // produces an error message only when parseException returns a non-null value.
                if (e is CancellationException) throw e
                parseException(e)?.let {
                    dispatch(FilteredOrdersStore.Message.ErrorOccurred(it))
                }
            } finally {
                // This runs after success, failure and cancellation, so isInProgress is reset in
                // every case.
                dispatch(FilteredOrdersStore.Message.ProgressFinished)
            }
        }
    }

    private fun retryLoading(state: FilteredOrdersStore.State) {
        if (state.error == null) return
        dispatch(FilteredOrdersStore.Message.ErrorCleared)
        // Because the error has just been cleared, the error check in loadOrders lets this
        // re-issued load through.
        executeIntent(FilteredOrdersStore.Intent.LoadOrders)
    }
}
