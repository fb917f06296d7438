/*
 * Builds GifContentViewController instances for dependency injection. It holds one Provider per
 * constructor argument, and on each get call it asks every provider for a value and passes all 23
 * results to the controller's constructor in declared order. create offers a static way to wrap a
 * set of providers, and newInstance builds a controller directly from values that are already
 * resolved. get delegates to newInstance, so both routes share one construction path. Providers
 * are only stored until get runs, so each controller receives whatever its providers yield at that
 * moment.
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
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

/**
 * Adding or removing a controller dependency means changing five matching places in this class: a
 * field, the constructor, create, newInstance and the argument list in get, each at the same
 * position.
 */
@DaggerGenerated
public final class GifContentViewController_Factory implements Factory<GifContentViewController> {
  /**
   * Each Provider field is read only inside get, once per requested controller.
   */
  private final Provider<GalleryViewItemEventListener> eventListenerProvider;

  private final Provider<GalleryFragment> galleryFragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<ThumbViewController> thumbViewControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> connectionObservableProvider;

  private final Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider;

  private final Provider<AugmentedGestureListener> gestureListenerProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  /**
   * Unlike its neighbours, this field has no Provider suffix because the supplied type is itself
   * named TrackingValueProvider; it still holds a javax Provider of that type.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider;

  private final Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider;

  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<HeaderActionsPresenter> headerActionsPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<GalleryContentController> galleryContentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider;

  public GifContentViewController_Factory(Provider<GalleryViewItemEventListener> eventListenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider) {
    // Stores the providers without calling any of them, so building the factory resolves no
    // dependency.
    this.eventListenerProvider = eventListenerProvider;
    this.galleryFragmentProvider = galleryFragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderTypeCriterionProvider = authorHeaderTypeCriterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.thumbViewControllerProvider = thumbViewControllerProvider;
    this.connectionObservableProvider = connectionObservableProvider;
    this.subscribeButtonViewControllerProvider = subscribeButtonViewControllerProvider;
    this.gestureListenerProvider = gestureListenerProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.contentDataProvider = contentDataProvider;
    this.blurItemControllerFactoryProvider = blurItemControllerFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.achievementsSystemCriterionProvider = achievementsSystemCriterionProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.galleryContentControllerProvider = galleryContentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.withoutThumbnailsVideoCriterionProvider = withoutThumbnailsVideoCriterionProvider;
  }

  @Override
  public GifContentViewController get() {
    // Arguments are resolved left to right in Java evaluation order. If one provider throws, no
    // controller is built, and the providers to its left have already been called. Whether two
    // controllers share a dependency object depends on what each provider returns, not on this
    // class.
    return newInstance(eventListenerProvider.get(), galleryFragmentProvider.get(), activityProvider.get(), authorHeaderTypeCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), connectionObservableProvider.get(), subscribeButtonViewControllerProvider.get(), gestureListenerProvider.get(), overlayControllerProvider.get(), adapterItemDelegateProvider.get(), innerAnalyticProvider.get(), trackingValueProvider.get(), contentDataProvider.get(), blurItemControllerFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), achievementsSystemCriterionProvider.get(), pagerScrollNotifierProvider.get(), headerActionsPresenterProvider.get(), forceUpdateCriterionProvider.get(), galleryContentControllerProvider.get(), verticalFeedCriterionProvider.get(), withoutThumbnailsVideoCriterionProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static GifContentViewController_Factory create(
      Provider<GalleryViewItemEventListener> eventListenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider) {
    // Forwards the providers by position, so the parameter order here must match the
    // constructor's.
    return new GifContentViewController_Factory(eventListenerProvider, galleryFragmentProvider, activityProvider, authorHeaderTypeCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, connectionObservableProvider, subscribeButtonViewControllerProvider, gestureListenerProvider, overlayControllerProvider, adapterItemDelegateProvider, innerAnalyticProvider, trackingValueProvider, contentDataProvider, blurItemControllerFactoryProvider, thumbDecoratorFactoryProvider, achievementsSystemCriterionProvider, pagerScrollNotifierProvider, headerActionsPresenterProvider, forceUpdateCriterionProvider, galleryContentControllerProvider, verticalFeedCriterionProvider, withoutThumbnailsVideoCriterionProvider);
  }

  /**
   * Builds one controller from resolved values with no providers involved; because get delegates
   * here, both routes construct the controller the same way.
   */
  public static GifContentViewController newInstance(GalleryViewItemEventListener eventListener,
      GalleryFragment galleryFragment, FragmentActivity activity,
      AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager, ThumbViewController thumbViewController,
      ContentDownloadConnectionObservable connectionObservable,
      NewSubscribeButtonViewController subscribeButtonViewController,
      AugmentedGestureListener gestureListener, OverlayController overlayController,
      AdapterItemDelegate adapterItemDelegate, InnerAnalytic innerAnalytic,
      TrackingValueProvider trackingValueProvider, GalleryContentData contentData,
      BlurItemControllerFactory blurItemControllerFactory,
      ThumbDecoratorFactory thumbDecoratorFactory,
      AchievementsSystemCriterion achievementsSystemCriterion,
      PagerScrollNotifier pagerScrollNotifier, HeaderActionsPresenter headerActionsPresenter,
      ForceUpdateCriterion forceUpdateCriterion, GalleryContentController galleryContentController,
      VerticalFeedCriterion verticalFeedCriterion,
      WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
    // Returns a new controller on every call and keeps no reference to it.
    return new GifContentViewController(eventListener, galleryFragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, connectionObservable, subscribeButtonViewController, gestureListener, overlayController, adapterItemDelegate, innerAnalytic, trackingValueProvider, contentData, blurItemControllerFactory, thumbDecoratorFactory, achievementsSystemCriterion, pagerScrollNotifier, headerActionsPresenter, forceUpdateCriterion, galleryContentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion);
  }
}
