/*
 * Supplies the ReminderScope component, which GarraRiaComponentFactory builds from the
 * GarraRiaDependencies returned by the provider given to setFactory.
 */
package push.reminder

import app.component.createHolder
import garraria.di2.GarraRiaComponentFactory
import garraria.di2.GarraRiaDependencies

object ReminderHolder {
    private val cache = createHolder { garraRiaDependencies: GarraRiaDependencies ->
        GarraRiaComponentFactory.get().create(
            garraRiaDependencies
        )
    }

    fun getCache(): ReminderScope = cache.get()

    fun setFactory(factory: (() -> GarraRiaDependencies)?) {
        cache.setDependenciesProvider(factory)
    }
}
