/*
 * Produces HowToGetCoinsStoreFactory objects for injection from coroutine dispatchers, a store
 * factory, an instance keeper and a state keeper. The four providers are captured when the factory
 * is created and read only in get(), which passes their values to newInstance. No scope or
 * qualifiers apply, so each get() returns a new HowToGetCoinsStoreFactory.
 */
package mobi.garlavel.wallet.domain.store.howtogetcoins;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HowToGetCoinsStoreFactory_Factory implements Factory<HowToGetCoinsStoreFactory> {
  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<StateKeeper> stateKeeperProvider;

  /**
   * Unlike the other store factories, the dispatchers provider comes first here, and create(),
   * get() and newInstance all keep this order.
   */
  public HowToGetCoinsStoreFactory_Factory(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<StateKeeper> stateKeeperProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.stateKeeperProvider = stateKeeperProvider;
  }

  @Override
  public HowToGetCoinsStoreFactory get() {
    // Each call resolves all four providers again, so results share nothing unless the providers
    // themselves return shared objects.
    return newInstance(dispatchersProvider.get(), storeFactoryProvider.get(), instanceKeeperProvider.get(), stateKeeperProvider.get());
  }

  public static HowToGetCoinsStoreFactory_Factory create(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<StateKeeper> stateKeeperProvider) {
    return new HowToGetCoinsStoreFactory_Factory(dispatchersProvider, storeFactoryProvider, instanceKeeperProvider, stateKeeperProvider);
  }

  public static HowToGetCoinsStoreFactory newInstance(
      CoroutinesDispatchersProvider dispatchersProvider, StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
    return new HowToGetCoinsStoreFactory(dispatchersProvider, storeFactory, instanceKeeper, stateKeeper);
  }
}
