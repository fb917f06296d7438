/*
 * Binds the controller interface to its implementation, scoped so one controller lives per screen
 * component.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.di

import dagger.Binds
import dagger.Module
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.ui.giveaway.promocodepage.controller.GiveawayPromocodeController
import mobi.garlavel.wallet.ui.giveaway.promocodepage.controller.GiveawayPromocodeControllerImpl

@Module
internal abstract class GiveawayPromocodeModule {

    @PerScreen
    @Binds
    abstract fun bindMviController(
        impl: GiveawayPromocodeControllerImpl
    ): GiveawayPromocodeController

    /**
     * Empty companion module, where static provides methods could sit beside the abstract binding.
     */
    @Module
    companion object

}
