/*
 * Builds the dependency graph for the giveaway purchase screen and injects its controller into the
 * fragment. A caller gets a factory from factory(), then passes the outer dependencies object, the
 * fragment and a placement. It receives a component whose constructor wires every provider once.
 * Most providers read through to the dependencies object on each call, while the fragment and
 * placement are held as fixed instances. The controller sits behind a memoizing provider, so every
 * inject on one component hands out the same controller.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.di;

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
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore;
import mobi.garlavel.wallet.domain.store.market.MarketStore;
import mobi.garlavel.wallet.shared.analytics.Placement;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator;
import mobi.garlavel.wallet.ui.giveaway.purchasepage.controller.GiveawayPurchaseController;
import mobi.garlavel.wallet.ui.giveaway.purchasepage.controller.GiveawayPurchaseControllerImpl;
import mobi.garlavel.wallet.ui.giveaway.purchasepage.controller.GiveawayPurchaseControllerImpl_Factory;
import mobi.garlavel.wallet.ui.giveaway.purchasepage.platform.GiveawayPurchaseFragment;
import mobi.garlavel.wallet.ui.giveaway.purchasepage.platform.GiveawayPurchaseFragment_MembersInjector;
import mobi.garlavel.wallet.ui.giveaway.purchasepage.transformers.StateToViewModelTransformer;
import mobi.garlavel.wallet.ui.giveaway.purchasepage.transformers.StateToViewModelTransformer_Factory;

@DaggerGenerated
public final class DaggerGiveawayPurchaseComponent {
  /**
   * Private, so the class serves only as a holder for the static factory method.
   */
  private DaggerGiveawayPurchaseComponent() {
  }

  /**
   * Each call returns a new stateless factory, and components made from it share no state with one
   * another.
   */
  public static GiveawayPurchaseComponent.Factory factory() {
    return new ComponentFactory();
  }

  private static final class ComponentFactory implements GiveawayPurchaseComponent.Factory {
    @Override
    public GiveawayPurchaseComponent create(GiveawayPurchaseDependencies dependencies,
        GiveawayPurchaseFragment giveawayPurchaseFragmentArg, Placement placementArg) {
      // All three arguments are rejected up front with a NullPointerException, so none of the
      // providers wired below ever wraps a null argument.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(giveawayPurchaseFragmentArg);
      Preconditions.checkNotNull(placementArg);
      return new ComponentImpl(dependencies, giveawayPurchaseFragmentArg, placementArg);
    }
  }

  /**
   * The provider graph lives in the fields below, which are assigned only in initialize and form
   * the component's whole state.
   */
  private static final class ComponentImpl implements GiveawayPurchaseComponent {
    private final ComponentImpl self = this;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

    private Provider<GiveawayStore> giveawayStoreProvider;

    private Provider<GiveawayCoordinator> giveawayCoordinatorProvider;

    private Provider<WalletAnalytics> walletAnalyticsProvider;

    private Provider<BalanceStore> balanceStoreProvider;

    private Provider<MarketStore> marketStoreProvider;

    private Provider<GiveawayPurchaseFragment> giveawayPurchaseFragmentProvider;

    private Provider<WalletCoordinator> walletCoordinatorProvider;

    private Provider<AuthManager> authManagerProvider;

    private Provider<Placement> placementProvider;

    private Provider<GiveawayPurchaseControllerImpl> giveawayPurchaseControllerImplProvider;

    private Provider<GiveawayPurchaseController> giveawayPurchaseControllerProvider;

    /**
     * All wiring happens eagerly here, but building the providers calls no dependency getter;
     * those run only when the controller is first requested.
     */
    private ComponentImpl(GiveawayPurchaseDependencies dependenciesParam,
        GiveawayPurchaseFragment giveawayPurchaseFragmentArgParam, Placement placementArgParam) {
      initialize(dependenciesParam, giveawayPurchaseFragmentArgParam, placementArgParam);
    }

    private void initialize(final GiveawayPurchaseDependencies dependenciesParam,
        final GiveawayPurchaseFragment giveawayPurchaseFragmentArgParam,
        final Placement placementArgParam) {
      // Order matters here: each provider field is assigned before it is passed to a factory
      // further down. Otherwise create would store a null reference in its place.
      this.coroutinesDispatchersProvider = new CoroutinesDispatchersProviderProvider(dependenciesParam);
      this.resourcesProvider = new ResourcesProviderProvider(dependenciesParam);
      // The transformer is wired from the resources provider alone and, unlike the controller,
      // gets no memoizing wrapper.
      this.stateToViewModelTransformerProvider = StateToViewModelTransformer_Factory.create(resourcesProvider);
      this.giveawayStoreProvider = new GiveawayStoreProvider(dependenciesParam);
      this.giveawayCoordinatorProvider = new GiveawayCoordinatorProvider(dependenciesParam);
      this.walletAnalyticsProvider = new WalletAnalyticsProvider(dependenciesParam);
      this.balanceStoreProvider = new BalanceStoreProvider(dependenciesParam);
      this.marketStoreProvider = new MarketStoreProvider(dependenciesParam);
      // The fragment and placement given to create are wrapped as constant providers, so the
      // controller always receives these exact objects.
      this.giveawayPurchaseFragmentProvider = InstanceFactory.create(giveawayPurchaseFragmentArgParam);
      this.walletCoordinatorProvider = new WalletCoordinatorProvider(dependenciesParam);
      this.authManagerProvider = new AuthManagerProvider(dependenciesParam);
      this.placementProvider = InstanceFactory.create(placementArgParam);
      // On its own this provider is unscoped, and each get on it would build a new controller.
      this.giveawayPurchaseControllerImplProvider = GiveawayPurchaseControllerImpl_Factory.create(coroutinesDispatchersProvider, stateToViewModelTransformerProvider, giveawayStoreProvider, giveawayCoordinatorProvider, walletAnalyticsProvider, balanceStoreProvider, marketStoreProvider, giveawayPurchaseFragmentProvider, walletCoordinatorProvider, authManagerProvider, placementProvider);
      // DoubleCheck keeps the first controller built, so later get calls return it without
      // touching any dependency getter again. The raw cast lets the implementation provider serve
      // the interface type.
      this.giveawayPurchaseControllerProvider = DoubleCheck.provider((Provider) giveawayPurchaseControllerImplProvider);
    }

    @Override
    public void inject(GiveawayPurchaseFragment arg0) {
      // The argument may be a different object from the fragment given to create. The controller
      // keeps the fragment from create, while only this argument receives the controller.
      injectGiveawayPurchaseFragment(arg0);
    }

    private GiveawayPurchaseFragment injectGiveawayPurchaseFragment(
        GiveawayPurchaseFragment instance) {
      // The first call here builds the controller and resolves every dependency, so a null from a
      // dependency getter surfaces now as a NullPointerException, not when the component was
      // created.
      GiveawayPurchaseFragment_MembersInjector.injectController(instance, giveawayPurchaseControllerProvider.get());
      return instance;
    }

    /**
     * Each nested provider keeps the dependencies object and calls its getter on every get,
     * returning whatever the outer graph gives at that moment. checkNotNullFromComponent turns a
     * null result into a NullPointerException.
     */
    private static final class CoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
      private final GiveawayPurchaseDependencies dependencies;

      CoroutinesDispatchersProviderProvider(GiveawayPurchaseDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        // Only reached while the controller is first built, because the controller provider is
        // memoized and nothing else in the graph reads dispatchers.
        return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final GiveawayPurchaseDependencies dependencies;

      ResourcesProviderProvider(GiveawayPurchaseDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
      }
    }

    private static final class GiveawayStoreProvider implements Provider<GiveawayStore> {
      private final GiveawayPurchaseDependencies dependencies;

      GiveawayStoreProvider(GiveawayPurchaseDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GiveawayStore get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getGiveawayStore());
      }
    }

    private static final class GiveawayCoordinatorProvider implements Provider<GiveawayCoordinator> {
      private final GiveawayPurchaseDependencies dependencies;

      GiveawayCoordinatorProvider(GiveawayPurchaseDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GiveawayCoordinator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getGiveawayCoordinator());
      }
    }

    private static final class WalletAnalyticsProvider implements Provider<WalletAnalytics> {
      private final GiveawayPurchaseDependencies dependencies;

      WalletAnalyticsProvider(GiveawayPurchaseDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public WalletAnalytics get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getWalletAnalytics());
      }
    }

    private static final class BalanceStoreProvider implements Provider<BalanceStore> {
      private final GiveawayPurchaseDependencies dependencies;

      BalanceStoreProvider(GiveawayPurchaseDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public BalanceStore get() {
        // The balance store comes from the outer graph rather than being built here, so the screen
        // uses the same instance the outer dependencies return.
        return Preconditions.checkNotNullFromComponent(dependencies.getBalanceStore());
      }
    }

    private static final class MarketStoreProvider implements Provider<MarketStore> {
      private final GiveawayPurchaseDependencies dependencies;

      MarketStoreProvider(GiveawayPurchaseDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MarketStore get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getMarketStore());
      }
    }

    private static final class WalletCoordinatorProvider implements Provider<WalletCoordinator> {
      private final GiveawayPurchaseDependencies dependencies;

      WalletCoordinatorProvider(GiveawayPurchaseDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public WalletCoordinator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getWalletCoordinator());
      }
    }

    private static final class AuthManagerProvider implements Provider<AuthManager> {
      private final GiveawayPurchaseDependencies dependencies;

      AuthManagerProvider(GiveawayPurchaseDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AuthManager get() {
        // Same read-through pattern; the auth manager is resolved right after the wallet
        // coordinator, following the controller constructor's parameter order.
        return Preconditions.checkNotNullFromComponent(dependencies.getAuthManager());
      }
    }
  }
}
