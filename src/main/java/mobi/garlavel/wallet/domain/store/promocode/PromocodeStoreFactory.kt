/*
 * Returns a promocode store held by the instance keeper and registers that store's state with the
 * state keeper under the class-name key.
 */
package mobi.garlavel.wallet.domain.store.promocode

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.wallet.domain.repository.WalletRepository
import mobi.garlavel.wallet.ui.promocode.di.ProductIdQualifier

class PromocodeStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    internal val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    internal val repository: WalletRepository,
    internal val stateKeeper: StateKeeper,
    @ProductIdQualifier
    internal val productId: String
) {

    fun create(): PromocodeStore {
        val stateKey = PromocodeStore::class.java.name
        // getStore returns the store already kept by the instance keeper and only builds a new
        // wrapper when none exists.
        val store = instanceKeeper.getStore {
            PromocodeStoreWrapper(
                this,
                stateKey
            )
        }
        // The saved snapshot has inProgress reset to false, so restored state never starts in
        // progress.
        stateKeeper.register(
            stateKey,
            PromocodeStore.State.serializer(),
            { store.state.copy(inProgress = false) }
        )
        return store
    }
}
