/*
 * Registers dependencies for the notifications screen module: initialize passes
 * NotificationsFeature a lambda that builds an OnboardingDependencies through createComponent when
 * invoked. notificationsApi reads NotificationsFeature.getComponent() on each access.
 * OnboardingDependencies resolves each value from Injector.appComponent at read time. Its
 * refreshableProvider turns an activity's onboarding screen interactions into a Refreshable whose
 * refresh emits completion.
 */
package app.feature.setup

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import ads.source.PushConfig
import ads.source.Refreshable
import mobi.garlavel.core.analytics.AnalyticsTracker
import app.assertion.Assert
import app.component.ComponentProvider
import app.component.createComponent
import app.coroutines.DispatcherProvider
import app.fragment.components.Injector
import app.initializers2.Initializable
import app.notifications.screen.NotificationsScreenDependencies
import app.prefs2.PrefsEditor
import mobi.garlavel.core.resources.ResourcesProvider
import notification.screen.NotificationsComponent
import notification.screen.NotificationsFeature
import store.StoreFactory

class OnboardingFeature : Initializable {

    val notificationsApi: NotificationsComponent
        get() = NotificationsFeature.getComponent()

    override fun initialize() {
        Assert.assertUiThread()
        registerNotifications()
    }

    private fun registerNotifications() {
        // Only the lambda is handed over; its body runs when NotificationsFeature invokes it.
        NotificationsFeature.setDependenciesProvider {
            provideDependencies()
        }
    }

    private fun provideDependencies(): NotificationsScreenDependencies {
        return createComponent { holder ->
            createDependencies(holder)
        }
    }

    private fun createDependencies(holder: ComponentProvider<NotificationsScreenDependencies>): NotificationsScreenDependencies {
        return OnboardingDependencies(holder)
    }

    class OnboardingDependencies(
        private val holder: ComponentProvider<NotificationsScreenDependencies>,
    ) : NotificationsScreenDependencies {

        override val analyticsTracker: AnalyticsTracker
            get() = Injector.appComponent.innerAnalytic.getTracker()

        /**
         * The prefs editor is the app component's prefs object.
         */
        override val prefsEditor: PrefsEditor
            get() = Injector.appComponent.prefs

        override val context: Context
            get() = Injector.appComponent.context

        override val coroutinesDispatchersProvider: DispatcherProvider
            get() = Injector.appComponent.coroutinesDispatchersProvider

        override val resourcesProvider: ResourcesProvider
            get() = Injector.appComponent.resourcesProvider

        override val storeFactory: StoreFactory
            get() = Injector.appComponent.storeFactory

        /**
         * Returns a function so the lookup is done per activity. It yields null when the activity
         * has no activity component or that component has no onboardingScreenInteractions.
         * Otherwise each call wraps the interactions in a new Refreshable whose refresh calls
         * emitCompletion.
         */
        override val refreshableProvider: (AppCompatActivity) -> Refreshable?
            get() = { activity ->
                Injector.getActivityComponent(activity)?.onboardingScreenInteractions?.let { interactions ->
                    object : Refreshable {
                        override fun refresh() {
                            interactions.emitCompletion()
                        }
                    }
                }
            }

        override val pushConfig: PushConfig
            get() = Injector.appComponent.themeProvider
    }
}
