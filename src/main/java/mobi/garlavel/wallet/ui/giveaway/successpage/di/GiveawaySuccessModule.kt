/*
 * Binds the success controller interface to its implementation inside the success screen
 * component.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.di

import dagger.Binds
import dagger.Module
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.ui.giveaway.successpage.controller.GiveawaySuccessController
import mobi.garlavel.wallet.ui.giveaway.successpage.controller.GiveawaySuccessControllerImpl

@Module
abstract class GiveawaySuccessModule {

    @Binds
    @PerScreen
    abstract fun bindMviController(impl: GiveawaySuccessControllerImpl): GiveawaySuccessController

    @Module
    companion object
}
