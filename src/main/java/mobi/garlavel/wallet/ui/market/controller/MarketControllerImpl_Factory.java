/*
 * Builds MarketControllerImpl from thirteen providers covering dispatchers, coordinator, stores,
 * transformer, analytics, prefs, auth, placement, activity, showcase id, onboarding flag and
 * rewarded-ad API. The constructor and create store the providers in one fixed order. get() reads
 * each provider once and passes the values by position to newInstance, which calls the
 * controller's constructor. Because every step passes arguments by position, the parameter order
 * in create, the constructor, get and newInstance must stay identical to the controller
 * constructor's order.
 */
package mobi.garlavel.wallet.ui.market.controller;

import androidx.fragment.app.FragmentActivity;

import app.prefs2.PrefsEditor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.analytics.WalletAnalytics;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.market.MarketStore;
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi;
import mobi.garlavel.wallet.shared.analytics.Placement;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.market.transformers.StateToViewModelTransformer;

/**
 * Three qualifiers are listed because some dependencies are requested under a qualifier rather
 * than by type alone. Each listed qualifier needs a matching binding in the component that uses
 * this factory.
 */
@ScopeMetadata
@QualifierMetadata({
    "mobi.garlavel.wallet.ui.market.di.SelectedShowcaseId",
    "mobi.garlavel.wallet.di.WalletOnboardingQualifier",
    "mobi.garlavel.wallet.di.DailyRewardedQualifier"
})
@DaggerGenerated
public final class MarketControllerImpl_Factory implements Factory<MarketControllerImpl> {
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<WalletCoordinator> walletCoordinatorProvider;

  private final Provider<MarketStore> marketStoreProvider;

  private final Provider<StateToViewModelTransformer> transformerProvider;

  private final Provider<BalanceStore> balanceStoreProvider;

  private final Provider<WalletAnalytics> walletAnalyticsProvider;

  private final Provider<PrefsEditor> prefsEditorProvider;

  private final Provider<AuthManager> authManagerProvider;

  // Placement may be null when it comes from DaggerMarketComponent, which wraps it with
  // InstanceFactory.createNullable.
  private final Provider<Placement> placementProvider;

  private final Provider<FragmentActivity> activityProvider;

  // The showcase id is also wrapped with createNullable in DaggerMarketComponent, so the
  // controller can receive null here.
  private final Provider<String> selectedShowcaseIdProvider;

  // Boxed here, but newInstance takes a primitive boolean. The value is unboxed inside get(), so a
  // null from this provider throws NullPointerException before the controller is built.
  private final Provider<Boolean> onboardingEnabledProvider;

  private final Provider<WalletRewardedAdApi> rewardedAdApiProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved until get().
  public MarketControllerImpl_Factory(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider,
      Provider<MarketStore> marketStoreProvider,
      Provider<StateToViewModelTransformer> transformerProvider,
      Provider<BalanceStore> balanceStoreProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider,
      Provider<PrefsEditor> prefsEditorProvider, Provider<AuthManager> authManagerProvider,
      Provider<Placement> placementProvider, Provider<FragmentActivity> activityProvider,
      Provider<String> selectedShowcaseIdProvider, Provider<Boolean> onboardingEnabledProvider,
      Provider<WalletRewardedAdApi> rewardedAdApiProvider) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.walletCoordinatorProvider = walletCoordinatorProvider;
    this.marketStoreProvider = marketStoreProvider;
    this.transformerProvider = transformerProvider;
    this.balanceStoreProvider = balanceStoreProvider;
    this.walletAnalyticsProvider = walletAnalyticsProvider;
    this.prefsEditorProvider = prefsEditorProvider;
    this.authManagerProvider = authManagerProvider;
    this.placementProvider = placementProvider;
    this.activityProvider = activityProvider;
    this.selectedShowcaseIdProvider = selectedShowcaseIdProvider;
    this.onboardingEnabledProvider = onboardingEnabledProvider;
    this.rewardedAdApiProvider = rewardedAdApiProvider;
  }

  // Each call builds a new controller and calls get() on all thirteen providers. Sharing one
  // controller comes from the caller wrapping this factory, as DaggerMarketComponent does with
  // DoubleCheck. For example, two get() calls on an unwrapped factory produce two controllers and
  // two transformers.
  @Override
  public MarketControllerImpl get() {
    return newInstance(coroutinesDispatchersProvider.get(), walletCoordinatorProvider.get(), marketStoreProvider.get(), transformerProvider.get(), balanceStoreProvider.get(), walletAnalyticsProvider.get(), prefsEditorProvider.get(), authManagerProvider.get(), placementProvider.get(), activityProvider.get(), selectedShowcaseIdProvider.get(), onboardingEnabledProvider.get(), rewardedAdApiProvider.get());
  }

  // Takes the same thirteen providers, in the same order as the constructor.
  public static MarketControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<WalletCoordinator> walletCoordinatorProvider,
      Provider<MarketStore> marketStoreProvider,
      Provider<StateToViewModelTransformer> transformerProvider,
      Provider<BalanceStore> balanceStoreProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider,
      Provider<PrefsEditor> prefsEditorProvider, Provider<AuthManager> authManagerProvider,
      Provider<Placement> placementProvider, Provider<FragmentActivity> activityProvider,
      Provider<String> selectedShowcaseIdProvider, Provider<Boolean> onboardingEnabledProvider,
      Provider<WalletRewardedAdApi> rewardedAdApiProvider) {
    return new MarketControllerImpl_Factory(coroutinesDispatchersProvider, walletCoordinatorProvider, marketStoreProvider, transformerProvider, balanceStoreProvider, walletAnalyticsProvider, prefsEditorProvider, authManagerProvider, placementProvider, activityProvider, selectedShowcaseIdProvider, onboardingEnabledProvider, rewardedAdApiProvider);
  }

  // Static so that callers holding ready values can build the controller directly. Arguments
  // follow the controller constructor's order exactly.
  public static MarketControllerImpl newInstance(
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      WalletCoordinator walletCoordinator, MarketStore marketStore,
      StateToViewModelTransformer transformer, BalanceStore balanceStore,
      WalletAnalytics walletAnalytics, PrefsEditor prefsEditor, AuthManager authManager,
      Placement placement, FragmentActivity activity, String selectedShowcaseId,
      boolean onboardingEnabled, WalletRewardedAdApi rewardedAdApi) {
    return new MarketControllerImpl(coroutinesDispatchersProvider, walletCoordinator, marketStore, transformer, balanceStore, walletAnalytics, prefsEditor, authManager, placement, activity, selectedShowcaseId, onboardingEnabled, rewardedAdApi);
  }
}
