/*
 * Starts the store's first load: on bootstrap it dispatches the load action only when the initial
 * state holds no transfers, so a state restored with transfers is shown without refetching.
 */
package mobi.garlavel.wallet.domain.store.transactions

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Action
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.State

class TransactionsBootstrapper(
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val initialState: State,
) : CoroutineBootstrapper<Action>(coroutinesDispatchersProvider.mainDispatcher) {
    override fun invoke() {
        if (initialState.transfers.isNotEmpty()) return
        dispatch(Action.LoadTransactions)
    }
}
