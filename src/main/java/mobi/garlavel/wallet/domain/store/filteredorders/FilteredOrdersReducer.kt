/*
 * Applies filtered orders messages by copying the state with a single field changed: progress
 * flag, error, order list or pagination. Clearing an error sets it back to null, which reopens
 * loading in the executor.
 */
package mobi.garlavel.wallet.domain.store.filteredorders

import com.arkivanov.mvikotlin.core.store.Reducer

internal object FilteredOrdersReducer: Reducer<FilteredOrdersStore.State, FilteredOrdersStore.Message> {

    override fun FilteredOrdersStore.State.reduce(msg: FilteredOrdersStore.Message): FilteredOrdersStore.State =
        when(msg) {
            is FilteredOrdersStore.Message.ProgressStarted -> copy(isInProgress = true)
            is FilteredOrdersStore.Message.ProgressFinished -> copy(isInProgress = false)
            is FilteredOrdersStore.Message.ErrorOccurred -> copy(error = msg.error)
            is FilteredOrdersStore.Message.ErrorCleared -> copy(error = null)
            is FilteredOrdersStore.Message.OrdersLoaded -> copy(orders = msg.orders)
            is FilteredOrdersStore.Message.PaginationReceived -> copy(pagination = msg.pagination)
        }

}
