/*
 * Gathers, as read-only properties, the services a paywall needs from its host: navigation
 * callbacks, analytics, billing, auth prompting, store creation, dispatchers and resources, plus a
 * Flow of Boolean named premiumState. PaywallComponent's Factory receives an instance of this
 * interface.
 */
package app.paywall3

import mobi.garlavel.core.analytics.AnalyticsTracker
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

interface PaywallDependencies {

    val paywallNavigation: PaywallActivityCallbacks
    val analytics: AnalyticsTracker
    val preferences: PremiumParams
    val billingManager: BillingManager
    val velvoNixDialogStarter: VelvoNixLauncher
    val coroutinesDispatchersProvider: DispatcherProvider
    val resourcesProvider: ResourcesProvider
    val storeFactory: StoreFactory
    val authManager: AuthPrompter
    val paywallLauncher: PaywallStrings
    val premiumState: Flow<Boolean>
}
