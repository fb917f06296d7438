/*
 * Supplies a TransactionsStore by passing a factory from a provider to
 * TransactionsModule.provideTransactionsStore and null-checking the result. This is the variant
 * DaggerTransactionsComponent wires, wrapped in DoubleCheck so the store is built once per
 * component. Used on its own, it builds a new store on each get.
 */
package mobi.garlavel.wallet.ui.transactions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore;
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStoreFactory;

@ScopeMetadata("mobi.garlavel.dagger2.PerScreen")
@QualifierMetadata
@DaggerGenerated
public final class TransactionsModule_ProvideTransactionsStoreFactory implements Factory<TransactionsStore> {
  private final Provider<TransactionsStoreFactory> transactionsStoreFactoryProvider;

  public TransactionsModule_ProvideTransactionsStoreFactory(
      Provider<TransactionsStoreFactory> transactionsStoreFactoryProvider) {
    this.transactionsStoreFactoryProvider = transactionsStoreFactoryProvider;
  }

  @Override
  public TransactionsStore get() {
    // Each call asks the provider for a factory and builds a store. Any caching comes only from a
    // wrapper around this object.
    return provideTransactionsStore(transactionsStoreFactoryProvider.get());
  }

  public static TransactionsModule_ProvideTransactionsStoreFactory create(
      Provider<TransactionsStoreFactory> transactionsStoreFactoryProvider) {
    return new TransactionsModule_ProvideTransactionsStoreFactory(transactionsStoreFactoryProvider);
  }

  public static TransactionsStore provideTransactionsStore(
      TransactionsStoreFactory transactionsStoreFactory) {
    // A null return from the module method throws here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(TransactionsModule.provideTransactionsStore(transactionsStoreFactory));
  }
}
