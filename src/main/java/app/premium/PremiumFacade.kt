/*
 * Single app-wide access point to the premium component, held in a ComponentHolder.
 * setDependencies passes a SynoNixDependencies source, or null, to the holder, and createComponent
 * builds the component from those dependencies with the SubscriptionComponents factory.
 */
package app.premium

import app.component.ComponentHolder
import app.component.createHolder
import synonix.SynoNixComponent
import synonix.SynoNixDependencies
import synonix.SubscriptionComponents

object PremiumFacade {
    
    private val provider: ComponentHolder<PremiumComponent, SynoNixDependencies, SynoNixComponent> =
        createHolder(::createComponent)
    
    private fun createComponent(dependencies: SynoNixDependencies): SynoNixComponent {
        return SubscriptionComponents.factory().create(dependencies)
    }

    val component: PremiumComponent
        get() = provider.get()

    fun setDependencies(provider: (() -> SynoNixDependencies)?) {
        this.provider.setDependenciesProvider(provider)
    }
    
}
