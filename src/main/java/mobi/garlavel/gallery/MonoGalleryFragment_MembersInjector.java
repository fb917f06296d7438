/*
 * Fills the dependency fields of a MonoGalleryFragment from javax.inject providers supplied by
 * Dagger. The injector is built once, through create or the constructor, with one provider per
 * injection point, and keeps each provider in a final field without resolving it. Each
 * injectMembers call then calls get() on the providers in a fixed order and passes the results to
 * static setters. The setters belong to ToolbarFragment_MembersInjector,
 * MenuFragment_MembersInjector and GalleryFragment_MembersInjector, and then to the six setters at
 * the bottom of this class. The fragment object must already exist when injectMembers runs, and
 * nothing here reads the fields back.
 */
package mobi.garlavel.gallery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.ads.NativeAdFactory;
import mobi.garlavel.ads.NativeAdLogger;
import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.report.BannerAdReportController;
import mobi.garlavel.ads.report.NativeAdReportWatcher;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.comments.controllers.CommentShowController;
import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.gallery.ab.AnonSmilesCriterion;
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.analytics.ContentViewedTimeController;
import mobi.garlavel.gallery.blocked.GalleryBlockedUserController;
import mobi.garlavel.gallery.broadcastreceiver.CaptchaBroadcastReceiver;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.frozen.FrozenController;
import mobi.garlavel.gallery.intro.LongIntroCriterion;
import mobi.garlavel.gallery.items.ContentRestoreChecker;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.controllers.exo.presenter.single.SinglePlayerHolder;
import mobi.garlavel.gallery.items.controllers.nativead.GalleryAdsReplacer;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery.slidingpanels.TopSlidingPanelFragmentsController;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.gallery.state.GalleryStateOrmRepository;
import mobi.garlavel.gallery.state.GalleryStateSaveIdProvider;
import mobi.garlavel.gallery.tag.GalleryTagListener;
import mobi.garlavel.gallery.tutorials.base.GalleryTutorialOverlayController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.tutorials.swipe.presenter.NextElementSwipePresenter;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery.ux.GalleryUXStateSlidingPanelHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.inapp.BoostController;
import mobi.garlavel.interstitial.InterstitialOnStartManager;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.ad.NativeAdAnalytics;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.orm.dao.FrequencyStateDao;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeCriterion;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.SharePopupViewController;
import mobi.garlavel.social.share.video.view.SaveContentViewModel;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublicationManager;
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

/**
 * The only state is final provider references, so one injector can serve any number of fragments.
 * Each injectMembers call works only on the instance passed in and leaves the injector itself
 * unchanged.
 */
@DaggerGenerated
public final class MonoGalleryFragment_MembersInjector implements MembersInjector<MonoGalleryFragment> {
  /**
   * This provider and fragmentViewStatesHolder are the first two resolved in injectMembers, and
   * both go to ToolbarFragment_MembersInjector setters. The field holds the provider, not the
   * controller, so no controller is obtained until get() runs during injection.
   */
  private final Provider<ToolbarController> toolbarController;

  /**
   * Typed to the concrete class FragmentViewStatesHolderImpl rather than an interface, so the
   * binding that satisfies it must be keyed on that exact class.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  /**
   * This field starts the six providers, down to doubleBackPressedController, whose values go to
   * MenuFragment_MembersInjector setters. They are resolved right after the two toolbar providers
   * and in the same order as declared here.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<PopupQueuePresenter> popupQueuePresenter;

  /**
   * This is the one provider in this class whose value is a boxed number. get() is called and the
   * Integer goes to MenuFragment_MembersInjector.injectMToolbarLayout exactly as returned; nothing
   * here checks or converts it.
   */
  private final Provider<Integer> toolbarLayout;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

  private final Provider<DoubleBackPressedController> doubleBackPressedController;

  /**
   * From here through prefetchConfig, each provider feeds a setter on
   * GalleryFragment_MembersInjector, in declaration order. Field names do not always match setter
   * names (this one feeds injectMAdapterItemsDelegate). When renaming or moving one, follow the
   * pairing line by line in injectMembers, not the names.
   */
  private final Provider<AdapterItemDelegate> adapterItemDelegate;

  private final Provider<SinglePlayerHolder> singlePlayerHolder;

  private final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;

  /**
   * The generic argument is part of the key Dagger matches on. Only a binding for
   * ContentFilter<GarlaVel> satisfies this provider, and a ContentFilter bound for another element
   * type would not.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilter;

  private final Provider<InnerAnalytic> innerAnalytic;

  private final Provider<NativeAdAnalytics> nativeAdAnalytics;

  /**
   * contentProvider, contentData, itemsProvider and itemsData are each resolved by their own get()
   * call. Whether the data objects are the same ones the provider objects use depends on how their
   * bindings are scoped, which this class does not decide.
   */
  private final Provider<GalleryContentProvider> contentProvider;

  private final Provider<GalleryContentData> contentData;

  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<GalleryItemsData> itemsData;

  private final Provider<KeyboardController> keyboardController;

  private final Provider<ShareController> shareController;

  private final Provider<ProfileUpdateHelper> profileUpdateHelper;

  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper;

  private final Provider<OverlayController> overlayController;

  /**
   * The fragment receives this AndroidX factory itself. saveContentViewModel and
   * lastActionViewModel further down arrive instead as ready objects from their own providers,
   * without passing through this factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * Paired with injectMGalleryContentLoadDispatcher; the setter name carries a Gallery prefix that
   * this field lacks.
   */
  private final Provider<GalleryContentLoadDispatcher> contentLoadDispatcher;

  private final Provider<SharePopupViewController> sharePopupViewController;

  private final Provider<MenuCacheRepository> menuCacheRepository;

  private final Provider<GallerySnackViewer> gallerySnackViewer;

  private final Provider<NativeAdFactory> nativeAdFactory;

  private final Provider<GalleryTagListener> galleryTagListener;

  private final Provider<RootNavigationController> rootNavigationController;

  /**
   * Feeds injectMGalleryPagerLimiter, whose name again adds Gallery to the field name.
   */
  private final Provider<PagerLimiter> pagerLimiter;

  /**
   * Typed by the interface IUnreadsManager and fed to injectMUnreadCountersManager. The names
   * differ, so the only link between field and setter is the position of the call in
   * injectMembers.
   */
  private final Provider<IUnreadsManager> unreadsManager;

  /**
   * Typed by an interface, so the fragment gets whatever implementation the binding supplies. The
   * setter it feeds is named injectMExtraElementItemsGalleryManager, with the word order shifted
   * from this field's name.
   */
  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;

  private final Provider<NativeAdLogger> nativeAdLogger;

  private final Provider<GalleryStateOrmRepository> stateOrmRepository;

  /**
   * Feeds injectMGalleryStateSaveIdProvider. It is resolved right after stateOrmRepository, and
   * each of the two gets its own get() call.
   */
  private final Provider<GalleryStateSaveIdProvider> stateSaveIdProvider;

  private final Provider<FrozenController> frozenController;

  /**
   * Paired with injectMGalleryViewItemEventListener. Like trackingValueProvider just below, which
   * feeds injectMGalleryTrackingValueProvider, the field drops the Gallery prefix that the setter
   * keeps.
   */
  private final Provider<GalleryViewItemEventListener> viewItemEventListener;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<ContentRestoreChecker> contentRestoreChecker;

  private final Provider<GalleryPageTransformer> pageTransformer;

  private final Provider<PagerScrollNotifier> pagerScrollNotifier;

  private final Provider<PageTransformNotifier> pageTransformNotifier;

  private final Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController;

  private final Provider<NativeAdReportWatcher> nativeAdReportWatcher;

  private final Provider<WatchdogNativeAdManager> watchdogNativeAdManager;

  private final Provider<GalleryItemStateController> galleryItemStateController;

  private final Provider<PagerComponentsHolder> pagerComponentsHolder;

  private final Provider<CommentsEventsManager> commentsEventsManager;

  private final Provider<BannerAdProvider> bannerAdProvider;

  private final Provider<TutorialsHelper> tutorialsHelper;

  private final Provider<AuthSessionManager> authSessionManager;

  private final Provider<TilingGalleryController> tilingGalleryController;

  private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsController;

  private final Provider<GalleryUXStateController> galleryUXStateController;

  /**
   * This is the one provider that injectMembers does not resolve. The Provider object itself goes
   * to injectMGalleryUXStateSlidingPanelHelperProvider, so no helper is obtained during injection
   * and the fragment can call get() later, as often as it needs. Calling get() at that line would
   * need the GalleryFragment setter to take the helper type instead.
   */
  private final Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper;

  private final Provider<FrequencyStateDao> frequencyStateDao;

  private final Provider<GalleryBlockedUserController> galleryBlockedUserController;

  /**
   * The fragment gets this object straight from its provider during injection, like
   * lastActionViewModel below, rather than through viewModelFactory.
   */
  private final Provider<SaveContentViewModel> saveContentViewModel;

  private final Provider<BoostController> boostController;

  private final Provider<GalleryTutorialOverlayController> galleryTutorialOverlayController;

  private final Provider<BannerAdReportController> bannerAdReportController;

  private final Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolder;

  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  private final Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener;

  private final Provider<SharingButtonController> sharingButtonController;

  private final Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterion;

  private final Provider<SnackHelper> snackHelper;

  private final Provider<AnonSmilesCriterion> anonSmilesCriterion;

  private final Provider<UserSmiledManager> userSmiledManager;

  private final Provider<ContentViewedTimeController> contentViewedTimeController;

  private final Provider<LastActionViewModel> lastActionViewModel;

  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;

  private final Provider<ContentViewedPositionController> contentViewedPositionController;

  private final Provider<SideTapController> sideTapController;

  private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterion;

  private final Provider<TopForSubscribeCriterion> topForSubscribeCriterion;

  private final Provider<InterstitialOnStartManager> interstitialOnStartManager;

  private final Provider<IntroViewController> introViewController;

  private final Provider<IntroManager> introManager;

  private final Provider<LongIntroCriterion> longIntroCriterion;

  private final Provider<Prefs> prefs;

  /**
   * Typed by the interface IContentIdsSendingManager. It feeds injectMContentIdsManager, whose
   * name leaves out the word Sending.
   */
  private final Provider<IContentIdsSendingManager> contentIdsSendingManager;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterion;

  /**
   * This is the first of two providers of type RecommendedFeedCriterion. Its value goes to
   * GalleryFragment_MembersInjector.injectMRecommendedFeedCriterion. The second,
   * recommendedFeedCriterion2, goes to this class's own setter of the same name. Because both have
   * one type, swapping them in the constructor or in create still compiles.
   */
  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterion;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;

  private final Provider<NextElementSwipePresenter> nextElementSwipePresenter;

  private final Provider<GalleryAdsReplacer> galleryAdsReplacer;

  /**
   * This is the last provider used by the GalleryFragment setters. Those after it are used by the
   * static setters declared at the end of this class.
   */
  private final Provider<PrefetchConfig> prefetchConfig;

  /**
   * From here to commentShowController, the values go to setters declared in this class, which
   * write fields of MonoGalleryFragment directly. injectMembers runs them last, after every setter
   * of the other three injectors.
   */
  private final Provider<PublicationManager> publicationManager;

  private final Provider<StudioAnalyticsManager> studioAnalyticsManager;

  private final Provider<HideCollectiveCriterion> hideCollectiveCriterion;

  private final Provider<RootMenuItemProvider> rootMenuItemProvider;

  /**
   * This is the second RecommendedFeedCriterion provider, kept apart from the first. Its value
   * reaches the fragment through this class's injectMRecommendedFeedCriterion. Two providers of
   * one type may still return the same object if the binding is scoped.
   */
  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterion2;

  private final Provider<CommentShowController> commentShowController;

  /**
   * Stores each provider as given, with no null checks and no get() calls, so construction creates
   * no dependency objects. A null provider shows up only as a NullPointerException when
   * injectMembers calls get() on it. The sliding panel helper provider is never called here, so a
   * null one would reach the fragment unchanged. The parameter order must match create, and two
   * parameters share the type Provider<RecommendedFeedCriterion>, so swapping them would not be
   * caught.
   */
  public MonoGalleryFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<AdapterItemDelegate> adapterItemDelegate,
      Provider<SinglePlayerHolder> singlePlayerHolder,
      Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<InnerAnalytic> innerAnalytic,
      Provider<NativeAdAnalytics> nativeAdAnalytics, Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryContentData> contentData, Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryItemsData> itemsData, Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController, Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper,
      Provider<OverlayController> overlayController, Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<GalleryContentLoadDispatcher> contentLoadDispatcher,
      Provider<SharePopupViewController> sharePopupViewController, Provider<MenuCacheRepository> menuCacheRepository,
      Provider<GallerySnackViewer> gallerySnackViewer, Provider<NativeAdFactory> nativeAdFactory,
      Provider<GalleryTagListener> galleryTagListener,
      Provider<RootNavigationController> rootNavigationController, Provider<PagerLimiter> pagerLimiter,
      Provider<IUnreadsManager> unreadsManager,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger, Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<GalleryStateSaveIdProvider> stateSaveIdProvider, Provider<FrozenController> frozenController,
      Provider<GalleryViewItemEventListener> viewItemEventListener,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreChecker, Provider<GalleryPageTransformer> pageTransformer,
      Provider<PagerScrollNotifier> pagerScrollNotifier, Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController,
      Provider<NativeAdReportWatcher> nativeAdReportWatcher,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> galleryItemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder, Provider<CommentsEventsManager> commentsEventsManager,
      Provider<BannerAdProvider> bannerAdProvider, Provider<TutorialsHelper> tutorialsHelper,
      Provider<AuthSessionManager> authSessionManager,
      Provider<TilingGalleryController> tilingGalleryController,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<GalleryUXStateController> galleryUXStateController,
      Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<GalleryBlockedUserController> galleryBlockedUserController,
      Provider<SaveContentViewModel> saveContentViewModel, Provider<BoostController> boostController,
      Provider<GalleryTutorialOverlayController> galleryTutorialOverlayController,
      Provider<BannerAdReportController> bannerAdReportController,
      Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolder,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<SharingButtonController> sharingButtonController,
      Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterion,
      Provider<SnackHelper> snackHelper, Provider<AnonSmilesCriterion> anonSmilesCriterion,
      Provider<UserSmiledManager> userSmiledManager,
      Provider<ContentViewedTimeController> contentViewedTimeController,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<ContentViewedPositionController> contentViewedPositionController,
      Provider<SideTapController> sideTapController,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterion,
      Provider<TopForSubscribeCriterion> topForSubscribeCriterion,
      Provider<InterstitialOnStartManager> interstitialOnStartManager,
      Provider<IntroViewController> introViewController, Provider<IntroManager> introManager,
      Provider<LongIntroCriterion> longIntroCriterion, Provider<Prefs> prefs,
      Provider<IContentIdsSendingManager> contentIdsSendingManager,
      Provider<VerticalFeedCriterion> verticalFeedCriterion,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterion,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper,
      Provider<NextElementSwipePresenter> nextElementSwipePresenter,
      Provider<GalleryAdsReplacer> galleryAdsReplacer, Provider<PrefetchConfig> prefetchConfig,
      Provider<PublicationManager> publicationManager, Provider<StudioAnalyticsManager> studioAnalyticsManager,
      Provider<HideCollectiveCriterion> hideCollectiveCriterion,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterion2,
      Provider<CommentShowController> commentShowController) {
    // The assignments follow the parameter order one to one. None of them wraps, copies or
    // resolves the provider it stores.
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.navigationControllerProxy = navigationControllerProxy;
    this.popupQueuePresenter = popupQueuePresenter;
    this.toolbarLayout = toolbarLayout;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarController = menuBadgeToolbarController;
    this.doubleBackPressedController = doubleBackPressedController;
    this.adapterItemDelegate = adapterItemDelegate;
    this.singlePlayerHolder = singlePlayerHolder;
    this.galleryAdapterItemsDelegate = galleryAdapterItemsDelegate;
    this.contentFilter = contentFilter;
    this.innerAnalytic = innerAnalytic;
    this.nativeAdAnalytics = nativeAdAnalytics;
    this.contentProvider = contentProvider;
    this.contentData = contentData;
    this.itemsProvider = itemsProvider;
    this.itemsData = itemsData;
    this.keyboardController = keyboardController;
    this.shareController = shareController;
    this.profileUpdateHelper = profileUpdateHelper;
    this.scrollableChildViewHelper = scrollableChildViewHelper;
    this.overlayController = overlayController;
    this.viewModelFactory = viewModelFactory;
    this.contentLoadDispatcher = contentLoadDispatcher;
    this.sharePopupViewController = sharePopupViewController;
    this.menuCacheRepository = menuCacheRepository;
    this.gallerySnackViewer = gallerySnackViewer;
    this.nativeAdFactory = nativeAdFactory;
    this.galleryTagListener = galleryTagListener;
    this.rootNavigationController = rootNavigationController;
    this.pagerLimiter = pagerLimiter;
    this.unreadsManager = unreadsManager;
    this.extraElementItemsManager = extraElementItemsManager;
    this.nativeAdLogger = nativeAdLogger;
    this.stateOrmRepository = stateOrmRepository;
    this.stateSaveIdProvider = stateSaveIdProvider;
    this.frozenController = frozenController;
    this.viewItemEventListener = viewItemEventListener;
    this.trackingValueProvider = trackingValueProvider;
    this.contentRestoreChecker = contentRestoreChecker;
    this.pageTransformer = pageTransformer;
    this.pagerScrollNotifier = pagerScrollNotifier;
    this.pageTransformNotifier = pageTransformNotifier;
    this.topSlidingPanelFragmentsController = topSlidingPanelFragmentsController;
    this.nativeAdReportWatcher = nativeAdReportWatcher;
    this.watchdogNativeAdManager = watchdogNativeAdManager;
    this.galleryItemStateController = galleryItemStateController;
    this.pagerComponentsHolder = pagerComponentsHolder;
    this.commentsEventsManager = commentsEventsManager;
    this.bannerAdProvider = bannerAdProvider;
    this.tutorialsHelper = tutorialsHelper;
    this.authSessionManager = authSessionManager;
    this.tilingGalleryController = tilingGalleryController;
    this.inAppInviteNotificationsController = inAppInviteNotificationsController;
    this.galleryUXStateController = galleryUXStateController;
    this.galleryUXStateSlidingPanelHelper = galleryUXStateSlidingPanelHelper;
    this.frequencyStateDao = frequencyStateDao;
    this.galleryBlockedUserController = galleryBlockedUserController;
    this.saveContentViewModel = saveContentViewModel;
    this.boostController = boostController;
    this.galleryTutorialOverlayController = galleryTutorialOverlayController;
    this.bannerAdReportController = bannerAdReportController;
    this.galleryLottieAnimatorHolder = galleryLottieAnimatorHolder;
    this.smileResourcesProvider = smileResourcesProvider;
    this.extendedSlidingPanelListener = extendedSlidingPanelListener;
    this.sharingButtonController = sharingButtonController;
    this.galleryVerticalSwipesCriterion = galleryVerticalSwipesCriterion;
    this.snackHelper = snackHelper;
    this.anonSmilesCriterion = anonSmilesCriterion;
    this.userSmiledManager = userSmiledManager;
    this.contentViewedTimeController = contentViewedTimeController;
    this.lastActionViewModel = lastActionViewModel;
    this.captchaBroadcastReceiver = captchaBroadcastReceiver;
    this.contentViewedPositionController = contentViewedPositionController;
    this.sideTapController = sideTapController;
    this.tapInsteadSwipeCriterion = tapInsteadSwipeCriterion;
    this.topForSubscribeCriterion = topForSubscribeCriterion;
    this.interstitialOnStartManager = interstitialOnStartManager;
    this.introViewController = introViewController;
    this.introManager = introManager;
    this.longIntroCriterion = longIntroCriterion;
    this.prefs = prefs;
    this.contentIdsSendingManager = contentIdsSendingManager;
    this.verticalFeedCriterion = verticalFeedCriterion;
    this.recommendedFeedCriterion = recommendedFeedCriterion;
    this.appFeaturesHelper = appFeaturesHelper;
    this.nextElementSwipePresenter = nextElementSwipePresenter;
    this.galleryAdsReplacer = galleryAdsReplacer;
    this.prefetchConfig = prefetchConfig;
    this.publicationManager = publicationManager;
    this.studioAnalyticsManager = studioAnalyticsManager;
    this.hideCollectiveCriterion = hideCollectiveCriterion;
    this.rootMenuItemProvider = rootMenuItemProvider;
    // Held apart from recommendedFeedCriterion even though both have the same type. Each of the
    // two is read in exactly one place in injectMembers.
    this.recommendedFeedCriterion2 = recommendedFeedCriterion2;
    this.commentShowController = commentShowController;
  }

  /**
   * A static factory with the same parameters, in the same order, as the constructor. It adds
   * nothing but the new instance, so callers may use either, and no provider is resolved here.
   */
  public static MembersInjector<MonoGalleryFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<AdapterItemDelegate> adapterItemDelegate,
      Provider<SinglePlayerHolder> singlePlayerHolder,
      Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<InnerAnalytic> innerAnalytic,
      Provider<NativeAdAnalytics> nativeAdAnalytics, Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryContentData> contentData, Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryItemsData> itemsData, Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController, Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper,
      Provider<OverlayController> overlayController, Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<GalleryContentLoadDispatcher> contentLoadDispatcher,
      Provider<SharePopupViewController> sharePopupViewController, Provider<MenuCacheRepository> menuCacheRepository,
      Provider<GallerySnackViewer> gallerySnackViewer, Provider<NativeAdFactory> nativeAdFactory,
      Provider<GalleryTagListener> galleryTagListener,
      Provider<RootNavigationController> rootNavigationController, Provider<PagerLimiter> pagerLimiter,
      Provider<IUnreadsManager> unreadsManager,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger, Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<GalleryStateSaveIdProvider> stateSaveIdProvider, Provider<FrozenController> frozenController,
      Provider<GalleryViewItemEventListener> viewItemEventListener,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreChecker, Provider<GalleryPageTransformer> pageTransformer,
      Provider<PagerScrollNotifier> pagerScrollNotifier, Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController,
      Provider<NativeAdReportWatcher> nativeAdReportWatcher,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> galleryItemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder, Provider<CommentsEventsManager> commentsEventsManager,
      Provider<BannerAdProvider> bannerAdProvider, Provider<TutorialsHelper> tutorialsHelper,
      Provider<AuthSessionManager> authSessionManager,
      Provider<TilingGalleryController> tilingGalleryController,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<GalleryUXStateController> galleryUXStateController,
      Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<GalleryBlockedUserController> galleryBlockedUserController,
      Provider<SaveContentViewModel> saveContentViewModel, Provider<BoostController> boostController,
      Provider<GalleryTutorialOverlayController> galleryTutorialOverlayController,
      Provider<BannerAdReportController> bannerAdReportController,
      Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolder,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<SharingButtonController> sharingButtonController,
      Provider<GalleryVerticalSwipesCriterion> galleryVerticalSwipesCriterion,
      Provider<SnackHelper> snackHelper, Provider<AnonSmilesCriterion> anonSmilesCriterion,
      Provider<UserSmiledManager> userSmiledManager,
      Provider<ContentViewedTimeController> contentViewedTimeController,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<ContentViewedPositionController> contentViewedPositionController,
      Provider<SideTapController> sideTapController,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterion,
      Provider<TopForSubscribeCriterion> topForSubscribeCriterion,
      Provider<InterstitialOnStartManager> interstitialOnStartManager,
      Provider<IntroViewController> introViewController, Provider<IntroManager> introManager,
      Provider<LongIntroCriterion> longIntroCriterion, Provider<Prefs> prefs,
      Provider<IContentIdsSendingManager> contentIdsSendingManager,
      Provider<VerticalFeedCriterion> verticalFeedCriterion,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterion,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper,
      Provider<NextElementSwipePresenter> nextElementSwipePresenter,
      Provider<GalleryAdsReplacer> galleryAdsReplacer, Provider<PrefetchConfig> prefetchConfig,
      Provider<PublicationManager> publicationManager, Provider<StudioAnalyticsManager> studioAnalyticsManager,
      Provider<HideCollectiveCriterion> hideCollectiveCriterion,
      Provider<RootMenuItemProvider> rootMenuItemProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterion2,
      Provider<CommentShowController> commentShowController) {
    // Arguments are passed by position, so this list must mirror the constructor's parameter list
    // exactly. The two RecommendedFeedCriterion providers are the one pair whose order the types
    // do not protect.
    return new MonoGalleryFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, adapterItemDelegate, singlePlayerHolder, galleryAdapterItemsDelegate, contentFilter, innerAnalytic, nativeAdAnalytics, contentProvider, contentData, itemsProvider, itemsData, keyboardController, shareController, profileUpdateHelper, scrollableChildViewHelper, overlayController, viewModelFactory, contentLoadDispatcher, sharePopupViewController, menuCacheRepository, gallerySnackViewer, nativeAdFactory, galleryTagListener, rootNavigationController, pagerLimiter, unreadsManager, extraElementItemsManager, nativeAdLogger, stateOrmRepository, stateSaveIdProvider, frozenController, viewItemEventListener, trackingValueProvider, contentRestoreChecker, pageTransformer, pagerScrollNotifier, pageTransformNotifier, topSlidingPanelFragmentsController, nativeAdReportWatcher, watchdogNativeAdManager, galleryItemStateController, pagerComponentsHolder, commentsEventsManager, bannerAdProvider, tutorialsHelper, authSessionManager, tilingGalleryController, inAppInviteNotificationsController, galleryUXStateController, galleryUXStateSlidingPanelHelper, frequencyStateDao, galleryBlockedUserController, saveContentViewModel, boostController, galleryTutorialOverlayController, bannerAdReportController, galleryLottieAnimatorHolder, smileResourcesProvider, extendedSlidingPanelListener, sharingButtonController, galleryVerticalSwipesCriterion, snackHelper, anonSmilesCriterion, userSmiledManager, contentViewedTimeController, lastActionViewModel, captchaBroadcastReceiver, contentViewedPositionController, sideTapController, tapInsteadSwipeCriterion, topForSubscribeCriterion, interstitialOnStartManager, introViewController, introManager, longIntroCriterion, prefs, contentIdsSendingManager, verticalFeedCriterion, recommendedFeedCriterion, appFeaturesHelper, nextElementSwipePresenter, galleryAdsReplacer, prefetchConfig, publicationManager, studioAnalyticsManager, hideCollectiveCriterion, rootMenuItemProvider, recommendedFeedCriterion2, commentShowController);
  }

  /**
   * Writes every injection point on the given fragment in a fixed order: toolbar setters, then
   * menu setters, then gallery setters, then this class's setters. Each provider is resolved at
   * its own line. A get() that throws therefore stops injection part way, leaving earlier fields
   * set and later ones untouched. Calling it again on the same fragment calls every get() again
   * and overwrites the fields with the new results.
   */
  @Override
  public void injectMembers(MonoGalleryFragment instance) {
    // The two toolbar setters run first. They compile only because a MonoGalleryFragment is
    // accepted by their parameter types, and the same holds for the menu and gallery setters
    // below. That is how one fragment object receives the fields of all four injectors.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    // Menu setters, in the same order as the provider fields they read. injectMToolbarLayout two
    // lines down receives the boxed Integer from the only numeric provider.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayout.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedController.get());
    // The GalleryFragment setters begin here. Several setter names differ from the field they
    // read, for example pagerLimiter to injectMGalleryPagerLimiter and unreadsManager to
    // injectMUnreadCountersManager, so the line pairing is the only link.
    GalleryFragment_MembersInjector.injectMAdapterItemsDelegate(instance, adapterItemDelegate.get());
    GalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, singlePlayerHolder.get());
    GalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegate.get());
    GalleryFragment_MembersInjector.injectMContentFilter(instance, contentFilter.get());
    GalleryFragment_MembersInjector.injectMInnerAnalytic(instance, innerAnalytic.get());
    GalleryFragment_MembersInjector.injectMNativeAdAnalytics(instance, nativeAdAnalytics.get());
    GalleryFragment_MembersInjector.injectMContentProvider(instance, contentProvider.get());
    GalleryFragment_MembersInjector.injectMContentData(instance, contentData.get());
    GalleryFragment_MembersInjector.injectMItemsProvider(instance, itemsProvider.get());
    GalleryFragment_MembersInjector.injectMItemsData(instance, itemsData.get());
    GalleryFragment_MembersInjector.injectMKeyboardController(instance, keyboardController.get());
    GalleryFragment_MembersInjector.injectMShareController(instance, shareController.get());
    GalleryFragment_MembersInjector.injectMProfileUpdateHelper(instance, profileUpdateHelper.get());
    GalleryFragment_MembersInjector.injectMScrollableChildViewHelper(instance, scrollableChildViewHelper.get());
    GalleryFragment_MembersInjector.injectMOverlayController(instance, overlayController.get());
    GalleryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
    GalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, contentLoadDispatcher.get());
    GalleryFragment_MembersInjector.injectMSharePopupViewController(instance, sharePopupViewController.get());
    GalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepository.get());
    GalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, gallerySnackViewer.get());
    GalleryFragment_MembersInjector.injectMNativeAdFactory(instance, nativeAdFactory.get());
    GalleryFragment_MembersInjector.injectMGalleryTagListener(instance, galleryTagListener.get());
    GalleryFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationController.get());
    GalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, pagerLimiter.get());
    GalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, unreadsManager.get());
    GalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, extraElementItemsManager.get());
    GalleryFragment_MembersInjector.injectMNativeAdLogger(instance, nativeAdLogger.get());
    GalleryFragment_MembersInjector.injectMStateOrmRepository(instance, stateOrmRepository.get());
    GalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, stateSaveIdProvider.get());
    GalleryFragment_MembersInjector.injectMFrozenController(instance, frozenController.get());
    GalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, viewItemEventListener.get());
    GalleryFragment_MembersInjector.injectMGalleryTrackingValueProvider(instance, trackingValueProvider.get());
    GalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, contentRestoreChecker.get());
    GalleryFragment_MembersInjector.injectMPageTransformer(instance, pageTransformer.get());
    GalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, pagerScrollNotifier.get());
    GalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, pageTransformNotifier.get());
    GalleryFragment_MembersInjector.injectMTopSlidingPanelFragmentsController(instance, topSlidingPanelFragmentsController.get());
    GalleryFragment_MembersInjector.injectMNativeAdReportWatcher(instance, nativeAdReportWatcher.get());
    GalleryFragment_MembersInjector.injectMWatchdogNativeAdManager(instance, watchdogNativeAdManager.get());
    GalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, galleryItemStateController.get());
    GalleryFragment_MembersInjector.injectMPagerComponentsHolder(instance, pagerComponentsHolder.get());
    GalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, commentsEventsManager.get());
    GalleryFragment_MembersInjector.injectMBannerAdProvider(instance, bannerAdProvider.get());
    GalleryFragment_MembersInjector.injectMTutorialsHelper(instance, tutorialsHelper.get());
    GalleryFragment_MembersInjector.injectMAuthSessionManager(instance, authSessionManager.get());
    GalleryFragment_MembersInjector.injectMTilingGalleryController(instance, tilingGalleryController.get());
    GalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, inAppInviteNotificationsController.get());
    GalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, galleryUXStateController.get());
    // Unlike every other line, this passes galleryUXStateSlidingPanelHelper without calling get().
    // No helper exists after injection; the fragment decides when to resolve it. Each later get()
    // may return the same object or a new one, depending on the binding.
    GalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, galleryUXStateSlidingPanelHelper);
    GalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, frequencyStateDao.get());
    GalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, galleryBlockedUserController.get());
    // The SaveContentViewModel comes straight from its provider here, not through the
    // viewModelFactory handed over at the injectMViewModelFactory call above.
    GalleryFragment_MembersInjector.injectMSaveContentViewModel(instance, saveContentViewModel.get());
    GalleryFragment_MembersInjector.injectMBoostController(instance, boostController.get());
    GalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(instance, galleryTutorialOverlayController.get());
    GalleryFragment_MembersInjector.injectMBannerAdReportController(instance, bannerAdReportController.get());
    GalleryFragment_MembersInjector.injectMGalleryLottieAnimatorHolder(instance, galleryLottieAnimatorHolder.get());
    GalleryFragment_MembersInjector.injectMSmileResourcesProvider(instance, smileResourcesProvider.get());
    GalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(instance, extendedSlidingPanelListener.get());
    GalleryFragment_MembersInjector.injectMSharingButtonController(instance, sharingButtonController.get());
    GalleryFragment_MembersInjector.injectMGalleryVerticalSwipesCriterion(instance, galleryVerticalSwipesCriterion.get());
    GalleryFragment_MembersInjector.injectMSnackHelper(instance, snackHelper.get());
    GalleryFragment_MembersInjector.injectMAnonSmilesCriterion(instance, anonSmilesCriterion.get());
    GalleryFragment_MembersInjector.injectMUserSmiledManager(instance, userSmiledManager.get());
    GalleryFragment_MembersInjector.injectMContentViewedTimeController(instance, contentViewedTimeController.get());
    GalleryFragment_MembersInjector.injectMLastActionViewModel(instance, lastActionViewModel.get());
    GalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, captchaBroadcastReceiver.get());
    GalleryFragment_MembersInjector.injectMContentViewedPositionController(instance, contentViewedPositionController.get());
    GalleryFragment_MembersInjector.injectMSideTapController(instance, sideTapController.get());
    GalleryFragment_MembersInjector.injectMTapInsteadSwipeCriterion(instance, tapInsteadSwipeCriterion.get());
    GalleryFragment_MembersInjector.injectMTopForSubscribeCriterion(instance, topForSubscribeCriterion.get());
    GalleryFragment_MembersInjector.injectMInterstitialOnStartManager(instance, interstitialOnStartManager.get());
    GalleryFragment_MembersInjector.injectMIntroViewController(instance, introViewController.get());
    GalleryFragment_MembersInjector.injectMIntroManager(instance, introManager.get());
    GalleryFragment_MembersInjector.injectMLongIntroCriterion(instance, longIntroCriterion.get());
    GalleryFragment_MembersInjector.injectMPrefs(instance, prefs.get());
    GalleryFragment_MembersInjector.injectMContentIdsManager(instance, contentIdsSendingManager.get());
    GalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, verticalFeedCriterion.get());
    // Uses the first RecommendedFeedCriterion provider. The second is used by the unqualified
    // injectMRecommendedFeedCriterion call near the end of this method.
    GalleryFragment_MembersInjector.injectMRecommendedFeedCriterion(instance, recommendedFeedCriterion.get());
    GalleryFragment_MembersInjector.injectMAppFeaturesHelper(instance, appFeaturesHelper.get());
    GalleryFragment_MembersInjector.injectMNextElementSwipePresenter(instance, nextElementSwipePresenter.get());
    GalleryFragment_MembersInjector.injectMGalleryAdsReplacer(instance, galleryAdsReplacer.get());
    GalleryFragment_MembersInjector.injectMPrefetchConfig(instance, prefetchConfig.get());
    // From here on the calls carry no class prefix, so they resolve to the static setters of this
    // class. Their writes come after all of the other injectors' writes.
    injectMPublicationManager(instance, publicationManager.get());
    injectMStudioAnalyticsManager(instance, studioAnalyticsManager.get());
    injectMHideCollectiveCriterion(instance, hideCollectiveCriterion.get());
    injectMRootMenuItemProvider(instance, rootMenuItemProvider.get());
    // Reads recommendedFeedCriterion2, not recommendedFeedCriterion. The call shares its name with
    // the gallery setter used above, but it runs this class's method, so the value lands in a
    // different field.
    injectMRecommendedFeedCriterion(instance, recommendedFeedCriterion2.get());
    injectMCommentShowController(instance, commentShowController.get());
  }

  /**
   * The annotation names the exact field the body writes. It must be kept in step if the field is
   * renamed. The body assigns the field directly, so the field must be visible from package
   * mobi.garlavel.gallery; making it private stops this from compiling. A null instance throws a
   * NullPointerException. A null value is stored without any check.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MonoGalleryFragment.mPublicationManager")
  public static void injectMPublicationManager(MonoGalleryFragment instance,
      PublicationManager mPublicationManager) {
    // The assignment overwrites any earlier value, so a second injectMembers call, or a direct
    // call after it, replaces the manager the fragment holds.
    instance.publicationManager = mPublicationManager;
  }

  /**
   * Public and static, so code outside this class, such as another injector, can set this single
   * field without a full injectMembers pass.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MonoGalleryFragment.mStudioAnalyticsManager")
  public static void injectMStudioAnalyticsManager(MonoGalleryFragment instance,
      StudioAnalyticsManager mStudioAnalyticsManager) {
    // Stores the value as given, null included. The fragment field it writes must be reachable
    // from package mobi.garlavel.gallery for this line to compile.
    instance.studioAnalytics = mStudioAnalyticsManager;
  }

  /**
   * Run third among this class's setters in injectMembers, with the value of a fresh get() on
   * hideCollectiveCriterion.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MonoGalleryFragment.mHideCollectiveCriterion")
  public static void injectMHideCollectiveCriterion(MonoGalleryFragment instance,
      HideCollectiveCriterion mHideCollectiveCriterion) {
    instance.hideCollectiveCriterion = mHideCollectiveCriterion;
  }

  /**
   * Follows the same pattern as the other setters here: one field, one plain assignment, no return
   * value and no check on either argument.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MonoGalleryFragment.mRootMenuItemProvider")
  public static void injectMRootMenuItemProvider(MonoGalleryFragment instance,
      RootMenuItemProvider mRootMenuItemProvider) {
    instance.rootMenuItemProvider = mRootMenuItemProvider;
  }

  /**
   * Shares its name with GalleryFragment_MembersInjector.injectMRecommendedFeedCriterion but is a
   * separate method; unqualified calls inside this class resolve to this one. It writes
   * recommendedFeedCriterion2, which is fed by the second RecommendedFeedCriterion provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MonoGalleryFragment.mRecommendedFeedCriterion")
  public static void injectMRecommendedFeedCriterion(MonoGalleryFragment instance,
      RecommendedFeedCriterion mRecommendedFeedCriterion) {
    instance.recommendedFeedCriterion2 = mRecommendedFeedCriterion;
  }

  /**
   * This is the last setter injectMembers runs, so once it returns every injection point on the
   * fragment has been written.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MonoGalleryFragment.mCommentShowController")
  public static void injectMCommentShowController(MonoGalleryFragment instance,
      CommentShowController mCommentShowController) {
    // A null controller is stored just as readily as a real one, because nothing here validates
    // the value.
    instance.commentShowController = mCommentShowController;
  }
}
