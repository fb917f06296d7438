/*
 * Builds the dependency graph for AdmobRewardedLoaderFragment and injects its controller.
 * factory().create checks the fragment, the AdmobRewardedDependencies, the InstanceKeeper and the
 * StateKeeper for null, then builds a component with a new AdmobRewardedModule. initialize wires
 * every provider once: the fragment and both keepers become fixed-instance providers, while the
 * dispatchers, store factory, privacy controller and wallet rewarded controller are read from the
 * dependencies object on each get(). The store factory and the controller are cached per
 * component, so inject hands each fragment the controller that component owns, and that controller
 * uses the component's single store factory.
 */
package mobi.garlavel.rewarded.di;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import com.arkivanov.essenty.statekeeper.StateKeeper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.common.mobi.garlavel.interstitial.rewarded.ui.StateToModelTransformer_Factory;
import mobi.garlavel.core.ads.rewarded.RewardedController;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.rewarded.store.AdmobRewardedStoreFactory;
import mobi.garlavel.rewarded.store.AdmobRewardedStoreFactory_Factory;
import mobi.garlavel.rewarded.ui.AdmobRewardedLoaderFragment;
import mobi.garlavel.rewarded.ui.AdmobRewardedLoaderFragment_MembersInjector;
import mobi.garlavel.rewarded.ui.controller.AdmobRewardedController;
import mobi.garlavel.rewarded.ui.controller.AdmobRewardedControllerImpl;
import mobi.garlavel.rewarded.ui.controller.AdmobRewardedControllerImpl_Factory;

@DaggerGenerated
public final class DaggerAdmobRewardedComponent {

    /**
     * Holds no state, so each create call yields an independent component with its own module and
     * its own cached objects.
     */
    private static final class AdmobRewardedComponentFactory implements AdmobRewardedComponent.Factory {
        private AdmobRewardedComponentFactory() {
        }

        @Override // mobi.garlavel.rewarded.di.AdmobRewardedComponent.Factory
        public AdmobRewardedComponent create(AdmobRewardedLoaderFragment admobRewardedLoaderFragment, AdmobRewardedDependencies admobRewardedDependencies, InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
            // Any null argument throws NullPointerException here, before wiring starts, so a
            // component is never built with a missing input.
            Preconditions.checkNotNull(admobRewardedLoaderFragment);
            Preconditions.checkNotNull(admobRewardedDependencies);
            Preconditions.checkNotNull(instanceKeeper);
            Preconditions.checkNotNull(stateKeeper);
            return new AdmobRewardedComponentImpl(new AdmobRewardedModule(), admobRewardedDependencies, admobRewardedLoaderFragment, instanceKeeper, stateKeeper);
        }
    }

    private DaggerAdmobRewardedComponent() {
    }

    /**
     * Returns a new stateless factory on every call, so callers may keep it or discard it.
     */
    public static AdmobRewardedComponent.Factory factory() {
        return new AdmobRewardedComponentFactory();
    }

    /**
     * Holds all provider fields for one fragment graph. The fields are set only in initialize and
     * never reassigned, so repeated inject calls on the same component see the same cached
     * objects.
     */
    private static final class AdmobRewardedComponentImpl implements AdmobRewardedComponent {
        private final AdmobRewardedComponentImpl admobRewardedComponentImpl;
        private Provider<AdmobRewardedControllerImpl> admobRewardedControllerImplProvider;
        private Provider<AdmobRewardedLoaderFragment> admobRewardedLoaderFragmentProvider;
        private Provider<AdmobRewardedStoreFactory> admobRewardedStoreFactoryProvider;
        private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;
        private Provider<InstanceKeeper> instanceKeeperProvider;
        private Provider<AdmobRewardedController> provideControllerProvider;
        private Provider<PrivacyController> privacyControllerProvider;
        private Provider<StateKeeper> stateKeeperProvider;
        private Provider<StoreFactory> storeFactoryProvider;
        private Provider<RewardedController> walletRewardedControllerProvider;
        private Provider<RewardedController> provideRewardedInterstitialControllerProvider;

        /**
         * Adapts dependencies.getCoroutinesDispatchersProvider to a Provider. The value is read
         * again on every get(), and a null result throws NullPointerException.
         */
        private static final class DispatchersProviderFactory implements Provider<CoroutinesDispatchersProvider> {
            private final AdmobRewardedDependencies admobRewardedDependencies;

            DispatchersProviderFactory(AdmobRewardedDependencies admobRewardedDependencies) {
                this.admobRewardedDependencies = admobRewardedDependencies;
            }

            @Override // javax.inject.Provider
            public CoroutinesDispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(this.admobRewardedDependencies.getCoroutinesDispatchersProvider());
            }
        }

        /**
         * Follows the same pattern as DispatchersProviderFactory, for getPrivacyController.
         */
        private static final class PrivacyControllerProvider2 implements Provider<PrivacyController> {
            private final AdmobRewardedDependencies admobRewardedDependencies;

            PrivacyControllerProvider2(AdmobRewardedDependencies admobRewardedDependencies) {
                this.admobRewardedDependencies = admobRewardedDependencies;
            }

            @Override // javax.inject.Provider
            public PrivacyController get() {
                return Preconditions.checkNotNullFromComponent(this.admobRewardedDependencies.getPrivacyController());
            }
        }

        /**
         * Follows the same pattern, for getStoreFactory.
         */
        private static final class StoreFactoryProvider implements Provider<StoreFactory> {
            private final AdmobRewardedDependencies admobRewardedDependencies;

            StoreFactoryProvider(AdmobRewardedDependencies admobRewardedDependencies) {
                this.admobRewardedDependencies = admobRewardedDependencies;
            }

            @Override // javax.inject.Provider
            public StoreFactory get() {
                return Preconditions.checkNotNullFromComponent(this.admobRewardedDependencies.getStoreFactory());
            }
        }

        /**
         * Follows the same pattern, for getWalletRewardedController. Its result feeds the module's
         * qualified controller binding rather than the fragment directly.
         */
        private static final class WalletRewardedControllerProvider implements Provider<RewardedController> {
            private final AdmobRewardedDependencies admobRewardedDependencies;

            WalletRewardedControllerProvider(AdmobRewardedDependencies admobRewardedDependencies) {
                this.admobRewardedDependencies = admobRewardedDependencies;
            }

            @Override // javax.inject.Provider
            public RewardedController get() {
                return Preconditions.checkNotNullFromComponent(this.admobRewardedDependencies.getWalletRewardedController());
            }
        }

        private AdmobRewardedComponentImpl(AdmobRewardedModule admobRewardedModule, AdmobRewardedDependencies admobRewardedDependencies, AdmobRewardedLoaderFragment admobRewardedLoaderFragment, InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
            this.admobRewardedComponentImpl = this;
            initialize(admobRewardedModule, admobRewardedDependencies, admobRewardedLoaderFragment, instanceKeeper, stateKeeper);
        }

        /**
         * Each provider is created before any factory that takes it. The fragment and wallet
         * controller providers come before the module binding, that binding and both keepers come
         * before the store factory, and the store factory comes before the controller.
         */
        private void initialize(AdmobRewardedModule admobRewardedModule, AdmobRewardedDependencies admobRewardedDependencies, AdmobRewardedLoaderFragment admobRewardedLoaderFragment, InstanceKeeper instanceKeeper, StateKeeper stateKeeper) {
            DispatchersProviderFactory dispatchersProviderFactory = new DispatchersProviderFactory(admobRewardedDependencies);
            this.coroutinesDispatchersProvider = dispatchersProviderFactory;
            this.storeFactoryProvider = new StoreFactoryProvider(admobRewardedDependencies);
            PrivacyControllerProvider2 privacyControllerProvider2 = new PrivacyControllerProvider2(admobRewardedDependencies);
            this.privacyControllerProvider = privacyControllerProvider2;
            // Wraps the fragment passed to create, so every request returns that same object.
            this.admobRewardedLoaderFragmentProvider = InstanceFactory.create(admobRewardedLoaderFragment);
            WalletRewardedControllerProvider walletRewardedControllerProvider2 = new WalletRewardedControllerProvider(admobRewardedDependencies);
            this.walletRewardedControllerProvider = walletRewardedControllerProvider2;
            // The module binding receives the wallet controller from the dependencies and yields
            // the qualified controller that the store factory consumes below.
            Provider<RewardedController> provider = AdmobRewardedModule_ProvideRewardedInterstitialControllerFactory.create(admobRewardedModule, this.admobRewardedLoaderFragmentProvider, walletRewardedControllerProvider2);
            this.provideRewardedInterstitialControllerProvider = provider;
            this.instanceKeeperProvider = InstanceFactory.create(instanceKeeper);
            Provider<StateKeeper> create = InstanceFactory.create(stateKeeper);
            this.stateKeeperProvider = create;
            // DoubleCheck makes the first get() build the store factory and return that same
            // instance afterwards, which matches its fragment scope. The locals passed here are
            // the same objects as the fields set above.
            Provider<AdmobRewardedStoreFactory> provider2 = DoubleCheck.provider(AdmobRewardedStoreFactory_Factory.create(this.storeFactoryProvider, dispatchersProviderFactory, privacyControllerProvider2, provider, this.instanceKeeperProvider, create));
            this.admobRewardedStoreFactoryProvider = provider2;
            // The controller receives the dispatchers, a transformer from
            // StateToModelTransformer_Factory and the cached store factory provider, so every
            // controller built here shares one store factory.
            Provider<AdmobRewardedControllerImpl> provider3 = AdmobRewardedControllerImpl_Factory.create(this.coroutinesDispatchersProvider, StateToModelTransformer_Factory.create(), provider2);
            this.admobRewardedControllerImplProvider = provider3;
            // The raw cast lets the implementation provider serve as the AdmobRewardedController
            // binding. Wrapping it in DoubleCheck yields one controller per component, even if
            // fragments are injected more than once.
            this.provideControllerProvider = DoubleCheck.provider((Provider) provider3);
        }

        @CanIgnoreReturnValue
        private AdmobRewardedLoaderFragment injectAdmobRewardedLoaderFragment(AdmobRewardedLoaderFragment admobRewardedLoaderFragment) {
            AdmobRewardedLoaderFragment_MembersInjector.injectController(admobRewardedLoaderFragment, this.provideControllerProvider.get());
            return admobRewardedLoaderFragment;
        }

        @Override // mobi.garlavel.rewarded.di.AdmobRewardedComponent
        public void inject(AdmobRewardedLoaderFragment admobRewardedLoaderFragment) {
            injectAdmobRewardedLoaderFragment(admobRewardedLoaderFragment);
        }
    }
}
