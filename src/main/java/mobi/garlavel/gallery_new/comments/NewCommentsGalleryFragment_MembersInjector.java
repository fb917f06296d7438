/*
 * Fills the injectable fields of a NewCommentsGalleryFragment from 89 Dagger providers. The
 * constructor, or the static create factory that forwards to it, stores each provider by position
 * and resolves nothing. Resolution happens only when injectMembers runs. It calls get on all but
 * one provider, in a fixed order, and passes each value to a static setter on the ToolbarFragment,
 * MenuFragment or NewGalleryFragment injector. It finishes with this class's own
 * injectCommentsGalleryLoader, so fields set through the other three injectors are in place before
 * the comments loader is assigned. The sliding panel helper provider is handed over unresolved, so
 * the fragment itself decides when to call get on it.
 */
package mobi.garlavel.gallery_new.comments;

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
import feeds2.CommentsLoader;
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

/**
 * Dagger's annotation processor writes this class, as the DaggerGenerated marker shows.
 * Dependencies are therefore changed through the fragment's injected fields and the bindings that
 * supply them, not by hand here. The qualifier metadata annotation carries no qualifier names.
 */
@QualifierMetadata
@DaggerGenerated
public final class NewCommentsGalleryFragment_MembersInjector implements MembersInjector<NewCommentsGalleryFragment> {
    /**
     * Providers at positions 1 and 2 feed the two setters on ToolbarFragment_MembersInjector,
     * which run first in injectMembers.
     */
    private final Provider<ToolbarController> toolbarController;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;
    /**
     * Positions 3 to 8, from here through doubleBackPressedController, feed the six setters on
     * MenuFragment_MembersInjector.
     */
    private final Provider<NavigationControllerProxy> navigationControllerProxy;
    private final Provider<PopupQueuePresenter> popupQueuePresenter;
    /**
     * Supplies a boxed Integer that injectMembers unboxes with intValue before passing it on. A
     * null from this provider therefore throws NullPointerException at that point, and the setter
     * is never reached.
     */
    private final Provider<Integer> toolbarLayout;
    private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;
    private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;
    /**
     * First of two providers of type DoubleBackPressedController, at position 8. This one goes to
     * the MenuFragment injector, while galleryDoubleBackPressedController, at position 75, goes to
     * the NewGalleryFragment injector. Because the types match, only constructor position keeps
     * the two apart.
     */
    private final Provider<DoubleBackPressedController> doubleBackPressedController;
    /**
     * Positions 9 to 88, from here through hardcodeFeedController, feed setters on
     * NewGalleryFragment_MembersInjector. That is eighty providers in all.
     */
    private final Provider<GalleryContentData> contentData;
    /**
     * Typed by the interface IUnreadsManager, so whatever is bound for that interface arrives
     * here. The value goes to injectMUnreadCountersManager.
     */
    private final Provider<IUnreadsManager> unreadCountersManager;
    private final Provider<AuthSessionManager> authSessionManager;
    /**
     * Also typed by an interface, IContentIdsSendingManager, and routed to
     * injectMContentIdsManager.
     */
    private final Provider<IContentIdsSendingManager> contentIdsManager;
    private final Provider<StoreViewController> storeViewController;
    private final Provider<NewSinglePlayerHolder> singlePlayerHolder;
    private final Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;
    /**
     * The type argument GarlaVel is part of the binding key, so a ContentFilter bound for a
     * different element type would not satisfy this provider.
     */
    private final Provider<ContentFilter<GarlaVel>> contentFilter;
    private final Provider<GalleryContentProvider> contentProvider;
    private final Provider<GalleryItemsProvider> itemsProvider;
    private final Provider<GalleryItemsData> itemsData;
    private final Provider<KeyboardController> keyboardController;
    private final Provider<ShareController> shareController;
    private final Provider<NewOverlayController> overlayController;
    /**
     * The only androidx framework type among these providers. It is resolved with get like the
     * rest and passed to injectMViewModelFactory.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcher;
    private final Provider<MenuCacheRepository> menuCacheRepository;
    private final Provider<NewGallerySnackViewer> gallerySnackViewer;
    private final Provider<RootNavigationController> rootNavigationController;
    private final Provider<PagerLimiter> pagerLimiter;
    /**
     * Typed by ExtraElementItemsManagerInterface. It is routed to
     * injectMExtraElementItemsGalleryManager, whose name differs from this field's name.
     */
    private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;
    private final Provider<OnboardingAskReviewManager> onboardingAskReviewManager;
    private final Provider<EvleLioShowManager> evleLioShowManager;
    private final Provider<APShowManager> apShowManager;
    private final Provider<GalleryStateOrmRepository> stateOrmRepository;
    /**
     * Routed to injectMGalleryStateSaveIdProvider, whose name differs from this field's name.
     */
    private final Provider<NewGalleryStateSaveIdProvider> gallerySaveIdProvider;
    private final Provider<NewFrozenController> frozenController;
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
     * Unlike every other field, this provider is never resolved here. injectMembers passes the
     * Provider object itself, so no helper instance is created during injection, and the fragment
     * controls when and how often get is called.
     */
    private final Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper;
    private final Provider<FrequencyStateDao> frequencyStateDao;
    private final Provider<NewGalleryBlockedUserController> galleryBlockedUserController;
    private final Provider<GalleryTutorialOverlayController> tutorialOverlayController;
    private final Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter;
    private final Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener;
    private final Provider<LastActionViewModel> lastActionViewModel;
    /**
     * Resolved during injection like its neighbours, so the receiver object exists as soon as
     * injectMembers returns.
     */
    private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;
    private final Provider<ContentViewedPositionController> contentViewedPositionController;
    private final Provider<IntroViewController> introViewController;
    private final Provider<IntroManager> introManager;
    private final Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepository;
    private final Provider<VerticalFeedCriterion> verticalFeedCriterion;
    /**
     * Routed to injectMGalleryBottomPanelPresenter. Setter names follow the target fields and not
     * this class's field names.
     */
    private final Provider<GalleryBottomPanelPresenter> bottomPanelPresenter;
    private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion;
    private final Provider<GalleryErrorController> errorController;
    private final Provider<GalleryUIStateProvider> uiStateProvider;
    private final Provider<SharingActionsViewModel> sharingActionsViewModel;
    private final Provider<ContentSharePopupViewController> contentSharePopupViewController;
    private final Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewController;
    /**
     * The two slide panel presenters and the comments fragment controller that follow are three
     * distinct types, each with its own setter, so their order here cannot mix them up.
     */
    private final Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenter;
    private final Provider<TopSlidePanelPresenter> topSlidePanelPresenter;
    private final Provider<CommentsFragmentController> commentsFragmentController;
    private final Provider<GalleryItemDecorator> itemDecorator;
    private final Provider<GalleryRecyclerViewHapticManager> recyclerViewHapticManager;
    private final Provider<GalleryPaginationManager> paginationManager;
    /**
     * Second DoubleBackPressedController provider, at position 75. It is routed through the
     * NewGalleryFragment injector's setter of the same name as the MenuFragment one.
     */
    private final Provider<DoubleBackPressedController> galleryDoubleBackPressedController;
    private final Provider<PrefetchConfig> prefetchConfig;
    private final Provider<InterstitialActionCriterion> interstitialActionCriterion;
    private final Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider;
    private final Provider<InterstitialInActionAdController> interstitialInActionAdController;
    private final Provider<BanPopupController> banPopupController;
    /**
     * Parameterised with GalleryAdapterItem, so, as with contentFilter, the type argument is part
     * of the binding key.
     */
    private final Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer;
    /**
     * TryCommentsController has no import and so resolves from this same package.
     */
    private final Provider<TryCommentsController> tryCommentsController;
    /**
     * This field and the next are named after their setters, injectMFeedTelvoLorController and
     * injectMFeedFeaturedCriterion, not after their types GalleryViewEvents and
     * GalleryFeatureFlags.
     */
    private final Provider<GalleryViewEvents> feedTelvoLorController;
    private final Provider<GalleryFeatureFlags> feedFeaturedCriterion;
    /**
     * Two content mapping providers follow. This one is the library type ContentMappingProvider,
     * and the next is ContentMappingProviderWrapper. They go to the gallery and banner mapping
     * setters respectively.
     */
    private final Provider<ContentMappingProvider> contentMappingProvider;
    private final Provider<ContentMappingProviderWrapper> bannerContentMappingProvider;
    private final Provider<PositionItemViewController> positionItemViewController;
    private final Provider<HardcodeFeedController> hardcodeFeedController;
    /**
     * The only provider whose value lands through this class's own static setter,
     * injectCommentsGalleryLoader, rather than through another injector.
     */
    private final Provider<CommentsLoader> commentsGalleryLoader;

    /**
     * Stores the providers by position only, with no null checks and no calls to get, so building
     * the injector creates no dependency. Several parameters share a type, such as provider8 and
     * provider75, which both supply DoubleBackPressedController. Swapping two of those still
     * compiles but routes the wrong object, so the parameter order must match the field list and
     * create.
     */
    public NewCommentsGalleryFragment_MembersInjector(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<NavigationControllerProxy> provider3, Provider<PopupQueuePresenter> provider4, Provider<Integer> provider5, Provider<FragmentAppearedProvider> provider6, Provider<MenuBadgeToolbarController> provider7, Provider<DoubleBackPressedController> provider8, Provider<GalleryContentData> provider9, Provider<IUnreadsManager> provider10, Provider<AuthSessionManager> provider11, Provider<IContentIdsSendingManager> provider12, Provider<StoreViewController> provider13, Provider<NewSinglePlayerHolder> provider14, Provider<NewGalleryAdapterItemsDelegate> provider15, Provider<ContentFilter<GarlaVel>> provider16, Provider<GalleryContentProvider> provider17, Provider<GalleryItemsProvider> provider18, Provider<GalleryItemsData> provider19, Provider<KeyboardController> provider20, Provider<ShareController> provider21, Provider<NewOverlayController> provider22, Provider<ViewModelProvider.Factory> provider23, Provider<NewGalleryContentLoadDispatcher> provider24, Provider<MenuCacheRepository> provider25, Provider<NewGallerySnackViewer> provider26, Provider<RootNavigationController> provider27, Provider<PagerLimiter> provider28, Provider<ExtraElementItemsManagerInterface> provider29, Provider<OnboardingAskReviewManager> provider30, Provider<EvleLioShowManager> provider31, Provider<APShowManager> provider32, Provider<GalleryStateOrmRepository> provider33, Provider<NewGalleryStateSaveIdProvider> provider34, Provider<NewFrozenController> provider35, Provider<NewGalleryViewItemEventListener> provider36, Provider<ContentRestoreChecker> provider37, Provider<GalleryPageTransformer> provider38, Provider<NewPagerScrollNotifier> provider39, Provider<PageTransformNotifier> provider40, Provider<TopFragmentsController> provider41, Provider<GalleryItemStateController> provider42, Provider<PagerComponentsHolder> provider43, Provider<CommentsEventsManager> provider44, Provider<BannerAdProvider> provider45, Provider<NewTutorialsHelper> provider46, Provider<InAppInviteNotificationsController> provider47, Provider<GalleryUXStateController> provider48, Provider<NewGalleryUXStateSlidingPanelHelper> provider49, Provider<FrequencyStateDao> provider50, Provider<NewGalleryBlockedUserController> provider51, Provider<GalleryTutorialOverlayController> provider52, Provider<GalleryLottieAnimationPresenter> provider53, Provider<NewExtendedSlidingPanelListener> provider54, Provider<LastActionViewModel> provider55, Provider<CaptchaBroadcastReceiver> provider56, Provider<ContentViewedPositionController> provider57, Provider<IntroViewController> provider58, Provider<IntroManager> provider59, Provider<AppsFlyerConversionAttrsRepository> provider60, Provider<VerticalFeedCriterion> provider61, Provider<GalleryBottomPanelPresenter> provider62, Provider<ShowSmilesByDefaultCriterion> provider63, Provider<GalleryErrorController> provider64, Provider<GalleryUIStateProvider> provider65, Provider<SharingActionsViewModel> provider66, Provider<ContentSharePopupViewController> provider67, Provider<NativeAdSharePopupViewController> provider68, Provider<CommentsSlidePanelPresenter> provider69, Provider<TopSlidePanelPresenter> provider70, Provider<CommentsFragmentController> provider71, Provider<GalleryItemDecorator> provider72, Provider<GalleryRecyclerViewHapticManager> provider73, Provider<GalleryPaginationManager> provider74, Provider<DoubleBackPressedController> provider75, Provider<PrefetchConfig> provider76, Provider<InterstitialActionCriterion> provider77, Provider<GalleryVisibleItemsRangeProvider> provider78, Provider<InterstitialInActionAdController> provider79, Provider<BanPopupController> provider80, Provider<NativeAdsPlacer<GalleryAdapterItem>> provider81, Provider<TryCommentsController> provider82, Provider<GalleryViewEvents> provider83, Provider<GalleryFeatureFlags> provider84, Provider<ContentMappingProvider> provider85, Provider<ContentMappingProviderWrapper> provider86, Provider<PositionItemViewController> provider87, Provider<HardcodeFeedController> provider88, Provider<CommentsLoader> provider89) {
        // Parameter numbering starts with provider, which has no suffix, so provider is position 1
        // and provider89 is position 89.
        this.toolbarController = provider;
        this.fragmentViewStatesHolder = provider2;
        this.navigationControllerProxy = provider3;
        this.popupQueuePresenter = provider4;
        // Position 5 is the boxed Integer provider that injectMembers later unboxes.
        this.toolbarLayout = provider5;
        this.fragmentAppearedProvider = provider6;
        this.menuBadgeToolbarController = provider7;
        // Position 8 is the menu-level DoubleBackPressedController.
        this.doubleBackPressedController = provider8;
        // Position 9 is the first provider routed to the NewGalleryFragment injector.
        this.contentData = provider9;
        this.unreadCountersManager = provider10;
        this.authSessionManager = provider11;
        this.contentIdsManager = provider12;
        this.storeViewController = provider13;
        this.singlePlayerHolder = provider14;
        this.galleryAdapterItemsDelegate = provider15;
        this.contentFilter = provider16;
        this.contentProvider = provider17;
        this.itemsProvider = provider18;
        this.itemsData = provider19;
        this.keyboardController = provider20;
        this.shareController = provider21;
        this.overlayController = provider22;
        this.viewModelFactory = provider23;
        this.galleryContentLoadDispatcher = provider24;
        this.menuCacheRepository = provider25;
        this.gallerySnackViewer = provider26;
        this.rootNavigationController = provider27;
        this.pagerLimiter = provider28;
        this.extraElementItemsManager = provider29;
        this.onboardingAskReviewManager = provider30;
        this.evleLioShowManager = provider31;
        this.apShowManager = provider32;
        this.stateOrmRepository = provider33;
        this.gallerySaveIdProvider = provider34;
        this.frozenController = provider35;
        this.galleryViewItemEventListener = provider36;
        this.contentRestoreChecker = provider37;
        this.pageTransformer = provider38;
        this.pagerScrollNotifier = provider39;
        this.pageTransformNotifier = provider40;
        this.topFragmentsController = provider41;
        this.galleryItemStateController = provider42;
        this.pagerComponentsHolder = provider43;
        this.commentsEventsManager = provider44;
        this.bannerAdProvider = provider45;
        this.tutorialsHelper = provider46;
        this.inAppInviteNotificationsController = provider47;
        this.galleryUXStateController = provider48;
        // Position 49 is stored like the others but later passed on unresolved.
        this.galleryUXStateSlidingPanelHelper = provider49;
        this.frequencyStateDao = provider50;
        this.galleryBlockedUserController = provider51;
        this.tutorialOverlayController = provider52;
        this.lottieAnimationPresenter = provider53;
        this.extendedSlidingPanelListener = provider54;
        this.lastActionViewModel = provider55;
        this.captchaBroadcastReceiver = provider56;
        this.contentViewedPositionController = provider57;
        this.introViewController = provider58;
        this.introManager = provider59;
        this.appsFlyerConversionAttrsRepository = provider60;
        this.verticalFeedCriterion = provider61;
        this.bottomPanelPresenter = provider62;
        this.showSmilesByDefaultCriterion = provider63;
        this.errorController = provider64;
        this.uiStateProvider = provider65;
        this.sharingActionsViewModel = provider66;
        this.contentSharePopupViewController = provider67;
        this.nativeAdSharePopupViewController = provider68;
        this.commentsSlidePanelPresenter = provider69;
        this.topSlidePanelPresenter = provider70;
        this.commentsFragmentController = provider71;
        this.itemDecorator = provider72;
        this.recyclerViewHapticManager = provider73;
        this.paginationManager = provider74;
        // Position 75 is the gallery-level DoubleBackPressedController, kept apart from position 8
        // only by its place in the argument list.
        this.galleryDoubleBackPressedController = provider75;
        this.prefetchConfig = provider76;
        this.interstitialActionCriterion = provider77;
        this.visibleItemsRangeProvider = provider78;
        this.interstitialInActionAdController = provider79;
        this.banPopupController = provider80;
        this.nativeAdsPlacer = provider81;
        this.tryCommentsController = provider82;
        this.feedTelvoLorController = provider83;
        this.feedFeaturedCriterion = provider84;
        this.contentMappingProvider = provider85;
        this.bannerContentMappingProvider = provider86;
        this.positionItemViewController = provider87;
        this.hardcodeFeedController = provider88;
        // Position 89 is the comments loader, the last value injectMembers assigns.
        this.commentsGalleryLoader = provider89;
    }

    /**
     * Makes 88 get calls per invocation, one for each stored provider except
     * galleryUXStateSlidingPanelHelper, and writes the results into instance in this order: two
     * toolbar setters, six menu setters, eighty gallery setters, then the comments loader. If a
     * provider's get throws, injection stops partway, with earlier fields assigned and later ones
     * left as they were.
     */
    @Override
    public void injectMembers(NewCommentsGalleryFragment instance) {
        // Each value is fetched immediately before its setter runs, so the get calls happen in
        // exactly the order listed.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, this.toolbarController.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, this.fragmentViewStatesHolder.get());
        // The menu-level setters start here and run only after both toolbar setters.
        MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, this.navigationControllerProxy.get());
        MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, this.popupQueuePresenter.get());
        // intValue turns the boxed Integer into the primitive int passed to the setter. For
        // example, a provider returning 5 delivers 5, while a provider returning null throws
        // NullPointerException before the setter runs.
        MenuFragment_MembersInjector.injectMToolbarLayout(instance, this.toolbarLayout.get().intValue());
        MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, this.fragmentAppearedProvider.get());
        MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, this.menuBadgeToolbarController.get());
        // Uses provider8. The same-named setter on the NewGalleryFragment injector later receives
        // the separate provider75.
        MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, this.doubleBackPressedController.get());
        // The eighty NewGalleryFragment setters start here and run after all toolbar and menu
        // setters.
        NewGalleryFragment_MembersInjector.injectMContentData(instance, this.contentData.get());
        NewGalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, this.unreadCountersManager.get());
        NewGalleryFragment_MembersInjector.injectMAuthSessionManager(instance, this.authSessionManager.get());
        NewGalleryFragment_MembersInjector.injectMContentIdsManager(instance, this.contentIdsManager.get());
        NewGalleryFragment_MembersInjector.injectMStoreViewController(instance, this.storeViewController.get());
        NewGalleryFragment_MembersInjector.injectMSinglePlayerHolder(instance, this.singlePlayerHolder.get());
        NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(instance, this.galleryAdapterItemsDelegate.get());
        NewGalleryFragment_MembersInjector.injectMContentFilter(instance, this.contentFilter.get());
        NewGalleryFragment_MembersInjector.injectMContentProvider(instance, this.contentProvider.get());
        NewGalleryFragment_MembersInjector.injectMItemsProvider(instance, this.itemsProvider.get());
        NewGalleryFragment_MembersInjector.injectMItemsData(instance, this.itemsData.get());
        NewGalleryFragment_MembersInjector.injectMKeyboardController(instance, this.keyboardController.get());
        NewGalleryFragment_MembersInjector.injectMShareController(instance, this.shareController.get());
        NewGalleryFragment_MembersInjector.injectMOverlayController(instance, this.overlayController.get());
        // Passes the resolved factory object itself. No view model is created at this step.
        NewGalleryFragment_MembersInjector.injectMViewModelFactory(instance, this.viewModelFactory.get());
        NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, this.galleryContentLoadDispatcher.get());
        NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, this.menuCacheRepository.get());
        NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, this.gallerySnackViewer.get());
        NewGalleryFragment_MembersInjector.injectMRootNavigationController(instance, this.rootNavigationController.get());
        // Setter names here follow the fragment's fields, so pagerLimiter goes to
        // injectMGalleryPagerLimiter. The next setter is named
        // injectMExtraElementItemsGalleryManager.
        NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, this.pagerLimiter.get());
        NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, this.extraElementItemsManager.get());
        NewGalleryFragment_MembersInjector.injectMOnboardingAskReviewManager(instance, this.onboardingAskReviewManager.get());
        NewGalleryFragment_MembersInjector.injectMEvleLioShowManager(instance, this.evleLioShowManager.get());
        NewGalleryFragment_MembersInjector.injectMAPShowManager(instance, this.apShowManager.get());
        NewGalleryFragment_MembersInjector.injectMStateOrmRepository(instance, this.stateOrmRepository.get());
        NewGalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, this.gallerySaveIdProvider.get());
        NewGalleryFragment_MembersInjector.injectMFrozenController(instance, this.frozenController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, this.galleryViewItemEventListener.get());
        NewGalleryFragment_MembersInjector.injectMContentRestoreChecker(instance, this.contentRestoreChecker.get());
        NewGalleryFragment_MembersInjector.injectMPageTransformer(instance, this.pageTransformer.get());
        NewGalleryFragment_MembersInjector.injectMPagerScrollNotifier(instance, this.pagerScrollNotifier.get());
        NewGalleryFragment_MembersInjector.injectMPageTransformNotifier(instance, this.pageTransformNotifier.get());
        NewGalleryFragment_MembersInjector.injectMTopFragmentsController(instance, this.topFragmentsController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryItemStateController(instance, this.galleryItemStateController.get());
        NewGalleryFragment_MembersInjector.injectMPagerComponentsHolder(instance, this.pagerComponentsHolder.get());
        NewGalleryFragment_MembersInjector.injectMCommentsEventsManager(instance, this.commentsEventsManager.get());
        NewGalleryFragment_MembersInjector.injectMBannerAdProvider(instance, this.bannerAdProvider.get());
        NewGalleryFragment_MembersInjector.injectMTutorialsHelper(instance, this.tutorialsHelper.get());
        NewGalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(instance, this.inAppInviteNotificationsController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryUXStateController(instance, this.galleryUXStateController.get());
        // Passes the Provider and not the result of get, so no helper instance is created while
        // injecting. The fragment receives the provider and can obtain instances when it needs
        // them.
        NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, this.galleryUXStateSlidingPanelHelper);
        NewGalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, this.frequencyStateDao.get());
        NewGalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, this.galleryBlockedUserController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(instance, this.tutorialOverlayController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryLottieAnimationPresenter(instance, this.lottieAnimationPresenter.get());
        NewGalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(instance, this.extendedSlidingPanelListener.get());
        NewGalleryFragment_MembersInjector.injectMLastActionViewModel(instance, this.lastActionViewModel.get());
        // The receiver is created or fetched here, during injection, not when the fragment later
        // uses it.
        NewGalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, this.captchaBroadcastReceiver.get());
        NewGalleryFragment_MembersInjector.injectMContentViewedPositionController(instance, this.contentViewedPositionController.get());
        NewGalleryFragment_MembersInjector.injectMIntroViewController(instance, this.introViewController.get());
        NewGalleryFragment_MembersInjector.injectMIntroManager(instance, this.introManager.get());
        // This setter name has no M prefix, unlike most around it, so adding or renaming a
        // dependency must use the exact generated name.
        NewGalleryFragment_MembersInjector.injectAppsFlyerConversionAttrsRepository(instance, this.appsFlyerConversionAttrsRepository.get());
        NewGalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, this.verticalFeedCriterion.get());
        NewGalleryFragment_MembersInjector.injectMGalleryBottomPanelPresenter(instance, this.bottomPanelPresenter.get());
        NewGalleryFragment_MembersInjector.injectMShowSmilesByDefaultCriterion(instance, this.showSmilesByDefaultCriterion.get());
        NewGalleryFragment_MembersInjector.injectMGalleryErrorController(instance, this.errorController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryUIStateProvider(instance, this.uiStateProvider.get());
        NewGalleryFragment_MembersInjector.injectMSharingActionsViewModel(instance, this.sharingActionsViewModel.get());
        NewGalleryFragment_MembersInjector.injectMContentSharePopupViewController(instance, this.contentSharePopupViewController.get());
        NewGalleryFragment_MembersInjector.injectMNativeAdSharePopupViewController(instance, this.nativeAdSharePopupViewController.get());
        NewGalleryFragment_MembersInjector.injectMCommentsSlidePanelPresenter(instance, this.commentsSlidePanelPresenter.get());
        NewGalleryFragment_MembersInjector.injectMTopSlidePanelPresenter(instance, this.topSlidePanelPresenter.get());
        // The controller is resolved here even though the loader for this comments fragment is
        // only assigned at the end.
        NewGalleryFragment_MembersInjector.injectMCommentsFragmentController(instance, this.commentsFragmentController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryItemDecorator(instance, this.itemDecorator.get());
        NewGalleryFragment_MembersInjector.injectMGalleryRecyclerViewHapticManager(instance, this.recyclerViewHapticManager.get());
        NewGalleryFragment_MembersInjector.injectMGalleryPaginationManager(instance, this.paginationManager.get());
        // Assigns the second DoubleBackPressedController, from provider75, through the
        // NewGalleryFragment injector. The MenuFragment setter above already received provider8's
        // value.
        NewGalleryFragment_MembersInjector.injectMDoubleBackPressedController(instance, this.galleryDoubleBackPressedController.get());
        NewGalleryFragment_MembersInjector.injectMPrefetchConfig(instance, this.prefetchConfig.get());
        NewGalleryFragment_MembersInjector.injectMInterstitialActionCriterion(instance, this.interstitialActionCriterion.get());
        NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(instance, this.visibleItemsRangeProvider.get());
        NewGalleryFragment_MembersInjector.injectMInterstitialInActionAdController(instance, this.interstitialInActionAdController.get());
        NewGalleryFragment_MembersInjector.injectMBanPopupController(instance, this.banPopupController.get());
        // The NativeAdsPlacer value goes to a setter whose name includes GalleryAdapterItem,
        // matching the provider's type argument.
        NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(instance, this.nativeAdsPlacer.get());
        NewGalleryFragment_MembersInjector.injectMTryCommentsController(instance, this.tryCommentsController.get());
        // The GalleryViewEvents value goes to injectMFeedTelvoLorController, so setter names do
        // not follow the value types.
        NewGalleryFragment_MembersInjector.injectMFeedTelvoLorController(instance, this.feedTelvoLorController.get());
        NewGalleryFragment_MembersInjector.injectMFeedFeaturedCriterion(instance, this.feedFeaturedCriterion.get());
        // The library ContentMappingProvider goes to the gallery mapping setter. The wrapper type
        // on the next line goes to the banner setter, and because the two types differ they cannot
        // be confused.
        NewGalleryFragment_MembersInjector.injectMGalleryContentMappingProvider(instance, this.contentMappingProvider.get());
        NewGalleryFragment_MembersInjector.injectMBannerContentMappingProvider(instance, this.bannerContentMappingProvider.get());
        // This setter and the next, the last two on the NewGalleryFragment injector, also have no
        // M prefix.
        NewGalleryFragment_MembersInjector.injectPositionItemViewController(instance, this.positionItemViewController.get());
        NewGalleryFragment_MembersInjector.injectHardcodeFeedController(instance, this.hardcodeFeedController.get());
        // The final step, and the only call to a setter declared on this class. It runs after
        // every field set through the other injectors.
        injectCommentsGalleryLoader(instance, this.commentsGalleryLoader.get());
    }

    /**
     * Static factory with the same 89 parameters in the same order as the constructor. It only
     * calls the constructor, so both signatures must change together when a dependency is added,
     * removed or moved.
     */
    public static MembersInjector<NewCommentsGalleryFragment> create(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<NavigationControllerProxy> provider3, Provider<PopupQueuePresenter> provider4, Provider<Integer> provider5, Provider<FragmentAppearedProvider> provider6, Provider<MenuBadgeToolbarController> provider7, Provider<DoubleBackPressedController> provider8, Provider<GalleryContentData> provider9, Provider<IUnreadsManager> provider10, Provider<AuthSessionManager> provider11, Provider<IContentIdsSendingManager> provider12, Provider<StoreViewController> provider13, Provider<NewSinglePlayerHolder> provider14, Provider<NewGalleryAdapterItemsDelegate> provider15, Provider<ContentFilter<GarlaVel>> provider16, Provider<GalleryContentProvider> provider17, Provider<GalleryItemsProvider> provider18, Provider<GalleryItemsData> provider19, Provider<KeyboardController> provider20, Provider<ShareController> provider21, Provider<NewOverlayController> provider22, Provider<ViewModelProvider.Factory> provider23, Provider<NewGalleryContentLoadDispatcher> provider24, Provider<MenuCacheRepository> provider25, Provider<NewGallerySnackViewer> provider26, Provider<RootNavigationController> provider27, Provider<PagerLimiter> provider28, Provider<ExtraElementItemsManagerInterface> provider29, Provider<OnboardingAskReviewManager> provider30, Provider<EvleLioShowManager> provider31, Provider<APShowManager> provider32, Provider<GalleryStateOrmRepository> provider33, Provider<NewGalleryStateSaveIdProvider> provider34, Provider<NewFrozenController> provider35, Provider<NewGalleryViewItemEventListener> provider36, Provider<ContentRestoreChecker> provider37, Provider<GalleryPageTransformer> provider38, Provider<NewPagerScrollNotifier> provider39, Provider<PageTransformNotifier> provider40, Provider<TopFragmentsController> provider41, Provider<GalleryItemStateController> provider42, Provider<PagerComponentsHolder> provider43, Provider<CommentsEventsManager> provider44, Provider<BannerAdProvider> provider45, Provider<NewTutorialsHelper> provider46, Provider<InAppInviteNotificationsController> provider47, Provider<GalleryUXStateController> provider48, Provider<NewGalleryUXStateSlidingPanelHelper> provider49, Provider<FrequencyStateDao> provider50, Provider<NewGalleryBlockedUserController> provider51, Provider<GalleryTutorialOverlayController> provider52, Provider<GalleryLottieAnimationPresenter> provider53, Provider<NewExtendedSlidingPanelListener> provider54, Provider<LastActionViewModel> provider55, Provider<CaptchaBroadcastReceiver> provider56, Provider<ContentViewedPositionController> provider57, Provider<IntroViewController> provider58, Provider<IntroManager> provider59, Provider<AppsFlyerConversionAttrsRepository> provider60, Provider<VerticalFeedCriterion> provider61, Provider<GalleryBottomPanelPresenter> provider62, Provider<ShowSmilesByDefaultCriterion> provider63, Provider<GalleryErrorController> provider64, Provider<GalleryUIStateProvider> provider65, Provider<SharingActionsViewModel> provider66, Provider<ContentSharePopupViewController> provider67, Provider<NativeAdSharePopupViewController> provider68, Provider<CommentsSlidePanelPresenter> provider69, Provider<TopSlidePanelPresenter> provider70, Provider<CommentsFragmentController> provider71, Provider<GalleryItemDecorator> provider72, Provider<GalleryRecyclerViewHapticManager> provider73, Provider<GalleryPaginationManager> provider74, Provider<DoubleBackPressedController> provider75, Provider<PrefetchConfig> provider76, Provider<InterstitialActionCriterion> provider77, Provider<GalleryVisibleItemsRangeProvider> provider78, Provider<InterstitialInActionAdController> provider79, Provider<BanPopupController> provider80, Provider<NativeAdsPlacer<GalleryAdapterItem>> provider81, Provider<TryCommentsController> provider82, Provider<GalleryViewEvents> provider83, Provider<GalleryFeatureFlags> provider84, Provider<ContentMappingProvider> provider85, Provider<ContentMappingProviderWrapper> provider86, Provider<PositionItemViewController> provider87, Provider<HardcodeFeedController> provider88, Provider<CommentsLoader> provider89) {
        // Arguments pass straight through by position. A mismatch with the constructor's order
        // would route same-typed providers to the wrong fields without any compile error.
        return new NewCommentsGalleryFragment_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32, provider33, provider34, provider35, provider36, provider37, provider38, provider39, provider40, provider41, provider42, provider43, provider44, provider45, provider46, provider47, provider48, provider49, provider50, provider51, provider52, provider53, provider54, provider55, provider56, provider57, provider58, provider59, provider60, provider61, provider62, provider63, provider64, provider65, provider66, provider67, provider68, provider69, provider70, provider71, provider72, provider73, provider74, provider75, provider76, provider77, provider78, provider79, provider80, provider81, provider82, provider83, provider84, provider85, provider86, provider87, provider88, provider89);
    }

    /**
     * Records the fully qualified name of the fragment field this setter writes, tying the setter
     * to that field declaration.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.comments.NewCommentsGalleryFragment.commentsGalleryLoader")
    public static void injectCommentsGalleryLoader(NewCommentsGalleryFragment instance, CommentsLoader commentsGalleryLoader) {
        // Assigns directly with no null check, so a null loader is stored as given. Direct access
        // compiles because this class shares the fragment's package and the field is not private.
        instance.commentsGalleryLoader = commentsGalleryLoader;
    }
}
