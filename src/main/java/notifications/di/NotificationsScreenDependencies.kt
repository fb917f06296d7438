/*
 * Lists what the notifications screen component takes from outside: analytics, an Android context,
 * dispatchers, resources, a store factory, imageLoader, router, and screenFactory, a function that
 * builds a Refreshable for a given activity.
 */
package notifications.di

import ads.source.PushConfig
import ads.source.Refreshable
import mobi.garlavel.core.analytics.AnalyticsTracker
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.coroutines.DispatcherProvider
import app.prefs2.PrefsEditor
import mobi.garlavel.core.resources.ResourcesProvider
import store.StoreFactory

interface NotificationsScreenDependencies {

    val analytics: AnalyticsTracker

    val context: Context

    val coroutinesDispatchersProvider: DispatcherProvider

    val resourcesProvider: ResourcesProvider

    val storeFactory: StoreFactory

    val imageLoader: PrefsEditor

    val screenFactory: (AppCompatActivity) -> Refreshable

    val router: PushConfig
}
