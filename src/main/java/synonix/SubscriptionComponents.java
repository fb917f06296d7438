/*
 * Builds a SynoNixComponent whose accessors hand out objects for the premium screen, all but one
 * taken straight from the SynoNixDependencies given to create. factory() returns a factory, and
 * its create null-checks the dependencies before building a component. The component's initialize
 * sets up one DoubleCheck holder with id 0. Each forwarding accessor calls its dependency getter
 * on every call and passes the result through checkNotNullFromComponent. Only getNavigator's
 * object is built here: its first call runs PremiumParamsFactory with this component, and later
 * calls return that cached object.
 */
package synonix;

import appicon3.AppIconRouter;
import appicon3.AppIconViewModelProvider;
import cyrara.TelmeViaApi;
import cyrara.RouterProvider;
import co.telralio.subscription.common.UserPremiumParams;
import app.coroutines.DispatcherProvider;
import features.info.VelvoNixLauncher;
import kotlinx.coroutines.flow.Flow;
import garvivo.GarviVoChangerRouter;
import garvivo.GarviVoChangerViewModelProvider;
import app.prefs2.PrefsEditor;
import app.premium.PremiumActivityInjector;
import app.premium.PremiumViewModelProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import store.StoreFactory;
import app.subscription.PremiumParams;
import dagger.internal.Provider;

/**
 * Wires the premium screen from a single SynoNixDependencies.
 */
public final class SubscriptionComponents {

    /**
     * Returns a fresh, stateless factory on every call.
     */
    public static SynoNixComponent.Factory factory() {
        return new ComponentFactoryImpl();
    }

    private static final class ComponentFactoryImpl implements SynoNixComponent.Factory {
        @Override
        public SynoNixComponent create(SynoNixDependencies synoNixDependencies) {
            // The dependencies pass through dagger.internal.Preconditions.checkNotNull before the component is built.
            dagger.internal.Preconditions.checkNotNull(synoNixDependencies);
            // Each create call yields an independent component with its own cached navigator.
            return new SubscriptionComponentImpl(synoNixDependencies);
        }
    }

    private static final class SubscriptionComponentImpl implements SynoNixComponent {

        /**
         * The only cached binding; initialize fills it and getNavigator reads it.
         */
        private Provider<PremiumViewModelProvider> premiumViewModelProvider;

        /**
         * Set by its initializer before the constructor body runs, so initialize can already pass
         * it to ProviderImpl.
         */
        private final SubscriptionComponentImpl subscriptionComponentImpl = this;

        private final SynoNixDependencies synoNixDependencies;

        private SubscriptionComponentImpl(SynoNixDependencies synoNixDependencies) {
            this.synoNixDependencies = synoNixDependencies;
            initialize(synoNixDependencies);
        }

        private void initialize(SynoNixDependencies synoNixDependencies) {
            this.premiumViewModelProvider = dagger.internal.DoubleCheck.provider(new ProviderImpl<PremiumViewModelProvider>(subscriptionComponentImpl, 0));
        }

        @Override
        public PremiumActivityInjector premiumActivityInjector() {
            // There is no caching here or in the accessors below: each call reads the dependencies
            // object again, and a null from it throws NullPointerException.
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getPremiumRouter());
        }

        @Override
        public PremiumViewModelProvider getNavigator() {
            // DoubleCheck builds the object once, under a lock, and returns that same object on
            // every later call.
            return premiumViewModelProvider.get();
        }

        @Override
        public PrefsEditor prefsEditor() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getPremiumSessionTracker());
        }

        @Override
        public PremiumParams premiumParams() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getPremiumDataSource());
        }

        @Override
        public Flow<UserPremiumParams> userPremiumParamsFlow() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getUserPremiumParamsFlow());
        }

        @Override
        public VelvoNixLauncher velvoNixLauncher() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getPremiumNavigator());
        }

        @Override
        public DispatcherProvider getCoroutinesDispatchersProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getCoroutinesDispatchersProvider());
        }

        @Override
        public ResourcesProvider getResourcesProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getResourcesProvider());
        }

        @Override
        public StoreFactory getStoreFactory() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getStoreFactory());
        }

        @Override
        public AppIconViewModelProvider appIconViewModelProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getPremiumAnalytics());
        }

        @Override
        public GarviVoChangerRouter garviVoChangerRouter() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getPremiumPremiumController());
        }

        @Override
        public GarviVoChangerViewModelProvider garviVoChangerViewModelProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getGarviVoChangerViewModelProvider());
        }

        @Override
        public RouterProvider telmeViaRouterProvider() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getTelmeViaRouter());
        }

        @Override
        public TelmeViaApi telmeViaApi() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getTelmeViaApi());
        }

        @Override
        public AppIconRouter appIconRouter() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.synoNixDependencies.getPremiumUiHelper());
        }

        /**
         * Holds the component and an id; get() passes the component itself to
         * PremiumParamsFactory.
         */
        private static final class ProviderImpl<T> implements Provider<T> {

            private final SubscriptionComponentImpl subscriptionComponentImpl;

            private final int id;

            ProviderImpl(SubscriptionComponentImpl subscriptionComponentImpl, int id) {
                this.subscriptionComponentImpl = subscriptionComponentImpl;
                this.id = id;
            }

            // Only binding 0 exists in this component.
            @Override
            public T get() {
                int i = this.id;

                // Any id other than 0 throws an AssertionError that carries the id.
                if (i != 0) {
                    throw new AssertionError(i);
                } else {
                    // The component passes itself in, so SynoNixContainerProvider can call back
                    // into the forwarding accessors while it builds; checkNotNullFromProvides then
                    // null-checks the result.
                    return (T) PremiumParamsFactory.createPremiumParams(this.subscriptionComponentImpl);
                }
            }
        }
    }

}
