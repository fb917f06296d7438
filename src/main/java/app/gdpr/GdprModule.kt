/*
 * Supplies GDPR bindings through companion functions: a screen provider for the container
 * fragment, a loader block over the consent store, and the consent store itself.
 */
package app.gdpr

import app.boost.contract.LoaderBlock
import app.boost.contract.ScreenProvider
import app.consent2.ConsentContract
import app.consent2.ConsentStoreProvider
import app.gdpr.di.GdprLoaderImpl
import javax.inject.Provider
import mobi.garlavel.gdpr.ui.container.GdprContainerFragment

abstract class GdprModule {

    companion object {

        fun provideScreenProvider(component: GdprComponent): ScreenProvider {
            // The lambda defers GdprContainerFragment.createScreen until the ScreenProvider is
            // invoked.
            return ScreenProvider { GdprContainerFragment.createScreen(component) }
        }

        /**
         * This takes the Provider rather than a built ConsentContract, leaving GdprLoaderImpl to
         * decide when to obtain the store.
         */
        fun provideStoreAdapter(store: Provider<ConsentContract>): LoaderBlock {
            return GdprLoaderImpl(store)
        }

        fun provideGdprState(factory: ConsentStoreProvider): ConsentContract {
            return factory.createStore()
        }
    }
}
