/*
 * Lists what the notifications screen needs from outside: analytics, preferences, context,
 * dispatchers, resources, store creation and push config, plus a per-activity lookup for a
 * refreshable.
 */
package app.notifications.screen

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import ads.source.PushConfig
import ads.source.Refreshable
import mobi.garlavel.core.analytics.AnalyticsTracker
import app.component.Component
import app.coroutines.DispatcherProvider
import app.prefs2.PrefsEditor
import mobi.garlavel.core.resources.ResourcesProvider
import store.StoreFactory

interface NotificationsScreenDependencies : Component {
    val analyticsTracker: AnalyticsTracker
    val prefsEditor: PrefsEditor
    val context: Context
    val coroutinesDispatchersProvider: DispatcherProvider
    val resourcesProvider: ResourcesProvider
    val storeFactory: StoreFactory
    /**
     * The lookup may return null for an activity, so callers must handle its absence.
     */
    val refreshableProvider: (AppCompatActivity) -> Refreshable?
    val pushConfig: PushConfig
}
