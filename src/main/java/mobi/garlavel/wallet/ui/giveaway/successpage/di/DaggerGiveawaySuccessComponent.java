/*
 * Wires the giveaway success page. factory() returns a Factory whose create takes the outside
 * GiveawaySuccessDependencies plus the fragment and builds a ComponentImpl. initialize turns each
 * dependency getter into a Provider, feeds those and the fragment into
 * GiveawaySuccessControllerImpl_Factory, and wraps the result in DoubleCheck so that one
 * controller is built per component. inject then writes that controller into the fragment through
 * GiveawaySuccessFragment_MembersInjector. No dependency getter runs until the controller is first
 * requested.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.wallet.analytics.WalletAnalytics;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore;
import mobi.garlavel.wallet.shared.StoreAskPushManager;
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator;
import mobi.garlavel.wallet.ui.giveaway.successpage.controller.GiveawaySuccessController;
import mobi.garlavel.wallet.ui.giveaway.successpage.controller.GiveawaySuccessControllerImpl;
import mobi.garlavel.wallet.ui.giveaway.successpage.controller.GiveawaySuccessControllerImpl_Factory;
import mobi.garlavel.wallet.ui.giveaway.successpage.platform.GiveawaySuccessFragment;
import mobi.garlavel.wallet.ui.giveaway.successpage.platform.GiveawaySuccessFragment_MembersInjector;
import mobi.garlavel.wallet.ui.giveaway.successpage.transformers.StateToViewModelTransformer;
import mobi.garlavel.wallet.ui.giveaway.successpage.transformers.StateToViewModelTransformer_Factory;

@DaggerGenerated
public final class DaggerGiveawaySuccessComponent {
  private DaggerGiveawaySuccessComponent() {
  }

  /**
   * Each call returns a new, stateless Factory. Every create call on it yields a separate
   * component with its own controller.
   */
  public static GiveawaySuccessComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements GiveawaySuccessComponent.Factory {
    @Override
    public GiveawaySuccessComponent create(GiveawaySuccessDependencies dependencies,
        GiveawaySuccessFragment fragment) {
      // Both arguments are checked here, so a null fails at creation rather than later, when a
      // provider is first used.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(fragment);
      return new ComponentImpl(dependencies, fragment);
    }
  }

  /**
   * Holds one provider per collaborator. All of them are assigned once in initialize and never
   * reassigned.
   */
  private static final class ComponentImpl implements GiveawaySuccessComponent {
    private final ComponentImpl component = this;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<StateToViewModelTransformer> transformerProvider;

    private Provider<GiveawayStore> giveawayStoreProvider;

    private Provider<GiveawayCoordinator> coordinatorProvider;

    private Provider<BalanceStore> balanceStoreProvider;

    private Provider<GiveawaySuccessFragment> fragmentProvider;

    private Provider<StoreAskPushManager> askPushManagerProvider;

    private Provider<GiveawaySuccessControllerImpl> controllerImplProvider;

    private Provider<WalletAnalytics> walletAnalyticsProvider;

    private Provider<GiveawaySuccessController> controllerProvider;

    private ComponentImpl(GiveawaySuccessDependencies dependenciesParam,
        GiveawaySuccessFragment fragmentParam) {
      initialize(dependenciesParam, fragmentParam);
    }

    private void initialize(final GiveawaySuccessDependencies dependenciesParam,
        final GiveawaySuccessFragment fragmentParam) {
      // Each dependency adapter keeps dependenciesParam and calls the matching getter only when
      // its get() runs, not during initialize.
      this.coroutinesDispatchersProvider = new CoroutinesDispatchersDependency(dependenciesParam);
      this.resourcesProvider = new ResourcesProviderDependency(dependenciesParam);
      // The transformer is unscoped, so each controller build asks this factory for a new
      // transformer.
      this.transformerProvider = StateToViewModelTransformer_Factory.create(resourcesProvider);
      this.giveawayStoreProvider = new GiveawayStoreDependency(dependenciesParam);
      this.coordinatorProvider = new GiveawayCoordinatorDependency(dependenciesParam);
      this.balanceStoreProvider = new BalanceStoreDependency(dependenciesParam);
      // InstanceFactory always returns the fragment given to create, so the controller is tied to
      // that same fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.askPushManagerProvider = new AskPushManagerDependency(dependenciesParam);
      this.walletAnalyticsProvider = new WalletAnalyticsDependency(dependenciesParam);
      // The providers must follow the parameter order of
      // GiveawaySuccessControllerImpl_Factory.create. The analytics provider is assigned on the
      // line above because it fills the last slot.
      this.controllerImplProvider = GiveawaySuccessControllerImpl_Factory.create(coroutinesDispatchersProvider, transformerProvider, giveawayStoreProvider, coordinatorProvider, balanceStoreProvider, fragmentProvider, askPushManagerProvider, walletAnalyticsProvider);
      // DoubleCheck keeps the first controller it builds, so every later get() in this component
      // returns that instance, even across repeated inject calls. The raw Provider cast lets the
      // Impl provider serve as a provider of the controller interface.
      this.controllerProvider = DoubleCheck.provider((Provider) controllerImplProvider);
    }

    @Override
    public void inject(GiveawaySuccessFragment fragment) {
      injectGiveawaySuccessFragment(fragment);
    }

    private GiveawaySuccessFragment injectGiveawaySuccessFragment(GiveawaySuccessFragment instance) {
      // The first call builds the controller and, through it, calls each dependency getter once.
      // Later injections into any fragment reuse that controller.
      GiveawaySuccessFragment_MembersInjector.injectController(instance, controllerProvider.get());
      return instance;
    }

    /**
     * Each adapter below re-reads its getter on every get(). Only the DoubleCheck on the
     * controller limits how often that happens.
     */
    private static final class CoroutinesDispatchersDependency implements Provider<CoroutinesDispatchersProvider> {
      private final GiveawaySuccessDependencies dependencies;

      CoroutinesDispatchersDependency(GiveawaySuccessDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        // checkNotNullFromComponent throws a NullPointerException if the getter returns null, so a
        // missing dependency surfaces when the controller is first built.
        return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class ResourcesProviderDependency implements Provider<ResourcesProvider> {
      private final GiveawaySuccessDependencies dependencies;

      ResourcesProviderDependency(GiveawaySuccessDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
      }
    }

    private static final class GiveawayStoreDependency implements Provider<GiveawayStore> {
      private final GiveawaySuccessDependencies dependencies;

      GiveawayStoreDependency(GiveawaySuccessDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GiveawayStore get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getGiveawayStore());
      }
    }

    private static final class GiveawayCoordinatorDependency implements Provider<GiveawayCoordinator> {
      private final GiveawaySuccessDependencies dependencies;

      GiveawayCoordinatorDependency(GiveawaySuccessDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GiveawayCoordinator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getGiveawayCoordinator());
      }
    }

    private static final class BalanceStoreDependency implements Provider<BalanceStore> {
      private final GiveawaySuccessDependencies dependencies;

      BalanceStoreDependency(GiveawaySuccessDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public BalanceStore get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getBalanceStore());
      }
    }

    private static final class AskPushManagerDependency implements Provider<StoreAskPushManager> {
      private final GiveawaySuccessDependencies dependencies;

      AskPushManagerDependency(GiveawaySuccessDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StoreAskPushManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAskPushManager());
      }
    }

    /**
     * Supplies the controller's final constructor argument and applies the same null rule as the
     * other adapters.
     */
    private static final class WalletAnalyticsDependency implements Provider<WalletAnalytics> {
      private final GiveawaySuccessDependencies dependencies;

      WalletAnalyticsDependency(GiveawaySuccessDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public WalletAnalytics get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getWalletAnalytics());
      }
    }
  }
}
