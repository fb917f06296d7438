/*
 * Implements MarketStore by forwarding every member to an MVIKotlin store built from the factory's
 * dependencies, MarketExecutor and MarketReducer.
 */
package mobi.garlavel.wallet.domain.store.market

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer

internal class MarketStoreWrapper(factory: MarketStoreFactory, name: String, initialState: MarketStore.State) :
    MarketStore {
    /**
     * The executor lambda builds a fresh MarketExecutor for this store, and the factory's
     * bootstrapper getter returns a new MarketBootstrapper for each wrapper.
     */
    private val store: Store<MarketStore.Intent, MarketStore.State, MarketStore.Label> =
        factory.storeFactory.create(
            name = name,
            initialState = initialState,
            bootstrapper = factory.bootstrapper,
            executorFactory = {
                MarketExecutor(
                    coroutinesDispatchersProvider = factory.coroutinesDispatchersProvider,
                    repository = factory.marketRepository,
                    authManager = factory.authManager,
                    rewardedTasksEnabled = factory.rewardedTasksEnabled,
                    balanceManager = factory.balanceManager,
                    rewardedAdApi = factory.rewardedAdApi,
                    rewardedStateProvider = factory.rewardedStateProvider
                )
            },
            reducer = MarketReducer
        )

    override fun accept(intent: MarketStore.Intent) {
        store.accept(intent)
    }

    /**
     * After this call, isDisposed reflects the inner store's disposed flag.
     */
    override fun dispose() {
        store.dispose()
    }

    override val state: MarketStore.State
        get() = store.state

    override fun labels(observer: Observer<MarketStore.Label>): Disposable {
        return store.labels(observer)
    }

    override fun states(observer: Observer<MarketStore.State>): Disposable {
        return store.states(observer)
    }

    override val isDisposed: Boolean
        get() = store.isDisposed

    /**
     * Forwards init to the inner store, which runs the bootstrapper and so dispatches
     * InitRewardedAd.
     */
    override fun init() {
        store.init()
    }
}
