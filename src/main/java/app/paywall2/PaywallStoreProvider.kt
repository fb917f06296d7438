/*
 * Builds the paywall store or reuses an existing one, and registers saving of its state. getStore
 * asks the instance keeper for a store keyed by the PaywallStoreInstance class, and only calls
 * createStore through the factory lambda. createStore restores saved state under the store's class
 * name or builds defaults. It then wraps a factory-made store that has a bootstrapper, an executor
 * and a reducer. The same name is used when saving, so save and restore refer to one entry.
 */
package app.paywall2

import app.coroutines.DispatcherProvider
import app.store.getOrCreateStore
import app.subscription.BillingPeriod
import app.subscription.PremiumParams
import billing.BillingManager
import co.telralio.subscription.common.CommonSource
import kotlinx.coroutines.flow.Flow
import viewmodel.keeper.InstanceKeeper
import app.statekeeper.StateKeeper
import store.ActionBootstrapper
import store.StoreAccessor
import store.StoreFactory

internal class PaywallStoreProvider(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val stateKeeper: StateKeeper,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val billingManager: BillingManager,
    private val premiumParams: PremiumParams,
    private val accountUpdaterFlow: Flow<Boolean>,
    private val source: CommonSource,
) {

    fun getStore(): PaywallStore {
        val storeClass = PaywallStore::class
        val storeName = storeClass.java.name
        // The factory lambda is handed to getOrCreateStore together with the PaywallStoreInstance
        // class key, so createStore runs only through that call.
        val store = instanceKeeper.getOrCreateStore(
            key = PaywallStoreInstance::class,
            factory = {
                createStore(storeName)
            },
        )

        // The supplier lambda captures the store, so it reads the store's state when saving
        // happens rather than now.
        stateKeeper.save(
            storeName,
            PaywallStore.State.serializer(),
        ) {
            // The saved copy always has inProgress false. A restored store therefore never starts
            // out marked busy, even if it was saved mid-purchase.
            initialState(store)
        }

        return store
    }

    private fun createStore(storeName: String): PaywallStoreInstance {
        // Uses the same name and serializer as the save in getStore. Otherwise saved state would
        // never be found.
        val savedState = stateKeeper.restore(
            storeName,
            PaywallStore.State.serializer(),
        )
        // With nothing saved, the defaults are monthly billing, the plan from premiumParams, no
        // prices and not in progress.
        val restoredState = savedState
            ?: PaywallStore.State(
                source = source,
                inProgress = false,
                selectedPeriod = BillingPeriod.MONTH,
                selectedProduct = premiumParams.getPlanType(),
                pricesInfo = emptyList(),
            )
        return PaywallStoreInstance(
            paywallStoreProvider = this,
            state = restoredState,
        )
    }

    private fun initialState(store: PaywallStoreInstance): PaywallStore.State {
        return store.state.copy(
            inProgress = false,
        )
    }

    /**
     * Implements PaywallStore by delegating every StoreAccessor member to a store built by
     * storeFactory. That store is built during construction, so each instance owns exactly one.
     */
    private class PaywallStoreInstance(
        paywallStoreProvider: PaywallStoreProvider,
        state: PaywallStore.State,
    ) : PaywallStore,
        StoreAccessor<PaywallStore.Intent2, PaywallStore.State, PaywallStore.Label> by (paywallStoreProvider.storeFactory.create(
            name = PaywallStore::class.java.name,
            initialState = state,
            bootstrapper = ActionBootstrapper<PaywallStore.Action>(
                PaywallStore.Action.SubscribeToExternalEvents,
            ),
            executorFactory = { createExecutor(paywallStoreProvider) },
            reducer = PaywallReducer,
        )) {

        private companion object {

            /**
             * Builds a new PaywallExecutor from the provider's dispatchers, billing manager and
             * account-update flow each time executorFactory is invoked.
             */
            fun createExecutor(provider: PaywallStoreProvider): PaywallExecutor {
                return PaywallExecutor(
                    coroutinesDispatchersProvider = provider.coroutinesDispatchersProvider,
                    billingManager = provider.billingManager,
                    accountUpdaterFlow = provider.accountUpdaterFlow,
                )
            }
        }
    }
}
