/*
 * Declares an injector for GarviVoChangerFragment. Its Factory builds it from the feature's
 * dependencies and an InstanceKeeper.
 */
package app.fentenix

import co.telralio.nickcolorchanger.ui.nickcolorchanger.platform.GarviVoChangerFragment
import viewmodel.keeper.InstanceKeeper

interface GarviVoChangerComponent2 {
    fun inject(garviVoChangerFragment: GarviVoChangerFragment)

    interface Factory {
        fun create(dependencies: GarviVoChangerDependencies, instanceKeeper: InstanceKeeper): GarviVoChangerComponent2
    }
}
