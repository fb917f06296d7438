/*
 * Registers, on the UI thread, a lambda through AppIconComponentHolder.overrideDependencies that
 * builds PrefsDependencies around a holder when invoked. PrefsDependencies gives the app-icon
 * component the app-wide prefs editor, dispatchers and store factory. Each of these is read from
 * Injector.appComponent on every access.
 */
package app.feature.setup

import app.assertion.Assert
import app.component.ComponentProvider
import app.component.createComponent
import app.coroutines.DispatcherProvider
import app.di.core.AppLorvoTecDependencies
import app.fragment.components.Injector
import app.initializers2.Initializable
import app.prefs2.PrefsEditor
import appicon3.AppIconComponent
import appicon3.AppIconComponentHolder
import store.StoreFactory

class PrefsFeature : Initializable {

    /**
     * Fetches the component from AppIconComponentHolder on each access instead of caching it.
     */
    val module: AppIconComponent
        get() = AppIconComponentHolder.getComponent()

    override fun initialize() {
        Assert.assertUiThread()
        registerPrefs()
    }

    private fun registerPrefs() {
        AppIconComponentHolder.overrideDependencies {
            provideDependencies()
        }
    }

    /**
     * Runs only when AppIconComponentHolder invokes the registered lambda, not during initialize.
     */
    private fun provideDependencies(): AppLorvoTecDependencies {
        return createComponent { holder ->
            createDependencies(holder)
        }
    }

    private fun createDependencies(holder: ComponentProvider<AppLorvoTecDependencies>): AppLorvoTecDependencies {
        return PrefsDependencies(holder)
    }

    class PrefsDependencies(
        private val holder: ComponentProvider<AppLorvoTecDependencies>,
    ) : AppLorvoTecDependencies {

        /**
         * The routerProvider slot returns the prefs editor itself, so consumers of this property
         * receive preference access.
         */
        override val routerProvider: PrefsEditor
            get() = Injector.appComponent.prefs

        override val coroutinesDispatchersProvider: DispatcherProvider
            get() = Injector.appComponent.coroutinesDispatchersProvider

        override val storeFactory: StoreFactory
            get() = Injector.appComponent.storeFactory
    }
}
