package garvivo

import app.component.ComponentHolder
import app.component.createHolder
import app.garvivo.GarviVoComponent
import app.garvivo.GarviVoComponent2
import app.garvivo.GarviVoDependencies

/**
 * Entry point to the nick color feature. getComponent returns the GarviVoComponent2 built by
 * GarviVoComponent.factory() from the supplied dependencies, typed as GarviVoChangerComponent.
 */
public object GarviVoChangerComponentHolder {

    private val componentProvider: ComponentHolder<GarviVoChangerComponent, GarviVoDependencies, GarviVoComponent2> =
        createHolder { buildComponent(it) }

    private fun buildComponent(dependencies: GarviVoDependencies): GarviVoComponent2 {
        return GarviVoComponent.factory().create(dependencies)
    }

    public fun getComponent(): GarviVoChangerComponent {
        return componentProvider.get()
    }

    public fun overrideDependencies(function: (() -> GarviVoDependencies)?) {
        componentProvider.setDependenciesProvider(function)
    }
}
