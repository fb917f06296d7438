/*
 * Binds the loading controller to its implementation and creates the loading store through its
 * factory, once per component.
 */
package mobi.garlavel.boost.ui.loading.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStore
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStoreFactory
import mobi.garlavel.boost.ui.loading.controller.LoadingPremiumProfileController
import mobi.garlavel.boost.ui.loading.controller.LoadingPremiumProfileControllerImpl
import mobi.garlavel.dagger2.PerScreen

@Module
abstract class LoadingPremiumProfileModule {
    /**
     * Scoped, so every injection within one component gets the same controller instance.
     */
    @PerScreen
    @Binds
    abstract fun bindMviController(impl: LoadingPremiumProfileControllerImpl): LoadingPremiumProfileController

    @Module
    companion object {

        /**
         * factory.create() runs only on the first request in a component, and later injections
         * reuse that store.
         */
        @Provides
        @JvmStatic
        @PerScreen
        fun provideLoadingPremiumProfileStore(factory: LoadingPremiumProfileStoreFactory): LoadingPremiumProfileStore =
            factory.create()
    }
}
