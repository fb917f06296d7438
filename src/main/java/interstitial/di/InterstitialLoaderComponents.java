package interstitial.di;

import mobi.garlavel.interstitial.onstart.mvi.ui.InterstitialLoaderFragment;

import interstitial.loader.FragmentInjector;

import ads.interstitial3.BannerStoreFactory;

import interstitial.controller.InterstitialController;
import interstitial.controller.ViewLifecycleListener;

/**
 * Wires InterstitialLoaderFragment from InterstitialLoaderDependencies plus the two values passed
 * to the factory. Each create call yields an independent component with its own providers.
 */
public final class InterstitialLoaderComponents {
    public static InterstitialLoaderInjector.Factory createFactory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements InterstitialLoaderInjector.Factory {
        /**
         * All three arguments go through zy.e_2.a before the component is built, and the component
         * stores them exactly as passed.
         */
        @Override
        public InterstitialLoaderInjector create(InterstitialLoaderDependencies interstitialLoaderDependencies, mk.c_2 options, ok.f_2 environment) {
            zy.e_2.a(interstitialLoaderDependencies);
            zy.e_2.a(options);
            zy.e_2.a(environment);
            return new ComponentImpl(interstitialLoaderDependencies, options, environment);
        }
    }

    private static final class ComponentImpl implements InterstitialLoaderInjector {
        private final mk.c_2 options;

        private final InterstitialLoaderDependencies dependencies;

        private final ok.f_2 environment;

        /**
         * Field initializers run before the constructor body, so this is set by the time
         * initialize hands it to each SwitchingProvider.
         */
        private final ComponentImpl self = this;

        private zy.f_2<InterstitialController> presenterProvider;

        private zy.f_2<ViewLifecycleListener> reporterProvider;

        private zy.f_2<BannerStoreFactory> loaderProvider;

        private ComponentImpl(InterstitialLoaderDependencies interstitialLoaderDependencies, mk.c_2 instanceKeeper, ok.f_2 stateKeeper) {
            this.options = instanceKeeper;
            this.dependencies = interstitialLoaderDependencies;
            this.environment = stateKeeper;
            initialize(interstitialLoaderDependencies, instanceKeeper, stateKeeper);
        }

        static mk.c_2 getOptions(ComponentImpl component) {
            return component.options;
        }

        static InterstitialLoaderDependencies getDependencies(ComponentImpl component) {
            return component.dependencies;
        }

        static zy.f_2 getLoaderProvider(ComponentImpl component) {
            return component.loaderProvider;
        }

        static ok.f_2 getEnvironment(ComponentImpl component) {
            return component.environment;
        }

        /**
         * Case 0 of SwitchingProvider reads loaderProvider, so loaderProvider must be assigned
         * before presenterProvider or reporterProvider is first asked for a value.
         * reporterProvider wraps presenterProvider itself, so both end up in case 0.
         */
        private void initialize(InterstitialLoaderDependencies interstitialLoaderDependencies,
                mk.c_2 instanceKeeper, ok.f_2 stateKeeper) {
            this.loaderProvider = zy.b_2.d(new SwitchingProvider<BannerStoreFactory>(self, 1));
            // Kept unwrapped, so every get() on this field runs case 0 again and builds a new
            // InterstitialController.
            this.presenterProvider = new SwitchingProvider<InterstitialController>(self, 0);
            this.reporterProvider = zy.b_2.d(presenterProvider);
        }

        /**
         * Dependency values are read from InterstitialLoaderDependencies on every injection rather
         * than kept in the component.
         */
        private InterstitialLoaderFragment injectFragment(InterstitialLoaderFragment instance) {
            FragmentInjector.injectLifecycleListener(instance, reporterProvider.get());
            FragmentInjector.injectFullscreenAdShowingManager(instance, zy.e_2.c(dependencies.getFullscreenAdShowingManager()));
            FragmentInjector.injectBannerAdController(instance, zy.e_2.c(dependencies.getBannerAdController()));
            FragmentInjector.injectNeedShowAdOnStartManager(instance, zy.e_2.c(dependencies.getNeedShowAdOnStartManager()));
            FragmentInjector.injectRootMenuItemProvider(instance, zy.e_2.c(dependencies.getRootMenuItemProvider()));
            FragmentInjector.injectAdOnStartLoader(instance, zy.e_2.c(dependencies.getAdOnStartLoader()));
            return instance;
        }

        @Override
        public void inject(InterstitialLoaderFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Maps an id to one construction recipe, and each get() runs that recipe again. The (T)
         * cast is unchecked. An id paired with the wrong type argument therefore fails only as a
         * ClassCastException where the caller uses the result.
         */
        private static final class SwitchingProvider<T> implements zy.f_2<T> {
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
                    InterstitialController interstitialController = new InterstitialController(zy.e_2.c(getDependencies(component).getCoroutinesDispatchersProvider()), (BannerStoreFactory) getLoaderProvider(component).get(), zy.e_2.c(getDependencies(component).getAdmobInterstitialSeparatedActivityConfig()), zy.e_2.c(getDependencies(component).getMaxInterstitialSeparatedActivityConfig()), zy.e_2.c(getDependencies(component).getAppOpenSeparatedActivityConfig()), zy.e_2.c(getDependencies(component).getInterstitialProgressBarCriterion()));
                    return (T) interstitialController;

                    case 1: // ads.interstitial3.BannerStoreFactory
                    // options and environment are passed as stored, without the zy.e_2.c call
                    // applied to the dependency getters.
                    BannerStoreFactory bannerStoreFactory = new BannerStoreFactory(zy.e_2.c(getDependencies(component).getStoreFactory()), getOptions(component), zy.e_2.c(getDependencies(component).getCoroutinesDispatchersProvider()), zy.e_2.c(getDependencies(component).getPrivacyController()), getEnvironment(component), zy.e_2.c(getDependencies(component).getAdOnStartLoader()), zy.e_2.c(getDependencies(component).getBannerAdController()), zy.e_2.c(getDependencies(component).getActivity()), zy.e_2.c(getDependencies(component).getAdInitializer()), zy.e_2.c(getDependencies(component).getFullscreenAdShowingManager()));
                    return (T) bannerStoreFactory;

                    default:
                    // initialize creates only ids 0 and 1, so any other id is a wiring error.
                    throw new AssertionError(id);
                }
            }
        }
    }
}
