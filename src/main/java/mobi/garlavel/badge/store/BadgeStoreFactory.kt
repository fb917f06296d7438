/*
 * Builds the badge store from injected dependencies and keeps it in an InstanceKeeper, so repeated
 * calls to create return the same store for as long as the keeper lives. The private wrapper
 * builds an MVIKotlin store with BadgeExecutor and BadgeReducer and forwards every BadgeStore call
 * to it.
 */
package mobi.garlavel.badge.store

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.rx.Observer
import javax.inject.Inject
import mobi.garlavel.badge.analytics.BadgeAnalytics
import mobi.garlavel.badge.data.BadgeRepository
import mobi.garlavel.badge.di.BadgeUserIdQualifier
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class BadgeStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val analytics: BadgeAnalytics,
    @BadgeUserIdQualifier private val currentUserBadgeId: String?,
    private val repository: BadgeRepository
) {
    /**
     * getStore looks up the store under the BadgeStore class key and runs createStore only when
     * none is kept yet.
     */
    fun create(): BadgeStore = instanceKeeper.getStore(BadgeStore::class) { createStore() }

    private fun createStore(): BadgeStore = BadgeStoreWrapper(this)

    // Exposes the generic MVIKotlin store as a BadgeStore by delegating every call to it.
    private class BadgeStoreWrapper(factory: BadgeStoreFactory) : BadgeStore {

        // These getters read store on each call, so they work even though store is declared below
        // them.
        override val isDisposed: Boolean
            get() = store.isDisposed

        override val state: BadgeStore.State
            get() = store.state

        // Built once, when the wrapper is constructed; the executorFactory lambda returns a new
        // BadgeExecutor each time the store calls it, and the first state has an empty list with
        // progress on.
        private val store: Store<BadgeStore.Intent, BadgeStore.State, BadgeStore.Label> =
            factory.storeFactory.create(
                name = BadgeStore::class.qualifiedName,
                initialState = BadgeStore.State(emptyList(), isErrorState = false, isInProgress = true),
                executorFactory = {
                    BadgeExecutor(
                        factory.analytics,
                        factory.currentUserBadgeId,
                        factory.repository,
                        factory.dispatchersProvider
                    )
                },
                reducer = BadgeReducer
            )

        override fun accept(intent: BadgeStore.Intent) = store.accept(intent)

        override fun init() = store.init()

        override fun dispose() = store.dispose()

        override fun labels(observer: Observer<BadgeStore.Label>) = store.labels(observer)

        override fun states(observer: Observer<BadgeStore.State>) = store.states(observer)
    }
}
