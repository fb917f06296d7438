/*
 * Declares what the billing component takes from its host: purchase content callbacks, a boolean
 * flow of billing availability, the billing API, analytics, an Android context, coroutine
 * dispatchers and store creation.
 */
package billing.di

import android.content.Context
import app.component.Component
import app.coroutines.DispatcherProvider
import app.flow.Flow
import mobi.garlavel.core.analytics.AnalyticsTracker
import store.StoreFactory
import billing.ContentCallback
import mobi.garlavel.billing.data.BillingApi

interface BillingDependencies : Component {
    val billingRepository: ContentCallback
    val billingAvailability: Flow<Boolean>
    val billingApi: BillingApi
    val analyticsTracker: AnalyticsTracker
    val context: Context
    val coroutinesDispatchersProvider: DispatcherProvider
    val storeFactory: StoreFactory
}
