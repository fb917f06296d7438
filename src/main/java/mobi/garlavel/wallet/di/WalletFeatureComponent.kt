/*
 * Feature-scoped Dagger component that builds its graph from WalletFeatureModule and the provision
 * methods of a WalletFeatureDependencies instance, then exposes itself as both WalletFeatureApi
 * and WalletContainerDependencies.
 */
package mobi.garlavel.wallet.di

import dagger.Component
import mobi.garlavel.di.scope.PerFeature
import mobi.garlavel.wallet.WalletFeatureApi
import mobi.garlavel.wallet.WalletFeatureDependencies
import mobi.garlavel.wallet.ui.container.di.WalletContainerDependencies

@PerFeature
@Component(
    modules = [WalletFeatureModule::class],
    dependencies = [WalletFeatureDependencies::class]
)
interface WalletFeatureComponent : WalletFeatureApi, WalletContainerDependencies {

    @Component.Factory
    interface Factory {
        fun create(dependencies: WalletFeatureDependencies): WalletFeatureComponent
    }
}
