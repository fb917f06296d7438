package premium.di

import app.billing.PremiumBillingProvider
import app.coroutines.CoroutineDispatchersProvider
import app.flow.Flow
import app.premium.PremiumProvider
import mobi.garlavel.core.resources.ResourcesProvider
import app.subscription.SubscriptionProvider
import co.telralio.subscription.common.UserPremiumParams
import store.StoreFactory

/**
 * Everything the premium component takes from outside. The host supplies it when calling
 * Factory.create.
 */
public interface PremiumDependencies {
    public val billingProvider: PremiumBillingProvider
    public val premiumProvider: PremiumProvider
    public val userPremiumParamsFlow: Flow<UserPremiumParams>
    public val subscriptionProvider: SubscriptionProvider
    public val coroutinesDispatchersProvider: CoroutineDispatchersProvider
    public val resourcesProvider: ResourcesProvider
    public val storeFactory: StoreFactory
}
