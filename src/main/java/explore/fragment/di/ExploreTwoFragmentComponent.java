/*
 * Dagger component that fills an ExploreTwoFragment. The factory null-checks the fragment
 * dependencies, fragment and activity, then builds the component, whose constructor only creates
 * provider wrappers in initProviders. inject then pulls objects from those providers and from
 * create helpers and hands them to the fragment through static setter classes. Every provider is a
 * SwitchingProvider that maps an integer id to one construction case and reads component state
 * back through static accessors. DoubleCheck and SingleCheck wrappers make chosen ids one instance
 * per component, while each create helper builds a new object on every call, so whether consumers
 * share an object depends on the path it takes.
 */
package explore.fragment.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.di2.BannerViewLifecycleFactory;
import app.di2.MenuBadgeCallbacksFactory;
import app.di2.MenuViewLifecycleFactory;
import app.di2.UpdateStoreFactory;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import app.presentation.PresenterModule;
import app.presentation.PresenterSelector;
import app.review.ReviewPromptPolicy;
import app.update2.UpdateStore;
import app.update2.UpdateStoreHolder;

import explore.search.ExploreSearchController;
import explore.search.ExploreSearchInjector;
import explore.search.SearchBarDelegate;
import explore.viewmodel.ExploreViewModelProvider;
import explore.viewmodel.ScreenShareProvider;

import forceupdate.ForceUpdateAvailability;
import forceupdate.ForceUpdateCriterion;
import forceupdate.ForceUpdateInteractions;
import forceupdate.ForceUpdateNavigator;
import forceupdate.ForceUpdatePopupPresenter;
import forceupdate.ForceUpdateRepository;

import inappupdate.criterion.InAppUpdatesCriterion;
import inappupdate.criterion.InAppUpdatesOrchestrator;
import inappupdate.criterion.InAppUpdatesPopupCriterion;

import menu.badge.MenuBadgeAnalytics;
import menu.badge.MenuBadgeCallbacks;
import menu.badge.MenuBadgeController;

import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment;

import popup.queue.PopupQueuePresenter;
import popup.state.PopupState;

import search.viewmodel.SearchTextViewModel;

import toolbar.ChatFragmentInjector;
import toolbar.ToolbarController;

import ui.view.ViewLifecycle;
import ui.viewstate.FragmentViewStatesHolderImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Exposes only createFactory; the component type itself is private, so callers see it only as a
 * FragmentComponent.
 */
public final class ExploreTwoFragmentComponent {

	/**
	 * Returns a new stateless factory on each call, so factories are interchangeable.
	 */
	public static FragmentComponent.Factory createFactory() {
		return new ExploreTwoFragmentComponentFactory();
	}

	private static final class ExploreTwoFragmentComponentFactory implements FragmentComponent.Factory {

		@Override
		public FragmentComponent create(FragmentDependencies fragmentDependencies, Fragment fragment, AppCompatActivity appCompatActivity) {
			// A null argument throws NullPointerException here, before anything is built, so the
			// component never holds a null fragment, activity or dependency set.
			Preconditions.checkNotNull(fragmentDependencies);
			Preconditions.checkNotNull(fragment);
			Preconditions.checkNotNull(appCompatActivity);
			// A new ExploreViewModelProvider and PresenterSelector are made per component; they
			// later reach id 13 as uiModule and id 6 as providerModule.
			return new ExploreTwoFragmentComponentImpl(
				new ExploreViewModelProvider(),
				new PresenterSelector(),
				fragmentDependencies,
				fragment,
				appCompatActivity);
		}
	}

	/**
	 * Scoped providers keep their first value for the life of this object, and every case builds
	 * from the stored fragment and activity, so the fragment passed to inject only receives values
	 * and is not used to build any of them.
	 */
	private static final class ExploreTwoFragmentComponentImpl implements FragmentComponent {

		private final Fragment fragment;
		/**
		 * The same reference as this, handed to each SwitchingProvider so a case can reach the
		 * component's fields.
		 */
		private final ExploreTwoFragmentComponentImpl self = this;
		private final AppCompatActivity activity;
		private final FragmentDependencies dependencies;
		private final PresenterSelector providerModule;
		private final ExploreViewModelProvider uiModule;

		/**
		 * Each provider field is assigned once in initProviders and read only when a
		 * SwitchingProvider case or inject calls get(), so all are set before first use.
		 */
		private Provider<PopupState> ageProvider;
		private Provider<MenuBadgeAnalytics> bannerProvider;
		private Provider<MenuBadgeController> bannerCoordinator;
		private Provider<UpdateStore> popupProvider;
		private Provider<ViewLifecycle> menuBadgeProvider;
		private Provider<ForceUpdateCriterion> consentProvider;
		private Provider<ViewLifecycle> resourcesProvider;
		private Provider<ViewLifecycle> listProvider;
		private Provider<FragmentViewStatesHolderImpl> menuProvider;
		private Provider<PopupQueuePresenter> tabProvider;
		private Provider<ForceUpdatePopupPresenter> scopeProvider;
		private Provider<MenuBadgeCallbacks> bannerTracker;
		private Provider<ToolbarController> settingsProvider;
		private Provider<SearchTextViewModel> notificationProvider;

		private ExploreTwoFragmentComponentImpl(
			ExploreViewModelProvider exploreViewModelProvider,
			PresenterSelector presenterSelector,
			FragmentDependencies fragmentDependencies,
			Fragment fragment,
			AppCompatActivity appCompatActivity) {
			activity = appCompatActivity;
			this.fragment = fragment;
			dependencies = fragmentDependencies;
			providerModule = presenterSelector;
			uiModule = exploreViewModelProvider;
			// Creating the wrappers builds nothing; the first object is made on the first get(),
			// which happens during inject.
			initProviders(exploreViewModelProvider, presenterSelector, fragmentDependencies, fragment, appCompatActivity);
		}

		/**
		 * Shares the component's ForceUpdateCriterion through consentProvider, while the
		 * ForceUpdateRepository and InAppUpdatesCriterion inside it are new on each call.
		 */
		private ForceUpdateAvailability createDataHelper() {
			return new ForceUpdateAvailability(
				Preconditions.checkNotNullFromComponent(dependencies.getUserUISessionDataManager()),
				createPrefsHelper(),
				consentProvider.get(),
				createFeatureHelper());
		}

		/**
		 * New on each call; the id 7 case is its only reader, through getAnalyticsHelper.
		 */
		private ForceUpdateInteractions createAnalyticsHelper() {
			return new ForceUpdateInteractions(
				Preconditions.checkNotNullFromComponent(dependencies.getInnerAnalytic()),
				createRouterHelper(),
				Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppFeaturesHelper()));
		}

		private ForceUpdateRepository createPrefsHelper() {
			return new ForceUpdateRepository(
				Preconditions.checkNotNullFromComponent(dependencies.getPrefs()));
		}

		/**
		 * Used only by createPopupHelper, which gets a new ReviewPromptPolicy every time.
		 */
		private ReviewPromptPolicy createGeoHelper() {
			return new ReviewPromptPolicy(
				Preconditions.checkNotNullFromComponent(dependencies.getPrefs()),
				Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppExperimentsHelper()));
		}

		/**
		 * No caching: createDataHelper, createMenuPresenter and the id 3 case each receive a
		 * separate InAppUpdatesCriterion, so one id 2 build creates three of them.
		 */
		private InAppUpdatesCriterion createFeatureHelper() {
			return new InAppUpdatesCriterion(
				Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppFeaturesHelper()));
		}

		/**
		 * The update store arrives as a Lazy over popupProvider, so UpdateStoreHolder is only
		 * built when the criterion first asks for the store, and that store is the same one id 9
		 * receives.
		 */
		private InAppUpdatesPopupCriterion createPopupHelper() {
			return new InAppUpdatesPopupCriterion(
				DoubleCheck.lazy(popupProvider),
				Preconditions.checkNotNullFromComponent(dependencies.getPrefs()),
				createGeoHelper(),
				Preconditions.checkNotNullFromComponent(dependencies.getGeoPermissionPopupManager()),
				Preconditions.checkNotNullFromComponent(dependencies.getGeoCriterion()),
				Preconditions.checkNotNullFromComponent(dependencies.getGarraRiaShouldShowManager()));
		}

		/**
		 * Reached only from the id 4 case, which popupProvider caches, so it runs at most once per
		 * component unless that case throws.
		 */
		private UpdateStoreHolder createStoreHelper() {
			return new UpdateStoreHolder(
				Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory()),
				Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider()),
				Preconditions.checkNotNullFromComponent(dependencies.getContext()),
				Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppFeaturesHelper()),
				activity,
				Preconditions.checkNotNullFromComponent(dependencies.getRxActivityResultManager()));
		}

		/**
		 * The unwrapped ids 7, 8, 11, 12 and 13 run their case on every get(). Each of their
		 * consumers receives them through DoubleCheck.lazy.
		 */
		private void initProviders(
			ExploreViewModelProvider exploreViewModelProvider,
			PresenterSelector presenterSelector,
			FragmentDependencies fragmentDependencies,
			Fragment fragment,
			AppCompatActivity appCompatActivity) {
			// Ids 0–4, 6, 9 and 10 sit behind DoubleCheck and are built at most once. Id 5 uses
			// SingleCheck, which also caches but without locking, so two threads asking at once
			// could each build one. Assignment order is free because a SwitchingProvider only
			// stores its id.
			settingsProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
			menuProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
			popupProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 4));
			consentProvider = SingleCheck.provider(new SwitchingProvider<>(self, 5));
			scopeProvider = new SwitchingProvider<>(self, 7);
			ageProvider = new SwitchingProvider<>(self, 8);
			menuBadgeProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
			resourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 9));
			listProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
			tabProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
			bannerProvider = new SwitchingProvider<>(self, 11);
			bannerCoordinator = new SwitchingProvider<>(self, 12);
			bannerTracker = DoubleCheck.provider(new SwitchingProvider<>(self, 10));
			notificationProvider = new SwitchingProvider<>(self, 13);
		}

		/**
		 * Setter order fixes build order: ids 0 and 1 first, then the id 2 graph, then the badge
		 * callbacks of id 10, and last a search controller that createNavigator makes anew.
		 */
		private ExploreTwoFragment injectFragment(ExploreTwoFragment exploreTwoFragment) {
			ChatFragmentInjector.setToolbarController(exploreTwoFragment, settingsProvider.get());
			ChatFragmentInjector.setViewStatesHolder(exploreTwoFragment, menuProvider.get());
			// The first get() on tabProvider runs id 2. That case builds id 3 and reads id 5
			// directly, while ids 4, 6 and 9 are passed on through DoubleCheck.lazy.
			NewMenuFragment_MembersInjector.injectPopupQueuePresenter(exploreTwoFragment, tabProvider.get());
			// These criteria come straight from dependencies, not from a provider, and a null one
			// throws NullPointerException before the fragment setter is called.
			NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(exploreTwoFragment, Preconditions.checkNotNullFromComponent(dependencies.getFeaturedCollectiveTabsInMenuCriterion()));
			NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(exploreTwoFragment, Preconditions.checkNotNullFromComponent(dependencies.getNewSectionNamesCriterion()));
			// bannerTracker (id 10) receives ids 11 and 12 through DoubleCheck.lazy. Those ids hand
			// back the dependencies' badge analytics manager and badge controller.
			NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(exploreTwoFragment, bannerTracker.get());
			// createNavigator builds a new controller and SearchBarDelegate on each call, so
			// repeated inject calls never share them.
			ExploreSearchInjector.setSearchController(exploreTwoFragment, createNavigator());
			ExploreSearchInjector.setInnerEventsTracker(exploreTwoFragment, Preconditions.checkNotNullFromComponent(dependencies.getInnerEventsTracker()));
			return exploreTwoFragment;
		}

		/**
		 * Always passes the component's own fragment, not the instance being injected.
		 */
		private FragmentManager provideFragmentManager() {
			return FragmentManagerModule.provideFragmentManager(fragment);
		}

		/**
		 * Static accessors let SwitchingProvider reach this component by reference. The getters
		 * for providers, modules, fragment, activity and dependencies return stored fields, while
		 * the helper getters and getMenuPresenter build new objects.
		 */
		static AppCompatActivity getActivity(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.activity;
		}

		static FragmentDependencies getDependencies(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.dependencies;
		}

		static ExploreViewModelProvider getUiModule(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.uiModule;
		}

		static Provider getAgeProvider(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.ageProvider;
		}

		static Provider getConsentProvider(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.consentProvider;
		}

		static PresenterSelector getProviderModule(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.providerModule;
		}

		static Fragment getFragment(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.fragment;
		}

		static Provider getBannerProvider(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.bannerProvider;
		}

		static Provider getBannerCoordinator(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.bannerCoordinator;
		}

		static Provider getScopeProvider(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.scopeProvider;
		}

		static Provider getListProvider(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.listProvider;
		}

		static Provider getMenuBadgeProvider(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.menuBadgeProvider;
		}

		static Provider getResourcesProvider(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.resourcesProvider;
		}

		static Provider getPopupProvider(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.popupProvider;
		}

		static InAppUpdatesOrchestrator getMenuPresenter(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.createMenuPresenter();
		}

		static ForceUpdateAvailability getDataHelper(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.createDataHelper();
		}

		static ForceUpdateInteractions getAnalyticsHelper(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.createAnalyticsHelper();
		}

		static ForceUpdateRepository getPrefsHelper(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.createPrefsHelper();
		}

		static InAppUpdatesCriterion getFeatureHelper(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.createFeatureHelper();
		}

		static InAppUpdatesPopupCriterion getPopupHelper(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.createPopupHelper();
		}

		static UpdateStoreHolder getStoreHelper(ExploreTwoFragmentComponentImpl exploreTwoFragmentComponentImpl) {
			return exploreTwoFragmentComponentImpl.createStoreHelper();
		}

		/**
		 * Reached only from id 2. It reads consentProvider both directly and through
		 * createDataHelper and gets the same cached criterion both times, which is also the one id
		 * 3 received.
		 */
		private InAppUpdatesOrchestrator createMenuPresenter() {
			return new InAppUpdatesOrchestrator(
				createFeatureHelper(),
				consentProvider.get(),
				createPopupHelper(),
				createDataHelper());
		}

		private ExploreSearchController createNavigator() {
			return new ExploreSearchController(
				provideFragmentManager(),
				Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppFeaturesHelper()),
				Preconditions.checkNotNullFromComponent(dependencies.getExploreMenuCriterion()),
				createAdsHelper());
		}

		private SearchBarDelegate createAdsHelper() {
			return new SearchBarDelegate(
				DoubleCheck.lazy(notificationProvider),
				Preconditions.checkNotNullFromComponent(dependencies.getKeyboardController()),
				Preconditions.checkNotNullFromComponent(dependencies.getBannerAdManagerBase()));
		}

		/**
		 * Used only by createAnalyticsHelper.
		 */
		private ForceUpdateNavigator createRouterHelper() {
			return new ForceUpdateNavigator(
				Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelRouter()));
		}

		/**
		 * Sole public operation; fields are set on the given fragment in place.
		 */
		@Override
		public void inject(ExploreTwoFragment exploreTwoFragment) {
			injectFragment(exploreTwoFragment);
		}

		/**
		 * Each get() casts its result to T unchecked, so an id must match the type of the field
		 * that stores it, or a ClassCastException appears where the value is used.
		 */
		private static final class SwitchingProvider<T> implements Provider<T> {

			private final ExploreTwoFragmentComponentImpl component;
			private final int providerId;

			SwitchingProvider(ExploreTwoFragmentComponentImpl component, int providerId) {
				this.component = component;
				this.providerId = providerId;
			}

			@Override
			public T get() {
				// The switch keeps no cache; any reuse comes from the wrapper around this provider
				// or from a Lazy holding it.
				switch (providerId) {
					case 0: return (T) new ToolbarController(ExploreTwoFragmentComponentImpl.getActivity(component));
					case 1: return (T) new FragmentViewStatesHolderImpl();
					// Arguments run left to right, so id 3, and with it id 5, exist before
					// createMenuPresenter is called.
					case 2: return (T) new PopupQueuePresenter(((ViewLifecycle) ExploreTwoFragmentComponentImpl.getListProvider(component).get()), ExploreTwoFragmentComponentImpl.getMenuPresenter(component));
					// Runs once per component because listProvider caches it, yet it takes a new
					// popup criterion and feature criterion from the helpers.
					case 3: return (T) MenuViewLifecycleFactory.create(ExploreTwoFragmentComponentImpl.getFragment(component), ExploreTwoFragmentComponentImpl.getPopupHelper(component), ExploreTwoFragmentComponentImpl.getFeatureHelper(component), (ForceUpdateCriterion) ExploreTwoFragmentComponentImpl.getConsentProvider(component).get(), DoubleCheck.lazy(ExploreTwoFragmentComponentImpl.getMenuBadgeProvider(component)), DoubleCheck.lazy(ExploreTwoFragmentComponentImpl.getResourcesProvider(component)));
					// Only Lazy wrappers of popupProvider reach this case, from id 9 and
					// createPopupHelper, so the store is built on the first Lazy.get() of either.
					case 4: return (T) UpdateStoreFactory.create(ExploreTwoFragmentComponentImpl.getStoreHelper(component));
					// A null features helper throws here on the first consentProvider.get(), which
					// during inject happens while id 3 is built.
					case 5: return (T) new ForceUpdateCriterion(Preconditions.checkNotNullFromComponent(ExploreTwoFragmentComponentImpl.getDependencies(component).getGarlaVelAppFeaturesHelper()));
					// The scope (7) and age (8) providers are passed through DoubleCheck.lazy rather
					// than by calling get().
					case 6: return (T) PresenterModule.providePresenter(ExploreTwoFragmentComponentImpl.getProviderModule(component), ExploreTwoFragmentComponentImpl.getFragment(component), ExploreTwoFragmentComponentImpl.getDataHelper(component), DoubleCheck.lazy(ExploreTwoFragmentComponentImpl.getScopeProvider(component)), DoubleCheck.lazy(ExploreTwoFragmentComponentImpl.getAgeProvider(component)));
					// Unscoped, but reached only through the Lazy created by id 6, which itself
					// runs once, so at most one presenter exists per component.
					case 7: return (T) new ForceUpdatePopupPresenter(ExploreTwoFragmentComponentImpl.getFragment(component), ExploreTwoFragmentComponentImpl.getAnalyticsHelper(component), ExploreTwoFragmentComponentImpl.getPrefsHelper(component), Preconditions.checkNotNullFromComponent(ExploreTwoFragmentComponentImpl.getDependencies(component).getUserUISessionDataManager()));
					case 8: return (T) new PopupState();
					// Each dependency here is null-checked when this case runs, not when the
					// component is created.
					case 9: return (T) BannerViewLifecycleFactory.create(Preconditions.checkNotNullFromComponent(ExploreTwoFragmentComponentImpl.getDependencies(component).getCoroutinesDispatchersProvider()), Preconditions.checkNotNullFromComponent(ExploreTwoFragmentComponentImpl.getDependencies(component).getResourcesProvider()), DoubleCheck.lazy(ExploreTwoFragmentComponentImpl.getPopupProvider(component)), ExploreTwoFragmentComponentImpl.getActivity(component), ExploreTwoFragmentComponentImpl.getFragment(component), Preconditions.checkNotNullFromComponent(ExploreTwoFragmentComponentImpl.getDependencies(component).getInnerEventsTracker()));
					case 10: return (T) MenuBadgeCallbacksFactory.create(ExploreTwoFragmentComponentImpl.getFragment(component), Preconditions.checkNotNullFromComponent(ExploreTwoFragmentComponentImpl.getDependencies(component).getMenuBadgeCriterion()), DoubleCheck.lazy(ExploreTwoFragmentComponentImpl.getBannerProvider(component)), DoubleCheck.lazy(ExploreTwoFragmentComponentImpl.getBannerCoordinator(component)));
					// Ids 11 and 12 hand back the dependency objects unchanged, so a null one
					// throws only when the badge callbacks first call Lazy.get().
					case 11: return (T) Preconditions.checkNotNullFromComponent(ExploreTwoFragmentComponentImpl.getDependencies(component).getMenuBadgeAnalyticsManager());
					case 12: return (T) Preconditions.checkNotNullFromComponent(ExploreTwoFragmentComponentImpl.getDependencies(component).getMenuBadgeController());
					// Reached only through the Lazy made in createAdsHelper, so each inject call
					// can yield at most one share handler.
					case 13: return (T) ScreenShareProvider.provideShareHandler(ExploreTwoFragmentComponentImpl.getUiModule(component), ExploreTwoFragmentComponentImpl.getFragment(component));
					// Any id outside 0–13 throws an AssertionError whose message is the id.
					default: throw new AssertionError(providerId);
				}
			}
		}
	}
}
