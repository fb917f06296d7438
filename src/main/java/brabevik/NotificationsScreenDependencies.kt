/*
 * Read-only properties passed as the single argument to
 * NotificationsScreenComponent.Factory.create, bundling context, store factory, dispatchers,
 * resources and other collaborators.
 */
package brabevik

import android.content.Context
import mobi.garlavel.core.analytics.AnalyticsTracker
import androidx.appcompat.app.AppCompatActivity
import app.coroutines.DispatcherProvider
import app.prefs2.PrefsEditor
import ads.source.PushConfig
import ads.source.Refreshable
import mobi.garlavel.core.resources.ResourcesProvider
import store.StoreFactory

interface NotificationsScreenDependencies {
    val storeFactory: StoreFactory
    /**
     * Maps a given AppCompatActivity to a Refreshable.
     */
    val activityComponentFactory: (AppCompatActivity) -> Refreshable
    val coroutinesDispatchersProvider: DispatcherProvider
    val configProvider: PrefsEditor
    /**
     * Despite its name, this property's type is AnalyticsTracker.
     */
    val navigationProvider: AnalyticsTracker
    val context: Context
    val screenRouterProvider: PushConfig
    val resourcesProvider: ResourcesProvider
}
