/*
 * Fills the dependency fields of a GalleryFragment instance from javax.inject Provider objects
 * held by one injector object. The constructor, usually reached through create, only stores the
 * providers and resolves none of them. injectMembers then calls get() on each provider in a fixed
 * order and hands every value to a static setter that assigns one field of the fragment. The first
 * eight values go through the static setters of ToolbarFragment_MembersInjector and
 * MenuFragment_MembersInjector, the rest through this class's own setters, and one setter receives
 * a Provider instead of a resolved value. The final provider fields are the only state, fixed at
 * construction and reused by every injectMembers call on the same injector.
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
 * Implements Dagger's MembersInjector contract for GalleryFragment: it never constructs a
 * fragment, it only writes fields on an instance created elsewhere. Because every field is final
 * and set once in the constructor, one injector can serve many fragments. Each injection calls
 * every provider again, so whether two fragments end up sharing an object depends on how that
 * binding is scoped in the component, not on anything in this class.
 */
@DaggerGenerated
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  /**
   * This field and the next seven feed setters that belong to other injectors rather than to this
   * class. injectMembers passes the first two values to ToolbarFragment_MembersInjector and the
   * other six to MenuFragment_MembersInjector, and does so before any GalleryFragment field of its
   * own is written.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  /**
   * The only provider here whose value is a boxed Integer. injectMembers passes its result
   * unchanged to MenuFragment_MembersInjector.injectMToolbarLayout, so the binding that supplies
   * it decides which layout the number refers to.
   */
  private final Provider<Integer> toolbarLayoutProvider;

  /**
   * Despite its name, this field holds the Provider, and get() returns a FragmentAppearedProvider,
   * which is what the fragment receives. The same double use of the word appears in
   * contentProvider, mBannerAdProvider, mGalleryStateSaveIdProvider, mGalleryTrackingValueProvider
   * and mSmileResourcesProvider. Each of those fields is likewise a Provider whose get() returns
   * an object whose own type name ends in Provider.
   */
  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  /**
   * Resolved on the last of the six calls into MenuFragment_MembersInjector. Any value this class
   * writes afterwards can therefore assume the menu-level fields are already set.
   */
  private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

  /**
   * Supplies an AdapterItemDelegate, which injectMAdapterItemsDelegate writes into the fragment
   * field mAdapterItemsDelegate. Keep it apart from galleryAdapterItemsDelegateProvider: that one
   * supplies a GalleryAdapterItemsDelegate and its value goes into the field adapterItemsDelegate,
   * a different field despite the near-identical name.
   */
  private final Provider<AdapterItemDelegate> adapterItemsDelegateProvider;

  /**
   * Resolved once per injectMembers call and written into the fragment field singlePlayerHolder.
   * This happens between the two adapter delegate setters.
   */
  private final Provider<SinglePlayerHolder> singlePlayerHolderProvider;

  /**
   * Feeds injectMGalleryAdapterItemsDelegate, whose target field is adapterItemsDelegate. That is
   * not the mAdapterItemsDelegate field filled from adapterItemsDelegateProvider two steps
   * earlier.
   */
  private final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider;

  /**
   * The generic argument must stay ContentFilter<GarlaVel> to match the parameterised field on
   * GalleryFragment. A provider bound for another type argument would not be accepted here.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilterProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<NativeAdAnalytics> nativeAdAnalyticsProvider;

  /**
   * Together with contentDataProvider, itemsProvider and itemsDataProvider, this forms four
   * separate bindings. They are resolved one after another into the fields contentProvider,
   * contentData, itemsProvider and itemsData. Nothing here links the four values; any relation
   * between them comes from the bindings themselves.
   */
  private final Provider<GalleryContentProvider> contentProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<GalleryItemsData> itemsDataProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  /**
   * Supplies the GalleryScrollableChildViewHelper that is written into the fragment field
   * scrollableChildViewHelper.
   */
  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  /**
   * Holds the ViewModelProvider.Factory written to viewModelFactory. SaveContentViewModel and
   * LastActionViewModel are not created through this factory by this class: each comes straight
   * from its own provider field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider;

  private final Provider<SharePopupViewController> sharePopupViewControllerProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  /**
   * Supplies the GallerySnackViewer written to snackViewer. It is a separate binding from
   * mSnackHelperProvider, whose SnackHelper goes to snackHelper much later in the injection order.
   */
  private final Provider<GallerySnackViewer> gallerySnackViewerProvider;

  private final Provider<NativeAdFactory> nativeAdFactoryProvider;

  private final Provider<GalleryTagListener> galleryTagListenerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * Provides a PagerLimiter; the setter writes it to the fragment field pagerLimiter, not to a
   * field named after this provider.
   */
  private final Provider<PagerLimiter> galleryPagerLimiterProvider;

  /**
   * Typed by the IUnreadsManager interface, so any implementation bound to it is accepted. The
   * setter stores it in the field unreadsManager.
   */
  private final Provider<IUnreadsManager> unreadCountersManagerProvider;

  /**
   * Typed by ExtraElementItemsManagerInterface. Its value lands in the field
   * extraElementItemsManager.
   */
  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsGalleryManagerProvider;

  private final Provider<NativeAdLogger> nativeAdLoggerProvider;

  /**
   * Supplies the GalleryStateOrmRepository stored as stateRepository. It is resolved immediately
   * before mGalleryStateSaveIdProvider, whose value is stored as stateSaveIdProvider.
   */
  private final Provider<GalleryStateOrmRepository> mStateOrmRepositoryProvider;

  private final Provider<GalleryStateSaveIdProvider> mGalleryStateSaveIdProvider;

  private final Provider<FrozenController> frozenControllerProvider;

  /**
   * Supplies the GalleryViewItemEventListener stored in viewItemEventListener. Injection only
   * assigns it; this class does not register it with any view.
   */
  private final Provider<GalleryViewItemEventListener> mGalleryViewItemEventListenerProvider;

  /**
   * Holds a Provider of TrackingValueProvider. The resolved object is written to the fragment
   * field trackingValueProvider.
   */
  private final Provider<TrackingValueProvider> mGalleryTrackingValueProvider;

  private final Provider<ContentRestoreChecker> contentRestoreCheckerProvider;

  /**
   * This provider and the next two supply GalleryPageTransformer, PagerScrollNotifier and
   * PageTransformNotifier. They are written in that order to pageTransformer, pagerScrollNotifier
   * and pageTransformNotifier.
   */
  private final Provider<GalleryPageTransformer> mPageTransformerProvider;

  private final Provider<PagerScrollNotifier> mPagerScrollNotifierProvider;

  private final Provider<PageTransformNotifier> mPageTransformNotifierProvider;

  /**
   * Supplies the controller stored as topPanelFragmentsController.
   */
  private final Provider<TopSlidingPanelFragmentsController> mTopSlidingPanelFragmentsControllerProvider;

  /**
   * This and the following provider supply the native ad report watcher and the watchdog native ad
   * manager. Their values are written consecutively to nativeAdReportWatcher and
   * watchdogNativeAdManager.
   */
  private final Provider<NativeAdReportWatcher> mNativeAdReportWatcherProvider;

  private final Provider<WatchdogNativeAdManager> mWatchdogNativeAdManagerProvider;

  private final Provider<GalleryItemStateController> mGalleryItemStateControllerProvider;

  private final Provider<PagerComponentsHolder> mPagerComponentsHolderProvider;

  private final Provider<CommentsEventsManager> mCommentsEventsManagerProvider;

  /**
   * A Provider whose get() returns a BannerAdProvider; the setter assigns that object to
   * bannerAdProvider.
   */
  private final Provider<BannerAdProvider> mBannerAdProvider;

  private final Provider<TutorialsHelper> mTutorialsHelperProvider;

  private final Provider<AuthSessionManager> mAuthSessionManagerProvider;

  private final Provider<TilingGalleryController> mTilingGalleryControllerProvider;

  private final Provider<InAppInviteNotificationsController> mInAppInviteNotificationsControllerProvider;

  private final Provider<GalleryUXStateController> mGalleryUXStateControllerProvider;

  /**
   * The one provider that injectMembers does not call. The Provider object itself is handed to the
   * fragment field uxStateSlidingPanelHelperProvider. No GalleryUXStateSlidingPanelHelper is
   * created during injection; one is produced only when the fragment calls get().
   */
  private final Provider<GalleryUXStateSlidingPanelHelper> mGalleryUXStateSlidingPanelHelperProvider;

  private final Provider<FrequencyStateDao> mFrequencyStateDaoProvider;

  private final Provider<GalleryBlockedUserController> mGalleryBlockedUserControllerProvider;

  /**
   * Supplies a SaveContentViewModel directly through Provider.get(), not through the injected
   * ViewModelProvider.Factory. The object is stored in saveContentViewModel.
   */
  private final Provider<SaveContentViewModel> mSaveContentViewModelProvider;

  private final Provider<BoostController> mBoostControllerProvider;

  private final Provider<GalleryTutorialOverlayController> mGalleryTutorialOverlayControllerProvider;

  private final Provider<BannerAdReportController> mBannerAdReportControllerProvider;

  private final Provider<GalleryLottieAnimatorHolder> mGalleryLottieAnimatorHolderProvider;

  private final Provider<SmileResourcesProvider> mSmileResourcesProvider;

  private final Provider<ExtendedSlidingPanelListener> mExtendedSlidingPanelListenerProvider;

  private final Provider<SharingButtonController> mSharingButtonControllerProvider;

  private final Provider<GalleryVerticalSwipesCriterion> mGalleryVerticalSwipesCriterionProvider;

  private final Provider<SnackHelper> mSnackHelperProvider;

  private final Provider<AnonSmilesCriterion> mAnonSmilesCriterionProvider;

  private final Provider<UserSmiledManager> mUserSmiledManagerProvider;

  private final Provider<ContentViewedTimeController> mContentViewedTimeControllerProvider;

  /**
   * Supplies a LastActionViewModel directly, not through the injected ViewModelProvider.Factory.
   * It is written to lastActionViewModel.
   */
  private final Provider<LastActionViewModel> mLastActionViewModelProvider;

  /**
   * Supplies the CaptchaBroadcastReceiver stored in captchaBroadcastReceiver. This class only
   * assigns it and does not register it for broadcasts.
   */
  private final Provider<CaptchaBroadcastReceiver> mCaptchaBroadcastReceiverProvider;

  private final Provider<ContentViewedPositionController> mContentViewedPositionControllerProvider;

  private final Provider<SideTapController> mSideTapControllerProvider;

  private final Provider<TapInsteadSwipeCriterion> mTapInsteadSwipeCriterionProvider;

  private final Provider<TopForSubscribeCriterion> mTopForSubscribeCriterionProvider;

  private final Provider<InterstitialOnStartManager> mInterstitialOnStartManagerProvider;

  private final Provider<IntroViewController> mIntroViewControllerProvider;

  private final Provider<IntroManager> mIntroManagerProvider;

  private final Provider<LongIntroCriterion> mLongIntroCriterionProvider;

  private final Provider<Prefs> mPrefsProvider;

  /**
   * Typed by the IContentIdsSendingManager interface. Its value is written to the field
   * contentIdsSendingManager.
   */
  private final Provider<IContentIdsSendingManager> mContentIdsManagerProvider;

  private final Provider<VerticalFeedCriterion> mVerticalFeedCriterionProvider;

  private final Provider<RecommendedFeedCriterion> mRecommendedFeedCriterionProvider;

  /**
   * Supplies a GarlaVelAppFeaturesHelper, which the setter stores as appFeaturesHelper.
   */
  private final Provider<GarlaVelAppFeaturesHelper> mAppFeaturesHelperProvider;

  private final Provider<NextElementSwipePresenter> mNextElementSwipePresenterProvider;

  private final Provider<GalleryAdsReplacer> mGalleryAdsReplacerProvider;

  /**
   * The last provider both in declaration order and in injection order. Its PrefetchConfig is the
   * final value written to the fragment, in the field prefetchConfig.
   */
  private final Provider<PrefetchConfig> mPrefetchConfigProvider;

  /**
   * Stores each provider in the field of the same name and calls none of them, so building the
   * injector creates no dependency objects. Every parameter has a distinct Provider type argument,
   * so swapping two typed providers is a compile error rather than silent mis-wiring. No argument
   * is checked for null. A null provider shows up only when injectMembers calls get() on it and
   * throws NullPointerException, except mGalleryUXStateSlidingPanelHelperProvider, which is passed
   * on to the fragment unresolved.
   */
  public GalleryFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<AdapterItemDelegate> adapterItemsDelegateProvider,
      Provider<SinglePlayerHolder> singlePlayerHolderProvider,
      Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> contentFilterProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<NativeAdAnalytics> nativeAdAnalyticsProvider,
      Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsDataProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider,
      Provider<SharePopupViewController> sharePopupViewControllerProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GallerySnackViewer> gallerySnackViewerProvider,
      Provider<NativeAdFactory> nativeAdFactoryProvider,
      Provider<GalleryTagListener> galleryTagListenerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PagerLimiter> galleryPagerLimiterProvider,
      Provider<IUnreadsManager> unreadCountersManagerProvider,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsGalleryManagerProvider,
      Provider<NativeAdLogger> nativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> mStateOrmRepositoryProvider,
      Provider<GalleryStateSaveIdProvider> mGalleryStateSaveIdProvider,
      Provider<FrozenController> frozenControllerProvider,
      Provider<GalleryViewItemEventListener> mGalleryViewItemEventListenerProvider,
      Provider<TrackingValueProvider> mGalleryTrackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> mPageTransformerProvider,
      Provider<PagerScrollNotifier> mPagerScrollNotifierProvider,
      Provider<PageTransformNotifier> mPageTransformNotifierProvider,
      Provider<TopSlidingPanelFragmentsController> mTopSlidingPanelFragmentsControllerProvider,
      Provider<NativeAdReportWatcher> mNativeAdReportWatcherProvider,
      Provider<WatchdogNativeAdManager> mWatchdogNativeAdManagerProvider,
      Provider<GalleryItemStateController> mGalleryItemStateControllerProvider,
      Provider<PagerComponentsHolder> mPagerComponentsHolderProvider,
      Provider<CommentsEventsManager> mCommentsEventsManagerProvider,
      Provider<BannerAdProvider> mBannerAdProvider, Provider<TutorialsHelper> mTutorialsHelperProvider,
      Provider<AuthSessionManager> mAuthSessionManagerProvider,
      Provider<TilingGalleryController> mTilingGalleryControllerProvider,
      Provider<InAppInviteNotificationsController> mInAppInviteNotificationsControllerProvider,
      Provider<GalleryUXStateController> mGalleryUXStateControllerProvider,
      Provider<GalleryUXStateSlidingPanelHelper> mGalleryUXStateSlidingPanelHelperProvider,
      Provider<FrequencyStateDao> mFrequencyStateDaoProvider,
      Provider<GalleryBlockedUserController> mGalleryBlockedUserControllerProvider,
      Provider<SaveContentViewModel> mSaveContentViewModelProvider,
      Provider<BoostController> mBoostControllerProvider,
      Provider<GalleryTutorialOverlayController> mGalleryTutorialOverlayControllerProvider,
      Provider<BannerAdReportController> mBannerAdReportControllerProvider,
      Provider<GalleryLottieAnimatorHolder> mGalleryLottieAnimatorHolderProvider,
      Provider<SmileResourcesProvider> mSmileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> mExtendedSlidingPanelListenerProvider,
      Provider<SharingButtonController> mSharingButtonControllerProvider,
      Provider<GalleryVerticalSwipesCriterion> mGalleryVerticalSwipesCriterionProvider,
      Provider<SnackHelper> mSnackHelperProvider,
      Provider<AnonSmilesCriterion> mAnonSmilesCriterionProvider,
      Provider<UserSmiledManager> mUserSmiledManagerProvider,
      Provider<ContentViewedTimeController> mContentViewedTimeControllerProvider,
      Provider<LastActionViewModel> mLastActionViewModelProvider,
      Provider<CaptchaBroadcastReceiver> mCaptchaBroadcastReceiverProvider,
      Provider<ContentViewedPositionController> mContentViewedPositionControllerProvider,
      Provider<SideTapController> mSideTapControllerProvider,
      Provider<TapInsteadSwipeCriterion> mTapInsteadSwipeCriterionProvider,
      Provider<TopForSubscribeCriterion> mTopForSubscribeCriterionProvider,
      Provider<InterstitialOnStartManager> mInterstitialOnStartManagerProvider,
      Provider<IntroViewController> mIntroViewControllerProvider,
      Provider<IntroManager> mIntroManagerProvider,
      Provider<LongIntroCriterion> mLongIntroCriterionProvider, Provider<Prefs> mPrefsProvider,
      Provider<IContentIdsSendingManager> mContentIdsManagerProvider,
      Provider<VerticalFeedCriterion> mVerticalFeedCriterionProvider,
      Provider<RecommendedFeedCriterion> mRecommendedFeedCriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> mAppFeaturesHelperProvider,
      Provider<NextElementSwipePresenter> mNextElementSwipePresenterProvider,
      Provider<GalleryAdsReplacer> mGalleryAdsReplacerProvider,
      Provider<PrefetchConfig> mPrefetchConfigProvider) {
    // Assignments follow parameter order. Because the fields are final, each provider stays fixed
    // for the lifetime of this injector.
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.toolbarLayoutProvider = toolbarLayoutProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.doubleBackPressedControllerProvider = doubleBackPressedControllerProvider;
    this.adapterItemsDelegateProvider = adapterItemsDelegateProvider;
    this.singlePlayerHolderProvider = singlePlayerHolderProvider;
    this.galleryAdapterItemsDelegateProvider = galleryAdapterItemsDelegateProvider;
    this.contentFilterProvider = contentFilterProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.nativeAdAnalyticsProvider = nativeAdAnalyticsProvider;
    this.contentProvider = contentProvider;
    this.contentDataProvider = contentDataProvider;
    this.itemsProvider = itemsProvider;
    this.itemsDataProvider = itemsDataProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
    this.scrollableChildViewHelperProvider = scrollableChildViewHelperProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.galleryContentLoadDispatcherProvider = galleryContentLoadDispatcherProvider;
    this.sharePopupViewControllerProvider = sharePopupViewControllerProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.gallerySnackViewerProvider = gallerySnackViewerProvider;
    this.nativeAdFactoryProvider = nativeAdFactoryProvider;
    this.galleryTagListenerProvider = galleryTagListenerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.galleryPagerLimiterProvider = galleryPagerLimiterProvider;
    this.unreadCountersManagerProvider = unreadCountersManagerProvider;
    this.extraElementItemsGalleryManagerProvider = extraElementItemsGalleryManagerProvider;
    this.nativeAdLoggerProvider = nativeAdLoggerProvider;
    this.mStateOrmRepositoryProvider = mStateOrmRepositoryProvider;
    this.mGalleryStateSaveIdProvider = mGalleryStateSaveIdProvider;
    this.frozenControllerProvider = frozenControllerProvider;
    this.mGalleryViewItemEventListenerProvider = mGalleryViewItemEventListenerProvider;
    this.mGalleryTrackingValueProvider = mGalleryTrackingValueProvider;
    this.contentRestoreCheckerProvider = contentRestoreCheckerProvider;
    this.mPageTransformerProvider = mPageTransformerProvider;
    this.mPagerScrollNotifierProvider = mPagerScrollNotifierProvider;
    this.mPageTransformNotifierProvider = mPageTransformNotifierProvider;
    // Like the other assignments, this copies a reference and does not resolve it. The controller
    // itself is first obtained during injectMembers.
    this.mTopSlidingPanelFragmentsControllerProvider = mTopSlidingPanelFragmentsControllerProvider;
    this.mNativeAdReportWatcherProvider = mNativeAdReportWatcherProvider;
    this.mWatchdogNativeAdManagerProvider = mWatchdogNativeAdManagerProvider;
    this.mGalleryItemStateControllerProvider = mGalleryItemStateControllerProvider;
    this.mPagerComponentsHolderProvider = mPagerComponentsHolderProvider;
    this.mCommentsEventsManagerProvider = mCommentsEventsManagerProvider;
    this.mBannerAdProvider = mBannerAdProvider;
    this.mTutorialsHelperProvider = mTutorialsHelperProvider;
    this.mAuthSessionManagerProvider = mAuthSessionManagerProvider;
    this.mTilingGalleryControllerProvider = mTilingGalleryControllerProvider;
    this.mInAppInviteNotificationsControllerProvider = mInAppInviteNotificationsControllerProvider;
    this.mGalleryUXStateControllerProvider = mGalleryUXStateControllerProvider;
    // A null here would not fail during injection. It would be copied into the fragment and fail
    // only when the fragment calls get() on it.
    this.mGalleryUXStateSlidingPanelHelperProvider = mGalleryUXStateSlidingPanelHelperProvider;
    this.mFrequencyStateDaoProvider = mFrequencyStateDaoProvider;
    this.mGalleryBlockedUserControllerProvider = mGalleryBlockedUserControllerProvider;
    this.mSaveContentViewModelProvider = mSaveContentViewModelProvider;
    this.mBoostControllerProvider = mBoostControllerProvider;
    this.mGalleryTutorialOverlayControllerProvider = mGalleryTutorialOverlayControllerProvider;
    this.mBannerAdReportControllerProvider = mBannerAdReportControllerProvider;
    this.mGalleryLottieAnimatorHolderProvider = mGalleryLottieAnimatorHolderProvider;
    this.mSmileResourcesProvider = mSmileResourcesProvider;
    this.mExtendedSlidingPanelListenerProvider = mExtendedSlidingPanelListenerProvider;
    this.mSharingButtonControllerProvider = mSharingButtonControllerProvider;
    this.mGalleryVerticalSwipesCriterionProvider = mGalleryVerticalSwipesCriterionProvider;
    this.mSnackHelperProvider = mSnackHelperProvider;
    this.mAnonSmilesCriterionProvider = mAnonSmilesCriterionProvider;
    this.mUserSmiledManagerProvider = mUserSmiledManagerProvider;
    this.mContentViewedTimeControllerProvider = mContentViewedTimeControllerProvider;
    this.mLastActionViewModelProvider = mLastActionViewModelProvider;
    this.mCaptchaBroadcastReceiverProvider = mCaptchaBroadcastReceiverProvider;
    this.mContentViewedPositionControllerProvider = mContentViewedPositionControllerProvider;
    this.mSideTapControllerProvider = mSideTapControllerProvider;
    this.mTapInsteadSwipeCriterionProvider = mTapInsteadSwipeCriterionProvider;
    this.mTopForSubscribeCriterionProvider = mTopForSubscribeCriterionProvider;
    this.mInterstitialOnStartManagerProvider = mInterstitialOnStartManagerProvider;
    this.mIntroViewControllerProvider = mIntroViewControllerProvider;
    this.mIntroManagerProvider = mIntroManagerProvider;
    this.mLongIntroCriterionProvider = mLongIntroCriterionProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mContentIdsManagerProvider = mContentIdsManagerProvider;
    this.mVerticalFeedCriterionProvider = mVerticalFeedCriterionProvider;
    this.mRecommendedFeedCriterionProvider = mRecommendedFeedCriterionProvider;
    this.mAppFeaturesHelperProvider = mAppFeaturesHelperProvider;
    this.mNextElementSwipePresenterProvider = mNextElementSwipePresenterProvider;
    this.mGalleryAdsReplacerProvider = mGalleryAdsReplacerProvider;
    // After this assignment every provider field is set. injectMembers can be called at once and
    // as many times as needed.
    this.mPrefetchConfigProvider = mPrefetchConfigProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the
   * injector typed only as MembersInjector<GalleryFragment>. Callers therefore depend on nothing
   * but injectMembers. It does no caching: each call builds a separate injector, although the
   * providers passed in may themselves be shared between injectors.
   */
  public static MembersInjector<GalleryFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<AdapterItemDelegate> adapterItemsDelegateProvider,
      Provider<SinglePlayerHolder> singlePlayerHolderProvider,
      Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> contentFilterProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<NativeAdAnalytics> nativeAdAnalyticsProvider,
      Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsDataProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider,
      Provider<SharePopupViewController> sharePopupViewControllerProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GallerySnackViewer> gallerySnackViewerProvider,
      Provider<NativeAdFactory> nativeAdFactoryProvider,
      Provider<GalleryTagListener> galleryTagListenerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PagerLimiter> galleryPagerLimiterProvider,
      Provider<IUnreadsManager> unreadCountersManagerProvider,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsGalleryManagerProvider,
      Provider<NativeAdLogger> nativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> mStateOrmRepositoryProvider,
      Provider<GalleryStateSaveIdProvider> mGalleryStateSaveIdProvider,
      Provider<FrozenController> frozenControllerProvider,
      Provider<GalleryViewItemEventListener> mGalleryViewItemEventListenerProvider,
      Provider<TrackingValueProvider> mGalleryTrackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> mPageTransformerProvider,
      Provider<PagerScrollNotifier> mPagerScrollNotifierProvider,
      Provider<PageTransformNotifier> mPageTransformNotifierProvider,
      Provider<TopSlidingPanelFragmentsController> mTopSlidingPanelFragmentsControllerProvider,
      Provider<NativeAdReportWatcher> mNativeAdReportWatcherProvider,
      Provider<WatchdogNativeAdManager> mWatchdogNativeAdManagerProvider,
      Provider<GalleryItemStateController> mGalleryItemStateControllerProvider,
      Provider<PagerComponentsHolder> mPagerComponentsHolderProvider,
      Provider<CommentsEventsManager> mCommentsEventsManagerProvider,
      Provider<BannerAdProvider> mBannerAdProvider, Provider<TutorialsHelper> mTutorialsHelperProvider,
      Provider<AuthSessionManager> mAuthSessionManagerProvider,
      Provider<TilingGalleryController> mTilingGalleryControllerProvider,
      Provider<InAppInviteNotificationsController> mInAppInviteNotificationsControllerProvider,
      Provider<GalleryUXStateController> mGalleryUXStateControllerProvider,
      Provider<GalleryUXStateSlidingPanelHelper> mGalleryUXStateSlidingPanelHelperProvider,
      Provider<FrequencyStateDao> mFrequencyStateDaoProvider,
      Provider<GalleryBlockedUserController> mGalleryBlockedUserControllerProvider,
      Provider<SaveContentViewModel> mSaveContentViewModelProvider,
      Provider<BoostController> mBoostControllerProvider,
      Provider<GalleryTutorialOverlayController> mGalleryTutorialOverlayControllerProvider,
      Provider<BannerAdReportController> mBannerAdReportControllerProvider,
      Provider<GalleryLottieAnimatorHolder> mGalleryLottieAnimatorHolderProvider,
      Provider<SmileResourcesProvider> mSmileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> mExtendedSlidingPanelListenerProvider,
      Provider<SharingButtonController> mSharingButtonControllerProvider,
      Provider<GalleryVerticalSwipesCriterion> mGalleryVerticalSwipesCriterionProvider,
      Provider<SnackHelper> mSnackHelperProvider,
      Provider<AnonSmilesCriterion> mAnonSmilesCriterionProvider,
      Provider<UserSmiledManager> mUserSmiledManagerProvider,
      Provider<ContentViewedTimeController> mContentViewedTimeControllerProvider,
      Provider<LastActionViewModel> mLastActionViewModelProvider,
      Provider<CaptchaBroadcastReceiver> mCaptchaBroadcastReceiverProvider,
      Provider<ContentViewedPositionController> mContentViewedPositionControllerProvider,
      Provider<SideTapController> mSideTapControllerProvider,
      Provider<TapInsteadSwipeCriterion> mTapInsteadSwipeCriterionProvider,
      Provider<TopForSubscribeCriterion> mTopForSubscribeCriterionProvider,
      Provider<InterstitialOnStartManager> mInterstitialOnStartManagerProvider,
      Provider<IntroViewController> mIntroViewControllerProvider,
      Provider<IntroManager> mIntroManagerProvider,
      Provider<LongIntroCriterion> mLongIntroCriterionProvider, Provider<Prefs> mPrefsProvider,
      Provider<IContentIdsSendingManager> mContentIdsManagerProvider,
      Provider<VerticalFeedCriterion> mVerticalFeedCriterionProvider,
      Provider<RecommendedFeedCriterion> mRecommendedFeedCriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> mAppFeaturesHelperProvider,
      Provider<NextElementSwipePresenter> mNextElementSwipePresenterProvider,
      Provider<GalleryAdsReplacer> mGalleryAdsReplacerProvider,
      Provider<PrefetchConfig> mPrefetchConfigProvider) {
    // Arguments are forwarded positionally in the same order as the constructor parameters. A new
    // dependency has to be added at the same position in the field list, the constructor, this
    // call and injectMembers to stay wired to its field.
    return new GalleryFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, adapterItemsDelegateProvider, singlePlayerHolderProvider, galleryAdapterItemsDelegateProvider, contentFilterProvider, innerAnalyticProvider, nativeAdAnalyticsProvider, contentProvider, contentDataProvider, itemsProvider, itemsDataProvider, keyboardControllerProvider, shareControllerProvider, profileUpdateHelperProvider, scrollableChildViewHelperProvider, overlayControllerProvider, viewModelFactoryProvider, galleryContentLoadDispatcherProvider, sharePopupViewControllerProvider, menuCacheRepositoryProvider, gallerySnackViewerProvider, nativeAdFactoryProvider, galleryTagListenerProvider, rootNavigationControllerProvider, galleryPagerLimiterProvider, unreadCountersManagerProvider, extraElementItemsGalleryManagerProvider, nativeAdLoggerProvider, mStateOrmRepositoryProvider, mGalleryStateSaveIdProvider, frozenControllerProvider, mGalleryViewItemEventListenerProvider, mGalleryTrackingValueProvider, contentRestoreCheckerProvider, mPageTransformerProvider, mPagerScrollNotifierProvider, mPageTransformNotifierProvider, mTopSlidingPanelFragmentsControllerProvider, mNativeAdReportWatcherProvider, mWatchdogNativeAdManagerProvider, mGalleryItemStateControllerProvider, mPagerComponentsHolderProvider, mCommentsEventsManagerProvider, mBannerAdProvider, mTutorialsHelperProvider, mAuthSessionManagerProvider, mTilingGalleryControllerProvider, mInAppInviteNotificationsControllerProvider, mGalleryUXStateControllerProvider, mGalleryUXStateSlidingPanelHelperProvider, mFrequencyStateDaoProvider, mGalleryBlockedUserControllerProvider, mSaveContentViewModelProvider, mBoostControllerProvider, mGalleryTutorialOverlayControllerProvider, mBannerAdReportControllerProvider, mGalleryLottieAnimatorHolderProvider, mSmileResourcesProvider, mExtendedSlidingPanelListenerProvider, mSharingButtonControllerProvider, mGalleryVerticalSwipesCriterionProvider, mSnackHelperProvider, mAnonSmilesCriterionProvider, mUserSmiledManagerProvider, mContentViewedTimeControllerProvider, mLastActionViewModelProvider, mCaptchaBroadcastReceiverProvider, mContentViewedPositionControllerProvider, mSideTapControllerProvider, mTapInsteadSwipeCriterionProvider, mTopForSubscribeCriterionProvider, mInterstitialOnStartManagerProvider, mIntroViewControllerProvider, mIntroManagerProvider, mLongIntroCriterionProvider, mPrefsProvider, mContentIdsManagerProvider, mVerticalFeedCriterionProvider, mRecommendedFeedCriterionProvider, mAppFeaturesHelperProvider, mNextElementSwipePresenterProvider, mGalleryAdsReplacerProvider, mPrefetchConfigProvider);
  }

  /**
   * Calls get() on each stored provider exactly once per call and writes the result into the
   * instance, line by line in the order shown. Nothing here checks the instance for null or guards
   * against repeated calls: a second call resolves every provider again and overwrites each field.
   * If any get() throws, the exception propagates, earlier fields keep their new values and later
   * fields are left as they were.
   */
  @Override
  public void injectMembers(GalleryFragment instance) {
    // The two toolbar setters run first, then the six menu setters, so values handled by other
    // injectors are in place before any field specific to GalleryFragment is written.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // These six calls go to MenuFragment_MembersInjector's static setters, which accept this
    // GalleryFragment instance directly.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    // Passes the Integer exactly as returned by toolbarLayoutProvider.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
    // First of this class's own setters. It fills mAdapterItemsDelegate; two lines below, a
    // different setter fills adapterItemsDelegate from a different provider.
    injectMAdapterItemsDelegate(instance, adapterItemsDelegateProvider.get());
    injectMSinglePlayerHolder(instance, singlePlayerHolderProvider.get());
    injectMGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegateProvider.get());
    // The filter is written before the content and items objects on the following lines.
    injectMContentFilter(instance, contentFilterProvider.get());
    injectMInnerAnalytic(instance, innerAnalyticProvider.get());
    injectMNativeAdAnalytics(instance, nativeAdAnalyticsProvider.get());
    // The four content and items objects are resolved separately and assigned in sequence:
    // provider, data, items provider, items data.
    injectMContentProvider(instance, contentProvider.get());
    injectMContentData(instance, contentDataProvider.get());
    injectMItemsProvider(instance, itemsProvider.get());
    injectMItemsData(instance, itemsDataProvider.get());
    injectMKeyboardController(instance, keyboardControllerProvider.get());
    injectMShareController(instance, shareControllerProvider.get());
    injectMProfileUpdateHelper(instance, profileUpdateHelperProvider.get());
    injectMScrollableChildViewHelper(instance, scrollableChildViewHelperProvider.get());
    injectMOverlayController(instance, overlayControllerProvider.get());
    // Only the factory is injected here; the two view models written further down come from their
    // own providers rather than from this factory.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMGalleryContentLoadDispatcher(instance, galleryContentLoadDispatcherProvider.get());
    injectMSharePopupViewController(instance, sharePopupViewControllerProvider.get());
    injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    injectMGallerySnackViewer(instance, gallerySnackViewerProvider.get());
    injectMNativeAdFactory(instance, nativeAdFactoryProvider.get());
    injectMGalleryTagListener(instance, galleryTagListenerProvider.get());
    injectMRootNavigationController(instance, rootNavigationControllerProvider.get());
    injectMGalleryPagerLimiter(instance, galleryPagerLimiterProvider.get());
    // The IUnreadsManager value goes into the field unreadsManager.
    injectMUnreadCountersManager(instance, unreadCountersManagerProvider.get());
    injectMExtraElementItemsGalleryManager(instance, extraElementItemsGalleryManagerProvider.get());
    injectMNativeAdLogger(instance, nativeAdLoggerProvider.get());
    // The state repository and the save id provider are written back to back, each from its own
    // binding.
    injectMStateOrmRepository(instance, mStateOrmRepositoryProvider.get());
    injectMGalleryStateSaveIdProvider(instance, mGalleryStateSaveIdProvider.get());
    injectMFrozenController(instance, frozenControllerProvider.get());
    injectMGalleryViewItemEventListener(instance, mGalleryViewItemEventListenerProvider.get());
    injectMGalleryTrackingValueProvider(instance, mGalleryTrackingValueProvider.get());
    injectMContentRestoreChecker(instance, contentRestoreCheckerProvider.get());
    // The page transformer and the two pager notifiers are resolved in consecutive calls,
    // transformer first.
    injectMPageTransformer(instance, mPageTransformerProvider.get());
    injectMPagerScrollNotifier(instance, mPagerScrollNotifierProvider.get());
    injectMPageTransformNotifier(instance, mPageTransformNotifierProvider.get());
    injectMTopSlidingPanelFragmentsController(instance, mTopSlidingPanelFragmentsControllerProvider.get());
    injectMNativeAdReportWatcher(instance, mNativeAdReportWatcherProvider.get());
    injectMWatchdogNativeAdManager(instance, mWatchdogNativeAdManagerProvider.get());
    injectMGalleryItemStateController(instance, mGalleryItemStateControllerProvider.get());
    injectMPagerComponentsHolder(instance, mPagerComponentsHolderProvider.get());
    injectMCommentsEventsManager(instance, mCommentsEventsManagerProvider.get());
    // Resolves a BannerAdProvider and stores the object, not a Provider, in bannerAdProvider.
    injectMBannerAdProvider(instance, mBannerAdProvider.get());
    injectMTutorialsHelper(instance, mTutorialsHelperProvider.get());
    injectMAuthSessionManager(instance, mAuthSessionManagerProvider.get());
    injectMTilingGalleryController(instance, mTilingGalleryControllerProvider.get());
    injectMInAppInviteNotificationsController(instance, mInAppInviteNotificationsControllerProvider.get());
    injectMGalleryUXStateController(instance, mGalleryUXStateControllerProvider.get());
    // The only line without get(): the fragment receives the Provider itself. Creating the helper
    // is deferred until the fragment asks for it, and each later get() follows that binding's
    // scope, so it may return a new object or the same one.
    injectMGalleryUXStateSlidingPanelHelperProvider(instance, mGalleryUXStateSlidingPanelHelperProvider);
    injectMFrequencyStateDao(instance, mFrequencyStateDaoProvider.get());
    injectMGalleryBlockedUserController(instance, mGalleryBlockedUserControllerProvider.get());
    // The SaveContentViewModel comes straight from its provider rather than from the view model
    // factory injected earlier.
    injectMSaveContentViewModel(instance, mSaveContentViewModelProvider.get());
    injectMBoostController(instance, mBoostControllerProvider.get());
    injectMGalleryTutorialOverlayController(instance, mGalleryTutorialOverlayControllerProvider.get());
    injectMBannerAdReportController(instance, mBannerAdReportControllerProvider.get());
    injectMGalleryLottieAnimatorHolder(instance, mGalleryLottieAnimatorHolderProvider.get());
    injectMSmileResourcesProvider(instance, mSmileResourcesProvider.get());
    injectMExtendedSlidingPanelListener(instance, mExtendedSlidingPanelListenerProvider.get());
    injectMSharingButtonController(instance, mSharingButtonControllerProvider.get());
    injectMGalleryVerticalSwipesCriterion(instance, mGalleryVerticalSwipesCriterionProvider.get());
    // SnackHelper is written to snackHelper, a separate field from snackViewer, which was set
    // earlier.
    injectMSnackHelper(instance, mSnackHelperProvider.get());
    injectMAnonSmilesCriterion(instance, mAnonSmilesCriterionProvider.get());
    injectMUserSmiledManager(instance, mUserSmiledManagerProvider.get());
    injectMContentViewedTimeController(instance, mContentViewedTimeControllerProvider.get());
    // The LastActionViewModel also comes straight from its provider rather than from the view
    // model factory.
    injectMLastActionViewModel(instance, mLastActionViewModelProvider.get());
    // Assigns the receiver only; this method registers nothing.
    injectMCaptchaBroadcastReceiver(instance, mCaptchaBroadcastReceiverProvider.get());
    injectMContentViewedPositionController(instance, mContentViewedPositionControllerProvider.get());
    injectMSideTapController(instance, mSideTapControllerProvider.get());
    injectMTapInsteadSwipeCriterion(instance, mTapInsteadSwipeCriterionProvider.get());
    injectMTopForSubscribeCriterion(instance, mTopForSubscribeCriterionProvider.get());
    injectMInterstitialOnStartManager(instance, mInterstitialOnStartManagerProvider.get());
    injectMIntroViewController(instance, mIntroViewControllerProvider.get());
    injectMIntroManager(instance, mIntroManagerProvider.get());
    injectMLongIntroCriterion(instance, mLongIntroCriterionProvider.get());
    // Prefs is resolved near the end, after all tutorial, intro and criterion objects before it.
    injectMPrefs(instance, mPrefsProvider.get());
    injectMContentIdsManager(instance, mContentIdsManagerProvider.get());
    injectMVerticalFeedCriterion(instance, mVerticalFeedCriterionProvider.get());
    injectMRecommendedFeedCriterion(instance, mRecommendedFeedCriterionProvider.get());
    injectMAppFeaturesHelper(instance, mAppFeaturesHelperProvider.get());
    injectMNextElementSwipePresenter(instance, mNextElementSwipePresenterProvider.get());
    injectMGalleryAdsReplacer(instance, mGalleryAdsReplacerProvider.get());
    // Last assignment. Only once this call returns can the fragment rely on every field listed
    // above being set.
    injectMPrefetchConfig(instance, mPrefetchConfigProvider.get());
  }

  /**
   * Public and static so that other code, for example a test, can set this one field without
   * building the full injector. It assigns without any check, so a null is stored as given and any
   * earlier value is overwritten. The setters are listed alphabetically; the order in which fields
   * are actually written is set by injectMembers alone. This one targets the field
   * mAdapterItemsDelegate.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mAdapterItemsDelegate")
  public static void injectMAdapterItemsDelegate(GalleryFragment instance,
      AdapterItemDelegate mAdapterItemsDelegate) {
    instance.mAdapterItemsDelegate = mAdapterItemsDelegate;
  }

  /**
   * Writes the fragment field anonSmilesCriterion. Because the assignment is direct, that field
   * cannot be private.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mAnonSmilesCriterion")
  public static void injectMAnonSmilesCriterion(GalleryFragment instance,
      AnonSmilesCriterion mAnonSmilesCriterion) {
    instance.anonSmilesCriterion = mAnonSmilesCriterion;
  }

  /**
   * Writes the fragment field appFeaturesHelper, filled from mAppFeaturesHelperProvider near the
   * end of injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mAppFeaturesHelper")
  public static void injectMAppFeaturesHelper(GalleryFragment instance,
      GarlaVelAppFeaturesHelper mAppFeaturesHelper) {
    instance.appFeaturesHelper = mAppFeaturesHelper;
  }

  /**
   * Writes authSessionManager. It is injected between the tutorials helper and the tiling gallery
   * controller.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mAuthSessionManager")
  public static void injectMAuthSessionManager(GalleryFragment instance,
      AuthSessionManager mAuthSessionManager) {
    instance.authSessionManager = mAuthSessionManager;
  }

  /**
   * Writes bannerAdProvider. The argument is the object returned by mBannerAdProvider.get(), not
   * that provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mBannerAdProvider")
  public static void injectMBannerAdProvider(GalleryFragment instance,
      BannerAdProvider mBannerAdProvider) {
    instance.bannerAdProvider = mBannerAdProvider;
  }

  /**
   * Writes bannerAdReportController, filled after the tutorial overlay controller during
   * injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mBannerAdReportController")
  public static void injectMBannerAdReportController(GalleryFragment instance,
      BannerAdReportController mBannerAdReportController) {
    instance.bannerAdReportController = mBannerAdReportController;
  }

  /**
   * Writes boostController with the value passed in, replacing whatever it held before.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mBoostController")
  public static void injectMBoostController(GalleryFragment instance,
      BoostController mBoostController) {
    instance.boostController = mBoostController;
  }

  /**
   * Writes captchaBroadcastReceiver. Registering the receiver is left to the fragment.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mCaptchaBroadcastReceiver")
  public static void injectMCaptchaBroadcastReceiver(GalleryFragment instance,
      CaptchaBroadcastReceiver mCaptchaBroadcastReceiver) {
    instance.captchaBroadcastReceiver = mCaptchaBroadcastReceiver;
  }

  /**
   * Writes commentsEventsManager, filled just before the banner ad provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mCommentsEventsManager")
  public static void injectMCommentsEventsManager(GalleryFragment instance,
      CommentsEventsManager mCommentsEventsManager) {
    instance.commentsEventsManager = mCommentsEventsManager;
  }

  /**
   * Writes contentData. It is filled immediately after contentProvider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mContentData")
  public static void injectMContentData(GalleryFragment instance,
      GalleryContentData mContentData) {
    instance.contentData = mContentData;
  }

  /**
   * Only a filter parameterised on GarlaVel fits here, matching the provider type held by this
   * injector.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mContentFilter")
  public static void injectMContentFilter(GalleryFragment instance,
      ContentFilter<GarlaVel> mContentFilter) {
    // Writes the field contentFilter, the fourth of this class's own setters called by
    // injectMembers.
    instance.contentFilter = mContentFilter;
  }

  /**
   * Writes contentIdsSendingManager. The parameter is typed by the interface, so any
   * implementation can be stored.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mContentIdsManager")
  public static void injectMContentIdsManager(GalleryFragment instance,
      IContentIdsSendingManager mContentIdsManager) {
    instance.contentIdsSendingManager = mContentIdsManager;
  }

  /**
   * Writes contentProvider with the GalleryContentProvider object resolved from the field of the
   * same name.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mContentProvider")
  public static void injectMContentProvider(GalleryFragment instance,
      GalleryContentProvider mContentProvider) {
    instance.contentProvider = mContentProvider;
  }

  /**
   * Writes contentRestoreChecker, filled right after the tracking value provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mContentRestoreChecker")
  public static void injectMContentRestoreChecker(GalleryFragment instance,
      ContentRestoreChecker mContentRestoreChecker) {
    instance.contentRestoreChecker = mContentRestoreChecker;
  }

  /**
   * Writes viewedPositionController, a shorter name than the setter's.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mContentViewedPositionController")
  public static void injectMContentViewedPositionController(GalleryFragment instance,
      ContentViewedPositionController mContentViewedPositionController) {
    instance.viewedPositionController = mContentViewedPositionController;
  }

  /**
   * Writes viewedTimeController. Note it differs from the setter name, as with the position
   * controller.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mContentViewedTimeController")
  public static void injectMContentViewedTimeController(GalleryFragment instance,
      ContentViewedTimeController mContentViewedTimeController) {
    instance.viewedTimeController = mContentViewedTimeController;
  }

  /**
   * Writes slidingPanelListener with an ExtendedSlidingPanelListener.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mExtendedSlidingPanelListener")
  public static void injectMExtendedSlidingPanelListener(GalleryFragment instance,
      ExtendedSlidingPanelListener mExtendedSlidingPanelListener) {
    instance.slidingPanelListener = mExtendedSlidingPanelListener;
  }

  /**
   * Writes extraElementItemsManager, typed by ExtraElementItemsManagerInterface.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mExtraElementItemsGalleryManager")
  public static void injectMExtraElementItemsGalleryManager(GalleryFragment instance,
      ExtraElementItemsManagerInterface mExtraElementItemsGalleryManager) {
    instance.extraElementItemsManager = mExtraElementItemsGalleryManager;
  }

  /**
   * Writes frequencyStateDao, filled right after the UX state sliding panel helper provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mFrequencyStateDao")
  public static void injectMFrequencyStateDao(GalleryFragment instance,
      FrequencyStateDao mFrequencyStateDao) {
    instance.frequencyStateDao = mFrequencyStateDao;
  }

  /**
   * Writes frozenController, which comes after the state save id provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mFrozenController")
  public static void injectMFrozenController(GalleryFragment instance,
      FrozenController mFrozenController) {
    instance.frozenController = mFrozenController;
  }

  /**
   * Writes adapterItemsDelegate, which differs from mAdapterItemsDelegate set by
   * injectMAdapterItemsDelegate.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryAdapterItemsDelegate")
  public static void injectMGalleryAdapterItemsDelegate(GalleryFragment instance,
      GalleryAdapterItemsDelegate mGalleryAdapterItemsDelegate) {
    instance.adapterItemsDelegate = mGalleryAdapterItemsDelegate;
  }

  /**
   * Writes adsReplacer. It is the second-to-last field filled by injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryAdsReplacer")
  public static void injectMGalleryAdsReplacer(GalleryFragment instance,
      GalleryAdsReplacer mGalleryAdsReplacer) {
    instance.adsReplacer = mGalleryAdsReplacer;
  }

  /**
   * Writes blockedUserController, filled right after the frequency state DAO.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryBlockedUserController")
  public static void injectMGalleryBlockedUserController(GalleryFragment instance,
      GalleryBlockedUserController mGalleryBlockedUserController) {
    instance.blockedUserController = mGalleryBlockedUserController;
  }

  /**
   * Writes contentLoadDispatcher, filled directly after the view model factory.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryContentLoadDispatcher")
  public static void injectMGalleryContentLoadDispatcher(GalleryFragment instance,
      GalleryContentLoadDispatcher mGalleryContentLoadDispatcher) {
    instance.contentLoadDispatcher = mGalleryContentLoadDispatcher;
  }

  /**
   * Writes galleryItemStateController with the value resolved after the watchdog native ad
   * manager.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryItemStateController")
  public static void injectMGalleryItemStateController(GalleryFragment instance,
      GalleryItemStateController mGalleryItemStateController) {
    instance.galleryItemStateController = mGalleryItemStateController;
  }

  /**
   * Writes lottieAnimatorHolder, filled after the banner ad report controller.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryLottieAnimatorHolder")
  public static void injectMGalleryLottieAnimatorHolder(GalleryFragment instance,
      GalleryLottieAnimatorHolder mGalleryLottieAnimatorHolder) {
    instance.lottieAnimatorHolder = mGalleryLottieAnimatorHolder;
  }

  /**
   * Writes pagerLimiter from galleryPagerLimiterProvider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryPagerLimiter")
  public static void injectMGalleryPagerLimiter(GalleryFragment instance,
      PagerLimiter mGalleryPagerLimiter) {
    instance.pagerLimiter = mGalleryPagerLimiter;
  }

  /**
   * Writes snackViewer, which differs from the snackHelper field set by injectMSnackHelper.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGallerySnackViewer")
  public static void injectMGallerySnackViewer(GalleryFragment instance,
      GallerySnackViewer mGallerySnackViewer) {
    instance.snackViewer = mGallerySnackViewer;
  }

  /**
   * Writes stateSaveIdProvider. The argument is the object resolved from
   * mGalleryStateSaveIdProvider, not that provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryStateSaveIdProvider")
  public static void injectMGalleryStateSaveIdProvider(GalleryFragment instance,
      GalleryStateSaveIdProvider mGalleryStateSaveIdProvider) {
    instance.stateSaveIdProvider = mGalleryStateSaveIdProvider;
  }

  /**
   * Writes tagListener with the GalleryTagListener passed in.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryTagListener")
  public static void injectMGalleryTagListener(GalleryFragment instance,
      GalleryTagListener mGalleryTagListener) {
    instance.tagListener = mGalleryTagListener;
  }

  /**
   * Writes trackingValueProvider with a TrackingValueProvider object, not a javax.inject Provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryTrackingValueProvider")
  public static void injectMGalleryTrackingValueProvider(GalleryFragment instance,
      TrackingValueProvider mGalleryTrackingValueProvider) {
    instance.trackingValueProvider = mGalleryTrackingValueProvider;
  }

  /**
   * Writes tutorialOverlayController, a separate field from tutorialsHelper.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryTutorialOverlayController")
  public static void injectMGalleryTutorialOverlayController(GalleryFragment instance,
      GalleryTutorialOverlayController mGalleryTutorialOverlayController) {
    instance.tutorialOverlayController = mGalleryTutorialOverlayController;
  }

  /**
   * Writes uxStateController. The matching sliding panel helper is delivered as a Provider by the
   * next setter.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryUXStateController")
  public static void injectMGalleryUXStateController(GalleryFragment instance,
      GalleryUXStateController mGalleryUXStateController) {
    instance.uxStateController = mGalleryUXStateController;
  }

  /**
   * Unlike the other setters, this one takes and stores a javax.inject Provider. The fragment
   * field uxStateSlidingPanelHelperProvider therefore holds a factory that the fragment must call
   * get() on to obtain a helper, and null is passed through without any check.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryUXStateSlidingPanelHelperProvider")
  public static void injectMGalleryUXStateSlidingPanelHelperProvider(GalleryFragment instance,
      Provider<GalleryUXStateSlidingPanelHelper> mGalleryUXStateSlidingPanelHelperProvider) {
    instance.uxStateSlidingPanelHelperProvider = mGalleryUXStateSlidingPanelHelperProvider;
  }

  /**
   * Writes verticalSwipesCriterion, filled after the sharing button controller.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryVerticalSwipesCriterion")
  public static void injectMGalleryVerticalSwipesCriterion(GalleryFragment instance,
      GalleryVerticalSwipesCriterion mGalleryVerticalSwipesCriterion) {
    instance.verticalSwipesCriterion = mGalleryVerticalSwipesCriterion;
  }

  /**
   * Writes viewItemEventListener with the listener passed in.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mGalleryViewItemEventListener")
  public static void injectMGalleryViewItemEventListener(GalleryFragment instance,
      GalleryViewItemEventListener mGalleryViewItemEventListener) {
    instance.viewItemEventListener = mGalleryViewItemEventListener;
  }

  /**
   * Writes inAppInviteController, a shorter name than the setter's.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mInAppInviteNotificationsController")
  public static void injectMInAppInviteNotificationsController(GalleryFragment instance,
      InAppInviteNotificationsController mInAppInviteNotificationsController) {
    instance.inAppInviteController = mInAppInviteNotificationsController;
  }

  /**
   * Writes innerAnalytic, filled right after the content filter.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mInnerAnalytic")
  public static void injectMInnerAnalytic(GalleryFragment instance, InnerAnalytic mInnerAnalytic) {
    instance.innerAnalytic = mInnerAnalytic;
  }

  /**
   * Writes interstitialOnStartManager. It is resolved after the top-for-subscribe criterion and
   * before the intro objects.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mInterstitialOnStartManager")
  public static void injectMInterstitialOnStartManager(GalleryFragment instance,
      InterstitialOnStartManager mInterstitialOnStartManager) {
    instance.interstitialOnStartManager = mInterstitialOnStartManager;
  }

  /**
   * Writes introManager, filled immediately after introViewController.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mIntroManager")
  public static void injectMIntroManager(GalleryFragment instance, IntroManager mIntroManager) {
    instance.introManager = mIntroManager;
  }

  /**
   * Writes introViewController, the first of the two intro fields in injection order.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mIntroViewController")
  public static void injectMIntroViewController(GalleryFragment instance,
      IntroViewController mIntroViewController) {
    instance.introViewController = mIntroViewController;
  }

  /**
   * Writes itemsData, the last of the four content and items fields.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mItemsData")
  public static void injectMItemsData(GalleryFragment instance, GalleryItemsData mItemsData) {
    instance.itemsData = mItemsData;
  }

  /**
   * Writes itemsProvider with a GalleryItemsProvider object.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mItemsProvider")
  public static void injectMItemsProvider(GalleryFragment instance,
      GalleryItemsProvider mItemsProvider) {
    instance.itemsProvider = mItemsProvider;
  }

  /**
   * Writes keyboardController with the value passed in.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mKeyboardController")
  public static void injectMKeyboardController(GalleryFragment instance,
      KeyboardController mKeyboardController) {
    instance.keyboardController = mKeyboardController;
  }

  /**
   * Writes lastActionViewModel with the object from its own provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mLastActionViewModel")
  public static void injectMLastActionViewModel(GalleryFragment instance,
      LastActionViewModel mLastActionViewModel) {
    instance.lastActionViewModel = mLastActionViewModel;
  }

  /**
   * Writes longIntroCriterion, filled just before prefs.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mLongIntroCriterion")
  public static void injectMLongIntroCriterion(GalleryFragment instance,
      LongIntroCriterion mLongIntroCriterion) {
    instance.longIntroCriterion = mLongIntroCriterion;
  }

  /**
   * Writes menuCacheRepository, which is filled after the share popup controller.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mMenuCacheRepository")
  public static void injectMMenuCacheRepository(GalleryFragment instance,
      MenuCacheRepository mMenuCacheRepository) {
    instance.menuCacheRepository = mMenuCacheRepository;
  }

  /**
   * Writes nativeAdAnalytics, filled right after innerAnalytic.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mNativeAdAnalytics")
  public static void injectMNativeAdAnalytics(GalleryFragment instance,
      NativeAdAnalytics mNativeAdAnalytics) {
    instance.nativeAdAnalytics = mNativeAdAnalytics;
  }

  /**
   * Writes nativeAdFactory, which is resolved after the snack viewer.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mNativeAdFactory")
  public static void injectMNativeAdFactory(GalleryFragment instance,
      NativeAdFactory mNativeAdFactory) {
    instance.nativeAdFactory = mNativeAdFactory;
  }

  /**
   * Writes nativeAdLogger, filled right before the state repository.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mNativeAdLogger")
  public static void injectMNativeAdLogger(GalleryFragment instance,
      NativeAdLogger mNativeAdLogger) {
    instance.nativeAdLogger = mNativeAdLogger;
  }

  /**
   * Writes nativeAdReportWatcher with the value passed in.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mNativeAdReportWatcher")
  public static void injectMNativeAdReportWatcher(GalleryFragment instance,
      NativeAdReportWatcher mNativeAdReportWatcher) {
    instance.nativeAdReportWatcher = mNativeAdReportWatcher;
  }

  /**
   * Writes nextElementSwipePresenter, filled after the app features helper.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mNextElementSwipePresenter")
  public static void injectMNextElementSwipePresenter(GalleryFragment instance,
      NextElementSwipePresenter mNextElementSwipePresenter) {
    instance.nextElementSwipePresenter = mNextElementSwipePresenter;
  }

  /**
   * Writes overlayController, filled just before the view model factory.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mOverlayController")
  public static void injectMOverlayController(GalleryFragment instance,
      OverlayController mOverlayController) {
    instance.overlayController = mOverlayController;
  }

  /**
   * Writes pageTransformNotifier, the third of the pager transform and scroll objects.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mPageTransformNotifier")
  public static void injectMPageTransformNotifier(GalleryFragment instance,
      PageTransformNotifier mPageTransformNotifier) {
    instance.pageTransformNotifier = mPageTransformNotifier;
  }

  /**
   * Writes pageTransformer with a GalleryPageTransformer.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mPageTransformer")
  public static void injectMPageTransformer(GalleryFragment instance,
      GalleryPageTransformer mPageTransformer) {
    instance.pageTransformer = mPageTransformer;
  }

  /**
   * Writes pagerComponentsHolder, filled after the gallery item state controller.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mPagerComponentsHolder")
  public static void injectMPagerComponentsHolder(GalleryFragment instance,
      PagerComponentsHolder mPagerComponentsHolder) {
    instance.pagerComponentsHolder = mPagerComponentsHolder;
  }

  /**
   * Writes pagerScrollNotifier, filled between the page transformer and the transform notifier.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mPagerScrollNotifier")
  public static void injectMPagerScrollNotifier(GalleryFragment instance,
      PagerScrollNotifier mPagerScrollNotifier) {
    instance.pagerScrollNotifier = mPagerScrollNotifier;
  }

  /**
   * Writes prefetchConfig. This is the final assignment made by injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mPrefetchConfig")
  public static void injectMPrefetchConfig(GalleryFragment instance, PrefetchConfig mPrefetchConfig) {
    instance.prefetchConfig = mPrefetchConfig;
  }

  /**
   * Writes prefs with the Prefs passed in.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mPrefs")
  public static void injectMPrefs(GalleryFragment instance, Prefs mPrefs) {
    instance.prefs = mPrefs;
  }

  /**
   * Writes profileUpdateHelper, filled after shareController.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mProfileUpdateHelper")
  public static void injectMProfileUpdateHelper(GalleryFragment instance,
      ProfileUpdateHelper mProfileUpdateHelper) {
    instance.profileUpdateHelper = mProfileUpdateHelper;
  }

  /**
   * Writes recommendedFeedCriterion, filled right after the vertical feed criterion.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mRecommendedFeedCriterion")
  public static void injectMRecommendedFeedCriterion(GalleryFragment instance,
      RecommendedFeedCriterion mRecommendedFeedCriterion) {
    instance.recommendedFeedCriterion = mRecommendedFeedCriterion;
  }

  /**
   * Writes rootNavigationController. This is a different field from the NavigationControllerProxy
   * that the menu setter fills.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mRootNavigationController")
  public static void injectMRootNavigationController(GalleryFragment instance,
      RootNavigationController mRootNavigationController) {
    instance.rootNavigationController = mRootNavigationController;
  }

  /**
   * Writes saveContentViewModel with the instance from its own provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mSaveContentViewModel")
  public static void injectMSaveContentViewModel(GalleryFragment instance,
      SaveContentViewModel mSaveContentViewModel) {
    instance.saveContentViewModel = mSaveContentViewModel;
  }

  /**
   * Writes scrollableChildViewHelper with the helper passed in.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mScrollableChildViewHelper")
  public static void injectMScrollableChildViewHelper(GalleryFragment instance,
      GalleryScrollableChildViewHelper mScrollableChildViewHelper) {
    instance.scrollableChildViewHelper = mScrollableChildViewHelper;
  }

  /**
   * Writes shareController. The share popup controller is filled into sharePopupController later.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mShareController")
  public static void injectMShareController(GalleryFragment instance,
      ShareController mShareController) {
    instance.shareController = mShareController;
  }

  /**
   * Writes sharePopupController, a shorter name than the setter's.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mSharePopupViewController")
  public static void injectMSharePopupViewController(GalleryFragment instance,
      SharePopupViewController mSharePopupViewController) {
    instance.sharePopupController = mSharePopupViewController;
  }

  /**
   * Writes sharingButtonController, filled after the sliding panel listener.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mSharingButtonController")
  public static void injectMSharingButtonController(GalleryFragment instance,
      SharingButtonController mSharingButtonController) {
    instance.sharingButtonController = mSharingButtonController;
  }

  /**
   * Writes sideTapController, filled just before the tap-instead-swipe criterion.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mSideTapController")
  public static void injectMSideTapController(GalleryFragment instance,
      SideTapController mSideTapController) {
    instance.sideTapController = mSideTapController;
  }

  /**
   * Writes singlePlayerHolder with the holder passed in.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mSinglePlayerHolder")
  public static void injectMSinglePlayerHolder(GalleryFragment instance,
      SinglePlayerHolder mSinglePlayerHolder) {
    instance.singlePlayerHolder = mSinglePlayerHolder;
  }

  /**
   * Writes smileResourcesProvider with a SmileResourcesProvider object, not a javax.inject
   * Provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mSmileResourcesProvider")
  public static void injectMSmileResourcesProvider(GalleryFragment instance,
      SmileResourcesProvider mSmileResourcesProvider) {
    instance.smileResourcesProvider = mSmileResourcesProvider;
  }

  /**
   * Writes snackHelper with the value passed in.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mSnackHelper")
  public static void injectMSnackHelper(GalleryFragment instance, SnackHelper mSnackHelper) {
    instance.snackHelper = mSnackHelper;
  }

  /**
   * Writes stateRepository, a field name that differs from the setter's.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mStateOrmRepository")
  public static void injectMStateOrmRepository(GalleryFragment instance,
      GalleryStateOrmRepository mStateOrmRepository) {
    instance.stateRepository = mStateOrmRepository;
  }

  /**
   * Writes tapInsteadSwipeCriterion with the criterion passed in.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mTapInsteadSwipeCriterion")
  public static void injectMTapInsteadSwipeCriterion(GalleryFragment instance,
      TapInsteadSwipeCriterion mTapInsteadSwipeCriterion) {
    instance.tapInsteadSwipeCriterion = mTapInsteadSwipeCriterion;
  }

  /**
   * Writes tilingGalleryController with the controller passed in.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mTilingGalleryController")
  public static void injectMTilingGalleryController(GalleryFragment instance,
      TilingGalleryController mTilingGalleryController) {
    instance.tilingGalleryController = mTilingGalleryController;
  }

  /**
   * Writes topForSubscribeCriterion with the criterion passed in.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mTopForSubscribeCriterion")
  public static void injectMTopForSubscribeCriterion(GalleryFragment instance,
      TopForSubscribeCriterion mTopForSubscribeCriterion) {
    instance.topForSubscribeCriterion = mTopForSubscribeCriterion;
  }

  /**
   * Writes topPanelFragmentsController, a shorter name than the setter's.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mTopSlidingPanelFragmentsController")
  public static void injectMTopSlidingPanelFragmentsController(GalleryFragment instance,
      TopSlidingPanelFragmentsController mTopSlidingPanelFragmentsController) {
    instance.topPanelFragmentsController = mTopSlidingPanelFragmentsController;
  }

  /**
   * Writes tutorialsHelper, filled right after the banner ad provider.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mTutorialsHelper")
  public static void injectMTutorialsHelper(GalleryFragment instance,
      TutorialsHelper mTutorialsHelper) {
    instance.tutorialsHelper = mTutorialsHelper;
  }

  /**
   * Writes unreadsManager, typed by the IUnreadsManager interface.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mUnreadCountersManager")
  public static void injectMUnreadCountersManager(GalleryFragment instance,
      IUnreadsManager mUnreadCountersManager) {
    instance.unreadsManager = mUnreadCountersManager;
  }

  /**
   * Writes userSmiledManager, filled after the anonymous smiles criterion.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mUserSmiledManager")
  public static void injectMUserSmiledManager(GalleryFragment instance,
      UserSmiledManager mUserSmiledManager) {
    instance.userSmiledManager = mUserSmiledManager;
  }

  /**
   * Writes verticalFeedCriterion with the criterion passed in.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mVerticalFeedCriterion")
  public static void injectMVerticalFeedCriterion(GalleryFragment instance,
      VerticalFeedCriterion mVerticalFeedCriterion) {
    instance.verticalFeedCriterion = mVerticalFeedCriterion;
  }

  /**
   * Writes viewModelFactory with the ViewModelProvider.Factory passed in; this class itself never
   * calls the factory.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mViewModelFactory")
  public static void injectMViewModelFactory(GalleryFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.viewModelFactory = mViewModelFactory;
  }

  /**
   * Writes watchdogNativeAdManager, filled right after nativeAdReportWatcher.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.GalleryFragment.mWatchdogNativeAdManager")
  public static void injectMWatchdogNativeAdManager(GalleryFragment instance,
      WatchdogNativeAdManager mWatchdogNativeAdManager) {
    instance.watchdogNativeAdManager = mWatchdogNativeAdManager;
  }
}
