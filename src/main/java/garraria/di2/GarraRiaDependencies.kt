/*
 * Declares what the host must supply to build a GarraRiaComponent through its Factory; being a
 * Component, any implementation can also serve wherever a Component is expected.
 */
package garraria.di2

import ads.state.FrozenStateController
import mobi.garlavel.core.analytics.AnalyticsTracker
import app.component.Component
import app.coroutines.DispatcherProvider
import app.prefs2.PrefsEditor
import store.StoreFactory

interface GarraRiaDependencies: Component {
    val router: AnalyticsTracker
    val resourceProvider: PrefsEditor
    val preferences: FrozenStateController
    val coroutinesDispatchersProvider: DispatcherProvider
    val storeFactory: StoreFactory
}
