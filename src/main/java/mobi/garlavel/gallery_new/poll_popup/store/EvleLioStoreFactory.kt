/*
 * Builds the EvleLio MVIKotlin store from the shared StoreFactory, an executor made from
 * analytics, the experiment manager and dispatchers, and EvleLioReducer. create wraps this in the
 * InstanceKeeper, so callers get the retained store and never build one directly.
 */
package mobi.garlavel.gallery_new.poll_popup.store

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.gallery_new.poll_popup.EvleLioExperimentManager
import mobi.garlavel.gallery_new.poll_popup.analytics.EvleLioAnalytics
import mobi.garlavel.gallery_new.poll_popup.di.EvleLioFeatureScope
import javax.inject.Inject

@EvleLioFeatureScope
class EvleLioStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val analytics: EvleLioAnalytics,
    private val experimentManager: EvleLioExperimentManager,
) {

    /**
     * The anonymous object passes every Store call through to the created store while also having
     * the EvleLioStore type. The four State booleans are positional, so their order must match the
     * State constructor.
     */
    private fun createStore(): EvleLioStore =
        object : EvleLioStore,
            Store<EvleLioStore.Intent, EvleLioStore.State, EvleLioStore.Label> by storeFactory.create(
                name = EvleLioStore::class.qualifiedName,
                initialState = EvleLioStore.State(false, true, true, false),
                executorFactory = { EvleLioExecutor(analytics, experimentManager, dispatchersProvider) },
                reducer = EvleLioReducer
            ) {}

    fun create(): EvleLioStore {
        // getStore runs the lambda only when the keeper holds no store yet, so repeated calls
        // return the same retained instance.
        return instanceKeeper.getStore { createStore() }
    }
}
