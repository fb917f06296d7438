/*
 * Assembles the giveaway screen's object graph from a GiveawayDependencies and a Placement.
 * Factory.create rejects null arguments and constructs GiveawayComponentImpl, whose initialize
 * chains provider objects into a single controller provider. Each nested Provider class calls one
 * getter on the dependencies every time it is asked and rejects a null result. The controller is
 * memoized with DoubleCheck, so every GiveawayFragment injected through one component receives the
 * same controller. PushDialogFragment instead receives its two fields directly from the
 * dependencies.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.util.LegalData;
import mobi.garlavel.wallet.analytics.WalletAnalytics;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore;
import mobi.garlavel.wallet.domain.store.market.MarketStore;
import mobi.garlavel.wallet.shared.analytics.Placement;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator;
import mobi.garlavel.wallet.ui.giveaway.PushDialogFragment;
import mobi.garlavel.wallet.ui.giveaway.PushDialogFragment_MembersInjector;
import mobi.garlavel.wallet.ui.giveaway.mainpage.controller.GiveawayController;
import mobi.garlavel.wallet.ui.giveaway.mainpage.controller.GiveawayControllerImpl;
import mobi.garlavel.wallet.ui.giveaway.mainpage.controller.GiveawayControllerImpl_Factory;
import mobi.garlavel.wallet.ui.giveaway.mainpage.platform.GiveawayFragment;
import mobi.garlavel.wallet.ui.giveaway.mainpage.platform.GiveawayFragment_MembersInjector;
import mobi.garlavel.wallet.ui.giveaway.mainpage.transformers.StateToViewModelTransformer_Factory;
import mobi.garlavel.wallet.utils.CustomTagHandler;

@DaggerGenerated
public final class DaggerGiveawayComponent {
  private DaggerGiveawayComponent() {
  }

  /**
   * Returns a new, stateless Factory on each call. Every component made from it is independent of
   * the others.
   */
  public static GiveawayComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements GiveawayComponent.Factory {
    @Override
    public GiveawayComponent create(GiveawayDependencies deps, Placement placement) {
      // Both checks throw NullPointerException here at creation time, rather than later inside a
      // provider's get() when a fragment is injected.
      Preconditions.checkNotNull(deps);
      Preconditions.checkNotNull(placement);
      return new GiveawayComponentImpl(deps, placement);
    }
  }

  /**
   * Holds the dependencies for its whole lifetime, because the nested providers and
   * injectPushDialogFragment keep calling their getters after construction.
   */
  private static final class GiveawayComponentImpl implements GiveawayComponent {
    private final GiveawayDependencies giveawayDependencies;

    private final GiveawayComponentImpl giveawayComponentImpl = this;

    /**
     * This is an unscoped factory: each get() on it would build another controller. It is only
     * read through the DoubleCheck wrapper stored below.
     */
    private Provider<GiveawayControllerImpl> giveawayControllerImplProvider;

    /**
     * After the first get(), this provider keeps returning that same controller for the life of
     * this component instance.
     */
    private Provider<GiveawayController> giveawayControllerProvider;

    private GiveawayComponentImpl(GiveawayDependencies giveawayDependenciesParam,
        Placement placementParam) {
      this.giveawayDependencies = giveawayDependenciesParam;
      // initialize must run inside the constructor. Otherwise the provider fields would still be
      // null when inject is called, and injectGiveawayFragment would throw.
      initialize(giveawayDependenciesParam, placementParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final GiveawayDependencies giveawayDependenciesParam,
        final Placement placementParam) {
      // Nothing is fetched from the dependencies at this point; the chain only records what to ask
      // for. The transformer gets its own factory built from the resources provider, the tag
      // handler and the legal data. The placement is wrapped in InstanceFactory, which hands back
      // the same object on each get().
      this.giveawayControllerImplProvider = GiveawayControllerImpl_Factory.create(new CoroutinesDispatchersProviderProvider(giveawayDependenciesParam), StateToViewModelTransformer_Factory.create(new ResourcesProviderProvider(giveawayDependenciesParam), new CustomTagHandlerProvider(giveawayDependenciesParam), new LegalDataProvider(giveawayDependenciesParam)), new GiveawayStoreProvider(giveawayDependenciesParam), new WalletAnalyticsProvider(giveawayDependenciesParam), new BalanceStoreProvider(giveawayDependenciesParam), new GiveawayCoordinatorProvider(giveawayDependenciesParam), new MarketStoreProvider(giveawayDependenciesParam), new WalletCoordinatorProvider(giveawayDependenciesParam), new AuthManagerProvider(giveawayDependenciesParam), InstanceFactory.create(placementParam));
      // The raw cast lets the Provider<GiveawayControllerImpl> be stored as a
      // Provider<GiveawayController>. DoubleCheck adds the once-only construction on top of it.
      this.giveawayControllerProvider = DoubleCheck.provider((Provider) giveawayControllerImplProvider);
    }

    /**
     * Both getters are called on every injection, so each injected dialog receives whatever the
     * dependencies return at that moment. A null from either getter throws NullPointerException
     * before the fragment is handed back.
     */
    private PushDialogFragment injectPushDialogFragment(PushDialogFragment instance) {
      PushDialogFragment_MembersInjector.injectWalletAnalytics(instance, Preconditions.checkNotNullFromComponent(giveawayDependencies.getWalletAnalytics()));
      PushDialogFragment_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(giveawayDependencies.getNotificationManager()));
      return instance;
    }

    private GiveawayFragment injectGiveawayFragment(GiveawayFragment instance) {
      // For example, if two GiveawayFragments are injected through one component, the first call
      // builds the controller and the second reuses it. A fragment injected through a second
      // component gets a different controller.
      GiveawayFragment_MembersInjector.injectController(instance, giveawayControllerProvider.get());
      return instance;
    }

    /**
     * Sets the dialog's fields in place. The fragment returned by the helper is discarded, since
     * the caller already holds it.
     */
    @Override
    public void inject(PushDialogFragment fragment) {
      injectPushDialogFragment(fragment);
    }

    @Override
    public void inject(GiveawayFragment fragment) {
      injectGiveawayFragment(fragment);
    }

    /**
     * Each nested provider follows this pattern: it keeps the dependencies and forwards get() to a
     * single getter with no caching. Whether repeated calls yield the same object depends entirely
     * on the GiveawayDependencies implementation.
     */
    private static final class CoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
      private final GiveawayDependencies giveawayDependencies;

      CoroutinesDispatchersProviderProvider(GiveawayDependencies giveawayDependencies) {
        this.giveawayDependencies = giveawayDependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(giveawayDependencies.getCoroutinesDispatchersProvider());
      }
    }

    /**
     * This provider, CustomTagHandlerProvider and LegalDataProvider are used only as inputs to the
     * transformer factory, not by the controller factory directly.
     */
    private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final GiveawayDependencies giveawayDependencies;

      ResourcesProviderProvider(GiveawayDependencies giveawayDependencies) {
        this.giveawayDependencies = giveawayDependencies;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(giveawayDependencies.getResourcesProvider());
      }
    }

    private static final class CustomTagHandlerProvider implements Provider<CustomTagHandler> {
      private final GiveawayDependencies giveawayDependencies;

      CustomTagHandlerProvider(GiveawayDependencies giveawayDependencies) {
        this.giveawayDependencies = giveawayDependencies;
      }

      @Override
      public CustomTagHandler get() {
        return Preconditions.checkNotNullFromComponent(giveawayDependencies.getCustomTagHandler());
      }
    }

    private static final class LegalDataProvider implements Provider<LegalData> {
      private final GiveawayDependencies giveawayDependencies;

      LegalDataProvider(GiveawayDependencies giveawayDependencies) {
        this.giveawayDependencies = giveawayDependencies;
      }

      @Override
      public LegalData get() {
        return Preconditions.checkNotNullFromComponent(giveawayDependencies.getLegalData());
      }
    }

    private static final class GiveawayStoreProvider implements Provider<GiveawayStore> {
      private final GiveawayDependencies giveawayDependencies;

      GiveawayStoreProvider(GiveawayDependencies giveawayDependencies) {
        this.giveawayDependencies = giveawayDependencies;
      }

      @Override
      public GiveawayStore get() {
        return Preconditions.checkNotNullFromComponent(giveawayDependencies.getGiveawayStore());
      }
    }

    /**
     * WalletAnalytics reaches the code two ways: through this provider into the controller, and
     * through a direct getter call in injectPushDialogFragment.
     */
    private static final class WalletAnalyticsProvider implements Provider<WalletAnalytics> {
      private final GiveawayDependencies giveawayDependencies;

      WalletAnalyticsProvider(GiveawayDependencies giveawayDependencies) {
        this.giveawayDependencies = giveawayDependencies;
      }

      @Override
      public WalletAnalytics get() {
        return Preconditions.checkNotNullFromComponent(giveawayDependencies.getWalletAnalytics());
      }
    }

    private static final class BalanceStoreProvider implements Provider<BalanceStore> {
      private final GiveawayDependencies giveawayDependencies;

      BalanceStoreProvider(GiveawayDependencies giveawayDependencies) {
        this.giveawayDependencies = giveawayDependencies;
      }

      @Override
      public BalanceStore get() {
        return Preconditions.checkNotNullFromComponent(giveawayDependencies.getBalanceStore());
      }
    }

    private static final class GiveawayCoordinatorProvider implements Provider<GiveawayCoordinator> {
      private final GiveawayDependencies giveawayDependencies;

      GiveawayCoordinatorProvider(GiveawayDependencies giveawayDependencies) {
        this.giveawayDependencies = giveawayDependencies;
      }

      @Override
      public GiveawayCoordinator get() {
        return Preconditions.checkNotNullFromComponent(giveawayDependencies.getGiveawayCoordinator());
      }
    }

    private static final class MarketStoreProvider implements Provider<MarketStore> {
      private final GiveawayDependencies giveawayDependencies;

      MarketStoreProvider(GiveawayDependencies giveawayDependencies) {
        this.giveawayDependencies = giveawayDependencies;
      }

      @Override
      public MarketStore get() {
        return Preconditions.checkNotNullFromComponent(giveawayDependencies.getMarketStore());
      }
    }

    private static final class WalletCoordinatorProvider implements Provider<WalletCoordinator> {
      private final GiveawayDependencies giveawayDependencies;

      WalletCoordinatorProvider(GiveawayDependencies giveawayDependencies) {
        this.giveawayDependencies = giveawayDependencies;
      }

      @Override
      public WalletCoordinator get() {
        return Preconditions.checkNotNullFromComponent(giveawayDependencies.getWalletCoordinator());
      }
    }

    /**
     * Like the other nested providers, it is read only when the controller is first built through
     * the DoubleCheck wrapper.
     */
    private static final class AuthManagerProvider implements Provider<AuthManager> {
      private final GiveawayDependencies giveawayDependencies;

      AuthManagerProvider(GiveawayDependencies giveawayDependencies) {
        this.giveawayDependencies = giveawayDependencies;
      }

      @Override
      public AuthManager get() {
        return Preconditions.checkNotNullFromComponent(giveawayDependencies.getAuthManager());
      }
    }
  }
}
