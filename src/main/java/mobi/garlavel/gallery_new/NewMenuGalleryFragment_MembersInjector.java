/*
 * Fills the injectable fields of a NewMenuGalleryFragment from Dagger providers, one field layer
 * at a time. create, or the constructor, takes one javax.inject Provider per field and only stores
 * it, so no dependency is built until injectMembers runs. injectMembers then calls get() on each
 * provider and passes the result to a static helper that writes one field. The
 * ToolbarFragment_MembersInjector and MenuFragment_MembersInjector helpers run first, then the
 * NewGalleryFragment_MembersInjector helpers, and this class's own two helpers run last. One
 * dependency is handed over as its Provider rather than as a built value, so the fragment resolves
 * it later.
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
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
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

/**
 * Implements Dagger's MembersInjector, so a component can fill a fragment instance that it did not
 * construct itself. Its only state is the final provider references, so one injector can fill any
 * number of fragments. Each call asks every provider again, and whether the same objects come back
 * depends on how each binding is scoped, not on this class.
 */
@DaggerGenerated
@QualifierMetadata
public final class NewMenuGalleryFragment_MembersInjector implements MembersInjector<NewMenuGalleryFragment> {
  /**
   * The provider fields keep the same order as the constructor parameters and the writes in
   * injectMembers. This field and the next one feed the two ToolbarFragment_MembersInjector
   * helpers.
   */
  private final Provider<ToolbarController> toolbarController;

  /**
   * Typed with the concrete FragmentViewStatesHolderImpl class rather than an interface, so the
   * graph must bind that exact class for this key.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  /**
   * This provider and the five after it feed MenuFragment_MembersInjector helpers, so their values
   * reach fields set through that class rather than through NewGalleryFragment_MembersInjector.
   */
  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<PopupQueuePresenter> popupQueuePresenter;

  /**
   * The binding supplies a boxed Integer. It is fetched with get() like every object dependency
   * and passed to injectMToolbarLayout, so the fragment stores whatever value the graph binds for
   * this key.
   */
  private final Provider<Integer> toolbarLayout;

  private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

  private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

  /**
   * Has the same type as galleryDoubleBackPressedController but feeds a different helper. This one
   * goes to MenuFragment_MembersInjector.injectMDoubleBackPressedController, and the other goes to
   * the NewGalleryFragment_MembersInjector helper of the same name. Each is asked separately, so
   * the two fields hold separate objects unless the binding is scoped to return one shared
   * instance.
   */
  private final Provider<DoubleBackPressedController> doubleBackPressedController;

  /**
   * From here through hardcodeFeedController, each provider feeds a
   * NewGalleryFragment_MembersInjector helper, eighty providers in all.
   */
  private final Provider<GalleryContentData> contentData;

  /**
   * Keyed on the IUnreadsManager interface, so the graph chooses the implementation. The written
   * field is reached through injectMUnreadCountersManager, whose name follows the field name
   * rather than the type.
   */
  private final Provider<IUnreadsManager> unreadCountersManager;

  private final Provider<AuthSessionManager> authSessionManager;

  /**
   * Also keyed on an interface, IContentIdsSendingManager, and written through
   * injectMContentIdsManager.
   */
  private final Provider<IContentIdsSendingManager> contentIdsManager;

  private final Provider<StoreViewController> storeViewController;

  private final Provider<NewSinglePlayerHolder> singlePlayerHolder;

  private final Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;

  /**
   * The type argument is part of the key: only a binding for ContentFilter<GarlaVel> satisfies this.
   * A filter bound for another element type does not.
   */
  private final Provider<ContentFilter<GarlaVel>> contentFilter;

  /**
   * This provider and the next two supply the content provider, the items provider and the items
   * data. They are fetched one after another in injectMembers, so any of them that share unscoped
   * dependencies get their own copies of those dependencies.
   */
  private final Provider<GalleryContentProvider> contentProvider;

  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<GalleryItemsData> itemsData;

  private final Provider<KeyboardController> keyboardController;

  private final Provider<ShareController> shareController;

  private final Provider<NewOverlayController> overlayController;

  /**
   * The fragment receives the AndroidX ViewModelProvider.Factory, not view models. View models
   * built through this factory are created whenever the fragment asks for them, outside this
   * injector.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcher;

  private final Provider<MenuCacheRepository> menuCacheRepository;

  private final Provider<NewGallerySnackViewer> gallerySnackViewer;

  private final Provider<RootNavigationController> rootNavigationController;

  private final Provider<PagerLimiter> galleryPagerLimiter;

  /**
   * The value is written through injectMExtraElementItemsGalleryManager. That helper name differs
   * from this field name, so search for the helper name when tracing where the value lands.
   */
  private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;

  private final Provider<OnboardingAskReviewManager> onboardingAskReviewManager;

  private final Provider<EvleLioShowManager> evleLioShowManager;

  private final Provider<APShowManager> apShowManager;

  private final Provider<GalleryStateOrmRepository> stateOrmRepository;

  private final Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProvider;

  private final Provider<NewFrozenController> frozenController;

  /**
   * Typed with a class from this same package, as are overlayController, gallerySnackViewer,
   * galleryContentLoadDispatcher, tutorialsHelper and extendedSlidingPanelListener.
   */
  private final Provider<NewGalleryViewItemEventListener> galleryViewItemEventListener;

  private final Provider<ContentRestoreChecker> contentRestoreChecker;

  private final Provider<GalleryPageTransformer> pageTransformer;

  private final Provider<NewPagerScrollNotifier> pagerScrollNotifier;

  private final Provider<PageTransformNotifier> pageTransformNotifier;

  private final Provider<TopFragmentsController> topFragmentsController;

  private final Provider<GalleryItemStateController> galleryItemStateController;

  private final Provider<PagerComponentsHolder> pagerComponentsHolder;

  private final Provider<CommentsEventsManager> commentsEventsManager;

  private final Provider<BannerAdProvider> bannerAdProvider;

  private final Provider<NewTutorialsHelper> tutorialsHelper;

  private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsController;

  private final Provider<GalleryUXStateController> galleryUXStateController;

  /**
   * Unlike the other providers, this one never has get() called on it in injectMembers. The
   * Provider object itself is handed to the fragment, so no NewGalleryUXStateSlidingPanelHelper is
   * built during injection, and the fragment decides when and how often to call get().
   */
  private final Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper;

  /**
   * The DAO is obtained like any other dependency. If building it throws, injectMembers stops here
   * and the fields after it keep their previous values.
   */
  private final Provider<FrequencyStateDao> frequencyStateDao;

  private final Provider<NewGalleryBlockedUserController> blockedUserController;

  private final Provider<GalleryTutorialOverlayController> tutorialOverlayController;

  private final Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter;

  private final Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener;

  /**
   * Unlike view models built later through viewModelFactory, this one and sharingActionsViewModel
   * come straight from their providers during injection. Their lifetime therefore follows the
   * bindings' scope rather than any ViewModelStore.
   */
  private final Provider<LastActionViewModel> lastActionViewModel;

  /**
   * A CaptchaBroadcastReceiver is created or looked up at injection time only. Registering it with
   * a Context is not part of this class.
   */
  private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;

  private final Provider<ContentViewedPositionController> contentViewedPositionController;

  private final Provider<IntroViewController> introViewController;

  private final Provider<IntroManager> introManager;

  /**
   * Its helper, injectAppsFlyerConversionAttrsRepository, has no M in its name, unlike most
   * helpers here. The name of the field it writes cannot be assumed from the usual pattern.
   */
  private final Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepository;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterion;

  private final Provider<GalleryBottomPanelPresenter> bottomPanelPresenter;

  private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion;

  private final Provider<GalleryErrorController> errorController;

  /**
   * The value is written through injectMGalleryUIStateProvider. The helper adds Gallery to the
   * name, so this field and the target field do not share a name.
   */
  private final Provider<GalleryUIStateProvider> uiStateProvider;

  private final Provider<SharingActionsViewModel> sharingActionsViewModel;

  private final Provider<ContentSharePopupViewController> contentSharePopupViewController;

  private final Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewController;

  private final Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenter;

  private final Provider<TopSlidePanelPresenter> topSlidePanelPresenter;

  private final Provider<CommentsFragmentController> commentsFragmentController;

  private final Provider<GalleryItemDecorator> itemDecorator;

  private final Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManager;

  private final Provider<GalleryPaginationManager> paginationManager;

  /**
   * Counterpart of doubleBackPressedController for the NewGalleryFragment layer. The two have the
   * same type, so only their parameter position tells them apart: swapping them in a call to
   * create still compiles but gives each layer the other's object.
   */
  private final Provider<DoubleBackPressedController> galleryDoubleBackPressedController;

  private final Provider<PrefetchConfig> prefetchConfig;

  private final Provider<InterstitialActionCriterion> interstitialActionCriterion;

  private final Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider;

  private final Provider<InterstitialInActionAdController> interstitialInActionAdController;

  /**
   * Goes to NewGalleryFragment_MembersInjector.injectMBanPopupController. menuBanPopupController
   * has the same type and goes to this class's own injectMBanPopupController instead, which writes
   * NewMenuGalleryFragment.mBanPopupController.
   */
  private final Provider<BanPopupController> banPopupController;

  /**
   * The value is written through injectMGalleryAdapterItemNativeAdsPlacer. The generic argument
   * GalleryAdapterItem belongs to the key, in the same way as the filter's argument above.
   */
  private final Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer;

  private final Provider<TryCommentsController> tryCommentsController;

  /**
   * Typed GalleryViewEvents although its name differs from the type. It is written through
   * injectMFeedTelvoLorController, so trace it by type or by helper name.
   */
  private final Provider<GalleryViewEvents> feedTelvoLorController;

  /**
   * Typed GalleryFeatureFlags and written through injectMFeedFeaturedCriterion. As with the field
   * above, the name and the type do not match.
   */
  private final Provider<GalleryFeatureFlags> feedFeaturedCriterion;

  /**
   * Written through injectMGalleryContentMappingProvider. bannerContentMappingProvider below has a
   * different type, ContentMappingProviderWrapper, so the two keys never collide.
   */
  private final Provider<ContentMappingProvider> contentMappingProvider;

  private final Provider<ContentMappingProviderWrapper> bannerContentMappingProvider;

  /**
   * This provider and hardcodeFeedController use helpers without the M prefix,
   * injectPositionItemViewController and injectHardcodeFeedController, and they are the last
   * NewGalleryFragment layer writes.
   */
  private final Provider<PositionItemViewController> positionItemViewController;

  private final Provider<HardcodeFeedController> hardcodeFeedController;

  /**
   * One of the only two providers whose values go through this class's own static helpers, after
   * every inherited layer has been filled.
   */
  private final Provider<NotificationCounterManagerDelegate> counterManagerDelegate;

  /**
   * The last parameter of both the constructor and create. Adding a dependency means keeping the
   * field list, both parameter lists and the create forwarding call in the same order.
   */
  private final Provider<BanPopupController> menuBanPopupController;

  /**
   * Only copies references and never calls get(), so creating the injector cannot fail because a
   * dependency is missing or throws. Several parameters share a type, such as the two
   * DoubleBackPressedController and the two BanPopupController providers, so the compiler cannot
   * catch a swapped pair.
   */
  public NewMenuGalleryFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<GalleryContentData> contentData,
      Provider<IUnreadsManager> unreadCountersManager,
      Provider<AuthSessionManager> authSessionManager,
      Provider<IContentIdsSendingManager> contentIdsManager,
      Provider<StoreViewController> storeViewController,
      Provider<NewSinglePlayerHolder> singlePlayerHolder,
      Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter,
      Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsData,
      Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController,
      Provider<NewOverlayController> overlayController,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcher,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<NewGallerySnackViewer> gallerySnackViewer,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> galleryPagerLimiter,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<OnboardingAskReviewManager> onboardingAskReviewManager,
      Provider<EvleLioShowManager> evleLioShowManager,
      Provider<APShowManager> apShowManager,
      Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProvider,
      Provider<NewFrozenController> frozenController,
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListener,
      Provider<ContentRestoreChecker> contentRestoreChecker,
      Provider<GalleryPageTransformer> pageTransformer,
      Provider<NewPagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopFragmentsController> topFragmentsController,
      Provider<GalleryItemStateController> galleryItemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager,
      Provider<BannerAdProvider> bannerAdProvider, Provider<NewTutorialsHelper> tutorialsHelper,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<GalleryUXStateController> galleryUXStateController,
      Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<NewGalleryBlockedUserController> blockedUserController,
      Provider<GalleryTutorialOverlayController> tutorialOverlayController,
      Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter,
      Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<ContentViewedPositionController> contentViewedPositionController,
      Provider<IntroViewController> introViewController, Provider<IntroManager> introManager,
      Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepository,
      Provider<VerticalFeedCriterion> verticalFeedCriterion,
      Provider<GalleryBottomPanelPresenter> bottomPanelPresenter,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion,
      Provider<GalleryErrorController> errorController,
      Provider<GalleryUIStateProvider> uiStateProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModel,
      Provider<ContentSharePopupViewController> contentSharePopupViewController,
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewController,
      Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenter,
      Provider<TopSlidePanelPresenter> topSlidePanelPresenter,
      Provider<CommentsFragmentController> commentsFragmentController,
      Provider<GalleryItemDecorator> itemDecorator,
      Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManager,
      Provider<GalleryPaginationManager> paginationManager,
      Provider<DoubleBackPressedController> galleryDoubleBackPressedController,
      Provider<PrefetchConfig> prefetchConfig,
      Provider<InterstitialActionCriterion> interstitialActionCriterion,
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
      Provider<InterstitialInActionAdController> interstitialInActionAdController,
      Provider<BanPopupController> banPopupController,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer,
      Provider<TryCommentsController> tryCommentsController,
      Provider<GalleryViewEvents> feedTelvoLorController,
      Provider<GalleryFeatureFlags> feedFeaturedCriterion,
      Provider<ContentMappingProvider> contentMappingProvider,
      Provider<ContentMappingProviderWrapper> bannerContentMappingProvider,
      Provider<PositionItemViewController> positionItemViewController,
      Provider<HardcodeFeedController> hardcodeFeedController,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegate,
      Provider<BanPopupController> menuBanPopupController) {
    // No provider is null-checked. A null one is stored as it is and fails with
    // NullPointerException only when injectMembers calls get() on it. The sliding-panel helper
    // provider is only handed on, so a null there surfaces later inside the fragment.
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.navigationControllerProxy = navigationControllerProxy;
    this.popupQueuePresenter = popupQueuePresenter;
    this.toolbarLayout = toolbarLayout;
    this.fragmentAppearedProvider = fragmentAppearedProvider;
    this.menuBadgeToolbarController = menuBadgeToolbarController;
    this.doubleBackPressedController = doubleBackPressedController;
    this.contentData = contentData;
    this.unreadCountersManager = unreadCountersManager;
    this.authSessionManager = authSessionManager;
    this.contentIdsManager = contentIdsManager;
    this.storeViewController = storeViewController;
    this.singlePlayerHolder = singlePlayerHolder;
    this.galleryAdapterItemsDelegate = galleryAdapterItemsDelegate;
    this.contentFilter = contentFilter;
    this.contentProvider = contentProvider;
    this.itemsProvider = itemsProvider;
    this.itemsData = itemsData;
    this.keyboardController = keyboardController;
    this.shareController = shareController;
    this.overlayController = overlayController;
    this.viewModelFactory = viewModelFactory;
    this.galleryContentLoadDispatcher = galleryContentLoadDispatcher;
    this.menuCacheRepository = menuCacheRepository;
    this.gallerySnackViewer = gallerySnackViewer;
    this.rootNavigationController = rootNavigationController;
    this.galleryPagerLimiter = galleryPagerLimiter;
    this.extraElementItemsManager = extraElementItemsManager;
    this.onboardingAskReviewManager = onboardingAskReviewManager;
    this.evleLioShowManager = evleLioShowManager;
    this.apShowManager = apShowManager;
    this.stateOrmRepository = stateOrmRepository;
    this.galleryStateSaveIdProvider = galleryStateSaveIdProvider;
    this.frozenController = frozenController;
    this.galleryViewItemEventListener = galleryViewItemEventListener;
    this.contentRestoreChecker = contentRestoreChecker;
    this.pageTransformer = pageTransformer;
    this.pagerScrollNotifier = pagerScrollNotifier;
    this.pageTransformNotifier = pageTransformNotifier;
    this.topFragmentsController = topFragmentsController;
    this.galleryItemStateController = galleryItemStateController;
    this.pagerComponentsHolder = pagerComponentsHolder;
    this.commentsEventsManager = commentsEventsManager;
    this.bannerAdProvider = bannerAdProvider;
    this.tutorialsHelper = tutorialsHelper;
    this.inAppInviteNotificationsController = inAppInviteNotificationsController;
    this.galleryUXStateController = galleryUXStateController;
    this.galleryUXStateSlidingPanelHelper = galleryUXStateSlidingPanelHelper;
    this.frequencyStateDao = frequencyStateDao;
    this.blockedUserController = blockedUserController;
    this.tutorialOverlayController = tutorialOverlayController;
    this.lottieAnimationPresenter = lottieAnimationPresenter;
    this.extendedSlidingPanelListener = extendedSlidingPanelListener;
    this.lastActionViewModel = lastActionViewModel;
    this.captchaBroadcastReceiver = captchaBroadcastReceiver;
    this.contentViewedPositionController = contentViewedPositionController;
    this.introViewController = introViewController;
    this.introManager = introManager;
    this.appsFlyerConversionAttrsRepository = appsFlyerConversionAttrsRepository;
    this.verticalFeedCriterion = verticalFeedCriterion;
    this.bottomPanelPresenter = bottomPanelPresenter;
    this.showSmilesByDefaultCriterion = showSmilesByDefaultCriterion;
    this.errorController = errorController;
    this.uiStateProvider = uiStateProvider;
    this.sharingActionsViewModel = sharingActionsViewModel;
    this.contentSharePopupViewController = contentSharePopupViewController;
    this.nativeAdSharePopupViewController = nativeAdSharePopupViewController;
    this.commentsSlidePanelPresenter = commentsSlidePanelPresenter;
    this.topSlidePanelPresenter = topSlidePanelPresenter;
    this.commentsFragmentController = commentsFragmentController;
    this.itemDecorator = itemDecorator;
    this.recyclerViewHapticManager = recyclerViewHapticManager;
    this.paginationManager = paginationManager;
    this.galleryDoubleBackPressedController = galleryDoubleBackPressedController;
    this.prefetchConfig = prefetchConfig;
    this.interstitialActionCriterion = interstitialActionCriterion;
    this.visibleItemsRangeProvider = visibleItemsRangeProvider;
    this.interstitialInActionAdController = interstitialInActionAdController;
    this.banPopupController = banPopupController;
    this.nativeAdsPlacer = nativeAdsPlacer;
    this.tryCommentsController = tryCommentsController;
    this.feedTelvoLorController = feedTelvoLorController;
    this.feedFeaturedCriterion = feedFeaturedCriterion;
    this.contentMappingProvider = contentMappingProvider;
    this.bannerContentMappingProvider = bannerContentMappingProvider;
    this.positionItemViewController = positionItemViewController;
    this.hardcodeFeedController = hardcodeFeedController;
    this.counterManagerDelegate = counterManagerDelegate;
    this.menuBanPopupController = menuBanPopupController;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector<NewMenuGalleryFragment>.
   * It adds nothing beyond the constructor and returns a new injector on every call.
   */
  public static MembersInjector<NewMenuGalleryFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
      Provider<FragmentAppearedProvider> fragmentAppearedProvider,
      Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
      Provider<DoubleBackPressedController> doubleBackPressedController,
      Provider<GalleryContentData> contentData,
      Provider<IUnreadsManager> unreadCountersManager,
      Provider<AuthSessionManager> authSessionManager,
      Provider<IContentIdsSendingManager> contentIdsManager,
      Provider<StoreViewController> storeViewController,
      Provider<NewSinglePlayerHolder> singlePlayerHolder,
      Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
      Provider<ContentFilter<GarlaVel>> contentFilter,
      Provider<GalleryContentProvider> contentProvider,
      Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsData,
      Provider<KeyboardController> keyboardController,
      Provider<ShareController> shareController,
      Provider<NewOverlayController> overlayController,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcher,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<NewGallerySnackViewer> gallerySnackViewer,
      Provider<RootNavigationController> rootNavigationController,
      Provider<PagerLimiter> galleryPagerLimiter,
      Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
      Provider<OnboardingAskReviewManager> onboardingAskReviewManager,
      Provider<EvleLioShowManager> evleLioShowManager,
      Provider<APShowManager> apShowManager,
      Provider<GalleryStateOrmRepository> stateOrmRepository,
      Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProvider,
      Provider<NewFrozenController> frozenController,
      Provider<NewGalleryViewItemEventListener> galleryViewItemEventListener,
      Provider<ContentRestoreChecker> contentRestoreChecker,
      Provider<GalleryPageTransformer> pageTransformer,
      Provider<NewPagerScrollNotifier> pagerScrollNotifier,
      Provider<PageTransformNotifier> pageTransformNotifier,
      Provider<TopFragmentsController> topFragmentsController,
      Provider<GalleryItemStateController> galleryItemStateController,
      Provider<PagerComponentsHolder> pagerComponentsHolder,
      Provider<CommentsEventsManager> commentsEventsManager,
      Provider<BannerAdProvider> bannerAdProvider, Provider<NewTutorialsHelper> tutorialsHelper,
      Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
      Provider<GalleryUXStateController> galleryUXStateController,
      Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper,
      Provider<FrequencyStateDao> frequencyStateDao,
      Provider<NewGalleryBlockedUserController> blockedUserController,
      Provider<GalleryTutorialOverlayController> tutorialOverlayController,
      Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter,
      Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener,
      Provider<LastActionViewModel> lastActionViewModel,
      Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
      Provider<ContentViewedPositionController> contentViewedPositionController,
      Provider<IntroViewController> introViewController, Provider<IntroManager> introManager,
      Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepository,
      Provider<VerticalFeedCriterion> verticalFeedCriterion,
      Provider<GalleryBottomPanelPresenter> bottomPanelPresenter,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion,
      Provider<GalleryErrorController> errorController,
      Provider<GalleryUIStateProvider> uiStateProvider,
      Provider<SharingActionsViewModel> sharingActionsViewModel,
      Provider<ContentSharePopupViewController> contentSharePopupViewController,
      Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewController,
      Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenter,
      Provider<TopSlidePanelPresenter> topSlidePanelPresenter,
      Provider<CommentsFragmentController> commentsFragmentController,
      Provider<GalleryItemDecorator> itemDecorator,
      Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManager,
      Provider<GalleryPaginationManager> paginationManager,
      Provider<DoubleBackPressedController> galleryDoubleBackPressedController,
      Provider<PrefetchConfig> prefetchConfig,
      Provider<InterstitialActionCriterion> interstitialActionCriterion,
      Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
      Provider<InterstitialInActionAdController> interstitialInActionAdController,
      Provider<BanPopupController> banPopupController,
      Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer,
      Provider<TryCommentsController> tryCommentsController,
      Provider<GalleryViewEvents> feedTelvoLorController,
      Provider<GalleryFeatureFlags> feedFeaturedCriterion,
      Provider<ContentMappingProvider> contentMappingProvider,
      Provider<ContentMappingProviderWrapper> bannerContentMappingProvider,
      Provider<PositionItemViewController> positionItemViewController,
      Provider<HardcodeFeedController> hardcodeFeedController,
      Provider<NotificationCounterManagerDelegate> counterManagerDelegate,
      Provider<BanPopupController> menuBanPopupController) {
    // Arguments are forwarded by position and must match the constructor's parameter list one for
    // one. A shift by one among same-typed pairs would still compile.
    return new NewMenuGalleryFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, contentData, unreadCountersManager, authSessionManager, contentIdsManager, storeViewController, singlePlayerHolder, galleryAdapterItemsDelegate, contentFilter, contentProvider, itemsProvider, itemsData, keyboardController, shareController, overlayController, viewModelFactory, galleryContentLoadDispatcher, menuCacheRepository, gallerySnackViewer, rootNavigationController, galleryPagerLimiter, extraElementItemsManager, onboardingAskReviewManager, evleLioShowManager, apShowManager, stateOrmRepository, galleryStateSaveIdProvider, frozenController, galleryViewItemEventListener, contentRestoreChecker, pageTransformer, pagerScrollNotifier, pageTransformNotifier, topFragmentsController, galleryItemStateController, pagerComponentsHolder, commentsEventsManager, bannerAdProvider, tutorialsHelper, inAppInviteNotificationsController, galleryUXStateController, galleryUXStateSlidingPanelHelper, frequencyStateDao, blockedUserController, tutorialOverlayController, lottieAnimationPresenter, extendedSlidingPanelListener, lastActionViewModel, captchaBroadcastReceiver, contentViewedPositionController, introViewController, introManager, appsFlyerConversionAttrsRepository, verticalFeedCriterion, bottomPanelPresenter, showSmilesByDefaultCriterion, errorController, uiStateProvider, sharingActionsViewModel, contentSharePopupViewController, nativeAdSharePopupViewController, commentsSlidePanelPresenter, topSlidePanelPresenter, commentsFragmentController, itemDecorator, recyclerViewHapticManager, paginationManager, galleryDoubleBackPressedController, prefetchConfig, interstitialActionCriterion, visibleItemsRangeProvider, interstitialInActionAdController, banPopupController, nativeAdsPlacer, tryCommentsController, feedTelvoLorController, feedFeaturedCriterion, contentMappingProvider, bannerContentMappingProvider, positionItemViewController, hardcodeFeedController, counterManagerDelegate, menuBanPopupController);
  }

  /**
   * Writes the fields in layer order: ToolbarFragment, MenuFragment, NewGalleryFragment, then
   * NewMenuGalleryFragment. Each provider is asked once per call, so calling this twice on the
   * same fragment replaces every field with whatever the providers return the second time. If any
   * get() throws, the exception leaves at once, and later fields keep their previous values.
   */
  @Override
  public void injectMembers(NewMenuGalleryFragment instance) {
    // The ToolbarFragment layer comes first. These helpers are static methods of another injector
    // class, so renaming the fields behind them changes those helpers, and these calls must change
    // to match.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    // The MenuFragment layer has six writes, including the toolbar layout Integer and the first
    // DoubleBackPressedController.
    MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
    MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayout.get());
    MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
    MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
    MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedController.get());
    // The NewGalleryFragment layer has eighty writes in provider order. Unscoped dependencies are
    // therefore built in this sequence, one per get(), and a scoped one returns its shared
    // instance.
    NewGalleryFragment_MembersInjector.injectMContentData(instance, contentData.get());
    NewGalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, unreadCountersManager.get());
    NewGalleryFragment_MembersInjector.injectMAuthSessionManager(instance, authSessionManager.get());
    NewGalleryFragment_MembersInjector.injectMContentIdsManager(instance, contentIdsManager.get());
    NewGalleryFragment_MembersInjector.injectMStoreViewController(instance, storeViewController.get());
    NewGalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, singlePlayerHolder.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, galleryAdapterItemsDelegate.get());
    NewGalleryFragment_MembersInjector.injectMContentFilter(instance, contentFilter.get());
    NewGalleryFragment_MembersInjector.injectMContentProvider(instance, contentProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsProvider(instance, itemsProvider.get());
    NewGalleryFragment_MembersInjector.injectMItemsData(instance, itemsData.get());
    NewGalleryFragment_MembersInjector.injectMKeyboardController(instance, keyboardController.get());
    NewGalleryFragment_MembersInjector.injectMShareController(instance, shareController.get());
    NewGalleryFragment_MembersInjector.injectMOverlayController(instance, overlayController.get());
    NewGalleryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
    NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, galleryContentLoadDispatcher.get());
    NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepository.get());
    NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, gallerySnackViewer.get());
    NewGalleryFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, galleryPagerLimiter.get());
    NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, extraElementItemsManager.get());
    NewGalleryFragment_MembersInjector.injectMOnboardingAskReviewManager(instance, onboardingAskReviewManager.get());
    NewGalleryFragment_MembersInjector.injectMEvleLioShowManager(instance, evleLioShowManager.get());
    NewGalleryFragment_MembersInjector.injectMAPShowManager(instance, apShowManager.get());
    NewGalleryFragment_MembersInjector.injectMStateOrmRepository(instance, stateOrmRepository.get());
    NewGalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, galleryStateSaveIdProvider.get());
    NewGalleryFragment_MembersInjector.injectMFrozenController(instance, frozenController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, galleryViewItemEventListener.get());
    NewGalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, contentRestoreChecker.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformer(instance, pageTransformer.get());
    NewGalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, pagerScrollNotifier.get());
    NewGalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, pageTransformNotifier.get());
    NewGalleryFragment_MembersInjector.injectMTopFragmentsController(instance, topFragmentsController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, galleryItemStateController.get());
    NewGalleryFragment_MembersInjector.injectMPagerComponentsHolder(instance, pagerComponentsHolder.get());
    NewGalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, commentsEventsManager.get());
    NewGalleryFragment_MembersInjector.injectMBannerAdProvider(instance, bannerAdProvider.get());
    NewGalleryFragment_MembersInjector.injectMTutorialsHelper(instance, tutorialsHelper.get());
    NewGalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, inAppInviteNotificationsController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, galleryUXStateController.get());
    // Passes galleryUXStateSlidingPanelHelper itself, without calling get(). The helper takes a
    // Provider, so switching this to a built value would also need a change to the parameter type
    // of injectMGalleryUXStateSlidingPanelHelperProvider.
    NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, galleryUXStateSlidingPanelHelper);
    NewGalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, frequencyStateDao.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, blockedUserController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(instance, tutorialOverlayController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryLottieAnimationPresenter(instance, lottieAnimationPresenter.get());
    NewGalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(instance, extendedSlidingPanelListener.get());
    NewGalleryFragment_MembersInjector.injectMLastActionViewModel(instance, lastActionViewModel.get());
    NewGalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, captchaBroadcastReceiver.get());
    NewGalleryFragment_MembersInjector.injectMContentViewedPositionController(instance, contentViewedPositionController.get());
    NewGalleryFragment_MembersInjector.injectMIntroViewController(instance, introViewController.get());
    NewGalleryFragment_MembersInjector.injectMIntroManager(instance, introManager.get());
    NewGalleryFragment_MembersInjector.injectAppsFlyerConversionAttrsRepository(instance, appsFlyerConversionAttrsRepository.get());
    NewGalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, verticalFeedCriterion.get());
    NewGalleryFragment_MembersInjector.injectMGalleryBottomPanelPresenter(instance, bottomPanelPresenter.get());
    NewGalleryFragment_MembersInjector.injectMShowSmilesByDefaultCriterion(instance, showSmilesByDefaultCriterion.get());
    NewGalleryFragment_MembersInjector.injectMGalleryErrorController(instance, errorController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryUIStateProvider(instance, uiStateProvider.get());
    NewGalleryFragment_MembersInjector.injectMSharingActionsViewModel(instance, sharingActionsViewModel.get());
    NewGalleryFragment_MembersInjector.injectMContentSharePopupViewController(instance, contentSharePopupViewController.get());
    NewGalleryFragment_MembersInjector.injectMNativeAdSharePopupViewController(instance, nativeAdSharePopupViewController.get());
    NewGalleryFragment_MembersInjector.injectMCommentsSlidePanelPresenter(instance, commentsSlidePanelPresenter.get());
    NewGalleryFragment_MembersInjector.injectMTopSlidePanelPresenter(instance, topSlidePanelPresenter.get());
    NewGalleryFragment_MembersInjector.injectMCommentsFragmentController(instance, commentsFragmentController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryItemDecorator(instance, itemDecorator.get());
    NewGalleryFragment_MembersInjector.injectMGalleryRecyclerViewHapticManager(instance, recyclerViewHapticManager.get());
    NewGalleryFragment_MembersInjector.injectMGalleryPaginationManager(instance, paginationManager.get());
    // The second DoubleBackPressedController write. Its value comes from the separate
    // galleryDoubleBackPressedController provider and goes through the NewGalleryFragment helper,
    // not the MenuFragment one called earlier.
    NewGalleryFragment_MembersInjector.injectMDoubleBackPressedController(instance, galleryDoubleBackPressedController.get());
    NewGalleryFragment_MembersInjector.injectMPrefetchConfig(instance, prefetchConfig.get());
    NewGalleryFragment_MembersInjector.injectMInterstitialActionCriterion(instance, interstitialActionCriterion.get());
    NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(instance, visibleItemsRangeProvider.get());
    NewGalleryFragment_MembersInjector.injectMInterstitialInActionAdController(instance, interstitialInActionAdController.get());
    // Ban popup controller for the NewGalleryFragment layer. The menu layer's one is written
    // separately at the very end.
    NewGalleryFragment_MembersInjector.injectMBanPopupController(instance, banPopupController.get());
    NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(instance, nativeAdsPlacer.get());
    NewGalleryFragment_MembersInjector.injectMTryCommentsController(instance, tryCommentsController.get());
    NewGalleryFragment_MembersInjector.injectMFeedTelvoLorController(instance, feedTelvoLorController.get());
    NewGalleryFragment_MembersInjector.injectMFeedFeaturedCriterion(instance, feedFeaturedCriterion.get());
    NewGalleryFragment_MembersInjector.injectMGalleryContentMappingProvider(instance, contentMappingProvider.get());
    NewGalleryFragment_MembersInjector.injectMBannerContentMappingProvider(instance, bannerContentMappingProvider.get());
    NewGalleryFragment_MembersInjector.injectPositionItemViewController(instance, positionItemViewController.get());
    NewGalleryFragment_MembersInjector.injectHardcodeFeedController(instance, hardcodeFeedController.get());
    // This class's own fields are written last through its own static helpers, so every inherited
    // field is already set when these run.
    injectMCounterManagerDelegate(instance, counterManagerDelegate.get());
    // Takes its value from menuBanPopupController, not banPopupController. The two providers of
    // the same type feed different helpers, even though both helpers are named
    // injectMBanPopupController.
    injectMBanPopupController(instance, menuBanPopupController.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field that this helper writes. The helper
   * is public and static, so other code can set the field on a fragment without building an
   * injector.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMenuGalleryFragment.mCounterManagerDelegate")
  public static void injectMCounterManagerDelegate(NewMenuGalleryFragment instance,
      NotificationCounterManagerDelegate mCounterManagerDelegate) {
    // A plain field assignment with no null check. Whatever the caller passes, null included, is
    // stored as it is, which requires the field to stay accessible from this package.
    instance.mCounterManagerDelegate = mCounterManagerDelegate;
  }

  /**
   * Same pattern for the ban popup field. The signature names a field declared on
   * NewMenuGalleryFragment itself, which is the one that menuBanPopupController fills.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMenuGalleryFragment.mBanPopupController")
  public static void injectMBanPopupController(NewMenuGalleryFragment instance,
      BanPopupController mBanPopupController) {
    // Direct assignment that runs after the NewGalleryFragment layer's ban popup write, so both
    // layers receive their own provider's value.
    instance.mBanPopupController = mBanPopupController;
  }
}
