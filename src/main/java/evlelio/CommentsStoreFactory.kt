/*
 * Creates the CommentsStore at most once per InstanceKeeper, keyed by the CommentsStore type, so
 * later getStore calls return the kept instance. The generic StoreFactory builds the store from
 * CommentsReducer, an executor factory and an initial state that is in progress and needs a load
 * by url. CommentsStoreImpl delegates all of StoreAccessor to that store so the result has the
 * CommentsStore type.
 */
package evlelio

import app.coroutines.DispatcherProvider
import app.gallery.poll.EvleLioPolicy
import app.poll.PollTracker
import app.store.getOrCreateStore
import kotlin.reflect.typeOf
import evlelio.CommentsStore.Intent2
import evlelio.CommentsStore.Label
import evlelio.CommentsStore.State
import store.StoreAccessor
import store.StoreFactory
import viewmodel.keeper.InstanceKeeper

class CommentsStoreFactory(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val dispatchersProvider: DispatcherProvider,
    private val analytics: PollTracker,
    private val experimentManager: EvleLioPolicy
) {

    /**
     * The type key means a second call on the same keeper returns the existing store instead of
     * building a new one.
     */
    fun getStore(): CommentsStore = instanceKeeper.getOrCreateStore(typeOf<CommentsStore>()) {
        createStoreImpl()
    }

    private fun createStoreImpl() =
        CommentsStoreImpl(
            storeFactory.create(
                name = CommentsStore::class.qualifiedName,
                initialState = State(
                    isErrorState = false,
                    isNeedLoadByUrl = true,
                    isInProgress = true,
                    isSuccessState = false
                ),
                executorFactory = ::createExecutor,
                reducer = CommentsReducer
            )
        )

    /**
     * Passed as a function reference, so the store factory decides when an executor is built.
     */
    private fun createExecutor() =
        CommentsExecutor(
            analytics,
            experimentManager,
            dispatchersProvider
        )

    /**
     * Delegation adds no behaviour; it only lets the generic store be returned as a CommentsStore.
     */
    private class CommentsStoreImpl(
        store: StoreAccessor<Intent2, State, Label>
    ) : CommentsStore, StoreAccessor<Intent2, State, Label> by store
}
