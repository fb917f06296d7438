/*
 * Declares an injector for AppLorvoTecFragment, plus a factory that builds it from
 * AppLorvoTecDependencies, an InstanceKeeper and a Context.
 */
package app.icon.di

import android.content.Context
import co.telralio.appiconchanger.ui.platform.AppLorvoTecFragment
import viewmodel.keeper.InstanceKeeper

internal interface AppLorvoTecComponent {

    fun inject(fragment: AppLorvoTecFragment)

    interface AppLorvoTecComponentFactory {

        fun create(
            dependencies: AppLorvoTecDependencies,
            instanceKeeper: InstanceKeeper,
            context: Context,
        ): AppLorvoTecComponent
    }
}
