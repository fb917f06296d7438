package premium.di

import app.prefs2.PrefsEditor as PremiumBillingProvider
import app.coroutines.DispatcherProvider as CoroutineDispatchersProvider
import app.flow.Flow
import app.subscription.PremiumParams as PremiumProvider
import mobi.garlavel.core.resources.ResourcesProvider
import premium.navigation.PremiumScreensNavigator as SubscriptionProvider
import co.telralio.subscription.common.UserPremiumParams
import store.StoreFactory

/**
 * Everything the premium component takes from outside. The host supplies it when calling
 * Factory.create.
 */
public interface PremiumDependencies {
    public val billingProvider: PremiumBillingProvider
    public val premiumProvider: PremiumProvider
    public fun userPremiumParamsFlow(): Flow<UserPremiumParams>
    public val subscriptionProvider: SubscriptionProvider
    public val coroutinesDispatchersProvider: CoroutineDispatchersProvider
    public val resourcesProvider: ResourcesProvider
    public val storeFactory: StoreFactory
}
