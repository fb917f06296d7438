/*
 * Dagger module that binds the controller implementation to its interface for the purchase screen.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.di

import dagger.Binds
import dagger.Module
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.ui.giveaway.purchasepage.controller.GiveawayPurchaseController
import mobi.garlavel.wallet.ui.giveaway.purchasepage.controller.GiveawayPurchaseControllerImpl

@Module
internal abstract class GiveawayPurchaseModule {

    /**
     * Scoped with PerScreen, so every request for the controller within one component receives the
     * same implementation instance.
     */
    @PerScreen
    @Binds
    abstract fun bindMviController(impl: GiveawayPurchaseControllerImpl): GiveawayPurchaseController

    @Module
    companion object
}
