/*
 * Registers the VelvoNix module's dependencies with VelvoNixComponentHolder as a lambda. The
 * lambda goes through createWithApi with the ads store's component, and its builder takes both the
 * holder and a BillingComponent. VelvoNixFeatureDependencies therefore gets its billing manager
 * from the component passed in rather than from a lookup of its own. Its other values come from
 * Injector.appComponent on each read.
 */
package app.feature.setup

import mobi.garlavel.core.analytics.AnalyticsTracker
import app.assertion.Assert
import app.component.ComponentProvider
import app.component.createWithApi
import app.coroutines.DispatcherProvider
import app.fragment.components.Injector
import app.initializers2.Initializable
import app.initializers2.ServiceRegistry
import app.subscription.PremiumParams
import billing.BillingComponent
import billing.BillingManager
import features.info.VelvoNixComponent
import features.info.VelvoNixComponentHolder
import mobi.garlavel.core.resources.ResourcesProvider
import store.StoreFactory
import velvonix.VelvoNixDependencies

class SubscriptionBillingFeature : Initializable {

    val velvoNixApi: VelvoNixComponent
        get() = VelvoNixComponentHolder.getComponent()

    override fun initialize() {
        Assert.assertUiThread()
        registerVelvoNix()
    }

    private fun registerVelvoNix() {
        VelvoNixComponentHolder.setDependencies {
            provideDependencies()
        }
    }

    private fun provideDependencies(): VelvoNixDependencies {
        // ServiceRegistry.adsStore.getComponent() is evaluated each time this runs, before
        // createWithApi is entered.
        return createWithApi(ServiceRegistry.adsStore.getComponent()) { holder, billingApi ->
            createDependencies(holder, billingApi)
        }
    }

    private fun createDependencies(
        holder: ComponentProvider<VelvoNixDependencies>,
        billingApi: BillingComponent,
    ): VelvoNixDependencies {
        return VelvoNixFeatureDependencies(holder, billingApi)
    }

    class VelvoNixFeatureDependencies(
        private val holder: ComponentProvider<VelvoNixDependencies>,
        private val billingComponent: BillingComponent,
    ) : VelvoNixDependencies {

        override val analyticsTracker: AnalyticsTracker
            get() = Injector.appComponent.innerAnalytic.getTracker()

        override val premiumParams: PremiumParams
            get() = Injector.appComponent.paidSubscriptionCriterion

        /**
         * Uses the BillingComponent given at construction and calls getBillingManager on it again
         * for each read.
         */
        override val billingManager: BillingManager
            get() = billingComponent.getBillingManager()

        override val coroutinesDispatchersProvider: DispatcherProvider
            get() = Injector.appComponent.coroutinesDispatchersProvider

        override val resourcesProvider: ResourcesProvider
            get() = Injector.appComponent.resourcesProvider

        override val storeFactory: StoreFactory
            get() = Injector.appComponent.storeFactory
    }
}
