/*
 * Supplies the screen's controller and store. The controller implementation is exposed under its
 * MviController interface, and the store is built from its factory.
 */
package mobi.garlavel.boost.ui.purchase.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStoreFactory
import mobi.garlavel.boost.ui.purchase.controller.PremiumProfilePurchaseControllerImpl
import mobi.garlavel.boost.ui.purchase.view.PremiumProfilePurchaseView
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.mvi.MviController

@Module
abstract class PremiumProfilePurchaseModule {

    /**
     * Binds adds no code of its own, so the implementation needs an injectable constructor.
     */
    @Binds
    @PerScreen
    abstract fun bindMviController(
        impl: PremiumProfilePurchaseControllerImpl
    ): MviController<PremiumProfilePurchaseView>

    @Module
    companion object {
        // JvmStatic lets Dagger call this without a module instance, and scoping keeps one store
        // per component.
        @Provides
        @PerScreen
        @JvmStatic
        fun provideBoostToBuyStore(
            factory: PremiumProfilePurchaseStoreFactory
        ): PremiumProfilePurchaseStore {
            return factory.create()
        }
    }
}
