/*
 * Builds the GDPR screen's dependency graph. builder returns a factory whose create checks its
 * three arguments and constructs the component. The component's constructor records the
 * dependencies and the activity, then installs six providers. Each provider is a SwitchingProvider
 * that builds its object inside get by id, drawing inputs from the other providers or from
 * GdprDependencies. inject fills a GdprContainerFragment from these providers, and the other
 * getters either read the same providers or forward values from GdprDependencies.
 */
package gdpr.component;

import androidx.appcompat.app.AppCompatActivity;

import app.api.di.ApiClientHolderFactory;
import app.api.di.ApiFactory;
import app.api.di.ApiServiceFactory;
import app.api.di.BuilderFragmentFactory;
import app.api.di.FragmentBuilder;
import app.boost.contract.Dismissible;
import app.consent2.ConsentContract;
import app.coroutines.DispatcherProvider;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.statekeeper.StateKeeper;
import gdpr.analytics.GdprAnalytics;
import gdpr.consent.ui.GdprLinkHandler;
import gdpr.coordinator.RouterActions;
import mobi.garlavel.gdpr.ui.container.GdprContainerFragment;
import mobi.garlavel.gdpr.ui.container.GdprContainerFragment_MembersInjector;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Cicerone;
import resources.ResourcesProvider;
import garraria.DoubleCheck;
import garraria.Preconditions;
import javax.inject.Provider;
import garraria.Sets;

import java.util.Set;

public final class GdprComponentFactory {

    public static GdprComponent.ComponentFactory builder() {
        return new ComponentFactoryImpl();
    }

    private static final class ComponentFactoryImpl implements GdprComponent.ComponentFactory {
        @Override
        public GdprComponent create(GdprDependencies gdprDependencies, StateKeeper stateKeeper, AppCompatActivity appCompatActivity) {
            Preconditions.checkNotNull(gdprDependencies);
            Preconditions.checkNotNull(stateKeeper);
            Preconditions.checkNotNull(appCompatActivity);
            return new GdprComponentImpl(gdprDependencies, stateKeeper, appCompatActivity);
        }
    }

    private static final class GdprComponentImpl implements GdprComponent {
        private final GdprDependencies gdprDependencies;

        /**
         * Self-reference handed to every SwitchingProvider, so that its get can reach the other
         * providers, the activity and the dependencies.
         */
        private final GdprComponentImpl gdprComponentImpl;

        /**
         * Supplies the RouterActions built by id 0. Both getPreferences and
         * getNotificationSettings return it, and it also feeds id 3.
         */
        private Provider<RouterActions> repositoryProvider;

        /**
         * Supplies the GdprLinkHandler built by id 3, which getGdprApi returns.
         */
        private Provider<GdprLinkHandler> interactorProvider;

        /**
         * Supplies the GdprAnalytics built by id 4. It is injected through injectSettingsRouter
         * and returned by getUserSettings.
         */
        private Provider<GdprAnalytics> mapperProvider;

        /**
         * Supplies the GarlaVelRouter built by id 1 from the Cicerone of id 2. It feeds id 0 and
         * injectFlowController.
         */
        private Provider<GarlaVelRouter> settingsProvider;

        /**
         * Supplies the Cicerone built by id 2, which ids 1 and 5 both read.
         */
        private Provider<Cicerone<GarlaVelRouter>> dataSourceProvider;

        /**
         * Supplies the NavigatorHolder built by id 5, which is injected as the fragment's
         * navigator.
         */
        private Provider<NavigatorHolder> dispatchersProvider;

        private final AppCompatActivity appCompatActivity;

        private GdprComponentImpl(GdprDependencies gdprDependencies, StateKeeper stateKeeper, AppCompatActivity appCompatActivity) {
            this.gdprComponentImpl = this;
            this.gdprDependencies = gdprDependencies;
            this.appCompatActivity = appCompatActivity;
            initialize(gdprDependencies, stateKeeper, appCompatActivity);
        }

        private BuilderFragmentFactory createFlowManager() {
            // Creates a new BuilderFragmentFactory with freshly created builders on every call,
            // which means once per inject.
            return new BuilderFragmentFactory(createModelFactories());
        }

        /**
         * The first get on a provider may also build the objects it depends on. For example,
         * settingsProvider builds the Cicerone first.
         */
        private GdprContainerFragment injectFragment(GdprContainerFragment gdprContainerFragment) {
            GdprContainerFragment_MembersInjector.injectPrivacyTracker(gdprContainerFragment, createFlowManager());
            GdprContainerFragment_MembersInjector.injectGdprNavigator(gdprContainerFragment, dispatchersProvider.get());
            GdprContainerFragment_MembersInjector.injectFlowController(gdprContainerFragment, settingsProvider.get());
            GdprContainerFragment_MembersInjector.injectConsentManager(gdprContainerFragment, repositoryProvider.get());
            GdprContainerFragment_MembersInjector.injectSettingsRouter(gdprContainerFragment, mapperProvider.get());
            // The content factory is read straight from GdprDependencies on each injection, not
            // through a provider.
            GdprContainerFragment_MembersInjector.injectContentFactory(gdprContainerFragment, Preconditions.checkNotNullFromComponent(gdprDependencies.getScreenFactory()));
            return gdprContainerFragment;
        }

        /**
         * Assignment order here can change freely. A SwitchingProvider reads the other provider
         * fields only inside get, and get cannot run before initialize returns.
         */
        private void initialize(GdprDependencies gdprDependencies, StateKeeper stateKeeper, AppCompatActivity appCompatActivity) {
            dataSourceProvider = DoubleCheck.provider(new SwitchingProvider<Cicerone<GarlaVelRouter>>(gdprComponentImpl, 2));
            settingsProvider = DoubleCheck.provider(new SwitchingProvider<GarlaVelRouter>(gdprComponentImpl, 1));
            repositoryProvider = DoubleCheck.provider(new SwitchingProvider<RouterActions>(gdprComponentImpl, 0));
            interactorProvider = DoubleCheck.provider(new SwitchingProvider<GdprLinkHandler>(gdprComponentImpl, 3));
            mapperProvider = DoubleCheck.provider(new SwitchingProvider<GdprAnalytics>(gdprComponentImpl, 4));
            dispatchersProvider = DoubleCheck.provider(new SwitchingProvider<NavigatorHolder>(gdprComponentImpl, 5));
        }

        private FragmentBuilder<?> getViewModelFactory() {
            return ModelFactory.create(this);
        }

        private FragmentBuilder<?> getActionFactory() {
            return ActionFactory.create(this);
        }

        private Set<FragmentBuilder<?>> createModelFactories() {
            // The expected size of 2 matches the two builders added, the action builder and then
            // the model builder. Both receive this component.
            return Sets.<FragmentBuilder<?>>newSetBuilder(2).add(getActionFactory()).add(getViewModelFactory()).build();
        }

        @Override
        public void inject(GdprContainerFragment gdprContainerFragment) {
            injectFragment(gdprContainerFragment);
        }

        @Override
        public RouterActions getPreferences() {
            return repositoryProvider.get();
        }

        @Override
        public DispatcherProvider getCoroutinesDispatchersProvider() {
            // Getters like this one forward a value from GdprDependencies through
            // checkNotNullFromComponent on each call, without holding a provider.
            return Preconditions.checkNotNullFromComponent(gdprDependencies.getCoroutinesDispatchersProvider());
        }

        @Override
        public ResourcesProvider getResourcesProvider() {
            return Preconditions.checkNotNullFromComponent(gdprDependencies.getResourcesProvider());
        }

        @Override
        public Dismissible getGdprRouter() {
            // getGdprRouter is served by GdprDependencies.getNavigator, and getGdprStorage below
            // is served by getSettingsStore.
            return Preconditions.checkNotNullFromComponent(gdprDependencies.getNavigator());
        }

        @Override
        public ConsentContract getGdprStorage() {
            return Preconditions.checkNotNullFromComponent(gdprDependencies.getSettingsStore());
        }

        @Override
        public GdprLinkHandler getGdprApi() {
            return interactorProvider.get();
        }

        @Override
        public GdprAnalytics getUserSettings() {
            return mapperProvider.get();
        }

        @Override
        public RouterActions getNotificationSettings() {
            return repositoryProvider.get();
        }

        // Creates the binding selected by id on demand.
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final GdprComponentImpl gdprComponentImpl;

            /**
             * Selects the branch taken in get. initialize only creates ids 0 through 5.
             */
            private final int id;

            SwitchingProvider(GdprComponentImpl gdprComponentImpl, int i) {
                this.gdprComponentImpl = gdprComponentImpl;
                this.id = i;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Dependency chain: id 0 reads id 1, which reads id 2, and id 5 also reads id 2.
                // Id 3 reads id 0 plus the activity and two dependency values, and id 4 reads only
                // the analytics tracker. A new case must not read a provider that depends back on
                // it.
                return (T) switch (id) {
                    case 0 -> RepositoryFactory.create(gdprComponentImpl.settingsProvider.get());
                    case 1 -> ApiFactory.provideApi(gdprComponentImpl.dataSourceProvider.get());
                    case 2 -> ApiClientHolderFactory.provideClientHolder();
                    case 3 -> ActivityServiceFactory.create(gdprComponentImpl.appCompatActivity, Preconditions.checkNotNullFromComponent(gdprComponentImpl.gdprDependencies.getResourcesProvider()), gdprComponentImpl.repositoryProvider.get(), Preconditions.checkNotNullFromComponent(gdprComponentImpl.gdprDependencies.getTosLinkProvider()));
                    case 4 -> InteractorFactory.create(Preconditions.checkNotNullFromComponent(gdprComponentImpl.gdprDependencies.getAnalyticsTracker()));
                    case 5 -> ApiServiceFactory.provideService(gdprComponentImpl.dataSourceProvider.get());
                    // Reached only for an id that no provider was created with.
                    default -> throw new AssertionError(id);
                };
            }
        }
    }
}
