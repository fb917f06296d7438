/*
 * Puts the screen's controller and store into the per-screen scope. The controller interface is
 * bound to its implementation, and the store is created once by its factory. Every injection
 * within one component therefore shares the same store.
 */
package mobi.garlavel.boost.ui.active.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStoreFactory
import mobi.garlavel.boost.ui.active.controller.ActivePremiumProfileController
import mobi.garlavel.boost.ui.active.controller.ActivePremiumProfileControllerImpl
import mobi.garlavel.dagger2.PerScreen

@Module
abstract class ActivePremiumProfileModule {
    @Binds
    @PerScreen
    abstract fun bindMviController(
        impl: ActivePremiumProfileControllerImpl,
    ): ActivePremiumProfileController

    @Module
    companion object {
        @PerScreen
        @Provides
        @JvmStatic
        fun provideActivePremiumProfileStore(
            factory: ActivePremiumProfileStoreFactory,
        ): ActivePremiumProfileStore = factory.create()
    }
}
