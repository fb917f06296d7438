/*
 * Builds or reuses the subscription store for one plan, feature and source. The initial state
 * carries a blank price. The store runs PaywallEffectExecutor as bootstrapper, a fresh
 * VelvoNixExecutor from executorFactory, and VelvoNixReducer. Prices therefore flow from the
 * bootstrapper to the executor to the reducer.
 */
package velvonix.subscription

import app.coroutines.DispatcherProvider
import app.store.getOrCreateStore
import billing.BillingManager
import co.telralio.subscription.common.CommonSource
import co.telralio.subscription.common.Feature
import store.StoreAccessor
import store.StoreFactory
import viewmodel.keeper.InstanceKeeper

class VelvoNixStoreFactory(
    private val storeFactory: StoreFactory,
    private val instanceKeeper: InstanceKeeper,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val planId: String,
    private val feature: Feature?,
    private val source: CommonSource,
    private val billingManager: BillingManager,
) {

    /**
     * Keyed by VelvoNixStoreImpl in instanceKeeper, so once a store is kept, later reads
     * return it and createStore is not called again.
     */
    val store: VelvoNixStore
        get() = instanceKeeper.getOrCreateStore(
            VelvoNixStoreImpl::class,
        ) { createStore() }

    private fun createStore() = VelvoNixStore.State(
        source = source,
        selectedPlanId = planId,
        selectedFeature = feature,
        selectedPlanIdPrice = "",
    ).let { initialState ->
        VelvoNixStoreImpl(
            initialState = initialState,
        )
    }

    /**
     * Inner so the delegated store can use the outer factory's storeFactory and createExecutor;
     * all its behaviour is reached through the StoreAccessor delegate returned by
     * storeFactory.create.
     */
    private inner class VelvoNixStoreImpl(
        initialState: VelvoNixStore.State,
    ) : VelvoNixStore, StoreAccessor<
        VelvoNixStore.Intent2,
        VelvoNixStore.State, Nothing> by storeFactory.create(
        name = VelvoNixStore::class.java.name,
        initialState = initialState,
        bootstrapper = PaywallEffectExecutor(
            initialState = initialState,
        ),
        executorFactory = {
            createExecutor()
        },
        reducer = VelvoNixReducer,
    )

    /**
     * Each call gives a new executor that shares the factory's dispatcher provider and billing
     * manager.
     */
    private fun createExecutor(): VelvoNixExecutor {
        return VelvoNixExecutor(
            coroutinesDispatchersProvider = coroutinesDispatchersProvider,
            billingManager = billingManager,
        )
    }
}
