/*
 * The six objects the VelvoNix component needs from outside: an analytics tracker, premium params,
 * a billing manager, dispatchers, resources and a StoreFactory.
 */
package app.velvonix.di

import mobi.garlavel.core.analytics.AnalyticsTracker
import app.coroutines.DispatcherProvider
import mobi.garlavel.core.resources.ResourcesProvider
import app.subscription.PremiumParams
import billing.BillingManager
import store.StoreFactory

interface VelvoNixDependencies {

    fun getPurchaseProvider(): AnalyticsTracker

    fun getFeatureRepository(): PremiumParams

    fun getPlanRepository(): BillingManager

    fun getCoroutinesDispatchersProvider(): DispatcherProvider

    fun getResourcesProvider(): ResourcesProvider

    fun getStoreFactory(): StoreFactory

}
