/*
 * Builds GiveawayPurchaseControllerImpl objects for dependency injection from eleven providers.
 * They cover dispatchers, the view-model transformer, giveaway, balance and market stores, two
 * coordinators, analytics, auth, the purchase fragment and a placement. The component wires the
 * providers in once through create. Each later get resolves all eleven and passes them to
 * newInstance, which calls the constructor. No instance is kept here, so reuse depends on the
 * caller, such as a memoizing wrapper placed around this factory.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.analytics.WalletAnalytics;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore;
import mobi.garlavel.wallet.domain.store.market.MarketStore;
import mobi.garlavel.wallet.shared.analytics.Placement;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator;
import mobi.garlavel.wallet.ui.giveaway.purchasepage.platform.GiveawayPurchaseFragment;
import mobi.garlavel.wallet.ui.giveaway.purchasepage.transformers.StateToViewModelTransformer;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GiveawayPurchaseControllerImpl_Factory implements Factory<GiveawayPurchaseControllerImpl> {
  /**
   * Each field holds a provider rather than a value, so a dependency is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

  private final Provider<GiveawayStore> giveawayStoreProvider;

  private final Provider<GiveawayCoordinator> giveawayCoordinatorProvider;

  private final Provider<WalletAnalytics> walletAnalyticsProvider;

  private final Provider<BalanceStore> balanceStoreProvider;

  private final Provider<MarketStore> marketStoreProvider;

  private final Provider<GiveawayPurchaseFragment> giveawayPurchaseFragmentProvider;

  private final Provider<WalletCoordinator> walletCoordinatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Placement> placementProvider;

  /**
   * Stores the providers without calling any of them, so building the factory needs none of the
   * dependencies to be ready yet.
   */
  public GiveawayPurchaseControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<GiveawayStore> giveawayStoreProvider,
      Provider<GiveawayCoordinator> giveawayCoordinatorProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider, Provider<BalanceStore> balanceStoreProvider,
      Provider<MarketStore> marketStoreProvider,
      Provider<GiveawayPurchaseFragment> giveawayPurchaseFragmentProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider,
      Provider<AuthManager> authManagerProvider, Provider<Placement> placementProvider) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.stateToViewModelTransformerProvider = stateToViewModelTransformerProvider;
    this.giveawayStoreProvider = giveawayStoreProvider;
    this.giveawayCoordinatorProvider = giveawayCoordinatorProvider;
    this.walletAnalyticsProvider = walletAnalyticsProvider;
    this.balanceStoreProvider = balanceStoreProvider;
    this.marketStoreProvider = marketStoreProvider;
    this.giveawayPurchaseFragmentProvider = giveawayPurchaseFragmentProvider;
    this.walletCoordinatorProvider = walletCoordinatorProvider;
    this.authManagerProvider = authManagerProvider;
    this.placementProvider = placementProvider;
  }

  @Override
  public GiveawayPurchaseControllerImpl get() {
    // Resolves every provider in one pass, in constructor parameter order from dispatchers through
    // placement, then builds a new controller. If any provider throws, no controller is made. Two
    // calls give two distinct controllers that share whatever objects the providers return.
    return newInstance(coroutinesDispatchersProvider.get(), stateToViewModelTransformerProvider.get(), giveawayStoreProvider.get(), giveawayCoordinatorProvider.get(), walletAnalyticsProvider.get(), balanceStoreProvider.get(), marketStoreProvider.get(), giveawayPurchaseFragmentProvider.get(), walletCoordinatorProvider.get(), authManagerProvider.get(), placementProvider.get());
  }

  /**
   * Static entry point used by the generated component; it takes the providers in the same order
   * as the constructor and simply forwards them.
   */
  public static GiveawayPurchaseControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<GiveawayStore> giveawayStoreProvider,
      Provider<GiveawayCoordinator> giveawayCoordinatorProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider, Provider<BalanceStore> balanceStoreProvider,
      Provider<MarketStore> marketStoreProvider,
      Provider<GiveawayPurchaseFragment> giveawayPurchaseFragmentProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider,
      Provider<AuthManager> authManagerProvider, Provider<Placement> placementProvider) {
    return new GiveawayPurchaseControllerImpl_Factory(coroutinesDispatchersProvider, stateToViewModelTransformerProvider, giveawayStoreProvider, giveawayCoordinatorProvider, walletAnalyticsProvider, balanceStoreProvider, marketStoreProvider, giveawayPurchaseFragmentProvider, walletCoordinatorProvider, authManagerProvider, placementProvider);
  }

  /**
   * Builds a controller straight from ready values without going through providers, for callers
   * that already hold every dependency; the arguments reach the constructor unchanged and in the
   * same order.
   */
  public static GiveawayPurchaseControllerImpl newInstance(
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      StateToViewModelTransformer stateToViewModelTransformer, GiveawayStore giveawayStore,
      GiveawayCoordinator giveawayCoordinator, WalletAnalytics walletAnalytics,
      BalanceStore balanceStore, MarketStore marketStore,
      GiveawayPurchaseFragment giveawayPurchaseFragment, WalletCoordinator walletCoordinator,
      AuthManager authManager, Placement placement) {
    return new GiveawayPurchaseControllerImpl(coroutinesDispatchersProvider, stateToViewModelTransformer, giveawayStore, giveawayCoordinator, walletAnalytics, balanceStore, marketStore, giveawayPurchaseFragment, walletCoordinator, authManager, placement);
  }
}
