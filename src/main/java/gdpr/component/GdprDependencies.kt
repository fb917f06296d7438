/*
 * Lists what a host must supply to build the GDPR component: a Dismissible navigator, an analytics
 * tracker, coroutine dispatchers, resources, a ConsentContract settings store, a function that
 * makes ViewCallbacks for a given activity, and a supplier of the terms-of-service link string.
 */
package gdpr.component

import mobi.garlavel.core.analytics.AnalyticsTracker
import androidx.appcompat.app.AppCompatActivity
import app.consent2.ConsentContract
import app.boost.contract.Dismissible
import app.boost.contract.ViewCallbacks
import app.coroutines.DispatcherProvider
import mobi.garlavel.core.resources.ResourcesProvider

interface GdprDependencies {

    val navigator: Dismissible
    val analyticsTracker: AnalyticsTracker
    val coroutinesDispatchersProvider: DispatcherProvider
    val resourcesProvider: ResourcesProvider
    val screenFactory: (AppCompatActivity) -> ViewCallbacks
    val tosLinkProvider: () -> String
    val settingsStore: ConsentContract
}
