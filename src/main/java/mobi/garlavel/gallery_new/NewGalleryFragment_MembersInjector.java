/*
 * Sets the dependency fields of a NewGalleryFragment through Dagger's MembersInjector contract.
 * The constructor, or the static create method, stores one javax.inject.Provider per dependency in
 * final fields and resolves none of them. Each injectMembers call then asks those providers for
 * values in a fixed order. It hands each value to a static assignment method that writes one
 * fragment field directly: first the toolbar fields through ToolbarFragment_MembersInjector, then
 * the menu fields through MenuFragment_MembersInjector, then the fields handled by this class. The
 * static methods need no injector instance, so any code in reach can call one alone to set a
 * single field.
 */
package mobi.garlavel.gallery_new;

import androidx.lifecycle.ViewModelProvider;

import app.gallery.events.GalleryFragmentFactory;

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

@QualifierMetadata
@DaggerGenerated
public final class NewGalleryFragment_MembersInjector implements MembersInjector<NewGalleryFragment> {
    /**
     * The fields from here through hardcodeFeedController are declared first but are the last
     * constructor and create parameters and the last values set in injectMembers. Declaration
     * order has no effect on behaviour; only parameter order and statement order do.
     */
    private final Provider<PrefetchConfig> prefetchConfig;
    private final Provider<InterstitialActionCriterion> interstitialActionCriterion;
    /**
     * Its value ends up in mGalleryVisibleItemsRangeProvider, a fragment field whose name carries
     * a Gallery prefix that this provider field lacks.
     */
    private final Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider;
    private final Provider<InterstitialInActionAdController> interstitialInActionAdController;
    private final Provider<BanPopupController> banPopupController;
    /**
     * The key includes the full generic type NativeAdsPlacer<GalleryAdapterItem>, so a placer
     * bound for another item type cannot satisfy it. The value is written to
     * mGalleryAdapterItemNativeAdsPlacer.
     */
    private final Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer;
    private final Provider<TryCommentsController> tryCommentsController;
    /**
     * Supplies a GalleryViewEvents even though the field is named feedTelvoLorController. The name
     * follows the target fragment field mFeedTelvoLorController, not the type, so search by type
     * when tracing where the binding comes from.
     */
    private final Provider<GalleryViewEvents> feedTelvoLorController;
    /**
     * Supplies a GalleryFeatureFlags under a name that follows its target field
     * mFeedFeaturedCriterion rather than its type.
     */
    private final Provider<GalleryFeatureFlags> feedFeaturedCriterion;
    /**
     * The two mapping dependencies have distinct types. ContentMappingProvider goes to
     * mGalleryContentMappingProvider and ContentMappingProviderWrapper goes to
     * mBannerContentMappingProvider, so passing them in swapped positions fails to compile instead
     * of silently crossing them.
     */
    private final Provider<ContentMappingProvider> galleryContentMappingProvider;
    private final Provider<ContentMappingProviderWrapper> bannerContentMappingProvider;
    /**
     * Written to positionItemViewController, one of the few fragment fields without the m prefix.
     * hardcodeFeedController and appsFlyerConversionAttrsRepository are others.
     */
    private final Provider<PositionItemViewController> positionItemViewController;
    /**
     * The last constructor and create parameter and the last value injected. A dependency added
     * after it has to be appended in the field list, both parameter lists, the argument list in
     * create and the end of injectMembers.
     */
    private final Provider<HardcodeFeedController> hardcodeFeedController;

    /**
     * This provider and fragmentViewStatesHolder are not passed to any static method of this
     * class. Their values go through ToolbarFragment_MembersInjector, and they are the first two
     * values injectMembers requests.
     */
    private final Provider<ToolbarController> toolbarController;

    /**
     * The provider type names the concrete FragmentViewStatesHolderImpl, so the binding behind it
     * has to supply that exact class, not some other implementation.
     */
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

    /**
     * This provider and the five after it feed MenuFragment_MembersInjector. That injector runs
     * right after the toolbar one and before any assignment method declared in this class.
     */
    private final Provider<NavigationControllerProxy> navigationControllerProxy;

    private final Provider<PopupQueuePresenter> popupQueuePresenter;

    /**
     * Unlike every other dependency here, this one is boxed. injectMembers unboxes it with
     * intValue() before passing it on, so the binding must yield a non-null Integer.
     */
    private final Provider<Integer> toolbarLayout;

    private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

    private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;

    /**
     * Has the same Provider type as secondaryDoubleBackPressedController. This one is handed to
     * MenuFragment_MembersInjector early in injectMembers; the other goes through this class's
     * injectMDoubleBackPressedController near the end.
     */
    private final Provider<DoubleBackPressedController> doubleBackPressedController;

    /**
     * The first provider whose value goes through one of this class's own assignment methods; it
     * lands in mContentData.
     */
    private final Provider<GalleryContentData> contentData;

    /**
     * Its value is stored in mUnreadCountersManager, whose name differs from this field's, so
     * search by type or by the injectMUnreadCountersManager call when tracing it.
     */
    private final Provider<IUnreadsManager> unreadsManager;

    private final Provider<AuthSessionManager> authSessionManager;

    /**
     * Its value is stored in mContentIdsManager; the fragment field drops the word Sending that
     * this field and its type carry.
     */
    private final Provider<IContentIdsSendingManager> contentIdsSendingManager;

    private final Provider<StoreViewController> storeViewController;

    private final Provider<NewSinglePlayerHolder> singlePlayerHolder;

    /**
     * Its value is stored in mGalleryAdapterItemsDelegate.
     */
    private final Provider<NewGalleryAdapterItemsDelegate> adapterItemsDelegate;

    /**
     * Keyed by the parameterised type ContentFilter<GarlaVel>, so only a binding for that exact
     * type argument satisfies it; a filter bound for any other element type does not match.
     */
    private final Provider<ContentFilter<GarlaVel>> contentFilter;

    /**
     * contentProvider, itemsProvider and itemsData are three independent bindings set one after
     * another in injectMembers. This class passes no value from one into another, so any link
     * between them lives in the objects themselves.
     */
    private final Provider<GalleryContentProvider> contentProvider;

    private final Provider<GalleryItemsProvider> itemsProvider;

    private final Provider<GalleryItemsData> itemsData;

    private final Provider<KeyboardController> keyboardController;

    private final Provider<ShareController> shareController;

    /**
     * NewOverlayController carries no import, so it resolves to a type in this package,
     * mobi.garlavel.gallery_new. The same holds for NewGalleryContentLoadDispatcher,
     * NewGallerySnackViewer, NewGalleryViewItemEventListener, NewTutorialsHelper and
     * NewExtendedSlidingPanelListener; moving any of them to another package means adding an
     * import here.
     */
    private final Provider<NewOverlayController> overlayController;

    /**
     * Supplies the androidx ViewModelProvider.Factory stored in mViewModelFactory. This class only
     * hands the factory over and builds no view model with it.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    private final Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcher;

    private final Provider<MenuCacheRepository> menuCacheRepository;

    private final Provider<NewGallerySnackViewer> snackViewer;

    private final Provider<RootNavigationController> rootNavigationController;
    /**
     * Its value is stored in mGalleryPagerLimiter.
     */
    private final Provider<PagerLimiter> pagerLimiter;
    /**
     * Typed by the interface ExtraElementItemsManagerInterface, so whatever implementation the
     * binding chooses is accepted. The value is stored in mExtraElementItemsGalleryManager.
     */
    private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;
    private final Provider<OnboardingAskReviewManager> onboardingAskReviewManager;
    private final Provider<EvleLioShowManager> evleLioShowManager;
    private final Provider<APShowManager> apShowManager;
    private final Provider<GalleryStateOrmRepository> stateOrmRepository;
    /**
     * Its value is stored in mGalleryStateSaveIdProvider, not in a field named after this one.
     */
    private final Provider<NewGalleryStateSaveIdProvider> gallerySaveIdProvider;
    private final Provider<NewFrozenController> frozenController;
    private final Provider<NewGalleryViewItemEventListener> galleryViewItemEventListener;
    private final Provider<ContentRestoreChecker> contentRestoreChecker;
    private final Provider<GalleryPageTransformer> pageTransformer;
    private final Provider<NewPagerScrollNotifier> pagerScrollNotifier;
    private final Provider<PageTransformNotifier> pageTransformNotifier;
    private final Provider<TopFragmentsController> topFragmentsController;
    private final Provider<GalleryItemStateController> itemStateController;
    private final Provider<PagerComponentsHolder> pagerComponentsHolder;
    private final Provider<CommentsEventsManager> commentsEventsManager;
    private final Provider<BannerAdProvider> bannerAdProvider;
    private final Provider<NewTutorialsHelper> tutorialsHelper;
    private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsController;
    private final Provider<GalleryUXStateController> uxStateController;
    /**
     * The one provider that injectMembers never calls. It is forwarded as a Provider, and the
     * fragment field that receives it is typed to hold a Provider, as the parameter of
     * injectMGalleryUXStateSlidingPanelHelperProvider shows.
     */
    private final Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider;
    private final Provider<FrequencyStateDao> frequencyStateDao;
    private final Provider<NewGalleryBlockedUserController> blockedUserController;
    private final Provider<GalleryTutorialOverlayController> tutorialOverlayController;
    private final Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter;
    private final Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener;
    /**
     * Arrives as a ready object from its own binding, like sharingActionsViewModel. Neither of
     * them passes through the ViewModelProvider.Factory held in viewModelFactory here.
     */
    private final Provider<LastActionViewModel> lastActionViewModel;
    /**
     * Only assigned to mCaptchaBroadcastReceiver. Nothing in this class registers or unregisters
     * the receiver with any context.
     */
    private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;
    private final Provider<ContentViewedPositionController> contentViewedPositionController;
    private final Provider<IntroViewController> introViewController;
    private final Provider<IntroManager> introManager;
    private final Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepository;
    private final Provider<VerticalFeedCriterion> verticalFeedCriterion;
    private final Provider<GalleryBottomPanelPresenter> bottomPanelPresenter;
    private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion;
    private final Provider<GalleryErrorController> errorController;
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
     * Shares its Provider type with doubleBackPressedController. A call to the constructor or to
     * create can exchange the two without a compile error; only argument position keeps them
     * apart.
     */
    private final Provider<DoubleBackPressedController> secondaryDoubleBackPressedController;

    /**
     * Stores each provider and calls none of them, so building the injector creates no dependency
     * objects. The parameter order differs from the field declaration order: toolbar and menu
     * providers come first, and prefetchConfig through hardcodeFeedController come last. Callers
     * pass arguments by position, so doubleBackPressedController must come before
     * secondaryDoubleBackPressedController; Java cannot catch a swap because both have the same
     * type.
     */
    public NewGalleryFragment_MembersInjector(Provider<ToolbarController> toolbarController, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder, Provider<NavigationControllerProxy> navigationControllerProxy, Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout, Provider<FragmentAppearedProvider> fragmentAppearedProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarController, Provider<DoubleBackPressedController> doubleBackPressedController, Provider<GalleryContentData> contentData, Provider<IUnreadsManager> unreadsManager, Provider<AuthSessionManager> authSessionManager, Provider<IContentIdsSendingManager> contentIdsSendingManager, Provider<StoreViewController> storeViewController, Provider<NewSinglePlayerHolder> singlePlayerHolder, Provider<NewGalleryAdapterItemsDelegate> adapterItemsDelegate, Provider<ContentFilter<GarlaVel>> contentFilter, Provider<GalleryContentProvider> contentProvider, Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsData, Provider<KeyboardController> keyboardController, Provider<ShareController> shareController, Provider<NewOverlayController> overlayController, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcher, Provider<MenuCacheRepository> menuCacheRepository, Provider<NewGallerySnackViewer> snackViewer, Provider<RootNavigationController> rootNavigationController, Provider<PagerLimiter> pagerLimiter, Provider<ExtraElementItemsManagerInterface> extraElementItemsManager, Provider<OnboardingAskReviewManager> onboardingAskReviewManager, Provider<EvleLioShowManager> evleLioShowManager, Provider<APShowManager> apShowManager, Provider<GalleryStateOrmRepository> stateOrmRepository, Provider<NewGalleryStateSaveIdProvider> gallerySaveIdProvider, Provider<NewFrozenController> frozenController, Provider<NewGalleryViewItemEventListener> galleryViewItemEventListener, Provider<ContentRestoreChecker> contentRestoreChecker, Provider<GalleryPageTransformer> pageTransformer, Provider<NewPagerScrollNotifier> pagerScrollNotifier, Provider<PageTransformNotifier> pageTransformNotifier, Provider<TopFragmentsController> topFragmentsController, Provider<GalleryItemStateController> itemStateController, Provider<PagerComponentsHolder> pagerComponentsHolder, Provider<CommentsEventsManager> commentsEventsManager, Provider<BannerAdProvider> bannerAdProvider, Provider<NewTutorialsHelper> tutorialsHelper, Provider<InAppInviteNotificationsController> inAppInviteNotificationsController, Provider<GalleryUXStateController> uxStateController, Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider, Provider<FrequencyStateDao> frequencyStateDao, Provider<NewGalleryBlockedUserController> blockedUserController, Provider<GalleryTutorialOverlayController> tutorialOverlayController, Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter, Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener, Provider<LastActionViewModel> lastActionViewModel, Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver, Provider<ContentViewedPositionController> contentViewedPositionController, Provider<IntroViewController> introViewController, Provider<IntroManager> introManager, Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepository, Provider<VerticalFeedCriterion> verticalFeedCriterion, Provider<GalleryBottomPanelPresenter> bottomPanelPresenter, Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion, Provider<GalleryErrorController> errorController, Provider<GalleryUIStateProvider> uiStateProvider, Provider<SharingActionsViewModel> sharingActionsViewModel, Provider<ContentSharePopupViewController> contentSharePopupViewController, Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewController, Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenter, Provider<TopSlidePanelPresenter> topSlidePanelPresenter, Provider<CommentsFragmentController> commentsFragmentController, Provider<GalleryItemDecorator> itemDecorator, Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManager, Provider<GalleryPaginationManager> paginationManager, Provider<DoubleBackPressedController> secondaryDoubleBackPressedController, Provider<PrefetchConfig> prefetchConfig, Provider<InterstitialActionCriterion> interstitialActionCriterion, Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider, Provider<InterstitialInActionAdController> interstitialInActionAdController, Provider<BanPopupController> banPopupController, Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer, Provider<TryCommentsController> tryCommentsController, Provider<GalleryViewEvents> feedTelvoLorController, Provider<GalleryFeatureFlags> feedFeaturedCriterion, Provider<ContentMappingProvider> galleryContentMappingProvider, Provider<ContentMappingProviderWrapper> bannerContentMappingProvider, Provider<PositionItemViewController> positionItemViewController, Provider<HardcodeFeedController> hardcodeFeedController) {
        // Each assignment stores only the reference, and nothing here checks for null. A null
        // provider fails when injectMembers calls get() on it, or, for
        // uxStateSlidingPanelHelperProvider, only when the fragment itself calls get().
        this.toolbarController = toolbarController;
        this.fragmentViewStatesHolder = fragmentViewStatesHolder;
        this.navigationControllerProxy = navigationControllerProxy;
        this.popupQueuePresenter = popupQueuePresenter;
        this.toolbarLayout = toolbarLayout;
        this.fragmentAppearedProvider = fragmentAppearedProvider;
        this.menuBadgeToolbarController = menuBadgeToolbarController;
        this.doubleBackPressedController = doubleBackPressedController;
        this.contentData = contentData;
        this.unreadsManager = unreadsManager;
        this.authSessionManager = authSessionManager;
        this.contentIdsSendingManager = contentIdsSendingManager;
        this.storeViewController = storeViewController;
        this.singlePlayerHolder = singlePlayerHolder;
        this.adapterItemsDelegate = adapterItemsDelegate;
        this.contentFilter = contentFilter;
        this.contentProvider = contentProvider;
        this.itemsProvider = itemsProvider;
        this.itemsData = itemsData;
        this.keyboardController = keyboardController;
        this.shareController = shareController;
        this.overlayController = overlayController;
        this.viewModelFactory = viewModelFactory;
        this.contentLoadDispatcher = contentLoadDispatcher;
        this.menuCacheRepository = menuCacheRepository;
        this.snackViewer = snackViewer;
        this.rootNavigationController = rootNavigationController;
        this.pagerLimiter = pagerLimiter;
        this.extraElementItemsManager = extraElementItemsManager;
        this.onboardingAskReviewManager = onboardingAskReviewManager;
        this.evleLioShowManager = evleLioShowManager;
        this.apShowManager = apShowManager;
        this.stateOrmRepository = stateOrmRepository;
        this.gallerySaveIdProvider = gallerySaveIdProvider;
        this.frozenController = frozenController;
        this.galleryViewItemEventListener = galleryViewItemEventListener;
        this.contentRestoreChecker = contentRestoreChecker;
        this.pageTransformer = pageTransformer;
        this.pagerScrollNotifier = pagerScrollNotifier;
        this.pageTransformNotifier = pageTransformNotifier;
        this.topFragmentsController = topFragmentsController;
        this.itemStateController = itemStateController;
        this.pagerComponentsHolder = pagerComponentsHolder;
        this.commentsEventsManager = commentsEventsManager;
        this.bannerAdProvider = bannerAdProvider;
        this.tutorialsHelper = tutorialsHelper;
        this.inAppInviteNotificationsController = inAppInviteNotificationsController;
        this.uxStateController = uxStateController;
        this.uxStateSlidingPanelHelperProvider = uxStateSlidingPanelHelperProvider;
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
        this.secondaryDoubleBackPressedController = secondaryDoubleBackPressedController;
        // The fields declared first in the class are assigned last here, because the assignments
        // follow parameter order, not declaration order.
        this.prefetchConfig = prefetchConfig;
        this.interstitialActionCriterion = interstitialActionCriterion;
        this.visibleItemsRangeProvider = visibleItemsRangeProvider;
        this.interstitialInActionAdController = interstitialInActionAdController;
        this.banPopupController = banPopupController;
        this.nativeAdsPlacer = nativeAdsPlacer;
        this.tryCommentsController = tryCommentsController;
        this.feedTelvoLorController = feedTelvoLorController;
        this.feedFeaturedCriterion = feedFeaturedCriterion;
        this.galleryContentMappingProvider = galleryContentMappingProvider;
        this.bannerContentMappingProvider = bannerContentMappingProvider;
        this.positionItemViewController = positionItemViewController;
        this.hardcodeFeedController = hardcodeFeedController;
    }

    /**
     * The static entry point, typed to return the MembersInjector interface rather than this
     * class. It forwards every argument unchanged and in the same order to the constructor, so a
     * new dependency has to go in the same position in both parameter lists and in the argument
     * list below.
     */
    public static MembersInjector<NewGalleryFragment> create(Provider<ToolbarController> toolbarController, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder, Provider<NavigationControllerProxy> navigationControllerProxy, Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout, Provider<FragmentAppearedProvider> fragmentAppearedProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarController, Provider<DoubleBackPressedController> doubleBackPressedController, Provider<GalleryContentData> contentData, Provider<IUnreadsManager> unreadsManager, Provider<AuthSessionManager> authSessionManager, Provider<IContentIdsSendingManager> contentIdsSendingManager, Provider<StoreViewController> storeViewController, Provider<NewSinglePlayerHolder> singlePlayerHolder, Provider<NewGalleryAdapterItemsDelegate> adapterItemsDelegate, Provider<ContentFilter<GarlaVel>> contentFilter, Provider<GalleryContentProvider> contentProvider, Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsData, Provider<KeyboardController> keyboardController, Provider<ShareController> shareController, Provider<NewOverlayController> overlayController, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcher, Provider<MenuCacheRepository> menuCacheRepository, Provider<NewGallerySnackViewer> snackViewer, Provider<RootNavigationController> rootNavigationController, Provider<PagerLimiter> pagerLimiter, Provider<ExtraElementItemsManagerInterface> extraElementItemsManager, Provider<OnboardingAskReviewManager> onboardingAskReviewManager, Provider<EvleLioShowManager> evleLioShowManager, Provider<APShowManager> apShowManager, Provider<GalleryStateOrmRepository> stateOrmRepository, Provider<NewGalleryStateSaveIdProvider> gallerySaveIdProvider, Provider<NewFrozenController> frozenController, Provider<NewGalleryViewItemEventListener> galleryViewItemEventListener, Provider<ContentRestoreChecker> contentRestoreChecker, Provider<GalleryPageTransformer> pageTransformer, Provider<NewPagerScrollNotifier> pagerScrollNotifier, Provider<PageTransformNotifier> pageTransformNotifier, Provider<TopFragmentsController> topFragmentsController, Provider<GalleryItemStateController> itemStateController, Provider<PagerComponentsHolder> pagerComponentsHolder, Provider<CommentsEventsManager> commentsEventsManager, Provider<BannerAdProvider> bannerAdProvider, Provider<NewTutorialsHelper> tutorialsHelper, Provider<InAppInviteNotificationsController> inAppInviteNotificationsController, Provider<GalleryUXStateController> uxStateController, Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider, Provider<FrequencyStateDao> frequencyStateDao, Provider<NewGalleryBlockedUserController> blockedUserController, Provider<GalleryTutorialOverlayController> tutorialOverlayController, Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter, Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener, Provider<LastActionViewModel> lastActionViewModel, Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver, Provider<ContentViewedPositionController> contentViewedPositionController, Provider<IntroViewController> introViewController, Provider<IntroManager> introManager, Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepository, Provider<VerticalFeedCriterion> verticalFeedCriterion, Provider<GalleryBottomPanelPresenter> bottomPanelPresenter, Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion, Provider<GalleryErrorController> errorController, Provider<GalleryUIStateProvider> uiStateProvider, Provider<SharingActionsViewModel> sharingActionsViewModel, Provider<ContentSharePopupViewController> contentSharePopupViewController, Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewController, Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenter, Provider<TopSlidePanelPresenter> topSlidePanelPresenter, Provider<CommentsFragmentController> commentsFragmentController, Provider<GalleryItemDecorator> itemDecorator, Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManager, Provider<GalleryPaginationManager> paginationManager, Provider<DoubleBackPressedController> secondaryDoubleBackPressedController, Provider<PrefetchConfig> prefetchConfig, Provider<InterstitialActionCriterion> interstitialActionCriterion, Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider, Provider<InterstitialInActionAdController> interstitialInActionAdController, Provider<BanPopupController> banPopupController, Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer, Provider<TryCommentsController> tryCommentsController, Provider<GalleryViewEvents> feedTelvoLorController, Provider<GalleryFeatureFlags> feedFeaturedCriterion, Provider<ContentMappingProvider> galleryContentMappingProvider, Provider<ContentMappingProviderWrapper> bannerContentMappingProvider, Provider<PositionItemViewController> positionItemViewController, Provider<HardcodeFeedController> hardcodeFeedController) {
        // This argument list has to mirror the constructor signature position by position. Java
        // checks only the types, so the two DoubleBackPressedController providers could trade
        // places here without any error and the fragment would receive them in the opposite roles.
        return new NewGalleryFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider, menuBadgeToolbarController, doubleBackPressedController, contentData, unreadsManager, authSessionManager, contentIdsSendingManager, storeViewController, singlePlayerHolder, adapterItemsDelegate, contentFilter, contentProvider, itemsProvider, itemsData, keyboardController, shareController, overlayController, viewModelFactory, contentLoadDispatcher, menuCacheRepository, snackViewer, rootNavigationController, pagerLimiter, extraElementItemsManager, onboardingAskReviewManager, evleLioShowManager, apShowManager, stateOrmRepository, gallerySaveIdProvider, frozenController, galleryViewItemEventListener, contentRestoreChecker, pageTransformer, pagerScrollNotifier, pageTransformNotifier, topFragmentsController, itemStateController, pagerComponentsHolder, commentsEventsManager, bannerAdProvider, tutorialsHelper, inAppInviteNotificationsController, uxStateController, uxStateSlidingPanelHelperProvider, frequencyStateDao, blockedUserController, tutorialOverlayController, lottieAnimationPresenter, extendedSlidingPanelListener, lastActionViewModel, captchaBroadcastReceiver, contentViewedPositionController, introViewController, introManager, appsFlyerConversionAttrsRepository, verticalFeedCriterion, bottomPanelPresenter, showSmilesByDefaultCriterion, errorController, uiStateProvider, sharingActionsViewModel, contentSharePopupViewController, nativeAdSharePopupViewController, commentsSlidePanelPresenter, topSlidePanelPresenter, commentsFragmentController, itemDecorator, recyclerViewHapticManager, paginationManager, secondaryDoubleBackPressedController, prefetchConfig, interstitialActionCriterion, visibleItemsRangeProvider, interstitialInActionAdController, banPopupController, nativeAdsPlacer, tryCommentsController, feedTelvoLorController, feedFeaturedCriterion, galleryContentMappingProvider, bannerContentMappingProvider, positionItemViewController, hardcodeFeedController);
    }

    /**
     * Each static method like this one performs a single field assignment: no null check, no
     * notification to the fragment, no reaction to a field that is already set. A second call
     * simply overwrites the earlier value. Because the methods are public and static, code outside
     * this class can set one field without building the whole injector.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.appsFlyerConversionAttrsRepository")
    public static void injectAppsFlyerConversionAttrsRepository(NewGalleryFragment newGalleryFragment, AppsFlyerConversionAttrsRepository appsFlyerConversionAttrsRepository) {
        newGalleryFragment.appsFlyerConversionAttrsRepository = appsFlyerConversionAttrsRepository;
    }

    /**
     * The target field has no m prefix, unlike most fragment fields written here. The signature
     * string names it exactly as the assignment below spells it.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.hardcodeFeedController")
    public static void injectHardcodeFeedController(NewGalleryFragment newGalleryFragment, HardcodeFeedController hardcodeFeedController) {
        newGalleryFragment.hardcodeFeedController = hardcodeFeedController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mAPShowManager")
    public static void injectMAPShowManager(NewGalleryFragment newGalleryFragment, APShowManager aPShowManager) {
        newGalleryFragment.mAPShowManager = aPShowManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mAuthSessionManager")
    public static void injectMAuthSessionManager(NewGalleryFragment newGalleryFragment, AuthSessionManager authSessionManager) {
        newGalleryFragment.mAuthSessionManager = authSessionManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mBanPopupController")
    public static void injectMBanPopupController(NewGalleryFragment newGalleryFragment, BanPopupController banPopupController) {
        newGalleryFragment.mBanPopupController = banPopupController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mBannerAdProvider")
    public static void injectMBannerAdProvider(NewGalleryFragment newGalleryFragment, BannerAdProvider bannerAdProvider) {
        newGalleryFragment.mBannerAdProvider = bannerAdProvider;
    }

    /**
     * Takes the wrapper type, not ContentMappingProvider. The plain provider type goes through
     * injectMGalleryContentMappingProvider into a separate field, and Java rejects passing one
     * where the other is expected.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mBannerContentMappingProvider")
    public static void injectMBannerContentMappingProvider(NewGalleryFragment newGalleryFragment, ContentMappingProviderWrapper contentMappingProviderWrapper) {
        newGalleryFragment.mBannerContentMappingProvider = contentMappingProviderWrapper;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mCaptchaBroadcastReceiver")
    public static void injectMCaptchaBroadcastReceiver(NewGalleryFragment newGalleryFragment, CaptchaBroadcastReceiver captchaBroadcastReceiver) {
        newGalleryFragment.mCaptchaBroadcastReceiver = captchaBroadcastReceiver;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mCommentsEventsManager")
    public static void injectMCommentsEventsManager(NewGalleryFragment newGalleryFragment, CommentsEventsManager commentsEventsManager) {
        newGalleryFragment.mCommentsEventsManager = commentsEventsManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mCommentsFragmentController")
    public static void injectMCommentsFragmentController(NewGalleryFragment newGalleryFragment, CommentsFragmentController commentsFragmentController) {
        newGalleryFragment.mCommentsFragmentController = commentsFragmentController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mCommentsSlidePanelPresenter")
    public static void injectMCommentsSlidePanelPresenter(NewGalleryFragment newGalleryFragment, CommentsSlidePanelPresenter commentsSlidePanelPresenter) {
        newGalleryFragment.mCommentsSlidePanelPresenter = commentsSlidePanelPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentData")
    public static void injectMContentData(NewGalleryFragment newGalleryFragment, GalleryContentData galleryContentData) {
        newGalleryFragment.mContentData = galleryContentData;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentFilter")
    public static void injectMContentFilter(NewGalleryFragment newGalleryFragment, ContentFilter<GarlaVel> contentFilter) {
        newGalleryFragment.mContentFilter = contentFilter;
    }

    /**
     * The method is named after the target field mContentIdsManager, while its argument is typed
     * IContentIdsSendingManager. injectMembers feeds it from the contentIdsSendingManager
     * provider.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentIdsManager")
    public static void injectMContentIdsManager(NewGalleryFragment newGalleryFragment, IContentIdsSendingManager iContentIdsSendingManager) {
        newGalleryFragment.mContentIdsManager = iContentIdsSendingManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentProvider")
    public static void injectMContentProvider(NewGalleryFragment newGalleryFragment, GalleryContentProvider galleryContentProvider) {
        newGalleryFragment.mContentProvider = galleryContentProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentRestoreChecker")
    public static void injectMContentRestoreChecker(NewGalleryFragment newGalleryFragment, ContentRestoreChecker contentRestoreChecker) {
        newGalleryFragment.mContentRestoreChecker = contentRestoreChecker;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentSharePopupViewController")
    public static void injectMContentSharePopupViewController(NewGalleryFragment newGalleryFragment, ContentSharePopupViewController contentSharePopupViewController) {
        newGalleryFragment.mContentSharePopupViewController = contentSharePopupViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mContentViewedPositionController")
    public static void injectMContentViewedPositionController(NewGalleryFragment newGalleryFragment, ContentViewedPositionController contentViewedPositionController) {
        newGalleryFragment.mContentViewedPositionController = contentViewedPositionController;
    }

    /**
     * injectMembers calls this with the value from secondaryDoubleBackPressedController. By then
     * MenuFragment_MembersInjector has already received a DoubleBackPressedController from the
     * other provider. The two calls come from separate providers and separate methods, and this
     * one always runs second.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mDoubleBackPressedController")
    public static void injectMDoubleBackPressedController(NewGalleryFragment newGalleryFragment, DoubleBackPressedController doubleBackPressedController) {
        newGalleryFragment.mDoubleBackPressedController = doubleBackPressedController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mExtendedSlidingPanelListener")
    public static void injectMExtendedSlidingPanelListener(NewGalleryFragment newGalleryFragment, NewExtendedSlidingPanelListener newExtendedSlidingPanelListener) {
        newGalleryFragment.mExtendedSlidingPanelListener = newExtendedSlidingPanelListener;
    }

    /**
     * The argument is typed by ExtraElementItemsManagerInterface, so any implementation is stored
     * as given. The field it lands in, mExtraElementItemsGalleryManager, is named differently from
     * the provider field that feeds it.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mExtraElementItemsGalleryManager")
    public static void injectMExtraElementItemsGalleryManager(NewGalleryFragment newGalleryFragment, ExtraElementItemsManagerInterface extraElementItemsManagerInterface) {
        newGalleryFragment.mExtraElementItemsGalleryManager = extraElementItemsManagerInterface;
    }

    /**
     * The parameter is named feedTelvoLorController while its type is GalleryViewEvents. Only the
     * type is checked when a caller passes a value.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mFeedTelvoLorController")
    public static void injectMFeedTelvoLorController(NewGalleryFragment newGalleryFragment, GalleryViewEvents feedTelvoLorController) {
        newGalleryFragment.mFeedTelvoLorController = feedTelvoLorController;
    }

    /**
     * As above, the name follows the target field while the type is GalleryFeatureFlags.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mFeedFeaturedCriterion")
    public static void injectMFeedFeaturedCriterion(NewGalleryFragment newGalleryFragment, GalleryFeatureFlags feedFeaturedCriterion) {
        newGalleryFragment.mFeedFeaturedCriterion = feedFeaturedCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mFrequencyStateDao")
    public static void injectMFrequencyStateDao(NewGalleryFragment newGalleryFragment, FrequencyStateDao frequencyStateDao) {
        newGalleryFragment.mFrequencyStateDao = frequencyStateDao;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mFrozenController")
    public static void injectMFrozenController(NewGalleryFragment newGalleryFragment, NewFrozenController newFrozenController) {
        newGalleryFragment.mFrozenController = newFrozenController;
    }

    /**
     * Accepts only NativeAdsPlacer parameterised with GalleryAdapterItem. A placer for another
     * item type does not compile here, which keeps the fragment field's element type consistent.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryAdapterItemNativeAdsPlacer")
    public static void injectMGalleryAdapterItemNativeAdsPlacer(NewGalleryFragment newGalleryFragment, NativeAdsPlacer<GalleryAdapterItem> nativeAdsPlacer) {
        newGalleryFragment.mGalleryAdapterItemNativeAdsPlacer = nativeAdsPlacer;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryAdapterItemsDelegate")
    public static void injectMGalleryAdapterItemsDelegate(NewGalleryFragment newGalleryFragment, NewGalleryAdapterItemsDelegate newGalleryAdapterItemsDelegate) {
        newGalleryFragment.mGalleryAdapterItemsDelegate = newGalleryAdapterItemsDelegate;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryBlockedUserController")
    public static void injectMGalleryBlockedUserController(NewGalleryFragment newGalleryFragment, NewGalleryBlockedUserController newGalleryBlockedUserController) {
        newGalleryFragment.mGalleryBlockedUserController = newGalleryBlockedUserController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryBottomPanelPresenter")
    public static void injectMGalleryBottomPanelPresenter(NewGalleryFragment newGalleryFragment, GalleryBottomPanelPresenter galleryBottomPanelPresenter) {
        newGalleryFragment.mGalleryBottomPanelPresenter = galleryBottomPanelPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryContentLoadDispatcher")
    public static void injectMGalleryContentLoadDispatcher(NewGalleryFragment newGalleryFragment, NewGalleryContentLoadDispatcher newGalleryContentLoadDispatcher) {
        newGalleryFragment.mGalleryContentLoadDispatcher = newGalleryContentLoadDispatcher;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryContentMappingProvider")
    public static void injectMGalleryContentMappingProvider(NewGalleryFragment newGalleryFragment, ContentMappingProvider contentMappingProvider) {
        newGalleryFragment.mGalleryContentMappingProvider = contentMappingProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryErrorController")
    public static void injectMGalleryErrorController(NewGalleryFragment newGalleryFragment, GalleryErrorController galleryErrorController) {
        newGalleryFragment.mGalleryErrorController = galleryErrorController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryItemDecorator")
    public static void injectMGalleryItemDecorator(NewGalleryFragment newGalleryFragment, GalleryItemDecorator galleryItemDecorator) {
        newGalleryFragment.mGalleryItemDecorator = galleryItemDecorator;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryItemStateController")
    public static void injectMGalleryItemStateController(NewGalleryFragment newGalleryFragment, GalleryItemStateController galleryItemStateController) {
        newGalleryFragment.mGalleryItemStateController = galleryItemStateController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryLottieAnimationPresenter")
    public static void injectMGalleryLottieAnimationPresenter(NewGalleryFragment newGalleryFragment, GalleryLottieAnimationPresenter galleryLottieAnimationPresenter) {
        newGalleryFragment.mGalleryLottieAnimationPresenter = galleryLottieAnimationPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryPagerLimiter")
    public static void injectMGalleryPagerLimiter(NewGalleryFragment newGalleryFragment, PagerLimiter pagerLimiter) {
        newGalleryFragment.mGalleryPagerLimiter = pagerLimiter;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryPaginationManager")
    public static void injectMGalleryPaginationManager(NewGalleryFragment newGalleryFragment, GalleryPaginationManager galleryPaginationManager) {
        newGalleryFragment.mGalleryPaginationManager = galleryPaginationManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryRecyclerViewHapticManager")
    public static void injectMGalleryRecyclerViewHapticManager(NewGalleryFragment newGalleryFragment, GalleryRecyclerViewHapticManager galleryRecyclerViewHapticManager) {
        newGalleryFragment.mGalleryRecyclerViewHapticManager = galleryRecyclerViewHapticManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGallerySnackViewer")
    public static void injectMGallerySnackViewer(NewGalleryFragment newGalleryFragment, NewGallerySnackViewer newGallerySnackViewer) {
        newGalleryFragment.mGallerySnackViewer = newGallerySnackViewer;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryStateSaveIdProvider")
    public static void injectMGalleryStateSaveIdProvider(NewGalleryFragment newGalleryFragment, NewGalleryStateSaveIdProvider newGalleryStateSaveIdProvider) {
        newGalleryFragment.mGalleryStateSaveIdProvider = newGalleryStateSaveIdProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryTutorialOverlayController")
    public static void injectMGalleryTutorialOverlayController(NewGalleryFragment newGalleryFragment, GalleryTutorialOverlayController galleryTutorialOverlayController) {
        newGalleryFragment.mGalleryTutorialOverlayController = galleryTutorialOverlayController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryUIStateProvider")
    public static void injectMGalleryUIStateProvider(NewGalleryFragment newGalleryFragment, GalleryUIStateProvider galleryUIStateProvider) {
        newGalleryFragment.mGalleryUIStateProvider = galleryUIStateProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryUXStateController")
    public static void injectMGalleryUXStateController(NewGalleryFragment newGalleryFragment, GalleryUXStateController galleryUXStateController) {
        newGalleryFragment.mGalleryUXStateController = galleryUXStateController;
    }

    /**
     * Stores the Provider itself rather than a helper instance. The fragment has to call get() to
     * obtain a NewGalleryUXStateSlidingPanelHelper, and whether repeated calls return the same
     * helper depends on the binding's scope.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryUXStateSlidingPanelHelperProvider")
    public static void injectMGalleryUXStateSlidingPanelHelperProvider(NewGalleryFragment newGalleryFragment, Provider<NewGalleryUXStateSlidingPanelHelper> provider) {
        newGalleryFragment.mGalleryUXStateSlidingPanelHelperProvider = provider;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryViewItemEventListener")
    public static void injectMGalleryViewItemEventListener(NewGalleryFragment newGalleryFragment, NewGalleryViewItemEventListener newGalleryViewItemEventListener) {
        newGalleryFragment.mGalleryViewItemEventListener = newGalleryViewItemEventListener;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mGalleryVisibleItemsRangeProvider")
    public static void injectMGalleryVisibleItemsRangeProvider(NewGalleryFragment newGalleryFragment, GalleryVisibleItemsRangeProvider galleryVisibleItemsRangeProvider) {
        newGalleryFragment.mGalleryVisibleItemsRangeProvider = galleryVisibleItemsRangeProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mInAppInviteNotificationsController")
    public static void injectMInAppInviteNotificationsController(NewGalleryFragment newGalleryFragment, InAppInviteNotificationsController inAppInviteNotificationsController) {
        newGalleryFragment.mInAppInviteNotificationsController = inAppInviteNotificationsController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mInterstitialActionCriterion")
    public static void injectMInterstitialActionCriterion(NewGalleryFragment newGalleryFragment, InterstitialActionCriterion interstitialActionCriterion) {
        newGalleryFragment.mInterstitialActionCriterion = interstitialActionCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mInterstitialInActionAdController")
    public static void injectMInterstitialInActionAdController(NewGalleryFragment newGalleryFragment, InterstitialInActionAdController interstitialInActionAdController) {
        newGalleryFragment.mInterstitialInActionAdController = interstitialInActionAdController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mIntroManager")
    public static void injectMIntroManager(NewGalleryFragment newGalleryFragment, IntroManager introManager) {
        newGalleryFragment.mIntroManager = introManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mIntroViewController")
    public static void injectMIntroViewController(NewGalleryFragment newGalleryFragment, IntroViewController introViewController) {
        newGalleryFragment.mIntroViewController = introViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mItemsData")
    public static void injectMItemsData(NewGalleryFragment newGalleryFragment, GalleryItemsData galleryItemsData) {
        newGalleryFragment.mItemsData = galleryItemsData;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mItemsProvider")
    public static void injectMItemsProvider(NewGalleryFragment newGalleryFragment, GalleryItemsProvider galleryItemsProvider) {
        newGalleryFragment.mItemsProvider = galleryItemsProvider;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mKeyboardController")
    public static void injectMKeyboardController(NewGalleryFragment newGalleryFragment, KeyboardController keyboardController) {
        newGalleryFragment.mKeyboardController = keyboardController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mLastActionViewModel")
    public static void injectMLastActionViewModel(NewGalleryFragment newGalleryFragment, LastActionViewModel lastActionViewModel) {
        newGalleryFragment.mLastActionViewModel = lastActionViewModel;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mMenuCacheRepository")
    public static void injectMMenuCacheRepository(NewGalleryFragment newGalleryFragment, MenuCacheRepository menuCacheRepository) {
        newGalleryFragment.mMenuCacheRepository = menuCacheRepository;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mNativeAdSharePopupViewController")
    public static void injectMNativeAdSharePopupViewController(NewGalleryFragment newGalleryFragment, NativeAdSharePopupViewController nativeAdSharePopupViewController) {
        newGalleryFragment.mNativeAdSharePopupViewController = nativeAdSharePopupViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mOnboardingAskReviewManager")
    public static void injectMOnboardingAskReviewManager(NewGalleryFragment newGalleryFragment, OnboardingAskReviewManager onboardingAskReviewManager) {
        newGalleryFragment.mOnboardingAskReviewManager = onboardingAskReviewManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mOverlayController")
    public static void injectMOverlayController(NewGalleryFragment newGalleryFragment, NewOverlayController newOverlayController) {
        newGalleryFragment.mOverlayController = newOverlayController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mPageTransformNotifier")
    public static void injectMPageTransformNotifier(NewGalleryFragment newGalleryFragment, PageTransformNotifier pageTransformNotifier) {
        newGalleryFragment.mPageTransformNotifier = pageTransformNotifier;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mPageTransformer")
    public static void injectMPageTransformer(NewGalleryFragment newGalleryFragment, GalleryPageTransformer galleryPageTransformer) {
        newGalleryFragment.mPageTransformer = galleryPageTransformer;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mPagerComponentsHolder")
    public static void injectMPagerComponentsHolder(NewGalleryFragment newGalleryFragment, PagerComponentsHolder pagerComponentsHolder) {
        newGalleryFragment.mPagerComponentsHolder = pagerComponentsHolder;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mPagerScrollNotifier")
    public static void injectMPagerScrollNotifier(NewGalleryFragment newGalleryFragment, NewPagerScrollNotifier newPagerScrollNotifier) {
        newGalleryFragment.mPagerScrollNotifier = newPagerScrollNotifier;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mEvleLioShowManager")
    public static void injectMEvleLioShowManager(NewGalleryFragment newGalleryFragment, EvleLioShowManager evleLioShowManager) {
        newGalleryFragment.mEvleLioShowManager = evleLioShowManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mPrefetchConfig")
    public static void injectMPrefetchConfig(NewGalleryFragment newGalleryFragment, PrefetchConfig prefetchConfig) {
        newGalleryFragment.mPrefetchConfig = prefetchConfig;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mRootNavigationController")
    public static void injectMRootNavigationController(NewGalleryFragment newGalleryFragment, RootNavigationController rootNavigationController) {
        newGalleryFragment.mRootNavigationController = rootNavigationController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mShareController")
    public static void injectMShareController(NewGalleryFragment newGalleryFragment, ShareController shareController) {
        newGalleryFragment.mShareController = shareController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mSharingActionsViewModel")
    public static void injectMSharingActionsViewModel(NewGalleryFragment newGalleryFragment, SharingActionsViewModel sharingActionsViewModel) {
        newGalleryFragment.mSharingActionsViewModel = sharingActionsViewModel;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mShowSmilesByDefaultCriterion")
    public static void injectMShowSmilesByDefaultCriterion(NewGalleryFragment newGalleryFragment, ShowSmilesByDefaultCriterion showSmilesByDefaultCriterion) {
        newGalleryFragment.mShowSmilesByDefaultCriterion = showSmilesByDefaultCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mSinglePlayerHolder")
    public static void injectMSinglePlayerHolder(NewGalleryFragment newGalleryFragment, NewSinglePlayerHolder newSinglePlayerHolder) {
        newGalleryFragment.mSinglePlayerHolder = newSinglePlayerHolder;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mStateOrmRepository")
    public static void injectMStateOrmRepository(NewGalleryFragment newGalleryFragment, GalleryStateOrmRepository galleryStateOrmRepository) {
        newGalleryFragment.mStateOrmRepository = galleryStateOrmRepository;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mStoreViewController")
    public static void injectMStoreViewController(NewGalleryFragment newGalleryFragment, StoreViewController storeViewController) {
        newGalleryFragment.mStoreViewController = storeViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mTopFragmentsController")
    public static void injectMTopFragmentsController(NewGalleryFragment newGalleryFragment, TopFragmentsController topFragmentsController) {
        newGalleryFragment.mTopFragmentsController = topFragmentsController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mTopSlidePanelPresenter")
    public static void injectMTopSlidePanelPresenter(NewGalleryFragment newGalleryFragment, TopSlidePanelPresenter topSlidePanelPresenter) {
        newGalleryFragment.mTopSlidePanelPresenter = topSlidePanelPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mTryCommentsController")
    public static void injectMTryCommentsController(NewGalleryFragment newGalleryFragment, TryCommentsController tryCommentsController) {
        newGalleryFragment.mTryCommentsController = tryCommentsController;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mTutorialsHelper")
    public static void injectMTutorialsHelper(NewGalleryFragment newGalleryFragment, NewTutorialsHelper newTutorialsHelper) {
        newGalleryFragment.mTutorialsHelper = newTutorialsHelper;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.fragmentFactory")
    public static void injectFragmentFactory(NewGalleryFragment newGalleryFragment, GalleryFragmentFactory galleryFragmentFactory) {
        newGalleryFragment.fragmentFactory = galleryFragmentFactory;
    }

    /**
     * Writes mUnreadCountersManager from an IUnreadsManager. In injectMembers the value comes from
     * the provider field named unreadsManager, so the three names differ.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mUnreadCountersManager")
    public static void injectMUnreadCountersManager(NewGalleryFragment newGalleryFragment, IUnreadsManager iUnreadsManager) {
        newGalleryFragment.mUnreadCountersManager = iUnreadsManager;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mVerticalFeedCriterion")
    public static void injectMVerticalFeedCriterion(NewGalleryFragment newGalleryFragment, VerticalFeedCriterion verticalFeedCriterion) {
        newGalleryFragment.mVerticalFeedCriterion = verticalFeedCriterion;
    }

    /**
     * Takes the nested interface ViewModelProvider.Factory, so whatever factory implementation the
     * binding supplies is stored without conversion.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.mViewModelFactory")
    public static void injectMViewModelFactory(NewGalleryFragment newGalleryFragment, ViewModelProvider.Factory factory) {
        newGalleryFragment.mViewModelFactory = factory;
    }

    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewGalleryFragment.positionItemViewController")
    public static void injectPositionItemViewController(NewGalleryFragment newGalleryFragment, PositionItemViewController positionItemViewController) {
        newGalleryFragment.positionItemViewController = positionItemViewController;
    }

    /**
     * Resolves and assigns every dependency in one pass, in statement order. Each get() runs at
     * this moment, so provider-built objects are created during injection, not when the injector
     * was made. The pass is not transactional: if any get() throws, the exception leaves this
     * method, fields set by earlier statements keep their new values, and later fields keep
     * whatever they held before. The fragment argument is not checked for null here. Calling this
     * twice on one fragment overwrites each field with freshly provided values.
     */
    @Override
    public void injectMembers(NewGalleryFragment newGalleryFragment) {
        // Toolbar fields are set before anything else, so by the time any later provider is asked
        // for its value, these two assignments have already happened.
        ToolbarFragment_MembersInjector.injectToolbarController(newGalleryFragment, this.toolbarController.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(newGalleryFragment, this.fragmentViewStatesHolder.get());
        // Menu fields come next, still before any assignment method declared in this class.
        MenuFragment_MembersInjector.injectMNavigationControllerProxy(newGalleryFragment, this.navigationControllerProxy.get());
        MenuFragment_MembersInjector.injectMPopupQueuePresenter(newGalleryFragment, this.popupQueuePresenter.get());
        // intValue() unboxes the provided Integer before the call, so a null from this provider
        // throws NullPointerException here. Injection then stops with every field after this
        // statement unset.
        MenuFragment_MembersInjector.injectMToolbarLayout(newGalleryFragment, this.toolbarLayout.get().intValue());
        MenuFragment_MembersInjector.injectMFragmentAppearedProvider(newGalleryFragment, this.fragmentAppearedProvider.get());
        MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(newGalleryFragment, this.menuBadgeToolbarController.get());
        // The first of two DoubleBackPressedController injections; the second, from
        // secondaryDoubleBackPressedController, comes later through this class's own method.
        MenuFragment_MembersInjector.injectMDoubleBackPressedController(newGalleryFragment, this.doubleBackPressedController.get());
        // From here on, only this class's static methods are used, one per fragment field. Their
        // call order differs from the order in which the methods are declared above.
        injectMContentData(newGalleryFragment, this.contentData.get());
        injectMUnreadCountersManager(newGalleryFragment, this.unreadsManager.get());
        injectMAuthSessionManager(newGalleryFragment, this.authSessionManager.get());
        injectMContentIdsManager(newGalleryFragment, this.contentIdsSendingManager.get());
        injectMStoreViewController(newGalleryFragment, this.storeViewController.get());
        injectMSinglePlayerHolder(newGalleryFragment, this.singlePlayerHolder.get());
        injectMGalleryAdapterItemsDelegate(newGalleryFragment, this.adapterItemsDelegate.get());
        injectMContentFilter(newGalleryFragment, this.contentFilter.get());
        injectMContentProvider(newGalleryFragment, this.contentProvider.get());
        injectMItemsProvider(newGalleryFragment, this.itemsProvider.get());
        injectMItemsData(newGalleryFragment, this.itemsData.get());
        injectMKeyboardController(newGalleryFragment, this.keyboardController.get());
        injectMShareController(newGalleryFragment, this.shareController.get());
        injectMOverlayController(newGalleryFragment, this.overlayController.get());
        // The factory is injected well before lastActionViewModel and sharingActionsViewModel, but
        // those two do not depend on it in this method; each comes ready-made from its own
        // provider.
        injectMViewModelFactory(newGalleryFragment, this.viewModelFactory.get());
        injectMGalleryContentLoadDispatcher(newGalleryFragment, this.contentLoadDispatcher.get());
        injectMMenuCacheRepository(newGalleryFragment, this.menuCacheRepository.get());
        injectMGallerySnackViewer(newGalleryFragment, this.snackViewer.get());
        injectMRootNavigationController(newGalleryFragment, this.rootNavigationController.get());
        injectMGalleryPagerLimiter(newGalleryFragment, this.pagerLimiter.get());
        injectMExtraElementItemsGalleryManager(newGalleryFragment, this.extraElementItemsManager.get());
        injectMOnboardingAskReviewManager(newGalleryFragment, this.onboardingAskReviewManager.get());
        injectMEvleLioShowManager(newGalleryFragment, this.evleLioShowManager.get());
        injectMAPShowManager(newGalleryFragment, this.apShowManager.get());
        injectMStateOrmRepository(newGalleryFragment, this.stateOrmRepository.get());
        injectMGalleryStateSaveIdProvider(newGalleryFragment, this.gallerySaveIdProvider.get());
        injectMFrozenController(newGalleryFragment, this.frozenController.get());
        injectMGalleryViewItemEventListener(newGalleryFragment, this.galleryViewItemEventListener.get());
        injectMContentRestoreChecker(newGalleryFragment, this.contentRestoreChecker.get());
        injectMPageTransformer(newGalleryFragment, this.pageTransformer.get());
        injectMPagerScrollNotifier(newGalleryFragment, this.pagerScrollNotifier.get());
        injectMPageTransformNotifier(newGalleryFragment, this.pageTransformNotifier.get());
        injectMTopFragmentsController(newGalleryFragment, this.topFragmentsController.get());
        injectMGalleryItemStateController(newGalleryFragment, this.itemStateController.get());
        injectMPagerComponentsHolder(newGalleryFragment, this.pagerComponentsHolder.get());
        injectMCommentsEventsManager(newGalleryFragment, this.commentsEventsManager.get());
        injectMBannerAdProvider(newGalleryFragment, this.bannerAdProvider.get());
        injectMTutorialsHelper(newGalleryFragment, this.tutorialsHelper.get());
        injectMInAppInviteNotificationsController(newGalleryFragment, this.inAppInviteNotificationsController.get());
        injectMGalleryUXStateController(newGalleryFragment, this.uxStateController.get());
        // The one call without get(): no NewGalleryUXStateSlidingPanelHelper is created during
        // injection. Any failure in building one is deferred until the fragment calls get() on the
        // stored provider.
        injectMGalleryUXStateSlidingPanelHelperProvider(newGalleryFragment, this.uxStateSlidingPanelHelperProvider);
        injectMFrequencyStateDao(newGalleryFragment, this.frequencyStateDao.get());
        injectMGalleryBlockedUserController(newGalleryFragment, this.blockedUserController.get());
        injectMGalleryTutorialOverlayController(newGalleryFragment, this.tutorialOverlayController.get());
        injectMGalleryLottieAnimationPresenter(newGalleryFragment, this.lottieAnimationPresenter.get());
        injectMExtendedSlidingPanelListener(newGalleryFragment, this.extendedSlidingPanelListener.get());
        injectMLastActionViewModel(newGalleryFragment, this.lastActionViewModel.get());
        injectMCaptchaBroadcastReceiver(newGalleryFragment, this.captchaBroadcastReceiver.get());
        injectMContentViewedPositionController(newGalleryFragment, this.contentViewedPositionController.get());
        injectMIntroViewController(newGalleryFragment, this.introViewController.get());
        injectMIntroManager(newGalleryFragment, this.introManager.get());
        injectAppsFlyerConversionAttrsRepository(newGalleryFragment, this.appsFlyerConversionAttrsRepository.get());
        injectMVerticalFeedCriterion(newGalleryFragment, this.verticalFeedCriterion.get());
        injectMGalleryBottomPanelPresenter(newGalleryFragment, this.bottomPanelPresenter.get());
        injectMShowSmilesByDefaultCriterion(newGalleryFragment, this.showSmilesByDefaultCriterion.get());
        injectMGalleryErrorController(newGalleryFragment, this.errorController.get());
        injectMGalleryUIStateProvider(newGalleryFragment, this.uiStateProvider.get());
        injectMSharingActionsViewModel(newGalleryFragment, this.sharingActionsViewModel.get());
        injectMContentSharePopupViewController(newGalleryFragment, this.contentSharePopupViewController.get());
        injectMNativeAdSharePopupViewController(newGalleryFragment, this.nativeAdSharePopupViewController.get());
        injectMCommentsSlidePanelPresenter(newGalleryFragment, this.commentsSlidePanelPresenter.get());
        injectMTopSlidePanelPresenter(newGalleryFragment, this.topSlidePanelPresenter.get());
        injectMCommentsFragmentController(newGalleryFragment, this.commentsFragmentController.get());
        injectMGalleryItemDecorator(newGalleryFragment, this.itemDecorator.get());
        injectMGalleryRecyclerViewHapticManager(newGalleryFragment, this.recyclerViewHapticManager.get());
        injectMGalleryPaginationManager(newGalleryFragment, this.paginationManager.get());
        // The second DoubleBackPressedController injection, using the secondary provider. It
        // always runs after the MenuFragment_MembersInjector call at the top of this method, and
        // reordering the two changes which of them runs last.
        injectMDoubleBackPressedController(newGalleryFragment, this.secondaryDoubleBackPressedController.get());
        // The statements from here to the end set the dependencies whose provider fields are
        // declared first in this class. They are requested last because this block follows
        // constructor parameter order.
        injectMPrefetchConfig(newGalleryFragment, this.prefetchConfig.get());
        injectMInterstitialActionCriterion(newGalleryFragment, this.interstitialActionCriterion.get());
        injectMGalleryVisibleItemsRangeProvider(newGalleryFragment, this.visibleItemsRangeProvider.get());
        injectMInterstitialInActionAdController(newGalleryFragment, this.interstitialInActionAdController.get());
        injectMBanPopupController(newGalleryFragment, this.banPopupController.get());
        injectMGalleryAdapterItemNativeAdsPlacer(newGalleryFragment, this.nativeAdsPlacer.get());
        injectMTryCommentsController(newGalleryFragment, this.tryCommentsController.get());
        injectMFeedTelvoLorController(newGalleryFragment, this.feedTelvoLorController.get());
        injectMFeedFeaturedCriterion(newGalleryFragment, this.feedFeaturedCriterion.get());
        injectMGalleryContentMappingProvider(newGalleryFragment, this.galleryContentMappingProvider.get());
        injectMBannerContentMappingProvider(newGalleryFragment, this.bannerContentMappingProvider.get());
        injectPositionItemViewController(newGalleryFragment, this.positionItemViewController.get());
        // After this line returns, every provider field of this injector has been used once in
        // this call. Each was called through get() once, except uxStateSlidingPanelHelperProvider,
        // which was handed over uncalled.
        injectHardcodeFeedController(newGalleryFragment, this.hardcodeFeedController.get());
    }
}
