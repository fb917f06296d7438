/*
 * Hand-built billing component: getFactory returns one shared factory object, and each create call
 * builds a new component. That component builds its purchase store and billing manager lazily,
 * once each, from the given dependencies.
 */
package billing.di

import app.reducer.PurchaseStore
import app.reducer.PurchaseStoreFactory
import billing.BillingManager
import billing.SubscriptionBillingManager

object BillingComponentFactory {

    fun getFactory(): BillingComponent.Factory = Factory

    private object Factory : BillingComponent.Factory {
        override fun create(dependencies: BillingDependencies): BillingComponent = BillingComponentImpl(dependencies)
    }

    private class BillingComponentImpl(dependencies: BillingDependencies) : BillingComponent {

        /**
         * Built on first access and then reused; the repository and DAO it needs are made here as
         * well, so this component does not touch the context or billing API before that access.
         */
        private val purchaseStore: PurchaseStore by lazy {
            val context = dependencies.context
            val repository = BillingModule.provideEvlaRelRepository(
                context,
                dependencies.billingApi,
                BillingModule.provideEvlaRelDao(context)
            )
            BillingModule.provideBillingStore(
                PurchaseStoreFactory(
                    BillingModule.newBillingClientBuilder(context),
                    dependencies.storeFactory,
                    dependencies.coroutinesDispatchersProvider,
                    repository,
                    dependencies.billingAvailability,
                    dependencies.analyticsTracker,
                    dependencies.billingRepository
                )
            )
        }

        private val subscriptionBillingManager: BillingManager by lazy {
            // The manager gets a dagger.Lazy over purchaseStore, so creating the manager does not
            // yet build the store.
            SubscriptionBillingManager(dagger.Lazy { purchaseStore })
        }

        override fun getBillingManager(): BillingManager = subscriptionBillingManager
    }
}
