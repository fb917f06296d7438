/*
 * Dagger Factory for the AV video controller, holding 30 providers, one for each constructor
 * parameter. get() resolves them all and builds a new controller. create builds the factory from
 * the providers. newInstance calls the controller constructor directly with values that are
 * already resolved.
 */
package mobi.garlavel.gallery_new.items.controllers.exo;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.audio.AudioController;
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
 * The empty scope and qualifier metadata mean the binding is unscoped and no parameter is
 * qualified, so every get() builds a new controller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewExoAVContentViewController_Factory implements Factory<NewExoAVContentViewController> {
  /**
   * Provides the item event listener, the constructor's first parameter; the field is named more
   * briefly than that parameter.
   */
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  /**
   * Provides the activity whose window gets the keep-screen-on flag while video plays.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewAuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider;

  private final Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider;

  private final Provider<NewThumbViewController> thumbViewControllerProvider;

  private final Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider;

  private final Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<MediaCacheManager> mediaCacheManagerProvider;

  /**
   * Provides the volume event source. The controller keeps it for itself and does not pass it on
   * to its superclass.
   */
  private final Provider<AudioController> audioControllerProvider;

  /**
   * Provides the holder of the sound-enabled flag that the toggle reads and writes. Like
   * audioControllerProvider, its value stays in the AV controller.
   */
  private final Provider<SoundController> soundControllerProvider;

  private final Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider;

  /**
   * Named singleExoPlayerPresenterProvider, although the matching constructor parameter is
   * newSingleExoPlayerPresenter.
   */
  private final Provider<NewSingleExoPlayerPresenter> singleExoPlayerPresenterProvider;

  private final Provider<NewBlurItemControllerFactory> blurItemControllerFactoryProvider;

  private final Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider;

  private final Provider<NewHeaderActionsPresenter> headerActionsPresenterProvider;

  private final Provider<ForceUpdateCriterion> forceUpdateCriterionProvider;

  private final Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider;

  /**
   * Despite the name, this is a Provider of ItemsLayoutProvider, not a layout provider itself. Its
   * value supplies the layout id that getLayoutId returns.
   */
  private final Provider<ItemsLayoutProvider> layoutProvider;

  private final Provider<ItemTouchPresenter> itemTouchPresenterProvider;

  private final Provider<ContentViewedTimeManager> contentViewedTimeManagerProvider;

  private final Provider<FeaturedContentTimeController> featuredContentTimeControllerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<GalleryContentController> galleryContentControllerProvider;

  /**
   * Its value is used by both the controller and its superclass, which receives the same instance
   * from the constructor.
   */
  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<LongContentCutPresenter> longContentCutPresenterProvider;

  private final Provider<BadgeViewController> badgeViewControllerProvider;

  private final Provider<AvatarUrlProvider> avatarUrlSupplierProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  /**
   * Only stores the providers. No provider is called here, so nothing is resolved until get().
   */
  public NewExoAVContentViewController_Factory(Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<NewThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<NewSingleExoPlayerPresenter> singleExoPlayerPresenterProvider,
      Provider<NewBlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<NewHeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ItemsLayoutProvider> layoutProvider,
      Provider<ItemTouchPresenter> itemTouchPresenterProvider,
      Provider<ContentViewedTimeManager> contentViewedTimeManagerProvider,
      Provider<FeaturedContentTimeController> featuredContentTimeControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<LongContentCutPresenter> longContentCutPresenterProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlSupplierProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.authorHeaderTypeCriterionProvider = authorHeaderTypeCriterionProvider;
    this.analyticsEventsManagerProvider = analyticsEventsManagerProvider;
    this.thumbViewControllerProvider = thumbViewControllerProvider;
    this.contentDownloadConnectionObservableProvider = contentDownloadConnectionObservableProvider;
    this.subscribeButtonViewControllerProvider = subscribeButtonViewControllerProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.mediaCacheManagerProvider = mediaCacheManagerProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.soundControllerProvider = soundControllerProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.singleExoPlayerPresenterProvider = singleExoPlayerPresenterProvider;
    this.blurItemControllerFactoryProvider = blurItemControllerFactoryProvider;
    this.thumbDecoratorFactoryProvider = thumbDecoratorFactoryProvider;
    this.headerActionsPresenterProvider = headerActionsPresenterProvider;
    this.forceUpdateCriterionProvider = forceUpdateCriterionProvider;
    this.bottomPanelPresenterProvider = bottomPanelPresenterProvider;
    this.layoutProvider = layoutProvider;
    this.itemTouchPresenterProvider = itemTouchPresenterProvider;
    this.contentViewedTimeManagerProvider = contentViewedTimeManagerProvider;
    this.featuredContentTimeControllerProvider = featuredContentTimeControllerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.galleryContentControllerProvider = galleryContentControllerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.longContentCutPresenterProvider = longContentCutPresenterProvider;
    this.badgeViewControllerProvider = badgeViewControllerProvider;
    this.avatarUrlSupplierProvider = avatarUrlSupplierProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  @Override
  public NewExoAVContentViewController get() {
    // Resolves each provider once per call, in constructor order. Because all 30 parameter types
    // differ, a misplaced argument fails to compile rather than silently swapping dependencies.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), authorHeaderTypeCriterionProvider.get(), analyticsEventsManagerProvider.get(), thumbViewControllerProvider.get(), contentDownloadConnectionObservableProvider.get(), subscribeButtonViewControllerProvider.get(), adapterItemDelegateProvider.get(), mediaCacheManagerProvider.get(), audioControllerProvider.get(), soundControllerProvider.get(), pagerScrollNotifierProvider.get(), singleExoPlayerPresenterProvider.get(), blurItemControllerFactoryProvider.get(), thumbDecoratorFactoryProvider.get(), headerActionsPresenterProvider.get(), forceUpdateCriterionProvider.get(), bottomPanelPresenterProvider.get(), layoutProvider.get(), itemTouchPresenterProvider.get(), contentViewedTimeManagerProvider.get(), featuredContentTimeControllerProvider.get(), experimentsHelperProvider.get(), galleryContentControllerProvider.get(), verticalFeedCriterionProvider.get(), longContentCutPresenterProvider.get(), badgeViewControllerProvider.get(), avatarUrlSupplierProvider.get(), hardcodeFeedControllerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static NewExoAVContentViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<NewAuthorHeaderTypeCriterion> authorHeaderTypeCriterionProvider,
      Provider<GalleryAnalyticsEventsManager> analyticsEventsManagerProvider,
      Provider<NewThumbViewController> thumbViewControllerProvider,
      Provider<ContentDownloadConnectionObservable> contentDownloadConnectionObservableProvider,
      Provider<NewSubscribeButtonViewController> subscribeButtonViewControllerProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<MediaCacheManager> mediaCacheManagerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<NewSingleExoPlayerPresenter> singleExoPlayerPresenterProvider,
      Provider<NewBlurItemControllerFactory> blurItemControllerFactoryProvider,
      Provider<NewThumbDecoratorFactory> thumbDecoratorFactoryProvider,
      Provider<NewHeaderActionsPresenter> headerActionsPresenterProvider,
      Provider<ForceUpdateCriterion> forceUpdateCriterionProvider,
      Provider<GarlaVelItemBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ItemsLayoutProvider> layoutProvider,
      Provider<ItemTouchPresenter> itemTouchPresenterProvider,
      Provider<ContentViewedTimeManager> contentViewedTimeManagerProvider,
      Provider<FeaturedContentTimeController> featuredContentTimeControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GalleryContentController> galleryContentControllerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<LongContentCutPresenter> longContentCutPresenterProvider,
      Provider<BadgeViewController> badgeViewControllerProvider,
      Provider<AvatarUrlProvider> avatarUrlSupplierProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new NewExoAVContentViewController_Factory(listenerProvider, fragmentProvider, activityProvider, authorHeaderTypeCriterionProvider, analyticsEventsManagerProvider, thumbViewControllerProvider, contentDownloadConnectionObservableProvider, subscribeButtonViewControllerProvider, adapterItemDelegateProvider, mediaCacheManagerProvider, audioControllerProvider, soundControllerProvider, pagerScrollNotifierProvider, singleExoPlayerPresenterProvider, blurItemControllerFactoryProvider, thumbDecoratorFactoryProvider, headerActionsPresenterProvider, forceUpdateCriterionProvider, bottomPanelPresenterProvider, layoutProvider, itemTouchPresenterProvider, contentViewedTimeManagerProvider, featuredContentTimeControllerProvider, experimentsHelperProvider, galleryContentControllerProvider, verticalFeedCriterionProvider, longContentCutPresenterProvider, badgeViewControllerProvider, avatarUrlSupplierProvider, hardcodeFeedControllerProvider);
  }

  /**
   * Builds the controller from ready values without going through any provider. The argument order
   * matches the controller constructor.
   */
  public static NewExoAVContentViewController newInstance(NewGalleryViewItemEventListener itemEventListener,
      NewGalleryFragment galleryFragment, FragmentActivity activity,
      NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion,
      GalleryAnalyticsEventsManager analyticsEventsManager,
      NewThumbViewController thumbViewController,
      ContentDownloadConnectionObservable contentDownloadConnectionObservable,
      NewSubscribeButtonViewController subscribeButtonViewController,
      AdapterItemDelegate adapterItemDelegate, MediaCacheManager mediaCacheManager,
      AudioController audioController, SoundController soundController,
      NewPagerScrollNotifier pagerScrollNotifier,
      NewSingleExoPlayerPresenter newSingleExoPlayerPresenter,
      NewBlurItemControllerFactory blurItemControllerFactory,
      NewThumbDecoratorFactory thumbDecoratorFactory, NewHeaderActionsPresenter headerActionsPresenter,
      ForceUpdateCriterion forceUpdateCriterion,
      GarlaVelItemBottomPanelPresenter bottomPanelPresenter, ItemsLayoutProvider layoutProvider,
      ItemTouchPresenter itemTouchPresenter, ContentViewedTimeManager contentViewedTimeManager,
      FeaturedContentTimeController featuredContentTimeController,
      GarlaVelAppExperimentsHelper experimentsHelper, GalleryContentController galleryContentController,
      VerticalFeedCriterion verticalFeedCriterion, LongContentCutPresenter longContentCutPresenter,
      BadgeViewController badgeViewController, AvatarUrlProvider avatarUrlSupplier,
      HardcodeFeedController hardcodeFeedController) {
    return new NewExoAVContentViewController(itemEventListener, galleryFragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, contentDownloadConnectionObservable, subscribeButtonViewController, adapterItemDelegate, mediaCacheManager, audioController, soundController, pagerScrollNotifier, newSingleExoPlayerPresenter, blurItemControllerFactory, thumbDecoratorFactory, headerActionsPresenter, forceUpdateCriterion, bottomPanelPresenter, layoutProvider, itemTouchPresenter, contentViewedTimeManager, featuredContentTimeController, experimentsHelper, galleryContentController, verticalFeedCriterion, longContentCutPresenter, badgeViewController, avatarUrlSupplier, hardcodeFeedController);
  }
}
