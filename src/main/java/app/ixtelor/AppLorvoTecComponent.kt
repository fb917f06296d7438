/*
 * Injection component that exposes the aliased platform dependencies and injects the container
 * fragment; its Factory builds one from this package's dependencies and a Fragment.
 */
package app.ixtelor

import androidx.fragment.app.Fragment
import co.telralio.appiconchanger.ui.container.AppLorvoTecContainerFragment
import app.icon.di.AppLorvoTecDependencies as AppLorvoTecPlatformDependencies

interface AppLorvoTecComponent : AppLorvoTecPlatformDependencies {

    fun inject(fragment: AppLorvoTecContainerFragment)

    interface Factory {

        fun create(dependencies: AppLorvoTecDependencies, fragment: Fragment): AppLorvoTecComponent
    }
}
