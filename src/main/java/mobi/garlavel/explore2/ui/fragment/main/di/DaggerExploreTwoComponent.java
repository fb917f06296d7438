/*
 * Builds and holds the object graph that fills the fields of an ExploreTwoFragment, drawing every
 * outside service from an ExploreTwoDependencies instance. A caller gets a factory from factory(),
 * passes the dependencies, the fragment and its activity to create(), and then calls
 * inject(fragment). The constructor wires all providers once in initialize(), in dependency order.
 * Providers wrapped with DoubleCheck cache one instance per component; the rest re-query the
 * dependencies or build afresh on each get(). inject() then sets the toolbar, menu, popup-queue
 * and explore-specific members from those providers.
 */
package mobi.garlavel.explore2.ui.fragment.main.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.milavia.bricks.rx.RxActivityResultManager;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.arch.view.commons.FakePresenter_Factory;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.di.module.CommonFragmentModule_ProvideAppUpdatesPresenterFactory;
import mobi.garlavel.di.module.CommonFragmentModule_ProvideInAppUpdatesPresenterFactory;
import mobi.garlavel.di.module.CommonFragmentModule_ProvideInAppUpdatesStoreFactory;
import mobi.garlavel.di.module.CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory;
import mobi.garlavel.explore2.criterion.ExploreTwoCriterion;
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule;
import mobi.garlavel.explore2.di.ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory;
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment;
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment_MembersInjector;
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoPresenter;
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoSearchFieldPresenter;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.forceupdate.ForceUpdateCriterion_Factory;
import mobi.garlavel.forceupdate.ForceUpdateNavigator;
import mobi.garlavel.forceupdate.ForceUpdateNavigator_Factory;
import mobi.garlavel.forceupdate.ForceUpdatePopupCriterion;
import mobi.garlavel.forceupdate.ForceUpdatePopupCriterion_Factory;
import mobi.garlavel.forceupdate.ForceUpdatePopupInteractions;
import mobi.garlavel.forceupdate.ForceUpdatePopupInteractions_Factory;
import mobi.garlavel.forceupdate.ForceUpdatePopupPrefsRepository;
import mobi.garlavel.forceupdate.ForceUpdatePopupPrefsRepository_Factory;
import mobi.garlavel.forceupdate.NewForceUpdatePopupPresenter;
import mobi.garlavel.forceupdate.NewForceUpdatePopupPresenter_Factory;
import mobi.garlavel.forceupdate.di.ForceUpdateFragmentModule;
import mobi.garlavel.forceupdate.di.ForceUpdateFragmentModule_ProvideForceUpdatePopupPresenterFactory;
import mobi.garlavel.gallery.permissions.geo.GeoPermissionPopupManager;
import mobi.garlavel.inappupdate.criterion.AppUpdatesPopupCriterion;
import mobi.garlavel.inappupdate.criterion.AppUpdatesPopupCriterion_Factory;
import mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion;
import mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion_Factory;
import mobi.garlavel.inappupdate.criterion.InAppUpdatesPopupCriterion;
import mobi.garlavel.inappupdate.criterion.InAppUpdatesPopupCriterion_Factory;
import mobi.garlavel.inappupdate.store.InAppUpdatesStore;
import mobi.garlavel.inappupdate.store.InAppUpdatesStoreFactory;
import mobi.garlavel.inappupdate.store.InAppUpdatesStoreFactory_Factory;
import mobi.garlavel.location.LocationManager;
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion;
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion_Factory;
import mobi.garlavel.locationpopup.LocationPermissionPopupPrefsManager;
import mobi.garlavel.locationpopup.LocationPermissionPopupPrefsManager_Factory;
import mobi.garlavel.locationpopup.LocationPermissionPopupPresenter;
import mobi.garlavel.locationpopup.LocationPermissionPopupPresenter_Factory;
import mobi.garlavel.locationpopup.LocationPopupSessionManager;
import mobi.garlavel.locationpopup.di.LocationPermissionPopupModule;
import mobi.garlavel.locationpopup.di.LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import mobi.garlavel.main.menu.navigation.GarlaVelRouter;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager;
import menu.badge.MenuBadgeController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.popup.PopupQueuePresenter_Factory;
import mobi.garlavel.review.InAppReviewCriterion;
import mobi.garlavel.review.InAppReviewCriterion_Factory;
import mobi.garlavel.digests.terms.model.UserUISessionDataManager;

/**
 * Only the static factory() is public; the component type and its factory stay private, so callers
 * see them only through the ExploreTwoComponent interfaces.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerExploreTwoComponent {
    // The private constructor blocks instances of this holder class; all work goes through
    // factory().
    private DaggerExploreTwoComponent() {
    }

    // Returns a new, stateless factory on each call, so callers may keep one or ask again; each
    // create() call still yields its own component.
    public static ExploreTwoComponent.Factory factory() {
        return new ExploreTwoComponentFactory();
    }

    // Holds no state, so one factory can build any number of independent components, each with its
    // own cached instances.
    private static final class ExploreTwoComponentFactory implements ExploreTwoComponent.Factory {
        @Override
        public ExploreTwoComponent create(ExploreTwoDependencies exploreTwoDependencies,
                Fragment fragment, AppCompatActivity appCompatActivity) {
            // Nulls are rejected here with a NullPointerException before any module or provider
            // exists, so a bad argument fails at creation rather than later during injection.
            Preconditions.checkNotNull(exploreTwoDependencies);
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(appCompatActivity);
            // The three modules are made fresh here rather than supplied by the caller, so every
            // component gets its own module instances and the module methods run against those.
            return new ExploreTwoComponentImpl(new ExploreTwoFragmentModule(), new ForceUpdateFragmentModule(), new LocationPermissionPopupModule(), exploreTwoDependencies, fragment, appCompatActivity);
        }
    }

    // One instance serves one fragment and activity pair; its DoubleCheck-wrapped providers give
    // every injection through this component the same instance of their type.
    private static final class ExploreTwoComponentImpl implements ExploreTwoComponent {
        /**
         * Provider fields are assigned only in initialize(), and the factories built there capture
         * the field values at that moment, so none of them may be read before initialize() has
         * run.
         */
        private Provider<GarlaVelRouter> getGarlaVelRouterProvider;

        private Provider<ForceUpdateNavigator> forceUpdateNavigatorProvider;

        private Provider<ForceUpdatePopupInteractions> forceUpdatePopupInteractionsProvider;

        private Provider<NewForceUpdatePopupPresenter> newForceUpdatePopupPresenterProvider;

        /**
         * Presenter built by ForceUpdateFragmentModule from the force update criterion, the new
         * popup presenter and a FakePresenter; which one it yields is decided inside that module
         * method.
         */
        private Provider<Presenter> provideForceUpdatePopupPresenterProvider;

        private Provider<ResourcesProvider> getResourcesProviderProvider;

        private Provider<InnerEventsTracker> getInnerEventsTrackerProvider;

        private Provider<Presenter> providesInAppUpdatesPresenterProvider;

        private Provider<Presenter> provideAppUpdatesPresenterProvider;

        private Provider<LocationPermissionPopupPrefsManager> locationPermissionPopupPrefsManagerProvider;

        private Provider<LocationPopupSessionManager> getLocationPopupSessionManagerProvider;

        private Provider<LocationManager> getLocationManagerProvider;

        private Provider<LocationPermissionPopupCriterion> locationPermissionPopupCriterionProvider;

        private Provider<LocationPermissionPopupPresenter> locationPermissionPopupPresenterProvider;

        /**
         * Despite its name this one comes from LocationPermissionPopupModule and wraps the
         * location permission popup presenter; it is the second Presenter that the popup queue
         * receives.
         */
        private Provider<Presenter> provideForceUpdatePopupPresenterProvider2;

        private Provider<AppUpdatesPopupCriterion> appUpdatesPopupCriterionProvider;

        private Provider<PopupQueuePresenter> popupQueuePresenterProvider;

        private Provider<MenuBadgeCriterion> getMenuBadgeCriterionProvider;

        private Provider<MenuBadgeAnalyticsManager> getMenuBadgeAnalyticsManagerProvider;

        private Provider<MenuBadgeController> getMenuBadgeControllerProvider;

        private Provider<MenuBadgeToolbarController> providesMenuBadgeToolbarControllerProvider;

        /**
         * Not wrapped in DoubleCheck here; the search field presenter gets it only through a
         * DoubleCheck.lazy wrapper, so the view model is resolved on first use.
         */
        private Provider<ExploreTwoSearchViewModel> provideExploreTwoSearchViewModuleProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<ToolbarController> toolbarControllerProvider;

        private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

        private Provider<Fragment> fragmentProvider;

        private Provider<StoreFactory> getStoreFactoryProvider;

        private Provider<CoroutinesDispatchersProvider> getCoroutinesDispatchersProviderProvider;

        private Provider<Context> getContextProvider;

        private Provider<GarlaVelAppFeaturesHelper> getGarlaVelAppFeaturesHelperProvider;

        private Provider<RxActivityResultManager> getRxActivityResultManagerProvider;

        private Provider<InAppUpdatesStoreFactory> inAppUpdatesStoreFactoryProvider;

        /**
         * Cached per component, and the same store reaches both the in-app updates popup criterion
         * and the in-app updates presenter, so both see one shared store state.
         */
        private Provider<InAppUpdatesStore> providesInAppUpdatesStoreProvider;

        private Provider<Prefs> getPrefsProvider;

        private Provider<GarlaVelAppExperimentsHelper> getGarlaVelAppExperimentsHelperProvider;

        private Provider<InAppReviewCriterion> inAppReviewCriterionProvider;

        private Provider<GeoPermissionPopupManager> getGeoPermissionPopupManagerProvider;

        private Provider<GeoCriterion> getGeoCriterionProvider;

        private Provider<InAppUpdatesPopupCriterion> inAppUpdatesPopupCriterionProvider;

        private Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider;

        private Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

        private Provider<UserUISessionDataManager> getUserUISessionDataManagerProvider;

        private Provider<ForceUpdatePopupPrefsRepository> forceUpdatePopupPrefsRepositoryProvider;

        private Provider<ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider;

        private Provider<InnerAnalytic> getInnerAnalyticProvider;

        private final ExploreTwoComponentImpl exploreTwoComponentImpl = this;

        /**
         * Kept beyond initialize() because the search field presenter, the criterion and the
         * injection code read dependencies directly through it each time they run.
         */
        private final ExploreTwoDependencies exploreTwoDependencies;

        /**
         * Kept beyond initialize() for provideFragmentManager(), which asks for a manager from
         * this fragment each time the explore presenter is built.
         */
        private final Fragment fragment;

        private ExploreTwoComponentImpl(ExploreTwoFragmentModule exploreTwoFragmentModule,
                ForceUpdateFragmentModule forceUpdateFragmentModule, LocationPermissionPopupModule locationPermissionPopupModule,
                ExploreTwoDependencies exploreTwoDependencies, Fragment fragment,
                AppCompatActivity appCompatActivity) {

            this.exploreTwoDependencies = exploreTwoDependencies;
            this.fragment = fragment;
            // initialize() runs last in the constructor, after both fields are set, so every
            // provider exists before any public method can be called.
            initialize(exploreTwoFragmentModule, forceUpdateFragmentModule, locationPermissionPopupModule, exploreTwoDependencies, fragment, appCompatActivity);
        }

        /**
         * Builds a new criterion on each call from the features and experiments helpers; a null
         * from either getter throws a NullPointerException here.
         */
        private ExploreTwoCriterion exploreTwoCriterion() {
            return new ExploreTwoCriterion(Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getGarlaVelAppFeaturesHelper()), Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getGarlaVelAppExperimentsHelper()));
        }

        /**
         * Not cached: each call makes a new presenter, criterion, search field presenter and
         * fragment manager lookup. Injecting two fragments through one component gives two
         * distinct ExploreTwoPresenter objects, while their toolbar controllers are the same
         * object.
         */
        private ExploreTwoPresenter exploreTwoPresenter() {
            return new ExploreTwoPresenter(provideFragmentManager(), Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getGarlaVelAppFeaturesHelper()), exploreTwoCriterion(), exploreTwoSearchFieldPresenter());
        }

        /**
         * DoubleCheck.lazy defers the view model until the presenter first calls get() on the
         * Lazy, then reuses it for that Lazy. Each call here makes a new Lazy, so two search field
         * presenters would each resolve their own view model.
         */
        private ExploreTwoSearchFieldPresenter exploreTwoSearchFieldPresenter() {
            return new ExploreTwoSearchFieldPresenter(DoubleCheck.lazy(provideExploreTwoSearchViewModuleProvider), Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getKeyboardController()), Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getBannerAdManagerBase()));
        }

        /**
         * Assignment order matters: each factory receives provider fields that must already be
         * set, because a field still unset at that point would be captured as null and fail on its
         * first get(). A new provider must go after everything it takes.
         */
        private void initialize(final ExploreTwoFragmentModule exploreTwoFragmentModule,
                final ForceUpdateFragmentModule forceUpdateFragmentModule, final LocationPermissionPopupModule locationPermissionPopupModule,
                final ExploreTwoDependencies exploreTwoDependencies, final Fragment fragment,
                final AppCompatActivity appCompatActivity) {

            // Wraps the activity that create() already checked for null; every get() returns that
            // same activity.
            this.appCompatActivityProvider = InstanceFactory.create(appCompatActivity);
            // Cached, so the toolbar controller for this activity is built once and shared by
            // every fragment injected through this component.
            this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(appCompatActivityProvider));
            // Takes no inputs and is cached, so all injections through this component share one
            // view states holder.
            this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
            this.fragmentProvider = InstanceFactory.create(fragment);
            // This and the other Get...Provider instances hold no value; they call the matching
            // dependency getter again and null-check it on every get(), so a null surfaces only
            // when something downstream asks for it.
            this.getStoreFactoryProvider = new GetStoreFactoryProvider(exploreTwoDependencies);
            this.getCoroutinesDispatchersProviderProvider = new GetCoroutinesDispatchersProviderProvider(exploreTwoDependencies);
            this.getContextProvider = new GetContextProvider(exploreTwoDependencies);
            this.getGarlaVelAppFeaturesHelperProvider = new GetGarlaVelAppFeaturesHelperProvider(exploreTwoDependencies);
            this.getRxActivityResultManagerProvider = new GetRxActivityResultManagerProvider(exploreTwoDependencies);
            // Not cached itself; the cached store provider on the next line calls it, so the store
            // factory's six inputs are resolved when the store is first needed.
            this.inAppUpdatesStoreFactoryProvider = InAppUpdatesStoreFactory_Factory.create(getStoreFactoryProvider, getCoroutinesDispatchersProviderProvider, getContextProvider, getGarlaVelAppFeaturesHelperProvider, appCompatActivityProvider, getRxActivityResultManagerProvider);
            // The store is built once per component from whatever InAppUpdatesStoreFactory the
            // first get() yields; later gets return that same store.
            this.providesInAppUpdatesStoreProvider = DoubleCheck.provider(CommonFragmentModule_ProvideInAppUpdatesStoreFactory.create(inAppUpdatesStoreFactoryProvider));
            this.getPrefsProvider = new GetPrefsProvider(exploreTwoDependencies);
            this.getGarlaVelAppExperimentsHelperProvider = new GetGarlaVelAppExperimentsHelperProvider(exploreTwoDependencies);
            // Needs the prefs and experiments providers set just above; it then feeds the in-app
            // updates popup criterion on the following lines.
            this.inAppReviewCriterionProvider = InAppReviewCriterion_Factory.create(getPrefsProvider, getGarlaVelAppExperimentsHelperProvider);
            this.getGeoPermissionPopupManagerProvider = new GetGeoPermissionPopupManagerProvider(exploreTwoDependencies);
            this.getGeoCriterionProvider = new GetGeoCriterionProvider(exploreTwoDependencies);
            // Combines the shared store with prefs, the review criterion and the two geo inputs.
            // Not cached, so each get() may build a new criterion over the same store.
            this.inAppUpdatesPopupCriterionProvider = InAppUpdatesPopupCriterion_Factory.create(providesInAppUpdatesStoreProvider, getPrefsProvider, inAppReviewCriterionProvider, getGeoPermissionPopupManagerProvider, getGeoCriterionProvider);
            this.inAppUpdatesCriterionProvider = InAppUpdatesCriterion_Factory.create(getGarlaVelAppFeaturesHelperProvider);
            this.forceUpdateCriterionProvider = ForceUpdateCriterion_Factory.create(getGarlaVelAppFeaturesHelperProvider);
            this.getUserUISessionDataManagerProvider = new GetUserUISessionDataManagerProvider(exploreTwoDependencies);
            this.forceUpdatePopupPrefsRepositoryProvider = ForceUpdatePopupPrefsRepository_Factory.create(getPrefsProvider);
            // Not cached, and it is used three times: by the force update presenter module, the
            // location popup criterion and the app updates popup criterion, each with its own
            // get() calls.
            this.forceUpdatePopupCriterionProvider = ForceUpdatePopupCriterion_Factory.create(getUserUISessionDataManagerProvider, forceUpdatePopupPrefsRepositoryProvider, forceUpdateCriterionProvider, inAppUpdatesCriterionProvider);
            this.getInnerAnalyticProvider = new GetInnerAnalyticProvider(exploreTwoDependencies);
            this.getGarlaVelRouterProvider = new GetGarlaVelRouterProvider(exploreTwoDependencies);
            this.forceUpdateNavigatorProvider = ForceUpdateNavigator_Factory.create(getGarlaVelRouterProvider);
            this.forceUpdatePopupInteractionsProvider = ForceUpdatePopupInteractions_Factory.create(getInnerAnalyticProvider, forceUpdateNavigatorProvider, getGarlaVelAppFeaturesHelperProvider);
            // Receives the fragment, the interaction handler and the same prefs repository and
            // session data providers used by the force update popup criterion above.
            this.newForceUpdatePopupPresenterProvider = NewForceUpdatePopupPresenter_Factory.create(fragmentProvider, forceUpdatePopupInteractionsProvider, forceUpdatePopupPrefsRepositoryProvider, getUserUISessionDataManagerProvider);
            // Cached, so the choice between the real force update presenter and FakePresenter is
            // made once per component on first get(), and that Presenter is kept.
            this.provideForceUpdatePopupPresenterProvider = DoubleCheck.provider(ForceUpdateFragmentModule_ProvideForceUpdatePopupPresenterFactory.create(forceUpdateFragmentModule, fragmentProvider, forceUpdatePopupCriterionProvider, newForceUpdatePopupPresenterProvider, FakePresenter_Factory.create()));
            this.getResourcesProviderProvider = new GetResourcesProviderProvider(exploreTwoDependencies);
            this.getInnerEventsTrackerProvider = new GetInnerEventsTrackerProvider(exploreTwoDependencies);
            // Cached and built from the shared store, the activity and the fragment; it is one of
            // the two presenters handed to the app updates presenter on the next line.
            this.providesInAppUpdatesPresenterProvider = DoubleCheck.provider(CommonFragmentModule_ProvideInAppUpdatesPresenterFactory.create(getCoroutinesDispatchersProviderProvider, getResourcesProviderProvider, providesInAppUpdatesStoreProvider, appCompatActivityProvider, fragmentProvider, getInnerEventsTrackerProvider));
            // Cached. Takes the three update criteria plus both cached presenters above, so it
            // always gets the same force update and in-app updates presenter instances.
            this.provideAppUpdatesPresenterProvider = DoubleCheck.provider(CommonFragmentModule_ProvideAppUpdatesPresenterFactory.create(fragmentProvider, inAppUpdatesPopupCriterionProvider, inAppUpdatesCriterionProvider, forceUpdateCriterionProvider, provideForceUpdatePopupPresenterProvider, providesInAppUpdatesPresenterProvider));
            this.locationPermissionPopupPrefsManagerProvider = LocationPermissionPopupPrefsManager_Factory.create(getPrefsProvider, getGarlaVelAppFeaturesHelperProvider);
            this.getLocationPopupSessionManagerProvider = new GetLocationPopupSessionManagerProvider(exploreTwoDependencies);
            this.getLocationManagerProvider = new GetLocationManagerProvider(exploreTwoDependencies);
            // Takes the force update popup criterion as one of its inputs, so the location popup
            // criterion is assigned only after that provider exists.
            this.locationPermissionPopupCriterionProvider = LocationPermissionPopupCriterion_Factory.create(locationPermissionPopupPrefsManagerProvider, getGeoCriterionProvider, getLocationPopupSessionManagerProvider, forceUpdatePopupCriterionProvider, getGarlaVelAppExperimentsHelperProvider, getLocationManagerProvider);
            this.locationPermissionPopupPresenterProvider = LocationPermissionPopupPresenter_Factory.create(appCompatActivityProvider, locationPermissionPopupPrefsManagerProvider, getGeoPermissionPopupManagerProvider, getRxActivityResultManagerProvider, getInnerEventsTrackerProvider, getLocationPopupSessionManagerProvider, getGarlaVelAppExperimentsHelperProvider);
            this.provideForceUpdatePopupPresenterProvider2 = DoubleCheck.provider(LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory.create(locationPermissionPopupModule, fragmentProvider, locationPermissionPopupCriterionProvider, locationPermissionPopupPresenterProvider, FakePresenter_Factory.create()));
            // Not cached; combines both update criteria and both popup criteria, and goes only to
            // the popup queue presenter.
            this.appUpdatesPopupCriterionProvider = AppUpdatesPopupCriterion_Factory.create(inAppUpdatesCriterionProvider, forceUpdateCriterionProvider, inAppUpdatesPopupCriterionProvider, forceUpdatePopupCriterionProvider);
            // Cached. Receives the app updates presenter, the location popup presenter and two
            // criteria, so every fragment injected through this component shares one popup queue.
            this.popupQueuePresenterProvider = DoubleCheck.provider(PopupQueuePresenter_Factory.create(provideAppUpdatesPresenterProvider, provideForceUpdatePopupPresenterProvider2, appUpdatesPopupCriterionProvider, locationPermissionPopupCriterionProvider));
            this.getMenuBadgeCriterionProvider = new GetMenuBadgeCriterionProvider(exploreTwoDependencies);
            this.getMenuBadgeAnalyticsManagerProvider = new GetMenuBadgeAnalyticsManagerProvider(exploreTwoDependencies);
            this.getMenuBadgeControllerProvider = new GetMenuBadgeControllerProvider(exploreTwoDependencies);
            // Cached per component and bound to this fragment; the three menu badge inputs are
            // re-read from the dependencies each time it builds.
            this.providesMenuBadgeToolbarControllerProvider = DoubleCheck.provider(CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory.create(fragmentProvider, getMenuBadgeCriterionProvider, getMenuBadgeAnalyticsManagerProvider, getMenuBadgeControllerProvider));
            // Assigned last, yet only read through exploreTwoSearchFieldPresenter(), which runs
            // during inject() after the constructor ends, so it is always set when used.
            this.provideExploreTwoSearchViewModuleProvider = ExploreTwoFragmentModule_ProvideExploreTwoSearchViewModuleFactory.create(exploreTwoFragmentModule, fragmentProvider);
        }

        /**
         * The returned fragment is the argument itself; inject() discards it, which the annotation
         * allows.
         */
        @CanIgnoreReturnValue
        private ExploreTwoFragment injectExploreTwoFragment(ExploreTwoFragment exploreTwoFragment) {
            // Toolbar and menu members are set first and the explore-specific ones last, so by the
            // time the presenter field is set every shared member is already in place.
            NewToolbarFragment_MembersInjector.injectToolbarController(exploreTwoFragment, toolbarControllerProvider.get());
            NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(exploreTwoFragment, fragmentViewStatesHolderImplProvider.get());
            NewMenuFragment_MembersInjector.injectNavigationControllerProxy(exploreTwoFragment, Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getNavigationControllerProxy()));
            // The first get() here builds the whole popup graph: criteria, the force update and
            // location presenters and the shared in-app updates store.
            NewMenuFragment_MembersInjector.injectPopupQueuePresenter(exploreTwoFragment, popupQueuePresenterProvider.get());
            NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(exploreTwoFragment, Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getFeaturedCollectiveTabsInMenuCriterion()));
            NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(exploreTwoFragment, Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getNewSectionNamesCriterion()));
            NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(exploreTwoFragment, providesMenuBadgeToolbarControllerProvider.get());
            // A new presenter is built for every inject() call, unlike the cached members above.
            ExploreTwoFragment_MembersInjector.injectPresenter(exploreTwoFragment, exploreTwoPresenter());
            // Read straight from the dependencies, not through getInnerEventsTrackerProvider, but
            // with the same null check, so both paths yield whatever the dependency getter
            // returns.
            ExploreTwoFragment_MembersInjector.injectInnerEventsTracker(exploreTwoFragment, Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getInnerEventsTracker()));
            return exploreTwoFragment;
        }

        /**
         * Calls the static module method with the stored fragment on each use; the result is not
         * cached, so each explore presenter gets whatever manager the fragment yields at that
         * time.
         */
        private FragmentManager provideFragmentManager() {
            return ExploreTwoModule_ProvideFragmentManagerFactory.provideFragmentManager(fragment);
        }

        /**
         * May be called more than once; cached members then repeat across fragments and only the
         * presenter is new each time.
         */
        @Override
        public void inject(ExploreTwoFragment exploreTwoFragment) {
            injectExploreTwoFragment(exploreTwoFragment);
        }

        /**
         * Each provider of this kind holds the dependencies reference and forwards get() to one
         * getter; it keeps no value, so a getter that returns different objects is seen that way.
         */
        private static final class GetStoreFactoryProvider implements Provider<StoreFactory> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetStoreFactoryProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public StoreFactory get() {
                // checkNotNullFromComponent throws a NullPointerException when the getter returns
                // null, since this binding is not nullable.
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getStoreFactory());
            }
        }

        private static final class GetCoroutinesDispatchersProviderProvider implements Provider<CoroutinesDispatchersProvider> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetCoroutinesDispatchersProviderProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public CoroutinesDispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getCoroutinesDispatchersProvider());
            }
        }

        /**
         * The Context comes from the dependencies, not from the activity passed to create(); the
         * store factory receives both, through separate providers.
         */
        private static final class GetContextProvider implements Provider<Context> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetContextProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getContext());
            }
        }

        private static final class GetGarlaVelAppFeaturesHelperProvider implements Provider<GarlaVelAppFeaturesHelper> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetGarlaVelAppFeaturesHelperProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public GarlaVelAppFeaturesHelper get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getGarlaVelAppFeaturesHelper());
            }
        }

        private static final class GetRxActivityResultManagerProvider implements Provider<RxActivityResultManager> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetRxActivityResultManagerProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public RxActivityResultManager get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getRxActivityResultManager());
            }
        }

        /**
         * Shared source for the review criterion, both popup prefs helpers and the in-app updates
         * popup criterion, so all of them read one dependency getter.
         */
        private static final class GetPrefsProvider implements Provider<Prefs> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetPrefsProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public Prefs get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getPrefs());
            }
        }

        private static final class GetGarlaVelAppExperimentsHelperProvider implements Provider<GarlaVelAppExperimentsHelper> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetGarlaVelAppExperimentsHelperProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public GarlaVelAppExperimentsHelper get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getGarlaVelAppExperimentsHelper());
            }
        }

        private static final class GetGeoPermissionPopupManagerProvider implements Provider<GeoPermissionPopupManager> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetGeoPermissionPopupManagerProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public GeoPermissionPopupManager get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getGeoPermissionPopupManager());
            }
        }

        private static final class GetGeoCriterionProvider implements Provider<GeoCriterion> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetGeoCriterionProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public GeoCriterion get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getGeoCriterion());
            }
        }

        /**
         * Feeds both the force update popup criterion and the new force update popup presenter,
         * each calling the getter on its own.
         */
        private static final class GetUserUISessionDataManagerProvider implements Provider<UserUISessionDataManager> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetUserUISessionDataManagerProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public UserUISessionDataManager get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getUserUISessionDataManager());
            }
        }

        private static final class GetInnerAnalyticProvider implements Provider<InnerAnalytic> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetInnerAnalyticProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public InnerAnalytic get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getInnerAnalytic());
            }
        }

        private static final class GetGarlaVelRouterProvider implements Provider<GarlaVelRouter> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetGarlaVelRouterProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public GarlaVelRouter get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getGarlaVelRouter());
            }
        }

        private static final class GetResourcesProviderProvider implements Provider<ResourcesProvider> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetResourcesProviderProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public ResourcesProvider get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getResourcesProvider());
            }
        }

        private static final class GetInnerEventsTrackerProvider implements Provider<InnerEventsTracker> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetInnerEventsTrackerProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public InnerEventsTracker get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getInnerEventsTracker());
            }
        }

        /**
         * Used by the location popup criterion and presenter alike, so both read the same
         * dependency getter on each get().
         */
        private static final class GetLocationPopupSessionManagerProvider implements Provider<LocationPopupSessionManager> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetLocationPopupSessionManagerProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public LocationPopupSessionManager get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getLocationPopupSessionManager());
            }
        }

        private static final class GetLocationManagerProvider implements Provider<LocationManager> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetLocationManagerProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public LocationManager get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getLocationManager());
            }
        }

        private static final class GetMenuBadgeCriterionProvider implements Provider<MenuBadgeCriterion> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetMenuBadgeCriterionProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public MenuBadgeCriterion get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getMenuBadgeCriterion());
            }
        }

        private static final class GetMenuBadgeAnalyticsManagerProvider implements Provider<MenuBadgeAnalyticsManager> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetMenuBadgeAnalyticsManagerProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public MenuBadgeAnalyticsManager get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getMenuBadgeAnalyticsManager());
            }
        }

        /**
         * Last of the forwarding providers; with the criterion and analytics providers above it,
         * it feeds only the cached menu badge toolbar controller.
         */
        private static final class GetMenuBadgeControllerProvider implements Provider<MenuBadgeController> {
            private final ExploreTwoDependencies exploreTwoDependencies;

            GetMenuBadgeControllerProvider(ExploreTwoDependencies exploreTwoDependencies) {
                this.exploreTwoDependencies = exploreTwoDependencies;
            }

            @Override
            public MenuBadgeController get() {
                return Preconditions.checkNotNullFromComponent(exploreTwoDependencies.getMenuBadgeController());
            }
        }
    }
}
