/*
 * Fills a CommentsGalleryFragment with its dependencies once the fragment already exists. The
 * injector is built from 91 Provider objects, which it keeps in final fields. Each call to
 * injectMembers then takes one value from every provider and writes it into the fragment. Most
 * writes go through static helpers of the ToolbarFragment, MenuFragment and GalleryFragment
 * injectors, in that order, and the fragment's own loader field is set last by this class's
 * helper. One dependency, the sliding-panel helper, is handed over as its Provider rather than as
 * a built instance.
 */
package mobi.garlavel.comments.gallery;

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
import mobi.garlavel.gallery.BannerAdProvider;
import mobi.garlavel.gallery.ExtendedSlidingPanelListener;
import mobi.garlavel.gallery.GalleryContentLoadDispatcher;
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

@DaggerGenerated
public final class CommentsGalleryFragment_MembersInjector implements MembersInjector<CommentsGalleryFragment> {
  /**
   * First of the two providers consumed by ToolbarFragment_MembersInjector. Like every provider
   * field in this class, it is final and set once in the constructor. No get() is called on it
   * until injectMembers runs, so building the injector does not create any of the dependencies.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Typed with the concrete FragmentViewStatesHolderImpl rather than an interface, so the
   * component must bind exactly this class for this key. The value is written through the
   * ToolbarFragment helper together with the toolbar controller above.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  /**
   * This provider and the five declared after it, up to mDoubleBackPressedControllerProvider, feed
   * the MenuFragment_MembersInjector helpers. They form the second group that injectMembers
   * writes.
   */
  private final Provider<NavigationControllerProxy> mNavigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> mPopupQueuePresenterProvider;

  /**
   * Declared as Provider<Integer>, so get() returns a boxed Integer rather than an object graph.
   * The helper receives that value unchanged. What the number means is decided by the binding that
   * supplies it, not by this class.
   */
  private final Provider<Integer> mToolbarLayoutProvider;

  private final Provider<FragmentAppearedProvider> mFragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider;

  /**
   * Opens the largest group of providers, the 82 consumed by GalleryFragment_MembersInjector,
   * which runs through mPrefetchConfigProvider. Their declaration order matches the constructor's
   * parameter order and the order of calls in injectMembers, so all three lists can be checked
   * against each other line by line.
   */
  private final Provider<AdapterItemDelegate> mAdapterItemsDelegateProvider;

  private final Provider<SinglePlayerHolder> mSinglePlayerHolderProvider;

  private final Provider<GalleryAdapterItemsDelegate> mGalleryAdapterItemsDelegateProvider;

  /**
   * The type argument GarlaVel is part of the binding key, so the component has to supply a
   * ContentFilter with exactly that parameterization. A binding for a raw ContentFilter, or for
   * another type argument, does not satisfy this field.
   */
  private final Provider<ContentFilter<GarlaVel>> mContentFilterProvider;

  private final Provider<InnerAnalytic> mInnerAnalyticProvider;

  private final Provider<NativeAdAnalytics> mNativeAdAnalyticsProvider;

  /**
   * The field name is short, but the provider yields a GalleryContentProvider object. The next
   * three fields follow the same pattern for the content data and for the items provider and data.
   * Each is passed on through its own helper.
   */
  private final Provider<GalleryContentProvider> mContentProvider;

  private final Provider<GalleryContentData> mContentDataProvider;

  private final Provider<GalleryItemsProvider> mItemsProvider;

  private final Provider<GalleryItemsData> mItemsDataProvider;

  private final Provider<KeyboardController> mKeyboardControllerProvider;

  private final Provider<ShareController> mShareControllerProvider;

  private final Provider<ProfileUpdateHelper> mProfileUpdateHelperProvider;

  private final Provider<GalleryScrollableChildViewHelper> mScrollableChildViewHelperProvider;

  private final Provider<OverlayController> mOverlayControllerProvider;

  /**
   * Supplies the AndroidX ViewModelProvider.Factory instance itself. This injector only hands the
   * factory to the fragment and never asks it for a view model, so view-model creation happens
   * later, wherever the fragment uses the factory.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<GalleryContentLoadDispatcher> mGalleryContentLoadDispatcherProvider;

  private final Provider<SharePopupViewController> mSharePopupViewControllerProvider;

  private final Provider<MenuCacheRepository> mMenuCacheRepositoryProvider;

  private final Provider<GallerySnackViewer> mGallerySnackViewerProvider;

  private final Provider<NativeAdFactory> mNativeAdFactoryProvider;

  private final Provider<GalleryTagListener> mGalleryTagListenerProvider;

  private final Provider<RootNavigationController> mRootNavigationControllerProvider;

  /**
   * Named after the helper injectMGalleryPagerLimiter rather than after its type, PagerLimiter. To
   * trace where the limiter ends up, search for that helper name rather than the type name.
   */
  private final Provider<PagerLimiter> mGalleryPagerLimiterProvider;

  /**
   * Typed with the interface IUnreadsManager. The component decides which implementation get()
   * returns, and this class only passes it along.
   */
  private final Provider<IUnreadsManager> mUnreadCountersManagerProvider;

  /**
   * Another interface-typed dependency. The implementation behind
   * ExtraElementItemsManagerInterface is chosen by the component's binding, not here.
   */
  private final Provider<ExtraElementItemsManagerInterface> mExtraElementItemsGalleryManagerProvider;

  private final Provider<NativeAdLogger> mNativeAdLoggerProvider;

  private final Provider<GalleryStateOrmRepository> mStateOrmRepositoryProvider;

  private final Provider<GalleryStateSaveIdProvider> mGalleryStateSaveIdProvider;

  private final Provider<FrozenController> mFrozenControllerProvider;

  private final Provider<GalleryViewItemEventListener> mGalleryViewItemEventListenerProvider;

  private final Provider<TrackingValueProvider> mGalleryTrackingValueProvider;

  private final Provider<ContentRestoreChecker> mContentRestoreCheckerProvider;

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
   * Like mContentProvider, the short name hides that this is a Provider of a BannerAdProvider
   * object. get() returns that object, not an advertisement.
   */
  private final Provider<BannerAdProvider> mBannerAdProvider;

  private final Provider<TutorialsHelper> mTutorialsHelperProvider;

  private final Provider<AuthSessionManager> mAuthSessionManagerProvider;

  private final Provider<TilingGalleryController> mTilingGalleryControllerProvider;

  private final Provider<InAppInviteNotificationsController> mInAppInviteNotificationsControllerProvider;

  private final Provider<GalleryUXStateController> mGalleryUXStateControllerProvider;

  /**
   * This is the only provider that injectMembers never resolves. The Provider object itself is
   * stored into the fragment, which can call get() whenever it needs a
   * GalleryUXStateSlidingPanelHelper. Whether repeated calls return one shared helper or a new one
   * each time depends on how the component scopes that binding.
   */
  private final Provider<GalleryUXStateSlidingPanelHelper> mGalleryUXStateSlidingPanelHelperProvider;

  private final Provider<FrequencyStateDao> mFrequencyStateDaoProvider;

  private final Provider<GalleryBlockedUserController> mGalleryBlockedUserControllerProvider;

  /**
   * This view model comes straight from its provider, like any other dependency. This class does
   * not route it through the ViewModelProvider.Factory above. The same applies to the
   * LastActionViewModel provider further down.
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

  private final Provider<LastActionViewModel> mLastActionViewModelProvider;

  /**
   * The receiver object is only created and stored during injection. Nothing in this class
   * registers it for broadcasts.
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

  private final Provider<IContentIdsSendingManager> mContentIdsManagerProvider;

  private final Provider<VerticalFeedCriterion> mVerticalFeedCriterionProvider;

  private final Provider<RecommendedFeedCriterion> mRecommendedFeedCriterionProvider;

  private final Provider<GarlaVelAppFeaturesHelper> mAppFeaturesHelperProvider;

  private final Provider<NextElementSwipePresenter> mNextElementSwipePresenterProvider;

  private final Provider<GalleryAdsReplacer> mGalleryAdsReplacerProvider;

  /**
   * Last of the GalleryFragment group. Its value is written just before the fragment's own loader.
   */
  private final Provider<PrefetchConfig> mPrefetchConfigProvider;

  /**
   * This is the only provider whose target field is declared on CommentsGalleryFragment itself.
   * injectMembers uses it last, through injectCommentsGalleryLoader, after the other 90 injections
   * have been written.
   */
  private final Provider<CommentsGalleryLoader> commentsGalleryLoaderProvider;

  /**
   * Stores each argument in the field of the same name. It neither calls the providers nor checks
   * them for null, so a null argument goes unnoticed here. Such a null only surfaces as a
   * NullPointerException when injectMembers calls get() on it, or, for the sliding-panel helper,
   * when the fragment later does.
   */
  public CommentsGalleryFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider,
      Provider<AdapterItemDelegate> mAdapterItemsDelegateProvider,
      Provider<SinglePlayerHolder> mSinglePlayerHolderProvider,
      Provider<GalleryAdapterItemsDelegate> mGalleryAdapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> mContentFilterProvider,
      Provider<InnerAnalytic> mInnerAnalyticProvider,
      Provider<NativeAdAnalytics> mNativeAdAnalyticsProvider,
      Provider<GalleryContentProvider> mContentProvider,
      Provider<GalleryContentData> mContentDataProvider,
      Provider<GalleryItemsProvider> mItemsProvider, Provider<GalleryItemsData> mItemsDataProvider,
      Provider<KeyboardController> mKeyboardControllerProvider,
      Provider<ShareController> mShareControllerProvider,
      Provider<ProfileUpdateHelper> mProfileUpdateHelperProvider,
      Provider<GalleryScrollableChildViewHelper> mScrollableChildViewHelperProvider,
      Provider<OverlayController> mOverlayControllerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<GalleryContentLoadDispatcher> mGalleryContentLoadDispatcherProvider,
      Provider<SharePopupViewController> mSharePopupViewControllerProvider,
      Provider<MenuCacheRepository> mMenuCacheRepositoryProvider,
      Provider<GallerySnackViewer> mGallerySnackViewerProvider,
      Provider<NativeAdFactory> mNativeAdFactoryProvider,
      Provider<GalleryTagListener> mGalleryTagListenerProvider,
      Provider<RootNavigationController> mRootNavigationControllerProvider,
      Provider<PagerLimiter> mGalleryPagerLimiterProvider,
      Provider<IUnreadsManager> mUnreadCountersManagerProvider,
      Provider<ExtraElementItemsManagerInterface> mExtraElementItemsGalleryManagerProvider,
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
      Provider<PrefetchConfig> mPrefetchConfigProvider,
      Provider<CommentsGalleryLoader> commentsGalleryLoaderProvider) {
    // The assignments follow the parameter list one to one. Because every field is final, each
    // must be assigned exactly once in this constructor, or the class does not compile.
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.mNavigationControllerProxyProvider = mNavigationControllerProxyProvider;
    this.mPopupQueuePresenterProvider = mPopupQueuePresenterProvider;
    this.mToolbarLayoutProvider = mToolbarLayoutProvider;
    this.mFragmentAppearedProvider = mFragmentAppearedProvider;
    this.mMenuBadgeToolbarControllerProvider = mMenuBadgeToolbarControllerProvider;
    this.mDoubleBackPressedControllerProvider = mDoubleBackPressedControllerProvider;
    this.mAdapterItemsDelegateProvider = mAdapterItemsDelegateProvider;
    this.mSinglePlayerHolderProvider = mSinglePlayerHolderProvider;
    this.mGalleryAdapterItemsDelegateProvider = mGalleryAdapterItemsDelegateProvider;
    this.mContentFilterProvider = mContentFilterProvider;
    this.mInnerAnalyticProvider = mInnerAnalyticProvider;
    this.mNativeAdAnalyticsProvider = mNativeAdAnalyticsProvider;
    this.mContentProvider = mContentProvider;
    this.mContentDataProvider = mContentDataProvider;
    this.mItemsProvider = mItemsProvider;
    this.mItemsDataProvider = mItemsDataProvider;
    this.mKeyboardControllerProvider = mKeyboardControllerProvider;
    this.mShareControllerProvider = mShareControllerProvider;
    this.mProfileUpdateHelperProvider = mProfileUpdateHelperProvider;
    this.mScrollableChildViewHelperProvider = mScrollableChildViewHelperProvider;
    this.mOverlayControllerProvider = mOverlayControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mGalleryContentLoadDispatcherProvider = mGalleryContentLoadDispatcherProvider;
    this.mSharePopupViewControllerProvider = mSharePopupViewControllerProvider;
    this.mMenuCacheRepositoryProvider = mMenuCacheRepositoryProvider;
    this.mGallerySnackViewerProvider = mGallerySnackViewerProvider;
    this.mNativeAdFactoryProvider = mNativeAdFactoryProvider;
    this.mGalleryTagListenerProvider = mGalleryTagListenerProvider;
    this.mRootNavigationControllerProvider = mRootNavigationControllerProvider;
    this.mGalleryPagerLimiterProvider = mGalleryPagerLimiterProvider;
    this.mUnreadCountersManagerProvider = mUnreadCountersManagerProvider;
    this.mExtraElementItemsGalleryManagerProvider = mExtraElementItemsGalleryManagerProvider;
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
    // Final assignment. From here on no method in this class changes any field, so the injector
    // behaves the same on every later injectMembers call.
    this.commentsGalleryLoaderProvider = commentsGalleryLoaderProvider;
  }

  /**
   * Static entry point for building the injector. It adds no logic of its own, so the providers
   * passed here are exactly the ones injectMembers will draw from. Its parameter list repeats the
   * constructor's, including the single Provider<Integer>.
   */
  public static MembersInjector<CommentsGalleryFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<PopupQueuePresenter> mPopupQueuePresenterProvider,
      Provider<Integer> mToolbarLayoutProvider,
      Provider<FragmentAppearedProvider> mFragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> mMenuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> mDoubleBackPressedControllerProvider,
      Provider<AdapterItemDelegate> mAdapterItemsDelegateProvider,
      Provider<SinglePlayerHolder> mSinglePlayerHolderProvider,
      Provider<GalleryAdapterItemsDelegate> mGalleryAdapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> mContentFilterProvider,
      Provider<InnerAnalytic> mInnerAnalyticProvider,
      Provider<NativeAdAnalytics> mNativeAdAnalyticsProvider,
      Provider<GalleryContentProvider> mContentProvider,
      Provider<GalleryContentData> mContentDataProvider,
      Provider<GalleryItemsProvider> mItemsProvider, Provider<GalleryItemsData> mItemsDataProvider,
      Provider<KeyboardController> mKeyboardControllerProvider,
      Provider<ShareController> mShareControllerProvider,
      Provider<ProfileUpdateHelper> mProfileUpdateHelperProvider,
      Provider<GalleryScrollableChildViewHelper> mScrollableChildViewHelperProvider,
      Provider<OverlayController> mOverlayControllerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<GalleryContentLoadDispatcher> mGalleryContentLoadDispatcherProvider,
      Provider<SharePopupViewController> mSharePopupViewControllerProvider,
      Provider<MenuCacheRepository> mMenuCacheRepositoryProvider,
      Provider<GallerySnackViewer> mGallerySnackViewerProvider,
      Provider<NativeAdFactory> mNativeAdFactoryProvider,
      Provider<GalleryTagListener> mGalleryTagListenerProvider,
      Provider<RootNavigationController> mRootNavigationControllerProvider,
      Provider<PagerLimiter> mGalleryPagerLimiterProvider,
      Provider<IUnreadsManager> mUnreadCountersManagerProvider,
      Provider<ExtraElementItemsManagerInterface> mExtraElementItemsGalleryManagerProvider,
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
      Provider<PrefetchConfig> mPrefetchConfigProvider,
      Provider<CommentsGalleryLoader> commentsGalleryLoaderProvider) {
    // The arguments are passed by position, so this call must keep the constructor's parameter
    // order. The returned object is the same as one built by calling the constructor directly.
    return new CommentsGalleryFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, mNavigationControllerProxyProvider, mPopupQueuePresenterProvider, mToolbarLayoutProvider, mFragmentAppearedProvider, mMenuBadgeToolbarControllerProvider, mDoubleBackPressedControllerProvider, mAdapterItemsDelegateProvider, mSinglePlayerHolderProvider, mGalleryAdapterItemsDelegateProvider, mContentFilterProvider, mInnerAnalyticProvider, mNativeAdAnalyticsProvider, mContentProvider, mContentDataProvider, mItemsProvider, mItemsDataProvider, mKeyboardControllerProvider, mShareControllerProvider, mProfileUpdateHelperProvider, mScrollableChildViewHelperProvider, mOverlayControllerProvider, mViewModelFactoryProvider, mGalleryContentLoadDispatcherProvider, mSharePopupViewControllerProvider, mMenuCacheRepositoryProvider, mGallerySnackViewerProvider, mNativeAdFactoryProvider, mGalleryTagListenerProvider, mRootNavigationControllerProvider, mGalleryPagerLimiterProvider, mUnreadCountersManagerProvider, mExtraElementItemsGalleryManagerProvider, mNativeAdLoggerProvider, mStateOrmRepositoryProvider, mGalleryStateSaveIdProvider, mFrozenControllerProvider, mGalleryViewItemEventListenerProvider, mGalleryTrackingValueProvider, mContentRestoreCheckerProvider, mPageTransformerProvider, mPagerScrollNotifierProvider, mPageTransformNotifierProvider, mTopSlidingPanelFragmentsControllerProvider, mNativeAdReportWatcherProvider, mWatchdogNativeAdManagerProvider, mGalleryItemStateControllerProvider, mPagerComponentsHolderProvider, mCommentsEventsManagerProvider, mBannerAdProvider, mTutorialsHelperProvider, mAuthSessionManagerProvider, mTilingGalleryControllerProvider, mInAppInviteNotificationsControllerProvider, mGalleryUXStateControllerProvider, mGalleryUXStateSlidingPanelHelperProvider, mFrequencyStateDaoProvider, mGalleryBlockedUserControllerProvider, mSaveContentViewModelProvider, mBoostControllerProvider, mGalleryTutorialOverlayControllerProvider, mBannerAdReportControllerProvider, mGalleryLottieAnimatorHolderProvider, mSmileResourcesProvider, mExtendedSlidingPanelListenerProvider, mSharingButtonControllerProvider, mGalleryVerticalSwipesCriterionProvider, mSnackHelperProvider, mAnonSmilesCriterionProvider, mUserSmiledManagerProvider, mContentViewedTimeControllerProvider, mLastActionViewModelProvider, mCaptchaBroadcastReceiverProvider, mContentViewedPositionControllerProvider, mSideTapControllerProvider, mTapInsteadSwipeCriterionProvider, mTopForSubscribeCriterionProvider, mInterstitialOnStartManagerProvider, mIntroViewControllerProvider, mIntroManagerProvider, mLongIntroCriterionProvider, mPrefsProvider, mContentIdsManagerProvider, mVerticalFeedCriterionProvider, mRecommendedFeedCriterionProvider, mAppFeaturesHelperProvider, mNextElementSwipePresenterProvider, mGalleryAdsReplacerProvider, mPrefetchConfigProvider, commentsGalleryLoaderProvider);
  }

  /**
   * Runs one pass over all 91 providers. Apart from the sliding-panel helper, each provider is
   * asked for a value at the moment of the call, and that value is written immediately. Calling
   * this twice on one fragment overwrites its fields with whatever the providers return the second
   * time. For unscoped bindings Dagger builds new objects on each get(); for scoped ones it
   * returns the same objects.
   */
  @Override
  public void injectMembers(CommentsGalleryFragment instance) {
    // The two toolbar-level values go first. The actual field writes happen inside another class's
    // static helper, so the target fields' names and visibility are resolved there, not in this
    // injector.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Next come the six menu-level values. Each helper accepts a CommentsGalleryFragment as its
    // instance argument, which is why this injector can reuse them instead of writing those fields
    // itself.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, mNavigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, mPopupQueuePresenterProvider.get());
    // Passes on the Integer obtained from the provider without any conversion or check in this
    // class.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, mToolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, mFragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, mMenuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, mDoubleBackPressedControllerProvider.get());
    // From here up to the prefetch config, every value goes through
    // GalleryFragment_MembersInjector in declaration order. Reordering these calls only changes
    // the order in which the providers are invoked. That matters only if building one dependency
    // has side effects that another relies on.
    GalleryFragment_MembersInjector.injectMAdapterItemsDelegate(instance, mAdapterItemsDelegateProvider.get());
    GalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, mSinglePlayerHolderProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, mGalleryAdapterItemsDelegateProvider.get());
    GalleryFragment_MembersInjector.injectMContentFilter(instance, mContentFilterProvider.get());
    GalleryFragment_MembersInjector.injectMInnerAnalytic(instance, mInnerAnalyticProvider.get());
    GalleryFragment_MembersInjector.injectMNativeAdAnalytics(instance, mNativeAdAnalyticsProvider.get());
    GalleryFragment_MembersInjector.injectMContentProvider(instance, mContentProvider.get());
    GalleryFragment_MembersInjector.injectMContentData(instance, mContentDataProvider.get());
    GalleryFragment_MembersInjector.injectMItemsProvider(instance, mItemsProvider.get());
    GalleryFragment_MembersInjector.injectMItemsData(instance, mItemsDataProvider.get());
    GalleryFragment_MembersInjector.injectMKeyboardController(instance, mKeyboardControllerProvider.get());
    GalleryFragment_MembersInjector.injectMShareController(instance, mShareControllerProvider.get());
    GalleryFragment_MembersInjector.injectMProfileUpdateHelper(instance, mProfileUpdateHelperProvider.get());
    GalleryFragment_MembersInjector.injectMScrollableChildViewHelper(instance, mScrollableChildViewHelperProvider.get());
    GalleryFragment_MembersInjector.injectMOverlayController(instance, mOverlayControllerProvider.get());
    // The factory is written like any other field. No view model is requested during injection.
    GalleryFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, mGalleryContentLoadDispatcherProvider.get());
    GalleryFragment_MembersInjector.injectMSharePopupViewController(instance, mSharePopupViewControllerProvider.get());
    GalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, mMenuCacheRepositoryProvider.get());
    GalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, mGallerySnackViewerProvider.get());
    GalleryFragment_MembersInjector.injectMNativeAdFactory(instance, mNativeAdFactoryProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryTagListener(instance, mGalleryTagListenerProvider.get());
    GalleryFragment_MembersInjector.injectMRootNavigationController(instance, mRootNavigationControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, mGalleryPagerLimiterProvider.get());
    // An IUnreadsManager implementation is stored under the helper's unread-counters name. The
    // concrete class is whatever the component bound.
    GalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, mUnreadCountersManagerProvider.get());
    GalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, mExtraElementItemsGalleryManagerProvider.get());
    GalleryFragment_MembersInjector.injectMNativeAdLogger(instance, mNativeAdLoggerProvider.get());
    GalleryFragment_MembersInjector.injectMStateOrmRepository(instance, mStateOrmRepositoryProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, mGalleryStateSaveIdProvider.get());
    GalleryFragment_MembersInjector.injectMFrozenController(instance, mFrozenControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, mGalleryViewItemEventListenerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryTrackingValueProvider(instance, mGalleryTrackingValueProvider.get());
    GalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, mContentRestoreCheckerProvider.get());
    GalleryFragment_MembersInjector.injectMPageTransformer(instance, mPageTransformerProvider.get());
    GalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, mPagerScrollNotifierProvider.get());
    GalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, mPageTransformNotifierProvider.get());
    GalleryFragment_MembersInjector.injectMTopSlidingPanelFragmentsController(instance, mTopSlidingPanelFragmentsControllerProvider.get());
    GalleryFragment_MembersInjector.injectMNativeAdReportWatcher(instance, mNativeAdReportWatcherProvider.get());
    GalleryFragment_MembersInjector.injectMWatchdogNativeAdManager(instance, mWatchdogNativeAdManagerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, mGalleryItemStateControllerProvider.get());
    GalleryFragment_MembersInjector.injectMPagerComponentsHolder(instance, mPagerComponentsHolderProvider.get());
    // The comments events manager is written through the GalleryFragment helper like the rest of
    // this group, not through this class. Its field therefore belongs to the fragment type that
    // the helper writes to.
    GalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, mCommentsEventsManagerProvider.get());
    GalleryFragment_MembersInjector.injectMBannerAdProvider(instance, mBannerAdProvider.get());
    GalleryFragment_MembersInjector.injectMTutorialsHelper(instance, mTutorialsHelperProvider.get());
    GalleryFragment_MembersInjector.injectMAuthSessionManager(instance, mAuthSessionManagerProvider.get());
    GalleryFragment_MembersInjector.injectMTilingGalleryController(instance, mTilingGalleryControllerProvider.get());
    GalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, mInAppInviteNotificationsControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, mGalleryUXStateControllerProvider.get());
    // Here the provider itself is passed, with no get(), to a helper whose name ends in Provider.
    // As a result no GalleryUXStateSlidingPanelHelper is built during injection, and the fragment
    // decides when, and how often, to obtain one.
    GalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, mGalleryUXStateSlidingPanelHelperProvider);
    GalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, mFrequencyStateDaoProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, mGalleryBlockedUserControllerProvider.get());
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
    GalleryFragment_MembersInjector.injectMLastActionViewModel(instance, mLastActionViewModelProvider.get());
    // The receiver instance is assigned here. Whatever registration and unregistration it needs
    // happens outside this class.
    GalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, mCaptchaBroadcastReceiverProvider.get());
    GalleryFragment_MembersInjector.injectMContentViewedPositionController(instance, mContentViewedPositionControllerProvider.get());
    GalleryFragment_MembersInjector.injectMSideTapController(instance, mSideTapControllerProvider.get());
    GalleryFragment_MembersInjector.injectMTapInsteadSwipeCriterion(instance, mTapInsteadSwipeCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMTopForSubscribeCriterion(instance, mTopForSubscribeCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMInterstitialOnStartManager(instance, mInterstitialOnStartManagerProvider.get());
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
    // Last inherited value. After this call every GalleryFragment-level dependency has been set,
    // and only the fragment's own field remains.
    GalleryFragment_MembersInjector.injectMPrefetchConfig(instance, mPrefetchConfigProvider.get());
    // Uses this class's own static helper rather than another injector's, because the loader field
    // is declared on CommentsGalleryFragment. It runs after all inherited fields are filled.
    injectCommentsGalleryLoader(instance, commentsGalleryLoaderProvider.get());
  }

  /**
   * Records the fully qualified name of the field this helper writes, so Dagger's tooling can link
   * the static method to that field. The method is public and static, so it can be called without
   * an injector instance, just as this class calls the GalleryFragment helpers above.
   */
  @InjectedFieldSignature("mobi.garlavel.comments.gallery.CommentsGalleryFragment.commentsGalleryLoader")
  public static void injectCommentsGalleryLoader(CommentsGalleryFragment instance,
      CommentsGalleryLoader commentsGalleryLoader) {
    // A plain field write with no null check. The field must therefore be accessible from this
    // class, which sits in the same package. Whatever value the caller passes, including a null,
    // is stored as is.
    instance.commentsGalleryLoader = commentsGalleryLoader;
  }
}
