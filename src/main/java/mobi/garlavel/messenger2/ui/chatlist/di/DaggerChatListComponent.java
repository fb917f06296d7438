/*
 * Builds the object graph for the chat list screen and injects it into a NewChatListFragment. The
 * Factory checks its three inputs and creates a ChatListComponentImpl. Its initialize step links
 * Provider objects into a lazy graph, and nothing is constructed until some provider's get() is
 * called. Objects come from three places: the fragment and activity passed in, getters on
 * ChatListDependencies that are read on demand, and factories that combine those two. After
 * creation, inject() pulls from the graph; DoubleCheck-wrapped objects are cached per component,
 * while the chat list presenter and its helpers are built again on each call.
 */
package mobi.garlavel.messenger2.ui.chatlist.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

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
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter;
import mobi.garlavel.messenger2.invites.GardeRixManager;
import mobi.garlavel.messenger2.socket.ChatConnectionManager;
import mobi.garlavel.messenger2.ui.chatlist.ChatListPresenter;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment;
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter;
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter_Factory;
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory;
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.popup.PopupQueuePresenter_Factory;
import mobi.garlavel.review.InAppReviewCriterion;
import mobi.garlavel.review.InAppReviewCriterion_Factory;
import mobi.garlavel.digests.terms.model.UserUISessionDataManager;

/**
 * Holds no state of its own, and its constructor is private, so the static factory() is the only
 * way in from outside.
 */
@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerChatListComponent {
  private DaggerChatListComponent() {
  }

  /**
   * Returns a new, stateless Factory on every call; nothing is shared between Factory objects, so
   * each component they create is independent.
   */
  public static ChatListComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatListComponent.Factory {
    /**
     * Each call builds a fresh component with new module objects. DoubleCheck caches therefore
     * live per component: two create calls with the same fragment give two separate
     * PopupQueuePresenter instances, one inside each component.
     */
    @Override
    public ChatListComponent create(ChatListDependencies dependencies, Fragment fragment,
        AppCompatActivity appCompatActivity) {
      // All three arguments are checked before any wiring. A null input fails here with a
      // NullPointerException instead of surfacing later inside some provider's get().
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(appCompatActivity);
      // Both modules are created with no-argument constructors, and only initialize uses them,
      // each for one of the two popup presenter bindings.
      return new ChatListComponentImpl(new LocationPermissionPopupModule(), new ForceUpdateFragmentModule(), dependencies, fragment, appCompatActivity);
    }
  }

  /**
   * Its Provider fields form the graph; fields wrapped in DoubleCheck cache one instance for the
   * life of this object, while the rest build or fetch a new value on every get().
   */
  private static final class ChatListComponentImpl implements ChatListComponent {
    /**
     * Read directly by injectFragment and the create* helpers, which call its getters on every use
     * rather than caching the results.
     */
    private final ChatListDependencies chatListDependencies;

    private final ChatListComponentImpl chatListComponentImpl = this;

    /**
     * Like every Provider field below, this is assigned once in initialize and is null before
     * that. The constructor runs initialize straight away, so every field is set before inject can
     * be reached.
     */
    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<Fragment> fragmentProvider;

    /**
     * Providers of this kind wrap ChatListDependencies and hold no cached value; each get() calls
     * the matching getter again.
     */
    private Provider<StoreFactory> storeFactorySourceProvider;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<Context> contextSourceProvider;

    private Provider<GarlaVelAppFeaturesHelper> garlaVelRemoteFeaturesHelperProvider;

    private Provider<RxActivityResultManager> rxActivityResultManagerSourceProvider;

    private Provider<InAppUpdatesStoreFactory> inAppUpdatesStoreFactoryProvider;

    private Provider<InAppUpdatesStore> provideInAppUpdatesStoreProvider;

    private Provider<Prefs> prefsSourceProvider;

    private Provider<GarlaVelAppExperimentsHelper> garlaVelExperimentsHelperProvider;

    private Provider<InAppReviewCriterion> inAppReviewCriterionProvider;

    private Provider<GeoPermissionPopupManager> geoPermissionPopupManagerSourceProvider;

    private Provider<GeoCriterion> geoCriterionSourceProvider;

    private Provider<InAppUpdatesPopupCriterion> inAppUpdatesPopupCriterionProvider;

    private Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider;

    private Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

    private Provider<UserUISessionDataManager> userUISessionDataManagerProvider;

    private Provider<ForceUpdatePopupPrefsRepository> forceUpdatePopupPrefsRepositoryProvider;

    private Provider<ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider;

    private Provider<InnerAnalytic> innerAnalyticSourceProvider;

    private Provider<GarlaVelRouter> routerProvider;

    private Provider<ForceUpdateNavigator> forceUpdateNavigatorProvider;

    private Provider<ForceUpdatePopupInteractions> forceUpdatePopupInteractionsProvider;

    private Provider<NewForceUpdatePopupPresenter> newForceUpdatePopupPresenterProvider;

    /**
     * The force-update popup presenter chosen by ForceUpdateFragmentModule, cached per component
     * and consumed by the app-updates presenter binding.
     */
    private Provider<Presenter> provideForceUpdatePopupPresenterProvider;

    private Provider<ResourcesProvider> resourcesProviderSourceProvider;

    private Provider<InnerEventsTracker> innerEventsTrackerSourceProvider;

    private Provider<Presenter> provideInAppUpdatesPresenterProvider;

    private Provider<Presenter> provideAppUpdatesPresenterProvider;

    private Provider<LocationPermissionPopupPrefsManager> locationPermissionPopupPrefsManagerProvider;

    private Provider<LocationPopupSessionManager> locationPopupSessionManagerProvider;

    private Provider<LocationManager> locationManagerSourceProvider;

    private Provider<LocationPermissionPopupCriterion> locationPermissionPopupCriterionProvider;

    private Provider<LocationPermissionPopupPresenter> locationPermissionPopupPresenterProvider;

    /**
     * Despite its name, this holds the presenter chosen by LocationPermissionPopupModule from the
     * location permission popup wiring, and it is what the popup queue receives.
     */
    private Provider<Presenter> provideForceUpdatePopupPresenterProvider2;

    private Provider<AppUpdatesPopupCriterion> appUpdatesPopupCriterionProvider;

    private Provider<PopupQueuePresenter> popupQueuePresenterProvider;

    private Provider<MenuBadgeCriterion> menuBadgeCriterionSourceProvider;

    private Provider<MenuBadgeAnalyticsManager> menuBadgeAnalyticsManagerSourceProvider;

    private Provider<MenuBadgeController> menuBadgeControllerSourceProvider;

    private Provider<MenuBadgeToolbarController> provideMenuBadgeToolbarControllerProvider;

    private Provider<ChatConnectionManager> chatConnectionManagerSourceProvider;

    private Provider<ConnectionStatusPresenter> connectionStatusPresenterProvider;

    private ChatListComponentImpl(LocationPermissionPopupModule locationPermissionPopupModuleParam,
        ForceUpdateFragmentModule forceUpdateFragmentModuleParam,
        ChatListDependencies chatListDependenciesParam, Fragment fragmentParam,
        AppCompatActivity appCompatActivityParam) {

      // Stored before initialize runs; initialize itself uses the parameter, but injectFragment
      // and the create* methods depend on this field.
      this.chatListDependencies = chatListDependenciesParam;
      initialize(locationPermissionPopupModuleParam, forceUpdateFragmentModuleParam, chatListDependenciesParam, fragmentParam, appCompatActivityParam);


    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocationPermissionPopupModule locationPermissionPopupModuleParam,
        final ForceUpdateFragmentModule forceUpdateFragmentModuleParam,
        final ChatListDependencies chatListDependenciesParam, final Fragment fragmentParam,
        final AppCompatActivity appCompatActivityParam) {

      // InstanceFactory hands back this exact activity object on every get(), with no copying or
      // wrapping.
      this.activityProvider = InstanceFactory.create(appCompatActivityParam);
      // The first get() builds a ToolbarController from the activity; every later get() on this
      // component returns that same instance.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      // Takes no inputs, so the only behaviour here is caching one holder per component.
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // The fragment passed to create, returned as is to every binding below that needs a
      // Fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // These wrappers only hold the dependencies reference; no getter on ChatListDependencies
      // runs until a consumer calls get().
      this.storeFactorySourceProvider = new StoreFactorySourceProvider(chatListDependenciesParam);
      this.coroutinesDispatchersProvider = new CoroutinesDispatchersSourceProvider(chatListDependenciesParam);
      this.contextSourceProvider = new ContextSourceProvider(chatListDependenciesParam);
      this.garlaVelRemoteFeaturesHelperProvider = new GarlaVelRemoteFeaturesHelperProvider(chatListDependenciesParam);
      this.rxActivityResultManagerSourceProvider = new RxActivityResultManagerSourceProvider(chatListDependenciesParam);
      // Not cached: every get() would build a new InAppUpdatesStoreFactory. Its only consumer is
      // the DoubleCheck on the next line, so in practice it is built once per component.
      this.inAppUpdatesStoreFactoryProvider = InAppUpdatesStoreFactory_Factory.create(storeFactorySourceProvider, coroutinesDispatchersProvider, contextSourceProvider, garlaVelRemoteFeaturesHelperProvider, activityProvider, rxActivityResultManagerSourceProvider);
      // The store is cached. InAppUpdatesPopupCriterion and the in-app updates presenter therefore
      // receive the same InAppUpdatesStore instance.
      this.provideInAppUpdatesStoreProvider = DoubleCheck.provider(CommonFragmentModule_ProvideInAppUpdatesStoreFactory.create(inAppUpdatesStoreFactoryProvider));
      this.prefsSourceProvider = new PrefsSourceProvider(chatListDependenciesParam);
      this.garlaVelExperimentsHelperProvider = new GarlaVelExperimentsHelperProvider(chatListDependenciesParam);
      // Not cached; each consumer that calls get() gets its own InAppReviewCriterion.
      this.inAppReviewCriterionProvider = InAppReviewCriterion_Factory.create(prefsSourceProvider, garlaVelExperimentsHelperProvider);
      this.geoPermissionPopupManagerSourceProvider = new GeoPermissionPopupManagerSourceProvider(chatListDependenciesParam);
      this.geoCriterionSourceProvider = new GeoCriterionSourceProvider(chatListDependenciesParam);
      // This must come after the store, review criterion and geo providers are assigned.
      // Factory.create captures the field values at this moment, so moving it earlier would hand
      // it null providers that fail only when get() is first called.
      this.inAppUpdatesPopupCriterionProvider = InAppUpdatesPopupCriterion_Factory.create(provideInAppUpdatesStoreProvider, prefsSourceProvider, inAppReviewCriterionProvider, geoPermissionPopupManagerSourceProvider, geoCriterionSourceProvider);
      // The features helper feeds both this criterion and ForceUpdateCriterion below; each get()
      // on either builds a new criterion object.
      this.inAppUpdatesCriterionProvider = InAppUpdatesCriterion_Factory.create(garlaVelRemoteFeaturesHelperProvider);
      this.forceUpdateCriterionProvider = ForceUpdateCriterion_Factory.create(garlaVelRemoteFeaturesHelperProvider);
      this.userUISessionDataManagerProvider = new UserUISessionDataManagerProvider(chatListDependenciesParam);
      // Not cached. ForceUpdatePopupCriterion and NewForceUpdatePopupPresenter each get a separate
      // repository, built over whatever getPrefs() returns at that time.
      this.forceUpdatePopupPrefsRepositoryProvider = ForceUpdatePopupPrefsRepository_Factory.create(prefsSourceProvider);
      // Not cached, and read by three bindings: the force-update presenter, the location
      // permission criterion and AppUpdatesPopupCriterion. Each of them ends up with its own
      // ForceUpdatePopupCriterion object.
      this.forceUpdatePopupCriterionProvider = ForceUpdatePopupCriterion_Factory.create(userUISessionDataManagerProvider, forceUpdatePopupPrefsRepositoryProvider, forceUpdateCriterionProvider, inAppUpdatesCriterionProvider);
      this.innerAnalyticSourceProvider = new InnerAnalyticSourceProvider(chatListDependenciesParam);
      this.routerProvider = new RouterProvider(chatListDependenciesParam);
      // The navigator is created from the router that the dependencies expose, and only the popup
      // interactions use it.
      this.forceUpdateNavigatorProvider = ForceUpdateNavigator_Factory.create(routerProvider);
      this.forceUpdatePopupInteractionsProvider = ForceUpdatePopupInteractions_Factory.create(innerAnalyticSourceProvider, forceUpdateNavigatorProvider, garlaVelRemoteFeaturesHelperProvider);
      // Not cached; its only consumer is the module binding on the next line, which receives it as
      // a provider.
      this.newForceUpdatePopupPresenterProvider = NewForceUpdatePopupPresenter_Factory.create(fragmentProvider, forceUpdatePopupInteractionsProvider, forceUpdatePopupPrefsRepositoryProvider, userUISessionDataManagerProvider);
      // The module method receives the fragment, the criterion, a provider of the real presenter
      // and a FakePresenter provider, and it picks the result. Because the result is cached,
      // whichever presenter it returns stays fixed for this component.
      this.provideForceUpdatePopupPresenterProvider = DoubleCheck.provider(ForceUpdateFragmentModule_ProvideForceUpdatePopupPresenterFactory.create(forceUpdateFragmentModuleParam, fragmentProvider, forceUpdatePopupCriterionProvider, newForceUpdatePopupPresenterProvider, FakePresenter_Factory.create()));
      this.resourcesProviderSourceProvider = new ResourcesProviderSourceProvider(chatListDependenciesParam);
      this.innerEventsTrackerSourceProvider = new InnerEventsTrackerSourceProvider(chatListDependenciesParam);
      // Cached per component. It combines the dispatchers, resources, the shared
      // InAppUpdatesStore, the activity, the fragment and the events tracker.
      this.provideInAppUpdatesPresenterProvider = DoubleCheck.provider(CommonFragmentModule_ProvideInAppUpdatesPresenterFactory.create(coroutinesDispatchersProvider, resourcesProviderSourceProvider, provideInAppUpdatesStoreProvider, activityProvider, fragmentProvider, innerEventsTrackerSourceProvider));
      this.provideAppUpdatesPresenterProvider = DoubleCheck.provider(CommonFragmentModule_ProvideAppUpdatesPresenterFactory.create(fragmentProvider, inAppUpdatesPopupCriterionProvider, inAppUpdatesCriterionProvider, forceUpdateCriterionProvider, provideForceUpdatePopupPresenterProvider, provideInAppUpdatesPresenterProvider));
      // Not cached. The location criterion and the location presenter each receive a separate
      // prefs manager.
      this.locationPermissionPopupPrefsManagerProvider = LocationPermissionPopupPrefsManager_Factory.create(prefsSourceProvider, garlaVelRemoteFeaturesHelperProvider);
      this.locationPopupSessionManagerProvider = new LocationPopupSessionManagerProvider(chatListDependenciesParam);
      this.locationManagerSourceProvider = new LocationManagerSourceProvider(chatListDependenciesParam);
      // The location permission criterion also takes a ForceUpdatePopupCriterion, so its decision
      // can depend on force-update popup state as well as on geo, session, experiment and location
      // inputs.
      this.locationPermissionPopupCriterionProvider = LocationPermissionPopupCriterion_Factory.create(locationPermissionPopupPrefsManagerProvider, geoCriterionSourceProvider, locationPopupSessionManagerProvider, forceUpdatePopupCriterionProvider, garlaVelExperimentsHelperProvider, locationManagerSourceProvider);
      this.locationPermissionPopupPresenterProvider = LocationPermissionPopupPresenter_Factory.create(activityProvider, locationPermissionPopupPrefsManagerProvider, geoPermissionPopupManagerSourceProvider, rxActivityResultManagerSourceProvider, innerEventsTrackerSourceProvider, locationPopupSessionManagerProvider, garlaVelExperimentsHelperProvider);
      // This follows the same pattern as the force-update binding, but with
      // LocationPermissionPopupModule; the module decides between the real location presenter and
      // FakePresenter, and the choice is cached.
      this.provideForceUpdatePopupPresenterProvider2 = DoubleCheck.provider(LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory.create(locationPermissionPopupModuleParam, fragmentProvider, locationPermissionPopupCriterionProvider, locationPermissionPopupPresenterProvider, FakePresenter_Factory.create()));
      // Not cached; the popup queue gets a fresh instance, separate from the criteria held inside
      // the presenters it also receives.
      this.appUpdatesPopupCriterionProvider = AppUpdatesPopupCriterion_Factory.create(inAppUpdatesCriterionProvider, forceUpdateCriterionProvider, inAppUpdatesPopupCriterionProvider, forceUpdatePopupCriterionProvider);
      // Cached per component. The queue receives the app-updates presenter and the location popup
      // presenter together with the two criteria that gate them; the location criterion it gets is
      // a new instance, separate from the one the location presenter binding used.
      this.popupQueuePresenterProvider = DoubleCheck.provider(PopupQueuePresenter_Factory.create(provideAppUpdatesPresenterProvider, provideForceUpdatePopupPresenterProvider2, appUpdatesPopupCriterionProvider, locationPermissionPopupCriterionProvider));
      this.menuBadgeCriterionSourceProvider = new MenuBadgeCriterionSourceProvider(chatListDependenciesParam);
      this.menuBadgeAnalyticsManagerSourceProvider = new MenuBadgeAnalyticsManagerSourceProvider(chatListDependenciesParam);
      this.menuBadgeControllerSourceProvider = new MenuBadgeControllerSourceProvider(chatListDependenciesParam);
      // Cached per component; it combines the fragment with three menu badge objects read from the
      // dependencies.
      this.provideMenuBadgeToolbarControllerProvider = DoubleCheck.provider(CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory.create(fragmentProvider, menuBadgeCriterionSourceProvider, menuBadgeAnalyticsManagerSourceProvider, menuBadgeControllerSourceProvider));
      this.chatConnectionManagerSourceProvider = new ChatConnectionManagerSourceProvider(chatListDependenciesParam);
      // Cached per component. Every ChatListPresenter built by this component receives this same
      // ConnectionStatusPresenter.
      this.connectionStatusPresenterProvider = DoubleCheck.provider(ConnectionStatusPresenter_Factory.create(chatConnectionManagerSourceProvider));
    }

    @CanIgnoreReturnValue
    private NewChatListFragment injectFragment(NewChatListFragment instance) {
      // Members are set in order: the NewToolbarFragment fields first, then NewMenuFragment, then
      // NewChatListFragment. The first get() on a DoubleCheck builds its object here, so the
      // popupQueuePresenterProvider.get() call below is where most of the popup graph is actually
      // constructed.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      // This is read straight from the dependencies, not cached. If the getter returns null,
      // injection throws partway through, and the fields already set stay set.
      NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, Preconditions.checkNotNullFromComponent(chatListDependencies.getNavigationControllerProxy()));
      NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
      NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, Preconditions.checkNotNullFromComponent(chatListDependencies.getFeaturedCollectiveTabsInMenuCriterion()));
      NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, Preconditions.checkNotNullFromComponent(chatListDependencies.getNewSectionNamesCriterion()));
      NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, provideMenuBadgeToolbarControllerProvider.get());
      // Builds a new presenter on every inject. Injecting the same fragment twice replaces its
      // presenter while the toolbar controller, view state holder and popup queue remain the same
      // cached objects.
      NewChatListFragment_MembersInjector.injectPresenter(instance, createChatListPresenter());
      // getNewSectionNamesCriterion() is called a second time, for a different injector. Each
      // field gets whatever the getter returns at its own call.
      NewChatListFragment_MembersInjector.injectNewSectionNamesCriterion(instance, Preconditions.checkNotNullFromComponent(chatListDependencies.getNewSectionNamesCriterion()));
      return instance;
    }

    private ChatListPresenter createChatListPresenter() {
      // A new ChatListPresenter and its whole helper graph are built on every call: a
      // ChatsRepository, a ChatBackendFacade and a GardeRixManager. Only the
      // ConnectionStatusPresenter at the end is shared, because it comes from a DoubleCheck
      // provider. Arguments are read from the dependencies in the order they appear, so a null
      // from any getter throws before the presenter exists.
      return new ChatListPresenter(Preconditions.checkNotNullFromComponent(chatListDependencies.getChatConnectionManager()), Preconditions.checkNotNullFromComponent(chatListDependencies.getRootNavigationController()), Preconditions.checkNotNullFromComponent(chatListDependencies.getChatListManager()), createGardeRixManager(), Preconditions.checkNotNullFromComponent(chatListDependencies.getChatUpdatesProvider()), Preconditions.checkNotNullFromComponent(chatListDependencies.getChatDialogsCreator()), Preconditions.checkNotNullFromComponent(chatListDependencies.getBlockedUsersProvider()), createChatBackendFacade(), createChatsRepository(), Preconditions.checkNotNullFromComponent(chatListDependencies.getChatScreenNavigator()), Preconditions.checkNotNullFromComponent(chatListDependencies.getChatAnalyticsManager()), Preconditions.checkNotNullFromComponent(chatListDependencies.getOpenChatAnnouncementCriterion()), Preconditions.checkNotNullFromComponent(chatListDependencies.getOpenChatEnabledCriterion()), Preconditions.checkNotNullFromComponent(chatListDependencies.getKeyboardController()), Preconditions.checkNotNullFromComponent(chatListDependencies.getSnackHelper()), Preconditions.checkNotNullFromComponent(chatListDependencies.getAntispamManager()), Preconditions.checkNotNullFromComponent(chatListDependencies.getUnreadCountMessagesUpdater()), connectionStatusPresenterProvider.get());
    }

    /**
     * A new repository is built per presenter from the chat entity DAO and the chat messages DAO.
     */
    private ChatsRepository createChatsRepository() {
      return new ChatsRepository(Preconditions.checkNotNullFromComponent(chatListDependencies.getChatEntityDao()), Preconditions.checkNotNullFromComponent(chatListDependencies.getChatMessagesEntityDao()));
    }

    /**
     * Called twice for each presenter: once directly and once inside createGardeRixManager. Each
     * call builds its own WampClientMessageFactory, WampServerMessageFactory and
     * ChatSocketMessagesConverter, and reads the socket client and connection manager getters
     * again.
     */
    private ChatBackendFacade createChatBackendFacade() {
      return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(chatListDependencies.getChatSocketClient()), createWampClientMessageFactory(), new WampServerMessageFactory(), Preconditions.checkNotNullFromComponent(chatListDependencies.getChatConnectionManager()), createChatSocketMessagesConverter());
    }

    /**
     * A new client message factory per facade, built on the region manager from the dependencies.
     */
    private WampClientMessageFactory createWampClientMessageFactory() {
      return new WampClientMessageFactory(Preconditions.checkNotNullFromComponent(chatListDependencies.getRegionManager()));
    }

    /**
     * A new converter per facade, built on the Gson instance from the dependencies.
     */
    private ChatSocketMessagesConverter createChatSocketMessagesConverter() {
      return new ChatSocketMessagesConverter(Preconditions.checkNotNullFromComponent(chatListDependencies.getGson()));
    }

    /**
     * This builds its own ChatBackendFacade instead of reusing the one passed directly to
     * ChatListPresenter. The presenter and its GardeRixManager therefore hold two different facade
     * objects, built from the same dependency getters.
     */
    private GardeRixManager createGardeRixManager() {
      return new GardeRixManager(createChatBackendFacade(), Preconditions.checkNotNullFromComponent(chatListDependencies.getAuthSessionManager()));
    }

    @Override
    public void inject(NewChatListFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Adapts getStoreFactory() to a Provider. Each get() calls the getter again, and
     * checkNotNullFromComponent throws a NullPointerException if it returns null. Only the
     * InAppUpdatesStoreFactory binding reads it.
     */
    private static final class StoreFactorySourceProvider implements Provider<StoreFactory> {
      private final ChatListDependencies chatListDependencies;

      StoreFactorySourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getStoreFactory());
      }
    }

    /**
     * Used both by the InAppUpdatesStoreFactory binding and by the in-app updates presenter; each
     * get() reads the getter anew.
     */
    private static final class CoroutinesDispatchersSourceProvider implements Provider<CoroutinesDispatchersProvider> {
      private final ChatListDependencies chatListDependencies;

      CoroutinesDispatchersSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getCoroutinesDispatchersProvider());
      }
    }

    /**
     * Fetched again on every get(); only the InAppUpdatesStoreFactory binding uses it.
     */
    private static final class ContextSourceProvider implements Provider<Context> {
      private final ChatListDependencies chatListDependencies;

      ContextSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getContext());
      }
    }

    /**
     * Returns getGarlaVelAppFeaturesHelper(), whatever this class is called. The store factory,
     * both update criteria, the force-update popup interactions and the location prefs manager all
     * read it.
     */
    private static final class GarlaVelRemoteFeaturesHelperProvider implements Provider<GarlaVelAppFeaturesHelper> {
      private final ChatListDependencies chatListDependencies;

      GarlaVelRemoteFeaturesHelperProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public GarlaVelAppFeaturesHelper get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getGarlaVelAppFeaturesHelper());
      }
    }

    /**
     * Read by the InAppUpdatesStoreFactory binding and by the location permission popup presenter.
     */
    private static final class RxActivityResultManagerSourceProvider implements Provider<RxActivityResultManager> {
      private final ChatListDependencies chatListDependencies;

      RxActivityResultManagerSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public RxActivityResultManager get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getRxActivityResultManager());
      }
    }

    /**
     * Feeds InAppReviewCriterion, InAppUpdatesPopupCriterion, ForceUpdatePopupPrefsRepository and
     * LocationPermissionPopupPrefsManager. Each of those unscoped objects fetches it on
     * construction.
     */
    private static final class PrefsSourceProvider implements Provider<Prefs> {
      private final ChatListDependencies chatListDependencies;

      PrefsSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public Prefs get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getPrefs());
      }
    }

    /**
     * Read by InAppReviewCriterion, the location permission criterion and the location permission
     * presenter.
     */
    private static final class GarlaVelExperimentsHelperProvider implements Provider<GarlaVelAppExperimentsHelper> {
      private final ChatListDependencies chatListDependencies;

      GarlaVelExperimentsHelperProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public GarlaVelAppExperimentsHelper get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getGarlaVelAppExperimentsHelper());
      }
    }

    /**
     * Shared by InAppUpdatesPopupCriterion and the location permission popup presenter.
     */
    private static final class GeoPermissionPopupManagerSourceProvider implements Provider<GeoPermissionPopupManager> {
      private final ChatListDependencies chatListDependencies;

      GeoPermissionPopupManagerSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public GeoPermissionPopupManager get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getGeoPermissionPopupManager());
      }
    }

    /**
     * Read by InAppUpdatesPopupCriterion and LocationPermissionPopupCriterion.
     */
    private static final class GeoCriterionSourceProvider implements Provider<GeoCriterion> {
      private final ChatListDependencies chatListDependencies;

      GeoCriterionSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public GeoCriterion get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getGeoCriterion());
      }
    }

    /**
     * Used by ForceUpdatePopupCriterion and NewForceUpdatePopupPresenter.
     */
    private static final class UserUISessionDataManagerProvider implements Provider<UserUISessionDataManager> {
      private final ChatListDependencies chatListDependencies;

      UserUISessionDataManagerProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public UserUISessionDataManager get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getUserUISessionDataManager());
      }
    }

    /**
     * Only ForceUpdatePopupInteractions reads it.
     */
    private static final class InnerAnalyticSourceProvider implements Provider<InnerAnalytic> {
      private final ChatListDependencies chatListDependencies;

      InnerAnalyticSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public InnerAnalytic get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getInnerAnalytic());
      }
    }

    /**
     * Returns getGarlaVelRouter(), which ForceUpdateNavigator wraps.
     */
    private static final class RouterProvider implements Provider<GarlaVelRouter> {
      private final ChatListDependencies chatListDependencies;

      RouterProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public GarlaVelRouter get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getGarlaVelRouter());
      }
    }

    /**
     * Only the in-app updates presenter uses it.
     */
    private static final class ResourcesProviderSourceProvider implements Provider<ResourcesProvider> {
      private final ChatListDependencies chatListDependencies;

      ResourcesProviderSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getResourcesProvider());
      }
    }

    /**
     * Read by the in-app updates presenter and the location permission popup presenter.
     */
    private static final class InnerEventsTrackerSourceProvider implements Provider<InnerEventsTracker> {
      private final ChatListDependencies chatListDependencies;

      InnerEventsTrackerSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public InnerEventsTracker get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getInnerEventsTracker());
      }
    }

    /**
     * Shared by the location permission criterion and presenter.
     */
    private static final class LocationPopupSessionManagerProvider implements Provider<LocationPopupSessionManager> {
      private final ChatListDependencies chatListDependencies;

      LocationPopupSessionManagerProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public LocationPopupSessionManager get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getLocationPopupSessionManager());
      }
    }

    /**
     * Only LocationPermissionPopupCriterion reads it.
     */
    private static final class LocationManagerSourceProvider implements Provider<LocationManager> {
      private final ChatListDependencies chatListDependencies;

      LocationManagerSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public LocationManager get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getLocationManager());
      }
    }

    /**
     * This and the next two providers feed only the cached MenuBadgeToolbarController, so each is
     * read once per component unless that binding is rebuilt.
     */
    private static final class MenuBadgeCriterionSourceProvider implements Provider<MenuBadgeCriterion> {
      private final ChatListDependencies chatListDependencies;

      MenuBadgeCriterionSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public MenuBadgeCriterion get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getMenuBadgeCriterion());
      }
    }

    private static final class MenuBadgeAnalyticsManagerSourceProvider implements Provider<MenuBadgeAnalyticsManager> {
      private final ChatListDependencies chatListDependencies;

      MenuBadgeAnalyticsManagerSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public MenuBadgeAnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getMenuBadgeAnalyticsManager());
      }
    }

    /**
     * The type is imported from the menu.badge package, unlike the other two badge types.
     */
    private static final class MenuBadgeControllerSourceProvider implements Provider<MenuBadgeController> {
      private final ChatListDependencies chatListDependencies;

      MenuBadgeControllerSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public MenuBadgeController get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getMenuBadgeController());
      }
    }

    /**
     * Feeds only the cached ConnectionStatusPresenter. createChatListPresenter and
     * createChatBackendFacade call getChatConnectionManager() directly rather than through this
     * provider.
     */
    private static final class ChatConnectionManagerSourceProvider implements Provider<ChatConnectionManager> {
      private final ChatListDependencies chatListDependencies;

      ChatConnectionManagerSourceProvider(ChatListDependencies chatListDependenciesParam) {
        this.chatListDependencies = chatListDependenciesParam;
      }

      @Override
      public ChatConnectionManager get() {
        return Preconditions.checkNotNullFromComponent(chatListDependencies.getChatConnectionManager());
      }
    }
  }
}
