/*
 * Builds YoutubeVideoContentViewController instances from one Provider per constructor dependency.
 * The factory stores the 24 providers unchanged, and each get() call asks every provider for a
 * value and passes the results positionally to newInstance, which calls the controller's
 * constructor. create is a static alternative to the constructor, and newInstance can be called
 * directly when the caller already holds values instead of providers. Whether controllers share a
 * dependency depends only on what each provider returns, since the factory caches nothing itself.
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
import mobi.garlavel.gallery.GallerySnackViewer;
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

@DaggerGenerated
public final class YoutubeVideoContentViewController_Factory implements Factory<YoutubeVideoContentViewController> {
  /**
   * Each field holds the provider for one constructor parameter of the controller; the fields are
   * declared, assigned and resolved in the same order as those parameters.
   */
  private final Provider<GalleryViewItemEventListener> itemListenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  /**
   * Resolved at every get(), so each new controller receives whatever activity this provider
   * returns at that moment.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<ThumbViewController> thumbViewControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> connectionObservableProvider;

  private final Provider<NewSubscribeButtonViewController> subscribeButtonControllerProvider;

  private final Provider<AugmentedGestureListener> gestureListenerProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  private final Provider<AdapterItemDelegate> itemDelegateProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  /**
   * Despite its name, this is a Provider of TrackingValueProvider; its get() yields the
   * TrackingValueProvider itself, which the controller hands to its superclass.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * Supplies the snack viewer, the one dependency the controller keeps in its own field rather
   * than passing to the superclass.
   */
  private final Provider<GallerySnackViewer> snackViewerProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  /**
   * Feeds the constructor parameter named blurItemSetControllerFactory.
   */
  private final Provider<BlurItemControllerFactory> blurFactoryProvider;

  private final Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<AchievementsSystemCriterion> achievementsCriterionProvider;

  /**
   * Feeds the pagerScrollNotifier parameter.
   */
  private final Provider<PagerScrollNotifier> scrollNotifierProvider;

  private final Provider<HeaderActionsPresenter> headerActionsPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<GalleryContentController> contentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  /**
   * Last provider, matching the controller's final constructor parameter.
   */
  private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsCriterionProvider;

  /**
   * Only stores the providers; none of them is called here, so no dependency is resolved until
   * get() runs.
   */
  public YoutubeVideoContentViewController_Factory(
      Provider<GalleryViewItemEventListener> itemListenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> itemDelegateProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GallerySnackViewer> snackViewerProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<BlurItemControllerFactory> blurFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<AchievementsSystemCriterion> achievementsCriterionProvider,
      Provider<PagerScrollNotifier> scrollNotifierProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsCriterionProvider) {
    // Plain assignments with no null checks; a null provider only fails later, when get() calls
    // it.
    this.itemListenerProvider = itemListenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderTypeCriterionProvider = authorHeaderTypeCriterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.thumbViewControllerProvider = thumbViewControllerProvider;
    this.connectionObservableProvider = connectionObservableProvider;
    this.subscribeButtonControllerProvider = subscribeButtonControllerProvider;
    this.gestureListenerProvider = gestureListenerProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.itemDelegateProvider = itemDelegateProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.snackViewerProvider = snackViewerProvider;
    this.contentDataProvider = contentDataProvider;
    this.blurFactoryProvider = blurFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.achievementsCriterionProvider = achievementsCriterionProvider;
    this.scrollNotifierProvider = scrollNotifierProvider;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.contentControllerProvider = contentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.withoutThumbnailsCriterionProvider = withoutThumbnailsCriterionProvider;
  }

  /**
   * Every call builds a new controller and asks all 24 providers for a value each time; nothing is
   * kept between calls.
   */
  @Override
  public YoutubeVideoContentViewController get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order,
    // item listener first and the without-thumbnails criterion last; a provider that throws stops
    // the build before any controller exists.
    return newInstance(itemListenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorHeaderTypeCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), connectionObservableProvider.get(), subscribeButtonControllerProvider.get(), gestureListenerProvider.get(), overlayControllerProvider.get(), itemDelegateProvider.get(), innerAnalyticProvider.get(), trackingValueProvider.get(), snackViewerProvider.get(), contentDataProvider.get(), blurFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), achievementsCriterionProvider.get(), scrollNotifierProvider.get(), headerActionsPresenterProvider.get(), forceUpdateCriterionProvider.get(), contentControllerProvider.get(), verticalFeedCriterionProvider.get(), withoutThumbnailsCriterionProvider.get());
  }

  /**
   * Static wrapper with the same parameters as the constructor, returning a new factory that holds
   * exactly these providers.
   */
  public static YoutubeVideoContentViewController_Factory create(
      Provider<GalleryViewItemEventListener> itemListenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> connectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> itemDelegateProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<GallerySnackViewer> snackViewerProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<BlurItemControllerFactory> blurFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<AchievementsSystemCriterion> achievementsCriterionProvider,
      Provider<PagerScrollNotifier> scrollNotifierProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GalleryContentController> contentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsCriterionProvider) {
    return new YoutubeVideoContentViewController_Factory(itemListenerProvider, fragmentProvider, activityProvider, authorHeaderTypeCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, connectionObservableProvider, subscribeButtonControllerProvider, gestureListenerProvider, overlayControllerProvider, itemDelegateProvider, innerAnalyticProvider, trackingValueProvider, snackViewerProvider, contentDataProvider, blurFactoryProvider, thumbDecoratorFactoryProvider, achievementsCriterionProvider, scrollNotifierProvider, headerActionsPresenterProvider, forceUpdateCriterionProvider, contentControllerProvider, verticalFeedCriterionProvider, withoutThumbnailsCriterionProvider);
  }

  /**
   * Builds a controller straight from resolved values, skipping the providers; get() also goes
   * through here, so the controller's constructor is called from this one place.
   */
  public static YoutubeVideoContentViewController newInstance(GalleryViewItemEventListener itemListener,
      GalleryFragment fragment, FragmentActivity activity,
      AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager, ThumbViewController thumbViewController,
      ContentDownloadConnectionObservable connectionObservable,
      NewSubscribeButtonViewController subscribeButtonController,
      AugmentedGestureListener gestureListener, OverlayController overlayController,
      AdapterItemDelegate itemDelegate, InnerAnalytic innerAnalytic,
      TrackingValueProvider trackingValueProvider, GallerySnackViewer snackViewer,
      GalleryContentData contentData, BlurItemControllerFactory blurItemSetControllerFactory,
      ThumbDecoratorFactory thumbDecoratorFactory, AchievementsSystemCriterion achievementsCriterion,
      PagerScrollNotifier pagerScrollNotifier, HeaderActionsPresenter headerActionsPresenter,
      ForceUpdateCriterion forceUpdateCriterion, GalleryContentController contentController,
      VerticalFeedCriterion verticalFeedCriterion,
      WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
    // Arguments are positional, so their order must match the controller's constructor, with
    // snackViewer in fourteenth place and withoutThumbnailsVideoCriterion last.
    return new YoutubeVideoContentViewController(itemListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, connectionObservable, subscribeButtonController, gestureListener, overlayController, itemDelegate, innerAnalytic, trackingValueProvider, snackViewer, contentData, blurItemSetControllerFactory, thumbDecoratorFactory, achievementsCriterion, pagerScrollNotifier, headerActionsPresenter, forceUpdateCriterion, contentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion);
  }
}
