/*
 * Fills the injectable members of an already built ViewedGalleryFragment from a fixed set of
 * javax.inject providers, as a Dagger MembersInjector for that type. The static create factory
 * builds the injector, and the constructor only stores the providers, so no dependency is resolved
 * until injectMembers runs. Each injectMembers call passes each provider's value to a static
 * setter, in this order: ToolbarFragment_MembersInjector, then MenuFragment_MembersInjector, then
 * GalleryFragment_MembersInjector, and last this class's own injectViewModel. One provider, the UX
 * state sliding panel helper, is passed on as the provider object instead of a resolved value. The
 * injector keeps no per-fragment state, so one instance can inject many fragments, and each call
 * asks the providers again.
 */
package mobi.garlavel.profile.views;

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
import mobi.garlavel.profile.views.model.ViewsViewModel;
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
 * Injects members into a fragment that already exists; it never creates the fragment.
 * injectMembers passes the same instance to static setters of ToolbarFragment_MembersInjector,
 * MenuFragment_MembersInjector and GalleryFragment_MembersInjector. ViewedGalleryFragment must
 * therefore be assignable to the parameter types those setters accept, and any change to its type
 * hierarchy has to be matched here. Every field is final and set once in the constructor, so the
 * injector cannot change after it is created and can be shared.
 */
@DaggerGenerated
public final class ViewedGalleryFragment_MembersInjector implements MembersInjector<ViewedGalleryFragment> {
  /**
   * Providers are stored unresolved, and get() is only called from injectMembers, so building this
   * injector creates none of the dependencies. This field and fragmentViewStatesHolderProvider
   * feed the ToolbarFragment_MembersInjector setters, which are the first to run.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * The value type is FragmentViewStatesHolderImpl itself, so the binding that satisfies it must
   * be keyed to that exact type. Its value reaches the fragment through
   * injectMFragmentViewStatesHolder.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  /**
   * Starts the group of six providers whose values go to MenuFragment_MembersInjector setters,
   * ending with doubleBackPressedControllerProvider. This group is applied right after the two
   * toolbar-level members.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  /**
   * A bare Provider<Integer>. get() yields a boxed Integer that is handed unchanged to
   * injectMToolbarLayout. Because the declared type is as general as Integer, the component that
   * calls create is what ties this parameter to the right binding.
   */
  private final Provider<Integer> toolbarLayoutProvider;

  /**
   * Holds a javax Provider whose value type is FragmentAppearedProvider, which is why the name
   * carries Provider only once. get() returns the FragmentAppearedProvider given to
   * injectMFragmentAppearedProvider.
   */
  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

  /**
   * First of the GalleryFragment_MembersInjector group, which covers every field from here through
   * prefetchConfigProvider. Its value type is the singular AdapterItemDelegate. That type is
   * distinct from GalleryAdapterItemsDelegate two fields below, and the two go to different
   * setters, so they must not be swapped when editing parameter lists.
   */
  private final Provider<AdapterItemDelegate> adapterItemsDelegateProvider;

  private final Provider<SinglePlayerHolder> singlePlayerHolderProvider;

  private final Provider<GalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider;

  /**
   * The type argument is part of the binding key: only a binding for ContentFilter<GarlaVel>
   * satisfies this field, and a ContentFilter bound for another type argument would not.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilterProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<NativeAdAnalytics> nativeAdAnalyticsProvider;

  /**
   * Holds a Provider of GalleryContentProvider, hence the doubled name. get() yields the
   * GalleryContentProvider passed to injectMContentProvider, which is unrelated to the javax
   * Provider interface itself.
   */
  private final Provider<GalleryContentProvider> contentProviderProvider;

  /**
   * GalleryContentData is resolved by its own get() call, separate from the GalleryContentProvider
   * above. The same holds for GalleryItemsData and GalleryItemsProvider below. Whether the two
   * sides of each pair share state depends on their bindings, not on this class.
   */
  private final Provider<GalleryContentData> contentDataProvider;

  /**
   * Unlike most fields, its name lacks the trailing Provider: it holds
   * Provider<GalleryItemsProvider>, and get() yields the GalleryItemsProvider handed to
   * injectMItemsProvider.
   */
  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<GalleryItemsData> itemsDataProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  private final Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider;

  private final Provider<OverlayController> overlayControllerProvider;

  /**
   * Supplies an androidx ViewModelProvider.Factory, passed to injectMViewModelFactory. This
   * injector delivers the factory itself, not any view model built from it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GalleryContentLoadDispatcher> contentLoadDispatcherProvider;

  private final Provider<SharePopupViewController> sharePopupViewControllerProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  /**
   * Resolves a GallerySnackViewer. snackHelperProvider further down resolves a different type,
   * SnackHelper, and the two go to separate setters.
   */
  private final Provider<GallerySnackViewer> snackViewerProvider;

  private final Provider<NativeAdFactory> nativeAdFactoryProvider;

  private final Provider<GalleryTagListener> tagListenerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<PagerLimiter> pagerLimiterProvider;

  private final Provider<IUnreadsManager> unreadsManagerProvider;

  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider;

  private final Provider<NativeAdLogger> nativeAdLoggerProvider;

  private final Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider;

  /**
   * Holds Provider<GalleryStateSaveIdProvider>. get() returns the GalleryStateSaveIdProvider
   * handed to injectMGalleryStateSaveIdProvider, and it is resolved independently of
   * stateOrmRepositoryProvider just above.
   */
  private final Provider<GalleryStateSaveIdProvider> stateSaveIdProvider;

  private final Provider<FrozenController> frozenControllerProvider;

  private final Provider<GalleryViewItemEventListener> viewItemEventListenerProvider;

  /**
   * Holds Provider<TrackingValueProvider>. get() yields the TrackingValueProvider object, not a
   * tracking value.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<ContentRestoreChecker> contentRestoreCheckerProvider;

  private final Provider<GalleryPageTransformer> pageTransformerProvider;

  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  /**
   * Three neighbouring fields have similar names but distinct value types: GalleryPageTransformer,
   * PagerScrollNotifier and PageTransformNotifier. Each goes to its own setter, and a mismatch
   * between them is caught by the compiler only because the types differ.
   */
  private final Provider<PageTransformNotifier> pageTransformNotifierProvider;

  private final Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsControllerProvider;

  private final Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider;

  private final Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider;

  private final Provider<GalleryItemStateController> itemStateControllerProvider;

  private final Provider<PagerComponentsHolder> pagerComponentsHolderProvider;

  private final Provider<CommentsEventsManager> commentsEventsManagerProvider;

  /**
   * Holds Provider<BannerAdProvider>. get() yields the BannerAdProvider handed to
   * injectMBannerAdProvider.
   */
  private final Provider<BannerAdProvider> bannerAdProvider;

  private final Provider<TutorialsHelper> tutorialsHelperProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<TilingGalleryController> tilingGalleryControllerProvider;

  private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider;

  /**
   * Resolved with get() during injection, so the GalleryUXStateController exists as soon as
   * injectMembers returns. This differs from the helper in the next field.
   */
  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  /**
   * The only field that this injector never calls get() on. The provider object itself is passed
   * on, so a null here is not exposed by a get() call during injection.
   */
  private final Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider;

  private final Provider<FrequencyStateDao> frequencyStateDaoProvider;

  private final Provider<GalleryBlockedUserController> blockedUserControllerProvider;

  /**
   * SaveContentViewModel comes straight from a javax Provider, not through the
   * ViewModelProvider.Factory that is also injected. This injector therefore does not attach it to
   * any ViewModelStore, and its lifetime follows its binding.
   */
  private final Provider<SaveContentViewModel> saveContentViewModelProvider;

  private final Provider<BoostController> boostControllerProvider;

  private final Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider;

  private final Provider<BannerAdReportController> bannerAdReportControllerProvider;

  private final Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolderProvider;

  /**
   * Holds Provider<SmileResourcesProvider>. get() returns the SmileResourcesProvider given to
   * injectMSmileResourcesProvider.
   */
  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  private final Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider;

  private final Provider<SharingButtonController> sharingButtonControllerProvider;

  /**
   * Several fields from here on supply objects whose types end in Criterion. Each one is resolved
   * by its own get() on every injectMembers call and goes to its own setter, so one fragment's
   * criteria are obtained independently of another fragment's.
   */
  private final Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterionProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<AnonSmilesCriterion> anonSmilesCriterionProvider;

  private final Provider<UserSmiledManager> userSmiledManagerProvider;

  private final Provider<ContentViewedTimeController> contentViewedTimeControllerProvider;

  /**
   * Like SaveContentViewModel, LastActionViewModel is obtained by a plain get() and not through
   * ViewModelProvider.
   */
  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  /**
   * This injector only supplies the CaptchaBroadcastReceiver object to
   * injectMCaptchaBroadcastReceiver. Nothing in this class registers it with the system.
   */
  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider;

  private final Provider<ContentViewedPositionController> contentViewedPositionControllerProvider;

  private final Provider<SideTapController> sideTapControllerProvider;

  private final Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider;

  private final Provider<TopForSubscribeCriterion> topForSubscribeCriterionProvider;

  private final Provider<InterstitialOnStartManager> interstitialOnStartManagerProvider;

  private final Provider<IntroViewController> introViewControllerProvider;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<LongIntroCriterion> longIntroCriterionProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  private final Provider<NextElementSwipePresenter> nextElementSwipePresenterProvider;

  private final Provider<GalleryAdsReplacer> adsReplacerProvider;

  /**
   * Last provider of the GalleryFragment group. Its value is applied just before the fragment's
   * own viewModel.
   */
  private final Provider<PrefetchConfig> prefetchConfigProvider;

  /**
   * The only provider whose value is written by this class's own setter, injectViewModel, and not
   * by another injector's. Like the other view model providers here, it is resolved by a plain
   * get() outside any ViewModelProvider.
   */
  private final Provider<ViewsViewModel> viewsViewModelProvider;

  /**
   * Stores each provider in the field of the same name, without calling get() and without null
   * checks, so construction creates no dependencies and does not fail on a missing one. A null
   * provider, other than uxStateSlidingPanelHelperProvider, surfaces only as a
   * NullPointerException when injectMembers reaches it. By then, every member before it has
   * already been set.
   */
  public ViewedGalleryFragment_MembersInjector(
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
      Provider<GalleryContentProvider> contentProviderProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryItemsData> itemsDataProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<SharePopupViewController> sharePopupViewControllerProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GallerySnackViewer> snackViewerProvider,
      Provider<NativeAdFactory> nativeAdFactoryProvider,
      Provider<GalleryTagListener> tagListenerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PagerLimiter> pagerLimiterProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider,
      Provider<NativeAdLogger> nativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider,
      Provider<GalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<FrozenController> frozenControllerProvider,
      Provider<GalleryViewItemEventListener> viewItemEventListenerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> pageTransformerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsControllerProvider,
      Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider,
      Provider<GalleryItemStateController> itemStateControllerProvider,
      Provider<PagerComponentsHolder> pagerComponentsHolderProvider,
      Provider<CommentsEventsManager> commentsEventsManagerProvider,
      Provider<BannerAdProvider> bannerAdProvider,
      Provider<TutorialsHelper> tutorialsHelperProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<TilingGalleryController> tilingGalleryControllerProvider,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<GalleryBlockedUserController> blockedUserControllerProvider,
      Provider<SaveContentViewModel> saveContentViewModelProvider,
      Provider<BoostController> boostControllerProvider,
      Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider,
      Provider<BannerAdReportController> bannerAdReportControllerProvider,
      Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolderProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider,
      Provider<SharingButtonController> sharingButtonControllerProvider,
      Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterionProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<AnonSmilesCriterion> anonSmilesCriterionProvider,
      Provider<UserSmiledManager> userSmiledManagerProvider,
      Provider<ContentViewedTimeController> contentViewedTimeControllerProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider,
      Provider<ContentViewedPositionController> contentViewedPositionControllerProvider,
      Provider<SideTapController> sideTapControllerProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider,
      Provider<TopForSubscribeCriterion> topForSubscribeCriterionProvider,
      Provider<InterstitialOnStartManager> interstitialOnStartManagerProvider,
      Provider<IntroViewController> introViewControllerProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<LongIntroCriterion> longIntroCriterionProvider,
      Provider<Prefs> prefsProvider,
      Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<NextElementSwipePresenter> nextElementSwipePresenterProvider,
      Provider<GalleryAdsReplacer> adsReplacerProvider,
      Provider<PrefetchConfig> prefetchConfigProvider, Provider<ViewsViewModel> viewsViewModelProvider) {
    // Assignments follow the parameter order one for one. Each parameter shares its field's name,
    // so the this. qualifier is what makes each line write the field instead of reassigning the
    // parameter.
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
    this.contentProviderProvider = contentProviderProvider;
    this.contentDataProvider = contentDataProvider;
    this.itemsProvider = itemsProvider;
    this.itemsDataProvider = itemsDataProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
    this.scrollableChildViewHelperProvider = scrollableChildViewHelperProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentLoadDispatcherProvider = contentLoadDispatcherProvider;
    this.sharePopupViewControllerProvider = sharePopupViewControllerProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.snackViewerProvider = snackViewerProvider;
    this.nativeAdFactoryProvider = nativeAdFactoryProvider;
    this.tagListenerProvider = tagListenerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.pagerLimiterProvider = pagerLimiterProvider;
    this.unreadsManagerProvider = unreadsManagerProvider;
    this.extraElementItemsManagerProvider = extraElementItemsManagerProvider;
    this.nativeAdLoggerProvider = nativeAdLoggerProvider;
    this.stateOrmRepositoryProvider = stateOrmRepositoryProvider;
    this.stateSaveIdProvider = stateSaveIdProvider;
    this.frozenControllerProvider = frozenControllerProvider;
    this.viewItemEventListenerProvider = viewItemEventListenerProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.contentRestoreCheckerProvider = contentRestoreCheckerProvider;
    this.pageTransformerProvider = pageTransformerProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.pageTransformNotifierProvider = pageTransformNotifierProvider;
    this.topSlidingPanelFragmentsControllerProvider = topSlidingPanelFragmentsControllerProvider;
    this.nativeAdReportWatcherProvider = nativeAdReportWatcherProvider;
    this.watchdogNativeAdManagerProvider = watchdogNativeAdManagerProvider;
    this.itemStateControllerProvider = itemStateControllerProvider;
    this.pagerComponentsHolderProvider = pagerComponentsHolderProvider;
    this.commentsEventsManagerProvider = commentsEventsManagerProvider;
    this.bannerAdProvider = bannerAdProvider;
    this.tutorialsHelperProvider = tutorialsHelperProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.tilingGalleryControllerProvider = tilingGalleryControllerProvider;
    this.inAppInviteNotificationsControllerProvider = inAppInviteNotificationsControllerProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.uxStateSlidingPanelHelperProvider = uxStateSlidingPanelHelperProvider;
    this.frequencyStateDaoProvider = frequencyStateDaoProvider;
    this.blockedUserControllerProvider = blockedUserControllerProvider;
    this.saveContentViewModelProvider = saveContentViewModelProvider;
    this.boostControllerProvider = boostControllerProvider;
    this.tutorialOverlayControllerProvider = tutorialOverlayControllerProvider;
    this.bannerAdReportControllerProvider = bannerAdReportControllerProvider;
    this.lottieAnimatorHolderProvider = lottieAnimatorHolderProvider;
    this.smileResourcesProvider = smileResourcesProvider;
    this.extendedSlidingPanelListenerProvider = extendedSlidingPanelListenerProvider;
    this.sharingButtonControllerProvider = sharingButtonControllerProvider;
    this.verticalSwipesCriterionProvider = verticalSwipesCriterionProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.anonSmilesCriterionProvider = anonSmilesCriterionProvider;
    this.userSmiledManagerProvider = userSmiledManagerProvider;
    this.contentViewedTimeControllerProvider = contentViewedTimeControllerProvider;
    this.lastActionViewModelProvider = lastActionViewModelProvider;
    this.captchaBroadcastReceiverProvider = captchaBroadcastReceiverProvider;
    this.contentViewedPositionControllerProvider = contentViewedPositionControllerProvider;
    this.sideTapControllerProvider = sideTapControllerProvider;
    this.tapInsteadSwipeCriterionProvider = tapInsteadSwipeCriterionProvider;
    this.topForSubscribeCriterionProvider = topForSubscribeCriterionProvider;
    this.interstitialOnStartManagerProvider = interstitialOnStartManagerProvider;
    this.introViewControllerProvider = introViewControllerProvider;
    this.introManagerProvider = introManagerProvider;
    this.longIntroCriterionProvider = longIntroCriterionProvider;
    this.prefsProvider = prefsProvider;
    this.contentIdsSendingManagerProvider = contentIdsSendingManagerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.nextElementSwipePresenterProvider = nextElementSwipePresenterProvider;
    this.adsReplacerProvider = adsReplacerProvider;
    this.prefetchConfigProvider = prefetchConfigProvider;
    // Every final field must be assigned by the end of the constructor. Adding a dependency
    // therefore means adding a field, a parameter here, a matching parameter and argument in
    // create, and a setter call in injectMembers.
    this.viewsViewModelProvider = viewsViewModelProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor, returning the
   * injector typed as MembersInjector<ViewedGalleryFragment>. Arguments bind by position. The
   * compiler rejects a swap only between providers of different value types, so any reordering
   * must be made identically here and in the constructor.
   */
  public static MembersInjector<ViewedGalleryFragment> create(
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
      Provider<GalleryContentProvider> contentProviderProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryItemsData> itemsDataProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<GalleryScrollableChildViewHelper> scrollableChildViewHelperProvider,
      Provider<OverlayController> overlayControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<SharePopupViewController> sharePopupViewControllerProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GallerySnackViewer> snackViewerProvider,
      Provider<NativeAdFactory> nativeAdFactoryProvider,
      Provider<GalleryTagListener> tagListenerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PagerLimiter> pagerLimiterProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider,
      Provider<NativeAdLogger> nativeAdLoggerProvider,
      Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider,
      Provider<GalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<FrozenController> frozenControllerProvider,
      Provider<GalleryViewItemEventListener> viewItemEventListenerProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> pageTransformerProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<TopSlidingPanelFragmentsController> topSlidingPanelFragmentsControllerProvider,
      Provider<NativeAdReportWatcher> nativeAdReportWatcherProvider,
      Provider<WatchdogNativeAdManager> watchdogNativeAdManagerProvider,
      Provider<GalleryItemStateController> itemStateControllerProvider,
      Provider<PagerComponentsHolder> pagerComponentsHolderProvider,
      Provider<CommentsEventsManager> commentsEventsManagerProvider,
      Provider<BannerAdProvider> bannerAdProvider,
      Provider<TutorialsHelper> tutorialsHelperProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<TilingGalleryController> tilingGalleryControllerProvider,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<GalleryBlockedUserController> blockedUserControllerProvider,
      Provider<SaveContentViewModel> saveContentViewModelProvider,
      Provider<BoostController> boostControllerProvider,
      Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider,
      Provider<BannerAdReportController> bannerAdReportControllerProvider,
      Provider<GalleryLottieAnimatorHolder> lottieAnimatorHolderProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider,
      Provider<SharingButtonController> sharingButtonControllerProvider,
      Provider<GalleryVerticalSwipesCriterion> verticalSwipesCriterionProvider,
      Provider<SnackHelper> snackHelperProvider,
      Provider<AnonSmilesCriterion> anonSmilesCriterionProvider,
      Provider<UserSmiledManager> userSmiledManagerProvider,
      Provider<ContentViewedTimeController> contentViewedTimeControllerProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider,
      Provider<ContentViewedPositionController> contentViewedPositionControllerProvider,
      Provider<SideTapController> sideTapControllerProvider,
      Provider<TapInsteadSwipeCriterion> tapInsteadSwipeCriterionProvider,
      Provider<TopForSubscribeCriterion> topForSubscribeCriterionProvider,
      Provider<InterstitialOnStartManager> interstitialOnStartManagerProvider,
      Provider<IntroViewController> introViewControllerProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<LongIntroCriterion> longIntroCriterionProvider, Provider<Prefs> prefsProvider,
      Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<NextElementSwipePresenter> nextElementSwipePresenterProvider,
      Provider<GalleryAdsReplacer> adsReplacerProvider,
      Provider<PrefetchConfig> prefetchConfigProvider, Provider<ViewsViewModel> viewsViewModelProvider) {
    // Forwards every argument unchanged and in declaration order. A new injector is built on each
    // call, so two calls give two separate injectors holding the same providers.
    return new ViewedGalleryFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, adapterItemsDelegateProvider, singlePlayerHolderProvider, galleryAdapterItemsDelegateProvider, contentFilterProvider, innerAnalyticProvider, nativeAdAnalyticsProvider, contentProviderProvider, contentDataProvider, itemsProvider, itemsDataProvider, keyboardControllerProvider, shareControllerProvider, profileUpdateHelperProvider, scrollableChildViewHelperProvider, overlayControllerProvider, viewModelFactoryProvider, contentLoadDispatcherProvider, sharePopupViewControllerProvider, menuCacheRepositoryProvider, snackViewerProvider, nativeAdFactoryProvider, tagListenerProvider, rootNavigationControllerProvider, pagerLimiterProvider, unreadsManagerProvider, extraElementItemsManagerProvider, nativeAdLoggerProvider, stateOrmRepositoryProvider, stateSaveIdProvider, frozenControllerProvider, viewItemEventListenerProvider, trackingValueProvider, contentRestoreCheckerProvider, pageTransformerProvider, pagerScrollNotifierProvider, pageTransformNotifierProvider, topSlidingPanelFragmentsControllerProvider, nativeAdReportWatcherProvider, watchdogNativeAdManagerProvider, itemStateControllerProvider, pagerComponentsHolderProvider, commentsEventsManagerProvider, bannerAdProvider, tutorialsHelperProvider, authSessionManagerProvider, tilingGalleryControllerProvider, inAppInviteNotificationsControllerProvider, uxStateControllerProvider, uxStateSlidingPanelHelperProvider, frequencyStateDaoProvider, blockedUserControllerProvider, saveContentViewModelProvider, boostControllerProvider, tutorialOverlayControllerProvider, bannerAdReportControllerProvider, lottieAnimatorHolderProvider, smileResourcesProvider, extendedSlidingPanelListenerProvider, sharingButtonControllerProvider, verticalSwipesCriterionProvider, snackHelperProvider, anonSmilesCriterionProvider, userSmiledManagerProvider, contentViewedTimeControllerProvider, lastActionViewModelProvider, captchaBroadcastReceiverProvider, contentViewedPositionControllerProvider, sideTapControllerProvider, tapInsteadSwipeCriterionProvider, topForSubscribeCriterionProvider, interstitialOnStartManagerProvider, introViewControllerProvider, introManagerProvider, longIntroCriterionProvider, prefsProvider, contentIdsSendingManagerProvider, verticalFeedCriterionProvider, recommendedFeedCriterionProvider, appFeaturesHelperProvider, nextElementSwipePresenterProvider, adsReplacerProvider, prefetchConfigProvider, viewsViewModelProvider);
  }

  /**
   * Resolves the providers and writes the results into instance in a fixed order: two
   * toolbar-level members, then six menu-level members, then the gallery members, then viewModel.
   * Each argument's get() runs just before its setter, so creating dependencies interleaves with
   * assigning them. If a get() throws, earlier members stay set and later ones stay unset, leaving
   * a partly injected fragment. Calling this again on the same fragment repeats every get() and
   * reruns every setter.
   */
  @Override
  public void injectMembers(ViewedGalleryFragment instance) {
    // Toolbar-level setters run first. Within this method, the order fixes when each provider's
    // get() runs. That order matters for any binding whose construction has side effects or
    // expects another object to exist already.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Menu-level members come next, through MenuFragment_MembersInjector, reusing the same
    // instance reference.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
    // The gallery-level members, the bulk of the work, are set through
    // GalleryFragment_MembersInjector, from adapterItemsDelegateProvider through
    // prefetchConfigProvider.
    GalleryFragment_MembersInjector.injectMAdapterItemsDelegate(instance, adapterItemsDelegateProvider.get());
    GalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, singlePlayerHolderProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegateProvider.get());
    GalleryFragment_MembersInjector.injectMContentFilter(instance, contentFilterProvider.get());
    GalleryFragment_MembersInjector.injectMInnerAnalytic(instance, innerAnalyticProvider.get());
    GalleryFragment_MembersInjector.injectMNativeAdAnalytics(instance, nativeAdAnalyticsProvider.get());
    GalleryFragment_MembersInjector.injectMContentProvider(instance, contentProviderProvider.get());
    GalleryFragment_MembersInjector.injectMContentData(instance, contentDataProvider.get());
    GalleryFragment_MembersInjector.injectMItemsProvider(instance, itemsProvider.get());
    GalleryFragment_MembersInjector.injectMItemsData(instance, itemsDataProvider.get());
    GalleryFragment_MembersInjector.injectMKeyboardController(instance, keyboardControllerProvider.get());
    GalleryFragment_MembersInjector.injectMShareController(instance, shareControllerProvider.get());
    GalleryFragment_MembersInjector.injectMProfileUpdateHelper(instance, profileUpdateHelperProvider.get());
    GalleryFragment_MembersInjector.injectMScrollableChildViewHelper(instance, scrollableChildViewHelperProvider.get());
    GalleryFragment_MembersInjector.injectMOverlayController(instance, overlayControllerProvider.get());
    GalleryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    // The setter name carries a Gallery prefix that the field contentLoadDispatcherProvider lacks.
    // Its value is the GalleryContentLoadDispatcher.
    GalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, contentLoadDispatcherProvider.get());
    GalleryFragment_MembersInjector.injectMSharePopupViewController(instance, sharePopupViewControllerProvider.get());
    GalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    GalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, snackViewerProvider.get());
    GalleryFragment_MembersInjector.injectMNativeAdFactory(instance, nativeAdFactoryProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryTagListener(instance, tagListenerProvider.get());
    GalleryFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationControllerProvider.get());
    // The setter name injectMGalleryPagerLimiter differs from the field pagerLimiterProvider, so
    // search by both when tracing where the PagerLimiter lands.
    GalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, pagerLimiterProvider.get());
    // The IUnreadsManager from unreadsManagerProvider is delivered by a setter named for unread
    // counters. The names differ, but the value is the same object.
    GalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, unreadsManagerProvider.get());
    // The ExtraElementItemsManagerInterface value arrives through
    // injectMExtraElementItemsGalleryManager, whose name does not match the field's.
    GalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, extraElementItemsManagerProvider.get());
    GalleryFragment_MembersInjector.injectMNativeAdLogger(instance, nativeAdLoggerProvider.get());
    GalleryFragment_MembersInjector.injectMStateOrmRepository(instance, stateOrmRepositoryProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, stateSaveIdProvider.get());
    GalleryFragment_MembersInjector.injectMFrozenController(instance, frozenControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, viewItemEventListenerProvider.get());
    // The TrackingValueProvider object arrives through injectMGalleryTrackingValueProvider; no
    // value is read from it here.
    GalleryFragment_MembersInjector.injectMGalleryTrackingValueProvider(instance, trackingValueProvider.get());
    GalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, contentRestoreCheckerProvider.get());
    GalleryFragment_MembersInjector.injectMPageTransformer(instance, pageTransformerProvider.get());
    GalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, pagerScrollNotifierProvider.get());
    GalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, pageTransformNotifierProvider.get());
    GalleryFragment_MembersInjector.injectMTopSlidingPanelFragmentsController(instance, topSlidingPanelFragmentsControllerProvider.get());
    GalleryFragment_MembersInjector.injectMNativeAdReportWatcher(instance, nativeAdReportWatcherProvider.get());
    GalleryFragment_MembersInjector.injectMWatchdogNativeAdManager(instance, watchdogNativeAdManagerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, itemStateControllerProvider.get());
    GalleryFragment_MembersInjector.injectMPagerComponentsHolder(instance, pagerComponentsHolderProvider.get());
    GalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, commentsEventsManagerProvider.get());
    GalleryFragment_MembersInjector.injectMBannerAdProvider(instance, bannerAdProvider.get());
    GalleryFragment_MembersInjector.injectMTutorialsHelper(instance, tutorialsHelperProvider.get());
    GalleryFragment_MembersInjector.injectMAuthSessionManager(instance, authSessionManagerProvider.get());
    GalleryFragment_MembersInjector.injectMTilingGalleryController(instance, tilingGalleryControllerProvider.get());
    GalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, inAppInviteNotificationsControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, uxStateControllerProvider.get());
    // Passes uxStateSlidingPanelHelperProvider itself, without get(), so no
    // GalleryUXStateSlidingPanelHelper is created during injection. The fragment obtains one only
    // when its own code calls get(), possibly later and possibly more than once. Whether each call
    // returns a new or a shared instance depends on the binding's scope.
    GalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, uxStateSlidingPanelHelperProvider);
    GalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, frequencyStateDaoProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, blockedUserControllerProvider.get());
    GalleryFragment_MembersInjector.injectMSaveContentViewModel(instance, saveContentViewModelProvider.get());
    GalleryFragment_MembersInjector.injectMBoostController(instance, boostControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(instance, tutorialOverlayControllerProvider.get());
    GalleryFragment_MembersInjector.injectMBannerAdReportController(instance, bannerAdReportControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryLottieAnimatorHolder(instance, lottieAnimatorHolderProvider.get());
    GalleryFragment_MembersInjector.injectMSmileResourcesProvider(instance, smileResourcesProvider.get());
    GalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(instance, extendedSlidingPanelListenerProvider.get());
    GalleryFragment_MembersInjector.injectMSharingButtonController(instance, sharingButtonControllerProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryVerticalSwipesCriterion(instance, verticalSwipesCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMSnackHelper(instance, snackHelperProvider.get());
    GalleryFragment_MembersInjector.injectMAnonSmilesCriterion(instance, anonSmilesCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMUserSmiledManager(instance, userSmiledManagerProvider.get());
    GalleryFragment_MembersInjector.injectMContentViewedTimeController(instance, contentViewedTimeControllerProvider.get());
    GalleryFragment_MembersInjector.injectMLastActionViewModel(instance, lastActionViewModelProvider.get());
    GalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, captchaBroadcastReceiverProvider.get());
    GalleryFragment_MembersInjector.injectMContentViewedPositionController(instance, contentViewedPositionControllerProvider.get());
    GalleryFragment_MembersInjector.injectMSideTapController(instance, sideTapControllerProvider.get());
    GalleryFragment_MembersInjector.injectMTapInsteadSwipeCriterion(instance, tapInsteadSwipeCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMTopForSubscribeCriterion(instance, topForSubscribeCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMInterstitialOnStartManager(instance, interstitialOnStartManagerProvider.get());
    GalleryFragment_MembersInjector.injectMIntroViewController(instance, introViewControllerProvider.get());
    GalleryFragment_MembersInjector.injectMIntroManager(instance, introManagerProvider.get());
    GalleryFragment_MembersInjector.injectMLongIntroCriterion(instance, longIntroCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMPrefs(instance, prefsProvider.get());
    // The IContentIdsSendingManager value goes to injectMContentIdsManager, whose shorter name
    // omits Sending.
    GalleryFragment_MembersInjector.injectMContentIdsManager(instance, contentIdsSendingManagerProvider.get());
    GalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, verticalFeedCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMRecommendedFeedCriterion(instance, recommendedFeedCriterionProvider.get());
    GalleryFragment_MembersInjector.injectMAppFeaturesHelper(instance, appFeaturesHelperProvider.get());
    GalleryFragment_MembersInjector.injectMNextElementSwipePresenter(instance, nextElementSwipePresenterProvider.get());
    GalleryFragment_MembersInjector.injectMGalleryAdsReplacer(instance, adsReplacerProvider.get());
    GalleryFragment_MembersInjector.injectMPrefetchConfig(instance, prefetchConfigProvider.get());
    // Set last, after every member handled by the other injectors. injectViewModel only assigns
    // the field, so this position does not change the value stored.
    injectViewModel(instance, viewsViewModelProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes,
   * ViewedGalleryFragment.viewModel. The method is public and static, so any code holding a
   * ViewedGalleryFragment can set this member the same way injectMembers here calls
   * GalleryFragment_MembersInjector's setters.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.views.ViewedGalleryFragment.viewModel")
  public static void injectViewModel(ViewedGalleryFragment instance, ViewsViewModel viewModel) {
    // A direct field write from another class, so viewModel must not be private, and renaming or
    // hiding it breaks this line. A null instance throws NullPointerException here, while a null
    // viewModel is stored as is.
    instance.viewModel = viewModel;
  }
}
