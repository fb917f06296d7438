package app.di;

import app.coroutines.DispatcherProvider;
import app.flow.Flow;
import app.paywall.PaywallActivityCallbacks;
import app.paywall.PaywallStrings;
import app.paywall.StateHolderProvider;
import app.res.ResourcesProvider;
import app.subscription.PremiumParams;
import analytics4.AnalyticsTracker;
import auth.prompt.AuthPrompter;
import billing.BillingManager;
import features.info.VelvoNixLauncher;
import store.StoreFactory;
import zy.b_2;
import zy.e_2;
import zy.f_2;

public final class ComponentFactories {

    /**
     * Passes the dependencies to e_2.a before building the component.
     */
    private static final class ComponentFactory implements PaywallComponent.Factory {

        @Override
        public PaywallComponent create(PaywallDependencies deps) {
            e_2.a(deps);
            return new ComponentImpl(deps);
        }
    }

    private static final class ComponentImpl implements PaywallComponent {

        private f_2<StateHolderProvider> dataProvider;

        /**
         * The component hands itself to its providers so they can build from it.
         */
        private final ComponentImpl self = this;

        private final PaywallDependencies dependencies;

        private ComponentImpl(PaywallDependencies dependencies) {
            this.dependencies = dependencies;
            initialize(dependencies);
        }

        /**
         * Runs once, from the constructor. The provider for id 0 is wrapped by b_2.d before
         * storing.
         */
        private void initialize(PaywallDependencies dependencies) {
            dataProvider = b_2.d(new ComponentProvider<>(self,0));
        }

        @Override
        public PaywallActivityCallbacks getPaywallNavigation() {
            return e_2.c(dependencies.getNavigationDeps());
        }

        /**
         * Always goes through the provider stored in initialize.
         */
        @Override
        public StateHolderProvider getProvider() {
            return dataProvider.get();
        }

        @Override
        public AnalyticsTracker getAnalytics() {
            return e_2.c(dependencies.getAnalyticsTracker());
        }

        @Override
        public PremiumParams getPreferences() {
            return e_2.c(dependencies.getNetworkClient());
        }

        @Override
        public BillingManager getBillingManager() {
            return e_2.c(dependencies.getImageLoader());
        }

        @Override
        public VelvoNixLauncher getVelvoNixDialogStarter() {
            return e_2.c(dependencies.getSessionProvider());
        }

        @Override
        public DispatcherProvider getCoroutinesDispatchersProvider() {
            return e_2.c(dependencies.getCoroutinesDispatchersProvider());
        }

        @Override
        public ResourcesProvider getResourcesProvider() {
            return e_2.c(dependencies.getResourcesProvider());
        }

        @Override
        public StoreFactory getStoreFactory() {
            return e_2.c(dependencies.getStoreFactory());
        }

        @Override
        public AuthPrompter getAuthManager() {
            return e_2.c(dependencies.getPaywallRouter());
        }

        @Override
        public PaywallStrings getPaywallLauncher() {
            return e_2.c(dependencies.getPurchaseSource());
        }

        @Override
        public Flow<Boolean> getPremiumState() {
            return e_2.c(dependencies.getLoadingState());
        }

        /**
         * Selects what to build by id. Only 0 is known and builds the state holder provider
         * through DataProvider.
         */
        private static final class ComponentProvider<T> implements f_2<T> {

            private final ComponentImpl component;

            private final int id;

            ComponentProvider(ComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // Unchecked cast: id 0 must only be used where T is StateHolderProvider,
                        // or callers fail at their own cast.
                        return (T) DataProvider.provideData(component);
                    default:
                        // An unknown id is a wiring error and fails at once, carrying the id.
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * Each call returns a new factory, and each create call builds a new component.
     */
    public static PaywallComponent.Factory createFactory() {
        return new ComponentFactory();
    }
}
