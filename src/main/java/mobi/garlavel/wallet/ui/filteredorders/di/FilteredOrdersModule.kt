/*
 * Wires the screen's MVI pieces: the controller interface resolves to
 * FilteredOrdersControllerImpl, and the store comes from FilteredOrdersStoreFactory. Both are
 * PerScreen, so each component builds one controller and one store and reuses them.
 */
package mobi.garlavel.wallet.ui.filteredorders.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStoreFactory
import mobi.garlavel.wallet.ui.filteredorders.controller.FilteredOrdersController
import mobi.garlavel.wallet.ui.filteredorders.controller.FilteredOrdersControllerImpl

@Module
internal abstract class FilteredOrdersModule {

    @PerScreen
    @Binds
    abstract fun bindMviController(impl: FilteredOrdersControllerImpl): FilteredOrdersController

    @Module
    companion object {

        /**
         * JvmStatic on the companion lets Dagger call this provider without needing a companion
         * instance.
         */
        @JvmStatic
        @PerScreen
        @Provides
        fun provideStore(factory: FilteredOrdersStoreFactory): FilteredOrdersStore = factory.create()
    }
}
