/*
 * Builds ExoContentViewController instances for dependency injection. It holds one javax.inject
 * Provider per controller constructor parameter. Each call to get asks every provider for a value
 * and passes the values, in constructor order, to newInstance. create is a static entry that does
 * the same as the constructor, and newInstance lets code that already holds the dependencies build
 * a controller without providers. Because get queries every provider each time, each call returns
 * a new controller, while whether its dependencies are shared depends on how each binding is
 * scoped.
 */
package mobi.garlavel.gallery.items.controllers.exo;

import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion;
import mobi.garlavel.gallery.items.blur.BlurItemControllerFactory;
import mobi.garlavel.gallery.items.controllers.exo.presenter.single.SingleExoPlayerPresenter;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

/**
 * A Factory for the controller: holding providers instead of values delays creating dependencies
 * until get is called, and lets a scoped binding return its shared instance while an unscoped one
 * builds a new object.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExoContentViewController_Factory implements Factory<ExoContentViewController> {
  // Supplies the item event listener, the controller's first constructor argument.
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthorHeaderTypeCriterion> authorHeaderCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider;

  // Supplies the thumbnail controller; the controller passes the same instance to its base class
  // and keeps it for its own thumbnail toggling.
  private final Provider<ThumbViewController> thumbControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> connectionObservableProvider;

  private final Provider<NewSubscribeButtonViewController> subscribeControllerProvider;

  private final Provider<AugmentedGestureListener> gestureListenerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  // Supplies the tracking value source; despite its name it is a Provider like the other fields.
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  private final Provider<AdapterItemDelegate> adapterDelegateProvider;

  // Supplies the media cache manager the base controller uses to play content from cache.
  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  private final Provider<PagerScrollNotifier> scrollNotifierProvider;

  // Supplies the player presenter; the controller calls init on it while being constructed, so
  // every get hands a presenter that is initialized at once.
  private final Provider<SingleExoPlayerPresenter> playerPresenterProvider;

  private final Provider<BlurItemControllerFactory> blurFactoryProvider;

  private final Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<AchievementsSystemCriterion> achievementsCriterionProvider;

  private final Provider<HeaderActionsPresenter> headerPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<GalleryContentController> contentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  // Supplies the no-thumbnails criterion, the last constructor argument, which decides whether the
  // thumbnail is ever shown or hidden.
  private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsCriterionProvider;

  // Only stores the providers; no provider is queried until get runs, so building the factory
  // creates none of the dependencies.
  public ExoContentViewController_Factory(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider,
      Provider<ThumbViewController> thumbControllerProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterDelegateProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<PagerScrollNotifier> scrollNotifierProvider,
      Provider<SingleExoPlayerPresenter> playerPresenterProvider,
      Provider<BlurItemControllerFactory> blurFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<AchievementsSystemCriterion> achievementsCriterionProvider,
      Provider<HeaderActionsPresenter> headerPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsCriterionProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderCriterionProvider = authorHeaderCriterionProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.thumbControllerProvider = thumbControllerProvider;
    this.connectionObservableProvider = connectionObservableProvider;
    this.subscribeControllerProvider = subscribeControllerProvider;
    this.gestureListenerProvider = gestureListenerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.adapterDelegateProvider = adapterDelegateProvider;
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.scrollNotifierProvider = scrollNotifierProvider;
    this.playerPresenterProvider = playerPresenterProvider;
    this.blurFactoryProvider = blurFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.contentDataProvider = contentDataProvider;
    this.achievementsCriterionProvider = achievementsCriterionProvider;
    this.headerPresenterProvider = headerPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.contentControllerProvider = contentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.withoutThumbnailsCriterionProvider = withoutThumbnailsCriterionProvider;
  }

  // Each call builds a new controller from fresh provider lookups.
  @Override
  public ExoContentViewController get() {
    // Arguments must follow the controller constructor's order exactly; several parameters share
    // broad roles, so a change to that constructor needs the same reordering here and in
    // newInstance.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorHeaderCriterionProvider.get(), analyticsManagerProvider.get(), thumbControllerProvider.get(), connectionObservableProvider.get(), subscribeControllerProvider.get(), gestureListenerProvider.get(), innerAnalyticProvider.get(), trackingValueProvider.get(), overlayControllerProvider.get(), adapterDelegateProvider.get(), mediaCacheManagerProvider.get(), scrollNotifierProvider.get(), playerPresenterProvider.get(), blurFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), contentDataProvider.get(), achievementsCriterionProvider.get(), headerPresenterProvider.get(), forceUpdateCriterionProvider.get(), contentControllerProvider.get(), verticalFeedCriterionProvider.get(), withoutThumbnailsCriterionProvider.get());
  }

  // Static counterpart of the constructor, taking the same providers in the same order.
  public static ExoContentViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsManagerProvider,
      Provider<ThumbViewController> thumbControllerProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterDelegateProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<PagerScrollNotifier> scrollNotifierProvider,
      Provider<SingleExoPlayerPresenter> playerPresenterProvider,
      Provider<BlurItemControllerFactory> blurFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<AchievementsSystemCriterion> achievementsCriterionProvider,
      Provider<HeaderActionsPresenter> headerPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsCriterionProvider) {
    // Returns a new factory each time; providers are not copied or checked here.
    return new ExoContentViewController_Factory(listenerProvider, fragmentProvider, activityProvider, authorHeaderCriterionProvider, analyticsManagerProvider, thumbControllerProvider, connectionObservableProvider, subscribeControllerProvider, gestureListenerProvider, innerAnalyticProvider, trackingValueProvider, overlayControllerProvider, adapterDelegateProvider, mediaCacheManagerProvider, scrollNotifierProvider, playerPresenterProvider, blurFactoryProvider, thumbDecoratorFactoryProvider, contentDataProvider, achievementsCriterionProvider, headerPresenterProvider, forceUpdateCriterionProvider, contentControllerProvider, verticalFeedCriterionProvider, withoutThumbnailsCriterionProvider);
  }

  // Builds a controller from ready values, with no provider lookup; it is the single place where
  // get turns values into an instance.
  public static ExoContentViewController newInstance(GalleryViewItemEventListener itemEventListener,
      GalleryFragment fragment, FragmentActivity activity,
      AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager, ThumbViewController thumbViewController,
      ContentDownloadConnectionObservable connectionObservable,
      NewSubscribeButtonViewController subscribeController,
      AugmentedGestureListener playerGestureListener, InnerAnalytic innerAnalytic,
      TrackingValueProvider trackingValueProvider, OverlayController overlayController,
      AdapterItemDelegate adapterDelegate, MediaCacheManager mediaCacheManager,
      PagerScrollNotifier pagerScrollNotifier, SingleExoPlayerPresenter playerPresenter,
      BlurItemControllerFactory blurItemControllerFactory,
      ThumbDecoratorFactory thumbDecoratorFactory, GalleryContentData galleryContentData,
      AchievementsSystemCriterion achievementsCriterion,
      HeaderActionsPresenter headerActionsPresenter, ForceUpdateCriterion forceUpdateCriterion,
      GalleryContentController galleryContentController,
      VerticalFeedCriterion verticalFeedCriterion,
      WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
    // The controller passes all of these values except the player presenter on to its base
    // constructor, keeping the presenter itself.
    return new ExoContentViewController(itemEventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, connectionObservable, subscribeController, playerGestureListener, innerAnalytic, trackingValueProvider, overlayController, adapterDelegate, mediaCacheManager, pagerScrollNotifier, playerPresenter, blurItemControllerFactory, thumbDecoratorFactory, galleryContentData, achievementsCriterion, headerActionsPresenter, forceUpdateCriterion, galleryContentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion);
  }
}
