/*
 * Decides when the filtered orders store starts whether the first load should be triggered
 * automatically.
 */
package mobi.garlavel.wallet.domain.store.filteredorders

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider

internal class FilteredOrdersBootstrapper(
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val initialState: FilteredOrdersStore.State
) : CoroutineBootstrapper<FilteredOrdersStore.Action>(coroutinesDispatchersProvider.mainDispatcher) {

    override fun invoke() {
        // If the initial state already holds orders, the automatic load is skipped, because
        // LoadOrders would otherwise append another page to those orders.
        if (initialState.orders.isNotEmpty()) return
        dispatch(FilteredOrdersStore.Action.LoadOrders)
    }
}
