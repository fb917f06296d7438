/*
 * Wires the loading premium profile screen: factory() returns a builder whose create checks its
 * three arguments for null and builds a component that owns one object graph. The component's
 * constructor runs initialize once, chaining providers so that dependency getters feed a store
 * factory, then a single cached store, then a single cached controller. inject then fills a
 * LoadingPremiumProfileFragment with that controller plus the coordinator and dispatchers read
 * straight from the dependencies object. Each component has its own cached store and controller,
 * so components from two create calls share neither.
 */
package mobi.garlavel.boost.ui.loading.di;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStore;
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStoreFactory;
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStoreFactory_Factory;
import mobi.garlavel.boost.ui.PremiumProfileCoordinator;
import mobi.garlavel.boost.ui.loading.controller.LoadingPremiumProfileController;
import mobi.garlavel.boost.ui.loading.controller.LoadingPremiumProfileControllerImpl;
import mobi.garlavel.boost.ui.loading.controller.LoadingPremiumProfileControllerImpl_Factory;
import mobi.garlavel.boost.ui.loading.platform.LoadingPremiumProfileFragment;
import mobi.garlavel.boost.ui.loading.platform.LoadingPremiumProfileFragment_MembersInjector;
import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository;
import mobi.garlavel.premium.shared.PremiumProfileUpdater;
import mobi.garlavel.wallet.shared.UserPremiumStatus;

@DaggerGenerated
public final class DaggerLoadingPremiumProfileComponent {
  private DaggerLoadingPremiumProfileComponent() {
  }

  public static LoadingPremiumProfileComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LoadingPremiumProfileComponent.Factory {
    @Override
    public LoadingPremiumProfileComponent create(LoadingPremiumProfileDependencies dependencies,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
      // A null argument fails here with a NullPointerException before any provider is built,
      // rather than later when a provider is first used.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(stateKeeper);
      return new LoadingPremiumProfileComponentImpl(dependencies, instanceKeeper, stateKeeper);
    }
  }

  private static final class LoadingPremiumProfileComponentImpl implements LoadingPremiumProfileComponent {
    private final LoadingPremiumProfileComponentImpl loadingPremiumProfileComponentImpl = this;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    /**
     * Kept after initialize because inject reads the coordinator and dispatchers directly from it
     * instead of through the providers.
     */
    private final LoadingPremiumProfileDependencies loadingPremiumProfileDependencies;

    private Provider<PremiumProfileCoordinator> premiumProfileCoordinatorProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<InstanceKeeper> provideInstanceKeeperProvider;

  private Provider<PremiumProfileInAppRepository> premiumProfileInAppRepositoryProvider;

  private Provider<Flow<UserPremiumStatus>> userPremiumStatusProvider;

  private Provider<PremiumProfileUpdater> premiumProfileUpdaterProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<LoadingPremiumProfileStoreFactory> loadingPremiumProfileStoreFactoryProvider;

  private Provider<LoadingPremiumProfileStore> provideLoadingPremiumProfileStoreProvider;

    private Provider<LoadingPremiumProfileControllerImpl> loadingPremiumProfileControllerImplProvider;

    private Provider<LoadingPremiumProfileController> bindLoadingPremiumProfileControllerProvider;

    private LoadingPremiumProfileComponentImpl(LoadingPremiumProfileDependencies loadingPremiumProfileDependenciesParam,
        InstanceKeeper instanceKeeperParam, StateKeeper stateKeeperParam) {
      this.loadingPremiumProfileDependencies = loadingPremiumProfileDependenciesParam;
      // initialize is called only from here, so every provider field is assigned before create
      // returns the component.
      initialize(loadingPremiumProfileDependenciesParam, instanceKeeperParam, stateKeeperParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoadingPremiumProfileDependencies loadingPremiumProfileDependenciesParam,
        final InstanceKeeper instanceKeeperParam, final StateKeeper stateKeeperParam) {
    // Order matters below: each create call captures the provider objects held in these fields at
    // that moment, so a field must be assigned before any line that passes it on, or the dependent
    // factory would hold null.
    this.coroutinesDispatchersProvider = new CoroutinesDispatchersProviderDelegate(loadingPremiumProfileDependenciesParam);
    this.premiumProfileCoordinatorProvider = new CoordinatorProvider(loadingPremiumProfileDependenciesParam);
    this.provideStoreFactoryProvider = new StoreFactoryProvider(loadingPremiumProfileDependenciesParam);
    // Wraps the caller's InstanceKeeper so every get returns that same object.
    this.provideInstanceKeeperProvider = InstanceFactory.create(instanceKeeperParam);
    this.premiumProfileInAppRepositoryProvider = new InAppRepositoryProvider(loadingPremiumProfileDependenciesParam);
    this.userPremiumStatusProvider = new UserPremiumStatusFlowProvider(loadingPremiumProfileDependenciesParam);
    this.premiumProfileUpdaterProvider = new PremiumProfileUpdaterProvider(loadingPremiumProfileDependenciesParam);
    this.authManagerProvider = new AuthManagerProvider(loadingPremiumProfileDependenciesParam);
  // Not cached: each get asks the seven providers again and builds a new
  // LoadingPremiumProfileStoreFactory. It is consumed only by the cached store provider on the
  // next line, so it is resolved once per component.
  this.loadingPremiumProfileStoreFactoryProvider = LoadingPremiumProfileStoreFactory_Factory.create(provideStoreFactoryProvider, provideInstanceKeeperProvider, coroutinesDispatchersProvider, premiumProfileInAppRepositoryProvider, userPremiumStatusProvider, premiumProfileUpdaterProvider, authManagerProvider);
  // DoubleCheck caches the first store produced, so the controller and every later request in this
  // component share one store. The module's null check makes a null store fail on that first get.
  this.provideLoadingPremiumProfileStoreProvider = DoubleCheck.provider(LoadingPremiumProfileModule_ProvideLoadingPremiumProfileStoreFactory.create(loadingPremiumProfileStoreFactoryProvider));
      this.loadingPremiumProfileControllerImplProvider = LoadingPremiumProfileControllerImpl_Factory.create(coroutinesDispatchersProvider, premiumProfileCoordinatorProvider, provideLoadingPremiumProfileStoreProvider);
      // The raw cast lets the implementation provider be stored as a provider of the controller
      // interface. DoubleCheck makes the controller one per component, so repeated inject calls
      // hand every fragment the same controller.
      this.bindLoadingPremiumProfileControllerProvider = DoubleCheck.provider((Provider) loadingPremiumProfileControllerImplProvider);
    }

    private LoadingPremiumProfileFragment injectLoadingPremiumProfileFragment(
        LoadingPremiumProfileFragment instance) {
      // Injection order is controller, coordinator, dispatchers. The first injection is what
      // triggers creation of the store factory, store and controller.
      LoadingPremiumProfileFragment_MembersInjector.injectController(instance, bindLoadingPremiumProfileControllerProvider.get());
      // Unlike the controller, these two values are fetched from the dependencies object on every
      // inject, and a getter returning null fails with a NullPointerException.
      LoadingPremiumProfileFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNullFromComponent(loadingPremiumProfileDependencies.getPremiumProfileCoordinator()));
      LoadingPremiumProfileFragment_MembersInjector.injectCoroutinesDispatchersProvider(instance, Preconditions.checkNotNullFromComponent(loadingPremiumProfileDependencies.getCoroutinesDispatchersProvider()));
      return instance;
    }

    @Override
    public void inject(LoadingPremiumProfileFragment fragment) {
      injectLoadingPremiumProfileFragment(fragment);
    }

    /**
     * Each delegate class below resolves its dependency lazily, calling the matching getter on
     * every get with no caching, so the value returned is whatever the getter gives at that
     * moment; a null result throws a NullPointerException.
     */
    private static final class CoroutinesDispatchersProviderDelegate implements Provider<CoroutinesDispatchersProvider> {
      private final LoadingPremiumProfileDependencies loadingPremiumProfileDependencies;

      CoroutinesDispatchersProviderDelegate(LoadingPremiumProfileDependencies loadingPremiumProfileDependenciesParam) {
        this.loadingPremiumProfileDependencies = loadingPremiumProfileDependenciesParam;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(loadingPremiumProfileDependencies.getCoroutinesDispatchersProvider());
      }
    }

    /**
     * Same uncached pattern, supplying the coordinator that the controller factory receives.
     */
    private static final class CoordinatorProvider implements Provider<PremiumProfileCoordinator> {
      private final LoadingPremiumProfileDependencies loadingPremiumProfileDependencies;

      CoordinatorProvider(LoadingPremiumProfileDependencies loadingPremiumProfileDependenciesParam) {
        this.loadingPremiumProfileDependencies = loadingPremiumProfileDependenciesParam;
      }

      @Override
      public PremiumProfileCoordinator get() {
        return Preconditions.checkNotNullFromComponent(loadingPremiumProfileDependencies.getPremiumProfileCoordinator());
      }
    }

    /**
     * Supplies the StoreFactory handed to the store factory; it is read only when the store is
     * first built.
     */
    private static final class StoreFactoryProvider implements Provider<StoreFactory> {
      private final LoadingPremiumProfileDependencies loadingPremiumProfileDependencies;

      StoreFactoryProvider(LoadingPremiumProfileDependencies loadingPremiumProfileDependenciesParam) {
        this.loadingPremiumProfileDependencies = loadingPremiumProfileDependenciesParam;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(loadingPremiumProfileDependencies.getStoreFactory());
      }
    }

    /**
     * Supplies the in-app repository for the store factory, resolved at the same moment as the
     * StoreFactory.
     */
    private static final class InAppRepositoryProvider implements Provider<PremiumProfileInAppRepository> {
      private final LoadingPremiumProfileDependencies loadingPremiumProfileDependencies;

      InAppRepositoryProvider(LoadingPremiumProfileDependencies loadingPremiumProfileDependenciesParam) {
        this.loadingPremiumProfileDependencies = loadingPremiumProfileDependenciesParam;
      }

      @Override
      public PremiumProfileInAppRepository get() {
        return Preconditions.checkNotNullFromComponent(loadingPremiumProfileDependencies.getPremiumProfileInAppRepository());
      }
    }

    /**
     * Supplies the premium status Flow object itself, not values collected from it; collecting is
     * left to whatever the store factory does with it.
     */
    private static final class UserPremiumStatusFlowProvider implements Provider<Flow<UserPremiumStatus>> {
      private final LoadingPremiumProfileDependencies loadingPremiumProfileDependencies;

      UserPremiumStatusFlowProvider(LoadingPremiumProfileDependencies loadingPremiumProfileDependenciesParam) {
        this.loadingPremiumProfileDependencies = loadingPremiumProfileDependenciesParam;
      }

      @Override
      public Flow<UserPremiumStatus> get() {
        return Preconditions.checkNotNullFromComponent(loadingPremiumProfileDependencies.getUserPremiumStatus());
      }
    }

    /**
     * Supplies the profile updater for the store factory, under the same lazy null-checked
     * pattern.
     */
    private static final class PremiumProfileUpdaterProvider implements Provider<PremiumProfileUpdater> {
      private final LoadingPremiumProfileDependencies loadingPremiumProfileDependencies;

      PremiumProfileUpdaterProvider(LoadingPremiumProfileDependencies loadingPremiumProfileDependenciesParam) {
        this.loadingPremiumProfileDependencies = loadingPremiumProfileDependenciesParam;
      }

      @Override
      public PremiumProfileUpdater get() {
        return Preconditions.checkNotNullFromComponent(loadingPremiumProfileDependencies.getPremiumProfileUpdater());
      }
    }

    /**
     * Supplies the AuthManager, the last of the seven store factory inputs.
     */
    private static final class AuthManagerProvider implements Provider<AuthManager> {
      private final LoadingPremiumProfileDependencies loadingPremiumProfileDependencies;

      AuthManagerProvider(LoadingPremiumProfileDependencies loadingPremiumProfileDependenciesParam) {
        this.loadingPremiumProfileDependencies = loadingPremiumProfileDependenciesParam;
      }

      @Override
      public AuthManager get() {
        return Preconditions.checkNotNullFromComponent(loadingPremiumProfileDependencies.getAuthManager());
      }
    }
  }
}
