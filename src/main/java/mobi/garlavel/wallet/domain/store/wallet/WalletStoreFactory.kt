/*
 * Creates the wallet store, keeps it in the instance keeper, and registers its state with the
 * state keeper so the state can be saved. The other injected dependencies are internal so that
 * WalletStoreImpl and ExecutorProvider can read them.
 */
package mobi.garlavel.wallet.domain.store.wallet

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.domain.store.balance.BalanceStore

class WalletStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val stateKeeper: StateKeeper,
    internal val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    internal val repository: WalletRepository,
    internal val balanceStore: BalanceStore,
    internal val needShowOnboardingProvider: () -> Boolean,
) {

    fun create(): WalletStore {
        // getStore reuses a store that is already kept, so WalletStoreImpl is built only once per
        // keeper.
        val walletStore = instanceKeeper.getStore { WalletStoreImpl(this) }
        stateKeeper.register(WalletStore::class.java.name, WalletStore.State.serializer(), StateProvider(walletStore))
        return walletStore
    }
}
