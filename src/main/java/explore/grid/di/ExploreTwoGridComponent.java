/*
 * Dagger component that fills an ExploreTwoGridFragment. The factory null-checks the grid
 * dependencies and activity, and inject sets toolbar and view-state holders, a content filter, a
 * share sheet, a playback listener and several objects taken straight from the dependencies.
 * SwitchingProvider maps ids 0–21 to one construction case each and reaches component state
 * through static accessors. Nearly every id is cached by DoubleCheck or SingleCheck, so one
 * SocialLinkPolicy and one copy of each cached helper serve the whole share graph for the
 * component's life, while the create helpers build new objects per call.
 */
package explore.grid.di;

import androidx.appcompat.app.AppCompatActivity;

import app.autoplay.PlaybackScrollListener;
import app.chat.ChatFeatures;
import app.chat.criteria.ChatExperimentCriterion;
import app.explore.feed.ExploreFeedTransformer;
import app.monetization.AdsEligibility;
import app.share.actions.CommentShareActionsProvider;
import app.share.actions.ContentActionsMerger;
import app.share.actions.ContentActionsProvider;
import app.share.actions.ShareActionFilter;
import app.share.actions.ShareActionsUseCase;
import app.share.actions.SharingActionsProvider;
import app.share.actions.SocialShareActionsProvider;
import app.sharesheet.ShareSheetView;
import app.sharing.ShareTargetIconLoader;
import app.social.SocialLinkPolicy;
import app.installcheck.SnapchatInstallChecker;
import content.save.SubscriptionChecker;
import explore.content.adapter.ExploreTwoGridInjector;
import explore.navigation.ExploreNavigator;
import gallery.share.GalleryShareSheet;
import gallery.share.SharePresenter;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.common.CommonFeedAdapterComponentInjector;
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment;
import mobi.garlavel.main.toolbar.ToolbarFragmentSetters;
import mobi.garlavel.helpers.ReportHelper;
import share.ShareOptionsProvider;
import share2.ExperimentFlagChecker;
import subscription.FeaturedSubscriptionGate;
import toolbar.ToolbarController;
import ui.viewstate.FragmentViewStatesHolderImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Exposes only createFactory; the component type itself is private.
 */
public final class ExploreTwoGridComponent {

	public static GridFragmentComponent.Factory createFactory() {
		return new ExploreTwoGridComponentFactory();
	}

	private static final class ExploreTwoGridComponentFactory implements GridFragmentComponent.Factory {

		@Override
		public GridFragmentComponent create(GridComponentDependencies dependencies, AppCompatActivity appCompatActivity) {
			// A null argument throws NullPointerException before the component exists.
			Preconditions.checkNotNull(dependencies);
			Preconditions.checkNotNull(appCompatActivity);
			return new ExploreTwoGridComponentImpl(dependencies, appCompatActivity);
		}
	}

	/**
	 * Cached providers keep their first value for this object's life, so a second inject on the
	 * same component hands over the same toolbar controller, content filter and share sheet.
	 */
	private static final class ExploreTwoGridComponentImpl implements GridFragmentComponent {

		private final AppCompatActivity activity;
		private final GridComponentDependencies dependencies;

		/**
		 * Same reference as this, given to each SwitchingProvider.
		 */
		private final ExploreTwoGridComponentImpl self = this;

		/**
		 * Assigned once in initProviders and read only when get() runs, either during inject or
		 * inside another case.
		 */
		private Provider<SharePresenter> gridPresenterProvider;
		private Provider<ShareTargetIconLoader> gridStateProvider;
		private Provider<GarlaVelContentFilter> interactorProvider;
		private Provider<ChatExperimentCriterion> analyticsProvider;
		private Provider<ToolbarController> settingsProvider;
		private Provider<ShareSheetView> swipeProvider;
		private Provider<SubscriptionChecker> subscriptionProvider;
		private Provider<ContentActionsProvider> presenterProvider;
		private Provider<SocialLinkPolicy> featureFlagsProvider;
		private Provider<SocialShareActionsProvider> dataSourceProvider;
		private Provider<ShareActionFilter> pagingProvider;
		private Provider<GalleryShareSheet> shareProvider;
		private Provider<ChatFeatures> adsProvider;
		private Provider<PlaybackScrollListener> viewFactoryProvider;
		private Provider<CommentShareActionsProvider> cellProvider;
		private Provider<AdsEligibility> sessionProvider;
		private Provider<ExperimentFlagChecker> stateProvider;
		private Provider<ShareOptionsProvider> sortProvider;
		private Provider<ContentActionsMerger> serviceProvider;
		private Provider<ShareActionsUseCase> exploreRepositoryProvider;
		private Provider<SnapchatInstallChecker> contextProvider;
		private Provider<GarlaVelContentFilter> repositoryProvider;
		private Provider<FragmentViewStatesHolderImpl> menuProvider;
		private Provider<GarlaVelContentFilter> contentProvider;

		private ExploreTwoGridComponentImpl(GridComponentDependencies gridComponentDependencies, AppCompatActivity appCompatActivity) {
			activity = appCompatActivity;
			dependencies = gridComponentDependencies;
			// Creating the wrappers touches no dependency; the first dependency read happens in
			// inject.
			initProviders(gridComponentDependencies, appCompatActivity);
		}

		/**
		 * New on each call; only id 11 calls it, and id 11 is cached, so one gate is built per
		 * component.
		 */
		private FeaturedSubscriptionGate createAppearanceHelper() {
			return new FeaturedSubscriptionGate(
				Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppExperimentsHelper()),
				Preconditions.checkNotNullFromComponent(dependencies.getAuthSessionManager()),
				Preconditions.checkNotNullFromComponent(dependencies.getPaidSubscriptionCriterion()));
		}

		/**
		 * Static accessors let SwitchingProvider reach this component by reference. Provider
		 * getters return stored fields, while getPresentationHelper and getAppearanceHelper build
		 * new objects.
		 */
		static AppCompatActivity getActivity(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.activity;
		}

		static Provider getStateProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.stateProvider;
		}

		static Provider getSwipeProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.swipeProvider;
		}

		static Provider getAnalyticsProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.analyticsProvider;
		}

		static Provider getCellProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.cellProvider;
		}

		static Provider getExploreRepositoryProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.exploreRepositoryProvider;
		}

		static Provider getServiceProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.serviceProvider;
		}

		static GridComponentDependencies getDependencies(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.dependencies;
		}

		static Provider getPresenterProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.presenterProvider;
		}

		static Provider getSessionProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.sessionProvider;
		}

		static Provider getSortProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.sortProvider;
		}

		static Provider getAdsProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.adsProvider;
		}

		static Provider getRepositoryProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.repositoryProvider;
		}

		static Provider getSubscriptionProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.subscriptionProvider;
		}

		static Provider getFeatureFlagsProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.featureFlagsProvider;
		}

		static Provider getContextProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.contextProvider;
		}

		static Provider getGridStateProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.gridStateProvider;
		}

		static Provider getPagingProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.pagingProvider;
		}

		static Provider getDataSourceProvider(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.dataSourceProvider;
		}

		static SharingActionsProvider getPresentationHelper(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.createPresentationHelper();
		}

		static FeaturedSubscriptionGate getAppearanceHelper(ExploreTwoGridComponentImpl exploreTwoGridComponentImpl) {
			return exploreTwoGridComponentImpl.createAppearanceHelper();
		}

		/**
		 * New on each inject, wrapping the dependencies' explore coordinator; not cached.
		 */
		private ExploreNavigator createExploreCoordinator() {
			return new ExploreNavigator(
				Preconditions.checkNotNullFromComponent(dependencies.getExploreCoordinator()));
		}

		private void initProviders(GridComponentDependencies gridComponentDependencies, AppCompatActivity appCompatActivity) {
			// Order is free, since a SwitchingProvider only keeps its id and reads fields on
			// get().
			settingsProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
			menuProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
			// Id 3 is held twice: contentProvider runs its case on every get() and
			// repositoryProvider caches the first result. Both are separate from id 2, whose
			// cached instance goes to the fragment.
			contentProvider = new SwitchingProvider<>(self, 3);
			repositoryProvider = DoubleCheck.provider(contentProvider);
			interactorProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
			// SingleCheck ids 7 and 12–16 cache without locking, so two threads asking at once
			// could each build one; the DoubleCheck ids are built at most once.
			gridStateProvider = SingleCheck.provider(new SwitchingProvider<>(self, 7));
			featureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 9));
			contextProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 10));
			pagingProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 8));
			dataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
			subscriptionProvider = SingleCheck.provider(new SwitchingProvider<>(self, 12));
			sessionProvider = SingleCheck.provider(new SwitchingProvider<>(self, 13));
			adsProvider = SingleCheck.provider(new SwitchingProvider<>(self, 14));
			analyticsProvider = SingleCheck.provider(new SwitchingProvider<>(self, 15));
			stateProvider = SingleCheck.provider(new SwitchingProvider<>(self, 16));
			presenterProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 11));
			cellProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 17));
			serviceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 18));
			sortProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 19));
			exploreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
			swipeProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 20));
			// shareProvider (id 4) is unscoped, but the fragment reads it only through
			// gridPresenterProvider, which caches it. The raw cast lets that GalleryShareSheet
			// provider sit in a field typed Provider<SharePresenter>.
			shareProvider = new SwitchingProvider<>(self, 4);
			gridPresenterProvider = DoubleCheck.provider((Provider) shareProvider);
			viewFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 21));
		}

		/**
		 * Setter order fixes build order: ids 0, 1 and 2 first, then the share graph on
		 * gridPresenterProvider.get(), then id 21.
		 */
		private ExploreTwoGridFragment injectFragment(ExploreTwoGridFragment exploreTwoGridFragment) {
			ToolbarFragmentSetters.setToolbarManager(exploreTwoGridFragment, settingsProvider.get());
			ToolbarFragmentSetters.setStateStore(exploreTwoGridFragment, menuProvider.get());
			// ReportHelper and the arch FragmentViewStatesHolderImpl are new on each inject; the
			// latter is fully qualified because the imported ui.viewstate class shares its simple
			// name.
			CommonFeedAdapterComponentInjector.setFeedPresenter(exploreTwoGridFragment, new ReportHelper());
			CommonFeedAdapterComponentInjector.setStateHelper(exploreTwoGridFragment, new mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl());
			// Plain field writes; a null dependency throws NullPointerException before the field
			// changes.
			exploreTwoGridFragment.mMenuCacheRepository = Preconditions.checkNotNullFromComponent(dependencies.getMenuCacheRepository());
			exploreTwoGridFragment.mGarlaVelContentFilter = interactorProvider.get();
			ExploreTwoGridInjector.injectContentAdapter(exploreTwoGridFragment, createExploreCoordinator());
			ExploreTwoGridInjector.injectFeedRouter(exploreTwoGridFragment, Preconditions.checkNotNullFromComponent(dependencies.getExoPlayerFactory()));
			ExploreTwoGridInjector.injectScrollHandler(exploreTwoGridFragment, Preconditions.checkNotNullFromComponent(dependencies.getFeedCacheOrmRepository()));
			// The first call builds depth first: id 4 needs id 5, which needs id 6 (id 7, then id
			// 8, which builds ids 9 and 10), a SharingActionsProvider, id 11 with ids 12–16, then
			// ids 17–19, and id 20 follows. Later readers of id 9 get the instance made inside id
			// 8.
			ExploreTwoGridInjector.injectImageLoader(exploreTwoGridFragment, gridPresenterProvider.get());
			ExploreTwoGridInjector.injectShareHelper(exploreTwoGridFragment, Preconditions.checkNotNullFromComponent(dependencies.getShareController()));
			// ExploreFeedTransformer is new on each inject and not cached.
			ExploreTwoGridInjector.injectAnalytics(exploreTwoGridFragment, new ExploreFeedTransformer());
			// Id 21 is cached, so repeated inject calls share one PlaybackScrollListener.
			ExploreTwoGridInjector.injectViewState(exploreTwoGridFragment, viewFactoryProvider.get());
			// Taken straight from dependencies on each inject.
			ExploreTwoGridInjector.injectGridPresenter(exploreTwoGridFragment, Preconditions.checkNotNullFromComponent(dependencies.getExploreTwoSimpleCacheProvider()));
			return exploreTwoGridFragment;
		}

		/**
		 * Reads the cached SocialLinkPolicy; only id 5 calls it, so it runs once per component.
		 */
		private SharingActionsProvider createPresentationHelper() {
			return new SharingActionsProvider(featureFlagsProvider.get());
		}

		@Override
		public void inject(ExploreTwoGridFragment exploreTwoGridFragment) {
			injectFragment(exploreTwoGridFragment);
		}

		/**
		 * Maps an integer id to one binding. The result is cast to T unchecked, so each id must
		 * match the type of the field that stores it, or a ClassCastException appears at the use
		 * site.
		 */
		private static final class SwitchingProvider<T> implements Provider<T> {

			private final ExploreTwoGridComponentImpl component;
			private final int providerId;

			SwitchingProvider(ExploreTwoGridComponentImpl component, int providerId) {
				this.component = component;
				this.providerId = providerId;
			}

			@Override
			public T get() {
				switch (providerId) {
					case 0: return (T) new ToolbarController(ExploreTwoGridComponentImpl.getActivity(component));
					case 1: return (T) new FragmentViewStatesHolderImpl();
					// Ids 2 and 3 build the same type with no arguments; which id backs a field
					// decides which instance its reader shares.
					case 2: return (T) new GarlaVelContentFilter();
					case 3: return (T) new GarlaVelContentFilter();
					// Takes ids 5 and 20 from their cached providers, so the sheet holds the
					// component's single use case and sheet view. The three dependency objects are
					// null-checked when this case runs.
					case 4: return (T) new GalleryShareSheet((ShareActionsUseCase) ExploreTwoGridComponentImpl.getExploreRepositoryProvider(component).get(), ExploreTwoGridComponentImpl.getActivity(component), ((ShareSheetView) ExploreTwoGridComponentImpl.getSwipeProvider(component).get()), Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getSnackHelper()), Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getInnerAnalytic()), Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getShareController()));
					// Arguments run left to right, so id 6 and everything below it exist before
					// the presentation helper and id 11 are built.
					case 5: return (T) new ShareActionsUseCase(((SocialShareActionsProvider) ExploreTwoGridComponentImpl.getDataSourceProvider(component).get()), ExploreTwoGridComponentImpl.getPresentationHelper(component), ((ContentActionsProvider) ExploreTwoGridComponentImpl.getPresenterProvider(component).get()), ((CommentShareActionsProvider) ExploreTwoGridComponentImpl.getCellProvider(component).get()), ((ContentActionsMerger) ExploreTwoGridComponentImpl.getServiceProvider(component).get()), ((ShareOptionsProvider) ExploreTwoGridComponentImpl.getSortProvider(component).get()));
					case 6: return (T) new SocialShareActionsProvider(((ShareTargetIconLoader) ExploreTwoGridComponentImpl.getGridStateProvider(component).get()), ((ShareActionFilter) ExploreTwoGridComponentImpl.getPagingProvider(component).get()), ((SocialLinkPolicy) ExploreTwoGridComponentImpl.getFeatureFlagsProvider(component).get()));
					// A null context throws NullPointerException only when this case runs, not at
					// component creation; ids 8 and 10 read the same getter separately.
					case 7: return (T) new ShareTargetIconLoader(Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getContext()));
					case 8: return (T) new ShareActionFilter(((SocialLinkPolicy) ExploreTwoGridComponentImpl.getFeatureFlagsProvider(component).get()), ((SnapchatInstallChecker) ExploreTwoGridComponentImpl.getContextProvider(component).get()), Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getContext()));
					// Built once per component and shared by ids 6, 8, 11, 17, 19 and the
					// presentation helper. A null experiments helper or safe-mode criterion throws
					// when the first reader calls get().
					case 9: return (T) new SocialLinkPolicy(Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getGarlaVelAppExperimentsHelper()), Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getStoreSafeModeCriterion()));
					case 10: return (T) new SnapchatInstallChecker(Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getContext()));
					// Apart from the auth manager and features helper, every argument comes from a
					// cached provider or from createAppearanceHelper; id 11 is the only reader of
					// ids 12–16.
					case 11: return (T) new ContentActionsProvider(Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getAuthSessionManager()), ((SubscriptionChecker) ExploreTwoGridComponentImpl.getSubscriptionProvider(component).get()), ((SocialLinkPolicy) ExploreTwoGridComponentImpl.getFeatureFlagsProvider(component).get()), ((AdsEligibility) ExploreTwoGridComponentImpl.getSessionProvider(component).get()), ((ChatFeatures) ExploreTwoGridComponentImpl.getAdsProvider(component).get()), ((ChatExperimentCriterion) ExploreTwoGridComponentImpl.getAnalyticsProvider(component).get()), ((ExperimentFlagChecker) ExploreTwoGridComponentImpl.getStateProvider(component).get()), Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getGarlaVelAppFeaturesHelper()), ExploreTwoGridComponentImpl.getAppearanceHelper(component));
					// Id 12 and createAppearanceHelper both read the paid-subscription criterion
					// and the auth manager, each straight from dependencies.
					case 12: return (T) new SubscriptionChecker(Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getPaidSubscriptionCriterion()), Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getAuthSessionManager()));
					// Ids 13–16 wrap the experiments helper, plus the auth manager and features
					// helper for id 13; each is built on its first read inside id 11.
					case 13: return (T) new AdsEligibility(Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getAuthSessionManager()), Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getGarlaVelAppExperimentsHelper()), Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getGarlaVelAppFeaturesHelper()));
					case 14: return (T) new ChatFeatures(Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getGarlaVelAppExperimentsHelper()));
					case 15: return (T) new ChatExperimentCriterion(Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getGarlaVelAppExperimentsHelper()));
					case 16: return (T) new ExperimentFlagChecker(Preconditions.checkNotNullFromComponent(ExploreTwoGridComponentImpl.getDependencies(component).getGarlaVelAppExperimentsHelper()));
					case 17: return (T) new CommentShareActionsProvider(((SocialLinkPolicy) ExploreTwoGridComponentImpl.getFeatureFlagsProvider(component).get()));
					// No inputs; serviceProvider caches the single instance.
					case 18: return (T) new ContentActionsMerger();
					case 19: return (T) new ShareOptionsProvider(((SocialLinkPolicy) ExploreTwoGridComponentImpl.getFeatureFlagsProvider(component).get()));
					// Built from the stored activity; swipeProvider caches it, and id 4 is its
					// only reader.
					case 20: return (T) new ShareSheetView(ExploreTwoGridComponentImpl.getActivity(component));
					case 21: return (T) new PlaybackScrollListener();
					// Any id outside 0–21 throws an AssertionError whose message is the id.
					default: throw new AssertionError(providerId);
				}
			}
		}
	}
}
