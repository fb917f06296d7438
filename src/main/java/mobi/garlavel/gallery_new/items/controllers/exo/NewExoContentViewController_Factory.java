/*
 * Builds NewExoContentViewController instances for dependency injection, holding one javax.inject
 * Provider per constructor argument. get resolves all 28 providers and passes the results to
 * newInstance, which calls the controller's constructor. create is a static shortcut for the
 * factory constructor, and newInstance can also be called directly with objects already in hand.
 * Nothing is resolved until get is called, so the factory can be built before its dependencies
 * exist. Argument order is the same in the fields, constructor, create, get and newInstance, and
 * matches the controller's constructor.
 */
package mobi.garlavel.gallery_new.items.controllers.exo;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.exo.presenter.single.NewSingleExoPlayerPresenter;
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
 * Each of the 28 dependency types is distinct, so a misplaced argument in any of the pass-through
 * calls fails to compile rather than wiring the wrong object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewExoContentViewController_Factory implements Factory<NewExoContentViewController> {
  /**
   * Resolved first on each get; its value becomes the controller's listener argument and goes to
   * the base constructor.
   */
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  /**
   * Supplies the FragmentActivity argument, which the controller passes unchanged to its base
   * class.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewAuthorHeaderTypeCriterion> authorCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider;

  /**
   * The thumbnail controller resolved here is the one the controller uses to show and hide the
   * thumbnail around rendering and playback.
   */
  private final Provider<NewThumbViewController> thumbControllerProvider;

  /**
   * Resolved on each get together with the rest, and handed unchanged to the base class.
   */
  private final Provider<ContentDownloadConnectionObservable> connectionObservableProvider;

  private final Provider<NewSubscribeButtonViewController> subscribeControllerProvider;

  private final Provider<AdapterItemDelegate> adapterDelegateProvider;

  /**
   * Passed to the base class; the controller itself only receives prepared cache entries, through
   * onCacheEntryReady.
   */
  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  private final Provider<NewPagerScrollNotifier> scrollNotifierProvider;

  /**
   * One of only two dependencies the controller keeps for itself. Its constructor calls init on
   * this presenter, so each presenter resolved here is initialized by the controller that receives
   * it.
   */
  private final Provider<NewSingleExoPlayerPresenter> playerPresenterProvider;

  private final Provider<NewBlurItemControllerFactory> blurFactoryProvider;

  private final Provider<NewThumbDecoratorFactory> decoratorFactoryProvider;

  private final Provider<NewHeaderActionsPresenter> actionsPresenterProvider;

  private final Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider;

  /**
   * Resolved as the ItemsLayoutProvider whose getVideoLayout gives the controller its layout id;
   * the second dependency kept by the subclass.
   */
  private final Provider<ItemsLayoutProvider> layoutProviderProvider;

  private final Provider<ItemTouchPresenter> touchPresenterProvider;

  private final Provider<ContentViewedTimeManager> viewedTimeManagerProvider;

  private final Provider<FeaturedContentTimeController> timeControllerProvider;

  private final Provider<ForceUpdateCriterion> updateCriterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<GalleryContentController> contentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalCriterionProvider;

  private final Provider<LongContentCutPresenter> cutPresenterProvider;

  private final Provider<BadgeViewController> badgeControllerProvider;

  private final Provider<AvatarUrlProvider> avatarUrlSourceProvider;

  /**
   * Last in every argument list, matching the controller constructor's final parameter.
   */
  private final Provider<HardcodeFeedController> hardcodeFeedProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependency.
   */
  public NewExoContentViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> authorCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider,
      Provider<NewThumbViewController> thumbControllerProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeControllerProvider,
      Provider<AdapterItemDelegate> adapterDelegateProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<NewSingleExoPlayerPresenter> playerPresenterProvider,
      Provider<NewBlurItemControllerFactory> blurFactoryProvider,
      Provider<NewThumbDecoratorFactory> decoratorFactoryProvider,
      Provider<NewHeaderActionsPresenter> actionsPresenterProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ItemsLayoutProvider> layoutProviderProvider,
      Provider<ItemTouchPresenter> touchPresenterProvider,
      Provider<ContentViewedTimeManager> viewedTimeManagerProvider,
      Provider<FeaturedContentTimeController> timeControllerProvider,
      Provider<ForceUpdateCriterion> updateCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalCriterionProvider,
      Provider<LongContentCutPresenter> cutPresenterProvider,
      Provider<BadgeViewController> badgeControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlSourceProvider,
      Provider<HardcodeFeedController> hardcodeFeedProvider) {
    // One-to-one assignments; each field keeps the provider passed in the same position.
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorCriterionProvider = authorCriterionProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.thumbControllerProvider = thumbControllerProvider;
    this.connectionObservableProvider = connectionObservableProvider;
    this.subscribeControllerProvider = subscribeControllerProvider;
    this.adapterDelegateProvider = adapterDelegateProvider;
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.scrollNotifierProvider = scrollNotifierProvider;
    this.playerPresenterProvider = playerPresenterProvider;
    this.blurFactoryProvider = blurFactoryProvider;
    this.decoratorFactoryProvider = decoratorFactoryProvider;
    this.actionsPresenterProvider = actionsPresenterProvider;
    this.bottomPanelPresenterProvider = bottomPanelPresenterProvider;
    this.layoutProviderProvider = layoutProviderProvider;
    this.touchPresenterProvider = touchPresenterProvider;
    this.viewedTimeManagerProvider = viewedTimeManagerProvider;
    this.timeControllerProvider = timeControllerProvider;
    this.updateCriterionProvider = updateCriterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.contentControllerProvider = contentControllerProvider;
    this.verticalCriterionProvider = verticalCriterionProvider;
    this.cutPresenterProvider = cutPresenterProvider;
    this.badgeControllerProvider = badgeControllerProvider;
    this.avatarUrlSourceProvider = avatarUrlSourceProvider;
    this.hardcodeFeedProvider = hardcodeFeedProvider;
  }

  @Override
  public NewExoContentViewController get() {
    // Each call asks every provider again and builds a new controller, so whether two controllers
    // share a dependency depends only on how that dependency's provider is bound. For example, two
    // get calls yield two controllers, and each calls init on the presenter it was given.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorCriterionProvider.get(), analyticsManagerProvider.get(), thumbControllerProvider.get(), connectionObservableProvider.get(), subscribeControllerProvider.get(), adapterDelegateProvider.get(), mediaCacheManagerProvider.get(), scrollNotifierProvider.get(), playerPresenterProvider.get(), blurFactoryProvider.get(), decoratorFactoryProvider.get(), actionsPresenterProvider.get(), bottomPanelPresenterProvider.get(), layoutProviderProvider.get(), touchPresenterProvider.get(), viewedTimeManagerProvider.get(), timeControllerProvider.get(), updateCriterionProvider.get(), experimentsHelperProvider.get(), contentControllerProvider.get(), verticalCriterionProvider.get(), cutPresenterProvider.get(), badgeControllerProvider.get(), avatarUrlSourceProvider.get(), hardcodeFeedProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these providers in the same order.
   */
  public static NewExoContentViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> authorCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider,
      Provider<NewThumbViewController> thumbControllerProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeControllerProvider,
      Provider<AdapterItemDelegate> adapterDelegateProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<NewSingleExoPlayerPresenter> playerPresenterProvider,
      Provider<NewBlurItemControllerFactory> blurFactoryProvider,
      Provider<NewThumbDecoratorFactory> decoratorFactoryProvider,
      Provider<NewHeaderActionsPresenter> actionsPresenterProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ItemsLayoutProvider> layoutProviderProvider,
      Provider<ItemTouchPresenter> touchPresenterProvider,
      Provider<ContentViewedTimeManager> viewedTimeManagerProvider,
      Provider<FeaturedContentTimeController> timeControllerProvider,
      Provider<ForceUpdateCriterion> updateCriterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalCriterionProvider,
      Provider<LongContentCutPresenter> cutPresenterProvider,
      Provider<BadgeViewController> badgeControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlSourceProvider,
      Provider<HardcodeFeedController> hardcodeFeedProvider) {
    return new NewExoContentViewController_Factory(listenerProvider, fragmentProvider, activityProvider, authorCriterionProvider, analyticsManagerProvider, thumbControllerProvider, connectionObservableProvider, subscribeControllerProvider, adapterDelegateProvider, mediaCacheManagerProvider, scrollNotifierProvider, playerPresenterProvider, blurFactoryProvider, decoratorFactoryProvider, actionsPresenterProvider, bottomPanelPresenterProvider, layoutProviderProvider, touchPresenterProvider, viewedTimeManagerProvider, timeControllerProvider, updateCriterionProvider, experimentsHelperProvider, contentControllerProvider, verticalCriterionProvider, cutPresenterProvider, badgeControllerProvider, avatarUrlSourceProvider, hardcodeFeedProvider);
  }

  /**
   * Bypasses the providers entirely: the caller supplies every dependency, so the same objects can
   * be passed to several controllers or built by hand.
   */
  public static NewExoContentViewController newInstance(
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      FragmentActivity activity, NewAuthorHeaderTypeCriterion authorCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager,
      NewThumbViewController thumbViewController,
      ContentDownloadConnectionObservable downloadConnectionObservable,
      NewSubscribeButtonViewController subscribeButtonViewController,
      AdapterItemDelegate adapterItemDelegate, MediaCacheManager mediaCacheManager,
      NewPagerScrollNotifier pagerScrollNotifier, NewSingleExoPlayerPresenter playerPresenter,
      NewBlurItemControllerFactory blurSupportViewController,
      NewThumbDecoratorFactory thumbDecoratorFactory,
      NewHeaderActionsPresenter headerActionsPresenter,
      GarlaVelItemBottomPanelPresenter bottomPanelPresenter, ItemsLayoutProvider itemsLayoutProvider,
      ItemTouchPresenter itemTouchPresenter, ContentViewedTimeManager contentViewedTimeManager,
      FeaturedContentTimeController featuredContentTimeController,
      ForceUpdateCriterion forceUpdateCriterion, GarlaVelAppExperimentsHelper experimentsHelper,
      GalleryContentController contentController, VerticalFeedCriterion verticalFeedCriterion,
      LongContentCutPresenter longContentCutPresenter, BadgeViewController badgeViewController,
      AvatarUrlProvider avatarUrlProvider, HardcodeFeedController hardcodeFeedController) {
    // Arguments pass through unchanged in the controller constructor's order. The constructor
    // keeps playerPresenter and itemsLayoutProvider and hands the other 26 to the base class.
    return new NewExoContentViewController(listener, fragment, activity, authorCriterion, analyticsEventsManager, thumbViewController, downloadConnectionObservable, subscribeButtonViewController, adapterItemDelegate, mediaCacheManager, pagerScrollNotifier, playerPresenter, blurSupportViewController, thumbDecoratorFactory, headerActionsPresenter, bottomPanelPresenter, itemsLayoutProvider, itemTouchPresenter, contentViewedTimeManager, featuredContentTimeController, forceUpdateCriterion, experimentsHelper, contentController, verticalFeedCriterion, longContentCutPresenter, badgeViewController, avatarUrlProvider, hardcodeFeedController);
  }
}
