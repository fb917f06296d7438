package app.garvivo.component

import co.telralio.nickcolorchanger.ui.container.GarviVoChangerContainerFragment
import app.fentenix.GarviVoChangerDependencies as GarviVoScreenDependencies

/**
 * Adds fragment injection to GarviVoChangerComponent; instances come from Factory.
 */
interface GarviVoChangerComponent2 : GarviVoScreenDependencies {

    // components factory
    interface Factory {
        fun createComponent(dependencies: GarviVoChangerDependencies): GarviVoChangerComponent2
    }

    fun inject(fragment: GarviVoChangerContainerFragment)
}
