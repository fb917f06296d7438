/*
 * Supplies the screen's store by calling the injected factory's create.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.di

import dagger.Module
import dagger.Provides

import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStore
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStoreFactory

@Module
abstract class HowToGetCoinsModule {
    @Module
    companion object {
        /**
         * PerScreen scoping means create runs once per component, so every injection in that
         * component shares one store.
         */
        @Provides
        @PerScreen
        @JvmStatic
        fun provideHowToGetCoinsStore(factory: HowToGetCoinsStoreFactory): HowToGetCoinsStore = factory.create()
    }
}
