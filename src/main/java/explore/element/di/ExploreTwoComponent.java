/*
 * Creates and wires the objects an ExploreTwoElementsFragment needs, using Dagger's DoubleCheck
 * and Preconditions helpers. createFactory returns a factory that null-checks its three arguments
 * and builds a component around a fresh ScreenModule. The component holds ten providers that all
 * dispatch by index through ComponentProvider.get(); the ones wrapped in DoubleCheck build their
 * object once per component, and the others build a new one on each call. inject() passes a
 * player, a feed controller, a filter and sort controller and a scroll listener to
 * ExploreTwoElementsInjector, building most helper objects again on each call from the
 * dependencies.
 */
package explore.element.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.explore.feed.ExploreFeedTransformer;
import app.explore.filter.ExploreFeedController;
import app.explore.filter.ExploreFilterSortController;
import app.explore.filter.ExploreTwoElementsInjector;
import app.explore.filter.FeedFilterViewModel;
import app.explore.filter.TabsDataProvider;
import app.explore.recent.RecentSearchActions;
import app.explore.recent.RecentSearchRepository;
import app.explore.tabs2.ExploreTabsViewModel;
import app.autoplay.PlaybackScrollListener;
import app.messenger.chat.ChatOpenPresenter;
import app.player2.PlayerController;

import explore.fragment.di.ExploreTwoPresenterModule;
import explore.fragment.di.ExploreTwoRouterModule;
import explore.navigation.ExploreNavigator;
import explore.navigation2.ProfileExploreNavigator;
import explore.viewmodel.ScreenAnalyticsProvider;
import explore.viewmodel.ScreenModule;
import explore.viewmodel.ScreenPresenterProvider;
import explore.viewmodel.ScreenRouterProvider;
import explore.viewmodel.ScreenShareProvider;

import explore2.ui.ExploreTwoErrorHandler;
import explore2.ui.ExploreTwoStateViews;

import feed.validation.CompositeValidator;

import report.ReportHelper;

import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment;
import mobi.garlavel.rest.RequestErrorConsumer;

import search.tabs.TabContract;
import search.viewmodel.SearchTabsViewModel;
import search.viewmodel.SearchTextViewModel;

import dagger.internal.Provider;

public final class ExploreTwoComponent {
    /**
     * Each factory call creates an independent component, so per-component objects are never
     * shared between components.
     */
    public static ExploreElementComponent.Factory createFactory() {
        return new ExploreTwoComponentFactory();
    }

    private static final class ExploreTwoComponentFactory implements ExploreElementComponent.Factory {
        @Override
        public ExploreElementComponent create(ExploreElementDependencies dependencies,
                Fragment fragment, AppCompatActivity activity) {
            // Throws a NullPointerException on a null argument before any provider is built.
            dagger.internal.Preconditions.checkNotNull(dependencies);
            dagger.internal.Preconditions.checkNotNull(fragment);
            dagger.internal.Preconditions.checkNotNull(activity);
            return new ExploreTwoComponentImpl(new ScreenModule(), dependencies, fragment, activity);
        }
    }

    private static final class ExploreTwoComponentImpl implements ExploreElementComponent {

        /**
         * Self-reference handed to every ComponentProvider, which reads the component's state
         * through the static getters below.
         */
        private final ExploreTwoComponentImpl injector;
        /**
         * Each Provider field is assigned once in initProviders and only read afterwards.
         */
        private Provider<PlayerController> playerProvider;
        private Provider<ExploreTabsViewModel> playbackProvider;
        private Provider<SearchTabsViewModel> repositoryProvider;
        private Provider<TabsDataProvider> dataSourceProvider;
        private Provider<FeedFilterViewModel> resourceProvider;
        private Provider<SearchTextViewModel> searchProvider;
        private Provider<ExploreTwoStateViews> cacheProvider;
        private Provider<TabContract> presenterProvider;
        private Provider<PlaybackScrollListener> alertProvider;
        private Provider<ProfileExploreNavigator> coordinatorProvider;

        /**
         * Passed to the screen provider methods used by indices 2 to 5.
         */
        private final ScreenModule module;

        private final Fragment fragment;

        private final ExploreElementDependencies dependencies;

        private ExploreTwoComponentImpl(ScreenModule module, ExploreElementDependencies dependencies, Fragment fragment, AppCompatActivity appCompatActivity) {
            this.injector = this;
            this.dependencies = dependencies;
            this.fragment = fragment;
            this.module = module;
            initProviders(module, dependencies, fragment, appCompatActivity);
        }

        private void initProviders(ScreenModule module, ExploreElementDependencies dependencies,
                Fragment fragment, AppCompatActivity appCompatActivity) {
            // Index map: 0 playerProvider, 1 dataSourceProvider, 2 playbackProvider, 3
            // repositoryProvider, 4 resourceProvider, 5 searchProvider, 6 cacheProvider, 7
            // presenterProvider, 8 alertProvider, 9 coordinatorProvider. Only 0 and 6 to 9 pass
            // through dagger.internal.DoubleCheck.provider; the others run their case again on every get().
            this.playerProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(injector, 0));
            // Wrapping a provider runs no get(), so the assignments can come in any order as long
            // as all are done before inject is called.
            this.playbackProvider = new ComponentProvider(injector, 2);
            this.repositoryProvider = new ComponentProvider(injector, 3);
            this.dataSourceProvider = new ComponentProvider(injector, 1);
            this.resourceProvider = new ComponentProvider(injector, 4);
            this.searchProvider = new ComponentProvider(injector, 5);
            this.cacheProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(injector, 6));
            this.presenterProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(injector, 7));
            this.alertProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(injector, 8));
            this.coordinatorProvider = dagger.internal.DoubleCheck.provider(new ComponentProvider(injector, 9));
        }

        @Override
        public void inject(ExploreTwoElementsFragment fragment) {
            injectFragment(fragment);
        }

        private ExploreTwoElementsFragment injectFragment(ExploreTwoElementsFragment fragment) {
            // playerProvider is wrapped in DoubleCheck, so this is the same PlayerController that
            // createExplorePresenter receives.
            ExploreTwoElementsInjector.injectCacheStore(fragment, playerProvider.get());
            // Builds a new ExploreFeedController on every injection.
            ExploreTwoElementsInjector.injectConfig(fragment, createExplorePresenter());
            ExploreTwoElementsInjector.injectRouter(fragment, createAlertDialogHelper());
            ExploreTwoElementsInjector.injectStateHolder(fragment, alertProvider.get());
            return fragment;
        }

        private ExploreFeedController createExplorePresenter() {
            // Each Lazy defers its provider until first use and then caches that value; index 5 is
            // not wrapped in DoubleCheck, so this Lazy and the one in createSearchInteractor hold
            // different instances. checkNotNullFromComponent throws a NullPointerException if a
            // dependency getter returns null.
            return new ExploreFeedController(fragment, dagger.internal.DoubleCheck.lazy(dataSourceProvider),
                    dagger.internal.DoubleCheck.lazy(resourceProvider), dagger.internal.DoubleCheck.lazy(searchProvider), cacheProvider.get(),
                    new CompositeValidator(), presenterProvider.get(), playerProvider.get(),
                    alertProvider.get(), this.createCoordinatorHelper(), coordinatorProvider.get(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getUserAvatarLoader()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getInnerEventsTracker()),
                    this.createSearchInteractor(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getExploreDeeplinkNavigator()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getExploreCoordinator()),
                    this.createNavigatorHelper(),
                    new ExploreFeedTransformer());
        }

        /**
         * A new ChatOpenPresenter is built each time from four null-checked dependencies.
         */
        private ChatOpenPresenter createNavigatorHelper() {
            return new ChatOpenPresenter(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAuthSessionManager()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getChatScreenNavigator()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRxActivityResultManager()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNewMessengerNavigator()));
        }

        private ExploreNavigator createCoordinatorHelper() {
            // The coordinator is fetched from the dependencies on every call, here as well as in
            // createExplorePresenter and in case 9.
            return new ExploreNavigator(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getExploreCoordinator()));
        }

        private ExploreFilterSortController createAlertDialogHelper() {
            // resourceProvider, index 4, is not wrapped in DoubleCheck, so this Lazy yields a
            // different instance from the one given to ExploreFeedController.
            return new ExploreFilterSortController(
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAlertDialogRxFactory()),
                    dagger.internal.DoubleCheck.lazy(resourceProvider));
        }

        private RecentSearchActions createSearchInteractor() {
            return new RecentSearchActions(dagger.internal.DoubleCheck.lazy(searchProvider),
                    createRecentSearchRepository());
        }

        /**
         * Each RecentSearchActions gets its own repository over the DAO from the dependencies.
         */
        private RecentSearchRepository createRecentSearchRepository() {
            return new RecentSearchRepository(
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getExploreTwoRecentSearchDao()));
        }

        /**
         * A single class serves all ten providers: the index picks the case in get(), and the
         * unchecked cast fits the result to the field's type.
         */
        private static final class ComponentProvider<T> implements Provider<T> {

            private final ExploreTwoComponentImpl component;

            private final int index;

            ComponentProvider(ExploreTwoComponentImpl component, int index) {
                this.component = component;
                this.index = index;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Only indices 0 to 9 are created in initProviders; any other index throws an
                // AssertionError.
                switch (index) {
                    case 0:
                        return (T) new PlayerController(
                                dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getExoPlayerFactory()),
                                dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component)
                                        .getExploreTwoSimpleCacheProvider()));
                    case 1:
                        // getResourceProvider returns playbackProvider, index 2, and
                        // getRepositoryProvider returns repositoryProvider, index 3; both are
                        // wrapped as Lazy, so the router builds them only when it asks.
                        return (T) ExploreTwoRouterModule.provideRouter(getFragment(component),
                                dagger.internal.DoubleCheck.lazy(getResourceProvider(component)),
                                dagger.internal.DoubleCheck.lazy(getRepositoryProvider(component)));
                    case 2:
                        // Indices 2 to 5 all pass the ScreenModule and the fragment and build a
                        // new object on each get().
                        return (T) ScreenAnalyticsProvider.provideAnalytics(
                                getModule(component), getFragment(component));
                    case 3:
                        return (T) ScreenRouterProvider.provideRouter(getModule(component),
                                getFragment(component));
                    case 4:
                        return (T) ScreenPresenterProvider.providePresenter(getModule(component),
                                getFragment(component));
                    case 5:
                        return (T) ScreenShareProvider.provideShareHandler(getModule(component),
                                getFragment(component));
                    case 6:
                        // Held through DoubleCheck, so case 7, createExplorePresenter and
                        // createUseCase all share this one instance within a component.
                        return (T) new ExploreTwoStateViews(new ReportHelper());
                    // Runs once per component because presenterProvider is wrapped in DoubleCheck;
                    // it uses the shared ExploreTwoStateViews and a freshly built
                    // ExploreTwoErrorHandler.
                    case 7:
                        // getDataSourceProvider returns searchProvider, index 5, and
                        // getMessagesProvider returns resourceProvider, index 4. The cast is
                        // needed because getCacheProvider returns a raw Provider.
                        return (T) ExploreTwoPresenterModule.providePresenter(getFragment(component),
                                (ExploreTwoStateViews) getCacheProvider(component).get(), getUseCase(component),
                                dagger.internal.DoubleCheck.lazy(getDataSourceProvider(component)),
                                dagger.internal.DoubleCheck.lazy(getMessagesProvider(component)));
                    case 8:
                        return (T) new PlaybackScrollListener();
                    case 9:
                        // Built once per component, from the explore and profile coordinators in
                        // the dependencies.
                        return (T) new ProfileExploreNavigator(
                                dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getExploreCoordinator()),
                                dagger.internal.Preconditions.checkNotNullFromComponent(getDependencies(component).getProfileCoordinator()));
                    default:
                        throw new AssertionError(index);
                }
            }
        }

        /**
         * ComponentProvider reads component state only through these static getters.
         */
        private static ExploreElementDependencies getDependencies(ExploreTwoComponentImpl component) {
            return component.dependencies;
        }

        private static ScreenModule getModule(ExploreTwoComponentImpl component) {
            return component.module;
        }

        /**
         * Returns a raw Provider, so callers cast what get() returns.
         */
        private static Provider getCacheProvider(ExploreTwoComponentImpl component) {
            return component.cacheProvider;
        }

        private static Fragment getFragment(ExploreTwoComponentImpl component) {
            return component.fragment;
        }

        private static Provider getResourceProvider(ExploreTwoComponentImpl component) {
            return component.playbackProvider;
        }

        private static Provider getRepositoryProvider(ExploreTwoComponentImpl component) {
            return component.repositoryProvider;
        }

        private static Provider getDataSourceProvider(ExploreTwoComponentImpl component) {
            return component.searchProvider;
        }

        private static Provider getMessagesProvider(ExploreTwoComponentImpl component) {
            return component.resourceProvider;
        }

        private static ExploreTwoErrorHandler getUseCase(ExploreTwoComponentImpl component) {
            // Builds a new ExploreTwoErrorHandler on each call.
            return component.createUseCase();
        }

        private ExploreTwoErrorHandler createUseCase() {
            // Shares the per-component ExploreTwoStateViews instead of creating another.
            return new ExploreTwoErrorHandler(this.cacheProvider.get(),
                    createRequestErrorConsumer());
        }

        private RequestErrorConsumer createRequestErrorConsumer() {
            // The context and Gson come from the dependencies, and each is null-checked.
            return new RequestErrorConsumer(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getContext()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getGson()));
        }
    }
}
