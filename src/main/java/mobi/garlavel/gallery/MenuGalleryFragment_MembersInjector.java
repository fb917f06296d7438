/*
 * Fills the dependency fields of a MenuGalleryFragment from a set of javax.inject Providers. The
 * constructor, or the static create factory, only stores the Providers, so nothing is resolved
 * until injectMembers runs. injectMembers then calls get() on each Provider and hands the result
 * to a static setter. It works through the fields reached via the ToolbarFragment, MenuFragment
 * and GalleryFragment injectors first, and the four fields declared on MenuGalleryFragment itself
 * last. One Provider is passed to the fragment unresolved so the fragment can obtain that value
 * later, and the static setters at the bottom can also be called on their own to set a single
 * field.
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
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.comments.CommentsEventsManager;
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
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.frozen.FrozenController;
import mobi.garlavel.gallery.intro.ILongIntroViewController;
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
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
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
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

/**
 * Holds only Providers and no fragment state, so one injector object can serve many fragment
 * instances. Each injectMembers call asks every Provider again, and whether it hands back a shared
 * or a fresh object depends on how that binding is scoped, not on this class.
 */
@DaggerGenerated
public final class MenuGalleryFragment_MembersInjector implements MembersInjector<MenuGalleryFragment> {
  /**
   * This field and the next feed the two setters of ToolbarFragment_MembersInjector. Like every
   * field here it is final and assigned once in the constructor, so changing a binding means
   * building a new injector rather than mutating this one.
   */
  private final Provider<ToolbarController> toolbarController;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  /**
   * Start of the six Providers whose values go to MenuFragment_MembersInjector setters, in the
   * same order as they are used in injectMembers.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<PopupQueuePresenter> popupQueuePresenter;

  /**
   * A Provider of a boxed Integer handed to the MenuFragment toolbar layout setter. The value is
   * read with get() only at injection time, so the binding behind it decides the number each time
   * a fragment is injected, not when this injector is built.
   */
  private final Provider<Integer> toolbarLayout;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

  private final Provider<DoubleBackPressedController> doubleBackPressedController;

  /**
   * First of the Providers whose values go to GalleryFragment_MembersInjector setters. Field names
   * and setter names do not always match (this one feeds injectMAdapterItemsDelegate, and
   * galleryContentProvider feeds injectMContentProvider), so when tracing a field follow the field
   * through injectMembers rather than matching names.
   */
  private final Provider<AdapterItemDelegate> adapterItemDelegate;

  private final Provider<SinglePlayerHolder> singlePlayerHolder;

  private final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;

  /**
   * Parameterized on GarlaVel, so the GalleryFragment setter receives a ContentFilter<GarlaVel>. A
   * binding for a ContentFilter with another type argument would not satisfy this field.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilter;

  private final Provider<InnerAnalytic> innerAnalytic;

  private final Provider<NativeAdAnalytics> nativeAdAnalytics;

  private final Provider<GalleryContentProvider> galleryContentProvider;

  private final Provider<GalleryContentData> galleryContentData;

  private final Provider<GalleryItemsProvider> galleryItemsProvider;

  private final Provider<GalleryItemsData> galleryItemsData;

  private final Provider<KeyboardController> keyboardController;

  private final Provider<ShareController> shareController;

  private final Provider<ProfileUpdateHelper> profileUpdateHelper;

  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper;

  private final Provider<OverlayController> overlayController;

  /**
   * The AndroidX ViewModelProvider.Factory is injected like any other value. The fragment receives
   * the factory object itself, and any ViewModel it builds from it is created later by the
   * fragment, not here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcher;

  private final Provider<SharePopupViewController> sharePopupViewController;

  private final Provider<MenuCacheRepository> menuCacheRepository;

  private final Provider<GallerySnackViewer> gallerySnackViewer;

  private final Provider<NativeAdFactory> nativeAdFactory;

  private final Provider<GalleryTagListener> galleryTagListener;

  private final Provider<RootNavigationController> rootNavigationController;

  private final Provider<PagerLimiter> pagerLimiter;

  /**
   * Typed on the IUnreadsManager interface, so whatever implementation the binding supplies is
   * what reaches the fragment through injectMUnreadCountersManager.
   */
  private final Provider<IUnreadsManager> unreadCountersManager;

  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;

  private final Provider<NativeAdLogger> nativeAdLogger;

  /**
   * Feeds injectMStateOrmRepository, while the next field feeds injectMGalleryStateSaveIdProvider;
   * the two are resolved one after the other in injectMembers.
   */
  private final Provider<GalleryStateOrmRepository> stateOrmRepository;

  private final Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProvider;

  private final Provider<FrozenController> frozenController;

  private final Provider<GalleryViewItemEventListener> galleryViewItemEventListener;

  /**
   * Feeds injectMGalleryTrackingValueProvider, a setter whose name differs from this field's name.
   */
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
   * Unlike every other field, this Provider itself, not a value from get(), is handed to the
   * fragment in injectMembers. As a result no GalleryUXStateSlidingPanelHelper is obtained during
   * injection, and the fragment decides when, and how often, to call get().
   */
  private final Provider<GalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper;

  private final Provider<FrequencyStateDao> frequencyStateDao;

  private final Provider<GalleryBlockedUserController> galleryBlockedUserController;

  /**
   * Obtained from its own Provider like the other dependencies. Nothing here ties it to the
   * viewModelFactory field; the binding alone decides how the instance is made.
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
   * Typed on the IContentIdsSendingManager interface and passed to injectMContentIdsManager, a
   * setter whose name differs from this field's name.
   */
  private final Provider<IContentIdsSendingManager> contentIdsSendingManager;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterion;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterion;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;

  private final Provider<NextElementSwipePresenter> nextElementSwipePresenter;

  private final Provider<GalleryAdsReplacer> galleryAdsReplacer;

  private final Provider<PrefetchConfig> prefetchConfig;

  /**
   * Start of the last four Providers, the only ones whose values go through the static setters
   * declared at the bottom of this class instead of through a supertype injector. This one ends up
   * in the fragment's notificationCounterManagerDelegate field.
   */
  private final Provider<NotificationCounterManagerDelegate> counterManagerDelegate;

  /**
   * Typed on the ILongIntroViewController interface and assigned to the fragment's
   * longIntroViewController field by injectMILongIntroViewController.
   */
  private final Provider<ILongIntroViewController> longIntroViewController;

  private final Provider<MenuActionsDirector> menuActionsDirector;

  private final Provider<BanPopupController> banPopupController;

  /**
   * Stores each Provider without calling it or checking it for null. A null Provider goes
   * unnoticed here and only fails with a NullPointerException when injectMembers calls get() on
   * it. The one exception is galleryUXStateSlidingPanelHelper, which is passed on as is, so a null
   * there reaches the fragment unchanged.
   */
  public MenuGalleryFragment_MembersInjector(Provider<ToolbarController> toolbarController,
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
      Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<GalleryContentProvider> galleryContentProvider,
      Provider<GalleryContentData> galleryContentData,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<GalleryItemsData> galleryItemsData, Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController, Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper,
      Provider<OverlayController> overlayController, Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcher,
      Provider<SharePopupViewController> sharePopupViewController,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<GallerySnackViewer> gallerySnackViewer, Provider<NativeAdFactory> nativeAdFactory,
      Provider<GalleryTagListener> galleryTagListener,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> pagerLimiter, Provider<IUnreadsManager> unreadCountersManager,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger,
      Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProvider,
      Provider<FrozenController> frozenController,
      Provider<GalleryViewItemEventListener> galleryViewItemEventListener,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreChecker,
      Provider<GalleryPageTransformer> pageTransformer,
      Provider<PagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController,
      Provider<NativeAdReportWatcher> nativeAdReportWatcher,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> galleryItemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager,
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
      Provider<NotificationCounterManagerDelegate> counterManagerDelegate,
      Provider<ILongIntroViewController> longIntroViewController,
      Provider<MenuActionsDirector> menuActionsDirector,
      Provider<BanPopupController> banPopupController) {
    // One plain assignment per parameter, in the same order as the parameter list. Nothing is
    // resolved here, so building the injector is cheap even though it receives a very large number
    // of Providers.
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.navigationControllerProxy = navigationControllerProxy;
    this.popupQueuePresenter = popupQueuePresenter;
    // The Integer Provider is stored, not its value, so the layout number is fixed only when
    // injectMembers runs.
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
    this.galleryContentProvider = galleryContentProvider;
    this.galleryContentData = galleryContentData;
    this.galleryItemsProvider = galleryItemsProvider;
    this.galleryItemsData = galleryItemsData;
    this.keyboardController = keyboardController;
    this.shareController = shareController;
    this.profileUpdateHelper = profileUpdateHelper;
    this.scrollableChildViewHelper = scrollableChildViewHelper;
    this.overlayController = overlayController;
    // The ViewModelProvider.Factory Provider is stored like the others and is only read during
    // injection.
    this.viewModelFactory = viewModelFactory;
    this.galleryContentLoadDispatcher = galleryContentLoadDispatcher;
    this.sharePopupViewController = sharePopupViewController;
    this.menuCacheRepository = menuCacheRepository;
    this.gallerySnackViewer = gallerySnackViewer;
    this.nativeAdFactory = nativeAdFactory;
    this.galleryTagListener = galleryTagListener;
    this.rootNavigationController = rootNavigationController;
    this.pagerLimiter = pagerLimiter;
    this.unreadCountersManager = unreadCountersManager;
    this.extraElementItemsManager = extraElementItemsManager;
    this.nativeAdLogger = nativeAdLogger;
    this.stateOrmRepository = stateOrmRepository;
    this.galleryStateSaveIdProvider = galleryStateSaveIdProvider;
    this.frozenController = frozenController;
    this.galleryViewItemEventListener = galleryViewItemEventListener;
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
    // This stored Provider is the one forwarded unresolved to the fragment in injectMembers, so
    // the same Provider object ends up held by both this injector and the fragment.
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
    // Stored under the name counterManagerDelegate, but its value is written to the fragment's
    // notificationCounterManagerDelegate field by injectMCounterManagerDelegate.
    this.counterManagerDelegate = counterManagerDelegate;
    this.longIntroViewController = longIntroViewController;
    this.menuActionsDirector = menuActionsDirector;
    // Last assignment; after this the injector is fully set up and can be used any number of
    // times.
    this.banPopupController = banPopupController;
  }

  /**
   * Static factory taking exactly the constructor's parameters. It returns the injector typed as
   * MembersInjector<MenuGalleryFragment>, so callers depend only on the Dagger interface and never
   * on this concrete class.
   */
  public static MembersInjector<MenuGalleryFragment> create(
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
      Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<GalleryContentProvider> galleryContentProvider,
      Provider<GalleryContentData> galleryContentData,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<GalleryItemsData> galleryItemsData, Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController, Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper,
      Provider<OverlayController> overlayController, Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcher,
      Provider<SharePopupViewController> sharePopupViewController,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<GallerySnackViewer> gallerySnackViewer, Provider<NativeAdFactory> nativeAdFactory,
      Provider<GalleryTagListener> galleryTagListener,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> pagerLimiter, Provider<IUnreadsManager> unreadCountersManager,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<NativeAdLogger> nativeAdLogger,
      Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<GalleryStateSaveIdProvider> galleryStateSaveIdProvider,
      Provider<FrozenController> frozenController,
      Provider<GalleryViewItemEventListener> galleryViewItemEventListener,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreChecker,
      Provider<GalleryPageTransformer> pageTransformer,
      Provider<PagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController,
      Provider<NativeAdReportWatcher> nativeAdReportWatcher,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> galleryItemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager,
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
      Provider<NotificationCounterManagerDelegate> counterManagerDelegate,
      Provider<ILongIntroViewController> longIntroViewController,
      Provider<MenuActionsDirector> menuActionsDirector,
      Provider<BanPopupController> banPopupController) {
    // Forwards every argument in declaration order. This list, the constructor parameters and the
    // field assignments must stay aligned; a reordering that still fits the types would wire one
    // Provider into another field without any error.
    return new MenuGalleryFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, adapterItemDelegate, singlePlayerHolder, galleryAdapterItemsDelegate, contentFilter, innerAnalytic, nativeAdAnalytics, galleryContentProvider, galleryContentData, galleryItemsProvider, galleryItemsData, keyboardController, shareController, profileUpdateHelper, scrollableChildViewHelper, overlayController, viewModelFactory, galleryContentLoadDispatcher, sharePopupViewController, menuCacheRepository, gallerySnackViewer, nativeAdFactory, galleryTagListener, rootNavigationController, pagerLimiter, unreadCountersManager, extraElementItemsManager, nativeAdLogger, stateOrmRepository, galleryStateSaveIdProvider, frozenController, galleryViewItemEventListener, trackingValueProvider, contentRestoreChecker, pageTransformer, pagerScrollNotifier, pageTransformNotifier, topSlidingPanelFragmentsController, nativeAdReportWatcher, watchdogNativeAdManager, galleryItemStateController, pagerComponentsHolder, commentsEventsManager, bannerAdProvider, tutorialsHelper, authSessionManager, tilingGalleryController, inAppInviteNotificationsController, galleryUXStateController, galleryUXStateSlidingPanelHelper, frequencyStateDao, galleryBlockedUserController, saveContentViewModel, boostController, galleryTutorialOverlayController, bannerAdReportController, galleryLottieAnimatorHolder, smileResourcesProvider, extendedSlidingPanelListener, sharingButtonController, galleryVerticalSwipesCriterion, snackHelper, anonSmilesCriterion, userSmiledManager, contentViewedTimeController, lastActionViewModel, captchaBroadcastReceiver, contentViewedPositionController, sideTapController, tapInsteadSwipeCriterion, topForSubscribeCriterion, interstitialOnStartManager, introViewController, introManager, longIntroCriterion, prefs, contentIdsSendingManager, verticalFeedCriterion, recommendedFeedCriterion, appFeaturesHelper, nextElementSwipePresenter, galleryAdsReplacer, prefetchConfig, counterManagerDelegate, longIntroViewController, menuActionsDirector, banPopupController);
  }

  /**
   * Sets the fragment's fields in a fixed order, calling each Provider's get() just before its
   * setter. If a Provider throws, the call stops there and every field after that point keeps its
   * previous value. Calling this again on the same instance calls every get() again and overwrites
   * the fields.
   */
  @Override
  public void injectMembers(MenuGalleryFragment instance) {
    // The fields handled by the ToolbarFragment injector come first, then the MenuFragment ones,
    // then the GalleryFragment ones, and MenuGalleryFragment's own four fields come last.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    // From here through the toolbar layout and back-press setters, each value comes from its
    // Provider at this moment and goes straight to a MenuFragment_MembersInjector static setter.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
    // toolbarLayout.get() yields the boxed Integer supplied by the binding at this point in
    // injection.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayout.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedController.get());
    // Every setter from here to the end of the GalleryFragment block belongs to
    // GalleryFragment_MembersInjector. It is called without an import, so it resolves within the
    // mobi.garlavel.gallery package.
    GalleryFragment_MembersInjector.injectMAdapterItemsDelegate(instance, adapterItemDelegate.get());
    GalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, singlePlayerHolder.get());
    GalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegate.get());
    GalleryFragment_MembersInjector.injectMContentFilter(instance, contentFilter.get());
    GalleryFragment_MembersInjector.injectMInnerAnalytic(instance, innerAnalytic.get());
    GalleryFragment_MembersInjector.injectMNativeAdAnalytics(instance, nativeAdAnalytics.get());
    // The next four setters take the content provider, content data, items provider and items data
    // in that order, each resolved from its own Provider just before its setter runs.
    GalleryFragment_MembersInjector.injectMContentProvider(instance, galleryContentProvider.get());
    GalleryFragment_MembersInjector.injectMContentData(instance, galleryContentData.get());
    GalleryFragment_MembersInjector.injectMItemsProvider(instance, galleryItemsProvider.get());
    GalleryFragment_MembersInjector.injectMItemsData(instance, galleryItemsData.get());
    GalleryFragment_MembersInjector.injectMKeyboardController(instance, keyboardController.get());
    GalleryFragment_MembersInjector.injectMShareController(instance, shareController.get());
    GalleryFragment_MembersInjector.injectMProfileUpdateHelper(instance, profileUpdateHelper.get());
    GalleryFragment_MembersInjector.injectMScrollableChildViewHelper(instance, scrollableChildViewHelper.get());
    GalleryFragment_MembersInjector.injectMOverlayController(instance, overlayController.get());
    // The ViewModelProvider.Factory is resolved here. Any code in the fragment that builds
    // ViewModels with it can only run after this line has run.
    GalleryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
    GalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, galleryContentLoadDispatcher.get());
    GalleryFragment_MembersInjector.injectMSharePopupViewController(instance, sharePopupViewController.get());
    GalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepository.get());
    GalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, gallerySnackViewer.get());
    GalleryFragment_MembersInjector.injectMNativeAdFactory(instance, nativeAdFactory.get());
    GalleryFragment_MembersInjector.injectMGalleryTagListener(instance, galleryTagListener.get());
    GalleryFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationController.get());
    // The pagerLimiter Provider feeds injectMGalleryPagerLimiter, another setter whose name
    // differs from the field it is fed from.
    GalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, pagerLimiter.get());
    GalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, unreadCountersManager.get());
    // The extraElementItemsManager Provider feeds injectMExtraElementItemsGalleryManager, with the
    // value typed on ExtraElementItemsManagerInterface.
    GalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, extraElementItemsManager.get());
    GalleryFragment_MembersInjector.injectMNativeAdLogger(instance, nativeAdLogger.get());
    // The state repository and the save id provider are resolved one after the other, so a failure
    // in the first leaves the second unset as well.
    GalleryFragment_MembersInjector.injectMStateOrmRepository(instance, stateOrmRepository.get());
    GalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, galleryStateSaveIdProvider.get());
    GalleryFragment_MembersInjector.injectMFrozenController(instance, frozenController.get());
    GalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, galleryViewItemEventListener.get());
    // The trackingValueProvider field feeds injectMGalleryTrackingValueProvider.
    GalleryFragment_MembersInjector.injectMGalleryTrackingValueProvider(instance, trackingValueProvider.get());
    GalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, contentRestoreChecker.get());
    GalleryFragment_MembersInjector.injectMPageTransformer(instance, pageTransformer.get());
    GalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, pagerScrollNotifier.get());
    GalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, pageTransformNotifier.get());
    GalleryFragment_MembersInjector.injectMTopSlidingPanelFragmentsController(instance, topSlidingPanelFragmentsController.get());
    GalleryFragment_MembersInjector.injectMNativeAdReportWatcher(instance, nativeAdReportWatcher.get());
    GalleryFragment_MembersInjector.injectMWatchdogNativeAdManager(instance, watchdogNativeAdManager.get());
    // From here the ad, comment and tutorial related values are resolved in the order their
    // Provider fields are declared.
    GalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, galleryItemStateController.get());
    GalleryFragment_MembersInjector.injectMPagerComponentsHolder(instance, pagerComponentsHolder.get());
    GalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, commentsEventsManager.get());
    GalleryFragment_MembersInjector.injectMBannerAdProvider(instance, bannerAdProvider.get());
    GalleryFragment_MembersInjector.injectMTutorialsHelper(instance, tutorialsHelper.get());
    GalleryFragment_MembersInjector.injectMAuthSessionManager(instance, authSessionManager.get());
    GalleryFragment_MembersInjector.injectMTilingGalleryController(instance, tilingGalleryController.get());
    GalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, inAppInviteNotificationsController.get());
    GalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, galleryUXStateController.get());
    // No get() call here: the Provider object is handed over, matching the setter name ending in
    // Provider. No GalleryUXStateSlidingPanelHelper is created during injection, and any failure
    // in that binding surfaces later, when the fragment first asks for one.
    GalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, galleryUXStateSlidingPanelHelper);
    GalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, frequencyStateDao.get());
    GalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, galleryBlockedUserController.get());
    // SaveContentViewModel comes from its own Provider here, not from the viewModelFactory set
    // earlier.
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
    // The remaining criterion, controller and manager values follow one by one, each with a single
    // get() per injectMembers call.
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
    // The contentIdsSendingManager Provider feeds injectMContentIdsManager.
    GalleryFragment_MembersInjector.injectMContentIdsManager(instance, contentIdsSendingManager.get());
    GalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, verticalFeedCriterion.get());
    GalleryFragment_MembersInjector.injectMRecommendedFeedCriterion(instance, recommendedFeedCriterion.get());
    // appFeaturesHelper supplies GarlaVelAppFeaturesHelper and fills mAppFeaturesHelper.
    GalleryFragment_MembersInjector.injectMAppFeaturesHelper(instance, appFeaturesHelper.get());
    GalleryFragment_MembersInjector.injectMNextElementSwipePresenter(instance, nextElementSwipePresenter.get());
    GalleryFragment_MembersInjector.injectMGalleryAdsReplacer(instance, galleryAdsReplacer.get());
    // Last setter taken from GalleryFragment_MembersInjector; everything after this targets fields
    // declared on MenuGalleryFragment.
    GalleryFragment_MembersInjector.injectMPrefetchConfig(instance, prefetchConfig.get());
    // These four calls are this class's own static setters, called unqualified. They run after all
    // supertype fields have been set.
    injectMCounterManagerDelegate(instance, counterManagerDelegate.get());
    injectMILongIntroViewController(instance, longIntroViewController.get());
    injectMMenuActionsDirector(instance, menuActionsDirector.get());
    injectMBanPopupController(instance, banPopupController.get());
  }

  /**
   * Public static setter for one field. injectMembers uses it, and it can also be called on its
   * own, the way this class reuses GalleryFragment's setters above, to set just this field. It
   * writes straight to notificationCounterManagerDelegate, so that field must be reachable from
   * this package.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MenuGalleryFragment.mCounterManagerDelegate")
  public static void injectMCounterManagerDelegate(MenuGalleryFragment instance,
      NotificationCounterManagerDelegate counterManagerDelegate) {
    // Overwrites any earlier value with no null check, so a null argument is stored as is.
    instance.notificationCounterManagerDelegate = counterManagerDelegate;
  }

  /**
   * Sets only the fragment's longIntroViewController field, typed on the ILongIntroViewController
   * interface. Like the other setters here it can be reused by any code in the package that needs
   * to set this one field.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MenuGalleryFragment.mILongIntroViewController")
  public static void injectMILongIntroViewController(MenuGalleryFragment instance,
      ILongIntroViewController iLongIntroViewController) {
    // Direct assignment with no check; the last call wins if the setter is called more than once.
    instance.longIntroViewController = iLongIntroViewController;
  }

  /**
   * Sets only the fragment's menuActionsDirector field, using the value injectMembers resolved
   * from menuActionsDirector.get().
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MenuGalleryFragment.mMenuActionsDirector")
  public static void injectMMenuActionsDirector(MenuGalleryFragment instance,
      MenuActionsDirector menuActionsDirector) {
    // Direct assignment; the field must not be private for this class to write it.
    instance.menuActionsDirector = menuActionsDirector;
  }

  /**
   * Sets only the fragment's banPopupController field and is the last setter injectMembers calls,
   * so this field is written after every other field of the instance.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.MenuGalleryFragment.mBanPopupController")
  public static void injectMBanPopupController(MenuGalleryFragment instance,
      BanPopupController banPopupController) {
    // Plain assignment with no null check; whatever the Provider returned, including null, is
    // stored.
    instance.banPopupController = banPopupController;
  }
}
