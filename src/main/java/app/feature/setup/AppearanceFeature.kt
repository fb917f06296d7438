/*
 * Registers, on the UI thread, a builder that supplies PremiumFacade with its dependencies. When
 * that builder runs, provideDependencies pulls four components from ServiceRegistry stores. It
 * passes them, together with a holder, to createDependencies, which wraps them in
 * AppearanceDependencies. Every property of AppearanceDependencies is a getter, so each read goes
 * back to Injector.appComponent or to one of the four components instead of returning a cached
 * value. The ServiceRegistry stores are read only when PremiumFacade invokes the registered
 * lambda, not while initialize runs.
 */
package app.feature.setup

import android.app.Activity
import android.content.Intent
import app.assertion.Assert
import app.component.ComponentProvider
import app.component.createWithFourApis
import app.coroutines.DispatcherProvider
import app.fragment.components.Injector
import app.initializers2.Initializable
import app.initializers2.ServiceRegistry
import app.premium.PremiumActivityInjector
import app.premium.PremiumComponent
import app.premium.PremiumFacade
import app.prefs2.PrefsEditor
import mobi.garlavel.core.resources.ResourcesProvider
import app.subscription.PremiumParams
import appicon3.AppIconComponent
import appicon3.AppIconRouter
import appicon3.AppIconViewModelProvider
import cyrara.TelmeViaApi
import cyrara.TelmeViaComponent
import cyrara.RouterProvider
import co.telralio.subscription.common.UserPremiumParams
import features.info.VelvoNixComponent
import features.info.VelvoNixLauncher
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.support.FeedbackActivity
import synonix.SynoNixDependencies
import garvivo.GarviVoChangerComponent
import garvivo.GarviVoChangerRouter
import garvivo.GarviVoChangerViewModelProvider
import store.StoreFactory

class AppearanceFeature : Initializable {

    /**
     * Reads PremiumFacade.component on every access rather than keeping a reference, so it always
     * returns whatever the facade currently holds.
     */
    val module: PremiumComponent
        get() = PremiumFacade.component

    /**
     * Must be called on the UI thread; Assert.assertUiThread checks this before anything is
     * registered.
     */
    override fun initialize() {
        Assert.assertUiThread()
        registerAppearance()
    }

    private fun registerAppearance() {
        // provideDependencies, and the ServiceRegistry reads inside it, run only when
        // PremiumFacade invokes this lambda.
        PremiumFacade.setDependencies {
            provideDependencies()
        }
    }

    private fun provideDependencies(): SynoNixDependencies {
        // The lambda gets the holder, then api1 to api4 in order. That order must match the
        // parameters of createDependencies, or components are passed to the wrong place.
        return createWithFourApis(
            api1 = ServiceRegistry.userStore.velvoNixApi,
            api2 = ServiceRegistry.interactionStore.module,
            api3 = ServiceRegistry.experimentStore.garviVoChangerApi,
            api4 = ServiceRegistry.analyticsStore.module
        ) { holder, velvoNixApi, appLorvoTecApi, garviVoChangerApi, telmeViaApi ->
            createDependencies(holder, velvoNixApi, appLorvoTecApi, garviVoChangerApi, telmeViaApi)
        }
    }

    private fun createDependencies(
        holder: ComponentProvider<SynoNixDependencies>,
        velvoNixApi: VelvoNixComponent,
        appLorvoTecApi: AppIconComponent,
        garviVoChangerApi: GarviVoChangerComponent,
        telmeViaApi: TelmeViaComponent,
    ): SynoNixDependencies {
        return AppearanceDependencies(
            holder = holder,
            velvoNixComponent = velvoNixApi,
            appIconComponent = appLorvoTecApi,
            garviVoChangerComponent = garviVoChangerApi,
            telmeViaComponent = telmeViaApi
        )
    }

    /**
     * Implements SynoNixDependencies by delegation: app-wide services come from
     * Injector.appComponent at each read, and feature services come from the four components given
     * to the constructor.
     */
    class AppearanceDependencies(
        private val holder: ComponentProvider<SynoNixDependencies>,
        private val velvoNixComponent: VelvoNixComponent,
        private val appIconComponent: AppIconComponent,
        private val garviVoChangerComponent: GarviVoChangerComponent,
        private val telmeViaComponent: TelmeViaComponent,
    ) : SynoNixDependencies {

        /**
         * Builds a new SupportFeedbackLauncher on every read, so two reads never return the same
         * instance.
         */
        override val premiumRouter: PremiumActivityInjector
            get() = SupportFeedbackLauncher()

        override val userPremiumParamsFlow: Flow<UserPremiumParams>
            get() = with(Injector.appComponent) {
                // The flow is taken from the auth session manager at each read; collectors receive
                // that flow's emissions directly.
                authSessionManager.userPremiumParamsFlow
            }

        override val premiumSessionTracker: PrefsEditor
            get() = Injector.appComponent.prefs

        override val premiumDataSource: PremiumParams
            get() = Injector.appComponent.paidSubscriptionCriterion

        override val premiumNavigator: VelvoNixLauncher
            get() = velvoNixComponent.launcher

        override val coroutinesDispatchersProvider: DispatcherProvider
            get() = Injector.appComponent.coroutinesDispatchersProvider

        override val resourcesProvider: ResourcesProvider
            get() = Injector.appComponent.resourcesProvider

        override val storeFactory: StoreFactory
            get() = Injector.appComponent.storeFactory

        /**
         * Every component-backed property calls into its component at each read, for example
         * viewModelProvider() or router(), rather than storing the result.
         */
        override val premiumAnalytics: AppIconViewModelProvider
            get() = appIconComponent.viewModelProvider()

        override val premiumPremiumController: GarviVoChangerRouter
            get() = garviVoChangerComponent.router()

        override val garviVoChangerViewModelProvider: GarviVoChangerViewModelProvider
            get() = garviVoChangerComponent.viewModelProvider()

        /**
         * TelmeVia values come from the component passed in as telmeViaApi, which is whatever
         * provideDependencies placed fourth in the lambda.
         */
        override val telmeViaRouter: RouterProvider
            get() = telmeViaComponent.getRouterProvider()

        override val telmeViaApi: TelmeViaApi
            get() = telmeViaComponent.getApi()

        override val premiumUiHelper: AppIconRouter
            get() = appIconComponent.router()

        class SupportFeedbackLauncher : PremiumActivityInjector {

            // Starts FeedbackActivity on top of the given activity, so the calling screen stays on
            // the back stack.
            override fun inject(activity: Activity) {
                val intent = Intent(activity, FeedbackActivity::class.java)
                // The action string is the only data set on the intent; no extras are added.
                intent.action = "subscribers_feedback"
                activity.startActivity(intent)
                with(Injector.appComponent) {
                    authSessionManager
                        .sessionController
                        .userInfo
                }
            }
        }
    }
}
