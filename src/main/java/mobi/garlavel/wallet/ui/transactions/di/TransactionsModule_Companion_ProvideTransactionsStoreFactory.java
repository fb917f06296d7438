/*
 * Supplies a TransactionsStore by passing a factory drawn from a provider to
 * TransactionsModule.Companion.provideTransactionsStore and rejecting a null result. get draws a
 * factory on every call and caches nothing itself. The per-screen scope named in the metadata
 * therefore takes effect only if the caller wraps this class, as DaggerTransactionsComponent does
 * with DoubleCheck for the non-Companion variant.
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
public final class TransactionsModule_Companion_ProvideTransactionsStoreFactory implements Factory<TransactionsStore> {
  private final Provider<TransactionsStoreFactory> transactionsStoreFactoryProvider;

  public TransactionsModule_Companion_ProvideTransactionsStoreFactory(
      Provider<TransactionsStoreFactory> transactionsStoreFactoryProvider) {
    this.transactionsStoreFactoryProvider = transactionsStoreFactoryProvider;
  }

  @Override
  public TransactionsStore get() {
    // One factory is drawn per call, so each call can produce a separate store.
    return provideTransactionsStore(transactionsStoreFactoryProvider.get());
  }

  public static TransactionsModule_Companion_ProvideTransactionsStoreFactory create(
      Provider<TransactionsStoreFactory> transactionsStoreFactoryProvider) {
    return new TransactionsModule_Companion_ProvideTransactionsStoreFactory(transactionsStoreFactoryProvider);
  }

  public static TransactionsStore provideTransactionsStore(
      TransactionsStoreFactory transactionsStoreFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so a null store never
    // reaches a controller.
    return Preconditions.checkNotNullFromProvides(TransactionsModule.Companion.provideTransactionsStore(transactionsStoreFactory));
  }
}
