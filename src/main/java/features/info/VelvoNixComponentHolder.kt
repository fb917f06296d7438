/*
 * Holds the feature component, which FeedComponentFactory builds from the dependencies provided
 * through setDependencies. getComponent returns it from that holder.
 */
package features.info

import app.component.ComponentHolder
import app.component.createHolder
import velvonix.FeedComponentFactory
import velvonix.VelvoNixDependencies
import velvonix.VelvoNixComponent as FeedVelvoNixComponent

object VelvoNixComponentHolder {

    private val component: ComponentHolder<VelvoNixComponent, VelvoNixDependencies, FeedVelvoNixComponent> = createHolder { deps ->
        FeedComponentFactory.factory().create(deps)
    }

    fun getComponent(): VelvoNixComponent {
        return component.get()
    }

    fun setDependencies(deps: (() -> VelvoNixDependencies)?) {
        component.setDependenciesProvider(deps)
    }
}
