/*
 * Builds the per-screen Dagger graph for the promocode fragment, combining PromocodeModule
 * bindings with parent-provided PromocodeDependencies and instances passed at creation.
 */
package mobi.garlavel.wallet.ui.promocode.di

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.statekeeper.StateKeeper
import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.ui.promocode.platform.PromocodeFragment

@PerScreen
@Component(
    modules = [
        PromocodeModule::class,
    ],
    dependencies = [
        PromocodeDependencies::class,
    ],
)
interface PromocodeComponent {

    fun inject(fragment: PromocodeFragment)

    @Component.Factory
    interface Factory {
        // Each argument becomes injectable: the two keepers and the product id are bound directly,
        // the id under ProductIdQualifier, while the getters of the dependencies object supply the
        // rest.
        fun create(
            dependencies: PromocodeDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance stateKeeper: StateKeeper,
            @BindsInstance @ProductIdQualifier productId: String,
        ): PromocodeComponent
    }
}
