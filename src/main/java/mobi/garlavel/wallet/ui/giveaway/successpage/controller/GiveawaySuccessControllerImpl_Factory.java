/*
 * Builds GiveawaySuccessControllerImpl instances from eight providers, one for each constructor
 * argument. create and the constructor only store the providers. Each get() call asks all eight
 * for a value and passes them to newInstance, which calls the controller's constructor with the
 * same arguments in the same order. The argument order in the constructor, create, get and
 * newInstance follows the controller's parameter list, with analytics always last. Any reuse of
 * one controller across calls has to come from whoever wraps this factory.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.analytics.WalletAnalytics;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore;
import mobi.garlavel.wallet.shared.StoreAskPushManager;
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator;
import mobi.garlavel.wallet.ui.giveaway.successpage.platform.GiveawaySuccessFragment;
import mobi.garlavel.wallet.ui.giveaway.successpage.transformers.StateToViewModelTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiveawaySuccessControllerImpl_Factory implements Factory<GiveawaySuccessControllerImpl> {
  /**
   * Each provider field is stored as given, read only in get(), and never null-checked here.
   */
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<StateToViewModelTransformer> transformerProvider;

  private final Provider<GiveawayStore> storeProvider;

  private final Provider<GiveawayCoordinator> coordinatorProvider;

  private final Provider<BalanceStore> balanceStoreProvider;

  /**
   * The fragment comes in through a provider like every other collaborator, so the controller
   * receives whatever fragment instance this provider yields.
   */
  private final Provider<GiveawaySuccessFragment> fragmentProvider;

  private final Provider<StoreAskPushManager> askPushManagerProvider;

  private final Provider<WalletAnalytics> analyticsProvider;

  public GiveawaySuccessControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> transformerProvider,
      Provider<GiveawayStore> storeProvider, Provider<GiveawayCoordinator> coordinatorProvider,
      Provider<BalanceStore> balanceStoreProvider,
      Provider<GiveawaySuccessFragment> fragmentProvider,
      Provider<StoreAskPushManager> askPushManagerProvider, Provider<WalletAnalytics> analyticsProvider) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.transformerProvider = transformerProvider;
    this.storeProvider = storeProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.balanceStoreProvider = balanceStoreProvider;
    this.fragmentProvider = fragmentProvider;
    this.askPushManagerProvider = askPushManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GiveawaySuccessControllerImpl get() {
    // All eight providers are queried on every call, left to right, and a new controller is built
    // each time. If one provider throws, no controller is created.
    return newInstance(coroutinesDispatchersProvider.get(), transformerProvider.get(), storeProvider.get(), coordinatorProvider.get(), balanceStoreProvider.get(), fragmentProvider.get(), askPushManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called on the returned factory.
   */
  public static GiveawaySuccessControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<StateToViewModelTransformer> transformerProvider,
      Provider<GiveawayStore> storeProvider, Provider<GiveawayCoordinator> coordinatorProvider,
      Provider<BalanceStore> balanceStoreProvider,
      Provider<GiveawaySuccessFragment> fragmentProvider,
      Provider<StoreAskPushManager> askPushManagerProvider, Provider<WalletAnalytics> analyticsProvider) {
    return new GiveawaySuccessControllerImpl_Factory(coroutinesDispatchersProvider, transformerProvider, storeProvider, coordinatorProvider, balanceStoreProvider, fragmentProvider, askPushManagerProvider, analyticsProvider);
  }

  /**
   * Static path for callers that already hold every collaborator; it passes them to the
   * constructor unchanged.
   */
  public static GiveawaySuccessControllerImpl newInstance(
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      StateToViewModelTransformer transformer, GiveawayStore store,
      GiveawayCoordinator coordinator, BalanceStore balanceStore,
      GiveawaySuccessFragment fragment, StoreAskPushManager askPushManager, WalletAnalytics analytics) {
    return new GiveawaySuccessControllerImpl(coroutinesDispatchersProvider, transformer, store, coordinator, balanceStore, fragment, askPushManager, analytics);
  }
}
