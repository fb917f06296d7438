/*
 * Singleton access point for the TelmeVia component. Each read of component goes through a holder
 * built by createHolder. That holder uses createComponent to turn the supplied dependencies into
 * the internal component through AppComponentHolder's factory.
 */
package cyrara

import app.component.ComponentHolder
import app.component.createHolder
import app.di4.AppComponentHolder
import app.di4.TelmeViaDependencies
import app.di4.TelmeViaComponent as TelmeViaInternalComponent

object TelmeViaComponentHolder {

    private val componentHolder: ComponentHolder<TelmeViaComponent, TelmeViaDependencies, TelmeViaInternalComponent> = createHolder(::createComponent)

    private fun createComponent(dependencies: TelmeViaDependencies): TelmeViaInternalComponent {
        return AppComponentHolder.factory().createComponent(dependencies)
    }

    val component: TelmeViaComponent get() = componentHolder.get()

    /**
     * Accepts null and passes the block to the holder unchanged.
     */
    fun setDependenciesProvider(block: (() -> TelmeViaDependencies)?) {
        componentHolder.setDependenciesProvider(block)
    }
}
