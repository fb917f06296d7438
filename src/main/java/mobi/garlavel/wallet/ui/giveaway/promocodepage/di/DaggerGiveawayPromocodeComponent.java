/*
 * Wires the promo-code screen's object graph. factory().create(deps, fragment) rejects null
 * arguments and builds ComponentImpl, whose initialize step turns each getter on the dependencies
 * object into a Provider. It then chains these into the transformer factory, the controller
 * factory and a memoizing wrapper. inject(fragment) later pulls the controller from that wrapper
 * and writes it into the fragment. Only the controller is cached: the dependency adapters call
 * their getter again on every get(), so repeated lookups return whatever the dependencies object
 * returns at that moment.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.core.copy.CopyManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.util.LegalData;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore;
import mobi.garlavel.wallet.ui.giveaway.GiveawayCoordinator;
import mobi.garlavel.wallet.ui.giveaway.promocodepage.controller.GiveawayPromocodeController;
import mobi.garlavel.wallet.ui.giveaway.promocodepage.controller.GiveawayPromocodeControllerImpl;
import mobi.garlavel.wallet.ui.giveaway.promocodepage.controller.GiveawayPromocodeControllerImpl_Factory;
import mobi.garlavel.wallet.ui.giveaway.promocodepage.platform.GiveawayPromocodeFragment;
import mobi.garlavel.wallet.ui.giveaway.promocodepage.platform.GiveawayPromocodeFragment_MembersInjector;
import mobi.garlavel.wallet.ui.giveaway.promocodepage.transformers.StateToViewModelTransformer;
import mobi.garlavel.wallet.ui.giveaway.promocodepage.transformers.StateToViewModelTransformer_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerGiveawayPromocodeComponent {
  private DaggerGiveawayPromocodeComponent() {
  }

  // Entry point for building the component; callers must go through the returned factory because
  // the outer class cannot be instantiated.
  public static GiveawayPromocodeComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements GiveawayPromocodeComponent.Factory {
    @Override
    public GiveawayPromocodeComponent create(GiveawayPromocodeDependencies deps,
        GiveawayPromocodeFragment fragment) {
      // Both inputs are checked here so a null fails at creation time, not later inside a provider
      // during injection.
      Preconditions.checkNotNull(deps);
      Preconditions.checkNotNull(fragment);
      return new ComponentImpl(deps, fragment);
    }
  }

  // Holds the provider graph for one screen instance; one component is created per create() call,
  // so the cached controller is shared only within that component.
  private static final class ComponentImpl implements GiveawayPromocodeComponent {
    private final ComponentImpl componentImpl = this;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<LegalData> legalDataProvider;

    private Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

    private Provider<GiveawayStore> giveawayStoreProvider;

    private Provider<GiveawayCoordinator> giveawayCoordinatorProvider;

    private Provider<BalanceStore> balanceStoreProvider;

    private Provider<GiveawayPromocodeFragment> fragmentProvider;

    private Provider<CopyManager> copyManagerProvider;

    private Provider<GiveawayPromocodeControllerImpl> giveawayPromocodeControllerImplProvider;

    private Provider<GiveawayPromocodeController> giveawayPromocodeControllerProvider;

    private ComponentImpl(GiveawayPromocodeDependencies deps, GiveawayPromocodeFragment fragment) {
      initialize(deps, fragment);
    }

    /**
     * Order matters: each provider must be assigned before it is passed to a factory that uses it,
     * because the factories store the provider reference as it is at that moment. Assigning
     * resourcesProvider after the transformer factory would hand it a null provider.
     */
    private void initialize(final GiveawayPromocodeDependencies deps,
        final GiveawayPromocodeFragment fragment) {
      this.coroutinesDispatchersProvider = new CoroutinesDispatchersProviderImpl(deps);
      this.resourcesProvider = new ResourcesProviderImpl2(deps);
      this.legalDataProvider = new LegalDataProviderImpl(deps);
      // The same resources provider is given to both the transformer and the controller, so
      // building the controller calls getResourcesProvider twice: once for the transformer and
      // once directly.
      this.stateToViewModelTransformerProvider = StateToViewModelTransformer_Factory.create(resourcesProvider, legalDataProvider);
      this.giveawayStoreProvider = new GiveawayStoreProviderImpl(deps);
      this.giveawayCoordinatorProvider = new GiveawayCoordinatorProviderImpl(deps);
      this.balanceStoreProvider = new BalanceStoreProviderImpl(deps);
      // Wraps the fragment given to create(); every controller built by this component receives
      // this same instance.
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.copyManagerProvider = new CopyManagerProviderImpl(deps);
      this.giveawayPromocodeControllerImplProvider = GiveawayPromocodeControllerImpl_Factory.create(coroutinesDispatchersProvider, stateToViewModelTransformerProvider, giveawayStoreProvider, giveawayCoordinatorProvider, balanceStoreProvider, fragmentProvider, copyManagerProvider, resourcesProvider);
      // DoubleCheck makes get() build the controller on the first call and return that same object
      // afterwards, in a thread-safe way. The raw Provider cast is needed because Java generics do
      // not treat Provider<GiveawayPromocodeControllerImpl> as a
      // Provider<GiveawayPromocodeController>.
      this.giveawayPromocodeControllerProvider = DoubleCheck.provider((Provider) giveawayPromocodeControllerImplProvider);
    }

    /**
     * The controller comes from the create-time fragment provider, not from this argument; the
     * argument only receives the controller.
     */
    @Override
    public void inject(GiveawayPromocodeFragment fragment) {
      injectGiveawayPromocodeFragment(fragment);
    }

    private GiveawayPromocodeFragment injectGiveawayPromocodeFragment(
        GiveawayPromocodeFragment instance) {
      // On the first injection, get() resolves dispatchers, transformer (resources and legal
      // data), giveaway store, coordinator, balance store, fragment, copy manager and resources,
      // which is nine dependency lookups. A second inject on this component reuses the cached
      // controller and makes no lookups.
      GiveawayPromocodeFragment_MembersInjector.injectController(instance, giveawayPromocodeControllerProvider.get());
      return instance;
    }

    /**
     * Adapts one getter of the dependencies object to Provider; the other adapters below follow
     * the same pattern for their own getter.
     */
    private static final class CoroutinesDispatchersProviderImpl implements Provider<CoroutinesDispatchersProvider> {
      private final GiveawayPromocodeDependencies deps;

      CoroutinesDispatchersProviderImpl(GiveawayPromocodeDependencies deps) {
        this.deps = deps;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        // The getter is called on every get(), with no caching; if it returns null,
        // checkNotNullFromComponent throws a NullPointerException instead of passing null into a
        // constructor.
        return Preconditions.checkNotNullFromComponent(deps.getCoroutinesDispatchersProvider());
      }
    }

    private static final class ResourcesProviderImpl2 implements Provider<ResourcesProvider> {
      private final GiveawayPromocodeDependencies deps;

      ResourcesProviderImpl2(GiveawayPromocodeDependencies deps) {
        this.deps = deps;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.getResourcesProvider());
      }
    }

    private static final class LegalDataProviderImpl implements Provider<LegalData> {
      private final GiveawayPromocodeDependencies deps;

      LegalDataProviderImpl(GiveawayPromocodeDependencies deps) {
        this.deps = deps;
      }

      @Override
      public LegalData get() {
        return Preconditions.checkNotNullFromComponent(deps.getLegalData());
      }
    }

    private static final class GiveawayStoreProviderImpl implements Provider<GiveawayStore> {
      private final GiveawayPromocodeDependencies deps;

      GiveawayStoreProviderImpl(GiveawayPromocodeDependencies deps) {
        this.deps = deps;
      }

      @Override
      public GiveawayStore get() {
        return Preconditions.checkNotNullFromComponent(deps.getGiveawayStore());
      }
    }

    private static final class GiveawayCoordinatorProviderImpl implements Provider<GiveawayCoordinator> {
      private final GiveawayPromocodeDependencies deps;

      GiveawayCoordinatorProviderImpl(GiveawayPromocodeDependencies deps) {
        this.deps = deps;
      }

      @Override
      public GiveawayCoordinator get() {
        return Preconditions.checkNotNullFromComponent(deps.getGiveawayCoordinator());
      }
    }

    private static final class BalanceStoreProviderImpl implements Provider<BalanceStore> {
      private final GiveawayPromocodeDependencies deps;

      BalanceStoreProviderImpl(GiveawayPromocodeDependencies deps) {
        this.deps = deps;
      }

      @Override
      public BalanceStore get() {
        return Preconditions.checkNotNullFromComponent(deps.getBalanceStore());
      }
    }

    private static final class CopyManagerProviderImpl implements Provider<CopyManager> {
      private final GiveawayPromocodeDependencies deps;

      CopyManagerProviderImpl(GiveawayPromocodeDependencies deps) {
        this.deps = deps;
      }

      @Override
      public CopyManager get() {
        return Preconditions.checkNotNullFromComponent(deps.getCopyManager());
      }
    }
  }
}
