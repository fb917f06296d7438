/*
 * Supplies the SynoNix feature's fragment builders and its screen navigator through companion
 * functions, which need no instance of the class. Each container-builder function only forwards to
 * the provider it is given and returns the result as FragmentBuilder<*>. provideSynoNixCoordinator
 * gathers the routers and launchers into one PremiumScreensNavigator.
 */
package synonix.di

import androidx.appcompat.app.AppCompatActivity
import co.telralio.synonix.ui.synonix.platform.SynoNixFragment
import app.api.di.FragmentBuilder
import appicon3.AppIconRouter
import appicon3.AppIconViewModelProvider
import cyrara.TelmeViaApi
import cyrara.RouterProvider
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import features.info.VelvoNixLauncher
import garvivo.GarviVoChangerRouter
import garvivo.GarviVoChangerViewModelProvider
import app.premium.PremiumActivityInjector
import premium.navigation.PremiumScreensNavigator

abstract class SynoNixModule {

    companion object {

        /**
         * Needs the built component, so it can be called only after
         * SynoNixComponent2.Factory.create has produced one.
         */
        fun provideSynoNixContainerBuilder(component: SynoNixComponent2): FragmentBuilder<*> {
            return SynoNixFragment.createProvider(component)
        }

        /**
         * Calling viewModel() on the AppIconViewModelProvider is what yields this fragment
         * builder. No other work happens here.
         */
        fun provideAppLorvoTecContainerBuilder(
            appLorvoTecContainerFragmentBuilderProvider: AppIconViewModelProvider
        ): FragmentBuilder<*> {
            return appLorvoTecContainerFragmentBuilderProvider.viewModel()
        }

        fun provideGarviVoChangerContainerBuilder(
            garviVoChangerContainerFragmentBuilderProvider: GarviVoChangerViewModelProvider
        ): FragmentBuilder<*> {
            return garviVoChangerContainerFragmentBuilderProvider.viewModel()
        }

        fun provideTelmeViaContainerBuilder(
            telmeViaContainerFragmentBuilderProvider: RouterProvider
        ): FragmentBuilder<*> {
            return telmeViaContainerFragmentBuilderProvider.getRouter()
        }

        fun provideSynoNixCoordinator(
            activity: AppCompatActivity,
            router: GarlaVelRouter,
            synoNixNavigation: PremiumActivityInjector,
            velvoNixDialogStarter: VelvoNixLauncher,
            appLorvoTecScreenProvider: AppIconRouter,
            garviVoChangerScreenProvider: GarviVoChangerRouter,
            telmeViaScreenProvider: TelmeViaApi
        ): PremiumScreensNavigator {
            // Each call builds a new PremiumScreensNavigator. Arguments are passed by position, so
            // their order must follow that constructor's parameters.
            return PremiumScreensNavigator(
                activity,
                router,
                synoNixNavigation,
                velvoNixDialogStarter,
                appLorvoTecScreenProvider,
                garviVoChangerScreenProvider,
                telmeViaScreenProvider
            )
        }
    }

}
