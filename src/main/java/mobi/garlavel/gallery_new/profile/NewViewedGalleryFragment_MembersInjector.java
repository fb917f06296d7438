/*
 * Fills the injected fields of a NewViewedGalleryFragment from 89 javax.inject Provider objects
 * that are handed in once and kept for the injector's whole life. The constructor, or the static
 * create factory that forwards to it, only stores the providers; no dependency is obtained until
 * injectMembers runs. injectMembers then reads the providers in a fixed order and passes each
 * result to static setters on ToolbarFragment_MembersInjector, MenuFragment_MembersInjector and
 * NewGalleryFragment_MembersInjector, and finishes with this class's own injectViewModel.
 * Providers are asked again on every injectMembers call, so whether two fragments share an object
 * depends on how each binding is scoped, not on this class. One dependency, the UX sliding-panel
 * helper, is handed on as a Provider rather than as an instance.
 */
package mobi.garlavel.gallery_new.profile;

import androidx.lifecycle.ViewModelProvider;

import co.milavia.bricks.ads.content.ContentMappingProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.ads.content.ContentMappingProviderWrapper;
import mobi.garlavel.analytics.flyer.repository.AppsFlyerConversionAttrsRepository;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.gallery.BannerAdProvider;
import mobi.garlavel.gallery.GalleryItemStateController;
import mobi.garlavel.gallery.GalleryPageTransformer;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.broadcastreceiver.CaptchaBroadcastReceiver;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.ContentRestoreChecker;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.state.GalleryStateOrmRepository;
import mobi.garlavel.gallery.tutorials.base.GalleryTutorialOverlayController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewExtendedSlidingPanelListener;
import mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher;
import mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector;
import mobi.garlavel.gallery_new.NewGallerySnackViewer;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.NewOverlayController;
import mobi.garlavel.gallery_new.NewTutorialsHelper;
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate;
import mobi.garlavel.gallery_new.ap.manager.APShowManager;
import mobi.garlavel.gallery_new.blocked.NewGalleryBlockedUserController;
import mobi.garlavel.gallery_new.bottom.GalleryBottomPanelPresenter;
import mobi.garlavel.gallery_new.comments.TryCommentsController;
import mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion;
import mobi.garlavel.gallery_new.error.GalleryErrorController;
import app.telvolor.GalleryViewEvents;
import app.telvolor.GalleryFeatureFlags;
import mobi.garlavel.gallery_new.frozen.NewFrozenController;
import mobi.garlavel.gallery_new.items.controllers.exo.presenter.single.NewSinglePlayerHolder;
import mobi.garlavel.gallery_new.items.recycleview.GalleryItemDecorator;
import mobi.garlavel.gallery_new.items.recycleview.GalleryRecyclerViewHapticManager;
import mobi.garlavel.gallery_new.items.recycleview.GalleryVisibleItemsRangeProvider;
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimationPresenter;
import mobi.garlavel.gallery_new.pagination.GalleryPaginationManager;
import mobi.garlavel.gallery_new.poll_popup.EvleLioShowManager;
import mobi.garlavel.gallery_new.position.PositionItemViewController;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import app.gallery.summary.CommentsFragmentController;
import mobi.garlavel.gallery_new.slidingpanels.CommentsSlidePanelPresenter;
import mobi.garlavel.gallery_new.slidingpanels.TopFragmentsController;
import mobi.garlavel.gallery_new.slidingpanels.TopSlidePanelPresenter;
import mobi.garlavel.gallery_new.state.GalleryUIStateProvider;
import mobi.garlavel.gallery_new.state.NewGalleryStateSaveIdProvider;
import mobi.garlavel.gallery_new.ux.NewGalleryUXStateSlidingPanelHelper;
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialInActionAdController;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManager;
import app.cache5.FrequencyStateDao;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.profile.views.model.ViewsViewModel;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;
import mobi.garlavel.store.StoreViewController;
import mobi.garlavel.util.DoubleBackPressedController;

/**
 * Both annotations are Dagger's own markers. The injection work is done only by the constructor,
 * create, injectMembers and injectViewModel below.
 */
@QualifierMetadata
@DaggerGenerated
public final class NewViewedGalleryFragment_MembersInjector implements MembersInjector<NewViewedGalleryFragment> {
  /**
   * First provider read in injectMembers. Its instance goes to the ToolbarFragment-level setter,
   * which runs before any MenuFragment-level or NewGalleryFragment-level setter.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Typed to the concrete FragmentViewStatesHolderImpl rather than an interface, so whatever
   * binding fills this slot must yield that class or a subclass of it. Its value is passed to
   * injectMFragmentViewStatesHolder, the second and last ToolbarFragment-level setter.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  /**
   * Opens the MenuFragment-level group. Its value is passed to injectMNavigationControllerProxy
   * right after the two toolbar setters.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  /**
   * Passed to the MenuFragment-level injectMPopupQueuePresenter. Like every field here, it is
   * final and set once by the constructor.
   */
  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  /**
   * A bare Integer provider, so nothing in its type ties it to a layout. Any Integer binding
   * passed in this constructor slot is accepted and handed to injectMToolbarLayout; only the
   * argument position selects it.
   */
  private final Provider<Integer> toolbarLayoutIdProvider;

  /**
   * Unlike most fields here, the name has no extra Provider suffix, but the field is still a
   * Provider. Its get() yields a FragmentAppearedProvider, and that object, not the Provider, is
   * what the fragment receives.
   */
  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  /**
   * Passed to the MenuFragment-level injectMMenuBadgeToolbarController, the second-to-last setter
   * in that group.
   */
  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  /**
   * One of two Provider<DoubleBackPressedController> fields. This one feeds the MenuFragment-level
   * setter, and galleryDoubleBackPressedControllerProvider feeds the NewGalleryFragment-level
   * setter of the same name. Because both fields have the same type, swapping their constructor
   * arguments would still compile and would silently cross the two.
   */
  private final Provider<DoubleBackPressedController> menuDoubleBackPressedControllerProvider;

  /**
   * Opens the NewGalleryFragment-level group. Its value goes to injectMContentData, a setter whose
   * name differs from this field's name, so trace a dependency by its setter call rather than by
   * its field name.
   */
  private final Provider<GalleryContentData> galleryContentDataProvider;

  /**
   * Typed to the IUnreadsManager interface. Its value is passed to injectMUnreadCountersManager,
   * another setter whose name does not match the field's.
   */
  private final Provider<IUnreadsManager> unreadsManagerProvider;

  /**
   * Passed to injectMAuthSessionManager. It is a separate provider from everything in the sharing
   * and session-related fields further down.
   */
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  /**
   * Typed to the IContentIdsSendingManager interface and passed to injectMContentIdsManager, whose
   * name is shorter than the field's.
   */
  private final Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider;

  private final Provider<StoreViewController> storeViewControllerProvider;

  /**
   * Passed to injectMSinglePlayerHolder. Its get() is called once per injectMembers call, like
   * every provider except the UX sliding-panel helper provider.
   */
  private final Provider<NewSinglePlayerHolder> singlePlayerHolderProvider;

  private final Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider;

  /**
   * Provider of a ContentFilter parameterised by GarlaVel. Generic type arguments are erased at
   * run time, so the GarlaVel argument is checked only where the constructor or create is called,
   * not when get() returns.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilterProvider;

  /**
   * Named without the usual Provider suffix, but it is still a Provider whose get() returns a
   * GalleryContentProvider. It feeds injectMContentProvider.
   */
  private final Provider<GalleryContentProvider> contentProvider;

  /**
   * Yields a GalleryItemsProvider. This is a separate type and provider from itemsDataProvider
   * below, and the two go to different setters, injectMItemsProvider and injectMItemsData.
   */
  private final Provider<GalleryItemsProvider> itemsProvider;

  /**
   * Yields GalleryItemsData, which injectMItemsData receives right after the items provider's
   * setter has run.
   */
  private final Provider<GalleryItemsData> itemsDataProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<NewOverlayController> overlayControllerProvider;

  /**
   * Yields the androidx ViewModelProvider.Factory and hands it to the fragment as a plain object.
   * In this class the fragment's own viewModel field is filled from viewsViewModelProvider
   * instead, not through this factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Passed to injectMGalleryContentLoadDispatcher, a setter whose name adds Gallery to the field's
   * name.
   */
  private final Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcherProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  /**
   * Passed to injectMGallerySnackViewer.
   */
  private final Provider<NewGallerySnackViewer> snackViewerProvider;

  /**
   * Passed to injectMRootNavigationController. It is distinct from the NavigationControllerProxy
   * that the MenuFragment-level setter receives earlier.
   */
  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * Passed to injectMGalleryPagerLimiter, whose name differs from the field's name.
   */
  private final Provider<PagerLimiter> pagerLimiterProvider;

  /**
   * Typed to the ExtraElementItemsManagerInterface interface and passed to
   * injectMExtraElementItemsGalleryManager.
   */
  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider;

  private final Provider<OnboardingAskReviewManager> onboardingAskReviewManagerProvider;

  /**
   * Passed to injectMEvleLioShowManager, which keeps the same spelling as the type.
   */
  private final Provider<EvleLioShowManager> evleLioShowManagerProvider;

  /**
   * Passed to injectMAPShowManager. Its value is read right after the EvleLioShowManager provider
   * in injectMembers.
   */
  private final Provider<APShowManager> apShowManagerProvider;

  /**
   * Passed to injectMStateOrmRepository.
   */
  private final Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider;

  /**
   * Named without the Provider suffix, but get() returns a NewGalleryStateSaveIdProvider, which
   * goes to injectMGalleryStateSaveIdProvider.
   */
  private final Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider;

  private final Provider<NewFrozenController> frozenControllerProvider;

  /**
   * Passed to injectMGalleryViewItemEventListener.
   */
  private final Provider<NewGalleryViewItemEventListener> viewItemEventListenerProvider;

  private final Provider<ContentRestoreChecker> contentRestoreCheckerProvider;

  /**
   * Passed to injectMPageTransformer. Its scroll-related neighbours, the pager scroll notifier and
   * the page transform notifier, are read immediately after it.
   */
  private final Provider<GalleryPageTransformer> pageTransformerProvider;

  private final Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<PageTransformNotifier> pageTransformNotifierProvider;

  /**
   * Passed to injectMTopFragmentsController. It is separate from topSlidePanelPresenterProvider,
   * which is read much later.
   */
  private final Provider<TopFragmentsController> topFragmentsControllerProvider;

  /**
   * Passed to injectMGalleryItemStateController.
   */
  private final Provider<GalleryItemStateController> itemStateControllerProvider;

  private final Provider<PagerComponentsHolder> pagerComponentsHolderProvider;

  private final Provider<CommentsEventsManager> commentsEventsManagerProvider;

  /**
   * Another field without a Provider suffix. Its get() returns a BannerAdProvider, and it is that
   * object that the fragment keeps.
   */
  private final Provider<BannerAdProvider> bannerAdProvider;

  private final Provider<NewTutorialsHelper> tutorialsHelperProvider;

  private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider;

  /**
   * Passed to injectMGalleryUXStateController, which is set just before the sliding-panel helper
   * provider is handed over.
   */
  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  /**
   * The only provider whose get() is never called in injectMembers. The Provider object itself is
   * handed to the fragment, so a NewGalleryUXStateSlidingPanelHelper is obtained only when the
   * fragment calls get() on it. That can happen after injection, and more than once.
   */
  private final Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider;

  /**
   * Passed to injectMFrequencyStateDao.
   */
  private final Provider<FrequencyStateDao> frequencyStateDaoProvider;

  /**
   * Passed to injectMGalleryBlockedUserController.
   */
  private final Provider<NewGalleryBlockedUserController> blockedUserControllerProvider;

  private final Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider;

  private final Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenterProvider;

  private final Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider;

  /**
   * Passed to injectMLastActionViewModel. The object comes straight from this provider, not from
   * the ViewModelProvider.Factory that is injected alongside it.
   */
  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  /**
   * Passed to injectMCaptchaBroadcastReceiver. The fragment receives the receiver object here;
   * this class does nothing to register it.
   */
  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider;

  private final Provider<ContentViewedPositionController> contentViewedPositionControllerProvider;

  /**
   * Read just before introManagerProvider. The intro view controller and the intro manager go to
   * separate setters.
   */
  private final Provider<IntroViewController> introViewControllerProvider;

  private final Provider<IntroManager> introManagerProvider;

  /**
   * Passed to injectAppsFlyerConversionAttrsRepository, one of the few NewGalleryFragment-level
   * setters without an M in its name.
   */
  private final Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepositoryProvider;

  /**
   * Passed to injectMVerticalFeedCriterion.
   */
  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<GalleryBottomPanelPresenter> bottomPanelPresenterProvider;

  /**
   * Passed to injectMShowSmilesByDefaultCriterion.
   */
  private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider;

  private final Provider<GalleryErrorController> errorControllerProvider;

  /**
   * Named without the Provider suffix, but get() returns a GalleryUIStateProvider, which goes to
   * injectMGalleryUIStateProvider.
   */
  private final Provider<GalleryUIStateProvider> uiStateProvider;

  /**
   * Passed to injectMSharingActionsViewModel. Like the other view-model fields here, it comes from
   * its own provider.
   */
  private final Provider<SharingActionsViewModel> sharingActionsViewModelProvider;

  /**
   * Read just before the native-ad share popup controller. The content popup and the native-ad
   * popup go to separate setters.
   */
  private final Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider;

  private final Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider;

  private final Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider;

  private final Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider;

  /**
   * The type is imported from a package outside the gallery_new tree. Its value is passed to
   * injectMCommentsFragmentController.
   */
  private final Provider<CommentsFragmentController> commentsFragmentControllerProvider;

  private final Provider<GalleryItemDecorator> itemDecoratorProvider;

  /**
   * Passed to injectMGalleryRecyclerViewHapticManager, read right after the item decorator
   * provider.
   */
  private final Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManagerProvider;

  private final Provider<GalleryPaginationManager> paginationManagerProvider;

  /**
   * The NewGalleryFragment-level counterpart of menuDoubleBackPressedControllerProvider. It feeds
   * a setter of the same name on a different injector, so the two instances are set independently.
   */
  private final Provider<DoubleBackPressedController> galleryDoubleBackPressedControllerProvider;

  /**
   * Passed to injectMPrefetchConfig.
   */
  private final Provider<PrefetchConfig> prefetchConfigProvider;

  private final Provider<InterstitialActionCriterion> interstitialActionCriterionProvider;

  /**
   * The doubled suffix is in the name only. get() returns a GalleryVisibleItemsRangeProvider,
   * which goes to injectMGalleryVisibleItemsRangeProvider.
   */
  private final Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProviderProvider;

  /**
   * Passed to injectMInterstitialInActionAdController, read right after the visible-range
   * provider.
   */
  private final Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider;

  private final Provider<BanPopupController> banPopupControllerProvider;

  /**
   * Yields a NativeAdsPlacer parameterised by GalleryAdapterItem and passes it to
   * injectMGalleryAdapterItemNativeAdsPlacer. The type argument is checked at compile time only.
   */
  private final Provider<NativeAdsPlacer<GalleryAdapterItem>> adapterItemNativeAdsPlacerProvider;

  private final Provider<TryCommentsController> tryCommentsControllerProvider;

  /**
   * The type is GalleryViewEvents, while the field and its setter, injectMFeedTelvoLorController,
   * use another name. Go by the GalleryViewEvents type when tracing what the fragment receives.
   */
  private final Provider<GalleryViewEvents> feedTelvoLorControllerProvider;

  /**
   * The type is GalleryFeatureFlags, while the field and its setter, injectMFeedFeaturedCriterion,
   * use another name. The type decides which object arrives.
   */
  private final Provider<GalleryFeatureFlags> feedFeaturedCriterionProvider;

  /**
   * Yields the ads-content library's ContentMappingProvider and passes it to
   * injectMGalleryContentMappingProvider.
   */
  private final Provider<ContentMappingProvider> contentMappingProvider;

  /**
   * Yields the app's ContentMappingProviderWrapper and passes it to a different setter,
   * injectMBannerContentMappingProvider. The wrapper and the library type arrive as two separate
   * objects.
   */
  private final Provider<ContentMappingProviderWrapper> contentMappingProviderWrapperProvider;

  private final Provider<PositionItemViewController> positionItemViewControllerProvider;

  /**
   * Passed to injectHardcodeFeedController, the last NewGalleryFragment-level setter before this
   * class's own field.
   */
  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  /**
   * The only provider consumed by this class's own injectViewModel. Every other provider feeds a
   * setter declared by another injector.
   */
  private final Provider<ViewsViewModel> viewsViewModelProvider;

  /**
   * Only stores the providers and never calls get(), so no dependency is created while the
   * injector is built. Arguments are matched purely by position, which matters wherever a type
   * repeats, as with the two DoubleBackPressedController providers, or is as loose as Integer.
   */
  public NewViewedGalleryFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutIdProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> menuDoubleBackPressedControllerProvider,
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
      Provider<StoreViewController> storeViewControllerProvider,
      Provider<NewSinglePlayerHolder> singlePlayerHolderProvider,
      Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> contentFilterProvider,
      Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryItemsData> itemsDataProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<NewGallerySnackViewer> snackViewerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PagerLimiter> pagerLimiterProvider,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider,
      Provider<OnboardingAskReviewManager> onboardingAskReviewManagerProvider,
      Provider<EvleLioShowManager> evleLioShowManagerProvider,
      Provider<APShowManager> apShowManagerProvider,
      Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider,
      Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<NewFrozenController> frozenControllerProvider,
      Provider<NewGalleryViewItemEventListener> viewItemEventListenerProvider,
      Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> pageTransformerProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<TopFragmentsController> topFragmentsControllerProvider,
      Provider<GalleryItemStateController> itemStateControllerProvider,
      Provider<PagerComponentsHolder> pagerComponentsHolderProvider,
      Provider<CommentsEventsManager> commentsEventsManagerProvider,
      Provider<BannerAdProvider> bannerAdProvider,
      Provider<NewTutorialsHelper> tutorialsHelperProvider,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<NewGalleryBlockedUserController> blockedUserControllerProvider,
      Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider,
      Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenterProvider,
      Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider,
      Provider<ContentViewedPositionController> contentViewedPositionControllerProvider,
      Provider<IntroViewController> introViewControllerProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepositoryProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<GalleryBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider,
      Provider<GalleryErrorController> errorControllerProvider,
      Provider<GalleryUIStateProvider> uiStateProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModelProvider,
      Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider,
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider,
      Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider,
      Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider,
      Provider<CommentsFragmentController> commentsFragmentControllerProvider,
      Provider<GalleryItemDecorator> itemDecoratorProvider,
      Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManagerProvider,
      Provider<GalleryPaginationManager> paginationManagerProvider,
      Provider<DoubleBackPressedController> galleryDoubleBackPressedControllerProvider,
      Provider<PrefetchConfig> prefetchConfigProvider,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider,
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProviderProvider,
      Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> adapterItemNativeAdsPlacerProvider,
      Provider<TryCommentsController> tryCommentsControllerProvider,
      Provider<GalleryViewEvents> feedTelvoLorControllerProvider,
      Provider<GalleryFeatureFlags> feedFeaturedCriterionProvider,
      Provider<ContentMappingProvider> contentMappingProvider,
      Provider<ContentMappingProviderWrapper> contentMappingProviderWrapperProvider,
      Provider<PositionItemViewController> positionItemViewControllerProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider,
      Provider<ViewsViewModel> viewsViewModelProvider) {
    // Each assignment copies one parameter to the field of the same name, in parameter order. Each
    // final field is written exactly once, so an injector's providers can't be replaced after
    // construction.
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.toolbarLayoutIdProvider = toolbarLayoutIdProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.menuDoubleBackPressedControllerProvider = menuDoubleBackPressedControllerProvider;
    this.galleryContentDataProvider = galleryContentDataProvider;
    this.unreadsManagerProvider = unreadsManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.contentIdsSendingManagerProvider = contentIdsSendingManagerProvider;
    this.storeViewControllerProvider = storeViewControllerProvider;
    this.singlePlayerHolderProvider = singlePlayerHolderProvider;
    this.galleryAdapterItemsDelegateProvider = galleryAdapterItemsDelegateProvider;
    this.contentFilterProvider = contentFilterProvider;
    this.contentProvider = contentProvider;
    this.itemsProvider = itemsProvider;
    this.itemsDataProvider = itemsDataProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.overlayControllerProvider = overlayControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentLoadDispatcherProvider = contentLoadDispatcherProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.snackViewerProvider = snackViewerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.pagerLimiterProvider = pagerLimiterProvider;
    this.extraElementItemsManagerProvider = extraElementItemsManagerProvider;
    this.onboardingAskReviewManagerProvider = onboardingAskReviewManagerProvider;
    this.evleLioShowManagerProvider = evleLioShowManagerProvider;
    this.apShowManagerProvider = apShowManagerProvider;
    this.stateOrmRepositoryProvider = stateOrmRepositoryProvider;
    this.stateSaveIdProvider = stateSaveIdProvider;
    this.frozenControllerProvider = frozenControllerProvider;
    this.viewItemEventListenerProvider = viewItemEventListenerProvider;
    this.contentRestoreCheckerProvider = contentRestoreCheckerProvider;
    this.pageTransformerProvider = pageTransformerProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.pageTransformNotifierProvider = pageTransformNotifierProvider;
    this.topFragmentsControllerProvider = topFragmentsControllerProvider;
    this.itemStateControllerProvider = itemStateControllerProvider;
    this.pagerComponentsHolderProvider = pagerComponentsHolderProvider;
    this.commentsEventsManagerProvider = commentsEventsManagerProvider;
    this.bannerAdProvider = bannerAdProvider;
    this.tutorialsHelperProvider = tutorialsHelperProvider;
    this.inAppInviteNotificationsControllerProvider = inAppInviteNotificationsControllerProvider;
    this.uxStateControllerProvider = uxStateControllerProvider;
    this.uxStateSlidingPanelHelperProvider = uxStateSlidingPanelHelperProvider;
    this.frequencyStateDaoProvider = frequencyStateDaoProvider;
    this.blockedUserControllerProvider = blockedUserControllerProvider;
    this.tutorialOverlayControllerProvider = tutorialOverlayControllerProvider;
    this.lottieAnimationPresenterProvider = lottieAnimationPresenterProvider;
    this.extendedSlidingPanelListenerProvider = extendedSlidingPanelListenerProvider;
    this.lastActionViewModelProvider = lastActionViewModelProvider;
    this.captchaBroadcastReceiverProvider = captchaBroadcastReceiverProvider;
    this.contentViewedPositionControllerProvider = contentViewedPositionControllerProvider;
    this.introViewControllerProvider = introViewControllerProvider;
    this.introManagerProvider = introManagerProvider;
    this.appsFlyerConversionAttrsRepositoryProvider = appsFlyerConversionAttrsRepositoryProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.bottomPanelPresenterProvider = bottomPanelPresenterProvider;
    this.showSmilesByDefaultCriterionProvider = showSmilesByDefaultCriterionProvider;
    this.errorControllerProvider = errorControllerProvider;
    this.uiStateProvider = uiStateProvider;
    this.sharingActionsViewModelProvider = sharingActionsViewModelProvider;
    this.contentSharePopupViewControllerProvider = contentSharePopupViewControllerProvider;
    this.nativeAdSharePopupViewControllerProvider = nativeAdSharePopupViewControllerProvider;
    this.commentsSlidePanelPresenterProvider = commentsSlidePanelPresenterProvider;
    this.topSlidePanelPresenterProvider = topSlidePanelPresenterProvider;
    this.commentsFragmentControllerProvider = commentsFragmentControllerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.recyclerViewHapticManagerProvider = recyclerViewHapticManagerProvider;
    this.paginationManagerProvider = paginationManagerProvider;
    this.galleryDoubleBackPressedControllerProvider = galleryDoubleBackPressedControllerProvider;
    this.prefetchConfigProvider = prefetchConfigProvider;
    this.interstitialActionCriterionProvider = interstitialActionCriterionProvider;
    this.visibleItemsRangeProviderProvider = visibleItemsRangeProviderProvider;
    this.interstitialInActionAdControllerProvider = interstitialInActionAdControllerProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.adapterItemNativeAdsPlacerProvider = adapterItemNativeAdsPlacerProvider;
    this.tryCommentsControllerProvider = tryCommentsControllerProvider;
    this.feedTelvoLorControllerProvider = feedTelvoLorControllerProvider;
    this.feedFeaturedCriterionProvider = feedFeaturedCriterionProvider;
    this.contentMappingProvider = contentMappingProvider;
    this.contentMappingProviderWrapperProvider = contentMappingProviderWrapperProvider;
    this.positionItemViewControllerProvider = positionItemViewControllerProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
    this.viewsViewModelProvider = viewsViewModelProvider;
  }

  /**
   * Static factory with the same parameters in the same order, returning the MembersInjector
   * interface type. Callers can use it instead of the constructor without referring to the
   * concrete class.
   */
  public static MembersInjector<NewViewedGalleryFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutIdProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> menuDoubleBackPressedControllerProvider,
      Provider<GalleryContentData> galleryContentDataProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
      Provider<StoreViewController> storeViewControllerProvider,
      Provider<NewSinglePlayerHolder> singlePlayerHolderProvider,
      Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> contentFilterProvider,
      Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsDataProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<NewOverlayController> overlayControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcherProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<NewGallerySnackViewer> snackViewerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<PagerLimiter> pagerLimiterProvider,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider,
      Provider<OnboardingAskReviewManager> onboardingAskReviewManagerProvider,
      Provider<EvleLioShowManager> evleLioShowManagerProvider,
      Provider<APShowManager> apShowManagerProvider,
      Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider,
      Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<NewFrozenController> frozenControllerProvider,
      Provider<NewGalleryViewItemEventListener> viewItemEventListenerProvider,
      Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
      Provider<GalleryPageTransformer> pageTransformerProvider,
      Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<PageTransformNotifier> pageTransformNotifierProvider,
      Provider<TopFragmentsController> topFragmentsControllerProvider,
      Provider<GalleryItemStateController> itemStateControllerProvider,
      Provider<PagerComponentsHolder> pagerComponentsHolderProvider,
      Provider<CommentsEventsManager> commentsEventsManagerProvider,
      Provider<BannerAdProvider> bannerAdProvider,
      Provider<NewTutorialsHelper> tutorialsHelperProvider,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
      Provider<GalleryUXStateController> uxStateControllerProvider,
      Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<NewGalleryBlockedUserController> blockedUserControllerProvider,
      Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider,
      Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenterProvider,
      Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider,
      Provider<ContentViewedPositionController> contentViewedPositionControllerProvider,
      Provider<IntroViewController> introViewControllerProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepositoryProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<GalleryBottomPanelPresenter> bottomPanelPresenterProvider,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider,
      Provider<GalleryErrorController> errorControllerProvider,
      Provider<GalleryUIStateProvider> uiStateProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModelProvider,
      Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider,
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider,
      Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider,
      Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider,
      Provider<CommentsFragmentController> commentsFragmentControllerProvider,
      Provider<GalleryItemDecorator> itemDecoratorProvider,
      Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManagerProvider,
      Provider<GalleryPaginationManager> paginationManagerProvider,
      Provider<DoubleBackPressedController> galleryDoubleBackPressedControllerProvider,
      Provider<PrefetchConfig> prefetchConfigProvider,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider,
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProviderProvider,
      Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> adapterItemNativeAdsPlacerProvider,
      Provider<TryCommentsController> tryCommentsControllerProvider,
      Provider<GalleryViewEvents> feedTelvoLorControllerProvider,
      Provider<GalleryFeatureFlags> feedFeaturedCriterionProvider,
      Provider<ContentMappingProvider> contentMappingProvider,
      Provider<ContentMappingProviderWrapper> contentMappingProviderWrapperProvider,
      Provider<PositionItemViewController> positionItemViewControllerProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider,
      Provider<ViewsViewModel> viewsViewModelProvider) {
    // Passes every argument through unchanged and in order. Adding or removing a dependency means
    // keeping this call, the constructor parameters, the field list and injectMembers aligned; a
    // mismatch between two arguments of the same type would still compile.
    return new NewViewedGalleryFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutIdProvider, fragmentAppearedProvider, menuBadgeToolbarControllerProvider, menuDoubleBackPressedControllerProvider, galleryContentDataProvider, unreadsManagerProvider, authSessionManagerProvider, contentIdsSendingManagerProvider, storeViewControllerProvider, singlePlayerHolderProvider, galleryAdapterItemsDelegateProvider, contentFilterProvider, contentProvider, itemsProvider, itemsDataProvider, keyboardControllerProvider, shareControllerProvider, overlayControllerProvider, viewModelFactoryProvider, contentLoadDispatcherProvider, menuCacheRepositoryProvider, snackViewerProvider, rootNavigationControllerProvider, pagerLimiterProvider, extraElementItemsManagerProvider, onboardingAskReviewManagerProvider, evleLioShowManagerProvider, apShowManagerProvider, stateOrmRepositoryProvider, stateSaveIdProvider, frozenControllerProvider, viewItemEventListenerProvider, contentRestoreCheckerProvider, pageTransformerProvider, pagerScrollNotifierProvider, pageTransformNotifierProvider, topFragmentsControllerProvider, itemStateControllerProvider, pagerComponentsHolderProvider, commentsEventsManagerProvider, bannerAdProvider, tutorialsHelperProvider, inAppInviteNotificationsControllerProvider, uxStateControllerProvider, uxStateSlidingPanelHelperProvider, frequencyStateDaoProvider, blockedUserControllerProvider, tutorialOverlayControllerProvider, lottieAnimationPresenterProvider, extendedSlidingPanelListenerProvider, lastActionViewModelProvider, captchaBroadcastReceiverProvider, contentViewedPositionControllerProvider, introViewControllerProvider, introManagerProvider, appsFlyerConversionAttrsRepositoryProvider, verticalFeedCriterionProvider, bottomPanelPresenterProvider, showSmilesByDefaultCriterionProvider, errorControllerProvider, uiStateProvider, sharingActionsViewModelProvider, contentSharePopupViewControllerProvider, nativeAdSharePopupViewControllerProvider, commentsSlidePanelPresenterProvider, topSlidePanelPresenterProvider, commentsFragmentControllerProvider, itemDecoratorProvider, recyclerViewHapticManagerProvider, paginationManagerProvider, galleryDoubleBackPressedControllerProvider, prefetchConfigProvider, interstitialActionCriterionProvider, visibleItemsRangeProviderProvider, interstitialInActionAdControllerProvider, banPopupControllerProvider, adapterItemNativeAdsPlacerProvider, tryCommentsControllerProvider, feedTelvoLorControllerProvider, feedFeaturedCriterionProvider, contentMappingProvider, contentMappingProviderWrapperProvider, positionItemViewControllerProvider, hardcodeFeedControllerProvider, viewsViewModelProvider);
  }

  /**
   * Reads each provider in turn and hands the result to a static setter, in the order
   * ToolbarFragment, MenuFragment, NewGalleryFragment, then this class. If a get() or a setter
   * throws, the calls before it have already taken effect and the rest are skipped, leaving the
   * fragment partly injected. Calling it again on the same fragment repeats every get() and every
   * setter call.
   */
  @Override
  public void injectMembers(NewViewedGalleryFragment instance) {
    // Toolbar-level values come first, so they are already in place when the MenuFragment-level
    // and NewGalleryFragment-level setters run.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Opens the six MenuFragment-level calls, running from the navigation proxy to the menu's
    // double-back controller.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    // toolbarLayoutIdProvider.get() yields an Integer, which is passed on unchanged.
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutIdProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    // Uses menuDoubleBackPressedControllerProvider. The NewGalleryFragment block later calls a
    // setter of the same name on its own injector with galleryDoubleBackPressedControllerProvider,
    // so each level gets its own value.
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, menuDoubleBackPressedControllerProvider.get());
    // Opens the 80 NewGalleryFragment-level calls. Many setter names differ from the field names;
    // here, for example, galleryContentDataProvider feeds injectMContentData.
    NewGalleryFragment_MembersInjector.injectMContentData(instance, galleryContentDataProvider.get());
    NewGalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, unreadsManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMAuthSessionManager(instance, authSessionManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentIdsManager(instance, contentIdsSendingManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMStoreViewController(instance, storeViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, singlePlayerHolderProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegateProvider.get());
    // The ContentFilter of GarlaVel passes through unchanged. Its generic argument is not
    // re-checked at this point.
    NewGalleryFragment_MembersInjector.injectMContentFilter(instance, contentFilterProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentProvider(instance, contentProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsProvider(instance, itemsProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsData(instance, itemsDataProvider.get());
    NewGalleryFragment_MembersInjector.injectMKeyboardController(instance, keyboardControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMShareController(instance, shareControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMOverlayController(instance, overlayControllerProvider.get());
    // The factory is injected as a value. The fragment's viewModel field is not built through it
    // in this class.
    NewGalleryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, contentLoadDispatcherProvider.get());
    NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, snackViewerProvider.get());
    NewGalleryFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, pagerLimiterProvider.get());
    NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, extraElementItemsManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMOnboardingAskReviewManager(instance, onboardingAskReviewManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMEvleLioShowManager(instance, evleLioShowManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMAPShowManager(instance, apShowManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMStateOrmRepository(instance, stateOrmRepositoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, stateSaveIdProvider.get());
    NewGalleryFragment_MembersInjector.injectMFrozenController(instance, frozenControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, viewItemEventListenerProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, contentRestoreCheckerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformer(instance, pageTransformerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, pagerScrollNotifierProvider.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, pageTransformNotifierProvider.get());
    NewGalleryFragment_MembersInjector.injectMTopFragmentsController(instance, topFragmentsControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, itemStateControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPagerComponentsHolder(instance, pagerComponentsHolderProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, commentsEventsManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMBannerAdProvider(instance, bannerAdProvider.get());
    NewGalleryFragment_MembersInjector.injectMTutorialsHelper(instance, tutorialsHelperProvider.get());
    NewGalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, inAppInviteNotificationsControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, uxStateControllerProvider.get());
    // Passes uxStateSlidingPanelHelperProvider itself without calling get(), unlike every other
    // call here. No NewGalleryUXStateSlidingPanelHelper exists as a result of injection; one is
    // obtained only when the fragment asks the provider.
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, uxStateSlidingPanelHelperProvider);
    NewGalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, frequencyStateDaoProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, blockedUserControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(instance, tutorialOverlayControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryLottieAnimationPresenter(instance, lottieAnimationPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(instance, extendedSlidingPanelListenerProvider.get());
    NewGalleryFragment_MembersInjector.injectMLastActionViewModel(instance, lastActionViewModelProvider.get());
    NewGalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, captchaBroadcastReceiverProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentViewedPositionController(instance, contentViewedPositionControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMIntroViewController(instance, introViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMIntroManager(instance, introManagerProvider.get());
    // The setter has no M prefix, unlike most of its neighbours, though it still belongs to
    // NewGalleryFragment_MembersInjector.
    NewGalleryFragment_MembersInjector.injectAppsFlyerConversionAttrsRepository(instance, appsFlyerConversionAttrsRepositoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, verticalFeedCriterionProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBottomPanelPresenter(instance, bottomPanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMShowSmilesByDefaultCriterion(instance, showSmilesByDefaultCriterionProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryErrorController(instance, errorControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUIStateProvider(instance, uiStateProvider.get());
    NewGalleryFragment_MembersInjector.injectMSharingActionsViewModel(instance, sharingActionsViewModelProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentSharePopupViewController(instance, contentSharePopupViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdSharePopupViewController(instance, nativeAdSharePopupViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsSlidePanelPresenter(instance, commentsSlidePanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMTopSlidePanelPresenter(instance, topSlidePanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsFragmentController(instance, commentsFragmentControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemDecorator(instance, itemDecoratorProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryRecyclerViewHapticManager(instance, recyclerViewHapticManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryPaginationManager(instance, paginationManagerProvider.get());
    // Same setter name as the MenuFragment-level call near the top, but on
    // NewGalleryFragment_MembersInjector and fed by galleryDoubleBackPressedControllerProvider.
    // Keep the two providers on their own calls.
    NewGalleryFragment_MembersInjector.injectMDoubleBackPressedController(instance, galleryDoubleBackPressedControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPrefetchConfig(instance, prefetchConfigProvider.get());
    NewGalleryFragment_MembersInjector.injectMInterstitialActionCriterion(instance, interstitialActionCriterionProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(instance, visibleItemsRangeProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMInterstitialInActionAdController(instance, interstitialInActionAdControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMBanPopupController(instance, banPopupControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(instance, adapterItemNativeAdsPlacerProvider.get());
    NewGalleryFragment_MembersInjector.injectMTryCommentsController(instance, tryCommentsControllerProvider.get());
    // A GalleryViewEvents value goes into the setter named for a feed controller. The setter takes
    // whatever this provider yields.
    NewGalleryFragment_MembersInjector.injectMFeedTelvoLorController(instance, feedTelvoLorControllerProvider.get());
    // A GalleryFeatureFlags value goes into the setter named for a featured criterion.
    NewGalleryFragment_MembersInjector.injectMFeedFeaturedCriterion(instance, feedFeaturedCriterionProvider.get());
    // The library ContentMappingProvider goes to the gallery mapping setter, and the wrapper on
    // the next call goes to the banner setter. Swapping these two calls would not compile, because
    // the types differ.
    NewGalleryFragment_MembersInjector.injectMGalleryContentMappingProvider(instance, contentMappingProvider.get());
    NewGalleryFragment_MembersInjector.injectMBannerContentMappingProvider(instance, contentMappingProviderWrapperProvider.get());
    NewGalleryFragment_MembersInjector.injectPositionItemViewController(instance, positionItemViewControllerProvider.get());
    // Last NewGalleryFragment-level call. After it, only this class's own field is still unset.
    NewGalleryFragment_MembersInjector.injectHardcodeFeedController(instance, hardcodeFeedControllerProvider.get());
    // Runs after every other injector's setters, so by the time viewModel is written, all of the
    // fragment's other injected values have been set.
    injectViewModel(instance, viewsViewModelProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.profile.NewViewedGalleryFragment.viewModel")
  public static void injectViewModel(NewViewedGalleryFragment instance, ViewsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
