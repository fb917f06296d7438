/*
 * Builds the two entry points other features use to reach the badge changer screen: a
 * RouterProvider bound to a given TelmeViaComponent, and a TelmeViaApi that needs no component.
 * Both delegate to the private helpers below.
 */
package app.di4

import app.api.di.FragmentBuilder
import cyrara.TelmeViaApi
import cyrara.TelmeViaScreens
import cyrara.RouterProvider
import co.telralio.telmevia.ui.container.TelmeViaContainerFragment
import com.github.terrakok.cicerone.Screen

interface TelmeViaModule {

    companion object {

        /**
         * Each getRouter call builds a new fragment builder from the component captured here.
         */
        fun screenFactory(component: TelmeViaComponent): RouterProvider =
            object : RouterProvider {
                override fun getRouter(): FragmentBuilder<*> = createTelmeViaScreen(component)
            }

        fun screenProvider(): TelmeViaApi {
            return object : TelmeViaApi {
                override fun getRepository(): Screen = createDefaultRouter()
            }
        }

        private fun createDefaultRouter(): Screen {
            return TelmeViaScreens.getContainerScreen()
        }

        private fun createTelmeViaScreen(component: TelmeViaComponent): FragmentBuilder<*> {
            return TelmeViaContainerFragment.providerFor(component)
        }
    }
}
