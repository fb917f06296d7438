/*
 * Builds BalanceStoreFactory objects for dependency injection from four providers: a store
 * factory, coroutine dispatchers, the wallet repository and the auth manager. The constructor and
 * create() only store the providers, and nothing is resolved until get() pulls one value from each
 * and hands them to newInstance. The scope metadata is empty, so the binding is unscoped and every
 * get() yields a new BalanceStoreFactory.
 */
package mobi.garlavel.wallet.domain.store.balance;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.domain.repository.WalletRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceStoreFactory_Factory implements Factory<BalanceStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public BalanceStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public BalanceStoreFactory get() {
    // Reads the providers in constructor parameter order and resolves them again on each call, so
    // any reuse of the dependencies depends on how the providers themselves are scoped.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get(), walletRepositoryProvider.get(), authManagerProvider.get());
  }

  public static BalanceStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new BalanceStoreFactory_Factory(storeFactoryProvider, dispatchersProvider, walletRepositoryProvider, authManagerProvider);
  }

  public static BalanceStoreFactory newInstance(StoreFactory storeFactory,
      CoroutinesDispatchersProvider dispatchersProvider, WalletRepository walletRepository,
      AuthManager authManager) {
    // This is a positional call, so the arguments must stay in the same order as the
    // BalanceStoreFactory constructor parameters.
    return new BalanceStoreFactory(storeFactory, dispatchersProvider, walletRepository, authManager);
  }
}
