/*
 * Builds the AfBlockingStore with MVIKotlin's StoreFactory, using the injected bootstrapper and
 * executor and AfBlockingReducer. It keeps the result in the InstanceKeeper, so repeated create
 * calls return the kept store instead of building a new one.
 */
package mobi.garlavel.af_blocking.domain.store

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.af_blocking.di.scope.AfBlockingFeatureScope
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Intent
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Label
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.State
import javax.inject.Inject

@AfBlockingFeatureScope
class AfBlockingStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val afBlockingBootstrapper: AfBlockingBootstrapper,
    private val afBlockingExecutor: AfBlockingExecutor,
) {
    /**
     * The anonymous object passes every Store member to the created store. Its only addition is
     * the isFinishedStateReported field, which lives as long as this store instance.
     */
    private fun createStore(initialState: State) = object : AfBlockingStore, Store<Intent, State, Label> by storeFactory.create(
        name = AfBlockingStore::class.qualifiedName,
        initialState = initialState,
        bootstrapper = afBlockingBootstrapper,
        executorFactory = { afBlockingExecutor },
        reducer = AfBlockingReducer,
    ) {
        override var isFinishedStateReported = false
    }

    /**
     * getStore, keyed by AfBlockingStore::class, builds a store with a default State only when the
     * keeper holds none for that key; later calls return the existing store.
     */
    fun create(): AfBlockingStore = instanceKeeper.getStore(AfBlockingStore::class) { createStore(initialState = State()) }
}
