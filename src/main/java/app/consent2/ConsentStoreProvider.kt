/*
 * Builds consent stores: each createStore call makes a new ConsentStoreImpl that delegates its e_2
 * behaviour to a store from storeFactory.a. That store is set up with a fixed initial state, a d_2
 * bootstrapper carrying NoEffect, ConsentReducer, and a factory for GdprExecutor. The provider's
 * constructor dependencies are handed through to that executor and to the initial state.
 */
package app.consent2

import ads.vendors.VendorRegistry
import app.boost.contract.StartListener
import app.consent.TcfConsentProvider
import app.consent.tcf.TcfCategory
import app.coroutines.DispatcherProvider
import store.d_2
import store.e_2
import store.g_2

class ConsentStoreProvider(
    private val storeFactory: g_2,
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val gdprRepository: TcfConsentProvider,
    private val analyticsVendorRepository: VendorRegistry,
    private val gdprGvlLoaderListener: StartListener
) {

    fun createStore(): ConsentContract {
        return ConsentStoreImpl(this)
    }

    /**
     * The delegate is created in the constructor, so getVendors runs once per store; every
     * TcfCategory and the keys 0 to 3 start as false.
     */
    private class ConsentStoreImpl(
        storeProvider: ConsentStoreProvider
    ) : ConsentContract,
        e_2<ConsentContract.Event, ConsentContract.State, Any> by storeProvider.storeFactory.a(
            name = ConsentContract::class.java.name,
            initialState = ConsentContract.State(
                isVisible = false,
                customVendorIds = null,
                shouldClearCookiesVendorIds = emptyList(),
                showVendorDetails = false,
                customCategories = TcfCategory.entries.associateWith { false },
                disclosedCustomPurposesPair = (0..3).associateWith { false },
                vendors = storeProvider.analyticsVendorRepository.getVendors()
            ),
            bootstrapper = d_2(ConsentContract.Effect.NoEffect),
            executorFactory = { createExecutor(storeProvider) },
            reducer = ConsentReducer
        ) {

        companion object {

            private fun createExecutor(
                provider: ConsentStoreProvider
            ): GdprExecutor {
                // A fresh executor per factory call, built from the provider's dependencies.
                val gdprExecutor = GdprExecutor(
                    provider.coroutinesDispatchersProvider,
                    provider.gdprRepository,
                    provider.analyticsVendorRepository,
                    provider.gdprGvlLoaderListener
                )
                return gdprExecutor
            }
        }
    }
}
