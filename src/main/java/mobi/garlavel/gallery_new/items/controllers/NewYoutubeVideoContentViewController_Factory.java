/*
 * Builds NewYoutubeVideoContentViewController instances for dependency injection by holding one
 * javax.inject Provider for each of the twenty-six constructor parameters. The constructor and
 * create only store the providers, and nothing is resolved until get is called. Each get call asks
 * every provider for a value in constructor-parameter order and hands the values to newInstance,
 * which calls the controller constructor, so every get yields a new controller. newInstance can
 * also be called directly with dependencies that are already resolved, bypassing the providers.
 */
package mobi.garlavel.gallery_new.items.controllers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGallerySnackViewer;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.security.HardcodeFeedController;

/**
 * Implements Factory, so a component obtains the controller through the single get method. The
 * scope and qualifier annotations carry no values, and this class never caches what it builds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewYoutubeVideoContentViewController_Factory implements Factory<NewYoutubeVideoContentViewController> {
	/**
	 * Its value goes to the controller's first parameter and is forwarded to the superclass
	 * constructor, as are the values of most providers here.
	 */
	private final Provider<NewGalleryViewItemEventListener> listenerProvider;

	private final Provider<NewGalleryFragment> fragmentProvider;

	/**
	 * The controller passes this activity to its superclass and never reads the parameter itself.
	 */
	private final Provider<FragmentActivity> activityProvider;

	private final Provider<NewAuthorHeaderTypeCriterion> criterionProvider;

	private final Provider<GalleryAnalyticsEventsManager> managerProvider;

	private final Provider<NewThumbViewController> thumbControllerProvider;

	private final Provider<ContentDownloadConnectionObservable> connectionObservableProvider;

	private final Provider<NewSubscribeButtonViewController> subscribeControllerProvider;

	private final Provider<AdapterItemDelegate> adapterDelegateProvider;

	/**
	 * One of only two values the controller keeps in its own field; startVideo uses it to show the
	 * empty-URL notification.
	 */
	private final Provider<NewGallerySnackViewer> snackViewerProvider;

	private final Provider<NewBlurItemControllerFactory> blurFactoryProvider;

	private final Provider<NewThumbDecoratorFactory> decoratorFactoryProvider;

	private final Provider<NewPagerScrollNotifier> notifierProvider;

	private final Provider<NewHeaderActionsPresenter> headerPresenterProvider;

	private final Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider;

	/**
	 * The second value the controller keeps for itself; getLayoutId asks it for the YouTube layout
	 * resource.
	 */
	private final Provider<ItemsLayoutProvider> layoutProviderProvider;

	private final Provider<ItemTouchPresenter> touchPresenterProvider;

	/**
	 * Distinct from timeControllerProvider below: the two supply different types and both are
	 * forwarded to the superclass.
	 */
	private final Provider<ContentViewedTimeManager> timeManagerProvider;

	private final Provider<FeaturedContentTimeController> timeControllerProvider;

	private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

	private final Provider<GalleryContentController> contentControllerProvider;

	private final Provider<VerticalFeedCriterion> verticalCriterionProvider;

	private final Provider<LongContentCutPresenter> cutPresenterProvider;

	private final Provider<BadgeViewController> badgeControllerProvider;

	private final Provider<AvatarUrlProvider> avatarUrlProviderProvider;

	/**
	 * The last provider, matching the last constructor parameter.
	 */
	private final Provider<HardcodeFeedController> feedControllerProvider;

	/**
	 * Stores the providers without calling any of them, so building the factory resolves no
	 * dependency. Null providers are not checked here and would fail only with a
	 * NullPointerException in get.
	 */
	public NewYoutubeVideoContentViewController_Factory(Provider<NewGalleryViewItemEventListener> listenerProvider,
														Provider<NewGalleryFragment> fragmentProvider,
														Provider<FragmentActivity> activityProvider,
														Provider<NewAuthorHeaderTypeCriterion> criterionProvider,
														Provider<GalleryAnalyticsEventsManager> managerProvider,
														Provider<NewThumbViewController> thumbControllerProvider,
														Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
														Provider<NewSubscribeButtonViewController> subscribeControllerProvider,
														Provider<AdapterItemDelegate> adapterDelegateProvider,
														Provider<NewGallerySnackViewer> snackViewerProvider,
														Provider<NewBlurItemControllerFactory> blurFactoryProvider,
														Provider<NewThumbDecoratorFactory> decoratorFactoryProvider,
														Provider<NewPagerScrollNotifier> notifierProvider,
														Provider<NewHeaderActionsPresenter> headerPresenterProvider,
														Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
														Provider<ItemsLayoutProvider> layoutProviderProvider,
														Provider<ItemTouchPresenter> touchPresenterProvider,
														Provider<ContentViewedTimeManager> timeManagerProvider,
														Provider<FeaturedContentTimeController> timeControllerProvider,
														Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
														Provider<GalleryContentController> contentControllerProvider,
														Provider<VerticalFeedCriterion> verticalCriterionProvider,
														Provider<LongContentCutPresenter> cutPresenterProvider,
														Provider<BadgeViewController> badgeControllerProvider,
														Provider<AvatarUrlProvider> avatarUrlProviderProvider,
														Provider<HardcodeFeedController> feedControllerProvider) {
		// The order of these assignments has no effect; only the argument order in get and
		// newInstance must match the controller constructor.
		this.listenerProvider = listenerProvider;
		this.fragmentProvider = fragmentProvider;
		this.activityProvider = activityProvider;
		this.criterionProvider = criterionProvider;
		this.managerProvider = managerProvider;
		this.thumbControllerProvider = thumbControllerProvider;
		this.connectionObservableProvider = connectionObservableProvider;
		this.subscribeControllerProvider = subscribeControllerProvider;
		this.adapterDelegateProvider = adapterDelegateProvider;
		this.snackViewerProvider = snackViewerProvider;
		this.blurFactoryProvider = blurFactoryProvider;
		this.decoratorFactoryProvider = decoratorFactoryProvider;
		this.notifierProvider = notifierProvider;
		this.headerPresenterProvider = headerPresenterProvider;
		this.bottomPanelPresenterProvider = bottomPanelPresenterProvider;
		this.layoutProviderProvider = layoutProviderProvider;
		this.touchPresenterProvider = touchPresenterProvider;
		this.timeManagerProvider = timeManagerProvider;
		this.timeControllerProvider = timeControllerProvider;
		this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
		this.contentControllerProvider = contentControllerProvider;
		this.verticalCriterionProvider = verticalCriterionProvider;
		this.cutPresenterProvider = cutPresenterProvider;
		this.badgeControllerProvider = badgeControllerProvider;
		this.avatarUrlProviderProvider = avatarUrlProviderProvider;
		this.feedControllerProvider = feedControllerProvider;
	}

	/**
	 * Calls every provider again on each call, left to right in constructor-parameter order.
	 * Whether two controllers share a dependency therefore depends on how each provider is bound.
	 * If a provider or the constructor throws, the exception propagates and the providers later in
	 * the list are not called.
	 */
	@Override
	public NewYoutubeVideoContentViewController get() {
		return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), criterionProvider.get(), managerProvider.get(), thumbControllerProvider.get(), connectionObservableProvider.get(), subscribeControllerProvider.get(), adapterDelegateProvider.get(), snackViewerProvider.get(), blurFactoryProvider.get(), decoratorFactoryProvider.get(), notifierProvider.get(), headerPresenterProvider.get(), bottomPanelPresenterProvider.get(), layoutProviderProvider.get(), touchPresenterProvider.get(), timeManagerProvider.get(), timeControllerProvider.get(), forceUpdateCriterionProvider.get(), contentControllerProvider.get(), verticalCriterionProvider.get(), cutPresenterProvider.get(), badgeControllerProvider.get(), avatarUrlProviderProvider.get(), feedControllerProvider.get());
	}

	/**
	 * Static entry point equal to the constructor. It returns a new factory on every call and
	 * keeps nothing between calls.
	 */
	public static NewYoutubeVideoContentViewController_Factory create(Provider<NewGalleryViewItemEventListener> listenerProvider,
																	  Provider<NewGalleryFragment> fragmentProvider,
																	  Provider<FragmentActivity> activityProvider,
																	  Provider<NewAuthorHeaderTypeCriterion> criterionProvider,
																	  Provider<GalleryAnalyticsEventsManager> managerProvider,
																	  Provider<NewThumbViewController> thumbControllerProvider,
																	  Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
																	  Provider<NewSubscribeButtonViewController> subscribeControllerProvider,
																	  Provider<AdapterItemDelegate> adapterDelegateProvider,
																	  Provider<NewGallerySnackViewer> snackViewerProvider,
																	  Provider<NewBlurItemControllerFactory> blurFactoryProvider,
																	  Provider<NewThumbDecoratorFactory> decoratorFactoryProvider,
																	  Provider<NewPagerScrollNotifier> notifierProvider,
																	  Provider<NewHeaderActionsPresenter> headerPresenterProvider,
																	  Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
																	  Provider<ItemsLayoutProvider> layoutProviderProvider,
																	  Provider<ItemTouchPresenter> touchPresenterProvider,
																	  Provider<ContentViewedTimeManager> timeManagerProvider,
																	  Provider<FeaturedContentTimeController> timeControllerProvider,
																	  Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
																	  Provider<GalleryContentController> contentControllerProvider,
																	  Provider<VerticalFeedCriterion> verticalCriterionProvider,
																	  Provider<LongContentCutPresenter> cutPresenterProvider,
																	  Provider<BadgeViewController> badgeControllerProvider,
																	  Provider<AvatarUrlProvider> avatarUrlProviderProvider,
																	  Provider<HardcodeFeedController> feedControllerProvider) {
		return new NewYoutubeVideoContentViewController_Factory(listenerProvider, fragmentProvider, activityProvider, criterionProvider, managerProvider, thumbControllerProvider, connectionObservableProvider, subscribeControllerProvider, adapterDelegateProvider, snackViewerProvider, blurFactoryProvider, decoratorFactoryProvider, notifierProvider, headerPresenterProvider, bottomPanelPresenterProvider, layoutProviderProvider, touchPresenterProvider, timeManagerProvider, timeControllerProvider, forceUpdateCriterionProvider, contentControllerProvider, verticalCriterionProvider, cutPresenterProvider, badgeControllerProvider, avatarUrlProviderProvider, feedControllerProvider);
	}

	/**
	 * Does the actual construction with values that are already resolved. snackViewer sits tenth
	 * and layoutProvider sixteenth because the controller keeps those two itself and forwards the
	 * other twenty-four to its superclass in its own order. Since every parameter has a different
	 * type, a misordered argument fails to compile instead of being silently swapped.
	 */
	public static NewYoutubeVideoContentViewController newInstance(NewGalleryViewItemEventListener listener,
																   NewGalleryFragment fragment,
																   FragmentActivity activity,
																   NewAuthorHeaderTypeCriterion criterion,
																   GalleryAnalyticsEventsManager manager,
																   NewThumbViewController thumbController,
																   ContentDownloadConnectionObservable connectionObservable,
																   NewSubscribeButtonViewController subscribeController,
																   AdapterItemDelegate adapterDelegate,
																   NewGallerySnackViewer snackViewer,
																   NewBlurItemControllerFactory blurFactory,
																   NewThumbDecoratorFactory decoratorFactory,
																   NewPagerScrollNotifier notifier,
																   NewHeaderActionsPresenter headerPresenter,
																   GarlaVelItemBottomPanelPresenter bottomPanelPresenter,
																   ItemsLayoutProvider layoutProvider,
																   ItemTouchPresenter touchPresenter,
																   ContentViewedTimeManager timeManager,
																   FeaturedContentTimeController timeController,
																   ForceUpdateCriterion forceUpdateCriterion,
																   GalleryContentController contentController,
																   VerticalFeedCriterion verticalCriterion,
																   LongContentCutPresenter cutPresenter,
																   BadgeViewController badgeController,
																   AvatarUrlProvider avatarUrlProvider,
																   HardcodeFeedController feedController) {
		return new NewYoutubeVideoContentViewController(listener, fragment, activity, criterion, manager, thumbController, connectionObservable, subscribeController, adapterDelegate, snackViewer, blurFactory, decoratorFactory, notifier, headerPresenter, bottomPanelPresenter, layoutProvider, touchPresenter, timeManager, timeController, forceUpdateCriterion, contentController, verticalCriterion, cutPresenter, badgeController, avatarUrlProvider, feedController);
	}
}
