/*
 * Builds the object graph for the market screen and injects its controller into MarketFragment.
 * Factory.create null-checks the dependencies object and the activity; the showcase id and
 * placement may be null. MarketComponentImpl.initialize wires one provider per controller
 * dependency. Most of these call a getter on MarketDependencies and reject null results, and the
 * three creation arguments are wrapped as fixed instances. All of them feed
 * MarketControllerImpl_Factory, whose provider is wrapped in DoubleCheck, so each component builds
 * its controller once and hands that same controller to every fragment it injects.
 */
package mobi.garlavel.wallet.ui.market.di;

import androidx.fragment.app.FragmentActivity;

import app.prefs2.PrefsEditor;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.wallet.analytics.WalletAnalytics;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.market.MarketStore;
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi;
import mobi.garlavel.wallet.shared.analytics.Placement;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.market.controller.MarketController;
import mobi.garlavel.wallet.ui.market.controller.MarketControllerImpl;
import mobi.garlavel.wallet.ui.market.controller.MarketControllerImpl_Factory;
import mobi.garlavel.wallet.ui.market.platform.MarketFragment;
import mobi.garlavel.wallet.ui.market.platform.MarketFragment_MembersInjector;
import mobi.garlavel.wallet.ui.market.transformers.StateToViewModelTransformer;
import mobi.garlavel.wallet.ui.market.transformers.StateToViewModelTransformer_Factory;

@DaggerGenerated
public final class DaggerMarketComponent {
  /**
   * Private constructor: the class is reached only through factory().
   */
  private DaggerMarketComponent() {
  }

  /**
   * Each call returns a new factory that holds no state. Every create on it builds an independent
   * component with its own cached controller.
   */
  public static MarketComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MarketComponent.Factory {
    @Override
    public MarketComponent create(MarketDependencies dependencies,
        String selectedShowcaseId, Placement placement,
        FragmentActivity activity) {
      // Only these two arguments are checked. selectedShowcaseId and placement pass through
      // unchecked and are wrapped with createNullable in initialize.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new MarketComponentImpl(dependencies, selectedShowcaseId, placement, activity);
    }
  }

  private static final class MarketComponentImpl implements MarketComponent {
    private final MarketComponentImpl marketComponentImpl = this;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<WalletCoordinator> walletCoordinatorProvider;

    private Provider<MarketStore> marketStoreProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<StateToViewModelTransformer> transformerProvider;

    private Provider<BalanceStore> balanceStoreProvider;

    private Provider<WalletAnalytics> walletAnalyticsProvider;

    private Provider<PrefsEditor> prefsEditorProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<Placement> provideHostScreenProvider;

    private Provider<FragmentActivity> activityProvider;

    private Provider<String> provideSelectedShowcaseIdProvider;

    private Provider<Boolean> provideOnboardingEnabledProvider;

    private Provider<WalletRewardedAdApi> rewardedAdApiProvider;

    private Provider<MarketControllerImpl> marketControllerImplProvider;

    private Provider<MarketController> controllerProvider;

    /**
     * All wiring is delegated to initialize; nothing is resolved yet.
     */
    private MarketComponentImpl(MarketDependencies marketDependenciesParam,
        String selectedShowcaseIdParam, Placement placementParam, FragmentActivity activityParam) {

      initialize(marketDependenciesParam, selectedShowcaseIdParam, placementParam, activityParam);
    }

    /**
     * Assignment order matters because each provider must be set before it is passed on. For
     * example, resourcesProvider must be set before transformerProvider, and all thirteen
     * providers must be set before marketControllerImplProvider. No MarketDependencies getter runs
     * here; getters run only when a provider's get() is called.
     */
    private void initialize(final MarketDependencies marketDependenciesParam,
        final String selectedShowcaseIdParam, final Placement placementParam,
        final FragmentActivity activityParam) {
      this.coroutinesDispatchersProvider = new CoroutinesDispatchersProviderProvider(marketDependenciesParam);
      this.walletCoordinatorProvider = new WalletCoordinatorProvider(marketDependenciesParam);
      this.marketStoreProvider = new MarketStoreProvider(marketDependenciesParam);
      this.resourcesProvider = new ResourcesProviderProvider(marketDependenciesParam);
      // The market transformer factory takes only the resources provider, so every transformer
      // built for the controller shares that single dependency source.
      this.transformerProvider = StateToViewModelTransformer_Factory.create(resourcesProvider);
      this.balanceStoreProvider = new BalanceStoreProvider(marketDependenciesParam);
      this.walletAnalyticsProvider = new WalletAnalyticsProvider(marketDependenciesParam);
      this.prefsEditorProvider = new PrefsEditorProvider(marketDependenciesParam);
      this.authManagerProvider = new AuthManagerProvider(marketDependenciesParam);
      // createNullable lets a null placement reach the controller instead of failing at component
      // creation.
      this.provideHostScreenProvider = InstanceFactory.createNullable(placementParam);
      // create rejects null, which matches the check already done in Factory.create.
      this.activityProvider = InstanceFactory.create(activityParam);
      // A null showcase id is allowed through here as well.
      this.provideSelectedShowcaseIdProvider = InstanceFactory.createNullable(selectedShowcaseIdParam);
      this.provideOnboardingEnabledProvider = new ProvideOnboardingEnabledProvider(marketDependenciesParam);
      this.rewardedAdApiProvider = new RewardedAdApiProvider(marketDependenciesParam);
      this.marketControllerImplProvider = MarketControllerImpl_Factory.create(coroutinesDispatchersProvider, walletCoordinatorProvider, marketStoreProvider, transformerProvider, balanceStoreProvider, walletAnalyticsProvider, prefsEditorProvider, authManagerProvider, provideHostScreenProvider, activityProvider, provideSelectedShowcaseIdProvider, provideOnboardingEnabledProvider, rewardedAdApiProvider);
      // DoubleCheck builds the controller on the first get() and returns that same object
      // afterwards. As a result, the MarketDependencies getters behind the controller run only
      // during that first build. The raw cast lets the implementation provider serve the
      // MarketController type the fragment field expects.
      this.controllerProvider = DoubleCheck.provider((Provider) marketControllerImplProvider);
    }

    @Override
    public void inject(MarketFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Only the controller field is set. The fragment is returned, but inject ignores that return
     * value.
     */
    private MarketFragment injectFragment(MarketFragment instance) {
      MarketFragment_MembersInjector.injectController(instance, controllerProvider.get());
      return instance;
    }

    /**
     * Each nested provider keeps the dependencies object and calls its getter on every get().
     * checkNotNullFromComponent throws NullPointerException if the getter returns null, so a
     * missing dependency fails when the controller is first built, not at component creation.
     */
    private static final class CoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
      private final MarketDependencies marketDependencies;

      CoroutinesDispatchersProviderProvider(MarketDependencies marketDependencies) {
        this.marketDependencies = marketDependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(marketDependencies.getCoroutinesDispatchersProvider());
      }
    }

    /**
     * Same delegation and null check as the provider above, for the coordinator.
     */
    private static final class WalletCoordinatorProvider implements Provider<WalletCoordinator> {
      private final MarketDependencies marketDependencies;

      WalletCoordinatorProvider(MarketDependencies marketDependencies) {
        this.marketDependencies = marketDependencies;
      }

      @Override
      public WalletCoordinator get() {
        return Preconditions.checkNotNullFromComponent(marketDependencies.getWalletCoordinator());
      }
    }

    /**
     * Delegates to getMarketStore with the same null check.
     */
    private static final class MarketStoreProvider implements Provider<MarketStore> {
      private final MarketDependencies marketDependencies;

      MarketStoreProvider(MarketDependencies marketDependencies) {
        this.marketDependencies = marketDependencies;
      }

      @Override
      public MarketStore get() {
        return Preconditions.checkNotNullFromComponent(marketDependencies.getMarketStore());
      }
    }

    /**
     * Feeds the transformer factory rather than the controller directly.
     */
    private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final MarketDependencies marketDependencies;

      ResourcesProviderProvider(MarketDependencies marketDependencies) {
        this.marketDependencies = marketDependencies;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(marketDependencies.getResourcesProvider());
      }
    }

    /**
     * Delegates to getBalanceStore with the null check.
     */
    private static final class BalanceStoreProvider implements Provider<BalanceStore> {
      private final MarketDependencies marketDependencies;

      BalanceStoreProvider(MarketDependencies marketDependencies) {
        this.marketDependencies = marketDependencies;
      }

      @Override
      public BalanceStore get() {
        return Preconditions.checkNotNullFromComponent(marketDependencies.getBalanceStore());
      }
    }

    /**
     * Delegates to getWalletAnalytics with the null check.
     */
    private static final class WalletAnalyticsProvider implements Provider<WalletAnalytics> {
      private final MarketDependencies marketDependencies;

      WalletAnalyticsProvider(MarketDependencies marketDependencies) {
        this.marketDependencies = marketDependencies;
      }

      @Override
      public WalletAnalytics get() {
        return Preconditions.checkNotNullFromComponent(marketDependencies.getWalletAnalytics());
      }
    }

    /**
     * Delegates to getPrefsEditor with the null check.
     */
    private static final class PrefsEditorProvider implements Provider<PrefsEditor> {
      private final MarketDependencies marketDependencies;

      PrefsEditorProvider(MarketDependencies marketDependencies) {
        this.marketDependencies = marketDependencies;
      }

      @Override
      public PrefsEditor get() {
        return Preconditions.checkNotNullFromComponent(marketDependencies.getPrefsEditor());
      }
    }

    /**
     * Delegates to getAuthManager with the null check.
     */
    private static final class AuthManagerProvider implements Provider<AuthManager> {
      private final MarketDependencies marketDependencies;

      AuthManagerProvider(MarketDependencies marketDependencies) {
        this.marketDependencies = marketDependencies;
      }

      @Override
      public AuthManager get() {
        return Preconditions.checkNotNullFromComponent(marketDependencies.getAuthManager());
      }
    }

    /**
     * Unlike its siblings, this provider returns the getter's result without a null check. A null
     * would surface only when MarketControllerImpl_Factory.get unboxes it.
     */
    private static final class ProvideOnboardingEnabledProvider implements Provider<Boolean> {
      private final MarketDependencies marketDependencies;

      ProvideOnboardingEnabledProvider(MarketDependencies marketDependencies) {
        this.marketDependencies = marketDependencies;
      }

      @Override
      public Boolean get() {
        return marketDependencies.getOnWalletOnboardingEnabled();
      }
    }

    /**
     * Supplies the rewarded-ad API with the same null check as the other delegating providers.
     */
    private static final class RewardedAdApiProvider implements Provider<WalletRewardedAdApi> {
      private final MarketDependencies marketDependencies;

      RewardedAdApiProvider(MarketDependencies marketDependencies) {
        this.marketDependencies = marketDependencies;
      }

      @Override
      public WalletRewardedAdApi get() {
        return Preconditions.checkNotNullFromComponent(marketDependencies.getRewardedAdApi());
      }
    }
  }
}
