/*
 * Assembles GiveawayStoreFactory objects for injection from nine providers: the store factory,
 * instance and state keepers, dispatchers, the wallet repository, a product id string, a flow of
 * premium status, a leaderboard type and a StoreAskPushManager. Each get() resolves every provider
 * once and passes the results by position to newInstance, which calls the GiveawayStoreFactory
 * constructor. The metadata lists two qualifiers, so the component must supply bindings under
 * those qualified keys.
 */
package mobi.garlavel.wallet.domain.store.giveaway;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.domain.repository.WalletRepository;
import mobi.garlavel.wallet.shared.LeaderboardType;
import mobi.garlavel.wallet.shared.StoreAskPushManager;
import mobi.garlavel.wallet.shared.UserPremiumStatus;

/**
 * The two qualifier annotations listed here apply to some of this factory's dependencies, and an
 * unqualified binding of the same type does not match them.
 */
@ScopeMetadata
@QualifierMetadata({
    "mobi.garlavel.wallet.ui.promocode.di.ProductIdQualifier",
    "mobi.garlavel.wallet.ui.giveaway.mainpage.di.SelectedLeaderboardQualifier"
})
@DaggerGenerated
public final class GiveawayStoreFactory_Factory implements Factory<GiveawayStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<InstanceKeeper> instanceKeeperProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<StateKeeper> stateKeeperProvider;

  // The product id is passed through unchanged, with no emptiness or format check here.
  private final Provider<String> productIdProvider;

  // The Flow is handed over as an object and is not collected here, so reading the premium status
  // is left to whatever receives it.
  private final Provider<Flow<UserPremiumStatus>> premiumStatusFlowProvider;

  private final Provider<LeaderboardType> leaderboardTypeProvider;

  private final Provider<StoreAskPushManager> storeAskPushManagerProvider;

  public GiveawayStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<StateKeeper> stateKeeperProvider, Provider<String> productIdProvider,
      Provider<Flow<UserPremiumStatus>> premiumStatusFlowProvider,
      Provider<LeaderboardType> leaderboardTypeProvider,
      Provider<StoreAskPushManager> storeAskPushManagerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.instanceKeeperProvider = instanceKeeperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.stateKeeperProvider = stateKeeperProvider;
    this.productIdProvider = productIdProvider;
    this.premiumStatusFlowProvider = premiumStatusFlowProvider;
    this.leaderboardTypeProvider = leaderboardTypeProvider;
    this.storeAskPushManagerProvider = storeAskPushManagerProvider;
  }

  @Override
  public GiveawayStoreFactory get() {
    // Unlike the other store factories, stateKeeper comes fifth here, after the wallet repository.
    // This order matches the GiveawayStoreFactory constructor and must not be aligned with the
    // other factories.
    return newInstance(storeFactoryProvider.get(), instanceKeeperProvider.get(), dispatchersProvider.get(), walletRepositoryProvider.get(), stateKeeperProvider.get(), productIdProvider.get(), premiumStatusFlowProvider.get(), leaderboardTypeProvider.get(), storeAskPushManagerProvider.get());
  }

  public static GiveawayStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<InstanceKeeper> instanceKeeperProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<StateKeeper> stateKeeperProvider, Provider<String> productIdProvider,
      Provider<Flow<UserPremiumStatus>> premiumStatusFlowProvider,
      Provider<LeaderboardType> leaderboardTypeProvider,
      Provider<StoreAskPushManager> storeAskPushManagerProvider) {
    return new GiveawayStoreFactory_Factory(storeFactoryProvider, instanceKeeperProvider, dispatchersProvider, walletRepositoryProvider, stateKeeperProvider, productIdProvider, premiumStatusFlowProvider, leaderboardTypeProvider, storeAskPushManagerProvider);
  }

  public static GiveawayStoreFactory newInstance(StoreFactory storeFactory,
      InstanceKeeper instanceKeeper, CoroutinesDispatchersProvider dispatchersProvider,
      WalletRepository walletRepository, StateKeeper stateKeeper, String productId,
      Flow<UserPremiumStatus> premiumStatusFlow, LeaderboardType leaderboardType,
      StoreAskPushManager storeAskPushManager) {
    // The nine arguments map one to one onto the constructor parameters in exactly this order.
    return new GiveawayStoreFactory(storeFactory, instanceKeeper, dispatchersProvider, walletRepository, stateKeeper, productId, premiumStatusFlow, leaderboardType, storeAskPushManager);
  }
}
