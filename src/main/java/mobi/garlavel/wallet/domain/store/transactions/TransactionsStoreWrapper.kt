/*
 * Implements TransactionsStore by delegating every Store call to a store built from the factory's
 * dependencies and named by the state key.
 */
package mobi.garlavel.wallet.domain.store.transactions

import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Intent
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Label
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.State

/**
 * The bootstrapper gets the same state as the store's initial state, so its empty-transfers check
 * sees exactly what the store starts with.
 */
class TransactionsStoreWrapper internal constructor(
    factory: TransactionsStoreFactory,
    key: String,
    state: State,
) : TransactionsStore, Store<Intent, State, Label> by factory.storeFactory.create(
    name = key,
    initialState = state,
    bootstrapper = TransactionsBootstrapper(factory.coroutinesDispatchersProvider, state),
    executorFactory = {
        TransactionsExecutor(factory.coroutinesDispatchersProvider, factory.repository)
    },
    reducer = TransactionsReducer,
)
