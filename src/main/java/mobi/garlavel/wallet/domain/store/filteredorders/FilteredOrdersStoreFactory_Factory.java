/*
 * Creates FilteredOrdersStoreFactory objects for injection from a store factory, an instance
 * keeper, a state keeper, coroutine dispatchers, a product type and the wallet repository. The
 * providers are stored at construction and only read inside get(), which forwards the six values
 * to newInstance in constructor order. The binding has no scope, so every get() builds a fresh
 * factory, while the instance and state keepers it receives come from whichever component supplies
 * them.
 */
package mobi.garlavel.wallet.domain.store.filteredorders;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.domain.entity.ProductType;
import mobi.garlavel.wallet.domain.repository.WalletRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilteredOrdersStoreFactory_Factory implements Factory<FilteredOrdersStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<StateKeeper> stateKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  /**
   * The product type arrives as a plain injected value, so the ProductType this store works on is
   * fixed by the component's binding rather than chosen at call time.
   */
  private final Provider<ProductType> productTypeProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public FilteredOrdersStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<StateKeeper> stateKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<ProductType> productTypeProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.stateKeeperProvider = stateKeeperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.productTypeProvider = productTypeProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FilteredOrdersStoreFactory get() {
    // Calls all six providers on every get(). If any of them throws, no FilteredOrdersStoreFactory
    // is built.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), stateKeeperProvider.get(), dispatchersProvider.get(), productTypeProvider.get(), walletRepositoryProvider.get());
  }

  public static FilteredOrdersStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider, Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<StateKeeper> stateKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<ProductType> productTypeProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new FilteredOrdersStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, stateKeeperProvider, dispatchersProvider, productTypeProvider, walletRepositoryProvider);
  }

  public static FilteredOrdersStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, StateKeeper stateKeeper,
      CoroutinesDispatchersProvider dispatchersProvider, ProductType productType,
      WalletRepository walletRepository) {
    // Constructs the object directly without providers, so the argument order must match the
    // FilteredOrdersStoreFactory constructor.
    return new FilteredOrdersStoreFactory(storeFactory, instanceKeeper, stateKeeper, dispatchersProvider, productType, walletRepository);
  }
}
