/*
 * Fills the injected fields of an already constructed CollectiveFragment from 98 javax.inject
 * Providers. The constructor and the static create method only store the providers, and no
 * provider is asked for a value until injectMembers runs. injectMembers takes one value from each
 * provider and passes it to a static per-field setter. The setters run in a fixed order: first
 * those on ToolbarFragment_MembersInjector, then MenuFragment_MembersInjector,
 * GalleryFragment_MembersInjector and MenuGalleryFragment_MembersInjector, and last the four
 * setters declared here for CollectiveFragment's own fields. The GalleryUXStateSlidingPanelHelper
 * dependency is the one exception: it is handed over as its Provider rather than as a value. The
 * injector holds nothing but final Provider references, so one instance can fill any number of
 * fragments.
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
import mobi.garlavel.app.controllers.CollectiveCounterProvider;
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
import mobi.garlavel.gallery.collective.CollectiveTutorialNotificationManager;
import mobi.garlavel.gallery.collective.IIxroZaPopupController;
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
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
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
 * Implements dagger.MembersInjector, whose single method injectMembers fills an object it is given
 * rather than creating one. This class therefore never calls a CollectiveFragment constructor. Its
 * only state is the final Provider fields below, which are set once in the constructor and read
 * only inside injectMembers.
 */
@DaggerGenerated
public final class CollectiveFragment_MembersInjector implements MembersInjector<CollectiveFragment> {
  /**
   * Fields are declared in the same order as the constructor parameters, the create parameters,
   * the forwarding call in create and the setter calls in injectMembers. Keeping these five lists
   * aligned makes it simple to add or remove one dependency. Each field holds a Provider, not the
   * dependency itself, so nothing is built when the injector is constructed.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * The concrete FragmentViewStatesHolderImpl type is requested, not an interface. A binding must
   * supply exactly that class, and its value goes to
   * ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  /**
   * This is the only provider here of a boxed value type. get() yields an Integer, which is
   * forwarded unchanged to MenuFragment_MembersInjector.injectMToolbarLayout during injectMembers.
   */
  private final Provider<Integer> toolbarLayoutProvider;

  /**
   * The field is named like a javax.inject Provider, but it holds a Provider of the
   * FragmentAppearedProvider type. Its get() therefore returns that object, which goes to
   * injectMFragmentAppearedProvider.
   */
  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

  /**
   * This AdapterItemDelegate feeds injectMAdapterItemsDelegate. It is a different type from the
   * GalleryAdapterItemsDelegate two fields below, and each has its own setter.
   */
  private final Provider<AdapterItemDelegate> adapterItemsDelegateProvider;

  private final Provider<SinglePlayerHolder> singlePlayerHolderProvider;

  private final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider;

  /**
   * Provider is invariant in its type argument, so only a Provider<ContentFilter<GarlaVel>> fits
   * this field. A filter bound for another element type is rejected at compile time.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilterProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<NativeAdAnalytics> nativeAdAnalyticsProvider;

  /**
   * Despite the short name, this is a Provider<GalleryContentProvider> and feeds
   * injectMContentProvider. It is paired with contentDataProvider, itemsProvider and
   * itemsDataProvider, and each of the four has its own setter.
   */
  private final Provider<GalleryContentProvider> contentProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<GalleryItemsData> itemsDataProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  private final Provider<GalleryScrollableChildViewHelper> galleryScrollableChildViewHelperProvider;

  private final Provider<OverlayController> mOverlayControllerProvider;

  /**
   * Supplies the androidx ViewModelProvider.Factory object itself. Injection only stores the
   * factory in the fragment and does not build any ViewModel.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The value goes to GalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher. This
   * class shares no state with that dispatcher beyond handing it over.
   */
  private final Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider;

  private final Provider<SharePopupViewController> mSharePopupViewControllerProvider;

  private final Provider<MenuCacheRepository> mMenuCacheRepositoryProvider;

  private final Provider<GallerySnackViewer> mGallerySnackViewerProvider;

  private final Provider<NativeAdFactory> mNativeAdFactoryProvider;

  private final Provider<GalleryTagListener> mGalleryTagListenerProvider;

  private final Provider<RootNavigationController> mRootNavigationControllerProvider;

  private final Provider<PagerLimiter> mGalleryPagerLimiterProvider;

  private final Provider<IUnreadsManager> mUnreadCountersManagerProvider;

  private final Provider<ExtraElementItemsManagerInterface> mExtraElementItemsManagerProvider;

  private final Provider<NativeAdLogger> mNativeAdLoggerProvider;

  private final Provider<GalleryStateOrmRepository> mStateOrmRepositoryProvider;

  /**
   * Named as a provider, but its get() returns a GalleryStateSaveIdProvider object. It works
   * alongside mStateOrmRepositoryProvider above, and both values are set in consecutive setter
   * calls.
   */
  private final Provider<GalleryStateSaveIdProvider> mGalleryStateSaveIdProvider;

  private final Provider<FrozenController> mFrozenControllerProvider;

  private final Provider<GalleryViewItemEventListener> mGalleryViewItemEventListenerProvider;

  /**
   * Holds a Provider of TrackingValueProvider, and its value is passed to
   * injectMGalleryTrackingValueProvider. The "Gallery" in the field name does not appear in the
   * type.
   */
  private final Provider<TrackingValueProvider> mGalleryTrackingValueProvider;

  private final Provider<ContentRestoreChecker> mContentRestoreCheckerProvider;

  /**
   * The field is named for a page transformer in general, but the value is a
   * GalleryPageTransformer. It reaches injectMPageTransformer.
   */
  private final Provider<GalleryPageTransformer> mPageTransformerProvider;

  private final Provider<PagerScrollNotifier> mPagerScrollNotifierProvider;

  private final Provider<PageTransformNotifier> mPageTransformNotifierProvider;

  private final Provider<TopSlidingPanelFragmentsController> mTopSlidingPanelFragmentsControllerProvider;

  private final Provider<NativeAdReportWatcher> mNativeAdReportWatcherProvider;

  private final Provider<WatchdogNativeAdManager> mWatchdogNativeAdManagerProvider;

  private final Provider<GalleryItemStateController> mGalleryItemStateControllerProvider;

  private final Provider<PagerComponentsHolder> mPagerComponentsHolderProvider;

  private final Provider<CommentsEventsManager> mCommentsEventsManagerProvider;

  /**
   * get() returns a BannerAdProvider object, which injectMembers passes to
   * injectMBannerAdProvider. The field is not a second layer of javax.inject Provider.
   */
  private final Provider<BannerAdProvider> mBannerAdProvider;

  private final Provider<TutorialsHelper> mTutorialsHelperProvider;

  private final Provider<AuthSessionManager> mAuthSessionManagerProvider;

  private final Provider<TilingGalleryController> mTilingGalleryControllerProvider;

  private final Provider<InAppInviteNotificationsController> mInAppInviteNotificationsControllerProvider;

  private final Provider<GalleryUXStateController> mGalleryUXStateControllerProvider;

  /**
   * This is the only provider in this class whose Provider object, not a value from get(), reaches
   * the fragment. This class never calls its get(), so no GalleryUXStateSlidingPanelHelper is
   * created during injection.
   */
  private final Provider<GalleryUXStateSlidingPanelHelper> mGalleryUXStateSlidingPanelHelperProvider;

  private final Provider<FrequencyStateDao> mFrequencyStateDaoProvider;

  private final Provider<GalleryBlockedUserController> mGalleryBlockedUserControllerProvider;

  /**
   * This ViewModel type is supplied straight from its own Provider. This class does not route it
   * through the ViewModelProvider.Factory field, and the same holds for LastActionViewModel below.
   */
  private final Provider<SaveContentViewModel> mSaveContentViewModelProvider;

  private final Provider<BoostController> mBoostControllerProvider;

  private final Provider<GalleryTutorialOverlayController> mGalleryTutorialOverlayControllerProvider;

  private final Provider<BannerAdReportController> mBannerAdReportControllerProvider;

  private final Provider<GalleryLottieAnimatorHolder> mGalleryLottieAnimatorHolderProvider;

  /**
   * get() returns a SmileResourcesProvider object for injectMSmileResourcesProvider. It is
   * unrelated to the javax.inject Provider wrapper around it.
   */
  private final Provider<SmileResourcesProvider> mSmileResourcesProvider;

  private final Provider<ExtendedSlidingPanelListener> mExtendedSlidingPanelListenerProvider;

  private final Provider<SharingButtonController> mSharingButtonControllerProvider;

  private final Provider<GalleryVerticalSwipesCriterion> mGalleryVerticalSwipesCriterionProvider;

  private final Provider<SnackHelper> mSnackHelperProvider;

  private final Provider<AnonSmilesCriterion> mAnonSmilesCriterionProvider;

  private final Provider<UserSmiledManager> mUserSmiledManagerProvider;

  private final Provider<ContentViewedTimeController> mContentViewedTimeControllerProvider;

  /**
   * Like SaveContentViewModel, this ViewModel comes directly from its Provider at injection time
   * rather than from the factory.
   */
  private final Provider<LastActionViewModel> mLastActionViewModelProvider;

  private final Provider<CaptchaBroadcastReceiver> mCaptchaBroadcastReceiverProvider;

  private final Provider<ContentViewedPositionController> mContentViewedPositionControllerProvider;

  private final Provider<SideTapController> mSideTapControllerProvider;

  private final Provider<TapInsteadSwipeCriterion> mTapInsteadSwipeCriterionProvider;

  private final Provider<TopForSubscribeCriterion> mTopForSubscribeCriterionProvider;

  private final Provider<InterstitialOnStartManager> mInterstitialOnStartManagerProvider;

  private final Provider<IntroViewController> mIntroViewControllerProvider;

  private final Provider<IntroManager> mIntroManagerProvider;

  private final Provider<LongIntroCriterion> mLongIntroCriterionProvider;

  /**
   * The Prefs value is set through GalleryFragment_MembersInjector.injectMPrefs. This class itself
   * never reads it.
   */
  private final Provider<Prefs> mPrefsProvider;

  /**
   * The field name says IdsManager, but the type is IContentIdsSendingManager. Its value is passed
   * to injectMContentIdsManager.
   */
  private final Provider<IContentIdsSendingManager> mContentIdsManagerProvider;

  private final Provider<VerticalFeedCriterion> mVerticalFeedCriterionProvider;

  private final Provider<RecommendedFeedCriterion> mRecommendedFeedCriterionProvider;

  private final Provider<GarlaVelAppFeaturesHelper> mAppFeaturesHelperProvider;

  private final Provider<NextElementSwipePresenter> mNextElementSwipePresenterProvider;

  private final Provider<GalleryAdsReplacer> mGalleryAdsReplacerProvider;

  private final Provider<PrefetchConfig> mPrefetchConfigProvider;

  /**
   * This is the first of four providers whose values go to MenuGalleryFragment_MembersInjector
   * rather than GalleryFragment_MembersInjector.
   */
  private final Provider<NotificationCounterManagerDelegate> mCounterManagerDelegateProvider;

  private final Provider<ILongIntroViewController> mILongIntroViewControllerProvider;

  private final Provider<MenuActionsDirector> mMenuActionsDirectorProvider;

  private final Provider<BanPopupController> mBanPopupControllerProvider;

  /**
   * This is the first of four providers consumed by the static setters declared in this class.
   * get() returns a CollectiveCounterProvider object, not a javax.inject Provider.
   */
  private final Provider<CollectiveCounterProvider> mCollectiveCounterProvider;

  /**
   * Typed by the interface, and its value goes to injectMIxroZaPopupController below.
   */
  private final Provider<IIxroZaPopupController> mIxroZaPopupControllerProvider;

  /**
   * Supplies an IFeaturedCollectiveTabsToolbarController. The matching setter stores it in the
   * fragment field collectiveTabsToolbarController.
   */
  private final Provider<IFeaturedCollectiveTabsToolbarController> mFeaturedCollectiveTabsToolbarControllerProvider;

  /**
   * This is the last field, matching the last constructor parameter and the last setter call in
   * injectMembers.
   */
  private final Provider<CollectiveTutorialNotificationManager> mCollectiveTutorialNotificationManagerProvider;

  /**
   * Stores each of the 98 providers in the field of the same name without checking for null. A
   * null argument goes unnoticed here. It surfaces only when injectMembers calls get() on it,
   * which throws NullPointerException, or, for the sliding-panel helper, when null is passed on to
   * the fragment. Every parameter has a distinct Provider type and Provider is invariant, so
   * swapping two arguments at a call site fails to compile instead of wiring the wrong dependency.
   */
  public CollectiveFragment_MembersInjector(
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
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryItemsData> itemsDataProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<GalleryScrollableChildViewHelper> galleryScrollableChildViewHelperProvider,
      Provider<OverlayController> mOverlayControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider,
      Provider<SharePopupViewController> mSharePopupViewControllerProvider,
      Provider<MenuCacheRepository> mMenuCacheRepositoryProvider,
      Provider<GallerySnackViewer> mGallerySnackViewerProvider,
      Provider<NativeAdFactory> mNativeAdFactoryProvider,
      Provider<GalleryTagListener> mGalleryTagListenerProvider,
      Provider<RootNavigationController> mRootNavigationControllerProvider,
      Provider<PagerLimiter> mGalleryPagerLimiterProvider,
      Provider<IUnreadsManager> mUnreadCountersManagerProvider,
      Provider<ExtraElementItemsManagerInterface> mExtraElementItemsManagerProvider,
      Provider<NativeAdLogger> mNativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> mStateOrmRepositoryProvider,
      Provider<GalleryStateSaveIdProvider> mGalleryStateSaveIdProvider,
      Provider<FrozenController> mFrozenControllerProvider,
      Provider<GalleryViewItemEventListener> mGalleryViewItemEventListenerProvider,
      Provider<TrackingValueProvider> mGalleryTrackingValueProvider,
      Provider<ContentRestoreChecker> mContentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> mPageTransformerProvider,
      Provider<PagerScrollNotifier> mPagerScrollNotifierProvider,
      Provider<PageTransformNotifier> mPageTransformNotifierProvider,
      Provider<TopSlidingPanelFragmentsController> mTopSlidingPanelFragmentsControllerProvider,
      Provider<NativeAdReportWatcher> mNativeAdReportWatcherProvider,
      Provider<WatchdogNativeAdManager> mWatchdogNativeAdManagerProvider,
      Provider<GalleryItemStateController> mGalleryItemStateControllerProvider,
      Provider<PagerComponentsHolder> mPagerComponentsHolderProvider,
      Provider<CommentsEventsManager> mCommentsEventsManagerProvider,
      Provider<BannerAdProvider> mBannerAdProvider,
      Provider<TutorialsHelper> mTutorialsHelperProvider,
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
      Provider<PrefetchConfig> mPrefetchConfigProvider,
      Provider<NotificationCounterManagerDelegate> mCounterManagerDelegateProvider,
      Provider<ILongIntroViewController> mILongIntroViewControllerProvider,
      Provider<MenuActionsDirector> mMenuActionsDirectorProvider,
      Provider<BanPopupController> mBanPopupControllerProvider,
      Provider<CollectiveCounterProvider> mCollectiveCounterProvider,
      Provider<IIxroZaPopupController> mIxroZaPopupControllerProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> mFeaturedCollectiveTabsToolbarControllerProvider,
      Provider<CollectiveTutorialNotificationManager> mCollectiveTutorialNotificationManagerProvider) {
    // Only references are copied, and no get() is called anywhere in the constructor. Building the
    // injector therefore never asks any binding for a dependency.
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    // The Integer provider is stored like the others. The boxed value is not read until
    // injectMembers.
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
    this.galleryScrollableChildViewHelperProvider = galleryScrollableChildViewHelperProvider;
    // From here on most field names carry an m prefix. The prefix only mirrors the setter names
    // and has no effect on behavior.
    this.mOverlayControllerProvider = mOverlayControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.galleryContentLoadDispatcherProvider = galleryContentLoadDispatcherProvider;
    this.mSharePopupViewControllerProvider = mSharePopupViewControllerProvider;
    this.mMenuCacheRepositoryProvider = mMenuCacheRepositoryProvider;
    this.mGallerySnackViewerProvider = mGallerySnackViewerProvider;
    this.mNativeAdFactoryProvider = mNativeAdFactoryProvider;
    this.mGalleryTagListenerProvider = mGalleryTagListenerProvider;
    this.mRootNavigationControllerProvider = mRootNavigationControllerProvider;
    this.mGalleryPagerLimiterProvider = mGalleryPagerLimiterProvider;
    this.mUnreadCountersManagerProvider = mUnreadCountersManagerProvider;
    this.mExtraElementItemsManagerProvider = mExtraElementItemsManagerProvider;
    this.mNativeAdLoggerProvider = mNativeAdLoggerProvider;
    this.mStateOrmRepositoryProvider = mStateOrmRepositoryProvider;
    this.mGalleryStateSaveIdProvider = mGalleryStateSaveIdProvider;
    this.mFrozenControllerProvider = mFrozenControllerProvider;
    this.mGalleryViewItemEventListenerProvider = mGalleryViewItemEventListenerProvider;
    this.mGalleryTrackingValueProvider = mGalleryTrackingValueProvider;
    this.mContentRestoreCheckerProvider = mContentRestoreCheckerProvider;
    this.mPageTransformerProvider = mPageTransformerProvider;
    this.mPagerScrollNotifierProvider = mPagerScrollNotifierProvider;
    this.mPageTransformNotifierProvider = mPageTransformNotifierProvider;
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
    // The provider stored here is the one later passed to the fragment as a Provider, so keeping
    // this assignment is what makes lazy access possible for that helper.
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
    this.mPrefetchConfigProvider = mPrefetchConfigProvider;
    this.mCounterManagerDelegateProvider = mCounterManagerDelegateProvider;
    this.mILongIntroViewControllerProvider = mILongIntroViewControllerProvider;
    this.mMenuActionsDirectorProvider = mMenuActionsDirectorProvider;
    this.mBanPopupControllerProvider = mBanPopupControllerProvider;
    this.mCollectiveCounterProvider = mCollectiveCounterProvider;
    this.mIxroZaPopupControllerProvider = mIxroZaPopupControllerProvider;
    this.mFeaturedCollectiveTabsToolbarControllerProvider = mFeaturedCollectiveTabsToolbarControllerProvider;
    // Every field is final. After this last assignment the injector cannot change, and repeated
    // injectMembers calls all read the same providers.
    this.mCollectiveTutorialNotificationManagerProvider = mCollectiveTutorialNotificationManagerProvider;
  }

  /**
   * Static factory taking the same 98 parameters in the same order. It returns the
   * MembersInjector<CollectiveFragment> interface, so callers depend only on injectMembers. It
   * adds no caching or checks, so two calls with the same providers give two distinct injectors
   * that behave the same.
   */
  public static MembersInjector<CollectiveFragment> create(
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
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryItemsData> itemsDataProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<GalleryScrollableChildViewHelper> galleryScrollableChildViewHelperProvider,
      Provider<OverlayController> mOverlayControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider,
      Provider<SharePopupViewController> mSharePopupViewControllerProvider,
      Provider<MenuCacheRepository> mMenuCacheRepositoryProvider,
      Provider<GallerySnackViewer> mGallerySnackViewerProvider,
      Provider<NativeAdFactory> mNativeAdFactoryProvider,
      Provider<GalleryTagListener> mGalleryTagListenerProvider,
      Provider<RootNavigationController> mRootNavigationControllerProvider,
      Provider<PagerLimiter> mGalleryPagerLimiterProvider,
      Provider<IUnreadsManager> mUnreadCountersManagerProvider,
      Provider<ExtraElementItemsManagerInterface> mExtraElementItemsManagerProvider,
      Provider<NativeAdLogger> mNativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> mStateOrmRepositoryProvider,
      Provider<GalleryStateSaveIdProvider> mGalleryStateSaveIdProvider,
      Provider<FrozenController> mFrozenControllerProvider,
      Provider<GalleryViewItemEventListener> mGalleryViewItemEventListenerProvider,
      Provider<TrackingValueProvider> mGalleryTrackingValueProvider,
      Provider<ContentRestoreChecker> mContentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> mPageTransformerProvider,
      Provider<PagerScrollNotifier> mPagerScrollNotifierProvider,
      Provider<PageTransformNotifier> mPageTransformNotifierProvider,
      Provider<TopSlidingPanelFragmentsController> mTopSlidingPanelFragmentsControllerProvider,
      Provider<NativeAdReportWatcher> mNativeAdReportWatcherProvider,
      Provider<WatchdogNativeAdManager> mWatchdogNativeAdManagerProvider,
      Provider<GalleryItemStateController> mGalleryItemStateControllerProvider,
      Provider<PagerComponentsHolder> mPagerComponentsHolderProvider,
      Provider<CommentsEventsManager> mCommentsEventsManagerProvider,
      Provider<BannerAdProvider> mBannerAdProvider,
      Provider<TutorialsHelper> mTutorialsHelperProvider,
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
      Provider<PrefetchConfig> mPrefetchConfigProvider,
      Provider<NotificationCounterManagerDelegate> mCounterManagerDelegateProvider,
      Provider<ILongIntroViewController> mILongIntroViewControllerProvider,
      Provider<MenuActionsDirector> mMenuActionsDirectorProvider,
      Provider<BanPopupController> mBanPopupControllerProvider,
      Provider<CollectiveCounterProvider> mCollectiveCounterProvider,
      Provider<IIxroZaPopupController> mIxroZaPopupControllerProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> mFeaturedCollectiveTabsToolbarControllerProvider,
      Provider<CollectiveTutorialNotificationManager> mCollectiveTutorialNotificationManagerProvider) {
    // Arguments are forwarded positionally in declaration order. A new dependency must be added at
    // the same position in the fields, both parameter lists, this call and injectMembers, or the
    // compiler rejects the mismatched type at that position.
    return new CollectiveFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, adapterItemsDelegateProvider, singlePlayerHolderProvider, galleryAdapterItemsDelegateProvider, contentFilterProvider, innerAnalyticProvider, nativeAdAnalyticsProvider, contentProvider, contentDataProvider, itemsProvider, itemsDataProvider, keyboardControllerProvider, shareControllerProvider, profileUpdateHelperProvider, galleryScrollableChildViewHelperProvider, mOverlayControllerProvider, viewModelFactoryProvider, galleryContentLoadDispatcherProvider, mSharePopupViewControllerProvider, mMenuCacheRepositoryProvider, mGallerySnackViewerProvider, mNativeAdFactoryProvider, mGalleryTagListenerProvider, mRootNavigationControllerProvider, mGalleryPagerLimiterProvider, mUnreadCountersManagerProvider, mExtraElementItemsManagerProvider, mNativeAdLoggerProvider, mStateOrmRepositoryProvider, mGalleryStateSaveIdProvider, mFrozenControllerProvider, mGalleryViewItemEventListenerProvider, mGalleryTrackingValueProvider, mContentRestoreCheckerProvider, mPageTransformerProvider, mPagerScrollNotifierProvider, mPageTransformNotifierProvider, mTopSlidingPanelFragmentsControllerProvider, mNativeAdReportWatcherProvider, mWatchdogNativeAdManagerProvider, mGalleryItemStateControllerProvider, mPagerComponentsHolderProvider, mCommentsEventsManagerProvider, mBannerAdProvider, mTutorialsHelperProvider, mAuthSessionManagerProvider, mTilingGalleryControllerProvider, mInAppInviteNotificationsControllerProvider, mGalleryUXStateControllerProvider, mGalleryUXStateSlidingPanelHelperProvider, mFrequencyStateDaoProvider, mGalleryBlockedUserControllerProvider, mSaveContentViewModelProvider, mBoostControllerProvider, mGalleryTutorialOverlayControllerProvider, mBannerAdReportControllerProvider, mGalleryLottieAnimatorHolderProvider, mSmileResourcesProvider, mExtendedSlidingPanelListenerProvider, mSharingButtonControllerProvider, mGalleryVerticalSwipesCriterionProvider, mSnackHelperProvider, mAnonSmilesCriterionProvider, mUserSmiledManagerProvider, mContentViewedTimeControllerProvider, mLastActionViewModelProvider, mCaptchaBroadcastReceiverProvider, mContentViewedPositionControllerProvider, mSideTapControllerProvider, mTapInsteadSwipeCriterionProvider, mTopForSubscribeCriterionProvider, mInterstitialOnStartManagerProvider, mIntroViewControllerProvider, mIntroManagerProvider, mLongIntroCriterionProvider, mPrefsProvider, mContentIdsManagerProvider, mVerticalFeedCriterionProvider, mRecommendedFeedCriterionProvider, mAppFeaturesHelperProvider, mNextElementSwipePresenterProvider, mGalleryAdsReplacerProvider, mPrefetchConfigProvider, mCounterManagerDelegateProvider, mILongIntroViewControllerProvider, mMenuActionsDirectorProvider, mBanPopupControllerProvider, mCollectiveCounterProvider, mIxroZaPopupControllerProvider, mFeaturedCollectiveTabsToolbarControllerProvider, mCollectiveTutorialNotificationManagerProvider);
  }

  /**
   * Sets every injected field of the given fragment in five groups, one after another. The groups
   * are two ToolbarFragment setters, six MenuFragment setters, 82 GalleryFragment setters, four
   * MenuGalleryFragment setters, and finally the four setters in this class, for 98 calls in all.
   * Each provider is queried at the moment of its call. Whether two fragments, or two injections
   * of one fragment, receive the same object depends on how each Provider is bound; this class
   * does not decide that. If a get() or a setter throws, the fields set before it stay set and the
   * later ones are left untouched.
   */
  @Override
  public void injectMembers(CollectiveFragment instance) {
    // The first group uses ToolbarFragment_MembersInjector's static helpers. The call order here
    // fixes the order in which the providers are queried.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    // The FragmentViewStatesHolderImpl value is set right after the toolbar controller, still
    // within the ToolbarFragment group.
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // The six calls from here through injectMDoubleBackPressedController use
    // MenuFragment_MembersInjector's helpers.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    // The Integer from toolbarLayoutProvider is passed as returned by get(). This class does no
    // range or null check on it.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
    // The largest group, 82 calls, runs from here through injectMPrefetchConfig and uses
    // GalleryFragment_MembersInjector's helpers.
    GalleryFragment_MembersInjector.injectMAdapterItemsDelegate(instance, adapterItemsDelegateProvider.get());
    GalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, singlePlayerHolderProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegateProvider.get());
    // The ContentFilter<GarlaVel> value is passed without any cast. The generic types of the
    // provider and the setter must agree, and the compiler checks that.
    GalleryFragment_MembersInjector.injectMContentFilter(instance, contentFilterProvider.get());
    GalleryFragment_MembersInjector.injectMInnerAnalytic(instance, innerAnalyticProvider.get());
    GalleryFragment_MembersInjector.injectMNativeAdAnalytics(instance, nativeAdAnalyticsProvider.get());
    // Four related values are set in consecutive lines: content provider, content data, items
    // provider and items data. Their relative order is fixed here.
    GalleryFragment_MembersInjector.injectMContentProvider(instance, contentProvider.get());
    GalleryFragment_MembersInjector.injectMContentData(instance, contentDataProvider.get());
    GalleryFragment_MembersInjector.injectMItemsProvider(instance, itemsProvider.get());
    GalleryFragment_MembersInjector.injectMItemsData(instance, itemsDataProvider.get());
    GalleryFragment_MembersInjector.injectMKeyboardController(instance, keyboardControllerProvider.get());
    GalleryFragment_MembersInjector.injectMShareController(instance, shareControllerProvider.get());
    GalleryFragment_MembersInjector.injectMProfileUpdateHelper(instance, profileUpdateHelperProvider.get());
    // The provider galleryScrollableChildViewHelperProvider feeds the setter
    // injectMScrollableChildViewHelper. The names differ, so trace this dependency by its type.
    GalleryFragment_MembersInjector.injectMScrollableChildViewHelper(instance, galleryScrollableChildViewHelperProvider.get());
    GalleryFragment_MembersInjector.injectMOverlayController(instance, mOverlayControllerProvider.get());
    // Only the factory object is injected here. No ViewModel is obtained from it inside this
    // method.
    GalleryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, galleryContentLoadDispatcherProvider.get());
    GalleryFragment_MembersInjector.injectMSharePopupViewController(instance, mSharePopupViewControllerProvider.get());
    GalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, mMenuCacheRepositoryProvider.get());
    GalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, mGallerySnackViewerProvider.get());
    GalleryFragment_MembersInjector.injectMNativeAdFactory(instance, mNativeAdFactoryProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryTagListener(instance, mGalleryTagListenerProvider.get());
    GalleryFragment_MembersInjector.injectMRootNavigationController(instance, mRootNavigationControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, mGalleryPagerLimiterProvider.get());
    // The IUnreadsManager value from mUnreadCountersManagerProvider goes to
    // injectMUnreadCountersManager. The setter is named after the field, not the type.
    GalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, mUnreadCountersManagerProvider.get());
    // The provider mExtraElementItemsManagerProvider feeds the setter
    // injectMExtraElementItemsGalleryManager. The setter name has an extra word, which helps when
    // searching for this field.
    GalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, mExtraElementItemsManagerProvider.get());
    GalleryFragment_MembersInjector.injectMNativeAdLogger(instance, mNativeAdLoggerProvider.get());
    // The state repository is set just before the save-id provider on the next line. Both are read
    // from their providers in that order.
    GalleryFragment_MembersInjector.injectMStateOrmRepository(instance, mStateOrmRepositoryProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, mGalleryStateSaveIdProvider.get());
    GalleryFragment_MembersInjector.injectMFrozenController(instance, mFrozenControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, mGalleryViewItemEventListenerProvider.get());
    // mGalleryTrackingValueProvider.get() returns a TrackingValueProvider, and that object is what
    // the fragment receives.
    GalleryFragment_MembersInjector.injectMGalleryTrackingValueProvider(instance, mGalleryTrackingValueProvider.get());
    GalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, mContentRestoreCheckerProvider.get());
    GalleryFragment_MembersInjector.injectMPageTransformer(instance, mPageTransformerProvider.get());
    // The scroll notifier and the page-transform notifier are set in consecutive calls, right
    // after the page transformer.
    GalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, mPagerScrollNotifierProvider.get());
    GalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, mPageTransformNotifierProvider.get());
    GalleryFragment_MembersInjector.injectMTopSlidingPanelFragmentsController(instance, mTopSlidingPanelFragmentsControllerProvider.get());
    GalleryFragment_MembersInjector.injectMNativeAdReportWatcher(instance, mNativeAdReportWatcherProvider.get());
    GalleryFragment_MembersInjector.injectMWatchdogNativeAdManager(instance, mWatchdogNativeAdManagerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, mGalleryItemStateControllerProvider.get());
    GalleryFragment_MembersInjector.injectMPagerComponentsHolder(instance, mPagerComponentsHolderProvider.get());
    GalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, mCommentsEventsManagerProvider.get());
    // mBannerAdProvider.get() yields a BannerAdProvider object for the fragment. The ad-related
    // values here sit among other unrelated setters, because the grouping follows the field order,
    // not the topic.
    GalleryFragment_MembersInjector.injectMBannerAdProvider(instance, mBannerAdProvider.get());
    GalleryFragment_MembersInjector.injectMTutorialsHelper(instance, mTutorialsHelperProvider.get());
    GalleryFragment_MembersInjector.injectMAuthSessionManager(instance, mAuthSessionManagerProvider.get());
    GalleryFragment_MembersInjector.injectMTilingGalleryController(instance, mTilingGalleryControllerProvider.get());
    GalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, mInAppInviteNotificationsControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, mGalleryUXStateControllerProvider.get());
    // Unlike every other call in this method, the Provider is passed itself, without get(). The
    // fragment receives a javax.inject Provider and obtains a GalleryUXStateSlidingPanelHelper
    // only when it calls get() on it, possibly several times. Whether those calls return one
    // shared helper depends on the binding's scope. A null provider would be stored as null, not
    // caught here.
    GalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, mGalleryUXStateSlidingPanelHelperProvider);
    GalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, mFrequencyStateDaoProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, mGalleryBlockedUserControllerProvider.get());
    // The SaveContentViewModel comes from its own Provider, not from the ViewModelProvider.Factory
    // injected earlier.
    GalleryFragment_MembersInjector.injectMSaveContentViewModel(instance, mSaveContentViewModelProvider.get());
    GalleryFragment_MembersInjector.injectMBoostController(instance, mBoostControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(instance, mGalleryTutorialOverlayControllerProvider.get());
    GalleryFragment_MembersInjector.injectMBannerAdReportController(instance, mBannerAdReportControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryLottieAnimatorHolder(instance, mGalleryLottieAnimatorHolderProvider.get());
    GalleryFragment_MembersInjector.injectMSmileResourcesProvider(instance, mSmileResourcesProvider.get());
    GalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(instance, mExtendedSlidingPanelListenerProvider.get());
    GalleryFragment_MembersInjector.injectMSharingButtonController(instance, mSharingButtonControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryVerticalSwipesCriterion(instance, mGalleryVerticalSwipesCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMSnackHelper(instance, mSnackHelperProvider.get());
    GalleryFragment_MembersInjector.injectMAnonSmilesCriterion(instance, mAnonSmilesCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMUserSmiledManager(instance, mUserSmiledManagerProvider.get());
    GalleryFragment_MembersInjector.injectMContentViewedTimeController(instance, mContentViewedTimeControllerProvider.get());
    // LastActionViewModel is likewise taken directly from its Provider at injection time.
    GalleryFragment_MembersInjector.injectMLastActionViewModel(instance, mLastActionViewModelProvider.get());
    GalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, mCaptchaBroadcastReceiverProvider.get());
    GalleryFragment_MembersInjector.injectMContentViewedPositionController(instance, mContentViewedPositionControllerProvider.get());
    GalleryFragment_MembersInjector.injectMSideTapController(instance, mSideTapControllerProvider.get());
    GalleryFragment_MembersInjector.injectMTapInsteadSwipeCriterion(instance, mTapInsteadSwipeCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMTopForSubscribeCriterion(instance, mTopForSubscribeCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMInterstitialOnStartManager(instance, mInterstitialOnStartManagerProvider.get());
    // The IntroViewController, IntroManager and LongIntroCriterion values are set in three
    // consecutive calls. The separate ILongIntroViewController goes to
    // MenuGalleryFragment_MembersInjector further down.
    GalleryFragment_MembersInjector.injectMIntroViewController(instance, mIntroViewControllerProvider.get());
    GalleryFragment_MembersInjector.injectMIntroManager(instance, mIntroManagerProvider.get());
    GalleryFragment_MembersInjector.injectMLongIntroCriterion(instance, mLongIntroCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    GalleryFragment_MembersInjector.injectMContentIdsManager(instance, mContentIdsManagerProvider.get());
    GalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, mVerticalFeedCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMRecommendedFeedCriterion(instance, mRecommendedFeedCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMAppFeaturesHelper(instance, mAppFeaturesHelperProvider.get());
    GalleryFragment_MembersInjector.injectMNextElementSwipePresenter(instance, mNextElementSwipePresenterProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryAdsReplacer(instance, mGalleryAdsReplacerProvider.get());
    // injectMPrefetchConfig is the last GalleryFragment setter. Every field of that group is set
    // before the next four calls.
    GalleryFragment_MembersInjector.injectMPrefetchConfig(instance, mPrefetchConfigProvider.get());
    // The four calls from here through injectMBanPopupController use
    // MenuGalleryFragment_MembersInjector's helpers.
    MenuGalleryFragment_MembersInjector.injectMCounterManagerDelegate(instance, mCounterManagerDelegateProvider.get());
    // ILongIntroViewController is a different type from the IntroViewController set through
    // GalleryFragment_MembersInjector above, and each has its own provider.
    MenuGalleryFragment_MembersInjector.injectMILongIntroViewController(instance, mILongIntroViewControllerProvider.get());
    MenuGalleryFragment_MembersInjector.injectMMenuActionsDirector(instance, mMenuActionsDirectorProvider.get());
    MenuGalleryFragment_MembersInjector.injectMBanPopupController(instance, mBanPopupControllerProvider.get());
    // The last four calls use this class's own static setters, for fields declared on
    // CollectiveFragment. They run after all 94 other setters, so the fields from the other four
    // injectors are already assigned when they execute.
    injectMCollectiveCounterProvider(instance, mCollectiveCounterProvider.get());
    injectMIxroZaPopupController(instance, mIxroZaPopupControllerProvider.get());
    // The tabs toolbar controller is set before the tutorial notification manager, although the
    // two setters are declared in the opposite order below. Only this call order takes effect.
    injectMFeaturedCollectiveTabsToolbarController(instance, mFeaturedCollectiveTabsToolbarControllerProvider.get());
    // This is the final call. When it returns, all 98 dependencies have been handed to the
    // fragment.
    injectMCollectiveTutorialNotificationManager(instance, mCollectiveTutorialNotificationManagerProvider.get());
  }

  /**
   * The method is public static, so it can set this one field without an injector instance, in the
   * same way this class calls the helpers of the other four injectors. It overwrites the field
   * unconditionally, including with null.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.CollectiveFragment.mCollectiveCounterProvider")
  public static void injectMCollectiveCounterProvider(CollectiveFragment instance,
      CollectiveCounterProvider mCollectiveCounterProvider) {
    // This is a plain field write. The setter does not start, configure or validate the
    // CollectiveCounterProvider it stores.
    instance.collectiveCounterProvider = mCollectiveCounterProvider;
  }

  /**
   * The field is typed by the IIxroZaPopupController interface. Whatever the binding
   * provides for that interface is stored as is, with no check.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.CollectiveFragment.mIxroZaPopupController")
  public static void injectMIxroZaPopupController(CollectiveFragment instance,
      IIxroZaPopupController mIxroZaPopupController) {
    // The parameter and the field share the interface type, so changing the bound implementation
    // needs no edit here. Calling this setter again replaces the earlier value.
    instance.ixroZaPopupController = mIxroZaPopupController;
  }

  /**
   * This setter is declared third but called last in injectMembers. Declaration order has no
   * effect on when the field is set.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.CollectiveFragment.mCollectiveTutorialNotificationManager")
  public static void injectMCollectiveTutorialNotificationManager(CollectiveFragment instance,
      CollectiveTutorialNotificationManager mCollectiveTutorialNotificationManager) {
    // The value is assigned exactly as received. A null from the provider leaves the fragment
    // field null, and this setter does not notice.
    instance.collectiveTutorialNotificationManager = mCollectiveTutorialNotificationManager;
  }

  /**
   * The setter is declared last but called third in injectMembers, between the IxroZa popup
   * controller and the tutorial notification manager.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.CollectiveFragment.mFeaturedCollectiveTabsToolbarController")
  public static void injectMFeaturedCollectiveTabsToolbarController(CollectiveFragment instance,
      IFeaturedCollectiveTabsToolbarController mFeaturedCollectiveTabsToolbarController) {
    // The value is stored in collectiveTabsToolbarController under the interface type
    // IFeaturedCollectiveTabsToolbarController, with no check or conversion.
    instance.collectiveTabsToolbarController = mFeaturedCollectiveTabsToolbarController;
  }
}
