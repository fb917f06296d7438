/*
 * Wires the promocode screen's object graph. factory() returns a factory whose create checks its
 * four inputs for null and builds a component. The component's constructor lays out a chain of
 * providers once, and inject then fills a PromocodeFragment's controller and wallet coordinator.
 * Values from PromocodeDependencies are read through small provider classes that call its getter
 * on every get. The instance keeper, state keeper and product id are wrapped as fixed values. The
 * promocode store and the controller are cached, so one component hands out a single store and a
 * single controller.
 */
package mobi.garlavel.wallet.ui.promocode.di;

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
import mobi.garlavel.wallet.domain.repository.WalletRepository;
import mobi.garlavel.wallet.domain.store.balance.BalanceStore;
import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore;
import mobi.garlavel.wallet.domain.store.promocode.PromocodeStoreFactory;
import mobi.garlavel.wallet.domain.store.promocode.PromocodeStoreFactory_Factory;
import mobi.garlavel.wallet.ui.WalletCoordinator;
import mobi.garlavel.wallet.ui.promocode.controller.PromocodeController;
import mobi.garlavel.wallet.ui.promocode.controller.PromocodeControllerImpl;
import mobi.garlavel.wallet.ui.promocode.controller.PromocodeControllerImpl_Factory;
import mobi.garlavel.wallet.ui.promocode.platform.PromocodeFragment;
import mobi.garlavel.wallet.ui.promocode.platform.PromocodeFragment_MembersInjector;
import mobi.garlavel.wallet.ui.promocode.transformers.StateToViewModelTransformer;
import mobi.garlavel.wallet.ui.promocode.transformers.StateToViewModelTransformer_Factory;
import mobi.garlavel.wallet.utils.CustomTagHandler;

@DaggerGenerated
public final class DaggerPromocodeComponent {
    /**
     * The private constructor leaves the class as a holder for the static factory method only.
     */
    private DaggerPromocodeComponent() {
    }

    public static PromocodeComponent.Factory factory() {
        return new PromocodeComponentFactory();
    }

    private static final class PromocodeComponentFactory implements PromocodeComponent.Factory {
        private PromocodeComponentFactory() {
        }

        @Override // mobi.garlavel.wallet.ui.promocode.di.PromocodeComponent.Factory
        public PromocodeComponent create(PromocodeDependencies dependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper, String productId) {
            // All four arguments are rejected with NullPointerException here, before any provider
            // is built, so a missing product id fails at creation rather than when the store is
            // first requested.
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(instanceKeeper);
            Preconditions.checkNotNull(stateKeeper);
            Preconditions.checkNotNull(productId);
            // Each call builds a separate component with its own cached store and controller.
            return new PromocodeComponentImpl(dependencies, instanceKeeper, stateKeeper, productId);
        }
    }

    private static final class PromocodeComponentImpl implements PromocodeComponent {
        private Provider<BalanceStore> balanceStoreProvider;
        private final PromocodeComponentImpl component = this;
        private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;
        /**
         * Kept besides the providers because injectFragment reads the wallet coordinator straight
         * from it.
         */
        private final PromocodeDependencies dependencies;
        private Provider<CustomTagHandler> customTagHandlerProvider;
        private Provider<InstanceKeeper> instanceKeeperProvider;
        private Provider<PromocodeController> promocodeControllerProvider;
        private Provider<PromocodeControllerImpl> promocodeControllerImplProvider;
        private Provider<PromocodeStore> promocodeStoreProvider;
        private Provider<PromocodeStoreFactory> promocodeStoreFactoryProvider;
        /**
         * Holds the String passed to create as productId, under the name promocode; it feeds
         * PromocodeStoreFactory_Factory.
         */
        private Provider<String> promocodeProvider;
        private Provider<ResourcesProvider> resourcesProvider;
        private Provider<StateKeeper> stateKeeperProvider;
        private Provider<StateToViewModelTransformer> stateToViewModelTransformerProvider;
        private Provider<StoreFactory> storeFactoryProvider;
        private Provider<WalletCoordinator> walletCoordinatorProvider;
        private Provider<WalletRepository> walletRepositoryProvider;

        private PromocodeComponentImpl(PromocodeDependencies promocodeDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper, String str) {
            this.dependencies = promocodeDependencies;
            initialize(promocodeDependencies, instanceKeeper, stateKeeper, str);
        }

        /**
         * Builds providers only; no dependency getter runs and no object is created until
         * something calls get. Each step passes fields assigned by earlier steps, so moving a line
         * above the assignment it reads would hand a null provider to a factory and fail on the
         * first get.
         */
        private void initialize(PromocodeDependencies promocodeDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper, String str) {
            this.coroutinesDispatchersProvider = new DependencyCoroutinesDispatchersProvider(promocodeDependencies);
            this.resourcesProvider = new DependencyResourcesProvider(promocodeDependencies);
            DependencyCustomTagHandler dependencyCustomTagHandler = new DependencyCustomTagHandler(promocodeDependencies);
            this.customTagHandlerProvider = dependencyCustomTagHandler;
            // The transformer factory takes both the resources provider and the custom tag handler
            // provider; neither is cached, so each transformer request reads both getters again.
            this.stateToViewModelTransformerProvider = StateToViewModelTransformer_Factory.create(this.resourcesProvider, dependencyCustomTagHandler);
            this.storeFactoryProvider = new DependencyStoreFactory(promocodeDependencies);
            // InstanceFactory wraps an object that already exists, so every get returns that same
            // instance keeper; the state keeper and product id below are wrapped the same way.
            this.instanceKeeperProvider = InstanceFactory.create(instanceKeeper);
            this.walletRepositoryProvider = new DependencyWalletRepository(promocodeDependencies);
            this.stateKeeperProvider = InstanceFactory.create(stateKeeper);
            this.promocodeProvider = InstanceFactory.create(str);
            PromocodeStoreFactory_Factory create = PromocodeStoreFactory_Factory.create(this.storeFactoryProvider, this.instanceKeeperProvider, this.coroutinesDispatchersProvider, this.walletRepositoryProvider, this.stateKeeperProvider, this.promocodeProvider);
            this.promocodeStoreFactoryProvider = create;
            // DoubleCheck caches the first store it gets from
            // PromocodeModule_ProvidePromocodeStoreFactory, so the store factory and its six
            // inputs are resolved at most once per component and every later get returns that
            // store.
            Provider<PromocodeStore> provider = DoubleCheck.provider(PromocodeModule_ProvidePromocodeStoreFactory.create(create));
            this.promocodeStoreProvider = provider;
            this.walletCoordinatorProvider = new DependencyWalletCoordinator(promocodeDependencies);
            DependencyBalanceStore dependencyBalanceStore = new DependencyBalanceStore(promocodeDependencies);
            this.balanceStoreProvider = dependencyBalanceStore;
            // The cached store provider is passed in, not the raw store factory, so controllers
            // built here share the component's single store.
            Provider<PromocodeControllerImpl> create2 = PromocodeControllerImpl_Factory.create(this.coroutinesDispatchersProvider, this.stateToViewModelTransformerProvider, provider, this.walletCoordinatorProvider, dependencyBalanceStore);
            this.promocodeControllerImplProvider = create2;
            // The controller factory is wrapped in DoubleCheck and typed as the
            // PromocodeController interface; repeated injections with one component receive the
            // same controller.
            this.promocodeControllerProvider = DoubleCheck.provider((Provider) create2);
        }

        /**
         * The controller comes from the cached provider, while the wallet coordinator is read from
         * the dependencies directly; checkNotNullFromComponent throws NullPointerException if the
         * getter returns null.
         */
        private PromocodeFragment injectFragment(PromocodeFragment promocodeFragment) {
            PromocodeFragment_MembersInjector.injectController(promocodeFragment, this.promocodeControllerProvider.get());
            // Each call reads getWalletCoordinator again; whether this is the same object the
            // controller received through walletCoordinatorProvider depends on
            // PromocodeDependencies.
            PromocodeFragment_MembersInjector.injectWalletCoordinator(promocodeFragment, Preconditions.checkNotNullFromComponent(this.dependencies.getWalletCoordinator()));
            return promocodeFragment;
        }

        @Override // mobi.garlavel.wallet.ui.promocode.di.PromocodeComponent
        public void inject(PromocodeFragment promocodeFragment) {
            // The returned fragment is dropped because the fragment is changed in place.
            injectFragment(promocodeFragment);
        }

        /**
         * Adapts one getter of PromocodeDependencies to Provider, and the six classes below follow
         * the same pattern. Each get calls the getter anew with no caching and throws
         * NullPointerException when it returns null.
         */
        private static final class DependencyCoroutinesDispatchersProvider implements Provider<CoroutinesDispatchersProvider> {
            private final PromocodeDependencies dependencies;

            DependencyCoroutinesDispatchersProvider(PromocodeDependencies promocodeDependencies) {
                this.dependencies = promocodeDependencies;
            }

            @Override // javax.inject.Provider
            public CoroutinesDispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getCoroutinesDispatchersProvider());
            }
        }

        private static final class DependencyResourcesProvider implements Provider<ResourcesProvider> {
            private final PromocodeDependencies dependencies;

            DependencyResourcesProvider(PromocodeDependencies promocodeDependencies) {
                this.dependencies = promocodeDependencies;
            }

            @Override // javax.inject.Provider
            public ResourcesProvider get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getResourcesProvider());
            }
        }

        /**
         * Supplies the custom tag handler that initialize passes to the transformer factory.
         */
        private static final class DependencyCustomTagHandler implements Provider<CustomTagHandler> {
            private final PromocodeDependencies dependencies;

            DependencyCustomTagHandler(PromocodeDependencies promocodeDependencies) {
                this.dependencies = promocodeDependencies;
            }

            @Override // javax.inject.Provider
            public CustomTagHandler get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getCustomTagHandler());
            }
        }

        /**
         * Supplies the StoreFactory consumed by PromocodeStoreFactory_Factory; because the store
         * is cached, this getter is reached once per component, on the first store request.
         */
        private static final class DependencyStoreFactory implements Provider<StoreFactory> {
            private final PromocodeDependencies dependencies;

            DependencyStoreFactory(PromocodeDependencies promocodeDependencies) {
                this.dependencies = promocodeDependencies;
            }

            @Override // javax.inject.Provider
            public StoreFactory get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getStoreFactory());
            }
        }

        private static final class DependencyWalletRepository implements Provider<WalletRepository> {
            private final PromocodeDependencies dependencies;

            DependencyWalletRepository(PromocodeDependencies promocodeDependencies) {
                this.dependencies = promocodeDependencies;
            }

            @Override // javax.inject.Provider
            public WalletRepository get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getWalletRepository());
            }
        }

        private static final class DependencyWalletCoordinator implements Provider<WalletCoordinator> {
            private final PromocodeDependencies dependencies;

            DependencyWalletCoordinator(PromocodeDependencies promocodeDependencies) {
                this.dependencies = promocodeDependencies;
            }

            @Override // javax.inject.Provider
            public WalletCoordinator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getWalletCoordinator());
            }
        }

        /**
         * Supplies the balance store handed to the controller; because the controller is cached,
         * this getter runs once per component, when the first controller is built.
         */
        private static final class DependencyBalanceStore implements Provider<BalanceStore> {
            private final PromocodeDependencies dependencies;

            DependencyBalanceStore(PromocodeDependencies promocodeDependencies) {
                this.dependencies = promocodeDependencies;
            }

            @Override // javax.inject.Provider
            public BalanceStore get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getBalanceStore());
            }
        }
    }
}
