/*
 * Object that exposes the premium profile feature through a ComponentHolderDelegate. Callers set
 * dependencyProvider, and the delegate passes the dependencies it yields to
 * DaggerPremiumProfileFeatureComponent's factory to build the component. Both the public api and
 * the module-internal component are read through the delegate.
 */
package mobi.garlavel.boost

import mobi.garlavel.boost.di.DaggerPremiumProfileFeatureComponent
import mobi.garlavel.boost.di.PremiumProfileFeatureComponent
import mobi.garlavel.moduleinjector.ComponentHolder
import mobi.garlavel.moduleinjector.ComponentHolderDelegate
import mobi.garlavel.moduleinjector.componentHolderDelegate

object PremiumProfileComponentHolder : ComponentHolder<PremiumProfileFeatureApi, PremiumProfileFeatureDependencies> {

    private val componentDelegate: ComponentHolderDelegate<PremiumProfileFeatureApi, PremiumProfileFeatureDependencies, PremiumProfileFeatureComponent> =
        componentHolderDelegate { dependencies: PremiumProfileFeatureDependencies ->
            DaggerPremiumProfileFeatureComponent.factory().create(dependencies)
        }

    /**
     * Stored only in the delegate, so the getter and setter always agree with what the delegate
     * uses.
     */
    override var dependencyProvider: (() -> PremiumProfileFeatureDependencies)?
        get() = componentDelegate.dependencyProvider
        set(value) {
            componentDelegate.dependencyProvider = value
        }

    override val api: PremiumProfileFeatureApi
        get() = componentDelegate.api

    /**
     * Internal, so code inside this module can reach the full component while other modules only
     * see api.
     */
    internal val component: PremiumProfileFeatureComponent
        get() = componentDelegate.component
}
