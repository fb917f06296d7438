/*
 * Builds or reuses the transactions store. The instance keeper retains one wrapper across
 * recreation. The state keeper supplies any saved State when a new wrapper must be built, and a
 * registered supplier saves the current state for the next restore.
 */
package mobi.garlavel.wallet.domain.store.transactions

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.mvi.MviStoreFactory
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.State

class TransactionsStoreFactory @Inject constructor(
    internal val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    internal val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val stateKeeper: StateKeeper,
    internal val repository: WalletRepository,
) : MviStoreFactory<TransactionsStore> {
    override fun create(): TransactionsStore {
        val stateKey = TransactionsStore::class.java.name
        // The factory lambda runs only when no wrapper is retained. Without saved state, the store
        // starts with no transfers, no pagination, no progress and no error, so the bootstrapper
        // triggers a first load.
        val store =
            instanceKeeper.getStore<TransactionsStoreWrapper>(
                factory = {
                    val state = stateKeeper.consume(stateKey, State.serializer()) ?: State(mapOf(), null, false, null)
                    TransactionsStoreWrapper(this, stateKey, state)
                }
            )
        // Saved with isInProgress false because the load coroutine does not carry over. A restored
        // true would make the loader's guard skip every load.
        stateKeeper.register(stateKey, State.serializer()) { store.state.copy(isInProgress = false) }
        return store
    }
}
