/*
 * Binds the GiveawayController interface to GiveawayControllerImpl, sharing one controller per
 * component instance through the PerScreen scope.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.di

import dagger.Binds
import dagger.Module

import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.ui.giveaway.mainpage.controller.GiveawayController
import mobi.garlavel.wallet.ui.giveaway.mainpage.controller.GiveawayControllerImpl

@Module
internal abstract class GiveawayModule {

    @PerScreen
    @Binds
    abstract fun bindMviController(impl: GiveawayControllerImpl): GiveawayController

    /**
     * Companion module holding no bindings here.
     */
    @Module
    companion object
}
