package app.telmevia.di

import cyrara.TelmeViaApi
import co.telralio.telmevia.ui.container.TelmeViaContainerFragment

interface TelmeViaContainerComponent : TelmeViaApi {
    /**
     * Member injection fills TelmeViaContainerFragment's fields from this component's graph.
     */
    fun inject(fragment: TelmeViaContainerFragment)

    interface Factory {
        fun create(
            dependencies: TelmeViaDependencies,
        ): TelmeViaContainerComponent
    }
}
