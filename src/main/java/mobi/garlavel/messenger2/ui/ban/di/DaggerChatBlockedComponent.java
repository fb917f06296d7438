/*
 * Assembles the objects a ChatBlockedFragment needs and injects them into it. The static factory
 * checks its three inputs and builds a component, whose constructor runs initialize once to wire a
 * graph of providers for the toolbar, the popup queue (in-app update, force-update and
 * location-permission popups) and the menu badge. Leaf objects come from ChatBlockedDependencies
 * through small provider classes that look them up on every get() and reject null; the rest are
 * built by factories fed with those providers. Providers wrapped in DoubleCheck keep one instance
 * per component, so injecting twice through the same component reuses them, while unwrapped ones
 * build anew on each request.
 */
package mobi.garlavel.messenger2.ui.ban.di;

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
import mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment;
import mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.ban.ChatBlockedPresenter;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.popup.PopupQueuePresenter_Factory;
import mobi.garlavel.review.InAppReviewCriterion;
import mobi.garlavel.review.InAppReviewCriterion_Factory;
import mobi.garlavel.digests.terms.model.UserUISessionDataManager;

/**
 * Entry point holder: the only way to get a ChatBlockedComponent from here is factory(), since the
 * constructor is private and the component classes are private nested types.
 */
@DaggerGenerated
public final class DaggerChatBlockedComponent {
  /**
   * Private and empty so the class is never instantiated; all access goes through the static
   * factory() method.
   */
  private DaggerChatBlockedComponent() {
  }

  /**
   * Returns a fresh stateless Factory on each call; the Factory keeps no fields, so separate calls
   * behave identically and share nothing.
   */
  public static ChatBlockedComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Creates one ChatBlockedComponentImpl per create call; nothing is cached between calls, so two
   * calls give two independent graphs with their own scoped instances.
   */
  private static final class Factory implements ChatBlockedComponent.Factory {
    @Override
    public ChatBlockedComponent create(ChatBlockedDependencies dependencies, Fragment fragment,
        AppCompatActivity activity) {
      // These three checks throw NullPointerException on a null argument before any wiring starts,
      // so initialize never wraps a null fragment or activity in InstanceFactory.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(activity);
      // Both module objects are created here rather than passed in, so each component gets its own
      // module instances; the module methods later receive them as their first argument.
      return new ChatBlockedComponentImpl(new LocationPermissionPopupModule(), new ForceUpdateFragmentModule(), dependencies, fragment, activity);
    }
  }

  /**
   * Holds every provider of the graph; all of them are assigned in initialize, which the
   * constructor calls, so they are set before the component escapes to a caller of inject.
   */
  private static final class ChatBlockedComponentImpl implements ChatBlockedComponent {
    private final ChatBlockedComponentImpl chatBlockedComponentImpl = this;

    /**
     * The provider fields below are not final because initialize, not the constructor body,
     * assigns them; until initialize runs they are null.
     */
    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<StoreFactory> storeFactoryProvider;

    private Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

    private Provider<Context> contextProvider;

    private Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider;

    private Provider<RxActivityResultManager> rxActivityResultManagerProvider;

    private Provider<InAppUpdatesStoreFactory> inAppUpdatesStoreFactoryProvider;

    private Provider<InAppUpdatesStore> provideInAppUpdatesStoreProvider;

    private Provider<Prefs> prefsProvider;

    private Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;

    private Provider<InAppReviewCriterion> inAppReviewCriterionProvider;

    private Provider<GeoPermissionPopupManager> geoPermissionPopupManagerProvider;

    private Provider<GeoCriterion> geoCriterionProvider;

    private Provider<InAppUpdatesPopupCriterion> inAppUpdatesPopupCriterionProvider;

    private Provider<InAppUpdatesCriterion> inAppUpdatesCriterionProvider;

    private Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

    private Provider<UserUISessionDataManager> userUISessionDataManagerProvider;

    private Provider<ForceUpdatePopupPrefsRepository> forceUpdatePopupPrefsRepositoryProvider;

    private Provider<ForceUpdatePopupCriterion> forceUpdatePopupCriterionProvider;

    private Provider<InnerAnalytic> innerAnalyticProvider;

    private Provider<GarlaVelRouter> garlaVelRouterProvider;

    private Provider<ForceUpdateNavigator> forceUpdateNavigatorProvider;

    private Provider<ForceUpdatePopupInteractions> forceUpdatePopupInteractionsProvider;

    private Provider<NewForceUpdatePopupPresenter> newForceUpdatePopupPresenterProvider;

    /**
     * Presenter chosen through ForceUpdateFragmentModule; cached by DoubleCheck and fed to the
     * app-updates presenter provider.
     */
    private Provider<Presenter> provideForceUpdatePopupPresenterProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    private Provider<InnerEventsTracker> innerEventsTrackerProvider;

    /**
     * In-app updates presenter, consumed only as an input to provideAppUpdatesPresenterProvider.
     */
    private Provider<Presenter> provideInAppUpdatesPresenterProvider;

    /**
     * Combined app-updates presenter, which receives both the force-update and in-app update
     * presenter providers; it is one of the two presenter providers handed to PopupQueuePresenter.
     */
    private Provider<Presenter> provideAppUpdatesPresenterProvider;

    private Provider<LocationPermissionPopupPrefsManager> locationPermissionPopupPrefsManagerProvider;

    private Provider<LocationPopupSessionManager> locationPopupSessionManagerProvider;

    private Provider<LocationManager> locationManagerProvider;

    private Provider<LocationPermissionPopupCriterion> locationPermissionPopupCriterionProvider;

    private Provider<LocationPermissionPopupPresenter> locationPermissionPopupPresenterProvider;

    /**
     * Despite its name this holds the Presenter returned by LocationPermissionPopupModule, built
     * from the location permission criterion and presenter providers; it is the second presenter
     * provider handed to PopupQueuePresenter.
     */
    private Provider<Presenter> provideForceUpdatePopupPresenterProvider2;

    private Provider<AppUpdatesPopupCriterion> appUpdatesPopupCriterionProvider;

    private Provider<PopupQueuePresenter> popupQueuePresenterProvider;

    private Provider<MenuBadgeCriterion> menuBadgeCriterionProvider;

    private Provider<MenuBadgeAnalyticsManager> menuBadgeAnalyticsManagerProvider;

    private Provider<MenuBadgeController> menuBadgeControllerProvider;

    private Provider<MenuBadgeToolbarController> provideMenuBadgeToolbarControllerProvider;

    /**
     * Kept for the lookups that bypass providers: createChatBlockedPresenter and the direct
     * getters called in injectChatBlockedFragment.
     */
    private final ChatBlockedDependencies chatBlockedDependencies;

    private ChatBlockedComponentImpl(LocationPermissionPopupModule locationPermissionPopupModuleParam,
        ForceUpdateFragmentModule forceUpdateFragmentModuleParam,
        ChatBlockedDependencies chatBlockedDependenciesParam, Fragment fragmentParam,
        AppCompatActivity activityParam) {
      // Assigned before initialize so the field is set however initialize is changed; initialize
      // itself uses the parameter, not this field.
      this.chatBlockedDependencies = chatBlockedDependenciesParam;
      initialize(locationPermissionPopupModuleParam, forceUpdateFragmentModuleParam, chatBlockedDependenciesParam, fragmentParam, activityParam);
    }

    /**
     * Builds a new, uncached presenter on every call, fetching the navigator from the dependencies
     * at that moment; a null navigator makes checkNotNullFromComponent throw NullPointerException.
     */
    private ChatBlockedPresenter createChatBlockedPresenter() {
      return new ChatBlockedPresenter(Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getNewMessengerNavigator()));
    }

    /**
     * Order matters: every provider is assigned before it is passed to a later factory, because
     * the factories capture the field's current value, and a provider passed while still null
     * would fail only when get() is called on it.
     */
    private void initialize(final LocationPermissionPopupModule locationPermissionPopupModuleParam,
        final ForceUpdateFragmentModule forceUpdateFragmentModuleParam,
        final ChatBlockedDependencies chatBlockedDependenciesParam,
        final Fragment fragmentParam, final AppCompatActivity activityParam) {
      // InstanceFactory returns the very activity passed to create on every get(), so all
      // consumers share that activity.
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck builds the controller lazily on the first get() and returns that same object
      // afterwards, with locking so concurrent first calls still create only one.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The delegate providers from here on are not wrapped in DoubleCheck, so each get() asks
      // ChatBlockedDependencies again; any caching is up to that object.
      this.storeFactoryProvider = new StoreFactoryProvider(chatBlockedDependenciesParam);
      this.coroutinesDispatchersProvider = new CoroutinesDispatchersSupplier(chatBlockedDependenciesParam);
      this.contextProvider = new ContextProvider(chatBlockedDependenciesParam);
      this.garlaVelAppFeaturesHelperProvider = new FeaturesHelperProvider(chatBlockedDependenciesParam);
      this.rxActivityResultManagerProvider = new RxActivityResultManagerProvider(chatBlockedDependenciesParam);
      // This factory provider is unscoped, but its only consumer is the DoubleCheck store provider
      // on the next line, so at most one InAppUpdatesStoreFactory is built through it per
      // component.
      this.inAppUpdatesStoreFactoryProvider = InAppUpdatesStoreFactory_Factory.create(storeFactoryProvider, coroutinesDispatchersProvider, contextProvider, garlaVelAppFeaturesHelperProvider, activityProvider, rxActivityResultManagerProvider);
      // Scoped so the in-app updates popup criterion and the in-app updates presenter both receive
      // the same store instance.
      this.provideInAppUpdatesStoreProvider = DoubleCheck.provider(CommonFragmentModule_ProvideInAppUpdatesStoreFactory.create(inAppUpdatesStoreFactoryProvider));
      this.prefsProvider = new PrefsProvider(chatBlockedDependenciesParam);
      this.garlaVelAppExperimentsHelperProvider = new ExperimentsHelperProvider(chatBlockedDependenciesParam);
      // Unscoped; a new InAppReviewCriterion is created each time the in-app updates popup
      // criterion is built.
      this.inAppReviewCriterionProvider = InAppReviewCriterion_Factory.create(prefsProvider, garlaVelAppExperimentsHelperProvider);
      this.geoPermissionPopupManagerProvider = new GeoPermissionPopupManagerProvider(chatBlockedDependenciesParam);
      this.geoCriterionProvider = new GeoCriterionProvider(chatBlockedDependenciesParam);
      // Unscoped and used by both the app-updates presenter and the app-updates popup criterion,
      // so each gets its own criterion object, though all of them share the one scoped store.
      this.inAppUpdatesPopupCriterionProvider = InAppUpdatesPopupCriterion_Factory.create(provideInAppUpdatesStoreProvider, prefsProvider, inAppReviewCriterionProvider, geoPermissionPopupManagerProvider, geoCriterionProvider);
      this.inAppUpdatesCriterionProvider = InAppUpdatesCriterion_Factory.create(garlaVelAppFeaturesHelperProvider);
      // The in-app updates and force-update criteria are both built from the features helper alone
      // and are created anew for each consumer.
      this.forceUpdateCriterionProvider = ForceUpdateCriterion_Factory.create(garlaVelAppFeaturesHelperProvider);
      this.userUISessionDataManagerProvider = new UserUISessionDataManagerProvider(chatBlockedDependenciesParam);
      this.forceUpdatePopupPrefsRepositoryProvider = ForceUpdatePopupPrefsRepository_Factory.create(prefsProvider);
      // Used by three consumers (the force-update presenter module, the location permission
      // criterion and the app-updates popup criterion), each of which gets a separate instance.
      this.forceUpdatePopupCriterionProvider = ForceUpdatePopupCriterion_Factory.create(userUISessionDataManagerProvider, forceUpdatePopupPrefsRepositoryProvider, forceUpdateCriterionProvider, inAppUpdatesCriterionProvider);
      this.innerAnalyticProvider = new InnerAnalyticProvider(chatBlockedDependenciesParam);
      this.garlaVelRouterProvider = new RouterProvider(chatBlockedDependenciesParam);
      // The router is fetched from the dependencies each time a navigator is built.
      this.forceUpdateNavigatorProvider = ForceUpdateNavigator_Factory.create(garlaVelRouterProvider);
      this.forceUpdatePopupInteractionsProvider = ForceUpdatePopupInteractions_Factory.create(innerAnalyticProvider, forceUpdateNavigatorProvider, garlaVelAppFeaturesHelperProvider);
      // The force-update presenter shares its prefs repository and session-data sources with the
      // force-update popup criterion, though as separate unscoped instances.
      this.newForceUpdatePopupPresenterProvider = NewForceUpdatePopupPresenter_Factory.create(fragmentProvider, forceUpdatePopupInteractionsProvider, forceUpdatePopupPrefsRepositoryProvider, userUISessionDataManagerProvider);
      // The module method receives the fragment, the criterion, and providers for both the real
      // force-update presenter and a FakePresenter, so the module decides which Presenter to
      // return; whatever it returns is cached for the component.
      this.provideForceUpdatePopupPresenterProvider = DoubleCheck.provider(ForceUpdateFragmentModule_ProvideForceUpdatePopupPresenterFactory.create(forceUpdateFragmentModuleParam, fragmentProvider, forceUpdatePopupCriterionProvider, newForceUpdatePopupPresenterProvider, FakePresenter_Factory.create()));
      this.resourcesProvider = new ResourcesProviderDelegate(chatBlockedDependenciesParam);
      this.innerEventsTrackerProvider = new InnerEventsTrackerProvider(chatBlockedDependenciesParam);
      // Receives the scoped store provider, so the presenter and the popup criterion observe one
      // InAppUpdatesStore.
      this.provideInAppUpdatesPresenterProvider = DoubleCheck.provider(CommonFragmentModule_ProvideInAppUpdatesPresenterFactory.create(coroutinesDispatchersProvider, resourcesProvider, provideInAppUpdatesStoreProvider, activityProvider, fragmentProvider, innerEventsTrackerProvider));
      this.provideAppUpdatesPresenterProvider = DoubleCheck.provider(CommonFragmentModule_ProvideAppUpdatesPresenterFactory.create(fragmentProvider, inAppUpdatesPopupCriterionProvider, inAppUpdatesCriterionProvider, forceUpdateCriterionProvider, provideForceUpdatePopupPresenterProvider, provideInAppUpdatesPresenterProvider));
      // Location prefs manager is unscoped and passed to both the location criterion and the
      // location presenter, each getting its own instance.
      this.locationPermissionPopupPrefsManagerProvider = LocationPermissionPopupPrefsManager_Factory.create(prefsProvider, garlaVelAppFeaturesHelperProvider);
      this.locationPopupSessionManagerProvider = new LocationPopupSessionManagerProvider(chatBlockedDependenciesParam);
      this.locationManagerProvider = new LocationManagerProvider(chatBlockedDependenciesParam);
      // The location criterion also depends on the force-update popup criterion, which links the
      // location popup decision to the force-update inputs.
      this.locationPermissionPopupCriterionProvider = LocationPermissionPopupCriterion_Factory.create(locationPermissionPopupPrefsManagerProvider, geoCriterionProvider, locationPopupSessionManagerProvider, forceUpdatePopupCriterionProvider, garlaVelAppExperimentsHelperProvider, locationManagerProvider);
      this.locationPermissionPopupPresenterProvider = LocationPermissionPopupPresenter_Factory.create(activityProvider, locationPermissionPopupPrefsManagerProvider, geoPermissionPopupManagerProvider, rxActivityResultManagerProvider, innerEventsTrackerProvider, locationPopupSessionManagerProvider, garlaVelAppExperimentsHelperProvider);
      this.provideForceUpdatePopupPresenterProvider2 = DoubleCheck.provider(LocationPermissionPopupModule_ProvideForceUpdatePopupPresenterFactory.create(locationPermissionPopupModuleParam, fragmentProvider, locationPermissionPopupCriterionProvider, locationPermissionPopupPresenterProvider, FakePresenter_Factory.create()));
      // Built from the same four criterion providers that feed the app-updates and force-update
      // presenters, each yielding fresh criterion instances.
      this.appUpdatesPopupCriterionProvider = AppUpdatesPopupCriterion_Factory.create(inAppUpdatesCriterionProvider, forceUpdateCriterionProvider, inAppUpdatesPopupCriterionProvider, forceUpdatePopupCriterionProvider);
      this.popupQueuePresenterProvider = DoubleCheck.provider(PopupQueuePresenter_Factory.create(provideAppUpdatesPresenterProvider, provideForceUpdatePopupPresenterProvider2, appUpdatesPopupCriterionProvider, locationPermissionPopupCriterionProvider));
      this.menuBadgeCriterionProvider = new MenuBadgeCriterionProvider(chatBlockedDependenciesParam);
      this.menuBadgeAnalyticsManagerProvider = new MenuBadgeAnalyticsManagerProvider(chatBlockedDependenciesParam);
      this.menuBadgeControllerProvider = new MenuBadgeControllerProvider(chatBlockedDependenciesParam);
      // Combines the fragment with three dependency-backed badge objects; the resulting controller
      // is cached.
      this.provideMenuBadgeToolbarControllerProvider = DoubleCheck.provider(CommonFragmentModule_ProvideMenuBadgeToolbarControllerFactory.create(fragmentProvider, menuBadgeCriterionProvider, menuBadgeAnalyticsManagerProvider, menuBadgeControllerProvider));
    }

    /**
     * Injects members in a fixed sequence: the NewToolbarFragment injector calls, then the
     * NewMenuFragment ones, then ChatBlockedFragment's own presenter. Returns the same instance it
     * received, which inject ignores.
     */
    @CanIgnoreReturnValue
    private ChatBlockedFragment injectChatBlockedFragment(ChatBlockedFragment instance) {
      // Both toolbar members come from DoubleCheck providers, so a second injection through this
      // component hands back the same controller and view-state holder.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      // Looked up directly from the dependencies on every injection, with no caching; a null
      // result throws NullPointerException and aborts the remaining injections.
      NewMenuFragment_MembersInjector.injectNavigationControllerProxy(instance, Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getNavigationControllerProxy()));
      // Cached queue presenter; injecting another fragment through this component would share it.
      NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
      NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getFeaturedCollectiveTabsInMenuCriterion()));
      NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getNewSectionNamesCriterion()));
      NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, provideMenuBadgeToolbarControllerProvider.get());
      // A new ChatBlockedPresenter on every injection, unlike the scoped members above.
      ChatBlockedFragment_MembersInjector.injectPresenter(instance, createChatBlockedPresenter());
      return instance;
    }

    /**
     * Only public operation of the component; the fragment must be non-null, since the injectors
     * and presenter wiring act on it directly.
     */
    @Override
    public void inject(ChatBlockedFragment fragment) {
      injectChatBlockedFragment(fragment);
    }

    /**
     * Feeds only InAppUpdatesStoreFactory; asks the dependencies on every get().
     */
    private static final class StoreFactoryProvider implements Provider<StoreFactory> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      StoreFactoryProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public StoreFactory get() {
        // checkNotNullFromComponent throws NullPointerException if the dependencies return null,
        // so a missing binding fails when the store is first built rather than at component
        // creation.
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getStoreFactory());
      }
    }

    /**
     * Supplies dispatchers to both the store factory and the in-app updates presenter; each get()
     * is a fresh lookup.
     */
    private static final class CoroutinesDispatchersSupplier implements Provider<CoroutinesDispatchersProvider> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      CoroutinesDispatchersSupplier(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getCoroutinesDispatchersProvider());
      }
    }

    /**
     * Context is consumed only by InAppUpdatesStoreFactory.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      ContextProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getContext());
      }
    }

    /**
     * Features helper feeds six consumers: the store factory, both update criteria, the
     * force-update interactions and the location prefs manager.
     */
    private static final class FeaturesHelperProvider implements Provider<GarlaVelAppFeaturesHelper> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      FeaturesHelperProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public GarlaVelAppFeaturesHelper get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getGarlaVelAppFeaturesHelper());
      }
    }

    /**
     * Shared by the store factory and the location permission presenter through this one unscoped
     * provider.
     */
    private static final class RxActivityResultManagerProvider implements Provider<RxActivityResultManager> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      RxActivityResultManagerProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public RxActivityResultManager get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getRxActivityResultManager());
      }
    }

    /**
     * Prefs reach the in-app review criterion, the in-app updates popup criterion, the
     * force-update prefs repository and the location prefs manager, each through a separate get().
     */
    private static final class PrefsProvider implements Provider<Prefs> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      PrefsProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public Prefs get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getPrefs());
      }
    }

    /**
     * Experiments helper feeds the in-app review criterion and both location popup classes.
     */
    private static final class ExperimentsHelperProvider implements Provider<GarlaVelAppExperimentsHelper> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      ExperimentsHelperProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public GarlaVelAppExperimentsHelper get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getGarlaVelAppExperimentsHelper());
      }
    }

    /**
     * Used by both the in-app updates popup criterion and the location permission presenter.
     */
    private static final class GeoPermissionPopupManagerProvider implements Provider<GeoPermissionPopupManager> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      GeoPermissionPopupManagerProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public GeoPermissionPopupManager get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getGeoPermissionPopupManager());
      }
    }

    /**
     * Geo criterion goes to the in-app updates popup criterion and the location permission
     * criterion.
     */
    private static final class GeoCriterionProvider implements Provider<GeoCriterion> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      GeoCriterionProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public GeoCriterion get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getGeoCriterion());
      }
    }

    /**
     * Session data is read by both the force-update popup criterion and the force-update
     * presenter.
     */
    private static final class UserUISessionDataManagerProvider implements Provider<UserUISessionDataManager> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      UserUISessionDataManagerProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public UserUISessionDataManager get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getUserUISessionDataManager());
      }
    }

    /**
     * Analytics object consumed only by ForceUpdatePopupInteractions.
     */
    private static final class InnerAnalyticProvider implements Provider<InnerAnalytic> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      InnerAnalyticProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public InnerAnalytic get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getInnerAnalytic());
      }
    }

    /**
     * Router is consumed only by ForceUpdateNavigator.
     */
    private static final class RouterProvider implements Provider<GarlaVelRouter> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      RouterProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public GarlaVelRouter get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getGarlaVelRouter());
      }
    }

    /**
     * Resources reach only the in-app updates presenter.
     */
    private static final class ResourcesProviderDelegate implements Provider<ResourcesProvider> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      ResourcesProviderDelegate(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public ResourcesProvider get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getResourcesProvider());
      }
    }

    /**
     * Events tracker is shared by the in-app updates presenter and the location permission
     * presenter.
     */
    private static final class InnerEventsTrackerProvider implements Provider<InnerEventsTracker> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      InnerEventsTrackerProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public InnerEventsTracker get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getInnerEventsTracker());
      }
    }

    /**
     * Location popup session manager feeds both the location criterion and the location presenter
     * with separate lookups.
     */
    private static final class LocationPopupSessionManagerProvider implements Provider<LocationPopupSessionManager> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      LocationPopupSessionManagerProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public LocationPopupSessionManager get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getLocationPopupSessionManager());
      }
    }

    /**
     * Location manager is consumed only by the location permission criterion.
     */
    private static final class LocationManagerProvider implements Provider<LocationManager> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      LocationManagerProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public LocationManager get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getLocationManager());
      }
    }

    /**
     * The three menu badge providers from here on are read once each, when the scoped badge
     * toolbar controller is first built.
     */
    private static final class MenuBadgeCriterionProvider implements Provider<MenuBadgeCriterion> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      MenuBadgeCriterionProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public MenuBadgeCriterion get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getMenuBadgeCriterion());
      }
    }

    private static final class MenuBadgeAnalyticsManagerProvider implements Provider<MenuBadgeAnalyticsManager> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      MenuBadgeAnalyticsManagerProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public MenuBadgeAnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getMenuBadgeAnalyticsManager());
      }
    }

    /**
     * Last badge input; because the toolbar controller is cached, this get() is not repeated for
     * later injections through the same component.
     */
    private static final class MenuBadgeControllerProvider implements Provider<MenuBadgeController> {
      private final ChatBlockedDependencies chatBlockedDependencies;

      MenuBadgeControllerProvider(ChatBlockedDependencies chatBlockedDependenciesParam) {
        this.chatBlockedDependencies = chatBlockedDependenciesParam;
      }

      @Override
      public MenuBadgeController get() {
        return Preconditions.checkNotNullFromComponent(chatBlockedDependencies.getMenuBadgeController());
      }
    }
  }
}
