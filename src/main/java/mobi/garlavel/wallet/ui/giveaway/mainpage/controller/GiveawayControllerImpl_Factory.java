/*
 * Builds a GiveawayControllerImpl from ten dependencies held as providers. The constructor and
 * create only store the providers and call none of them, so nothing is resolved until get() runs.
 * Each get() then reads every provider once, in constructor-parameter order, and passes the values
 * to newInstance, which constructs a fresh controller. This factory does no caching, so any
 * sharing of one controller must be added by whoever wraps it.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller;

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
import mobi.garlavel.wallet.ui.giveaway.mainpage.transformers.StateToViewModelTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiveawayControllerImpl_Factory implements Factory<GiveawayControllerImpl> {
  /**
   * All ten fields are set once in the constructor and never reassigned. Each one is read only
   * inside get().
   */
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

  private final Provider<GiveawayStore> giveawayStoreProvider;

  private final Provider<WalletAnalytics> walletAnalyticsProvider;

  private final Provider<BalanceStore> balanceStoreProvider;

  private final Provider<GiveawayCoordinator> giveawayCoordinatorProvider;

  private final Provider<MarketStore> marketStoreProvider;

  private final Provider<WalletCoordinator> walletCoordinatorProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Placement> placementProvider;

  /**
   * Stores the providers without calling them. A provider that would fail or return null only
   * matters later, when get() is called.
   */
  public GiveawayControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<GiveawayStore> giveawayStoreProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider,
      Provider<BalanceStore> balanceStoreProvider,
      Provider<GiveawayCoordinator> giveawayCoordinatorProvider,
      Provider<MarketStore> marketStoreProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider,
      Provider<AuthManager> authManagerProvider, Provider<Placement> placementProvider) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.stateToViewModelTransformerProvider = stateToViewModelTransformerProvider;
    this.giveawayStoreProvider = giveawayStoreProvider;
    this.walletAnalyticsProvider = walletAnalyticsProvider;
    this.balanceStoreProvider = balanceStoreProvider;
    this.giveawayCoordinatorProvider = giveawayCoordinatorProvider;
    this.marketStoreProvider = marketStoreProvider;
    this.walletCoordinatorProvider = walletCoordinatorProvider;
    this.authManagerProvider = authManagerProvider;
    this.placementProvider = placementProvider;
  }

  /**
   * Produces a new controller on every call, because newInstance always runs the constructor. The
   * ten providers are read left to right, and if one of them throws, the remaining providers are
   * never read and no controller is built. For example, DaggerGiveawayComponent wraps this factory
   * in DoubleCheck, so within one component it is asked only once.
   */
  @Override
  public GiveawayControllerImpl get() {
    return newInstance(coroutinesDispatchersProvider.get(), stateToViewModelTransformerProvider.get(), giveawayStoreProvider.get(), walletAnalyticsProvider.get(), balanceStoreProvider.get(), giveawayCoordinatorProvider.get(), marketStoreProvider.get(), walletCoordinatorProvider.get(), authManagerProvider.get(), placementProvider.get());
  }

  /**
   * This is the static entry point the component uses to build the factory. It is equivalent to
   * calling the constructor and adds no checks.
   */
  public static GiveawayControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider,
      Provider<GiveawayStore> giveawayStoreProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider,
      Provider<BalanceStore> balanceStoreProvider,
      Provider<GiveawayCoordinator> giveawayCoordinatorProvider,
      Provider<MarketStore> marketStoreProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider,
      Provider<AuthManager> authManagerProvider, Provider<Placement> placementProvider) {
    return new GiveawayControllerImpl_Factory(coroutinesDispatchersProvider, stateToViewModelTransformerProvider, giveawayStoreProvider, walletAnalyticsProvider, balanceStoreProvider, giveawayCoordinatorProvider, marketStoreProvider, walletCoordinatorProvider, authManagerProvider, placementProvider);
  }

  /**
   * Lets callers build a controller from plain values without any providers. Arguments are passed
   * through in the same order the GiveawayControllerImpl constructor takes them.
   */
  public static GiveawayControllerImpl newInstance(
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      StateToViewModelTransformer stateToViewModelTransformer, GiveawayStore giveawayStore,
      WalletAnalytics walletAnalytics, BalanceStore balanceStore,
      GiveawayCoordinator giveawayCoordinator, MarketStore marketStore,
      WalletCoordinator walletCoordinator, AuthManager authManager, Placement placement) {
    return new GiveawayControllerImpl(coroutinesDispatchersProvider, stateToViewModelTransformer, giveawayStore, walletAnalytics, balanceStore, giveawayCoordinator, marketStore, walletCoordinator, authManager, placement);
  }
}
