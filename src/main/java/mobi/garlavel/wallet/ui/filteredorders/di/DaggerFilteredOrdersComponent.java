/*
 * Wires the filtered-orders screen. A factory takes the outer dependencies, an instance keeper, a
 * state keeper and a product type, rejects any null, and builds ComponentImpl. Its constructor
 * runs initialize once, chaining providers: the wallet repository, store factory, keepers and
 * product type feed FilteredOrdersStoreFactory, which feeds a cached store. The store,
 * transformer, coordinator and analytics then feed a cached controller. inject fills a
 * FilteredOrdersFragment with that controller and a dispatcher provider. Values from the outer
 * dependencies are read through small adapter providers on each request, while the store and
 * controller are held once per component.
 */
package mobi.garlavel.wallet.ui.filteredorders.di;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.wallet.analytics.WalletAnalytics;
import mobi.garlavel.wallet.domain.entity.ProductType;
import mobi.garlavel.wallet.domain.repository.WalletRepository;
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore;
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStoreFactory;
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStoreFactory_Factory;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.filteredorders.controller.FilteredOrdersController;
import mobi.garlavel.wallet.ui.filteredorders.controller.FilteredOrdersControllerImpl;
import mobi.garlavel.wallet.ui.filteredorders.controller.FilteredOrdersControllerImpl_Factory;
import mobi.garlavel.wallet.ui.filteredorders.platform.FilteredOrdersFragment;
import mobi.garlavel.wallet.ui.filteredorders.platform.FilteredOrdersFragment_MembersInjector;
import mobi.garlavel.wallet.ui.filteredorders.transformer.StateToViewModelTransformer;
import mobi.garlavel.wallet.ui.filteredorders.transformer.StateToViewModelTransformer_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFilteredOrdersComponent {
  private DaggerFilteredOrdersComponent() {
  }

  // Returns a fresh stateless factory on each call; every create on it yields an independent
  // component with its own store and controller.
  public static FilteredOrdersComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FilteredOrdersComponent.Factory {
    @Override
    public FilteredOrdersComponent create(FilteredOrdersDependencies dependencies,
        InstanceKeeper instanceKeeper, StateKeeper stateKeeper, ProductType productType) {
      // All four arguments are required; a null throws NullPointerException here, before any
      // provider is wired.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(instanceKeeper);
      Preconditions.checkNotNull(stateKeeper);
      Preconditions.checkNotNull(productType);
      return new ComponentImpl(dependencies, instanceKeeper, stateKeeper, productType);
    }
  }

  private static final class ComponentImpl implements FilteredOrdersComponent {
    private final FilteredOrdersDependencies dependencies;

    private final ComponentImpl component = this;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProviderProvider;

    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<InstanceKeeper> instanceKeeperProvider;

    private Provider<StateKeeper> stateKeeperProvider;

    private Provider<ProductType> productTypeProvider;

    private Provider<WalletRepository> walletRepositoryProvider;

    private Provider<FilteredOrdersStoreFactory> filteredOrdersStoreFactoryProvider;

    private Provider<FilteredOrdersStore> filteredOrdersStoreProvider;

    private Provider<ResourcesProvider> resourcesProviderProvider;

    private Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;

    private Provider<WalletCoordinator> walletCoordinatorProvider;

    private Provider<WalletAnalytics> walletAnalyticsProvider;

    private Provider<FilteredOrdersControllerImpl> filteredOrdersControllerImplProvider;

    private Provider<FilteredOrdersController> filteredOrdersControllerProvider;

    private ComponentImpl(FilteredOrdersDependencies dependenciesParam,
        InstanceKeeper instanceKeeperParam, StateKeeper stateKeeperParam,
        ProductType productTypeParam) {
      // Kept for injectFilteredOrdersFragment, which reads the dispatcher provider straight from
      // it rather than through a provider field.
      this.dependencies = dependenciesParam;
      initialize(dependenciesParam, instanceKeeperParam, stateKeeperParam, productTypeParam);
    }

    private void initialize(final FilteredOrdersDependencies dependenciesParam,
        final InstanceKeeper instanceKeeperParam, final StateKeeper stateKeeperParam,
        final ProductType productTypeParam) {
      // Adapters like this one call into dependencies on each get, so they add no caching of their
      // own.
      this.coroutinesDispatchersProviderProvider = new CoroutinesDispatchersProviderFactory(dependenciesParam);
      this.storeFactoryProvider = new StoreFactoryProvider(dependenciesParam);
      // InstanceFactory wraps the fixed constructor arguments so they can go wherever a Provider
      // is expected; its get returns that same object every time.
      this.instanceKeeperProvider = InstanceFactory.create(instanceKeeperParam);
      this.stateKeeperProvider = InstanceFactory.create(stateKeeperParam);
      this.productTypeProvider = InstanceFactory.create(productTypeParam);
      this.walletRepositoryProvider = new WalletRepositoryProvider(dependenciesParam);
      // Order matters: each create captures the provider references it receives at this moment, so
      // every field used here must already be assigned above. Moving this assignment above the
      // adapter assignments would hand it null providers. FilteredOrdersStoreFactory itself is not
      // cached, so it is built anew whenever a store is built.
      this.filteredOrdersStoreFactoryProvider = FilteredOrdersStoreFactory_Factory.create(storeFactoryProvider, instanceKeeperProvider, stateKeeperProvider, coroutinesDispatchersProviderProvider, productTypeProvider, walletRepositoryProvider);
      // DoubleCheck caches the first store built, so everything in this component shares one
      // store; this line uses the FilteredOrdersModule_ProvideStoreFactory variant, not the
      // Companion one.
      this.filteredOrdersStoreProvider = DoubleCheck.provider(FilteredOrdersModule_ProvideStoreFactory.create(filteredOrdersStoreFactoryProvider));
      this.resourcesProviderProvider = new ResourcesProviderProvider(dependenciesParam);
      // The transformer is not cached; a new one is made each time the controller factory runs,
      // which the DoubleCheck below limits to once.
      this.stateToViewModelTransformerProvider = StateToViewModelTransformer_Factory.create(resourcesProviderProvider);
      this.walletCoordinatorProvider = new WalletCoordinatorProvider(dependenciesParam);
      this.walletAnalyticsProvider = new WalletAnalyticsProvider(dependenciesParam);
      this.filteredOrdersControllerImplProvider = FilteredOrdersControllerImpl_Factory.create(coroutinesDispatchersProviderProvider, filteredOrdersStoreProvider, stateToViewModelTransformerProvider, walletCoordinatorProvider, walletAnalyticsProvider);
      // The raw cast lets the implementation provider stand in for the controller type;
      // DoubleCheck makes every inject on this component receive the same controller instance.
      this.filteredOrdersControllerProvider = DoubleCheck.provider((Provider) filteredOrdersControllerImplProvider);
    }

    @Override
    public void inject(FilteredOrdersFragment fragment) {
      injectFilteredOrdersFragment(fragment);
    }

    private FilteredOrdersFragment injectFilteredOrdersFragment(FilteredOrdersFragment instance) {
      // The controller comes from the cached provider, while the dispatcher provider is fetched
      // from dependencies directly on each injection; checkNotNullFromComponent throws
      // NullPointerException if dependencies returns null.
      FilteredOrdersFragment_MembersInjector.injectController(instance, filteredOrdersControllerProvider.get());
      FilteredOrdersFragment_MembersInjector.injectCoroutinesDispatchersProvider(instance, Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider()));
      return instance;
    }

    /**
     * Each of these nested adapters forwards get to one getter on dependencies with a null check
     * and keeps nothing between calls, so the outer dependencies object decides whether the same
     * value comes back.
     */
    private static final class CoroutinesDispatchersProviderFactory implements Provider<CoroutinesDispatchersProvider> {
      private final FilteredOrdersDependencies dependencies;

      CoroutinesDispatchersProviderFactory(FilteredOrdersDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class StoreFactoryProvider implements Provider<StoreFactory> {
      private final FilteredOrdersDependencies dependencies;

      StoreFactoryProvider(FilteredOrdersDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
      }
    }

    private static final class WalletRepositoryProvider implements Provider<WalletRepository> {
      private final FilteredOrdersDependencies dependencies;

      WalletRepositoryProvider(FilteredOrdersDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public WalletRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getWalletRepository());
      }
    }

    private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
      private final FilteredOrdersDependencies dependencies;

      ResourcesProviderProvider(FilteredOrdersDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
      }
    }

    private static final class WalletCoordinatorProvider implements Provider<WalletCoordinator> {
      private final FilteredOrdersDependencies dependencies;

      WalletCoordinatorProvider(FilteredOrdersDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public WalletCoordinator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getWalletCoordinator());
      }
    }

    private static final class WalletAnalyticsProvider implements Provider<WalletAnalytics> {
      private final FilteredOrdersDependencies dependencies;

      WalletAnalyticsProvider(FilteredOrdersDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public WalletAnalytics get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getWalletAnalytics());
      }
    }
  }
}
