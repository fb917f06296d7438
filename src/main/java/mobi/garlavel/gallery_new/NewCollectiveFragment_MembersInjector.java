/*
 * Fills the dependency fields of a NewCollectiveFragment through Dagger's MembersInjector
 * contract. Ninety-four javax.inject.Provider references are taken once, through the constructor
 * or the static create factory, and kept in final fields; none of them is resolved until
 * injectMembers runs. That method then walks the providers in a fixed sequence and hands each
 * result to a static injector. The sequence is ToolbarFragment_MembersInjector, then
 * MenuFragment_MembersInjector, NewGalleryFragment_MembersInjector and
 * NewMenuGalleryFragment_MembersInjector, and last the four static methods declared here, which
 * assign NewCollectiveFragment fields directly. One provider, for the sliding panel helper, is
 * passed on without get().
 */
package mobi.garlavel.gallery_new;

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
import mobi.garlavel.app.controllers.CollectiveCounterProvider;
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
import mobi.garlavel.gallery.collective.IIxroZaPopupController;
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
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate;
import mobi.garlavel.gallery_new.ap.manager.APShowManager;
import mobi.garlavel.gallery_new.blocked.NewGalleryBlockedUserController;
import mobi.garlavel.gallery_new.bottom.GalleryBottomPanelPresenter;
import mobi.garlavel.gallery_new.collective.NewCollectiveTutorialNotificationManager;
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
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManager;
import app.cache5.FrequencyStateDao;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;
import mobi.garlavel.store.StoreViewController;
import mobi.garlavel.util.DoubleBackPressedController;

@DaggerGenerated
@QualifierMetadata
public final class NewCollectiveFragment_MembersInjector implements MembersInjector<NewCollectiveFragment> {
  /**
   * The providers are declared in the same order as the constructor parameters, the create
   * parameters and the steps of injectMembers. Keeping those four sequences aligned is what lets a
   * maintainer match a parameter to its target by position when a dependency is added or removed.
   * Whether get() on any of them returns a shared or a fresh object depends on how the binding is
   * scoped elsewhere, not on anything here.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Typed with the concrete FragmentViewStatesHolderImpl rather than an interface, so only a
   * binding for that class fits this slot; its result goes to the ToolbarFragment injector in the
   * second step.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

  /**
   * Supplies a boxed Integer rather than a service object. Its value is resolved with get() in
   * injectMembers and handed to the MenuFragment injector as the toolbar layout.
   */
  private final Provider<Integer> toolbarLayoutProvider;

  /**
   * Named without the Provider suffix the other fields carry, yet like them it holds a Provider,
   * and injectMembers calls get() on it to obtain the FragmentAppearedProvider object itself.
   */
  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

  /**
   * First of two DoubleBackPressedController providers. This one is applied through the
   * MenuFragment injector; galleryDoubleBackPressedControllerProvider is applied later through the
   * NewGalleryFragment injector. Because both have the same type, passing them in swapped
   * positions to the constructor or to create would still compile, and nothing would report it.
   */
  private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<IUnreadsManager> unreadsManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider;

  private final Provider<StoreViewController> storeViewControllerProvider;

  private final Provider<NewSinglePlayerHolder> singlePlayerHolderProvider;

  private final Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider;

  /**
   * The type argument GarlaVel is part of the declared type, so only a provider of a ContentFilter
   * of GarlaVel fits here; a filter for another element type would not match the parameter.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilterProvider;

  private final Provider<GalleryContentProvider> galleryContentProviderProvider;

  private final Provider<GalleryItemsProvider> itemsProviderProvider;

  private final Provider<GalleryItemsData> itemsDataProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<NewOverlayController> overlayControllerProvider;

  /**
   * Supplies the androidx ViewModelProvider.Factory; the fragment receives the factory object,
   * resolved once per injectMembers call, not any view model built from it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcherProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<NewGallerySnackViewer> snackViewerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<PagerLimiter> pagerLimiterProvider;

  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManagerProvider;

  private final Provider<OnboardingAskReviewManager> onboardingAskReviewManagerProvider;

  private final Provider<EvleLioShowManager> evleLioShowManagerProvider;

  private final Provider<APShowManager> apShowManagerProvider;

  private final Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider;

  /**
   * Holds a Provider of NewGalleryStateSaveIdProvider. Despite the word Provider in that type's
   * name, injectMembers calls get() on this field and passes the resulting object, not the
   * Provider, to the NewGalleryFragment injector.
   */
  private final Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider;

  private final Provider<NewFrozenController> frozenControllerProvider;

  private final Provider<NewGalleryViewItemEventListener> viewItemEventListenerProvider;

  private final Provider<ContentRestoreChecker> contentRestoreCheckerProvider;

  private final Provider<GalleryPageTransformer> pageTransformerProvider;

  private final Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<PageTransformNotifier> pageTransformNotifierProvider;

  private final Provider<TopFragmentsController> topFragmentsControllerProvider;

  private final Provider<GalleryItemStateController> itemStateControllerProvider;

  private final Provider<PagerComponentsHolder> pagerComponentsHolderProvider;

  private final Provider<CommentsEventsManager> commentsEventsManagerProvider;

  private final Provider<BannerAdProvider> bannerAdProviderProvider;

  private final Provider<NewTutorialsHelper> tutorialsHelperProvider;

  private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider;

  private final Provider<GalleryUXStateController> uxStateControllerProvider;

  /**
   * Unlike every other field, this one is never resolved inside this class: injectMembers passes
   * the Provider object itself to the NewGalleryFragment injector. No
   * NewGalleryUXStateSlidingPanelHelper is obtained during injection; one is produced only when
   * the fragment calls get(), and whether repeated calls return the same object depends on the
   * binding's scope.
   */
  private final Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider;

  private final Provider<FrequencyStateDao> frequencyStateDaoProvider;

  private final Provider<NewGalleryBlockedUserController> blockedUserControllerProvider;

  private final Provider<GalleryTutorialOverlayController> tutorialOverlayControllerProvider;

  private final Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenterProvider;

  private final Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider;

  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider;

  private final Provider<ContentViewedPositionController> contentViewedPositionControllerProvider;

  private final Provider<IntroViewController> introViewControllerProvider;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepositoryProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<GalleryBottomPanelPresenter> bottomPanelPresenterProvider;

  private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider;

  private final Provider<GalleryErrorController> errorControllerProvider;

  private final Provider<GalleryUIStateProvider> uiStateProviderProvider;

  private final Provider<SharingActionsViewModel> sharingActionsViewModelProvider;

  private final Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider;

  private final Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider;

  private final Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider;

  private final Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider;

  private final Provider<CommentsFragmentController> commentsFragmentControllerProvider;

  private final Provider<GalleryItemDecorator> itemDecoratorProvider;

  private final Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManagerProvider;

  private final Provider<GalleryPaginationManager> paginationManagerProvider;

  /**
   * Second DoubleBackPressedController provider, applied through the NewGalleryFragment injector
   * after the MenuFragment step has used doubleBackPressedControllerProvider.
   */
  private final Provider<DoubleBackPressedController> galleryDoubleBackPressedControllerProvider;

  private final Provider<PrefetchConfig> prefetchConfigProvider;

  private final Provider<InterstitialActionCriterion> interstitialActionCriterionProvider;

  /**
   * Like stateSaveIdProvider, the name ends in Provider once although the type name does too; it
   * holds a Provider of GalleryVisibleItemsRangeProvider, and get() is called on it in
   * injectMembers.
   */
  private final Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider;

  private final Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider;

  /**
   * First of two BanPopupController providers; this one goes through the NewGalleryFragment
   * injector, and menuBanPopupControllerProvider goes through the NewMenuGalleryFragment injector
   * after it. Their shared type means a swap between them would also compile unnoticed.
   */
  private final Provider<BanPopupController> banPopupControllerProvider;

  /**
   * Parameterised with GalleryAdapterItem, so only a NativeAdsPlacer for that item type fits this
   * slot; the result goes to the native ads placer injector of NewGalleryFragment.
   */
  private final Provider<NativeAdsPlacer<GalleryAdapterItem>> adapterItemNativeAdsPlacerProvider;

  private final Provider<TryCommentsController> tryCommentsControllerProvider;

  /**
   * The field name and the GalleryViewEvents type share no stem; the link to its target,
   * injectMFeedTelvoLorController, exists only through its position in the parameter lists and in
   * injectMembers.
   */
  private final Provider<GalleryViewEvents> telvoLorControllerProvider;

  /**
   * Holds GalleryFeatureFlags under a name about a criterion; it feeds
   * injectMFeedFeaturedCriterion, again linked only by position.
   */
  private final Provider<GalleryFeatureFlags> featuredCriterionProvider;

  /**
   * The plain ContentMappingProvider and its wrapper type sit side by side. Because Provider is
   * generic and Java generics do not vary with subtyping, a Provider of one cannot be passed where
   * a Provider of the other is expected, so these two cannot be swapped by accident.
   */
  private final Provider<ContentMappingProvider> contentMappingProviderProvider;

  private final Provider<ContentMappingProviderWrapper> contentMappingProviderWrapperProvider;

  private final Provider<PositionItemViewController> positionItemViewControllerProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  private final Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider;

  /**
   * Second BanPopupController provider, applied through the NewMenuGalleryFragment injector near
   * the end of injectMembers.
   */
  private final Provider<BanPopupController> menuBanPopupControllerProvider;

  /**
   * The last four providers serve fields declared on NewCollectiveFragment itself, which this
   * class fills through its own static inject methods at the bottom of the file.
   */
  private final Provider<CollectiveCounterProvider> collectiveCounterProviderProvider;

  /**
   * The popup controller is declared through the IIxroZaPopupController interface type, so any
   * binding of that interface fits; its result is stored by injectMIxroZaPopupController.
   */
  private final Provider<IIxroZaPopupController> ixroZaPopupControllerProvider;

  private final Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarControllerProvider;

  /**
   * Last provider in every ordering: last field, last parameter, last constructor assignment and
   * last step of injectMembers.
   */
  private final Provider<NewCollectiveTutorialNotificationManager> collectiveTutorialNotificationManagerProvider;

  /**
   * Only stores the references: it calls get() on none of them and checks none for null. A null
   * provider, or a provider whose get() throws, therefore surfaces only when injectMembers first
   * runs; a null passed for the sliding panel helper slot is handed on to the fragment and does
   * not fail here at all.
   */
  public NewCollectiveFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
      Provider<StoreViewController> storeViewControllerProvider,
      Provider<NewSinglePlayerHolder> singlePlayerHolderProvider,
      Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> contentFilterProvider,
      Provider<GalleryContentProvider> galleryContentProviderProvider,
      Provider<GalleryItemsProvider> itemsProviderProvider,
      Provider<GalleryItemsData> itemsDataProvider, Provider<KeyboardController> keyboardControllerProvider,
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
      Provider<BannerAdProvider> bannerAdProviderProvider,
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
      Provider<GalleryUIStateProvider> uiStateProviderProvider,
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
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
      Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> adapterItemNativeAdsPlacerProvider,
      Provider<TryCommentsController> tryCommentsControllerProvider,
      Provider<GalleryViewEvents> telvoLorControllerProvider,
      Provider<GalleryFeatureFlags> featuredCriterionProvider,
      Provider<ContentMappingProvider> contentMappingProviderProvider,
      Provider<ContentMappingProviderWrapper> contentMappingProviderWrapperProvider,
      Provider<PositionItemViewController> positionItemViewControllerProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider,
      Provider<BanPopupController> menuBanPopupControllerProvider,
      Provider<CollectiveCounterProvider> collectiveCounterProviderProvider,
      Provider<IIxroZaPopupController> ixroZaPopupControllerProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarControllerProvider,
      Provider<NewCollectiveTutorialNotificationManager> collectiveTutorialNotificationManagerProvider) {
    // Each assignment copies one parameter into the field of the same name. All fields are final,
    // so this constructor is the only place they can be set, and Java refuses to build the class
    // if any one of the ninety-four assignments is left out.
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.popupQueuePresenterProvider = popupQueuePresenterProvider;
    this.toolbarLayoutProvider = toolbarLayoutProvider;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
    this.doubleBackPressedControllerProvider = doubleBackPressedControllerProvider;
    this.contentDataProvider = contentDataProvider;
    this.unreadsManagerProvider = unreadsManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.contentIdsSendingManagerProvider = contentIdsSendingManagerProvider;
    this.storeViewControllerProvider = storeViewControllerProvider;
    this.singlePlayerHolderProvider = singlePlayerHolderProvider;
    this.galleryAdapterItemsDelegateProvider = galleryAdapterItemsDelegateProvider;
    this.contentFilterProvider = contentFilterProvider;
    this.galleryContentProviderProvider = galleryContentProviderProvider;
    this.itemsProviderProvider = itemsProviderProvider;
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
    this.bannerAdProviderProvider = bannerAdProviderProvider;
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
    this.uiStateProviderProvider = uiStateProviderProvider;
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
    this.visibleItemsRangeProvider = visibleItemsRangeProvider;
    this.interstitialInActionAdControllerProvider = interstitialInActionAdControllerProvider;
    this.banPopupControllerProvider = banPopupControllerProvider;
    this.adapterItemNativeAdsPlacerProvider = adapterItemNativeAdsPlacerProvider;
    this.tryCommentsControllerProvider = tryCommentsControllerProvider;
    this.telvoLorControllerProvider = telvoLorControllerProvider;
    this.featuredCriterionProvider = featuredCriterionProvider;
    this.contentMappingProviderProvider = contentMappingProviderProvider;
    this.contentMappingProviderWrapperProvider = contentMappingProviderWrapperProvider;
    this.positionItemViewControllerProvider = positionItemViewControllerProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
    this.counterManagerDelegateProvider = counterManagerDelegateProvider;
    this.menuBanPopupControllerProvider = menuBanPopupControllerProvider;
    this.collectiveCounterProviderProvider = collectiveCounterProviderProvider;
    this.ixroZaPopupControllerProvider = ixroZaPopupControllerProvider;
    this.featuredCollectiveTabsToolbarControllerProvider = featuredCollectiveTabsToolbarControllerProvider;
    this.collectiveTutorialNotificationManagerProvider = collectiveTutorialNotificationManagerProvider;
  }

  /**
   * Static factory taking the same ninety-four parameters in the same order as the constructor; it
   * only forwards them and returns the result through the MembersInjector interface type, so
   * callers need not name this class's constructor. Parameters that share a type, namely the two
   * DoubleBackPressedController and the two BanPopupController providers, depend entirely on
   * position to reach the right slot.
   */
  public static MembersInjector<NewCollectiveFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<PopupQueuePresenter> popupQueuePresenterProvider,
      Provider<Integer> toolbarLayoutProvider,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
      Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<IContentIdsSendingManager> contentIdsSendingManagerProvider,
      Provider<StoreViewController> storeViewControllerProvider,
      Provider<NewSinglePlayerHolder> singlePlayerHolderProvider,
      Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider,
      Provider<ContentFilter<GarlaVel>> contentFilterProvider,
      Provider<GalleryContentProvider> galleryContentProviderProvider,
      Provider<GalleryItemsProvider> itemsProviderProvider,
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
      Provider<BannerAdProvider> bannerAdProviderProvider,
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
      Provider<GalleryUIStateProvider> uiStateProviderProvider,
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
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
      Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider,
      Provider<BanPopupController> banPopupControllerProvider,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> adapterItemNativeAdsPlacerProvider,
      Provider<TryCommentsController> tryCommentsControllerProvider,
      Provider<GalleryViewEvents> telvoLorControllerProvider,
      Provider<GalleryFeatureFlags> featuredCriterionProvider,
      Provider<ContentMappingProvider> contentMappingProviderProvider,
      Provider<ContentMappingProviderWrapper> contentMappingProviderWrapperProvider,
      Provider<PositionItemViewController> positionItemViewControllerProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider,
      Provider<BanPopupController> menuBanPopupControllerProvider,
      Provider<CollectiveCounterProvider> collectiveCounterProviderProvider,
      Provider<IIxroZaPopupController> ixroZaPopupControllerProvider,
      Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarControllerProvider,
      Provider<NewCollectiveTutorialNotificationManager> collectiveTutorialNotificationManagerProvider) {
    // Forwards every argument by position to the constructor; each call builds a new injector,
    // with nothing cached between calls.
    return new NewCollectiveFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, contentDataProvider, unreadsManagerProvider, authSessionManagerProvider, contentIdsSendingManagerProvider, storeViewControllerProvider, singlePlayerHolderProvider, galleryAdapterItemsDelegateProvider, contentFilterProvider, galleryContentProviderProvider, itemsProviderProvider, itemsDataProvider, keyboardControllerProvider, shareControllerProvider, overlayControllerProvider, viewModelFactoryProvider, contentLoadDispatcherProvider, menuCacheRepositoryProvider, snackViewerProvider, rootNavigationControllerProvider, pagerLimiterProvider, extraElementItemsManagerProvider, onboardingAskReviewManagerProvider, evleLioShowManagerProvider, apShowManagerProvider, stateOrmRepositoryProvider, stateSaveIdProvider, frozenControllerProvider, viewItemEventListenerProvider, contentRestoreCheckerProvider, pageTransformerProvider, pagerScrollNotifierProvider, pageTransformNotifierProvider, topFragmentsControllerProvider, itemStateControllerProvider, pagerComponentsHolderProvider, commentsEventsManagerProvider, bannerAdProviderProvider, tutorialsHelperProvider, inAppInviteNotificationsControllerProvider, uxStateControllerProvider, uxStateSlidingPanelHelperProvider, frequencyStateDaoProvider, blockedUserControllerProvider, tutorialOverlayControllerProvider, lottieAnimationPresenterProvider, extendedSlidingPanelListenerProvider, lastActionViewModelProvider, captchaBroadcastReceiverProvider, contentViewedPositionControllerProvider, introViewControllerProvider, introManagerProvider, appsFlyerConversionAttrsRepositoryProvider, verticalFeedCriterionProvider, bottomPanelPresenterProvider, showSmilesByDefaultCriterionProvider, errorControllerProvider, uiStateProviderProvider, sharingActionsViewModelProvider, contentSharePopupViewControllerProvider, nativeAdSharePopupViewControllerProvider, commentsSlidePanelPresenterProvider, topSlidePanelPresenterProvider, commentsFragmentControllerProvider, itemDecoratorProvider, recyclerViewHapticManagerProvider, paginationManagerProvider, galleryDoubleBackPressedControllerProvider, prefetchConfigProvider, interstitialActionCriterionProvider, visibleItemsRangeProvider, interstitialInActionAdControllerProvider, banPopupControllerProvider, adapterItemNativeAdsPlacerProvider, tryCommentsControllerProvider, telvoLorControllerProvider, featuredCriterionProvider, contentMappingProviderProvider, contentMappingProviderWrapperProvider, positionItemViewControllerProvider, hardcodeFeedControllerProvider, counterManagerDelegateProvider, menuBanPopupControllerProvider, collectiveCounterProviderProvider, ixroZaPopupControllerProvider, featuredCollectiveTabsToolbarControllerProvider, collectiveTutorialNotificationManagerProvider);
  }

  /**
   * Resolves each provider with get() and writes the result into the fragment through the matching
   * static injector, in a fixed order. No step checks for null, so a provider that returns null
   * leaves its target null. If any get() or injector throws, the method stops there: fields set by
   * earlier steps stay set and later ones keep whatever they held before. Calling it again on the
   * same fragment resolves every provider again and overwrites each field.
   */
  @Override
  public void injectMembers(NewCollectiveFragment instance) {
    // The first two steps go through ToolbarFragment_MembersInjector, setting the toolbar
    // controller and the view states holder before any other injector touches the fragment.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // Six MenuFragment_MembersInjector steps follow, in field order; they include the boxed
    // toolbar layout Integer and the first DoubleBackPressedController.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
    // From here through the hardcode feed controller, eighty steps use
    // NewGalleryFragment_MembersInjector, taking the providers in field order.
    NewGalleryFragment_MembersInjector.injectMContentData(instance, contentDataProvider.get());
    // Field names and injector names do not always match: unreadsManagerProvider feeds
    // injectMUnreadCountersManager, and in the step after next contentIdsSendingManagerProvider
    // feeds injectMContentIdsManager.
    NewGalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, unreadsManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMAuthSessionManager(instance, authSessionManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentIdsManager(instance, contentIdsSendingManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMStoreViewController(instance, storeViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, singlePlayerHolderProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegateProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentFilter(instance, contentFilterProvider.get());
    // galleryContentProviderProvider feeds injectMContentProvider, while the next step sends
    // itemsProviderProvider to injectMItemsProvider; both are resolved with get() like their
    // neighbours.
    NewGalleryFragment_MembersInjector.injectMContentProvider(instance, galleryContentProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsProvider(instance, itemsProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsData(instance, itemsDataProvider.get());
    NewGalleryFragment_MembersInjector.injectMKeyboardController(instance, keyboardControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMShareController(instance, shareControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMOverlayController(instance, overlayControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, contentLoadDispatcherProvider.get());
    NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, snackViewerProvider.get());
    NewGalleryFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationControllerProvider.get());
    // pagerLimiterProvider feeds injectMGalleryPagerLimiter and the following step sends
    // extraElementItemsManagerProvider to injectMExtraElementItemsGalleryManager; the pairing
    // holds by position, not by name.
    NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, pagerLimiterProvider.get());
    NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, extraElementItemsManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMOnboardingAskReviewManager(instance, onboardingAskReviewManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMEvleLioShowManager(instance, evleLioShowManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMAPShowManager(instance, apShowManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMStateOrmRepository(instance, stateOrmRepositoryProvider.get());
    // Passes the resolved NewGalleryStateSaveIdProvider object, obtained with get(), to
    // injectMGalleryStateSaveIdProvider; contrast the sliding panel helper step further down,
    // where a Provider itself is passed.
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
    NewGalleryFragment_MembersInjector.injectMBannerAdProvider(instance, bannerAdProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMTutorialsHelper(instance, tutorialsHelperProvider.get());
    NewGalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, inAppInviteNotificationsControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, uxStateControllerProvider.get());
    // The only step without get(): the Provider itself is passed, so no
    // NewGalleryUXStateSlidingPanelHelper is produced during injection and the fragment decides
    // when to resolve one. Adding get() here would not fit a target that takes a Provider.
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
    // This injector and the two near the end for the position item view controller and the
    // hardcode feed controller lack the M prefix the other injector names use; they are called as
    // they stand.
    NewGalleryFragment_MembersInjector.injectAppsFlyerConversionAttrsRepository(instance, appsFlyerConversionAttrsRepositoryProvider.get());
    NewGalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, verticalFeedCriterionProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBottomPanelPresenter(instance, bottomPanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMShowSmilesByDefaultCriterion(instance, showSmilesByDefaultCriterionProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryErrorController(instance, errorControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUIStateProvider(instance, uiStateProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMSharingActionsViewModel(instance, sharingActionsViewModelProvider.get());
    NewGalleryFragment_MembersInjector.injectMContentSharePopupViewController(instance, contentSharePopupViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdSharePopupViewController(instance, nativeAdSharePopupViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsSlidePanelPresenter(instance, commentsSlidePanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMTopSlidePanelPresenter(instance, topSlidePanelPresenterProvider.get());
    NewGalleryFragment_MembersInjector.injectMCommentsFragmentController(instance, commentsFragmentControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemDecorator(instance, itemDecoratorProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryRecyclerViewHapticManager(instance, recyclerViewHapticManagerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryPaginationManager(instance, paginationManagerProvider.get());
    // Writes the second DoubleBackPressedController through the NewGalleryFragment injector, after
    // the MenuFragment step wrote the first. If both injectors set the same state, the value
    // written here is the one left in place.
    NewGalleryFragment_MembersInjector.injectMDoubleBackPressedController(instance, galleryDoubleBackPressedControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMPrefetchConfig(instance, prefetchConfigProvider.get());
    NewGalleryFragment_MembersInjector.injectMInterstitialActionCriterion(instance, interstitialActionCriterionProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(instance, visibleItemsRangeProvider.get());
    NewGalleryFragment_MembersInjector.injectMInterstitialInActionAdController(instance, interstitialInActionAdControllerProvider.get());
    // Applies banPopupControllerProvider; menuBanPopupControllerProvider is applied ten steps
    // later through the NewMenuGalleryFragment injector, and the same rule of the later write
    // winning holds if both reach the same state.
    NewGalleryFragment_MembersInjector.injectMBanPopupController(instance, banPopupControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(instance, adapterItemNativeAdsPlacerProvider.get());
    NewGalleryFragment_MembersInjector.injectMTryCommentsController(instance, tryCommentsControllerProvider.get());
    // Names diverge from types here: the GalleryViewEvents provider feeds
    // injectMFeedTelvoLorController, and the GalleryFeatureFlags provider in the next step feeds
    // injectMFeedFeaturedCriterion.
    NewGalleryFragment_MembersInjector.injectMFeedTelvoLorController(instance, telvoLorControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectMFeedFeaturedCriterion(instance, featuredCriterionProvider.get());
    // The plain ContentMappingProvider goes to the gallery mapping slot and the wrapper type to
    // the banner slot in the next step.
    NewGalleryFragment_MembersInjector.injectMGalleryContentMappingProvider(instance, contentMappingProviderProvider.get());
    NewGalleryFragment_MembersInjector.injectMBannerContentMappingProvider(instance, contentMappingProviderWrapperProvider.get());
    NewGalleryFragment_MembersInjector.injectPositionItemViewController(instance, positionItemViewControllerProvider.get());
    NewGalleryFragment_MembersInjector.injectHardcodeFeedController(instance, hardcodeFeedControllerProvider.get());
    // Two NewMenuGalleryFragment_MembersInjector steps run after every NewGalleryFragment step:
    // the notification counter delegate and the second BanPopupController.
    NewMenuGalleryFragment_MembersInjector.injectMCounterManagerDelegate(instance, counterManagerDelegateProvider.get());
    NewMenuGalleryFragment_MembersInjector.injectMBanPopupController(instance, menuBanPopupControllerProvider.get());
    // The last four steps call this class's own static injectors, so the fields declared on
    // NewCollectiveFragment are set only after every injector above has run. Their order here, not
    // the order in which the methods are declared below, decides the sequence.
    injectMCollectiveCounterProvider(instance, collectiveCounterProviderProvider.get());
    injectMIxroZaPopupController(instance, ixroZaPopupControllerProvider.get());
    injectMFeaturedCollectiveTabsToolbarController(instance, featuredCollectiveTabsToolbarControllerProvider.get());
    injectMCollectiveTutorialNotificationManager(instance, collectiveTutorialNotificationManagerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewCollectiveFragment.mCollectiveCounterProvider")
  public static void injectMCollectiveCounterProvider(NewCollectiveFragment instance,
      CollectiveCounterProvider mCollectiveCounterProvider) {
    // A direct field write needs mCollectiveCounterProvider to be reachable from this class;
    // NewCollectiveFragment is referenced here without an import, so it lives in the same package
    // and package-private access is enough.
    instance.mCollectiveCounterProvider = mCollectiveCounterProvider;
  }

  /**
   * Same pattern for the field typed as the IIxroZaPopupController interface; any object of that
   * type can be stored, and a prior value is overwritten.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewCollectiveFragment.mIxroZaPopupController")
  public static void injectMIxroZaPopupController(NewCollectiveFragment instance,
      IIxroZaPopupController mIxroZaPopupController) {
    instance.mIxroZaPopupController = mIxroZaPopupController;
  }

  /**
   * Declared before the tabs toolbar method but called after it in injectMembers; declaration
   * order in this file has no effect on the order in which fields are filled.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewCollectiveFragment.mCollectiveTutorialNotificationManager")
  public static void injectMCollectiveTutorialNotificationManager(NewCollectiveFragment instance,
      NewCollectiveTutorialNotificationManager mCollectiveTutorialNotificationManager) {
    instance.mCollectiveTutorialNotificationManager = mCollectiveTutorialNotificationManager;
  }

  /**
   * Stores the controller under its interface type IFeaturedCollectiveTabsToolbarController,
   * replacing any value the field held, as each injector in this class does.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewCollectiveFragment.mFeaturedCollectiveTabsToolbarController")
  public static void injectMFeaturedCollectiveTabsToolbarController(NewCollectiveFragment instance,
      IFeaturedCollectiveTabsToolbarController mFeaturedCollectiveTabsToolbarController) {
    instance.mFeaturedCollectiveTabsToolbarController = mFeaturedCollectiveTabsToolbarController;
  }
}
