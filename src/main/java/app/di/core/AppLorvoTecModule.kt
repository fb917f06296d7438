package app.di.core

import appicon3.AppLorvoTecScreens
import appicon3.AppIconRouter
import appicon3.AppIconViewModelProvider
import co.telralio.appiconchanger.ui.container.AppLorvoTecContainerFragment

interface AppLorvoTecModule {

    companion object {

        /**
         * The fragment builder is created only when the provider is invoked, not here.
         */
        fun provideContainerFactory(component: AppLorvoTecComponent): AppIconViewModelProvider {
            return AppIconViewModelProvider { AppLorvoTecContainerFragment.FACTORY.fragmentBuilder(component) }
        }

        fun provideFeatureFactory(): AppIconRouter {
            // The container screen is likewise resolved at invocation time.
            return AppIconRouter { AppLorvoTecScreens.containerScreen() }
        }
    }
}
