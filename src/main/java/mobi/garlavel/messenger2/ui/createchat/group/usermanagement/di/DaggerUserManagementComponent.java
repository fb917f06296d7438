/*
 * Builds the object graph for the chat user-management screen with Dagger and fills a
 * ChatUserManagementFragment's injected fields. A caller gets a UserManagementComponent.Factory
 * from factory(), passes the outer dependencies, the fragment and its activity to create, then
 * calls inject on the returned component. All wiring happens once, in the constructor: objects
 * owned outside are read from UserManagementDependencies on each request, a few local objects are
 * cached per component through DoubleCheck, and the rest are built anew on each request. Injection
 * then gives the fragment its toolbar, menu and popup collaborators at once and its three
 * presenters as lazy handles.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.rx.RxActivityResultManager;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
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
import mobi.garlavel.international.manager.RegionManager;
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
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeAnalyticsManager;
import menu.badge.MenuBadgeController;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeCriterion;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.backend.ChatBackendFacade_Factory;
import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter;
import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter_Factory;
import mobi.garlavel.messenger2.di.CreateChatViewModel;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.socket.ChatSocketClient;
import mobi.garlavel.messenger2.ui.SearchViewController;
import mobi.garlavel.messenger2.ui.SearchViewController_Factory;
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexManagementPresenter;
import mobi.garlavel.messenger2.ui.chatsettings.operators.SeltaDexManagementPresenter_Factory;
import mobi.garlavel.messenger2.ui.chatsettings.operators.SearchOperatorsPaginationController;
import mobi.garlavel.messenger2.ui.chatsettings.operators.SearchOperatorsPaginationController_Factory;
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository;
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository_Factory;
import mobi.garlavel.messenger2.ui.createchat.group.ChatAvatarUploader;
import mobi.garlavel.messenger2.ui.createchat.group.ChatAvatarUploader_Factory;
import mobi.garlavel.messenger2.ui.createchat.group.InviteNewUsersManagementPresenter;
import mobi.garlavel.messenger2.ui.createchat.group.InviteNewUsersManagementPresenter_Factory;
import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment;
import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.CreateChatUserManagementPresenter;
import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.CreateChatUserManagementPresenter_Factory;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory_Factory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory_Factory;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.popup.PopupQueuePresenter_Factory;
import mobi.garlavel.review.InAppReviewCriterion;
import mobi.garlavel.review.InAppReviewCriterion_Factory;
import mobi.garlavel.digests.terms.model.UserUISessionDataManager;

/**
 * Entry point for building the user-management component; the class holds no state and only hands
 * out factories.
 */
@DaggerGenerated
public final class DaggerUserManagementComponent {
    /**
     * Private, so the class cannot be instantiated and components can only come from factory().
     */
    private DaggerUserManagementComponent() {
    }

    /**
     * Each call returns a new stateless Factory; components made by separate create calls share
     * nothing, so each has its own cached toolbar controller, popup queue and search controller.
     */
    public static UserManagementComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Checks the caller's arguments and creates both modules itself, so callers never supply
     * LocationPermissionPopupModule or ForceUpdateFragmentModule.
     */
    private static final class Factory implements UserManagementComponent.Factory {
        @Override
        public UserManagementComponent create(UserManagementDependencies userManagementDependencies, Fragment fragment, AppCompatActivity activity) {
            // All three arguments are checked here, so a null fails at once with
            // NullPointerException instead of later, when some provider first asks for the missing
            // object during an injection.
            Preconditions.checkNotNull(userManagementDependencies);
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(activity);
            // Both modules are fresh per component; their provider methods are reached only
            // through the module factories that initialize wires up.
            return new ComponentImpl(new LocationPermissionPopupModule(), new ForceUpdateFragmentModule(), userManagementDependencies, fragment, activity);
        }
    }

    /**
     * Holds one Provider per binding plus the dependencies object. The constructor assigns every
     * provider field before it returns, so no outside caller can see one still null.
     */
    private static final class ComponentImpl implements UserManagementComponent {
        private final ComponentImpl componentImpl = this;
        /**
         * Wraps the activity given to create; every get returns that same instance.
         */
        private Provider<AppCompatActivity> provideAppCompatActivityProvider;
        /**
         * Cached per component, so all fragments injected by one component share a single
         * ToolbarController.
         */
        private Provider<ToolbarController> toolbarControllerProvider;
        private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;
        /**
         * Holds the fragment given to create. Presenters built here receive that fragment, which
         * is a separate argument from the instance later passed to inject.
         */
        private Provider<Fragment> fragmentProvider;
        /**
         * Fields from here on fall into three groups: adapters that forward to
         * UserManagementDependencies on each get, DoubleCheck-wrapped providers that build once
         * per component, and plain factories that build a new object on each get.
         */
        private Provider<StoreFactory> storeFactoryProvider;
        private Provider<CoroutinesDispatchersProvider> provideCoroutinesDispatchersProvider;
        private Provider<Context> provideContextProvider;
        private Provider<GarlaVelAppFeaturesHelper> provideGarlaVelAppFeatureHelperProvider;
        private Provider<RxActivityResultManager> provideRxActivityResultManagerProvider;
        private Provider<InAppUpdatesStoreFactory> inAppUpdatesStoreFactoryProvider;
        /**
         * Cached, so the in-app updates popup criterion and the in-app update presenter work on
         * one shared store instance.
         */
        private Provider<InAppUpdatesStore> provideInAppUpdatesStoreProvider;
        private Provider<Prefs> providePrefProvider;
        private Provider<GarlaVelAppExperimentsHelper> provideGarlaVelExperimentsHelperProvider;
        /**
         * Unscoped: each in-app updates popup criterion built here gets its own review criterion.
         */
        private Provider<InAppReviewCriterion> inAppReviewCriterionProvider;
        private Provider<GeoPermissionPopupManager> provideGeoPermissionPopupManagerProvider;
        private Provider<GeoCriterion> provideGeoCriterionProvider;
        private Provider<InAppUpdatesPopupCriterion> inAppUpdatesPopupCriterionProvider;
        private Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider;
        private Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;
        private Provider<UserUISessionDataManager> provideUserUiSessionDataManagerProvider;
        private Provider<ForceUpdatePopupPrefsRepository> forceUpdatePopupPrefsRepositoryProvider;
        private Provider<ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider;
        private Provider<InnerAnalytic> provideInnerAnalyticProvider;
        private Provider<GarlaVelRouter> provideGarlaVelRouterProvider;
        private Provider<ForceUpdateNavigator> forceUpdateNavigatorProvider;
        private Provider<ForceUpdatePopupInteractions> forceUpdatePopupInteractionsProvider;
        private Provider<NewForceUpdatePopupPresenter> newForceUpdatePopupPresenterProvider;
        /**
         * The four Presenter-typed fields share a type and differ only by field; the constructor
         * calls in initialize decide which presenter each one yields.
         */
        private Provider<Presenter> provideForceUpdatePopupPresenterProvider;
        private Provider<ResourcesProvider> provideResourcesProvider;
        private Provider<InnerEventsTracker> provideInnerEventsTrackerProvider;
        private Provider<Presenter> provideInAppUpdatePresenterProvider;
        private Provider<Presenter> provideAppUpdatesPresenterProvider;
        private Provider<LocationPermissionPopupPrefsManager> locationPermissionPopupPrefsManagerProvider;
        private Provider<LocationPopupSessionManager> provideLocationPopupSessionManagerProvider;
        private Provider<LocationManager> provideLocationManagerProvider;
        private Provider<LocationPermissionPopupCriterion> locationPermissionPopupCriterionProvider;
        private Provider<LocationPermissionPopupPresenter> locationPermissionPopupPresenterProvider;
        private Provider<Presenter> provideLocationPermissionPopupPresenterProvider;
        private Provider<AppUpdatesPopupCriterion> appUpdatesPopupCriterionProvider;
        /**
         * Cached queue presenter that draws on the app-update and location-permission presenters
         * and their criteria.
         */
        private Provider<PopupQueuePresenter> popupQueuePresenterProvider;
        private Provider<MenuBadgeCriterion> provideMenuBadgeCriterionProvider;
        private Provider<MenuBadgeAnalyticsManager> provideMenuBadgeAnalyticsManagerProvider;
        private Provider<MenuBadgeController> provideMenuBadgeControllerProvider;
        private Provider<MenuBadgeToolbarController> provideMenuBadgeToolbarControllerProvider;
        private Provider<CreateChatViewModel> provideCreateChatViewModelProvider;
        private Provider<KeyboardController> provideKeyboardProvider;
        /**
         * Cached, so all three user-management presenters work against one SearchViewController.
         */
        private Provider<SearchViewController> searchViewControllerProvider;
        private Provider<ChatConnectionManager> provideChatConnectionManagerProvider;
        private Provider<ChatSocketClient> provideChatSocketClientProvider;
        private Provider<RegionManager> provideRegionManagerProvider;
        private Provider<WampClientMessageFactory> wampClientMessageFactoryProvider;
        private Provider<Gson> provideGsonProvider;
        private Provider<ChatSocketMessagesConverter> chatSocketMessagesConverterProvider;
        /**
         * Unscoped: each presenter, the search repository and the pagination controller get a
         * separate facade instance, though all of them share the socket client and connection
         * manager that the dependencies hand out.
         */
        private Provider<ChatBackendFacade> chatBackendFacadeProvider;
        private Provider<RootNavigationController> provideRootNavigationControllerProvider;
        private Provider<SearchChatUsersRepository> searchChatUsersRepositoryProvider;
        /**
         * The three screen presenters are unscoped here; they become one-per-handle only through
         * the DoubleCheck.lazy wrappers made at injection.
         */
        private Provider<InviteNewUsersManagementPresenter> inviteNewUsersManagementPresenterProvider;
        private Provider<ChatAvatarUploader> chatAvatarUploaderProvider;
        private Provider<ProgressDialogController> provideProgressDialogControllerProvider;
        private Provider<ChatAnalyticsManager> provideChatAnalyticsManagerProvider;
        private Provider<ChatScreenNavigator> provideChatScreenNavigatorProvider;
        private Provider<CreateChatUserManagementPresenter> createChatUserManagementPresenterProvider;
        private Provider<SearchOperatorsPaginationController> searchOperatorsPaginationControllerProvider;
        private Provider<SeltaDexManagementPresenter> seltaDexManagementPresenterProvider;
        /**
         * Kept because injection reads three objects straight from the dependencies instead of
         * through a provider field.
         */
        private final UserManagementDependencies userManagementDependencies;

        /**
         * The dependencies reference is stored first; initialize builds every provider from the
         * same parameter.
         */
        private ComponentImpl(LocationPermissionPopupModule locationPermissionPopupModule, ForceUpdateFragmentModule forceUpdateFragmentModule, UserManagementDependencies userManagementDependenciesParam, Fragment fragmentParam, AppCompatActivity appCompatActivityParam) {
            this.userManagementDependencies = userManagementDependenciesParam;
            initialize(locationPermissionPopupModule, forceUpdateFragmentModule, userManagementDependenciesParam, fragmentParam, appCompatActivityParam);
        }

        /**
         * Order matters: each create call keeps the provider objects passed to it at that moment,
         * so a field must be assigned before any line that passes it on. A field used before its
         * assignment would hand null to a factory and fail only when that factory's get runs.
         */
        private void initialize(LocationPermissionPopupModule locationPermissionPopupModule, ForceUpdateFragmentModule forceUpdateFragmentModule, final UserManagementDependencies userManagementDependenciesParam, final Fragment fragmentParam, final AppCompatActivity appCompatActivityParam) {
            // The activity was already null-checked in create, so this wrapper always holds a real
            // instance.
            this.provideAppCompatActivityProvider = InstanceFactory.create(appCompatActivityParam);
            // DoubleCheck builds the controller on the first get and returns that same object
            // afterwards, with the first creation synchronized so concurrent callers also see one
            // instance.
            this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(provideAppCompatActivityProvider));
            // Needs no inputs; one holder per component.
            this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            // The next five adapters hold only the dependencies reference and query it on every
            // get.
            this.storeFactoryProvider = new ProvideStoreFactoryProvider(userManagementDependenciesParam);
            this.provideCoroutinesDispatchersProvider = new ProvideCoroutinesDispatchersProvider(userManagementDependenciesParam);
            this.provideContextProvider = new ProvideContextProvider(userManagementDependenciesParam);
            this.provideGarlaVelAppFeatureHelperProvider = new ProvideGarlaVelAppFeatureHelperProvider(userManagementDependenciesParam);
            this.provideRxActivityResultManagerProvider = new ProvideRxActivityResultManagerProvider(userManagementDependenciesParam);
            // Only the cached store provider on the next line uses this factory, so it is built at
            // most once per component.
            this.inAppUpdatesStoreFactoryProvider = InAppUpdatesStoreFactory_Factory.create(storeFactoryProvider, provideCoroutinesDispatchersProvider, provideContextProvider, provideGarlaVelAppFeatureHelperProvider, provideAppCompatActivityProvider, provideRxActivityResultManagerProvider);
            // The store is created on the first get and then reused by every consumer in this
            // component.
            this.provideInAppUpdatesStoreProvider = DoubleCheck.provider(CommonFragmentModule_ProvideInAppUpdatesStoreFactory.create(inAppUpdatesStoreFactoryProvider));
            this.providePrefProvider = new ProvidePrefProvider(userManagementDependenciesParam);
            this.provideGarlaVelExperimentsHelperProvider = new ProvideGarlaVelExperimentsHelperProvider(userManagementDependenciesParam);
            // Combines prefs with the experiments helper; a new criterion on each get.
            this.inAppReviewCriterionProvider = InAppReviewCriterion_Factory.create(providePrefProvider, provideGarlaVelExperimentsHelperProvider);
            this.provideGeoPermissionPopupManagerProvider = new ProvideGeoPermissionPopupManagerProvider(userManagementDependenciesParam);
            this.provideGeoCriterionProvider = new ProvideGeoCriterionProvider(userManagementDependenciesParam);
            // Receives the shared store, prefs, a fresh review criterion, the geo permission popup
            // manager and the geo criterion.
            this.inAppUpdatesPopupCriterionProvider = InAppUpdatesPopupCriterion_Factory.create(provideInAppUpdatesStoreProvider, providePrefProvider, inAppReviewCriterionProvider, provideGeoPermissionPopupManagerProvider, provideGeoCriterionProvider);
            // The in-app updates and force-update criteria below both read only the feature helper
            // and are rebuilt on each get.
            this.inAppUpdatesCriterionProvider = InAppUpdatesCriterion_Factory.create(provideGarlaVelAppFeatureHelperProvider);
            this.forceUpdateCriterionProvider = ForceUpdateCriterion_Factory.create(provideGarlaVelAppFeatureHelperProvider);
            this.provideUserUiSessionDataManagerProvider = new ProvideUserUiSessionDataManagerProvider(userManagementDependenciesParam);
            // Passed to both the force-update popup criterion and its presenter; being unscoped,
            // each receives a separate repository over the same Prefs source.
            this.forceUpdatePopupPrefsRepositoryProvider = ForceUpdatePopupPrefsRepository_Factory.create(providePrefProvider);
            // Built from session data, the prefs repository and both update criteria; the location
            // criterion and the combined app-updates criterion also depend on it.
            this.forceUpdatePopupCriterionProvider = ForceUpdatePopupCriterion_Factory.create(provideUserUiSessionDataManagerProvider, forceUpdatePopupPrefsRepositoryProvider, forceUpdateCriterionProvider, inAppUpdatesCriterionProvider);
            this.provideInnerAnalyticProvider = new ProvideInnerAnalyticProvider(userManagementDependenciesParam);
            this.provideGarlaVelRouterProvider = new ProvideGarlaVelRouterProvider(userManagementDependenciesParam);
            // Navigator wraps the router; interactions then combine it with inner analytics and
            // the feature helper.
            this.forceUpdateNavigatorProvider = ForceUpdateNavigator_Factory.create(provideGarlaVelRouterProvider);
            this.forceUpdatePopupInteractionsProvider = ForceUpdatePopupInteractions_Factory.create(provideInnerAnalyticProvider, forceUpdateNavigatorProvider, provideGarlaVelAppFeatureHelperProvider);
            // The force-update presenter needs the fragment, interactions, prefs repository and
            // session data manager.
            this.newForceUpdatePopupPresenterProvider = NewForceUpdatePopupPresenter_Factory.create(fragmentProvider, forceUpdatePopupInteractionsProvider, forceUpdatePopupPrefsRepositoryProvider, provideUserUiSessionDataManagerProvider);
            // The module method receives the module instance, the fragment, the criterion, the
            // real presenter provider and a FakePresenter provider; DoubleCheck means the
            // Presenter it returns is computed once per component.
            this.provideForceUpdatePopupPresenterProvider = DoubleCheck.provider(ForceUpdateFragmentModule_ProvideForceUpdatePopupPresenterFactory.create(forceUpdateFragmentModule, fragmentProvider, forceUpdatePopupCriterionProvider, newForceUpdatePopupPresenterProvider, FakePresenter_Factory.create()));
            this.provideResourcesProvider = new ProvideResourcesProvider(userManagementDependenciesParam);
            this.provideInnerEventsTrackerProvider = new ProvideInnerEventsTrackerProvider(userManagementDependenciesParam);
            // Cached in-app update presenter built from dispatchers, resources, the shared store,
            // the activity, the fragment and the events tracker.
            this.provideInAppUpdatePresenterProvider = DoubleCheck.provider(CommonFragmentModule_ProvideInAppUpdatesPresenterFactory.create(provideCoroutinesDispatchersProvider, provideResourcesProvider, provideInAppUpdatesStoreProvider, provideAppCompatActivityProvider, fragmentProvider, provideInnerEventsTrackerProvider));
            // Cached combined app-updates presenter; it takes the two cached presenters above
            // through their providers, so it sees those same single instances.
            this.provideAppUpdatesPresenterProvider = DoubleCheck.provider(CommonFragmentModule_ProvideAppUpdatesPresenterFactory.create(fragmentProvider, inAppUpdatesPopupCriterionProvider, inAppUpdatesCriterionProvider, forceUpdateCriterionProvider, provideForceUpdatePopupPresenterProvider, provideInAppUpdatePresenterProvider));
            // Unscoped: the location criterion and the location presenter below each get their own
            // prefs manager.
            this.locationPermissionPopupPrefsManagerProvider = LocationPermissionPopupPrefsManager_Factory.create(providePrefProvider, provideGarlaVelAppFeatureHelperProvider);
            this.provideLocationPopupSessionManagerProvider = new ProvideLocationPopupSessionManagerProvider(userManagementDependenciesParam);
            this.provideLocationManagerProvider = new ProvideLocationManagerProvider(userManagementDependenciesParam);
            // The location criterion also takes the force-update popup criterion, so it sees the
            // same inputs as the update popups.
            this.locationPermissionPopupCriterionProvider = LocationPermissionPopupCriterion_Factory.create(locationPermissionPopupPrefsManagerProvider, provideGeoCriterionProvider, provideLocationPopupSessionManagerProvider, forceUpdatePopupCriterionProvider, provideGarlaVelExperimentsHelperProvider, provideLocationManagerProvider);
            this.locationPermissionPopupPresenterProvider = LocationPermissionPopupPresenter_Factory.create(provideAppCompatActivityProvider, locationPermissionPopupPrefsManagerProvider, provideGeoPermissionPopupManagerProvider, provideRxActivityResultManagerProvider, provideInnerEventsTrackerProvider, provideLocationPopupSessionManagerProvider, provideGarlaVelExperimentsHelperProvider);
            // Same shape as the force-update wiring: module, fragment, criterion, real presenter
            // provider and FakePresenter provider, with the result cached.
            this.provideLocationPermissionPopupPresenterProvider = DoubleCheck.provider(LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory.create(locationPermissionPopupModule, fragmentProvider, locationPermissionPopupCriterionProvider, locationPermissionPopupPresenterProvider, FakePresenter_Factory.create()));
            // Combines the four update criteria into one criterion used by the popup queue.
            this.appUpdatesPopupCriterionProvider = AppUpdatesPopupCriterion_Factory.create(inAppUpdatesCriterionProvider, forceUpdateCriterionProvider, inAppUpdatesPopupCriterionProvider, forceUpdatePopupCriterionProvider);
            // Cached queue presenter; its first get pulls in the whole update and location popup
            // chain, which from then on stays fixed for this component.
            this.popupQueuePresenterProvider = DoubleCheck.provider(PopupQueuePresenter_Factory.create(provideAppUpdatesPresenterProvider, provideLocationPermissionPopupPresenterProvider, appUpdatesPopupCriterionProvider, locationPermissionPopupCriterionProvider));
            this.provideMenuBadgeCriterionProvider = new ProvideMenuBadgeCriterionProvider(userManagementDependenciesParam);
            this.provideMenuBadgeAnalyticsManagerProvider = new ProvideMenuBadgeAnalyticsManagerProvider(userManagementDependenciesParam);
            this.provideMenuBadgeControllerProvider = new ProvideMenuBadgeControllerProvider(userManagementDependenciesParam);
            // Cached controller built from the fragment and three menu badge objects read from the
            // dependencies.
            this.provideMenuBadgeToolbarControllerProvider = DoubleCheck.provider(CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory.create(fragmentProvider, provideMenuBadgeCriterionProvider, provideMenuBadgeAnalyticsManagerProvider, provideMenuBadgeControllerProvider));
            this.provideCreateChatViewModelProvider = new ProvideCreateChatViewModelProvider(userManagementDependenciesParam);
            this.provideKeyboardProvider = new ProvideKeyboardProvider(userManagementDependenciesParam);
            // Cached search controller driven by the keyboard controller.
            this.searchViewControllerProvider = DoubleCheck.provider(SearchViewController_Factory.create(provideKeyboardProvider));
            this.provideChatConnectionManagerProvider = new ProvideChatConnectionManagerProvider(userManagementDependenciesParam);
            this.provideChatSocketClientProvider = new ProvideChatSocketClientProvider(userManagementDependenciesParam);
            this.provideRegionManagerProvider = new ProvideRegionManagerProvider(userManagementDependenciesParam);
            // The WAMP client message factory depends on the region manager; the server message
            // factory below needs no inputs.
            this.wampClientMessageFactoryProvider = WampClientMessageFactory_Factory.create(provideRegionManagerProvider);
            this.provideGsonProvider = new ProvideGsonProvider(userManagementDependenciesParam);
            this.chatSocketMessagesConverterProvider = ChatSocketMessagesConverter_Factory.create(provideGsonProvider);
            // Facade combining the socket client, both WAMP message factories, the connection
            // manager and the Gson-based converter; a new one on each get.
            this.chatBackendFacadeProvider = ChatBackendFacade_Factory.create(provideChatSocketClientProvider, wampClientMessageFactoryProvider, WampServerMessageFactory_Factory.create(), provideChatConnectionManagerProvider, chatSocketMessagesConverterProvider);
            this.provideRootNavigationControllerProvider = new ProvideRootNavigationControllerProvider(userManagementDependenciesParam);
            // Search repository over its own facade instance.
            this.searchChatUsersRepositoryProvider = SearchChatUsersRepository_Factory.create(chatBackendFacadeProvider);
            // Invite presenter takes eight inputs, including the cached search controller and the
            // search repository.
            this.inviteNewUsersManagementPresenterProvider = InviteNewUsersManagementPresenter_Factory.create(provideCreateChatViewModelProvider, searchViewControllerProvider, provideChatConnectionManagerProvider, provideGarlaVelAppFeatureHelperProvider, chatBackendFacadeProvider, provideRootNavigationControllerProvider, provideKeyboardProvider, searchChatUsersRepositoryProvider);
            this.chatAvatarUploaderProvider = ChatAvatarUploader_Factory.create(provideContextProvider);
            this.provideProgressDialogControllerProvider = new ProvideProgressDialogControllerProvider(userManagementDependenciesParam);
            this.provideChatAnalyticsManagerProvider = new ProvideChatAnalyticsManagerProvider(userManagementDependenciesParam);
            this.provideChatScreenNavigatorProvider = new ProvideChatScreenNavigatorProvider(userManagementDependenciesParam);
            // Create-group presenter adds the avatar uploader, progress dialog controller, chat
            // analytics and chat screen navigator to the shared set of inputs.
            this.createChatUserManagementPresenterProvider = CreateChatUserManagementPresenter_Factory.create(provideCreateChatViewModelProvider, searchViewControllerProvider, provideChatConnectionManagerProvider, provideGarlaVelAppFeatureHelperProvider, chatBackendFacadeProvider, provideRootNavigationControllerProvider, provideKeyboardProvider, chatAvatarUploaderProvider, provideProgressDialogControllerProvider, provideChatAnalyticsManagerProvider, provideChatScreenNavigatorProvider, searchChatUsersRepositoryProvider);
            // Pagination controller over its own facade instance, used only by the operators
            // presenter.
            this.searchOperatorsPaginationControllerProvider = SearchOperatorsPaginationController_Factory.create(chatBackendFacadeProvider);
            // Operators presenter takes the shared set of inputs plus the pagination controller.
            this.seltaDexManagementPresenterProvider = SeltaDexManagementPresenter_Factory.create(provideCreateChatViewModelProvider, searchViewControllerProvider, provideChatConnectionManagerProvider, provideGarlaVelAppFeatureHelperProvider, chatBackendFacadeProvider, provideRootNavigationControllerProvider, provideKeyboardProvider, searchChatUsersRepositoryProvider, searchOperatorsPaginationControllerProvider);
        }

        /**
         * Fills fields in base-to-subclass order: toolbar-fragment fields, then menu-fragment
         * fields, then the fragment's own presenter handles. Returns the same instance it was
         * given.
         */
        @CanIgnoreReturnValue
        private ChatUserManagementFragment injectChatUserManagementFragment(ChatUserManagementFragment instance) {
            // get resolves now, so the first injection is what builds the cached toolbar
            // controller and views-state holder.
            NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
            NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
            // Read straight from the dependencies on each injection; a null throws
            // NullPointerException and leaves the later fields unset.
            NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, Preconditions.checkNotNullFromComponent(userManagementDependencies.getNavigationControllerProxy()));
            // The first injection builds the whole cached popup chain here; later injections from
            // this component reuse it.
            NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
            // The two menu criteria are read from the dependencies on each injection, with the
            // same null check as above.
            NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, Preconditions.checkNotNullFromComponent(userManagementDependencies.getFeaturedCollectiveTabsInMenuCriterion()));
            NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, Preconditions.checkNotNullFromComponent(userManagementDependencies.getNewSectionNamesCriterion()));
            // Cached per component, so repeated injections get the same menu badge toolbar
            // controller.
            NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, provideMenuBadgeToolbarControllerProvider.get());
            // DoubleCheck.lazy defers building: the presenter is created on the handle's first
            // get, and that handle returns the same presenter afterwards. Two injections make two
            // handles and so two presenters, while one fragment calling get three times sees one.
            ChatUserManagementFragment_MembersInjector.injectInviteNewUsersPresenter(instance, DoubleCheck.lazy(inviteNewUsersManagementPresenterProvider));
            // Same lazy rule for the create-group presenter; its avatar uploader and other inputs
            // are also built only when the handle is first read.
            ChatUserManagementFragment_MembersInjector.injectCreateGroupChatPresenter(instance, DoubleCheck.lazy(createChatUserManagementPresenterProvider));
            // Same lazy rule for the operators presenter; no pagination controller exists until
            // this handle's first get.
            ChatUserManagementFragment_MembersInjector.injectOperatorsManagementPresenter(instance, DoubleCheck.lazy(seltaDexManagementPresenterProvider));
            return instance;
        }

        /**
         * Public injection point; the returned instance from the private helper is not needed
         * here.
         */
        @Override
        public void inject(ChatUserManagementFragment fragment) {
            injectChatUserManagementFragment(fragment);
        }

        /**
         * Forwards to the dependencies on each get and caches nothing; only the
         * InAppUpdatesStoreFactory uses it.
         */
        private static final class ProvideStoreFactoryProvider implements Provider<StoreFactory> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideStoreFactoryProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public StoreFactory get() {
                // checkNotNullFromComponent throws NullPointerException if the dependency returns
                // null; because nothing is remembered, each get asks the dependencies again.
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getStoreFactory());
            }
        }

        /**
         * Dispatchers feed the store factory and the cached in-app update presenter.
         */
        private static final class ProvideCoroutinesDispatchersProvider implements Provider<CoroutinesDispatchersProvider> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideCoroutinesDispatchersProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public CoroutinesDispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getCoroutinesDispatchersProvider());
            }
        }

        /**
         * Used by the store factory and the location permission presenter.
         */
        private static final class ProvideRxActivityResultManagerProvider implements Provider<RxActivityResultManager> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideRxActivityResultManagerProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public RxActivityResultManager get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getRxActivityResultManager());
            }
        }

        /**
         * Prefs feed the review criterion, the in-app updates popup criterion, the force-update
         * prefs repository and the location prefs manager, each asking anew.
         */
        private static final class ProvidePrefProvider implements Provider<Prefs> {
            private final UserManagementDependencies userManagementDependencies;

            ProvidePrefProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public Prefs get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getPrefs());
            }
        }

        /**
         * Experiments helper goes to the review criterion and to both the location criterion and
         * presenter.
         */
        private static final class ProvideGarlaVelExperimentsHelperProvider implements Provider<GarlaVelAppExperimentsHelper> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideGarlaVelExperimentsHelperProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public GarlaVelAppExperimentsHelper get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getGarlaVelAppExperimentsHelper());
            }
        }

        /**
         * Shared by the in-app updates popup criterion and the location permission presenter.
         */
        private static final class ProvideGeoPermissionPopupManagerProvider implements Provider<GeoPermissionPopupManager> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideGeoPermissionPopupManagerProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public GeoPermissionPopupManager get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getGeoPermissionPopupManager());
            }
        }

        /**
         * Geo criterion feeds the in-app updates popup criterion and the location criterion.
         */
        private static final class ProvideGeoCriterionProvider implements Provider<GeoCriterion> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideGeoCriterionProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public GeoCriterion get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getGeoCriterion());
            }
        }

        /**
         * Session data feeds the force-update popup criterion and the force-update presenter.
         */
        private static final class ProvideUserUiSessionDataManagerProvider implements Provider<UserUISessionDataManager> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideUserUiSessionDataManagerProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public UserUISessionDataManager get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getUserUISessionDataManager());
            }
        }

        /**
         * Only the force-update popup interactions use inner analytics.
         */
        private static final class ProvideInnerAnalyticProvider implements Provider<InnerAnalytic> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideInnerAnalyticProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public InnerAnalytic get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getInnerAnalytic());
            }
        }

        /**
         * Router reaches the force-update navigator and nothing else.
         */
        private static final class ProvideGarlaVelRouterProvider implements Provider<GarlaVelRouter> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideGarlaVelRouterProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public GarlaVelRouter get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getGarlaVelRouter());
            }
        }

        /**
         * Resources reach only the in-app update presenter; since that presenter is cached, this
         * get runs once per component.
         */
        private static final class ProvideResourcesProvider implements Provider<ResourcesProvider> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideResourcesProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public ResourcesProvider get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getResourcesProvider());
            }
        }

        /**
         * Events tracker goes to the in-app update presenter and the location permission
         * presenter.
         */
        private static final class ProvideInnerEventsTrackerProvider implements Provider<InnerEventsTracker> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideInnerEventsTrackerProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public InnerEventsTracker get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getInnerEventsTracker());
            }
        }

        /**
         * Session manager goes to both the location criterion and the location presenter.
         */
        private static final class ProvideLocationPopupSessionManagerProvider implements Provider<LocationPopupSessionManager> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideLocationPopupSessionManagerProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public LocationPopupSessionManager get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getLocationPopupSessionManager());
            }
        }

        /**
         * Location manager feeds the location criterion only.
         */
        private static final class ProvideLocationManagerProvider implements Provider<LocationManager> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideLocationManagerProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public LocationManager get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getLocationManager());
            }
        }

        /**
         * The three menu badge adapters feed only the cached badge toolbar controller, so each is
         * read once per component, at the first injection.
         */
        private static final class ProvideMenuBadgeCriterionProvider implements Provider<MenuBadgeCriterion> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideMenuBadgeCriterionProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public MenuBadgeCriterion get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getMenuBadgeCriterion());
            }
        }

        /**
         * Analytics manager for the badge controller; same once-per-component reading as the
         * criterion adapter.
         */
        private static final class ProvideMenuBadgeAnalyticsManagerProvider implements Provider<MenuBadgeAnalyticsManager> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideMenuBadgeAnalyticsManagerProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public MenuBadgeAnalyticsManager get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getMenuBadgeAnalyticsManager());
            }
        }

        /**
         * Badge controller from the dependencies; same once-per-component reading.
         */
        private static final class ProvideMenuBadgeControllerProvider implements Provider<MenuBadgeController> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideMenuBadgeControllerProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public MenuBadgeController get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getMenuBadgeController());
            }
        }

        /**
         * All three presenters receive the view model through this adapter; whether they share one
         * object depends only on what the dependencies return, since nothing is cached here.
         */
        private static final class ProvideCreateChatViewModelProvider implements Provider<CreateChatViewModel> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideCreateChatViewModelProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public CreateChatViewModel get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getCreateChatViewModel());
            }
        }

        /**
         * Keyboard controller reaches the search view controller and all three presenters.
         */
        private static final class ProvideKeyboardProvider implements Provider<KeyboardController> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideKeyboardProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public KeyboardController get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getKeyboardController());
            }
        }

        /**
         * Connection manager reaches the chat facade and all three presenters.
         */
        private static final class ProvideChatConnectionManagerProvider implements Provider<ChatConnectionManager> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideChatConnectionManagerProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public ChatConnectionManager get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getChatConnectionManager());
            }
        }

        /**
         * Socket client feeds only the chat facade, once per facade instance.
         */
        private static final class ProvideChatSocketClientProvider implements Provider<ChatSocketClient> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideChatSocketClientProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public ChatSocketClient get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getChatSocketClient());
            }
        }

        /**
         * Region manager feeds the WAMP client message factory.
         */
        private static final class ProvideRegionManagerProvider implements Provider<RegionManager> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideRegionManagerProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public RegionManager get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getRegionManager());
            }
        }

        /**
         * Gson feeds only the socket message converter.
         */
        private static final class ProvideGsonProvider implements Provider<Gson> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideGsonProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public Gson get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getGson());
            }
        }

        /**
         * Root navigation controller goes to each of the three presenters.
         */
        private static final class ProvideRootNavigationControllerProvider implements Provider<RootNavigationController> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideRootNavigationControllerProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public RootNavigationController get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getRootNavigationController());
            }
        }

        /**
         * The progress dialog, chat analytics and chat screen navigator adapters serve only the
         * create-group presenter.
         */
        private static final class ProvideProgressDialogControllerProvider implements Provider<ProgressDialogController> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideProgressDialogControllerProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public ProgressDialogController get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getProgressDialogController());
            }
        }

        /**
         * Chat analytics for the create-group presenter, read again each time a presenter is
         * built.
         */
        private static final class ProvideChatAnalyticsManagerProvider implements Provider<ChatAnalyticsManager> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideChatAnalyticsManagerProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public ChatAnalyticsManager get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getChatAnalyticsManager());
            }
        }

        /**
         * Chat screen navigator for the create-group presenter, read again on each build.
         */
        private static final class ProvideChatScreenNavigatorProvider implements Provider<ChatScreenNavigator> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideChatScreenNavigatorProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public ChatScreenNavigator get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getChatScreenNavigator());
            }
        }

        /**
         * Context reaches the store factory and the chat avatar uploader.
         */
        private static final class ProvideContextProvider implements Provider<Context> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideContextProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getContext());
            }
        }

        /**
         * Feature helper is the most widely used input: store factory, update criteria,
         * interactions, location prefs manager and all three presenters.
         */
        private static final class ProvideGarlaVelAppFeatureHelperProvider implements Provider<GarlaVelAppFeaturesHelper> {
            private final UserManagementDependencies userManagementDependencies;

            ProvideGarlaVelAppFeatureHelperProvider(UserManagementDependencies userManagementDependencies) {
                this.userManagementDependencies = userManagementDependencies;
            }

            @Override
            public GarlaVelAppFeaturesHelper get() {
                return Preconditions.checkNotNullFromComponent(userManagementDependencies.getGarlaVelAppFeaturesHelper());
            }
        }
    }
}
