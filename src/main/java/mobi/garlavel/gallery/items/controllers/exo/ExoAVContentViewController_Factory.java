/*
 * Builds ExoAVContentViewController for Dagger. It holds one Provider per constructor argument
 * instead of the values themselves, so nothing is built until get() is called. Each get() asks all
 * 29 providers for a value and passes them in order to newInstance, which calls the injected
 * constructor. Whether the same dependency objects are reused between calls depends on how each
 * provider is scoped, not on this class. create and newInstance are static entry points: one
 * builds the factory from providers, the other builds a controller from plain values without
 * providers.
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
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class ExoAVContentViewController_Factory implements Factory<ExoAVContentViewController> {
  // Each provider field feeds the constructor parameter at the same position; most are named after
  // their parameter with a Provider suffix.
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider;

  // Feeds the constructor parameter called eventsManager.
  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<ThumbViewController> thumbViewControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> contentDownloadObservableProvider;

  private final Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider;

  private final Provider<AugmentedGestureListener> gestureListenerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  // Feeds the constructor parameter called itemDelegate.
  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  // Has no Provider suffix because the dependency type is itself named TrackingValueProvider; the
  // field is a Provider of that type.
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  // Together with soundControllerProvider, subtitlesButtonPresenterProvider and
  // sideTapControllerProvider, supplies one of the four dependencies the controller keeps for
  // itself rather than passing to its parent.
  private final Provider<AudioController> audioControllerProvider;

  private final Provider<SoundController> soundControllerProvider;

  // Feeds the constructor parameter called pageNotifier.
  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<SingleExoPlayerPresenter> singlePlayerPresenterProvider;

  private final Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider;

  private final Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<GalleryContentData> galleryContentDataProvider;

  private final Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider;

  private final Provider<HeaderActionsPresenter> headerActionsPresenterProvider;

  // The subtitles presenter the controller attaches to its item view with the subtitle URL bundle.
  private final Provider<SubtitlesButtonPresenter> subtitlesButtonPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  // The side-tap controller the controller registers its sound button with.
  private final Provider<SideTapController> sideTapControllerProvider;

  // Feeds the constructor parameter called contentController.
  private final Provider<GalleryContentController> galleryContentControllerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider;

  // Only stores the providers; no provider is asked for a value here, so building the factory does
  // not build any dependency.
  public ExoAVContentViewController_Factory(Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<SingleExoPlayerPresenter> singlePlayerPresenterProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<SubtitlesButtonPresenter> subtitlesButtonPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<SideTapController> sideTapControllerProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderTypeCriterionProvider = authorHeaderTypeCriterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.thumbViewControllerProvider = thumbViewControllerProvider;
    this.contentDownloadObservableProvider = contentDownloadObservableProvider;
    this.subscribeButtonViewControllerProvider = subscribeButtonViewControllerProvider;
    this.gestureListenerProvider = gestureListenerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.soundControllerProvider = soundControllerProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.singlePlayerPresenterProvider = singlePlayerPresenterProvider;
    this.blurItemControllerFactoryProvider = blurItemControllerFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.galleryContentDataProvider = galleryContentDataProvider;
    this.achievementsSystemCriterionProvider = achievementsSystemCriterionProvider;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.subtitlesButtonPresenterProvider = subtitlesButtonPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.sideTapControllerProvider = sideTapControllerProvider;
    this.galleryContentControllerProvider = galleryContentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.withoutThumbnailsVideoCriterionProvider = withoutThumbnailsVideoCriterionProvider;
  }

  // Builds a new controller on every call; nothing is cached between calls.
  @Override
  public ExoAVContentViewController get() {
    // The provider calls run left to right in constructor-parameter order, so dependencies are
    // requested in that order.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorHeaderTypeCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), contentDownloadObservableProvider.get(), subscribeButtonViewControllerProvider.get(), gestureListenerProvider.get(), innerAnalyticProvider.get(), overlayControllerProvider.get(), adapterItemDelegateProvider.get(), trackingValueProvider.get(), mediaCacheManagerProvider.get(), audioControllerProvider.get(), soundControllerProvider.get(), pagerScrollNotifierProvider.get(), singlePlayerPresenterProvider.get(), blurItemControllerFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), galleryContentDataProvider.get(), achievementsSystemCriterionProvider.get(), headerActionsPresenterProvider.get(), subtitlesButtonPresenterProvider.get(), forceUpdateCriterionProvider.get(), sideTapControllerProvider.get(), galleryContentControllerProvider.get(), verticalFeedCriterionProvider.get(), withoutThumbnailsVideoCriterionProvider.get());
  }

  // Mirrors the constructor with the same parameters in the same order, letting callers build the
  // factory without naming the constructor.
  public static ExoAVContentViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<AuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<ThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AugmentedGestureListener> gestureListenerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<SingleExoPlayerPresenter> singlePlayerPresenterProvider,
      Provider<BlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<ThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<AchievementsSystemCriterion> achievementsSystemCriterionProvider,
      Provider<HeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<SubtitlesButtonPresenter> subtitlesButtonPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<SideTapController> sideTapControllerProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<WithoutThumbnailsVideoCriterion> withoutThumbnailsVideoCriterionProvider) {
    // Passes the providers through unchanged; any of them that is null is only noticed when get()
    // calls it.
    return new ExoAVContentViewController_Factory(listenerProvider, fragmentProvider, activityProvider, authorHeaderTypeCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, contentDownloadObservableProvider, subscribeButtonViewControllerProvider, gestureListenerProvider, innerAnalyticProvider, overlayControllerProvider, adapterItemDelegateProvider, trackingValueProvider, mediaCacheManagerProvider, audioControllerProvider, soundControllerProvider, pagerScrollNotifierProvider, singlePlayerPresenterProvider, blurItemControllerFactoryProvider, thumbDecoratorFactoryProvider, galleryContentDataProvider, achievementsSystemCriterionProvider, headerActionsPresenterProvider, subtitlesButtonPresenterProvider, forceUpdateCriterionProvider, sideTapControllerProvider, galleryContentControllerProvider, verticalFeedCriterionProvider, withoutThumbnailsVideoCriterionProvider);
  }

  // Builds a controller directly from ready values, which get() uses after resolving its
  // providers; calling it directly skips all providers.
  public static ExoAVContentViewController newInstance(GalleryViewItemEventListener listener,
      GalleryFragment fragment, FragmentActivity activity,
      AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager eventsManager, ThumbViewController thumbViewController,
      ContentDownloadConnectionObservable contentDownloadObservable,
      NewSubscribeButtonViewController subscribeButtonViewController,
      AugmentedGestureListener gestureListener, InnerAnalytic innerAnalytic,
      OverlayController overlayController, AdapterItemDelegate itemDelegate,
      TrackingValueProvider trackingValueProvider, MediaCacheManager mediaCacheManager,
      AudioController audioController, SoundController soundController,
      PagerScrollNotifier pageNotifier, SingleExoPlayerPresenter singlePlayerPresenter,
      BlurItemControllerFactory blurItemControllerFactory, ThumbDecoratorFactory thumbDecoratorFactory,
      GalleryContentData galleryContentData, AchievementsSystemCriterion achievementsSystemCriterion,
      HeaderActionsPresenter headerActionsPresenter,
      SubtitlesButtonPresenter subtitlesButtonPresenter, ForceUpdateCriterion forceUpdateCriterion,
      SideTapController sideTapController, GalleryContentController contentController,
      VerticalFeedCriterion verticalFeedCriterion,
      WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
    // Argument order here must match the controller's constructor exactly, since the call is
    // purely positional.
    return new ExoAVContentViewController(listener, fragment, activity, authorHeaderTypeCriterion, eventsManager, thumbViewController, contentDownloadObservable, subscribeButtonViewController, gestureListener, innerAnalytic, overlayController, itemDelegate, trackingValueProvider, mediaCacheManager, audioController, soundController, pageNotifier, singlePlayerPresenter, blurItemControllerFactory, thumbDecoratorFactory, galleryContentData, achievementsSystemCriterion, headerActionsPresenter, subtitlesButtonPresenter, forceUpdateCriterion, sideTapController, contentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion);
  }
}
