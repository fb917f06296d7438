/*
 * Builds PosterContentViewController instances for Dagger by holding one Provider for each of the
 * controller's 24 dependencies. On every get() it pulls a value from each provider in a fixed
 * order and passes them all, by position, to the controller constructor through newInstance. The
 * static create() assembles the factory from the providers. The static newInstance() can also be
 * called directly when the dependencies are already resolved. The factory keeps no controller of
 * its own, so each get() builds a new controller. Whether the dependencies inside it are new or
 * shared depends only on how the providers were bound.
 */
package mobi.garlavel.gallery.items.controllers;

import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.analytics.inner.InnerAnalytic;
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
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

/**
 * A Dagger factory whose whole state is the final provider fields below. They are set once in the
 * constructor and only read afterwards, so one factory can serve any number of get() calls.
 */
@DaggerGenerated
public final class PosterContentViewController_Factory implements Factory<PosterContentViewController> {
  /**
   * The fields follow the constructor's parameter order, and get() reads them in that same order.
   * Adding or removing a controller dependency means changing the field, both static methods'
   * parameter lists and get() together.
   */
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  /**
   * Resolved again on each get(), so the activity handed to a new controller is whatever this
   * provider returns at that moment, not one fixed when the factory was made.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<ThumbViewController> thumbViewControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> contentDownloadObservableProvider;

  /**
   * The subscribe button controller comes from its own provider on every get(). Whether two poster
   * controllers share one depends on that provider's binding.
   */
  private final Provider<NewSubscribeButtonViewController> subscribeButtonControllerProvider;

  private final Provider<AugmentedGestureListener> gestureListenerProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<TrackingValueProvider> trackingValueProviderProvider;

  /**
   * Gallery content data is passed to the controller as a dependency, alongside the criterion
   * objects, rather than being fetched by the factory.
   */
  private final Provider<GalleryContentData> galleryContentDataProvider;

  private final Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider;

  private final Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider;

  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  /**
   * A provider that yields a PosterImagePresenter.Provider. The controller receives that nested
   * provider object itself, not a presenter instance.
   */
  private final Provider<PosterImagePresenter.Provider> posterImagePresenterProviderProvider;

  private final Provider<HeaderActionsPresenter> headerActionsPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  /**
   * Like every other field here, this is only dereferenced inside get(). A null provider would
   * fail there, not at construction time.
   */
  private final Provider<GalleryContentController> galleryContentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider;

  /**
   * Takes the providers in the same order as create() and newInstance(). Callers normally use
   * create() rather than this constructor.
   */
  public PosterContentViewController_Factory(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProviderProvider,
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PosterImagePresenter.Provider> posterImagePresenterProviderProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider) {
    // Only stores references and never calls get(), so building the factory resolves no dependency
    // and cannot trigger any dependency's construction.
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderTypeCriterionProvider = authorHeaderTypeCriterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.thumbViewControllerProvider = thumbViewControllerProvider;
    this.contentDownloadObservableProvider = contentDownloadObservableProvider;
    this.subscribeButtonControllerProvider = subscribeButtonControllerProvider;
    this.gestureListenerProvider = gestureListenerProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.trackingValueProviderProvider = trackingValueProviderProvider;
    this.galleryContentDataProvider = galleryContentDataProvider;
    this.blurItemControllerFactoryProvider = blurItemControllerFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.achievementsSystemCriterionProvider = achievementsSystemCriterionProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.posterImagePresenterProviderProvider = posterImagePresenterProviderProvider;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.galleryContentControllerProvider = galleryContentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.withoutThumbnailsVideoCriterionProvider = withoutThumbnailsVideoCriterionProvider;
  }

  /**
   * Static entry point that Dagger component code uses to obtain the factory. Each call returns a
   * new factory wrapping the given providers.
   */
  public static PosterContentViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProviderProvider,
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PosterImagePresenter.Provider> posterImagePresenterProviderProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider) {
    // Passes the arguments straight through in parameter order. Swapping two arguments of the same
    // type would compile but wire the wrong dependency.
    return new PosterContentViewController_Factory(listenerProvider, fragmentProvider, activityProvider, authorHeaderTypeCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, contentDownloadObservableProvider, subscribeButtonControllerProvider, gestureListenerProvider, overlayControllerProvider, adapterItemDelegateProvider, innerAnalyticProvider, trackingValueProviderProvider, galleryContentDataProvider, blurItemControllerFactoryProvider, thumbDecoratorFactoryProvider, achievementsSystemCriterionProvider, pagerScrollNotifierProvider, posterImagePresenterProviderProvider, headerActionsPresenterProvider, forceUpdateCriterionProvider, galleryContentControllerProvider, verticalFeedCriterionProvider, withoutThumbnailsVideoCriterionProvider);
  }

  /**
   * Plain constructor call, with no provider lookup and no caching. Useful when the caller already
   * holds resolved dependencies, for example when wiring by hand.
   */
  public static PosterContentViewController newInstance(
      GalleryViewItemEventListener listener, GalleryFragment fragment, FragmentActivity activity,
      AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager, ThumbViewController thumbViewController,
      ContentDownloadConnectionObservable contentDownloadObservable,
      NewSubscribeButtonViewController subscribeButtonController,
      AugmentedGestureListener gestureListener, OverlayController overlayController,
      AdapterItemDelegate adapterItemDelegate, InnerAnalytic innerAnalytic,
      TrackingValueProvider trackingValueProvider, GalleryContentData galleryContentData,
      BlurItemControllerFactory blurItemControllerFactory, ThumbDecoratorFactory thumbDecoratorFactory,
      AchievementsSystemCriterion achievementsSystemCriterion,
      PagerScrollNotifier pagerScrollNotifier,
      PosterImagePresenter.Provider posterImagePresenterProvider,
      HeaderActionsPresenter headerActionsPresenter, ForceUpdateCriterion forceUpdateCriterion,
      GalleryContentController galleryContentController, VerticalFeedCriterion verticalFeedCriterion,
      WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
    // The argument order must match PosterContentViewController's constructor exactly, because
    // several parameters are interfaces that only a matching type check would catch.
    return new PosterContentViewController(listener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, contentDownloadObservable, subscribeButtonController, gestureListener, overlayController, adapterItemDelegate, innerAnalytic, trackingValueProvider, galleryContentData, blurItemControllerFactory, thumbDecoratorFactory, achievementsSystemCriterion, pagerScrollNotifier, posterImagePresenterProvider, headerActionsPresenter, forceUpdateCriterion, galleryContentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion);
  }

  /**
   * Each call returns a distinct controller, because nothing is memoized here.
   */
  @Override
  public PosterContentViewController get() {
    // Calls the providers left to right, from listener to withoutThumbnailsVideoCriterion. If one
    // of them throws, the providers after it are not called and no controller is created.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorHeaderTypeCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), contentDownloadObservableProvider.get(), subscribeButtonControllerProvider.get(), gestureListenerProvider.get(), overlayControllerProvider.get(), adapterItemDelegateProvider.get(), innerAnalyticProvider.get(), trackingValueProviderProvider.get(), galleryContentDataProvider.get(), blurItemControllerFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), achievementsSystemCriterionProvider.get(), pagerScrollNotifierProvider.get(), posterImagePresenterProviderProvider.get(), headerActionsPresenterProvider.get(), forceUpdateCriterionProvider.get(), galleryContentControllerProvider.get(), verticalFeedCriterionProvider.get(), withoutThumbnailsVideoCriterionProvider.get());
  }
}
