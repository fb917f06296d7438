/*
 * Builds two factories from SAM lambdas: a GarviVoChangerViewModelProvider whose lambda makes the
 * container fragment's FragmentBuilder from the given component, and a GarviVoChangerRouter whose
 * lambda returns the container Screen.
 */
package app.garvivo

import app.api.di.FragmentBuilder
import co.telralio.nickcolorchanger.ui.container.GarviVoChangerContainerFragment
import garvivo.GarviVoChangerRouter
import garvivo.GarviVoChangerScreens
import garvivo.GarviVoChangerViewModelProvider
import com.github.terrakok.cicerone.Screen

interface GarviVoChangerModule {

    companion object {
        /**
         * The component is captured, and each call to the provider's method calls createProvider
         * with it again.
         */
        fun createContainerFactory(component: GarviVoComponent2): GarviVoChangerViewModelProvider = GarviVoChangerViewModelProvider {
            resolveContainerComponent(component)
        }

        fun createUiFactory(): GarviVoChangerRouter = GarviVoChangerRouter {
            resolveStoreProvider()
        }


        private fun resolveStoreProvider(): Screen {
            return GarviVoChangerScreens.containerScreen()
        }

        private fun resolveContainerComponent(component: GarviVoComponent2): FragmentBuilder<*> {
            return GarviVoChangerContainerFragment.createProvider(component)
        }
    }
}
