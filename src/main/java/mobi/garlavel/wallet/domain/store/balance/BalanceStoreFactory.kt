/*
 * Builds a BalanceStore by handing every Store member to a store created through the injected
 * MVIKotlin StoreFactory. The store starts with no balance, no description and no progress. On
 * bootstrap it dispatches SubscribeToExternalEvents once. It runs a BalanceExecutor fed by the
 * repository and the auth manager's session-validity flow, and BalanceReducer applies the
 * executor's messages.
 */
package mobi.garlavel.wallet.domain.store.balance

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.core.auth.AuthManager
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.repository.WalletRepository

class BalanceStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val repository: WalletRepository,
    private val authManager: AuthManager
) {

    /**
     * Each call builds a separate store with its own executor, and the anonymous object only adds
     * the BalanceStore type over the delegated Store.
     */
    fun create(): BalanceStore =
        object : BalanceStore, Store<BalanceStore.Intent, BalanceStore.State, BalanceStore.Label> by storeFactory.create(
            name = BalanceStore::class.java.name,
            initialState = BalanceStore.State(
                balance = null,
                description = null,
                inProgress = false
            ),
            bootstrapper = SimpleBootstrapper(BalanceStore.Action.SubscribeToExternalEvents),
            executorFactory = {
                BalanceExecutor(
                    coroutinesDispatchersProvider = coroutinesDispatchersProvider,
                    repository = repository,
                    userLoggedInFlow = authManager.userSessionValidFlow
                )
            },
            reducer = BalanceReducer
        ) {}
}
