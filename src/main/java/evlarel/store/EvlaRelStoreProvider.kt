/*
 * Builds EvlaRelStore instances on top of a generic store from storeFactory, and each
 * implementation passes every member straight through to that store. The store starts with no
 * progress and empty lists. Its bootstrapper is given SubscribeToEvlaRelUpdates and UpdateEvlaRel
 * in that order, an executor built from the provider's dispatchers, repository and time provider
 * does the work, and EvlaRelReducer computes new states.
 */
package evlarel.store

import app.evlarel.TimeProvider
import app.coroutines.DispatcherProvider
import app.observers.Disposable
import app.observers.Observer
import channel.feed2.EvlaRelRepository
import evlarel.store.EvlaRelStore.Action
import evlarel.store.EvlaRelStore.Intent2
import evlarel.store.EvlaRelStore.State
import store.ActionBootstrapper
import store.StoreAccessor
import store.StoreFactory

class EvlaRelStoreProvider(
    private val storeFactory: StoreFactory,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val repository: EvlaRelRepository,
    private val evlaRelParamsProvider: TimeProvider,
){

    /**
     * Each call builds a separate store with its own state, and the caller must call dispose on
     * it.
     */
    fun createStore(): EvlaRelStore = EvlaRelStoreImpl(this)

    private class EvlaRelStoreImpl(
        provider: EvlaRelStoreProvider,
    ): EvlaRelStore{
        // The name comes from the interface, so every store made here has the same name.
        private val store: StoreAccessor<Intent2, State, Any> = provider.storeFactory.create(

            name = EvlaRelStore::class.java.name,
            initialState = State(
                inProgress = false,
                evlaRelPopular = emptyList(),
                evlaRelRecent = emptyList(),
            ),
            bootstrapper = ActionBootstrapper(
                Action.SubscribeToEvlaRelUpdates,
                Action.UpdateEvlaRel,
            ),
            executorFactory =  {createExecutor(provider = provider)},
            reducer = EvlaRelReducer
        )

        private fun createExecutor(
            provider: EvlaRelStoreProvider,
        ) = EvlaRelExecutor(
            coroutinesDispatchersProvider = provider.coroutinesDispatchersProvider,
            repository = provider.repository,
            evlaRelParamsProvider = provider.evlaRelParamsProvider,
        )

        override fun subscribe(
            observer: Observer<State>
        ): Disposable = store.subscribe(observer)

        override fun subscribeLabels(observer: Observer<Any>): Disposable = store.subscribeLabels(observer)

        override fun accept(intent: Intent2) {
            store.accept(intent)
        }

        override fun dispose() {
            store.dispose()
        }

        override val state: State
            get() = store.state
    }
}
