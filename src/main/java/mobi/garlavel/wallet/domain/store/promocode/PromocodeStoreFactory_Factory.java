/*
 * Supplies PromocodeStoreFactory instances to Dagger by pulling six dependencies from injected
 * providers and handing them to the store factory's constructor. The static create method wraps
 * the providers in this factory. Each get call resolves every provider and forwards the values to
 * newInstance. newInstance is the single place that calls the constructor, so its argument order
 * must match the constructor's.
 */
package mobi.garlavel.wallet.domain.store.promocode;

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
 * The qualifier named here marks the String dependency, so productIdProvider must be bound under
 * that qualifier rather than as a plain String.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.wallet.ui.promocode.di.ProductIdQualifier")
@DaggerGenerated
public final class PromocodeStoreFactory_Factory implements Factory<PromocodeStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<StateKeeper> stateKeeperProvider;

  private final Provider<String> productIdProvider;

  public PromocodeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<StateKeeper> stateKeeperProvider, Provider<String> productIdProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.stateKeeperProvider = stateKeeperProvider;
    this.productIdProvider = productIdProvider;
  }

  @Override
  public PromocodeStoreFactory get() {
    // Each call asks every provider once, left to right, and returns a new PromocodeStoreFactory;
    // nothing is cached here, so any sharing depends on how the calling component wraps this
    // factory.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), dispatchersProvider.get(), walletRepositoryProvider.get(), stateKeeperProvider.get(), productIdProvider.get());
  }

  public static PromocodeStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<StateKeeper> stateKeeperProvider, Provider<String> productIdProvider) {
    return new PromocodeStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, dispatchersProvider, walletRepositoryProvider, stateKeeperProvider, productIdProvider);
  }

  /**
   * Builds the store factory from ready values without any providers, passing productId through
   * unchanged as the last constructor argument.
   */
  public static PromocodeStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, CoroutinesDispatchersProvider dispatchersProvider,
      WalletRepository walletRepository, StateKeeper stateKeeper, String productId) {
    return new PromocodeStoreFactory(storeFactory, instanceKeeper, dispatchersProvider, walletRepository, stateKeeper, productId);
  }
}
