/*
 * Lists the outside services the paywall feature needs, handed to PaywallComponent.Factory. The
 * type of each property, not its name, says what is supplied. For example, authRepository is a
 * PaywallCoordinator and navigator is a BillingManager.
 */
package app.paywall4

import mobi.garlavel.core.analytics.AnalyticsTracker
import app.coroutines.DispatcherProvider
import app.paywall.PaywallStrings
import app.subscription.PremiumParams
import auth.prompt.AuthPrompter
import billing.BillingManager
import co.telralio.subscription.common.CommonSource
import paywall.PaywallCoordinator
import mobi.garlavel.core.resources.ResourcesProvider

interface PaywallDependencies {
    val analyticsTracker: AnalyticsTracker
    val authRepository: PaywallCoordinator
    val networkClient: PremiumParams
    val navigator: BillingManager
    val coroutinesDispatchersProvider: DispatcherProvider
    val resourcesProvider: ResourcesProvider
    val source: CommonSource
    val storeFactory: store.StoreFactory
    val preferences: AuthPrompter
    val eventLogger: PaywallStrings
    /**
     * A stream of booleans the paywall can observe for its enabled state.
     */
    val paywallEnabled: app.flow.Flow<Boolean>
}
