/*
 * Factory functions that assemble GDPR pieces: a RouterActions coordinator over the router, a
 * GdprAnalytics wrapper around the tracker, fragment builders for CustomizeFragment and
 * InfoFragment taken from the component, and a GdprLinkHandler.
 */
package gdpr.component

import mobi.garlavel.core.analytics.AnalyticsTracker
import androidx.appcompat.app.AppCompatActivity
import gdpr.coordinator.RouterActions
import app.api.di.FragmentBuilder
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import gdpr.consent.ui.GdprLinkHandler
import mobi.garlavel.gdpr.ui.customize.platform.CustomizeFragment
import mobi.garlavel.gdpr.ui.info.platform.InfoFragment
import mobi.garlavel.core.resources.ResourcesProvider
import gdpr.analytics.GdprAnalytics

abstract class GdprUiModule {

    companion object GdprUiFactory {

        fun createCoordinator(router: GarlaVelRouter) = RouterActions(router)

        fun createAnalyticsTracker(analyticsTracker: AnalyticsTracker) = GdprAnalytics(analyticsTracker)

        fun createCustomizeScreen(component: GdprComponent): FragmentBuilder<*> = CustomizeFragment.createBuilder(component)

        fun createInfoScreen(component: GdprComponent): FragmentBuilder<*> = InfoFragment.createBuilder(component)

        /**
         * tosLinkProvider is called once, here, and the handler receives the resulting String, so
         * later changes to what the provider returns do not reach a handler already built.
         */
        fun createTosScreen(
            activity: AppCompatActivity,
            resourcesProvider: ResourcesProvider,
            coordinator: RouterActions,
            tosLinkProvider: () -> String
        ) = GdprLinkHandler(
            activity = activity,
            resourcesProvider = resourcesProvider,
            coordinator = coordinator,
            tosUrl = tosLinkProvider()
        )
    }
}
