/*
 * Lists what the GDPR component takes from its host: a version supplier, a factory that turns an
 * activity into ViewCallbacks, the store factory, the API, dispatchers, analytics and resources,
 * and the state holder, navigator and coordinator objects.
 */
package app.gdpr

import mobi.garlavel.core.analytics.AnalyticsTracker
import androidx.appcompat.app.AppCompatActivity
import app.boost.contract.Dismissible
import app.boost.contract.StartListener
import app.boost.contract.ViewCallbacks
import app.component.Component
import app.coroutines.DispatcherProvider
import mobi.garlavel.gdpr.data.GdprApi
import mobi.garlavel.core.resources.ResourcesProvider
import store.StoreFactory
import ads.vendors.VendorRegistry

interface GdprDependencies :
    Component {
    /**
     * This returns a function, so the version string is read each time it is invoked rather than
     * when the dependency is fetched.
     */
    fun getVersionProvider(): () -> String
    /**
     * This is called with the hosting activity to produce the callbacks for that screen.
     */
    fun getGdprScreenFactory(): (AppCompatActivity) -> ViewCallbacks
    fun getGdprStateHolder(): StartListener
    fun getStoreFactory(): StoreFactory
    fun getGdprApi(): GdprApi
    fun getCoroutinesDispatchersProvider(): DispatcherProvider
    fun getAnalyticsTracker(): AnalyticsTracker
    fun getResourcesProvider(): ResourcesProvider
    fun getGdprNavigator(): VendorRegistry
    fun getGdprCoordinator(): Dismissible
}
