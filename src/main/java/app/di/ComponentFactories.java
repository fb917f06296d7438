/*
 * Builds the paywall component graph: createFactory returns a factory whose create takes
 * PaywallDependencies and returns a component. Every getter except getProvider forwards to a
 * getter on the dependencies and fails if that getter returns null. getProvider instead returns a
 * StateHolderProvider that the component builds itself through DataProvider.provideData. That
 * value is cached, so repeated getProvider calls share one instance.
 */
package app.di;

import app.coroutines.DispatcherProvider;
import kotlinx.coroutines.flow.Flow;
import app.paywall.PaywallActivityCallbacks;
import app.paywall.PaywallStrings;
import app.paywall.StateHolderProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import app.subscription.PremiumParams;
import mobi.garlavel.core.analytics.AnalyticsTracker;
import auth.prompt.AuthPrompter;
import billing.BillingManager;
import features.info.VelvoNixLauncher;
import store.StoreFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ComponentFactories {

    /**
     * Passes the dependencies to Preconditions.checkNotNull before building the component.
     */
    private static final class ComponentFactory implements PaywallComponent.Factory {

        @Override
        public PaywallComponent create(PaywallDependencies deps) {
            Preconditions.checkNotNull(deps);
            return new ComponentImpl(deps);
        }
    }

    private static final class ComponentImpl implements PaywallComponent {

        /**
         * Assigned only in initialize. Because it holds the DoubleCheck-wrapped provider, the
         * first get() builds the StateHolderProvider and later calls reuse that same object.
         */
        private Provider<StateHolderProvider> dataProvider;

        /**
         * Field initializers run before the constructor body, so self is already set when the
         * constructor calls initialize and passes it on to ComponentProvider.
         */
        private final ComponentImpl self = this;

        private final PaywallDependencies dependencies;

        private ComponentImpl(PaywallDependencies dependencies) {
            this.dependencies = dependencies;
            initialize(dependencies);
        }

        /**
         * Runs once, from the constructor. The provider for id 0 is wrapped by DoubleCheck.provider before
         * storing.
         */
        private void initialize(PaywallDependencies dependencies) {
            dataProvider = DoubleCheck.provider(new ComponentProvider<>(self,0));
        }

        @Override
        public PaywallActivityCallbacks getPaywallNavigation() {
            // checkNotNullFromComponent throws if the dependency returns null, so a missing
            // binding fails at this call and not later where the value is used; each forwarding
            // getter below works the same way.
            return Preconditions.checkNotNullFromComponent(dependencies.getNavigationDeps());
        }

        @Override
        public StateHolderProvider getProvider() {
            return dataProvider.get();
        }

        @Override
        public AnalyticsTracker getAnalytics() {
            return Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker());
        }

        @Override
        public PremiumParams getPreferences() {
            return Preconditions.checkNotNullFromComponent(dependencies.getNetworkClient());
        }

        @Override
        public BillingManager getBillingManager() {
            return Preconditions.checkNotNullFromComponent(dependencies.getImageLoader());
        }

        @Override
        public VelvoNixLauncher getVelvoNixDialogStarter() {
            return Preconditions.checkNotNullFromComponent(dependencies.getSessionProvider());
        }

        @Override
        public DispatcherProvider getCoroutinesDispatchersProvider() {
            return Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider());
        }

        @Override
        public ResourcesProvider getResourcesProvider() {
            return Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
        }

        @Override
        public StoreFactory getStoreFactory() {
            return Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory());
        }

        @Override
        public AuthPrompter getAuthManager() {
            return Preconditions.checkNotNullFromComponent(dependencies.getPaywallRouter());
        }

        @Override
        public PaywallStrings getPaywallLauncher() {
            return Preconditions.checkNotNullFromComponent(dependencies.getPurchaseSource());
        }

        @Override
        public Flow<Boolean> getPremiumState() {
            return Preconditions.checkNotNullFromComponent(dependencies.getLoadingState());
        }

        /**
         * Chooses the binding to produce from an integer id. Only id 0 is handled, and it builds
         * the StateHolderProvider.
         */
        private static final class ComponentProvider<T> implements Provider<T> {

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
                        // Unchecked cast; initialize pairs id 0 only with
                        // Provider<StateHolderProvider>, so T matches here.
                        return (T) DataProvider.provideData(component);
                    default:
                        // Any other id means the providers were wired wrongly; the AssertionError
                        // carries the id.
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * Each call returns a new factory with no state of its own; components built from it share
     * nothing.
     */
    public static PaywallComponent.Factory createFactory() {
        return new ComponentFactory();
    }
}
