/*
 * Supplies the promocode screen's controller and store bindings, both scoped to the screen so one
 * instance is shared per component.
 */
package mobi.garlavel.wallet.ui.promocode.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore
import mobi.garlavel.wallet.domain.store.promocode.PromocodeStoreFactory
import mobi.garlavel.wallet.ui.promocode.controller.PromocodeController
import mobi.garlavel.wallet.ui.promocode.controller.PromocodeControllerImpl

@Module
abstract class PromocodeModule {

    @PerScreen
    @Binds
    abstract fun bindMviController(impl: PromocodeControllerImpl): PromocodeController

    @Module
    companion object {

        @PerScreen
        @Provides
        @JvmStatic
        fun providePromocodeStore(factory: PromocodeStoreFactory): PromocodeStore {
            return factory.create()
        }
    }
}
