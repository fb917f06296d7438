/*
 * Provides two factory functions for the app-icon feature. One wraps a component in an
 * AppIconViewModelProvider whose viewModel() returns the container fragment's builder. The other
 * returns an AppIconRouter that opens the container screen.
 */
package app.di.core

import app.api.di.FragmentBuilder
import appicon3.AppLorvoTecScreens
import appicon3.AppIconRouter
import appicon3.AppIconViewModelProvider
import co.telralio.appiconchanger.ui.container.AppLorvoTecContainerFragment
import com.github.terrakok.cicerone.Screen

interface AppLorvoTecModule {

    companion object {

        fun provideViewModelProvider(component: AppLorvoTecComponent): AppIconViewModelProvider {
            return object : AppIconViewModelProvider {
                /**
                 * Captures the component passed to the enclosing call, and builds a new
                 * FragmentBuilder on every viewModel() call.
                 */
                override fun viewModel(): FragmentBuilder<*> = AppLorvoTecContainerFragment.createProvider(component)
            }
        }

        fun provideRouter(): AppIconRouter {
            return object : AppIconRouter {
                override fun screenFactory(): Screen = AppLorvoTecScreens.containerScreen()
            }
        }
    }
}
