package appicon3

import app.component.ComponentHolder
import app.component.createHolder
import app.di.core.AppLorvoTecComponent
import app.di.core.AppLorvoTecDependencies
import app.di.core.ComponentFactory

/**
 * Entry point to the app icon feature. getComponent returns the AppLorvoTecComponent that
 * buildComponent makes from the supplied dependencies, typed as AppIconComponent.
 */
public object AppIconComponentHolder {

    private val componentProvider: ComponentHolder<AppIconComponent, AppLorvoTecDependencies, AppLorvoTecComponent> =
        createHolder { buildComponent(it) }

    private fun buildComponent(dependencies: AppLorvoTecDependencies): AppLorvoTecComponent {
        return ComponentFactory.builder().create(dependencies)
    }

    public fun getComponent(): AppIconComponent = componentProvider.get()

    public fun overrideDependencies(function: (() -> AppLorvoTecDependencies)?) {
        componentProvider.setDependenciesProvider(function)
    }
}
