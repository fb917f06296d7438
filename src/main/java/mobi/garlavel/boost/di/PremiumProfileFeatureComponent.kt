/*
 * Assembles the premium profile feature: the factory takes the external dependencies and adds the
 * module's bindings. The resulting component exposes them both as the feature's public API and as
 * the dependencies of the container screen.
 */
package mobi.garlavel.boost.di

import dagger.Component
import mobi.garlavel.boost.PremiumProfileFeatureApi
import mobi.garlavel.boost.PremiumProfileFeatureDependencies
import mobi.garlavel.boost.ui.container.di.PremiumProfileContainerDependencies
import mobi.garlavel.di.scope.PerFeature
@PerFeature
@Component(
    modules = [
        PremiumFeatureModule::class
    ],
    dependencies = [
        PremiumProfileFeatureDependencies::class
    ]
)
interface PremiumProfileFeatureComponent : PremiumProfileFeatureApi, PremiumProfileContainerDependencies {

    @Component.Factory
    interface Factory {

        fun create(dependencies: PremiumProfileFeatureDependencies): PremiumProfileFeatureComponent
    }
}
