/*
 * Module that supplies the PaywallStore by asking PaywallStoreProvider for it; provideStore is
 * unscoped, so Dagger calls getStore on each injection.
 */
package app.paywall4

import app.paywall2.PaywallStore
import app.paywall2.PaywallStoreProvider
import dagger.Module
import dagger.Provides

@Module
internal abstract class PaywallModule {

    companion object {
        @Provides
        fun provideStore(factory: PaywallStoreProvider): PaywallStore {
            return factory.getStore()
        }
    }
}
