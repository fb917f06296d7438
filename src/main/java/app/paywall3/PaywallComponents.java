/*
 * Builds the dependency graph for a paywall container fragment from a parent dependency set, the
 * host activity and a source value. The factory null-checks its inputs and creates one
 * subcomponent holding four lazily created, memoized providers. One Cicerone instance feeds both
 * the router and the navigator holder, and the router feeds the paywall coordinator. Fragment
 * injection pulls from these providers, while most other accessors pass parent values through with
 * a null check.
 */
package app.paywall3;

import androidx.appcompat.app.AppCompatActivity;

import mobi.garlavel.core.analytics.AnalyticsTracker;
import app.api.di.ApiClientHolderFactory;
import app.api.di.ApiFactory;
import app.api.di.ApiServiceFactory;
import app.api.di.BuilderFragmentFactory;
import app.api.di.FragmentBuilder;
import app.coroutines.DispatcherProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import kotlinx.coroutines.flow.Flow;
import app.paywall.PaywallStrings;
import mobi.garlavel.core.resources.ResourcesProvider;
import app.statekeeper.StateKeeper;
import app.subscription.PremiumParams;
import auth.prompt.AuthPrompter;
import billing.BillingManager;
import co.telralio.subscription.common.CommonSource;
import co.telralio.paywall.ui.container.PaywallContainerFragment;
import co.telralio.paywall.ui.container.PaywallContainerInjector;
import paywall.PaywallCoordinator;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Cicerone;
import store.StoreFactory;

import java.util.Collections;
import java.util.Set;

public final class PaywallComponents {
    
    /**
     * Returns a new stateless factory on each call.
     */
    public static PaywallComponent.Factory factory() {
        return new ComponentFactory();
    }
    
    private static final class ComponentFactory implements PaywallComponent.Factory {
        @Override
        public PaywallComponent create(PaywallDependencies parentComponent, StateKeeper stateKeeper, AppCompatActivity activity, CommonSource source) {
            // A null argument fails here with a NullPointerException, so no partially built
            // subcomponent is ever created.
            Preconditions.checkNotNull(parentComponent);
            Preconditions.checkNotNull(stateKeeper);
            Preconditions.checkNotNull(activity);
            Preconditions.checkNotNull(source);
            return new PaywallSubcomponentImpl(parentComponent, stateKeeper, activity, source);
        }
    }
    
    private static final class PaywallSubcomponentImpl implements PaywallComponent {
        /**
         * Shared Cicerone, built by SwitchingProvider id 2 and read by ids 1 and 3.
         */
        private Provider<Cicerone<GarlaVelRouter>> sourceProvider;
        
        /**
         * Router from the shared Cicerone (id 1); the coordinator depends on it.
         */
        private Provider<GarlaVelRouter> configProvider;
        
        /**
         * Paywall coordinator (id 0), built from the activity, the router and parent services.
         */
        private Provider<PaywallCoordinator> viewModelProvider;
        
        /**
         * Navigator holder from the same Cicerone as the router (id 3).
         */
        private Provider<NavigatorHolder> stateProvider;
        
        /**
         * Set before the constructor body runs, so initialize can already pass it on.
         */
        private final PaywallSubcomponentImpl instance = this;
        
        private final PaywallDependencies parentComponent;
        
        private final AppCompatActivity activity;
        
        private final CommonSource source;
        
        private PaywallSubcomponentImpl(PaywallDependencies parentComponent, StateKeeper stateKeeper,
                AppCompatActivity activity, CommonSource source) {
            this.parentComponent = parentComponent;
            this.activity = activity;
            this.source = source;
            initialize(parentComponent, stateKeeper, activity, source);
        }
        
        /**
         * Static accessors through which SwitchingProvider reads this subcomponent's fields when
         * get runs, not at construction.
         */
        static AppCompatActivity getActivity(PaywallSubcomponentImpl subcomponent) {
            return subcomponent.activity;
        }
        
        static PaywallDependencies getParentComponent(PaywallSubcomponentImpl subcomponent) {
            return subcomponent.parentComponent;
        }
        
        static Provider getSourceProvider(PaywallSubcomponentImpl subcomponent) {
            return subcomponent.sourceProvider;
        }
        
        static Provider getConfigProvider(PaywallSubcomponentImpl subcomponent) {
            return subcomponent.configProvider;
        }
        
        /**
         * Builds a new factory and interceptor set on every call; nothing here is cached.
         */
        private BuilderFragmentFactory buildViewModelFactory() {
            return new BuilderFragmentFactory(createInterceptors());
        }
        
        @SuppressWarnings("unchecked")
        private void initialize(final PaywallDependencies parentComponent, final StateKeeper stateKeeper,
                final AppCompatActivity activity, final CommonSource source) {
            // DoubleCheck memoizes each provider, so each object is built at most once per
            // subcomponent. Assignment order does not matter because the fields are read only
            // inside get: a first coordinator request runs id 0, which asks id 1, which asks id 2,
            // and a later id 3 request reuses that same Cicerone.
            this.sourceProvider = DoubleCheck.provider(new SwitchingProvider<>(instance, 2));
            this.configProvider = DoubleCheck.provider(new SwitchingProvider<>(instance, 1));
            this.viewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(instance, 0));
            this.stateProvider = DoubleCheck.provider(new SwitchingProvider<>(instance, 3));
        }
        
        /**
         * The router, navigator holder and coordinator are shared across injections, while the
         * builder factory is new each time; the first injection may create the whole provider
         * chain.
         */
        private PaywallContainerFragment injectFragment(PaywallContainerFragment fragment) {
            PaywallContainerInjector.injectNavigator(fragment, buildViewModelFactory());
            PaywallContainerInjector.injectEventBus(fragment, stateProvider.get());
            PaywallContainerInjector.injectRouter(fragment, configProvider.get());
            PaywallContainerInjector.injectFeature(fragment, viewModelProvider.get());
            return fragment;
        }
        
        /**
         * Hands this subcomponent to the middleware builder; a null result fails inside
         * provideMiddleware.
         */
        private FragmentBuilder<?> createInterceptor() {
            return PaywallMiddlewareModule.provideMiddleware(this);
        }
        
        private Set<FragmentBuilder<?>> createInterceptors() {
            return Collections.<FragmentBuilder<?>>singleton(createInterceptor());
        }
        
        @Override
        public AnalyticsTracker getAnalyticsTracker() {
            // checkNotNull turns a null from the parent into a NullPointerException instead of
            // returning it; the other parent-backed accessors below follow the same rule.
            return Preconditions.checkNotNull(parentComponent.getAnalytics());
        }
        
        @Override
        public PaywallCoordinator getAuthRepository() {
            // Returns the memoized coordinator, building it and its router chain on the first
            // call.
            return viewModelProvider.get();
        }
        
        @Override
        public PremiumParams getNetworkClient() {
            return Preconditions.checkNotNull(parentComponent.getPreferences());
        }
        
        @Override
        public void inject(PaywallContainerFragment fragment) {
            injectFragment(fragment);
        }
        
        @Override
        public BillingManager getNavigator() {
            return Preconditions.checkNotNull(parentComponent.getBillingManager());
        }
        
        @Override
        public DispatcherProvider getCoroutinesDispatchersProvider() {
            return Preconditions.checkNotNull(parentComponent.getCoroutinesDispatchersProvider());
        }
        
        @Override
        public ResourcesProvider getResourcesProvider() {
            return Preconditions.checkNotNull(parentComponent.getResourcesProvider());
        }
        
        @Override
        public CommonSource getSource() {
            // Returns the source given to the factory, not a parent value.
            return source;
        }
        
        @Override
        public StoreFactory getStoreFactory() {
            return Preconditions.checkNotNull(parentComponent.getStoreFactory());
        }
        
        @Override
        public AuthPrompter getPreferences() {
            return Preconditions.checkNotNull(parentComponent.getAuthManager());
        }
        
        @Override
        public PaywallStrings getEventLogger() {
            return Preconditions.checkNotNull(parentComponent.getPaywallLauncher());
        }
        
        @Override
        public Flow<Boolean> getPaywallEnabled() {
            return Preconditions.checkNotNull(parentComponent.getPremiumState());
        }
        
        /**
         * Maps a fixed id from 0 to 3 to one binding, so four providers share one class.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final PaywallSubcomponentImpl subcomponent;
            
            private final int id;
            
            SwitchingProvider(PaywallSubcomponentImpl subcomponent, int id) {
                this.subcomponent = subcomponent;
                this.id = id;
            }
            
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                    // Coordinator from the activity, the memoized router and four parent services
                    // in provideStore's parameter order; a null parent service fails before
                    // provideStore runs.
                    return (T) PaywallStoreModule.provideStore(PaywallSubcomponentImpl.getActivity(subcomponent), (GarlaVelRouter) PaywallSubcomponentImpl.getConfigProvider(subcomponent).get(), Preconditions.checkNotNull(PaywallSubcomponentImpl.getParentComponent(subcomponent).getAuthManager()), Preconditions.checkNotNull(PaywallSubcomponentImpl.getParentComponent(subcomponent).getBillingManager()), Preconditions.checkNotNull(PaywallSubcomponentImpl.getParentComponent(subcomponent).getPaywallNavigation()), Preconditions.checkNotNull(PaywallSubcomponentImpl.getParentComponent(subcomponent).getVelvoNixDialogStarter()));
                    
                    case 1:
                    // The raw cast relies on id 2 yielding a Cicerone.
                    return (T) ApiFactory.provideApi((Cicerone) PaywallSubcomponentImpl.getSourceProvider(subcomponent).get());
                    
                    case 2:
                    // Creates the one Cicerone that ids 1 and 3 both read.
                    return (T) ApiClientHolderFactory.provideClientHolder();
                    
                    case 3:
                    // Navigator holder from the same Cicerone the router came from.
                    return (T) ApiServiceFactory.provideService((Cicerone) PaywallSubcomponentImpl.getSourceProvider(subcomponent).get());
                    
                    // Reached only for an id outside 0 to 3, which initialize never passes.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
