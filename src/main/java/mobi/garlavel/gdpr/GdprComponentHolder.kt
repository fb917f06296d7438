/*
 * Holds the GDPR feature's Dagger component behind a shared delegate. The delegate is given a
 * factory that builds GdprFeatureComponent from GdprFeatureDependencies, and api, component and
 * dependencyProvider all read or write through it. The component stays internal to the module,
 * while other code reaches the feature through api.
 */
package mobi.garlavel.gdpr

import mobi.garlavel.gdpr.di.DaggerGdprFeatureComponent
import mobi.garlavel.gdpr.di.GdprFeatureComponent
import mobi.garlavel.gdpr.di.GdprFeatureDependencies
import mobi.garlavel.moduleinjector.ComponentHolder
import mobi.garlavel.moduleinjector.ComponentHolderDelegate
import mobi.garlavel.moduleinjector.componentHolderDelegate

object GdprComponentHolder : ComponentHolder<GdprFeatureApi, GdprFeatureDependencies> {

    private val componentHolderDelegate: ComponentHolderDelegate<GdprFeatureApi, GdprFeatureDependencies, GdprFeatureComponent> =
        componentHolderDelegate { dependencies: GdprFeatureDependencies ->
            DaggerGdprFeatureComponent.factory().create(dependencies)
        }

    override val api: GdprFeatureApi
        get() = componentHolderDelegate.api
    internal val component: GdprFeatureComponent
        get() = componentHolderDelegate.component

    override var dependencyProvider: (() -> GdprFeatureDependencies)? by componentHolderDelegate::dependencyProvider
}
