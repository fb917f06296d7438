/*
 * Builds MarketStoreFactory objects for injection from nine inputs: a store factory, dispatchers,
 * the market repository, the auth manager, a PrefsEditor, the balance manager, a daily-rewarded
 * flag, a rewarded state provider and a rewarded ad API. The constructor only stores the
 * providers, and get() reads each one and passes the values by position to newInstance. The flag
 * arrives through a Provider<Boolean> but newInstance takes a primitive boolean, so the value is
 * unboxed on every get().
 */
package mobi.garlavel.wallet.domain.store.market;

import app.prefs2.PrefsEditor;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.domain.repository.MarketRepository;
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi;
import mobi.garlavel.wallet.shared.ad.WalletRewardedStateProvider;
import mobi.garlavel.wallet.shared.balance.BalanceManager;

/**
 * This is the only qualifier used by this factory's dependencies. The component must provide a
 * binding under it, and an unqualified binding of the same type does not match.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.wallet.di.DailyRewardedQualifier")
@DaggerGenerated
public final class MarketStoreFactory_Factory implements Factory<MarketStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<MarketRepository> marketRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PrefsEditor> prefsEditorProvider;

  private final Provider<BalanceManager> balanceManagerProvider;

  /**
   * The flag is boxed because Provider needs an object type, and newInstance receives it as a
   * primitive boolean.
   */
  private final Provider<Boolean> isDailyRewardedProvider;

  private final Provider<WalletRewardedStateProvider> rewardedStateProvider;

  private final Provider<WalletRewardedAdApi> rewardedAdApiProvider;

  public MarketStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<PrefsEditor> prefsEditorProvider,
      Provider<BalanceManager> balanceManagerProvider, Provider<Boolean> isDailyRewardedProvider,
      Provider<WalletRewardedStateProvider> rewardedStateProvider,
      Provider<WalletRewardedAdApi> rewardedAdApiProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.prefsEditorProvider = prefsEditorProvider;
    this.balanceManagerProvider = balanceManagerProvider;
    this.isDailyRewardedProvider = isDailyRewardedProvider;
    this.rewardedStateProvider = rewardedStateProvider;
    this.rewardedAdApiProvider = rewardedAdApiProvider;
  }

  @Override
  public MarketStoreFactory get() {
    // Unboxing the flag here throws a NullPointerException if its provider returns null, before
    // any MarketStoreFactory is built. Otherwise each of the nine values is read once per call.
    return newInstance(storeFactoryProvider.get(), dispatchersProvider.get(), marketRepositoryProvider.get(), authManagerProvider.get(), prefsEditorProvider.get(), balanceManagerProvider.get(), isDailyRewardedProvider.get(), rewardedStateProvider.get(), rewardedAdApiProvider.get());
  }

  public static MarketStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<PrefsEditor> prefsEditorProvider,
      Provider<BalanceManager> balanceManagerProvider, Provider<Boolean> isDailyRewardedProvider,
      Provider<WalletRewardedStateProvider> rewardedStateProvider,
      Provider<WalletRewardedAdApi> rewardedAdApiProvider) {
    return new MarketStoreFactory_Factory(storeFactoryProvider, dispatchersProvider, marketRepositoryProvider, authManagerProvider, prefsEditorProvider, balanceManagerProvider, isDailyRewardedProvider, rewardedStateProvider, rewardedAdApiProvider);
  }

  public static MarketStoreFactory newInstance(StoreFactory storeFactory,
      CoroutinesDispatchersProvider dispatchersProvider, MarketRepository marketRepository,
      AuthManager authManager, PrefsEditor prefsEditor, BalanceManager balanceManager,
      boolean isDailyRewarded, WalletRewardedStateProvider rewardedStateProvider,
      WalletRewardedAdApi rewardedAdApi) {
    // The arguments follow the MarketStoreFactory constructor order exactly, and because the two
    // rewarded dependencies are distinct types, swapping them would not compile.
    return new MarketStoreFactory(storeFactory, dispatchersProvider, marketRepository, authManager, prefsEditor, balanceManager, isDailyRewarded, rewardedStateProvider, rewardedAdApi);
  }
}
