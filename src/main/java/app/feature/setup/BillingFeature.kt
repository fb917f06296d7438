/*
 * Wires the billing module into the app. initialize registers a lambda with BillingProvider, and
 * each time that lambda runs it builds a BillingFeatureDependencies through createComponent. That
 * class looks every value up on read from Injector.appComponent through custom getters, so nothing
 * is stored at construction.
 */
package app.feature.setup

import mobi.garlavel.core.analytics.AnalyticsTracker
import android.content.Context
import app.assertion.Assert
import app.component.ComponentProvider
import app.component.createComponent
import app.coroutines.DispatcherProvider
import app.flow.Flow
import app.fragment.components.Injector
import app.initializers2.Initializable
import billing.BillingComponent
import billing.BillingProvider
import billing.ContentCallback
import billing.di.BillingDependencies
import mobi.garlavel.billing.data.BillingApi
import store.StoreFactory

class BillingFeature : Initializable {

    fun getComponent(): BillingComponent {
        return BillingProvider.component
    }

    override fun initialize() {
        Assert.assertUiThread()
        registerBilling()
    }

    private fun registerBilling() {
        // The lambda body does not run here; a dependencies object exists only when
        // BillingProvider invokes it.
        BillingProvider.setDependenciesProvider {
            provideDependencies()
        }
    }

    private fun provideDependencies(): BillingDependencies {
        return createComponent { holder ->
            createDependencies(holder)
        }
    }

    private fun createDependencies(holder: ComponentProvider<BillingDependencies>): BillingDependencies {
        return BillingFeatureDependencies(holder)
    }

    class BillingFeatureDependencies(
        private val holder: ComponentProvider<BillingDependencies>,
    ) : BillingDependencies {

        override val billingRepository: ContentCallback
            get() = object : ContentCallback {
                override fun onContentSelected(content: String) {
                    Injector.appComponent.bannerProvider.showPurchaseNotification(content)
                }
            }

        override val billingAvailability: Flow<Boolean>
            get() = Injector.appComponent.authSessionManager.userSessionValidFlow

        override val billingApi: BillingApi
            get() = Injector.appComponent.retrofit.defaultRestDecorator.retrofit.create(BillingApi::class.java)

        override val analyticsTracker: AnalyticsTracker
            get() = Injector.appComponent.innerAnalytic.getTracker()

        override val context: Context
            get() = Injector.appComponent.context

        override val coroutinesDispatchersProvider: DispatcherProvider
            get() = Injector.appComponent.coroutinesDispatchersProvider

        override val storeFactory: StoreFactory
            get() = Injector.appComponent.storeFactory
    }
}
