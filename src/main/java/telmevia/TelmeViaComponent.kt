package telmevia

import co.telralio.telmevia.ui.telmevia.platform.TelmeViaFragment
import viewmodel.keeper.c_2
import app.statekeeper.f_2

/**
 * Injects TelmeViaFragment. The factory takes the dependencies together with a c_2 and an f_2
 * keeper.
 */
internal interface TelmeViaComponent {
    fun inject(fragment: TelmeViaFragment)

    interface Factory {
        fun create(
            dependencies: TelmeViaDependencies,
            instanceKeeper: c_2,
            stateKeeper: f_2
        ): TelmeViaComponent
    }
}
