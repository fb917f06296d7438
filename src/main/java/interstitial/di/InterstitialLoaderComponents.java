/*
 * Builds the objects an InterstitialLoaderFragment needs and sets them on it. The factory checks
 * its three arguments and creates a component whose initialize wires two SwitchingProvider
 * bindings. Id 1 builds a BannerStoreFactory from dependencies, the InstanceKeeper and the
 * StateKeeper, and id 0 builds an InterstitialController that uses it. inject sets the lifecycle
 * listener from the cached id-0 provider and five more objects read directly from the
 * dependencies. The BannerStoreFactory and the listener are created on the first inject and reused
 * after that.
 */
package interstitial.di;

import mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment;

import interstitial.loader.FragmentInjector;

import ads.interstitial3.BannerStoreFactory;

import interstitial.controller.InterstitialController;
import interstitial.controller.ViewLifecycleListener;

public final class InterstitialLoaderComponents {
    /**
     * Returns a new stateless factory on each call; state lives only in the components it creates.
     */
    public static InterstitialLoaderInjector.Factory createFactory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements InterstitialLoaderInjector.Factory {
        /**
         * All three arguments go through dagger.internal.Preconditions.checkNotNull before the component is built, and the component
         * stores them exactly as passed.
         */
        @Override
        public InterstitialLoaderInjector create(InterstitialLoaderDependencies interstitialLoaderDependencies, viewmodel.keeper.InstanceKeeper options, app.statekeeper.StateKeeper environment) {
            dagger.internal.Preconditions.checkNotNull(interstitialLoaderDependencies);
            dagger.internal.Preconditions.checkNotNull(options);
            dagger.internal.Preconditions.checkNotNull(environment);
            return new ComponentImpl(interstitialLoaderDependencies, options, environment);
        }
    }

    /**
     * Keeps the factory's arguments for the life of the component; options and environment feed
     * only the BannerStoreFactory built by id 1.
     */
    private static final class ComponentImpl implements InterstitialLoaderInjector {
        private final viewmodel.keeper.InstanceKeeper options;

        private final InterstitialLoaderDependencies dependencies;

        private final app.statekeeper.StateKeeper environment;

        /**
         * Handed to the SwitchingProviders so that their get() can read this component's fields.
         */
        private final ComponentImpl self = this;

        private dagger.internal.Provider<InterstitialController> presenterProvider;

        private dagger.internal.Provider<ViewLifecycleListener> reporterProvider;

        private dagger.internal.Provider<BannerStoreFactory> loaderProvider;

        private ComponentImpl(InterstitialLoaderDependencies interstitialLoaderDependencies, viewmodel.keeper.InstanceKeeper instanceKeeper, app.statekeeper.StateKeeper stateKeeper) {
            this.options = instanceKeeper;
            this.dependencies = interstitialLoaderDependencies;
            this.environment = stateKeeper;
            // initialize creates providers without calling them, so building the component
            // constructs no ad objects.
            initialize(interstitialLoaderDependencies, instanceKeeper, stateKeeper);
        }

        static viewmodel.keeper.InstanceKeeper getOptions(ComponentImpl component) {
            return component.options;
        }

        static InterstitialLoaderDependencies getDependencies(ComponentImpl component) {
            return component.dependencies;
        }

        /**
         * Returns a raw provider, so callers cast its get() result, as case 0 does for
         * BannerStoreFactory.
         */
        static dagger.internal.Provider getLoaderProvider(ComponentImpl component) {
            return component.loaderProvider;
        }

        static app.statekeeper.StateKeeper getEnvironment(ComponentImpl component) {
            return component.environment;
        }

        private void initialize(InterstitialLoaderDependencies interstitialLoaderDependencies,
                viewmodel.keeper.InstanceKeeper instanceKeeper, app.statekeeper.StateKeeper stateKeeper) {
            // DoubleCheck caches the first BannerStoreFactory, so every InterstitialController
            // this component builds shares it.
            this.loaderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<BannerStoreFactory>(self, 1));
            // Left unwrapped: each get() on presenterProvider builds a new InterstitialController.
            this.presenterProvider = new SwitchingProvider<InterstitialController>(self, 0);
            // Wraps the value presenterProvider holds at this moment, so presenterProvider must be
            // assigned first. The raw cast lets the id-0 provider serve as the
            // ViewLifecycleListener source, and DoubleCheck makes that InterstitialController a
            // single per-component instance.
            this.reporterProvider = dagger.internal.DoubleCheck.provider((dagger.internal.Provider) presenterProvider);
        }

        private InterstitialLoaderFragment injectFragment(InterstitialLoaderFragment instance) {
            // The first inject builds the InterstitialController here, and with it the
            // BannerStoreFactory; a second inject on this component reuses both.
            FragmentInjector.injectLifecycleListener(instance, reporterProvider.get());
            // These five come from the dependencies getters on every injection, uncached, and
            // checkNotNullFromComponent throws if any of them returns null.
            FragmentInjector.injectFullscreenAdShowingManager(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getFullscreenAdShowingManager()));
            FragmentInjector.injectBannerAdController(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getBannerAdController()));
            FragmentInjector.injectNeedShowAdOnStartManager(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNeedShowAdOnStartManager()));
            FragmentInjector.injectRootMenuItemProvider(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRootMenuItemProvider()));
            FragmentInjector.injectAdOnStartLoader(instance, dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAdOnStartLoader()));
            return instance;
        }

        @Override
        public void inject(InterstitialLoaderFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Same scheme as elsewhere: the id fixed in initialize selects the case, and the component
         * supplies inputs through its static accessors.
         */
        private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
            private final int id;

            private final ComponentImpl component;

            SwitchingProvider(ComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0: // interstitial.controller.InterstitialController
                    // Reads the dispatchers provider and four config objects from dependencies at
                    // build time, and takes the BannerStoreFactory from the cached loaderProvider.
                    InterstitialController interstitialController = new InterstitialController(dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getCoroutinesDispatchersProvider()), (BannerStoreFactory) getLoaderProvider(component).get(), dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getAdmobInterstitialSeparatedActivityConfig()), dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getMaxInterstitialSeparatedActivityConfig()), dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getAppOpenSeparatedActivityConfig()), dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getInterstitialProgressBarCriterion()));
                    return (T) interstitialController;

                    case 1: // ads.interstitial3.BannerStoreFactory
                    // options and environment are passed as stored, without the dagger.internal.Preconditions.checkNotNullFromComponent call
                    // applied to the dependency getters.
                    BannerStoreFactory bannerStoreFactory = new BannerStoreFactory(dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getStoreFactory()), getOptions(component), dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getCoroutinesDispatchersProvider()), dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getPrivacyController()), getEnvironment(component), dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getAdOnStartLoader()), dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getBannerAdController()), dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getActivity()), dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getAdInitializer()), dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getFullscreenAdShowingManager()));
                    return (T) bannerStoreFactory;

                    default:
                    // initialize uses only ids 0 and 1, so this is reached only by an id with no
                    // case.
                    throw new AssertionError(id);
                }
            }
        }
    }
}
