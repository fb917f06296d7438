/*
 * Builds PurchaseStore instances, each wrapping a generic store obtained from StoreFactory. Every
 * createStore call makes a new PurchaseStoreImpl, and its construction asks StoreFactory for a
 * store with a fixed initial state, a bootstrapper holding the two startup Actions, an executor
 * factory that builds from this factory's billing dependencies, and WorkReducer. Every
 * PurchaseStore member of the impl forwards to that inner store, so state, subscriptions and
 * disposal all live there.
 */
package app.reducer

import mobi.garlavel.core.analytics.AnalyticsTracker
import app.coroutines.DispatcherProvider
import app.flow.Flow
import app.observers.Disposable
import app.observers.Observer
import billing2.PurchaseStore as PurchaseRepository
import billing.ConnectionState
import billing.ContentCallback
import com.android.billingclient.api.BillingClient
import store.ActionBootstrapper
import store.StoreAccessor
import store.StoreFactory

internal class PurchaseStoreFactory(
    private val billingClientBuilder: BillingClient.Builder,
    private val storeFactory: StoreFactory,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val repository: PurchaseRepository,
    private val isUserSessionValidFlow: Flow<Boolean>,
    private val analyticsTracker: AnalyticsTracker,
    private val billingNotificationsProvider: ContentCallback
) {

    fun createStore(): PurchaseStore {
        return PurchaseStoreImpl()
    }

    /**
     * Declared inner so its initializers can read the outer factory's constructor fields.
     */
    private inner class PurchaseStoreImpl : PurchaseStore {

        override fun subscribe(observer: Observer<PurchaseStore.State>): Disposable {
            return store.subscribe(observer)
        }

        override fun subscribeLabels(observer: Observer<Unit>): Disposable {
            return store.subscribeLabels(observer)
        }

        /**
         * The wrapper holds no state of its own, so disposing the inner store is all that is
         * needed.
         */
        override fun dispose() {
            store.dispose()
        }

        override val state: PurchaseStore.State
            get() = store.state

        override fun accept(intent: PurchaseStore.Intent) {
            store.accept(intent)
        }

        /**
         * Assigned while the impl is constructed, before any caller can reach the forwarding
         * members above; the store is named after the fully qualified PurchaseStore interface.
         */
        private val store: StoreAccessor<PurchaseStore.Intent, PurchaseStore.State, Unit> = storeFactory.create(
            name = PurchaseStore::class.java.name,
            initialState = PurchaseStore.State(
                purchaseFlowStatus = null,
                connectionStatus = ConnectionState.DISCONNECTED,
                purchases = listOf(),
                productDetails = listOf(),
                selectedContent = null,
                isUserSessionValid = false
            ),
            bootstrapper = ActionBootstrapper(
                PurchaseStore.Action.SubscribeToExternalEvents,
                PurchaseStore.Action.StartConnection
            ),
            executorFactory = { createReducer() },
            reducer = WorkReducer
        )

        /**
         * Invoked through executorFactory, so each executor the store requests is a new
         * BillingExecutor sharing this factory's builder, dispatchers, repository, session flow,
         * tracker and callback.
         */
        private fun createReducer(): BillingExecutor {
            return BillingExecutor(
                billingClientBuilder,
                coroutinesDispatchersProvider,
                repository,
                isUserSessionValidFlow,
                analyticsTracker,
                billingNotificationsProvider
            )
        }
    }

}
