/*
 * Declares the per-screen Dagger graph for the giveaway purchase page, built from the external
 * dependencies interface and the module that binds the controller.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.di

import dagger.BindsInstance
import dagger.Component
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.ui.giveaway.purchasepage.platform.GiveawayPurchaseFragment

@PerScreen
@Component(
    dependencies = [
        GiveawayPurchaseDependencies::class
    ],
    modules = [
        GiveawayPurchaseModule::class
    ]
)
internal interface GiveawayPurchaseComponent {

    @Component.Factory
    interface Factory {
        /**
         * The fragment and placement are bound as instances, so bindings in this graph can inject
         * them directly with no provider method.
         */
        fun create(dependencies: GiveawayPurchaseDependencies,
                   @BindsInstance fragment: GiveawayPurchaseFragment,
                   @BindsInstance placement: Placement): GiveawayPurchaseComponent
    }

    /**
     * Fills the fragment's injectable members from this graph, so it needs a component obtained
     * from create first.
     */
    fun inject(fragment: GiveawayPurchaseFragment)
}
