/*
 * Wires the active premium profile screen, turning an ActivePremiumProfileDependencies object plus
 * an InstanceKeeper and a StateKeeper into a component that injects a controller into
 * ActivePremiumProfileFragment. factory().create() checks the three inputs and builds
 * ActivePremiumProfileComponentImpl, whose initialize() chains providers together. Small bridge
 * classes read each outside dependency, the per-class factories combine them, and DoubleCheck
 * memoizes the store and the controller. Calling inject() pulls the controller through that chain,
 * so values from the dependencies are read at first injection rather than at component creation.
 */
package mobi.garlavel.boost.ui.active.di;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore;
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStoreFactory;
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStoreFactory_Factory;
import mobi.garlavel.boost.ui.PremiumProfileCoordinator;
import mobi.garlavel.boost.ui.active.controller.ActivePremiumProfileController;
import mobi.garlavel.boost.ui.active.controller.ActivePremiumProfileControllerImpl;
import mobi.garlavel.boost.ui.active.controller.ActivePremiumProfileControllerImpl_Factory;
import mobi.garlavel.boost.ui.active.platform.ActivePremiumProfileFragment;
import mobi.garlavel.boost.ui.active.platform.ActivePremiumProfileFragment_MembersInjector;
import mobi.garlavel.boost.ui.active.transformers.ActiveBoostStateToViewModelTransformer;
import mobi.garlavel.boost.ui.active.transformers.ActiveBoostStateToViewModelTransformer_Factory;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository;
import mobi.garlavel.wallet.shared.UserPremiumStatus;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerActivePremiumProfileComponent {
  private DaggerActivePremiumProfileComponent() {
  }

  // Each call returns a new stateless Factory; components made by separate create() calls share no
  // providers and therefore no store or controller.
  public static ActivePremiumProfileComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ActivePremiumProfileComponent.Factory {
    @Override
    public ActivePremiumProfileComponent create(ActivePremiumProfileDependencies dependencies,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
      // Fails fast with NullPointerException on any null argument, before any provider exists.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(stateKeeper);
      return new ActivePremiumProfileComponentImpl(dependencies, instanceKeeper, stateKeeper);
    }
  }

  private static final class ActivePremiumProfileComponentImpl implements ActivePremiumProfileComponent {
    private final ActivePremiumProfileComponentImpl activePremiumProfileComponentImpl = this;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<ActiveBoostStateToViewModelTransformer> activeBoostStateToViewModelTransformerProvider;

    private Provider<PremiumProfileCoordinator> premiumProfileCoordinatorProvider;

    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<Flow<UserPremiumStatus>> userPremiumStatusProvider;

    private Provider<PremiumProfileInAppRepository> premiumProfileInAppRepositoryProvider;

    private Provider<Boolean> storeSafeModeEnabledProvider;

    private Provider<ActivePremiumProfileStoreFactory> activePremiumProfileStoreFactoryProvider;

    /**
     * Memoized by DoubleCheck, so the first get() builds the one store this component ever hands
     * out, and later calls return that same store.
     */
    private Provider<ActivePremiumProfileStore> provideActivePremiumProfileStoreProvider;

    private Provider<ActivePremiumProfileControllerImpl> activePremiumProfileControllerImplProvider;

    /**
     * Declared with the interface type but backed by the Impl provider through a raw cast;
     * DoubleCheck keeps the first controller, so every inject() on this component receives the
     * same instance.
     */
    private Provider<ActivePremiumProfileController> provideControllerProvider;

    private ActivePremiumProfileComponentImpl(
        ActivePremiumProfileDependencies activePremiumProfileDependenciesParam,
        InstanceKeeper instanceKeeperParam, StateKeeper stateKeeperParam) {
      // All providers are assigned here, so the component is fully wired before inject() can be
      // called.
      initialize(activePremiumProfileDependenciesParam, instanceKeeperParam, stateKeeperParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ActivePremiumProfileDependencies activePremiumProfileDependenciesParam,
        final InstanceKeeper instanceKeeperParam, final StateKeeper stateKeeperParam) {
      // Order of assignments matters: each create() call below captures the current field value,
      // so a provider passed in before its own assignment would be captured as null.
      this.coroutinesDispatchersProvider = new CoroutinesDispatchersProviderProvider(activePremiumProfileDependenciesParam);
      this.resourcesProvider = new ResourcesProviderProvider(activePremiumProfileDependenciesParam);
      // The transformer provider has no scope; a new transformer is built each time the controller
      // factory runs, and the DoubleCheck on the controller makes that happen once.
      this.activeBoostStateToViewModelTransformerProvider = ActiveBoostStateToViewModelTransformer_Factory.create(resourcesProvider);
      this.premiumProfileCoordinatorProvider = new PremiumProfileCoordinatorProvider(activePremiumProfileDependenciesParam);
      this.storeFactoryProvider = new StoreFactoryProvider(activePremiumProfileDependenciesParam);
      this.userPremiumStatusProvider = new UserPremiumStatusProvider(activePremiumProfileDependenciesParam);
      this.premiumProfileInAppRepositoryProvider = new PremiumProfileInAppRepositoryProvider(activePremiumProfileDependenciesParam);
      this.storeSafeModeEnabledProvider = new StoreSafeModeEnabledProvider(activePremiumProfileDependenciesParam);
      // Also unscoped: each get() makes a new ActivePremiumProfileStoreFactory, but it is only
      // asked for when the memoized store provider below runs its first get().
      this.activePremiumProfileStoreFactoryProvider = ActivePremiumProfileStoreFactory_Factory.create(storeFactoryProvider, coroutinesDispatchersProvider, userPremiumStatusProvider, premiumProfileInAppRepositoryProvider, storeSafeModeEnabledProvider);
      // Wraps the module binding so the store is built once: the first get() goes from the
      // dependency bridges through the store factory into
      // ActivePremiumProfileModule.provideActivePremiumProfileStore, and later calls return the
      // cached store.
      this.provideActivePremiumProfileStoreProvider = DoubleCheck.provider(ActivePremiumProfileModule_ProvideActivePremiumProfileStoreFactory.create(activePremiumProfileStoreFactoryProvider));
      // Receives the memoized store provider, so a controller built here always gets this
      // component's single store.
      this.activePremiumProfileControllerImplProvider = ActivePremiumProfileControllerImpl_Factory.create(coroutinesDispatchersProvider, activeBoostStateToViewModelTransformerProvider, premiumProfileCoordinatorProvider, provideActivePremiumProfileStoreProvider);
      // The raw cast lets the Impl provider serve as the interface binding; DoubleCheck caches its
      // first result under a lock.
      this.provideControllerProvider = DoubleCheck.provider((Provider) activePremiumProfileControllerImplProvider);
    }

    @Override
    public void inject(ActivePremiumProfileFragment fragment) {
      injectActivePremiumProfileFragment(fragment);
    }

    private ActivePremiumProfileFragment injectActivePremiumProfileFragment(
        ActivePremiumProfileFragment instance) {
      // The first injection triggers the whole chain: controller factory, transformer, coordinator
      // and memoized store. A second fragment injected by the same component gets the cached
      // controller.
      ActivePremiumProfileFragment_MembersInjector.injectController(instance, provideControllerProvider.get());
      return instance;
    }

    /**
     * Each bridge calls one getter on the dependencies object at get() time instead of at
     * construction, so values are looked up lazily.
     */
    private static final class CoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
      private final ActivePremiumProfileDependencies activePremiumProfileDependencies;

      CoroutinesDispatchersProviderProvider(
          ActivePremiumProfileDependencies activePremiumProfileDependencies) {
        this.activePremiumProfileDependencies = activePremiumProfileDependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        // checkNotNullFromComponent throws NullPointerException if the dependencies object returns
        // null for this binding.
        return Preconditions.checkNotNullFromComponent(activePremiumProfileDependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final ActivePremiumProfileDependencies activePremiumProfileDependencies;

      ResourcesProviderProvider(ActivePremiumProfileDependencies activePremiumProfileDependencies) {
        this.activePremiumProfileDependencies = activePremiumProfileDependencies;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(activePremiumProfileDependencies.getResourcesProvider());
      }
    }

    private static final class PremiumProfileCoordinatorProvider implements Provider<PremiumProfileCoordinator> {
      private final ActivePremiumProfileDependencies activePremiumProfileDependencies;

      PremiumProfileCoordinatorProvider(
          ActivePremiumProfileDependencies activePremiumProfileDependencies) {
        this.activePremiumProfileDependencies = activePremiumProfileDependencies;
      }

      @Override
      public PremiumProfileCoordinator get() {
        return Preconditions.checkNotNullFromComponent(activePremiumProfileDependencies.getPremiumProfileCoordinator());
      }
    }

    private static final class StoreFactoryProvider implements Provider<StoreFactory> {
      private final ActivePremiumProfileDependencies activePremiumProfileDependencies;

      StoreFactoryProvider(ActivePremiumProfileDependencies activePremiumProfileDependencies) {
        this.activePremiumProfileDependencies = activePremiumProfileDependencies;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(activePremiumProfileDependencies.getStoreFactory());
      }
    }

    /**
     * Returns the Flow object itself; nothing here collects it.
     */
    private static final class UserPremiumStatusProvider implements Provider<Flow<UserPremiumStatus>> {
      private final ActivePremiumProfileDependencies activePremiumProfileDependencies;

      UserPremiumStatusProvider(ActivePremiumProfileDependencies activePremiumProfileDependencies) {
        this.activePremiumProfileDependencies = activePremiumProfileDependencies;
      }

      @Override
      public Flow<UserPremiumStatus> get() {
        return Preconditions.checkNotNullFromComponent(activePremiumProfileDependencies.getUserPremiumStatus());
      }
    }

    private static final class PremiumProfileInAppRepositoryProvider implements Provider<PremiumProfileInAppRepository> {
      private final ActivePremiumProfileDependencies activePremiumProfileDependencies;

      PremiumProfileInAppRepositoryProvider(
          ActivePremiumProfileDependencies activePremiumProfileDependencies) {
        this.activePremiumProfileDependencies = activePremiumProfileDependencies;
      }

      @Override
      public PremiumProfileInAppRepository get() {
        return Preconditions.checkNotNullFromComponent(activePremiumProfileDependencies.getPremiumProfileInAppRepository());
      }
    }

    /**
     * Bridges the flag getter; unlike the six other bridges, its get() returns the getter's result
     * directly.
     */
    private static final class StoreSafeModeEnabledProvider implements Provider<Boolean> {
      private final ActivePremiumProfileDependencies activePremiumProfileDependencies;

      StoreSafeModeEnabledProvider(
          ActivePremiumProfileDependencies activePremiumProfileDependencies) {
        this.activePremiumProfileDependencies = activePremiumProfileDependencies;
      }

      @Override
      public Boolean get() {
        // Read on each get() and boxed to Boolean, then unboxed again by
        // ActivePremiumProfileStoreFactory_Factory.get(). Because the store is memoized, the value
        // seen when the store is first created is the one passed to it.
        return activePremiumProfileDependencies.isStoreSafeModeEnabled();
      }
    }
  }
}
