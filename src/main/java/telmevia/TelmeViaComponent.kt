package telmevia

import co.telralio.telmevia.ui.telmevia.platform.TelmeViaFragment
import viewmodel.keeper.InstanceKeeper
import app.statekeeper.StateKeeper

/**
 * Injects TelmeViaFragment. The factory takes the dependencies together with an InstanceKeeper and a
 * StateKeeper.
 */
internal interface TelmeViaComponent {
    fun inject(fragment: TelmeViaFragment)

    interface Factory {
        fun create(
            dependencies: TelmeViaDependencies,
            instanceKeeper: InstanceKeeper,
            stateKeeper: StateKeeper
        ): TelmeViaComponent
    }
}
