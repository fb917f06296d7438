/*
 * Holds the GDPR component in a ComponentHolder built by createHolder. setDependencies installs
 * the provider of GdprDependencies, and getComponent exposes the built component as GdprApi.
 */
package app.gdpr.di

import app.component.ComponentHolder
import app.component.createHolder
import app.gdpr.GdprComponent
import app.gdpr.GdprComponentFactory
import app.gdpr.GdprDependencies

object GdprComponentHolder {
    private val component: ComponentHolder<GdprApi, GdprDependencies, GdprComponent> = createHolder {
        createComponent(it)
    }

    /**
     * Builds the component from the given dependencies through the shared GdprComponentFactory
     * instance.
     */
    private fun createComponent(dependencies: GdprDependencies): GdprComponent {
        return GdprComponentFactory.instance().create(dependencies)
    }

    fun getComponent(): GdprApi = component.get()

    fun setDependencies(value: (() -> GdprDependencies)?) {
        component.setDependencyProvider(value)
    }
}
