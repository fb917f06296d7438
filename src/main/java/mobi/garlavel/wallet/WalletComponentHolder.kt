/*
 * Exposes the wallet feature's Dagger component through the shared ComponentHolder contract and
 * keeps no state of its own. Every property forwards to one delegate, which is given a lambda that
 * builds DaggerWalletFeatureComponent from a WalletFeatureDependencies instance. The public api is
 * typed as WalletFeatureApi, while the full component stays internal to this module.
 */
package mobi.garlavel.wallet

import mobi.garlavel.moduleinjector.ComponentHolder
import mobi.garlavel.moduleinjector.ComponentHolderDelegate
import mobi.garlavel.moduleinjector.componentHolderDelegate
import mobi.garlavel.wallet.di.DaggerWalletFeatureComponent
import mobi.garlavel.wallet.di.WalletFeatureComponent

object WalletComponentHolder : ComponentHolder<WalletFeatureApi, WalletFeatureDependencies> {

    private val componentDelegate: ComponentHolderDelegate<WalletFeatureApi, WalletFeatureDependencies, WalletFeatureComponent> =
        componentHolderDelegate { dependencies: WalletFeatureDependencies ->
            DaggerWalletFeatureComponent.factory().create(dependencies)
        }

    override var dependencyProvider: (() -> WalletFeatureDependencies)?
        get() = componentDelegate.dependencyProvider
        set(value) {
            componentDelegate.dependencyProvider = value
        }

    override val api: WalletFeatureApi
        get() = componentDelegate.api

    internal val component: WalletFeatureComponent
        get() = componentDelegate.component
}
