/*
 * Builds ExoCopyrightAVContentViewController instances for dependency injection by holding one
 * Provider per constructor dependency and resolving them on demand. The public constructor or the
 * static create method captures 29 providers. get() then asks each provider for a value and
 * forwards the results, in a fixed positional order, to newInstance, which calls the controller's
 * constructor. The stored providers are the only state, and newInstance uses new, so every get()
 * yields a fresh controller. Whether the dependencies inside it are shared or fresh is decided by
 * the providers passed in. newInstance can also be called directly with already-built
 * dependencies, skipping the providers entirely.
 */
package mobi.garlavel.gallery.items.controllers.exo;

import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.audio.AudioController;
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
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SubtitlesButtonPresenter;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class ExoCopyrightAVContentViewController_Factory implements Factory<ExoCopyrightAVContentViewController> {
  /**
   * Every field holds a Provider, not a resolved object, and is only dereferenced inside get().
   * Nothing is created while the factory itself is built, and the cost or failure of building a
   * dependency shows up on the first get() call instead.
   */
  private final Provider<GalleryViewItemEventListener> itemEventListenerProvider;

  private final Provider<GalleryFragment> galleryFragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<ThumbViewController> thumbViewControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider;

  private final Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider;

  private final Provider<AugmentedGestureListener> gestureListenerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  /**
   * Unlike its neighbours, this field carries no Provider suffix in its name, yet it still holds a
   * Provider<TrackingValueProvider>. In newInstance the same name denotes the resolved
   * TrackingValueProvider instance, so check the type before assuming which one a line touches.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  private final Provider<AudioController> audioControllerProvider;

  private final Provider<SoundController> soundControllerProvider;

  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  /**
   * If this provider is SingleExoPlayerPresenter_Factory used without a caching wrapper, every
   * controller built here gets its own presenter, because that factory's get() always constructs a
   * new one.
   */
  private final Provider<SingleExoPlayerPresenter> singleExoPlayerPresenterProvider;

  private final Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider;

  private final Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  /**
   * Like the other criterion providers below, this one is only resolved and passed through. The
   * factory never evaluates any criterion, so any feature decision they drive happens inside the
   * controller, not here.
   */
  private final Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider;

  private final Provider<GalleryContentData> galleryContentDataProvider;

  private final Provider<HeaderActionsPresenter> headerActionsPresenterProvider;

  private final Provider<SubtitlesButtonPresenter> subtitlesButtonPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<SideTapController> sideTapControllerProvider;

  private final Provider<GalleryContentController> galleryContentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider;

  /**
   * Assigns each argument to the field of the same name with no null check or validation. A null
   * provider is not detected here; it only fails with a NullPointerException when get() calls it.
   * The parameter order matches get(), create and newInstance, and all four must be changed
   * together when a dependency is added, removed or reordered.
   */
  public ExoCopyrightAVContentViewController_Factory(
      Provider<GalleryViewItemEventListener> itemEventListenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<SingleExoPlayerPresenter> singleExoPlayerPresenterProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider,
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<SubtitlesButtonPresenter> subtitlesButtonPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<SideTapController> sideTapControllerProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider) {
    this.itemEventListenerProvider = itemEventListenerProvider;
    this.galleryFragmentProvider = galleryFragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderTypeCriterionProvider = authorHeaderTypeCriterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.thumbViewControllerProvider = thumbViewControllerProvider;
    this.contentDownloadConnectionObservableProvider = contentDownloadConnectionObservableProvider;
    this.subscribeButtonViewControllerProvider = subscribeButtonViewControllerProvider;
    this.gestureListenerProvider = gestureListenerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.soundControllerProvider = soundControllerProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.singleExoPlayerPresenterProvider = singleExoPlayerPresenterProvider;
    this.blurItemControllerFactoryProvider = blurItemControllerFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.achievementsSystemCriterionProvider = achievementsSystemCriterionProvider;
    this.galleryContentDataProvider = galleryContentDataProvider;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.subtitlesButtonPresenterProvider = subtitlesButtonPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.sideTapControllerProvider = sideTapControllerProvider;
    this.galleryContentControllerProvider = galleryContentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.withoutThumbnailsVideoCriterionProvider = withoutThumbnailsVideoCriterionProvider;
  }

  @Override
  public ExoCopyrightAVContentViewController get() {
    // Java evaluates arguments left to right, so the providers are queried strictly in declaration
    // order, itemEventListenerProvider first and withoutThumbnailsVideoCriterionProvider last. If
    // one of them throws, the providers after it are never called and no controller is created.
    // All 29 dependencies are resolved again on each call, so two calls produce two distinct
    // controllers even when some providers return shared objects.
    return newInstance(itemEventListenerProvider.get(), galleryFragmentProvider.get(), activityProvider.get(), authorHeaderTypeCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), contentDownloadConnectionObservableProvider.get(), subscribeButtonViewControllerProvider.get(), gestureListenerProvider.get(), innerAnalyticProvider.get(), trackingValueProvider.get(), overlayControllerProvider.get(), adapterItemDelegateProvider.get(), mediaCacheManagerProvider.get(), audioControllerProvider.get(), soundControllerProvider.get(), pagerScrollNotifierProvider.get(), singleExoPlayerPresenterProvider.get(), blurItemControllerFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), achievementsSystemCriterionProvider.get(), galleryContentDataProvider.get(), headerActionsPresenterProvider.get(), subtitlesButtonPresenterProvider.get(), forceUpdateCriterionProvider.get(), sideTapControllerProvider.get(), galleryContentControllerProvider.get(), verticalFeedCriterionProvider.get(), withoutThumbnailsVideoCriterionProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor. It adds no caching and no checks, so
   * a caller that needs one shared controller must wrap or cache the returned factory itself.
   */
  public static ExoCopyrightAVContentViewController_Factory create(
      Provider<GalleryViewItemEventListener> itemEventListenerProvider,
      Provider<GalleryFragment> galleryFragmentProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<SingleExoPlayerPresenter> singleExoPlayerPresenterProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider,
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<SubtitlesButtonPresenter> subtitlesButtonPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<SideTapController> sideTapControllerProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider) {
    return new ExoCopyrightAVContentViewController_Factory(itemEventListenerProvider, galleryFragmentProvider, activityProvider, authorHeaderTypeCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, contentDownloadConnectionObservableProvider, subscribeButtonViewControllerProvider, gestureListenerProvider, innerAnalyticProvider, trackingValueProvider, overlayControllerProvider, adapterItemDelegateProvider, mediaCacheManagerProvider, audioControllerProvider, soundControllerProvider, pagerScrollNotifierProvider, singleExoPlayerPresenterProvider, blurItemControllerFactoryProvider, thumbDecoratorFactoryProvider, achievementsSystemCriterionProvider, galleryContentDataProvider, headerActionsPresenterProvider, subtitlesButtonPresenterProvider, forceUpdateCriterionProvider, sideTapControllerProvider, galleryContentControllerProvider, verticalFeedCriterionProvider, withoutThumbnailsVideoCriterionProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, so a controller can be built without any
   * component, for example from hand-made instances in a test. get() also routes through this
   * method, so any change to how the controller is constructed belongs here and covers both paths.
   */
  public static ExoCopyrightAVContentViewController newInstance(
      GalleryViewItemEventListener itemEventListener, GalleryFragment galleryFragment,
      FragmentActivity activity, AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager, ThumbViewController thumbViewController,
      ContentDownloadConnectionObservable contentDownloadConnectionObservable,
      NewSubscribeButtonViewController subscribeButtonViewController,
      AugmentedGestureListener gestureListener, InnerAnalytic innerAnalytic,
      TrackingValueProvider trackingValueProvider, OverlayController overlayController,
      AdapterItemDelegate adapterItemDelegate, MediaCacheManager mediaCacheManager,
      AudioController audioController, SoundController soundController,
      PagerScrollNotifier pagerScrollNotifier, SingleExoPlayerPresenter singleExoPlayerPresenter,
      BlurItemControllerFactory blurItemControllerFactory,
      ThumbDecoratorFactory thumbDecoratorFactory,
      AchievementsSystemCriterion achievementsSystemCriterion,
      GalleryContentData galleryContentData, HeaderActionsPresenter headerActionsPresenter,
      SubtitlesButtonPresenter subtitlesButtonPresenter,
      ForceUpdateCriterion forceUpdateCriterion, SideTapController sideTapController,
      GalleryContentController galleryContentController,
      VerticalFeedCriterion verticalFeedCriterion,
      WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
    // Arguments are forwarded unchanged and in the same positional order, so this line must follow
    // the controller constructor's parameter list exactly whenever that list changes.
    return new ExoCopyrightAVContentViewController(itemEventListener, galleryFragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, contentDownloadConnectionObservable, subscribeButtonViewController, gestureListener, innerAnalytic, trackingValueProvider, overlayController, adapterItemDelegate, mediaCacheManager, audioController, soundController, pagerScrollNotifier, singleExoPlayerPresenter, blurItemControllerFactory, thumbDecoratorFactory, achievementsSystemCriterion, galleryContentData, headerActionsPresenter, subtitlesButtonPresenter, forceUpdateCriterion, sideTapController, galleryContentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion);
  }
}
