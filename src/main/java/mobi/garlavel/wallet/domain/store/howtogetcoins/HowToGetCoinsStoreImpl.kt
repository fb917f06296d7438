/*
 * Implements the store by delegating every Store call to one built by the factory's StoreFactory.
 * That store is wired with the tab executor, the reducer and a bootstrapper given no action.
 */
package mobi.garlavel.wallet.domain.store.howtogetcoins

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStore.Intent
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStore.Label
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStore.State

/**
 * The factory's internal fields supply the StoreFactory and the dispatchers. The key passed in
 * becomes the store's name.
 */
internal class HowToGetCoinsStoreImpl(
    factory: HowToGetCoinsStoreFactory,
    key: String,
    state: HowToGetCoinsStore.State
) : HowToGetCoinsStore, Store<Intent, State, Label> by factory.storeFactory.create(
    name = key,
    initialState = state,
    executorFactory = {
        HowToGetCoinsExecutor(factory.coroutinesDispatchersProvider)
    },
    bootstrapper = SimpleBootstrapper(),
    reducer = HowToGetCoinsReducer
)
