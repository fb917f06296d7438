/*
 * Declares what the info screen's injector gets from its host: a dispatcher provider, resources, a
 * Dismissible router, consent storage, a link handler, GDPR analytics and router actions, each a
 * read-only property.
 */
package app.gdpr.info

import app.boost.contract.Dismissible
import app.consent2.ConsentContract
import app.coroutines.DispatcherProvider
import gdpr.analytics.GdprAnalytics
import gdpr.consent.ui.GdprLinkHandler
import gdpr.coordinator.RouterActions
import mobi.garlavel.core.resources.ResourcesProvider

interface InfoDependencies {

    val coroutinesDispatchersProvider: DispatcherProvider
    val resourcesProvider: ResourcesProvider
    val gdprRouter: Dismissible
    val gdprStorage: ConsentContract
    val gdprApi: GdprLinkHandler
    val userSettings: GdprAnalytics
    val notificationSettings: RouterActions
}
