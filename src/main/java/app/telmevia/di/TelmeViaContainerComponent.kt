/*
 * Component for the TelmeVia container: it exposes the aliased telmevia screen dependencies and
 * fills the container fragment. Its factory takes the same-package TelmeViaDependencies.
 */
package app.telmevia.di

import telmevia.TelmeViaDependencies as TelmeViaScreenDependencies
import co.telralio.telmevia.ui.container.TelmeViaContainerFragment

internal interface TelmeViaContainerComponent : TelmeViaScreenDependencies {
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
