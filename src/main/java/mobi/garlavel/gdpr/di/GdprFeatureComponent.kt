/*
 * Declares the feature's Dagger component. It is built from GdprFeatureModule bindings plus a
 * GdprFeatureDependencies object passed to its factory, and it is exposed as GdprFeatureApi and
 * GdprContainerDependencies.
 */
package mobi.garlavel.gdpr.di

import dagger.Component
import mobi.garlavel.di.scope.PerFeature
import mobi.garlavel.gdpr.GdprFeatureApi
import mobi.garlavel.gdpr.ui.container.di.GdprContainerDependencies

@PerFeature
@Component(
    modules = [
        GdprFeatureModule::class
    ],
    dependencies = [
        GdprFeatureDependencies::class
    ]
)
interface GdprFeatureComponent : GdprFeatureApi, GdprContainerDependencies {

    @Component.Factory
    interface Factory {
        fun create(dependencies: GdprFeatureDependencies): GdprFeatureComponent
    }
}
