/*
 * Lists what a paywall component takes from outside, such as navigation callbacks, analytics,
 * dispatchers, resources, a store factory and a Flow<Boolean> for loading state.
 */
package app.di

import mobi.garlavel.core.analytics.AnalyticsTracker
import app.component.Component
import app.coroutines.DispatcherProvider
import app.flow.Flow
import app.paywall.PaywallActivityCallbacks
import app.paywall.PaywallStrings
import mobi.garlavel.core.resources.ResourcesProvider
import app.subscription.PremiumParams
import auth.prompt.AuthPrompter
import billing.BillingManager
import features.info.VelvoNixLauncher
import store.StoreFactory

interface PaywallDependencies : Component {
    val navigationDeps: PaywallActivityCallbacks
    val analyticsTracker: AnalyticsTracker
    /**
     * Implementers bind each property by its declared type; several names differ from what the
     * type provides, for example imageLoader returns a BillingManager.
     */
    val networkClient: PremiumParams
    val imageLoader: BillingManager
    val sessionProvider: VelvoNixLauncher
    val coroutinesDispatchersProvider: DispatcherProvider
    val resourcesProvider: ResourcesProvider
    val storeFactory: StoreFactory
    val paywallRouter: AuthPrompter
    val purchaseSource: PaywallStrings
    val loadingState: Flow<Boolean>
}
