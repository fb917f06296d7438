/*
 * Lists the services the component must be given: analytics, premium params, billing, coroutine
 * dispatchers, resources and the store factory. The component factory forwards all of them to the
 * dialog.
 */
package velvonix

import mobi.garlavel.core.analytics.AnalyticsTracker
import app.component.Component
import app.coroutines.DispatcherProvider
import mobi.garlavel.core.resources.ResourcesProvider
import app.subscription.PremiumParams
import billing.BillingManager
import store.StoreFactory

interface VelvoNixDependencies : Component {
    val analyticsTracker: AnalyticsTracker
    val premiumParams: PremiumParams
    val billingManager: BillingManager
    val coroutinesDispatchersProvider: DispatcherProvider
    val resourcesProvider: ResourcesProvider
    val storeFactory: StoreFactory
}
