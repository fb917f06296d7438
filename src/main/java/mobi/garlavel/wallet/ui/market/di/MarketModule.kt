/*
 * Binds MarketControllerImpl as the graph's MarketController. @PerScreen keeps one instance per
 * component.
 */
package mobi.garlavel.wallet.ui.market.di

import dagger.Binds
import dagger.Module
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.ui.market.controller.MarketController
import mobi.garlavel.wallet.ui.market.controller.MarketControllerImpl

@Module
internal abstract class MarketModule {

    @Binds
    @PerScreen
    abstract fun bindMviController(impl: MarketControllerImpl): MarketController

    @Module
    companion object
}
