/*
 * Supplies TransactionsStoreFactory instances to Dagger from five providers: create wraps the
 * providers, get resolves them all on each call, and newInstance passes the resolved values to the
 * constructor. Unlike the promocode and wallet factories, the dispatchers provider comes first
 * here, so callers must follow this class's own parameter order.
 */
package mobi.garlavel.wallet.domain.store.transactions;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.domain.repository.WalletRepository;

/**
 * No qualifier or scope is recorded, so every dependency is looked up by its plain type and the
 * result is not tied to any scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsStoreFactory_Factory implements Factory<TransactionsStoreFactory> {
  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<StateKeeper> stateKeeperProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get runs.
   */
  public TransactionsStoreFactory_Factory(Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StoreFactory> storeFactoryProvider, Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<StateKeeper> stateKeeperProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.stateKeeperProvider = stateKeeperProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public TransactionsStoreFactory get() {
    // Each call resolves all five providers and builds a fresh TransactionsStoreFactory; no
    // instance is kept between calls.
    return newInstance(dispatchersProvider.get(), storeFactoryProvider.get(), instanceKeeperProvider.get(), stateKeeperProvider.get(), walletRepositoryProvider.get());
  }

  public static TransactionsStoreFactory_Factory create(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StoreFactory> storeFactoryProvider, Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<StateKeeper> stateKeeperProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new TransactionsStoreFactory_Factory(dispatchersProvider, storeFactoryProvider, instanceKeeperProvider, stateKeeperProvider, walletRepositoryProvider);
  }

  /**
   * Direct construction path that skips providers; the five values go to the constructor in the
   * same order they are received.
   */
  public static TransactionsStoreFactory newInstance(
      CoroutinesDispatchersProvider dispatchersProvider, StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, StateKeeper stateKeeper,
      WalletRepository walletRepository) {
    return new TransactionsStoreFactory(dispatchersProvider, storeFactory, instanceKeeper, stateKeeper, walletRepository);
  }
}
