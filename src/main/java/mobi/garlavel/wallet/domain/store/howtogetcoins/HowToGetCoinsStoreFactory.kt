/*
 * Builds the how-to-get-coins store and keeps one instance in the instance keeper. Its state is
 * saved through the state keeper and restored when a saved copy exists; otherwise the store starts
 * on the ACTIVITY tab.
 */
package mobi.garlavel.wallet.domain.store.howtogetcoins

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.mvi.MviStoreFactory

class HowToGetCoinsStoreFactory @Inject constructor(
    internal val coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    internal val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val stateKeeper: StateKeeper,
) : MviStoreFactory<HowToGetCoinsStore> {
    override fun create(): HowToGetCoinsStore {
        // The class name serves as the store name and as the state-keeper key, so consume and
        // register must use this same string.
        val instanceKey = HowToGetCoinsStore::class.java.name
        val store = instanceKeeper.getStore {
            HowToGetCoinsStoreImpl(
                this,
                instanceKey,
                stateKeeper.consume(instanceKey, HowToGetCoinsStore.State.serializer())
                    ?: HowToGetCoinsStore.State(HowToGetCoinsStore.HowToGetCoinsTab.ACTIVITY)
            )
        }
        // Registration happens after getStore, so the saver reads the kept store's current state
        // each time state is saved.
        stateKeeper.register(instanceKey, HowToGetCoinsStore.State.serializer()) { store.state }
        return store
    }
}
