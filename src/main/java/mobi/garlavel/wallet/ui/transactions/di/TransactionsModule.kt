/*
 * Supplies the screen's TransactionsStore by delegating to TransactionsStoreFactory, with
 * PerScreen scope giving one store per component instance.
 */
package mobi.garlavel.wallet.ui.transactions.di

import dagger.Module
import dagger.Provides
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStoreFactory

@Module
abstract class TransactionsModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        @PerScreen
        fun provideTransactionsStore(factory: TransactionsStoreFactory): TransactionsStore {
            return factory.create()
        }
    }
}
