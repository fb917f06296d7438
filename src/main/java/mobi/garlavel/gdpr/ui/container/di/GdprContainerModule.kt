/*
 * A Dagger module that supplies the screen-scoped coordinator, tag handler and analytics wrapper,
 * and adds the info and customize fragment builders to a multibound set of FragmentBuilder. The
 * provider methods live in the companion object, so no module instance is needed. The coordinator
 * is built on GarlaVelRouter, and within one screen scope the same instance is injected into the
 * tag handler.
 */
package mobi.garlavel.gdpr.ui.container.di

import androidx.appcompat.app.AppCompatActivity

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import mobi.garlavel.core.analytics.AnalyticsTracker
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.gdpr.analytics.GdprAnalytics
import mobi.garlavel.gdpr.ui.GdprCoordinator
import mobi.garlavel.gdpr.ui.customize.platform.CustomizeFragment
import mobi.garlavel.gdpr.ui.info.platform.InfoFragment
import mobi.garlavel.gdpr.utils.GdprTagHandler
import mobi.garlavel.navigation.dialog.GarlaVelRouter

@Module
abstract class GdprContainerModule {

    @Module
    companion object {

        /**
         * Scoped per screen, so every consumer in one container graph shares a single coordinator
         * and its exit hook.
         */
        @Provides
        @PerScreen
        fun provideGdprCoordinator(router: GarlaVelRouter): GdprCoordinator {
            return GdprCoordinator(router)
        }

        @Provides
        @PerScreen
        fun provideCustomTagHandler(
            activity: AppCompatActivity,
            resourcesProvider: ResourcesProvider,
            coordinator: GdprCoordinator,
            tosLinkProvider: () -> String,
        ): GdprTagHandler {
            // tosLinkProvider is invoked here, so the link string is read once, when the scoped
            // handler is first created, and is not refreshed afterwards.
            return GdprTagHandler(
                activity,
                resourcesProvider,
                coordinator,
                tosLinkProvider()
            )
        }

        @Provides
        @PerScreen
        fun provideGdprAnalytics(analyticsTracker: AnalyticsTracker): GdprAnalytics {
            return GdprAnalytics(analyticsTracker)
        }

        /**
         * These are unscoped set entries; each builder gets the component, which implements both
         * child dependency interfaces.
         */
        @Provides
        @IntoSet
        fun provideInfoFragmentBuilder(component: GdprContainerComponent): FragmentBuilder<*> {
            return InfoFragment.fragmentBuilder(component)
        }

        @Provides
        @IntoSet
        fun provideCustomizeFragmentBuilder(component: GdprContainerComponent): FragmentBuilder<*> {
            return CustomizeFragment.fragmentBuilder(component)
        }
    }
}
