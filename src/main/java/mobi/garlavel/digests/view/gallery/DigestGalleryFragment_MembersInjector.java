/*
 * Fills the dependency fields of a DigestGalleryFragment from javax.inject providers, following
 * Dagger's MembersInjector contract. The constructor, or the static create factory that forwards
 * to it, only captures 90 providers by position and resolves none of them. When injectMembers
 * runs, it calls get() on the providers in a fixed sequence and hands the results to static
 * setters in four batches. Two go to ToolbarFragment_MembersInjector, seven to
 * MenuFragment_MembersInjector, 78 to GalleryFragment_MembersInjector, and the last three to this
 * class's own setters for presenter, feedLoader and rootNavigationController. One provider is
 * passed on unresolved, so the fragment obtains that dependency itself later.
 */
package mobi.garlavel.digests.view.gallery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.ads.NativeAdFactory;
import mobi.garlavel.ads.NativeAdLogger;
import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.report.BannerAdReportController;
import mobi.garlavel.ads.report.NativeAdReportWatcher;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.digests.model.gallery.DigestGalleryLoader;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.gallery.BannerAdProvider;
import mobi.garlavel.gallery.ExtendedSlidingPanelListener;
import mobi.garlavel.gallery.GalleryBackgroundManager;
import mobi.garlavel.gallery.GalleryContentLoadDispatcher;
import mobi.garlavel.gallery.GalleryExtraItemsManager;
import mobi.garlavel.gallery.GalleryForceSaveCriterion;
import mobi.garlavel.gallery.GalleryFragment_MembersInjector;
import mobi.garlavel.gallery.GalleryItemStateController;
import mobi.garlavel.gallery.GalleryPageTransformer;
import mobi.garlavel.gallery.GallerySnackViewer;
import mobi.garlavel.gallery.GalleryVerticalSwipesCriterion;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.SharingButtonController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.TutorialsHelper;
import mobi.garlavel.gallery.ab.AnonSmilesCriterion;
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.ContentViewedTimeController;
import mobi.garlavel.gallery.blocked.GalleryBlockedUserController;
import mobi.garlavel.gallery.broadcastreceiver.CaptchaBroadcastReceiver;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.footer.comment.CommentsCountData;
import mobi.garlavel.gallery.footer.comment.button.CommentsFooterCriterion;
import mobi.garlavel.gallery.footer.comment.button.presenter.SubscriptionsGalleryPresenter;
import mobi.garlavel.gallery.frozen.FrozenController;
import mobi.garlavel.gallery.fullscreen.IFullscreenController;
import mobi.garlavel.gallery.fullscreenbottompanel.FullscreenBottomPanelViewController;
import mobi.garlavel.gallery.items.ContentRestoreChecker;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.controllers.exo.presenter.single.SinglePlayerHolder;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.skipcontent.ContentSkipEventManager;
import mobi.garlavel.gallery.slidingpanels.TopSlidingPanelFragmentsController;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.gallery.state.GalleryStateOrmRepository;
import mobi.garlavel.gallery.state.GalleryStateSaveIdProvider;
import mobi.garlavel.gallery.tag.GalleryTagListener;
import mobi.garlavel.gallery.tutorials.base.GalleryTutorialOverlayController;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery.ux.GalleryUXStateSlidingPanelHelper;
import mobi.garlavel.inapp.BoostController;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.ad.NativeAdAnalytics;
import mobi.garlavel.main.controller.AddMemeNavBarController;
import mobi.garlavel.main.controllers.SingleMyNewsFragmentController;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationCriterion;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.orm.dao.FrequencyStateDao;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.SharePopupViewController;
import mobi.garlavel.social.share.video.view.SaveContentViewModel;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;

/**
 * Its only state is the final provider references, so one instance can inject any number of
 * fragments. Each injectMembers call resolves every provider again: an unscoped binding yields
 * fresh objects for each fragment, while a scoped one returns its shared instance. Parameter
 * position is the only thing linking constructor arguments to fields. Every provider type is
 * distinct except the two over RootNavigationController, so swapping those two is the one ordering
 * mistake that still compiles.
 */
public final class DigestGalleryFragment_MembersInjector implements MembersInjector<DigestGalleryFragment> {
  /**
   * First of the two providers resolved for ToolbarFragment_MembersInjector. It and
   * viewStatesHolder are the first values obtained in injectMembers, so a failure in either stops
   * injection before any other field is written.
   */
  public final Provider<ToolbarController> toolbarController;

  /**
   * Typed by the concrete FragmentViewStatesHolderImpl rather than an interface, so the graph must
   * bind exactly that class. Its value goes to the toolbar injector's
   * injectMFragmentViewStatesHolder setter.
   */
  public final Provider<FragmentViewStatesHolderImpl> viewStatesHolder;

  /**
   * Opens the block of seven providers, through menuBadgeToolbarController, whose values
   * injectMembers hands to MenuFragment_MembersInjector in this same order.
   */
  public final Provider<NavigationControllerProxy> navigationControllerProxy;

  public final Provider<PopupQueuePresenter> popupQueuePresenter;

  /**
   * Yields a boxed Integer rather than a service object. injectMembers passes it unchanged to the
   * menu injector's toolbar layout setter, so any conversion to a primitive happens on the
   * receiving side.
   */
  public final Provider<Integer> toolbarLayout;

  public final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  public final Provider<SingleMyNewsFragmentController> singleMyNewsFragmentController;

  public final Provider<AddMemeNavBarController> addMemeNavBarController;

  public final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

  /**
   * Opens the 78 providers whose values go to GalleryFragment_MembersInjector. That injector's
   * setter names do not always mirror these field names: this field feeds
   * injectMAdapterItemsDelegate, which is separate from galleryAdapterItemsDelegate and its
   * injectMGalleryAdapterItemsDelegate setter.
   */
  public final Provider<AdapterItemDelegate> adapterItemDelegate;

  public final Provider<SinglePlayerHolder> singlePlayerHolder;

  public final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;

  /**
   * The type argument GarlaVel is part of the binding key, so only a binding for
   * ContentFilter<GarlaVel> satisfies this provider. A raw ContentFilter or a different type
   * argument would not.
   */
  public final Provider<ContentFilter<GarlaVel>> contentFilter;

  public final Provider<InnerAnalytic> innerAnalytic;

  public final Provider<NativeAdAnalytics> nativeAdAnalytics;

  /**
   * Content and items each come as a provider/data pair (contentProvider with contentData,
   * itemsProvider with itemsData). All four are resolved separately and fed to four distinct
   * gallery setters in that order.
   */
  public final Provider<GalleryContentProvider> contentProvider;

  public final Provider<GalleryContentData> contentData;

  public final Provider<GalleryItemsProvider> itemsProvider;

  public final Provider<GalleryItemsData> itemsData;

  public final Provider<KeyboardController> keyboardController;

  public final Provider<ShareController> shareController;

  public final Provider<ProfileUpdateHelper> profileUpdateHelper;

  public final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper;

  public final Provider<FullscreenBottomPanelViewController> fullscreenBottomPanelViewController;

  /**
   * Declared by the IFullscreenController interface, so whichever implementation the graph binds
   * to that interface is what the gallery injector receives.
   */
  public final Provider<IFullscreenController> fullscreenController;

  public final Provider<OverlayController> overlayController;

  /**
   * Supplies the ViewModelProvider.Factory object itself, not a ViewModel. Anything built from it
   * is created later through androidx ViewModelProvider, outside this injector.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactory;

  public final Provider<GalleryContentLoadDispatcher> contentLoadDispatcher;

  public final Provider<SharePopupViewController> sharePopupViewController;

  public final Provider<MenuCacheRepository> menuCacheRepository;

  public final Provider<GallerySnackViewer> snackViewer;

  public final Provider<NativeAdFactory> nativeAdFactory;

  public final Provider<GalleryTagListener> tagListener;

  /**
   * Feeds GalleryFragment_MembersInjector.injectMRootNavigationController. The same-typed
   * rootNavigationController at the end of the list feeds DigestGalleryFragment's own field
   * instead. Whether the two resolve to one object depends only on how each provider is bound.
   */
  public final Provider<RootNavigationController> menuRootNavigationController;

  public final Provider<PagerLimiter> pagerLimiter;

  /**
   * Its value is written through injectMUnreadCountersManager, so searching the gallery injector
   * for this field's name will not find the setter that receives it.
   */
  public final Provider<IUnreadsManager> unreadsManager;

  public final Provider<ContentSkipEventManager> contentSkipEventManager;

  /**
   * Written through injectMExtraElementItemsGalleryManager. Because it is typed by
   * ExtraElementItemsManagerInterface, any implementation bound to that interface satisfies it,
   * unlike galleryExtraItemsManager just below, which is bound by its class.
   */
  public final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;

  public final Provider<GalleryExtraItemsManager> galleryExtraItemsManager;

  public final Provider<NativeAdLogger> nativeAdLogger;

  /**
   * The state repository and stateSaveIdProvider are resolved back to back and written through
   * injectMStateOrmRepository and injectMGalleryStateSaveIdProvider respectively.
   */
  public final Provider<GalleryStateOrmRepository> stateOrmRepository;

  public final Provider<GalleryStateSaveIdProvider> stateSaveIdProvider;

  public final Provider<FrozenController> frozenController;

  public final Provider<GalleryViewItemEventListener> viewItemEventListener;

  /**
   * Goes to injectMGalleryTrackingValueProvider, whose name carries a Gallery prefix that this
   * field lacks.
   */
  public final Provider<TrackingValueProvider> trackingValueProvider;

  public final Provider<ContentRestoreChecker> contentRestoreChecker;

  public final Provider<GalleryPageTransformer> pageTransformer;

  public final Provider<RegionManager> regionManager;

  public final Provider<PagerScrollNotifier> pagerScrollNotifier;

  public final Provider<PageTransformNotifier> pageTransformNotifier;

  public final Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController;

  public final Provider<NativeAdReportWatcher> nativeAdReportWatcher;

  public final Provider<WatchdogNativeAdManager> watchdogNativeAdManager;

  public final Provider<GalleryItemStateController> itemStateController;

  public final Provider<PagerComponentsHolder> pagerComponentsHolder;

  public final Provider<CommentsEventsManager> commentsEventsManager;

  public final Provider<BannerAdProvider> bannerAdProvider;

  public final Provider<TutorialsHelper> tutorialsHelper;

  public final Provider<GalleryBackgroundManager> backgroundManager;

  public final Provider<AuthSessionManager> authSessionManager;

  public final Provider<SubscriptionsGalleryPresenter> subscriptionsPresenter;

  public final Provider<TilingGalleryController> tilingGalleryController;

  public final Provider<InAppInviteNotificationsController> inAppInviteNotificationsController;

  public final Provider<CommentsCountData> commentsCountData;

  public final Provider<GalleryUXStateController> uxStateController;

  /**
   * No get() is ever called on this provider here. injectMembers hands the Provider object itself
   * to injectMGalleryUXStateSlidingPanelHelperProvider, so the fragment decides when, and how many
   * times, the helper is created.
   */
  public final Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelper;

  public final Provider<FrequencyStateDao> frequencyStateDao;

  public final Provider<CommentsFooterCriterion> commentsFooterCriterion;

  public final Provider<GalleryBlockedUserController> blockedUserController;

  /**
   * Resolved straight from the graph by get(), not through viewModelFactory. Its lifetime
   * therefore follows its binding scope rather than any ViewModelStore. lastActionViewModel is
   * obtained the same way.
   */
  public final Provider<SaveContentViewModel> saveContentViewModel;

  public final Provider<BoostController> boostController;

  public final Provider<GalleryTutorialOverlayController> tutorialOverlayController;

  public final Provider<BannerAdReportController> bannerAdReportController;

  public final Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolder;

  public final Provider<ABExperimentsHelper> abExperimentsHelper;

  public final Provider<GalleryForceSaveCriterion> forceSaveCriterion;

  public final Provider<SmileResourcesProvider> smileResourcesProvider;

  public final Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener;

  public final Provider<SharingButtonController> sharingButtonController;

  public final Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterion;

  public final Provider<BottomNavigationCriterion> bottomNavigationCriterion;

  public final Provider<SnackHelper> snackHelper;

  public final Provider<AnonSmilesCriterion> anonSmilesCriterion;

  public final Provider<UserSmiledManager> userSmiledManager;

  public final Provider<ContentViewedTimeController> contentViewedTimeController;

  public final Provider<LastActionViewModel> lastActionViewModel;

  /**
   * Last of the 78 gallery-level providers. After it, injectMembers moves on to the three fields
   * DigestGalleryFragment declares itself.
   */
  public final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;

  /**
   * Resolved into DigestGalleryFragment.presenter through injectPresenter.
   */
  public final Provider<DigestGalleryPresenter> digestPresenter;

  /**
   * Named after the digest loader, but its value lands in the fragment's feedLoader field through
   * injectFeedLoader, so searches by field name need both spellings.
   */
  public final Provider<DigestGalleryLoader> digestLoader;

  /**
   * Resolved last in injectMembers and written to DigestGalleryFragment.rootNavigationController.
   * It is a separate provider from menuRootNavigationController even though both have the same
   * type.
   */
  public final Provider<RootNavigationController> rootNavigationController;

  /**
   * Stores each provider reference as given, with no null check and no get() call, so building the
   * injector never touches the dependency graph. A null provider only shows up as a
   * NullPointerException when injectMembers dereferences it. The 90 parameters must keep the same
   * order as create's parameters and its forwarding call.
   */
  public DigestGalleryFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<SingleMyNewsFragmentController> singleMyNewsFragmentController,
      Provider<AddMemeNavBarController> addMemeNavBarController,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<AdapterItemDelegate> adapterItemDelegate,
      Provider<SinglePlayerHolder> singlePlayerHolder,
      Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<InnerAnalytic> innerAnalytic,
      Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<GalleryContentProvider> contentProvider, Provider<GalleryContentData> contentData,
      Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsData,
      Provider<KeyboardController> keyboardController, Provider<ShareController> shareController,
      Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper,
      Provider<FullscreenBottomPanelViewController> fullscreenBottomPanelViewController,
      Provider<IFullscreenController> fullscreenController,
      Provider<OverlayController> overlayController, Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<GalleryContentLoadDispatcher> contentLoadDispatcher,
      Provider<SharePopupViewController> sharePopupViewController,
      Provider<MenuCacheRepository> menuCacheRepository, Provider<GallerySnackViewer> snackViewer,
      Provider<NativeAdFactory> nativeAdFactory, Provider<GalleryTagListener> tagListener,
      Provider<RootNavigationController> menuRootNavigationController,
      Provider<PagerLimiter> pagerLimiter, Provider<IUnreadsManager> unreadsManager,
      Provider<ContentSkipEventManager> contentSkipEventManager,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<GalleryExtraItemsManager> galleryExtraItemsManager, Provider<NativeAdLogger> nativeAdLogger,
      Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<GalleryStateSaveIdProvider> stateSaveIdProvider, Provider<FrozenController> frozenController,
      Provider<GalleryViewItemEventListener> viewItemEventListener,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreChecker, Provider<GalleryPageTransformer> pageTransformer,
      Provider<RegionManager> regionManager, Provider<PagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController,
      Provider<NativeAdReportWatcher> nativeAdReportWatcher, Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> itemStateController, Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager, Provider<BannerAdProvider> bannerAdProvider,
      Provider<TutorialsHelper> tutorialsHelper, Provider<GalleryBackgroundManager> backgroundManager,
      Provider<AuthSessionManager> authSessionManager,
      Provider<SubscriptionsGalleryPresenter> subscriptionsPresenter,
      Provider<TilingGalleryController> tilingGalleryController,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<CommentsCountData> commentsCountData, Provider<GalleryUXStateController> uxStateController,
      Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<CommentsFooterCriterion> commentsFooterCriterion,
      Provider<GalleryBlockedUserController> blockedUserController,
      Provider<SaveContentViewModel> saveContentViewModel, Provider<BoostController> boostController,
      Provider<GalleryTutorialOverlayController> tutorialOverlayController,
      Provider<BannerAdReportController> bannerAdReportController,
      Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolder,
      Provider<ABExperimentsHelper> abExperimentsHelper,
      Provider<GalleryForceSaveCriterion> forceSaveCriterion,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<SharingButtonController> sharingButtonController,
      Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterion,
      Provider<BottomNavigationCriterion> bottomNavigationCriterion, Provider<SnackHelper> snackHelper,
      Provider<AnonSmilesCriterion> anonSmilesCriterion, Provider<UserSmiledManager> userSmiledManager,
      Provider<ContentViewedTimeController> contentViewedTimeController,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<DigestGalleryPresenter> digestPresenter, Provider<DigestGalleryLoader> digestLoader,
      Provider<RootNavigationController> rootNavigationController) {
    // Assignments mirror the parameter list one to one. Each field keeps the Provider, not a
    // resolved value, which is what lets injectMembers resolve fresh values on every call.
    this.toolbarController = toolbarController;
    this.viewStatesHolder = viewStatesHolder;
    this.navigationControllerProxy = navigationControllerProxy;
    this.popupQueuePresenter = popupQueuePresenter;
    this.toolbarLayout = toolbarLayout;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.singleMyNewsFragmentController = singleMyNewsFragmentController;
    this.addMemeNavBarController = addMemeNavBarController;
    this.menuBadgeToolbarController = menuBadgeToolbarController;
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
    this.fullscreenBottomPanelViewController = fullscreenBottomPanelViewController;
    this.fullscreenController = fullscreenController;
    this.overlayController = overlayController;
    this.viewModelFactory = viewModelFactory;
    this.contentLoadDispatcher = contentLoadDispatcher;
    this.sharePopupViewController = sharePopupViewController;
    this.menuCacheRepository = menuCacheRepository;
    this.snackViewer = snackViewer;
    this.nativeAdFactory = nativeAdFactory;
    this.tagListener = tagListener;
    // menuRootNavigationController and rootNavigationController, assigned at the very end, share a
    // type. Keep each assignment paired with its own parameter, because a mix-up here compiles
    // cleanly.
    this.menuRootNavigationController = menuRootNavigationController;
    this.pagerLimiter = pagerLimiter;
    this.unreadsManager = unreadsManager;
    this.contentSkipEventManager = contentSkipEventManager;
    this.extraElementItemsManager = extraElementItemsManager;
    this.galleryExtraItemsManager = galleryExtraItemsManager;
    this.nativeAdLogger = nativeAdLogger;
    this.stateOrmRepository = stateOrmRepository;
    this.stateSaveIdProvider = stateSaveIdProvider;
    this.frozenController = frozenController;
    this.viewItemEventListener = viewItemEventListener;
    this.trackingValueProvider = trackingValueProvider;
    this.contentRestoreChecker = contentRestoreChecker;
    this.pageTransformer = pageTransformer;
    this.regionManager = regionManager;
    this.pagerScrollNotifier = pagerScrollNotifier;
    this.pageTransformNotifier = pageTransformNotifier;
    this.topSlidingPanelFragmentsController = topSlidingPanelFragmentsController;
    this.nativeAdReportWatcher = nativeAdReportWatcher;
    this.watchdogNativeAdManager = watchdogNativeAdManager;
    this.itemStateController = itemStateController;
    this.pagerComponentsHolder = pagerComponentsHolder;
    this.commentsEventsManager = commentsEventsManager;
    this.bannerAdProvider = bannerAdProvider;
    this.tutorialsHelper = tutorialsHelper;
    this.backgroundManager = backgroundManager;
    this.authSessionManager = authSessionManager;
    this.subscriptionsPresenter = subscriptionsPresenter;
    this.tilingGalleryController = tilingGalleryController;
    this.inAppInviteNotificationsController = inAppInviteNotificationsController;
    this.commentsCountData = commentsCountData;
    this.uxStateController = uxStateController;
    this.uxStateSlidingPanelHelper = uxStateSlidingPanelHelper;
    this.frequencyStateDao = frequencyStateDao;
    this.commentsFooterCriterion = commentsFooterCriterion;
    this.blockedUserController = blockedUserController;
    this.saveContentViewModel = saveContentViewModel;
    this.boostController = boostController;
    this.tutorialOverlayController = tutorialOverlayController;
    this.bannerAdReportController = bannerAdReportController;
    this.lottieAnimatorHolder = lottieAnimatorHolder;
    this.abExperimentsHelper = abExperimentsHelper;
    this.forceSaveCriterion = forceSaveCriterion;
    this.smileResourcesProvider = smileResourcesProvider;
    this.extendedSlidingPanelListener = extendedSlidingPanelListener;
    this.sharingButtonController = sharingButtonController;
    this.verticalSwipesCriterion = verticalSwipesCriterion;
    this.bottomNavigationCriterion = bottomNavigationCriterion;
    this.snackHelper = snackHelper;
    this.anonSmilesCriterion = anonSmilesCriterion;
    this.userSmiledManager = userSmiledManager;
    this.contentViewedTimeController = contentViewedTimeController;
    this.lastActionViewModel = lastActionViewModel;
    this.captchaBroadcastReceiver = captchaBroadcastReceiver;
    this.digestPresenter = digestPresenter;
    this.digestLoader = digestLoader;
    // Last assignment. After this, the injector holds all 90 providers and is ready for any number
    // of injectMembers calls.
    this.rootNavigationController = rootNavigationController;
  }

  /**
   * Static entry point that returns the injector through the MembersInjector interface, so callers
   * depend only on injectMembers. It adds no logic beyond forwarding every argument to the
   * constructor.
   */
  public static MembersInjector<DigestGalleryFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<SingleMyNewsFragmentController> singleMyNewsFragmentController,
      Provider<AddMemeNavBarController> addMemeNavBarController,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<AdapterItemDelegate> adapterItemDelegate,
      Provider<SinglePlayerHolder> singlePlayerHolder,
      Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter, Provider<InnerAnalytic> innerAnalytic,
      Provider<NativeAdAnalytics> nativeAdAnalytics,
      Provider<GalleryContentProvider> contentProvider, Provider<GalleryContentData> contentData,
      Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsData,
      Provider<KeyboardController> keyboardController, Provider<ShareController> shareController,
      Provider<ProfileUpdateHelper> profileUpdateHelper,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelper,
      Provider<FullscreenBottomPanelViewController> fullscreenBottomPanelViewController,
      Provider<IFullscreenController> fullscreenController,
      Provider<OverlayController> overlayController,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<GalleryContentLoadDispatcher> contentLoadDispatcher,
      Provider<SharePopupViewController> sharePopupViewController,
      Provider<MenuCacheRepository> menuCacheRepository, Provider<GallerySnackViewer> snackViewer,
      Provider<NativeAdFactory> nativeAdFactory, Provider<GalleryTagListener> tagListener,
      Provider<RootNavigationController> menuRootNavigationController,
      Provider<PagerLimiter> pagerLimiter, Provider<IUnreadsManager> unreadsManager,
      Provider<ContentSkipEventManager> contentSkipEventManager,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<GalleryExtraItemsManager> galleryExtraItemsManager,
      Provider<NativeAdLogger> nativeAdLogger, Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<GalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<FrozenController> frozenController,
      Provider<GalleryViewItemEventListener> viewItemEventListener,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreChecker,
      Provider<GalleryPageTransformer> pageTransformer, Provider<RegionManager> regionManager,
      Provider<PagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsController,
      Provider<NativeAdReportWatcher> nativeAdReportWatcher,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManager,
      Provider<GalleryItemStateController> itemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager,
      Provider<BannerAdProvider> bannerAdProvider, Provider<TutorialsHelper> tutorialsHelper,
      Provider<GalleryBackgroundManager> backgroundManager,
      Provider<AuthSessionManager> authSessionManager,
      Provider<SubscriptionsGalleryPresenter> subscriptionsPresenter,
      Provider<TilingGalleryController> tilingGalleryController,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<CommentsCountData> commentsCountData,
      Provider<GalleryUXStateController> uxStateController,
      Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<CommentsFooterCriterion> commentsFooterCriterion,
      Provider<GalleryBlockedUserController> blockedUserController,
      Provider<SaveContentViewModel> saveContentViewModel,
      Provider<BoostController> boostController,
      Provider<GalleryTutorialOverlayController> tutorialOverlayController,
      Provider<BannerAdReportController> bannerAdReportController,
      Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolder,
      Provider<ABExperimentsHelper> abExperimentsHelper,
      Provider<GalleryForceSaveCriterion> forceSaveCriterion,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<SharingButtonController> sharingButtonController,
      Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterion,
      Provider<BottomNavigationCriterion> bottomNavigationCriterion,
      Provider<SnackHelper> snackHelper, Provider<AnonSmilesCriterion> anonSmilesCriterion,
      Provider<UserSmiledManager> userSmiledManager,
      Provider<ContentViewedTimeController> contentViewedTimeController,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<DigestGalleryPresenter> digestPresenter, Provider<DigestGalleryLoader> digestLoader,
      Provider<RootNavigationController> rootNavigationController) {
    // Arguments are forwarded in declaration order. Since every type except
    // RootNavigationController is unique, moving a typed argument out of place fails to compile.
    // Swapping menuRootNavigationController with rootNavigationController would compile and
    // silently cross the two bindings.
    return new DigestGalleryFragment_MembersInjector(toolbarController, viewStatesHolder,
        navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, singleMyNewsFragmentController, addMemeNavBarController, menuBadgeToolbarController, adapterItemDelegate, singlePlayerHolder, galleryAdapterItemsDelegate, contentFilter, innerAnalytic, nativeAdAnalytics, contentProvider, contentData, itemsProvider, itemsData, keyboardController, shareController, profileUpdateHelper, scrollableChildViewHelper, fullscreenBottomPanelViewController, fullscreenController, overlayController, viewModelFactory, contentLoadDispatcher, sharePopupViewController, menuCacheRepository, snackViewer, nativeAdFactory, tagListener, menuRootNavigationController, pagerLimiter, unreadsManager, contentSkipEventManager, extraElementItemsManager, galleryExtraItemsManager, nativeAdLogger, stateOrmRepository, stateSaveIdProvider, frozenController, viewItemEventListener, trackingValueProvider, contentRestoreChecker, pageTransformer, regionManager, pagerScrollNotifier, pageTransformNotifier, topSlidingPanelFragmentsController, nativeAdReportWatcher, watchdogNativeAdManager, itemStateController, pagerComponentsHolder, commentsEventsManager, bannerAdProvider, tutorialsHelper, backgroundManager, authSessionManager, subscriptionsPresenter, tilingGalleryController, inAppInviteNotificationsController, commentsCountData, uxStateController, uxStateSlidingPanelHelper, frequencyStateDao, commentsFooterCriterion, blockedUserController, saveContentViewModel, boostController, tutorialOverlayController, bannerAdReportController, lottieAnimatorHolder, abExperimentsHelper, forceSaveCriterion, smileResourcesProvider, extendedSlidingPanelListener, sharingButtonController, verticalSwipesCriterion, bottomNavigationCriterion, snackHelper, anonSmilesCriterion, userSmiledManager, contentViewedTimeController, lastActionViewModel, captchaBroadcastReceiver, digestPresenter, digestLoader, rootNavigationController);
  }

  /**
   * Resolves and assigns dependencies in four batches: toolbar, menu, gallery, then the digest
   * fragment's own fields. Every get() happens here rather than at construction, so values reflect
   * the graph at injection time. A second call resolves everything again and overwrites the
   * fields. If one provider's get() throws, the exception propagates: fields set before it stay
   * set and later ones stay untouched.
   */
  @Override
  public void injectMembers(DigestGalleryFragment instance) {
    // The same instance is passed to the ToolbarFragment, MenuFragment and GalleryFragment
    // injector setters, so by Java typing DigestGalleryFragment must be assignable to each of
    // their parameter types.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    // The second and last toolbar-level value. viewStatesHolder feeds a setter named for an
    // mFragmentViewStatesHolder slot.
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolder.get());
    // Menu batch: seven setters called in the same order as the fields from
    // navigationControllerProxy through menuBadgeToolbarController.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
    // The Integer from toolbarLayout is forwarded as returned. No unboxing happens in this method.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayout.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMSingleMyNewsFragmentController(instance, singleMyNewsFragmentController.get());
    MenuFragment_MembersInjector.injectMAddMemeNavBarController(instance, addMemeNavBarController.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    // Gallery batch of 78 setters. Here field names and setter names part ways in places, starting
    // with adapterItemDelegate feeding injectMAdapterItemsDelegate.
    GalleryFragment_MembersInjector.injectMAdapterItemsDelegate(instance, adapterItemDelegate.get());
    GalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, singlePlayerHolder.get());
    // galleryAdapterItemsDelegate is a different provider and type from adapterItemDelegate two
    // lines up. The two must not be swapped even though their names are close.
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
    GalleryFragment_MembersInjector.injectMFullscreenBottomPanelViewController(instance, fullscreenBottomPanelViewController.get());
    GalleryFragment_MembersInjector.injectMFullscreenController(instance, fullscreenController.get());
    GalleryFragment_MembersInjector.injectMOverlayController(instance, overlayController.get());
    // The factory object is resolved once per injection and stored as is. No ViewModel is created
    // at this point.
    GalleryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
    GalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, contentLoadDispatcher.get());
    GalleryFragment_MembersInjector.injectMSharePopupViewController(instance, sharePopupViewController.get());
    GalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepository.get());
    GalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, snackViewer.get());
    GalleryFragment_MembersInjector.injectMNativeAdFactory(instance, nativeAdFactory.get());
    GalleryFragment_MembersInjector.injectMGalleryTagListener(instance, tagListener.get());
    // The menu-prefixed provider fills the gallery-level root navigation slot. The other
    // RootNavigationController provider is used only at the end of this method.
    GalleryFragment_MembersInjector.injectMRootNavigationController(instance, menuRootNavigationController.get());
    // pagerLimiter feeds a setter named injectMGalleryPagerLimiter. This is one of several places
    // where the gallery injector adds a Gallery prefix the field lacks.
    GalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, pagerLimiter.get());
    // unreadsManager, typed by IUnreadsManager, feeds the setter called
    // injectMUnreadCountersManager.
    GalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, unreadsManager.get());
    GalleryFragment_MembersInjector.injectMContentSkipEventManager(instance, contentSkipEventManager.get());
    // The interface-typed extraElementItemsManager goes to injectMExtraElementItemsGalleryManager.
    // The next line feeds the separate class-typed galleryExtraItemsManager to its own setter.
    GalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, extraElementItemsManager.get());
    GalleryFragment_MembersInjector.injectMGalleryExtraItemsManager(instance, galleryExtraItemsManager.get());
    GalleryFragment_MembersInjector.injectMNativeAdLogger(instance, nativeAdLogger.get());
    GalleryFragment_MembersInjector.injectMStateOrmRepository(instance, stateOrmRepository.get());
    GalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, stateSaveIdProvider.get());
    GalleryFragment_MembersInjector.injectMFrozenController(instance, frozenController.get());
    GalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, viewItemEventListener.get());
    GalleryFragment_MembersInjector.injectMGalleryTrackingValueProvider(instance, trackingValueProvider.get());
    GalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, contentRestoreChecker.get());
    GalleryFragment_MembersInjector.injectMPageTransformer(instance, pageTransformer.get());
    GalleryFragment_MembersInjector.injectMRegionManager(instance, regionManager.get());
    GalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, pagerScrollNotifier.get());
    GalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, pageTransformNotifier.get());
    GalleryFragment_MembersInjector.injectMTopSlidingPanelFragmentsController(instance, topSlidingPanelFragmentsController.get());
    GalleryFragment_MembersInjector.injectMNativeAdReportWatcher(instance, nativeAdReportWatcher.get());
    GalleryFragment_MembersInjector.injectMWatchdogNativeAdManager(instance, watchdogNativeAdManager.get());
    GalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, itemStateController.get());
    GalleryFragment_MembersInjector.injectMPagerComponentsHolder(instance, pagerComponentsHolder.get());
    GalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, commentsEventsManager.get());
    GalleryFragment_MembersInjector.injectMBannerAdProvider(instance, bannerAdProvider.get());
    GalleryFragment_MembersInjector.injectMTutorialsHelper(instance, tutorialsHelper.get());
    GalleryFragment_MembersInjector.injectMGalleryBackgroundManager(instance, backgroundManager.get());
    GalleryFragment_MembersInjector.injectMAuthSessionManager(instance, authSessionManager.get());
    GalleryFragment_MembersInjector.injectMSubscriptionsGalleryPresenter(instance, subscriptionsPresenter.get());
    GalleryFragment_MembersInjector.injectMTilingGalleryController(instance, tilingGalleryController.get());
    GalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, inAppInviteNotificationsController.get());
    GalleryFragment_MembersInjector.injectMCommentsCountData(instance, commentsCountData.get());
    GalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, uxStateController.get());
    // The only step without get(): the Provider itself is passed. Each later get() by the fragment
    // may build a new helper if the binding is unscoped, and any resolution failure surfaces at
    // that later call rather than during injection.
    GalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, uxStateSlidingPanelHelper);
    GalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, frequencyStateDao.get());
    GalleryFragment_MembersInjector.injectMCommentsFooterCriterion(instance, commentsFooterCriterion.get());
    GalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, blockedUserController.get());
    GalleryFragment_MembersInjector.injectMSaveContentViewModel(instance, saveContentViewModel.get());
    GalleryFragment_MembersInjector.injectMBoostController(instance, boostController.get());
    GalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(instance, tutorialOverlayController.get());
    GalleryFragment_MembersInjector.injectMBannerAdReportController(instance, bannerAdReportController.get());
    GalleryFragment_MembersInjector.injectMGalleryLottieAnimatorHolder(instance, lottieAnimatorHolder.get());
    GalleryFragment_MembersInjector.injectMABExperimentsHelper(instance, abExperimentsHelper.get());
    GalleryFragment_MembersInjector.injectMGalleryForceSaveCriterion(instance, forceSaveCriterion.get());
    GalleryFragment_MembersInjector.injectMSmileResourcesProvider(instance, smileResourcesProvider.get());
    GalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(instance, extendedSlidingPanelListener.get());
    GalleryFragment_MembersInjector.injectMSharingButtonController(instance, sharingButtonController.get());
    GalleryFragment_MembersInjector.injectMGalleryVerticalSwipesCriterion(instance, verticalSwipesCriterion.get());
    GalleryFragment_MembersInjector.injectMBottomNavigationCriterion(instance, bottomNavigationCriterion.get());
    GalleryFragment_MembersInjector.injectMSnackHelper(instance, snackHelper.get());
    GalleryFragment_MembersInjector.injectMAnonSmilesCriterion(instance, anonSmilesCriterion.get());
    GalleryFragment_MembersInjector.injectMUserSmiledManager(instance, userSmiledManager.get());
    GalleryFragment_MembersInjector.injectMContentViewedTimeController(instance, contentViewedTimeController.get());
    GalleryFragment_MembersInjector.injectMLastActionViewModel(instance, lastActionViewModel.get());
    // Last gallery-level setter. Everything after this line writes fields declared on
    // DigestGalleryFragment itself.
    GalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, captchaBroadcastReceiver.get());
    // The three own fields are written through the static methods below. Those methods can also be
    // called directly without building this injector.
    injectPresenter(instance, digestPresenter.get());
    // digestLoader's value is stored in the fragment's feedLoader field; the provider and field
    // names differ.
    injectFeedLoader(instance, digestLoader.get());
    // Second RootNavigationController provider, written last of all. It is independent of the
    // menuRootNavigationController value already placed through the gallery injector.
    injectRootNavigationController(instance, rootNavigationController.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, matching the assignment
   * in the body. Keep the string in step if the field is renamed or moved. The method is static so
   * other code can set the field without an injector instance, the same way this class uses the
   * gallery injector's setters.
   */
  @InjectedFieldSignature("mobi.garlavel.digests.view.gallery.DigestGalleryFragment.presenter")
  public static void injectPresenter(DigestGalleryFragment instance, DigestGalleryPresenter presenter) {
    // Plain field write with no checks: a null presenter is stored as null, and a null instance
    // throws NullPointerException. Because the field is written from this package, it cannot be
    // private.
    instance.presenter = presenter;
  }

  /**
   * Annotated with the feedLoader field, which is what the body assigns, even though the provider
   * feeding it in injectMembers is called digestLoader.
   */
  @InjectedFieldSignature("mobi.garlavel.digests.view.gallery.DigestGalleryFragment.feedLoader")
  public static void injectFeedLoader(DigestGalleryFragment instance, DigestGalleryLoader feedLoader) {
    // Direct assignment with no copy or validation. Calling it again replaces the previous loader
    // reference.
    instance.feedLoader = feedLoader;
  }

  /**
   * Writes DigestGalleryFragment's own rootNavigationController field, not the gallery-level slot
   * filled through GalleryFragment_MembersInjector.injectMRootNavigationController.
   */
  @InjectedFieldSignature("mobi.garlavel.digests.view.gallery.DigestGalleryFragment.rootNavigationController")
  public static void injectRootNavigationController(DigestGalleryFragment instance,
      RootNavigationController rootNavigationController) {
    // Like the other two setters, this stores whatever it receives, null included, and relies on
    // the field being visible from this package.
    instance.rootNavigationController = rootNavigationController;
  }
}
