/*
 * Keeps one holder that builds the feature action sheet component from ActionSheetDependencies
 * through ActionSheetFeatureFactory. Callers hand in a dependency provider with setDependencies
 * and read the component with getComponent, and both calls go through that same shared holder.
 */
package app.actionsheet

import app.component.ComponentHolder
import app.component.createHolder
import feature.actionsheet.ActionSheetDependencies
import feature.actionsheet.ActionSheetFeatureFactory
import feature.actionsheet.ActionSheetComponent as FeatureActionSheetComponent

internal object ActionSheetFacade {

    private val componentHolder: ComponentHolder<ActionSheetComponent, ActionSheetDependencies, FeatureActionSheetComponent> =
        createHolder { dependencies ->
            createComponent(dependencies)
        }

    private fun createComponent(dependencies: ActionSheetDependencies): FeatureActionSheetComponent {
        return ActionSheetFeatureFactory.factory().create(dependencies)
    }

    fun getComponent(): ActionSheetComponent {
        return componentHolder.get()
    }

    /**
     * The provider may be null and is passed to the holder unchanged.
     */
    fun setDependencies(dependencyProvider: Function0<ActionSheetDependencies>?) {
        componentHolder.setDependenciesProvider(dependencyProvider)
    }
}
