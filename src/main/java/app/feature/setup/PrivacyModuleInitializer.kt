/*
 * Supplies the GDPR module with its dependencies. initialize asserts the UI thread and registers
 * with GdprComponentHolder a provider lambda that builds a PrivacyComponentImpl through
 * createComponent. getPrivacyComponent returns the holder's component through a LazyFactory
 * wrapper. PrivacyComponentImpl resolves most services from Injector's app component at call time.
 * It also supplies callbacks that stop and restart start-up timers around the consent popup and
 * report dismissal to the privacy controller. Because of the import aliases, GdprComponent here
 * means app.gdpr.GdprDependencies and GdprDependencies means app.gdpr.di.GdprApi, while the
 * unaliased GdprApi is mobi.garlavel.gdpr.data.GdprApi.
 */
package app.feature.setup

import ads.vendors.VendorRegistry
import mobi.garlavel.core.analytics.AnalyticsTracker
import androidx.appcompat.app.AppCompatActivity
import app.assertion.Assert
import app.boost.contract.Dismissible
import app.boost.contract.StartListener
import app.boost.contract.ViewCallbacks
import app.component.ComponentProvider
import app.component.createComponent
import app.coroutines.DispatcherProvider
import app.fragment.components.Injector
import app.gdpr.GdprDependencies as GdprComponent
import app.gdpr.di.GdprComponentHolder
import app.gdpr.di.GdprApi as GdprDependencies
import app.initializers2.Initializable
import lazyvalue.LazyFactory
import mobi.garlavel.privacy.PrivacyType
import app.session.SessionComponent
import app.startup5.StartTimeType
import app.startup5.StartTimerRegistry
import interstitial.di.InterstitialLoaderDependencies
import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.gdpr.data.GdprApi
import mobi.garlavel.core.resources.ResourcesProvider
import store.StoreFactory

class PrivacyModuleInitializer : Initializable {

    private val privacyComponent = LazyFactory.create { createPrivacyComponent() }

    private fun createPrivacyComponent(): GdprDependencies {
        return GdprComponentHolder.getComponent()
    }

    private fun registerComponentFactory() {
        // Only a lambda is registered; createComponentFactory runs when GdprComponentHolder
        // invokes it.
        GdprComponentHolder.setDependencies { createComponentFactory() }
    }

    private fun createComponentFactory(): GdprComponent {
        return createComponent { holder -> createPrivacyComponentImpl(holder) }
    }

    private fun createPrivacyComponentImpl(
        holder: ComponentProvider<GdprComponent>
    ): GdprComponent {
        return PrivacyComponentImpl(holder)
    }

    fun getPrivacyComponent(): GdprDependencies {
        return privacyComponent.value
    }

    override fun initialize() {
        Assert.assertUiThread()
        registerComponentFactory()
    }

    class PrivacyComponentImpl(
        private val holder: ComponentProvider<GdprComponent>
    ): GdprComponent {

        override fun getVersionProvider(): () -> String {
            // The lambda reads the user tag on each invocation, so a tag change made after this
            // call is still reflected.
            return { getCurrentUserTag() }
        }

        private fun getCurrentUserTag(): String {
            return SessionComponent.getInstance().getUserTag()
        }

        override fun getGdprScreenFactory(): (AppCompatActivity) -> ViewCallbacks {
            return { activity ->
                createPopupCallbacks(activity)
            }
        }

        private fun createPopupCallbacks(activity: AppCompatActivity): GdprPopupCallbacks {
            return GdprPopupCallbacks(activity)
        }

        override val gdprNavigator: VendorRegistry
            get() = Injector.getAppComponent().getVendorRegistry()

        /**
         * gdprStateHolder and gdprCoordinator each return a new callback object on every read, and
         * neither object holds state.
         */
        override val gdprStateHolder: StartListener
            get() = GvlCallbacks()

        override fun getGdprApi(): GdprApi {
            // The as-cast throws ClassCastException, rather than returning null, if rest.value is
            // not a GdprApi.
            return Injector.getAppComponent().retrofit.rest.value as GdprApi
        }

        override val analyticsTracker: AnalyticsTracker
            get() = Injector.getAppComponent().innerAnalytic.getTracker()

        override val coroutinesDispatchersProvider: DispatcherProvider
            get() = Injector.getAppComponent().coroutinesDispatchersProvider

        override val resourcesProvider: ResourcesProvider
            get() = Injector.getAppComponent().resourcesProvider

        override val storeFactory: StoreFactory
            get() = Injector.getAppComponent().storeFactory

        override val gdprCoordinator: Dismissible
            get() = GdprCallbacks()

        class GdprPopupCallbacks(
            activity: AppCompatActivity
        ) : ViewCallbacks {

            // Both fields are resolved at construction. If the activity has no matching component,
            // !! throws NullPointerException then, before onShow or onHide can run.
            private val splashTimersController =
                Injector.getActivityComponent<ActivityComponent>(activity)!!.splashTimersController
            private val userUISessionStorage =
                Injector.getActivityComponent<InterstitialLoaderDependencies>(activity)!!.userUISessionStorage

            override fun onShow() {
                // onShow records the shown flag, then stops the FULL and SPLASH timers and the
                // splash listeners. onHide starts the same timers and listeners again in the same
                // order but does not clear the flag.
                userUISessionStorage.put("privacy.shown", true)
                StartTimerRegistry.stopTimer(StartTimeType.FULL)
                StartTimerRegistry.stopTimer(StartTimeType.SPLASH)
                splashTimersController.stopListeners()
            }

            override fun onHide() {
                StartTimerRegistry.startTimer(StartTimeType.FULL)
                StartTimerRegistry.startTimer(StartTimeType.SPLASH)
                splashTimersController.startListeners()
            }
        }

        class GvlCallbacks : StartListener {
            override fun onStop() {
                StartTimerRegistry.stopTimerIfRunning(StartTimeType.GVL)
            }

            override fun onStart() {
                // The GVL timer restarts only when the registry reports it complete; otherwise
                // onStart does nothing.
                if (StartTimerRegistry.isComplete(StartTimeType.GVL)) {
                    StartTimerRegistry.startTimer(StartTimeType.GVL)
                }
            }
        }

        private class GdprCallbacks : Dismissible {
            override fun dismiss() {
                Injector.getAppComponent().privacyController.onPrivacyDismissed(PrivacyType.GDPR)
            }
        }
    }
}
