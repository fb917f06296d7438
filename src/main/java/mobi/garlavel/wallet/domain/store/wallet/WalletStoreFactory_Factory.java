/*
 * Supplies WalletStoreFactory instances to Dagger from seven providers, including a BalanceStore
 * and a premium check function. create stores the providers, get resolves each one per call, and
 * newInstance hands the values to the WalletStoreFactory constructor in the order it declares.
 */
package mobi.garlavel.wallet.domain.store.wallet;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.domain.repository.WalletRepository;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletStoreFactory_Factory implements Factory<WalletStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<StateKeeper> stateKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  /**
   * The BalanceStore comes from the surrounding component, so the wallet store factory receives
   * whatever instance that component supplies rather than building its own.
   */
  private final Provider<BalanceStore> balanceStoreProvider;

  /**
   * Holds a provider of a Kotlin function returning Boolean; the function object itself is passed
   * on and this class never invokes it, so when the premium state is read is decided by
   * WalletStoreFactory.
   */
  private final Provider<Function0<Boolean>> premiumCheckProvider;

  public WalletStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider, Provider<StateKeeper> stateKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<BalanceStore> balanceStoreProvider,
      Provider<Function0<Boolean>> premiumCheckProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.stateKeeperProvider = stateKeeperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.balanceStoreProvider = balanceStoreProvider;
    this.premiumCheckProvider = premiumCheckProvider;
  }

  @Override
  public WalletStoreFactory get() {
    // Resolves all seven providers left to right on every call and returns a new
    // WalletStoreFactory; the premiumCheck value is the function, not its current result.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), stateKeeperProvider.get(), dispatchersProvider.get(), walletRepositoryProvider.get(), balanceStoreProvider.get(), premiumCheckProvider.get());
  }

  public static WalletStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider, Provider<StateKeeper> stateKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<BalanceStore> balanceStoreProvider,
      Provider<Function0<Boolean>> premiumCheckProvider) {
    return new WalletStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, stateKeeperProvider, dispatchersProvider, walletRepositoryProvider, balanceStoreProvider, premiumCheckProvider);
  }

  /**
   * Passes each argument straight to the constructor with no null checks of its own.
   */
  public static WalletStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, StateKeeper stateKeeper,
      CoroutinesDispatchersProvider dispatchersProvider, WalletRepository walletRepository,
      BalanceStore balanceStore, Function0<Boolean> premiumCheck) {
    return new WalletStoreFactory(storeFactory, instanceKeeper, stateKeeper, dispatchersProvider, walletRepository, balanceStore, premiumCheck);
  }
}
