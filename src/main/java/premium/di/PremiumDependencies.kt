/*
 * Declares the services the premium feature receives from its host and passes to
 * PremiumComponent.Factory.create. The property names differ from their types: billingProvider is
 * a PrefsEditor, and subscriptionProvider is a PremiumScreensNavigator.
 */
package premium.di

import app.prefs2.PrefsEditor
import app.coroutines.DispatcherProvider
import app.flow.Flow
import app.subscription.PremiumParams
import mobi.garlavel.core.resources.ResourcesProvider
import premium.navigation.PremiumScreensNavigator
import co.telralio.subscription.common.UserPremiumParams
import store.StoreFactory

public interface PremiumDependencies {
    public val billingProvider: PrefsEditor
    public val premiumProvider: PremiumParams
    public fun userPremiumParamsFlow(): Flow<UserPremiumParams>
    public val subscriptionProvider: PremiumScreensNavigator
    public val coroutinesDispatchersProvider: DispatcherProvider
    public val resourcesProvider: ResourcesProvider
    public val storeFactory: StoreFactory
}
