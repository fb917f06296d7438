/*
 * Gathers, as read-only properties, the outside objects the customize component is built from:
 * router actions, a dispatcher provider, a resources provider, a dismissible, a consent contract,
 * a link handler and analytics.
 */
package gdpr.customize

import app.boost.contract.Dismissible
import app.consent2.ConsentContract
import app.coroutines.DispatcherProvider
import gdpr.analytics.GdprAnalytics
import gdpr.consent.ui.GdprLinkHandler
import gdpr.coordinator.RouterActions
import mobi.garlavel.core.resources.ResourcesProvider

interface CustomizeDependencies {
    val preferences: RouterActions
    val coroutinesDispatchersProvider: DispatcherProvider
    val resourcesProvider: ResourcesProvider
    val gdprRouter: Dismissible
    val gdprStorage: ConsentContract
    val gdprApi: GdprLinkHandler
    val userSettings: GdprAnalytics
}
