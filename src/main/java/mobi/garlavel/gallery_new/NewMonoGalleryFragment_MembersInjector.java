/*
 * Fills the dependency fields of a NewMonoGalleryFragment from a fixed set of javax.inject
 * providers, meeting Dagger's MembersInjector contract. create and the constructor only store the
 * providers and resolve nothing. Work happens in injectMembers, which calls get() on the providers
 * and hands each result to a field setter in a fixed order. ToolbarFragment_MembersInjector
 * setters run first, then MenuFragment_MembersInjector, then NewGalleryFragment_MembersInjector,
 * and last this class's own static setters for fields declared on NewMonoGalleryFragment. The only
 * state is the final provider references, so one injector can fill any number of fragment
 * instances, and one dependency is handed over as its provider instead of a resolved value.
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
import mobi.garlavel.comments.controllers.CommentShowController;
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
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.ContentRestoreChecker;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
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
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.publish.PublicationManager;
import mobi.garlavel.util.DoubleBackPressedController;

@QualifierMetadata
@DaggerGenerated
public final class NewMonoGalleryFragment_MembersInjector implements MembersInjector<NewMonoGalleryFragment> {
    /**
     * Every field holds a Provider, not the dependency itself, so building this injector builds
     * none of the 94 dependencies. Field order matches the constructor parameters, the create
     * parameters and the injectMembers calls. Adding or removing a dependency means editing all
     * four places in step, or a field is left unassigned and cannot compile as final, or a value
     * goes unused.
     */
    private final Provider<ToolbarController> toolbarController;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;
    private final Provider<NavigationControllerProxy> navigationControllerProxy;
    private final Provider<PopupQueuePresenter> popupQueuePresenter;
    /**
     * Unlike the other fields, this one supplies a boxed Integer rather than a collaborator
     * object, and MenuFragment_MembersInjector.injectMToolbarLayout receives it. Which number
     * comes back is decided entirely by whatever binding backs this provider; nothing in this
     * class checks or changes it.
     */
    private final Provider<Integer> toolbarLayout;
    private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;
    private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;
    /**
     * This one of the two DoubleBackPressedController providers feeds
     * MenuFragment_MembersInjector.injectMDoubleBackPressedController. The other,
     * galleryDoubleBackPressedController, feeds the NewGalleryFragment setter of the same name, so
     * the two targets can receive different objects.
     */
    private final Provider<DoubleBackPressedController> doubleBackPressedController;
    private final Provider<GalleryContentData> contentData;
    private final Provider<IUnreadsManager> unreadCountersManager;
    private final Provider<AuthSessionManager> authSessionManager;
    private final Provider<IContentIdsSendingManager> contentIdsManager;
    private final Provider<StoreViewController> storeViewController;
    private final Provider<NewSinglePlayerHolder> singlePlayerHolder;
    private final Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;
    /**
     * The type argument is part of what is being asked for: a Provider<ContentFilter<GarlaVel>>
     * cannot be passed where another ContentFilter type argument is expected, so a change to the
     * filter's element type has to be made here, in both parameter lists and in the receiving
     * setter together.
     */
    private final Provider<ContentFilter<GarlaVel>> contentFilter;
    private final Provider<GalleryContentProvider> contentProvider;
    private final Provider<GalleryItemsProvider> itemsProvider;
    private final Provider<GalleryItemsData> itemsData;
    private final Provider<KeyboardController> keyboardController;
    private final Provider<ShareController> shareController;
    private final Provider<NewOverlayController> overlayController;
    /**
     * Only the androidx ViewModelProvider.Factory object is injected through this field. The
     * sharingActionsViewModel and lastActionViewModel fields further down are plain providers of
     * their view model types and are resolved in injectMembers like any other dependency, without
     * going through this field.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcher;
    private final Provider<MenuCacheRepository> menuCacheRepository;
    private final Provider<NewGallerySnackViewer> gallerySnackViewer;
    private final Provider<RootNavigationController> rootNavigationController;
    private final Provider<PagerLimiter> galleryPagerLimiter;
    private final Provider<ExtraElementItemsManagerInterface> extraElementItemsGalleryManager;
    private final Provider<OnboardingAskReviewManager> onboardingAskReviewManager;
    private final Provider<EvleLioShowManager> evleLioShowManager;
    private final Provider<APShowManager> apShowManager;
    private final Provider<GalleryStateOrmRepository> stateOrmRepository;
    private final Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProvider;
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
     * This is the only field whose get() is never called in injectMembers. The Provider object
     * itself is handed to the fragment, which is also why the field keeps the Provider suffix in
     * its name while the others drop it.
     */
    private final Provider<NewGalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider;
    private final Provider<FrequencyStateDao> frequencyStateDao;
    private final Provider<NewGalleryBlockedUserController> blockedUserController;
    private final Provider<GalleryTutorialOverlayController> tutorialOverlayController;
    private final Provider<GalleryLottieAnimationPresenter> lottieAnimationPresenter;
    private final Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener;
    private final Provider<LastActionViewModel> lastActionViewModel;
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
     * Same type as doubleBackPressedController but a separate provider. Because both constructor
     * parameters have the identical type Provider<DoubleBackPressedController>, swapping them in a
     * call to create or the constructor still compiles and silently sends each instance to the
     * other fragment field.
     */
    private final Provider<DoubleBackPressedController> galleryDoubleBackPressedController;
    private final Provider<PrefetchConfig> prefetchConfig;
    private final Provider<InterstitialActionCriterion> interstitialActionCriterion;
    private final Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider;
    private final Provider<InterstitialInActionAdController> interstitialInActionAdController;
    private final Provider<BanPopupController> banPopupController;
    /**
     * The GalleryAdapterItem type argument fixes which placer binding is requested; the receiving
     * setter, injectMGalleryAdapterItemNativeAdsPlacer, is named differently from this field, so
     * search by that name when tracing it.
     */
    private final Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacer;
    private final Provider<TryCommentsController> tryCommentsController;
    /**
     * The field names on this line and the next do not match their types; go by the types
     * GalleryViewEvents and GalleryFeatureFlags, since the type is what decides which binding
     * fills the provider and what the fragment receives.
     */
    private final Provider<GalleryViewEvents> feedTelvoLorController;
    private final Provider<GalleryFeatureFlags> feedFeaturedCriterion;
    /**
     * Two related but distinct types: this field carries a ContentMappingProvider and the next a
     * ContentMappingProviderWrapper. They go to injectMGalleryContentMappingProvider and
     * injectMBannerContentMappingProvider respectively, so the two fragment fields stay separate.
     */
    private final Provider<ContentMappingProvider> contentMappingProvider;
    private final Provider<ContentMappingProviderWrapper> bannerContentMappingProvider;
    private final Provider<PositionItemViewController> positionItemViewController;
    private final Provider<HardcodeFeedController> hardcodeFeedController;
    /**
     * From here to the last field, the providers feed setters declared in this class, because the
     * fields they fill are on NewMonoGalleryFragment itself rather than on a parent injector's
     * target.
     */
    private final Provider<PublicationManager> publicationManager;
    private final Provider<StudioAnalyticsManager> studioAnalyticsManager;
    private final Provider<CommentShowController> commentShowController;
    private final Provider<RootMenuItemProvider> rootMenuItemProvider;
    private final Provider<RecommendedFeedCriterion> recommendedFeedCriterion;
    /**
     * Last of the providers; the constructor assigns each field exactly once, and since all are
     * final, a missed assignment is a compile error rather than a null at injection time.
     */
    private final Provider<HideCollectiveCriterion> hideCollectiveCriterion;

    /**
     * Stores each argument as given and does nothing else: no provider is called and no argument
     * is checked for null, so a null provider only fails later, when injectMembers calls get() on
     * it or, for the sliding panel helper, when the fragment uses it. Parameters are positional
     * and must stay in the same order as create's.
     */
    public NewMonoGalleryFragment_MembersInjector(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<NavigationControllerProxy> navigationControllerProxyProvider,
            Provider<PopupQueuePresenter> popupQueuePresenterProvider,
            Provider<Integer> toolbarLayoutProvider,
            Provider<FragmentAppearedProvider> fragmentAppearedProvider,
            Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
            Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
            Provider<GalleryContentData> contentDataProvider,
            Provider<IUnreadsManager> unreadCountersManagerProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<IContentIdsSendingManager> contentIdsManagerProvider,
            Provider<StoreViewController> storeViewControllerProvider,
            Provider<NewSinglePlayerHolder> singlePlayerHolderProvider,
            Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider,
            Provider<ContentFilter<GarlaVel>> contentFilterProvider,
            Provider<GalleryContentProvider> contentProviderProvider,
            Provider<GalleryItemsProvider> itemsProviderProvider,
            Provider<GalleryItemsData> itemsDataProvider,
            Provider<KeyboardController> keyboardControllerProvider,
            Provider<ShareController> shareControllerProvider,
            Provider<NewOverlayController> overlayControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider,
            Provider<MenuCacheRepository> menuCacheRepositoryProvider,
            Provider<NewGallerySnackViewer> gallerySnackViewerProvider,
            Provider<RootNavigationController> rootNavigationControllerProvider,
            Provider<PagerLimiter> galleryPagerLimiterProvider,
            Provider<ExtraElementItemsManagerInterface> extraElementItemsGalleryManagerProvider,
            Provider<OnboardingAskReviewManager> onboardingAskReviewManagerProvider,
            Provider<EvleLioShowManager> evleLioShowManagerProvider,
            Provider<APShowManager> apShowManagerProvider,
            Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider,
            Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProvider,
            Provider<NewFrozenController> frozenControllerProvider,
            Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider,
            Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
            Provider<GalleryPageTransformer> pageTransformerProvider,
            Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
            Provider<PageTransformNotifier> pageTransformNotifierProvider,
            Provider<TopFragmentsController> topFragmentsControllerProvider,
            Provider<GalleryItemStateController> galleryItemStateControllerProvider,
            Provider<PagerComponentsHolder> pagerComponentsHolderProvider,
            Provider<CommentsEventsManager> commentsEventsManagerProvider,
            Provider<BannerAdProvider> bannerAdProviderProvider,
            Provider<NewTutorialsHelper> tutorialsHelperProvider,
            Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
            Provider<GalleryUXStateController> galleryUXStateControllerProvider,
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
            Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
            Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider,
            Provider<BanPopupController> banPopupControllerProvider,
            Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacerProvider,
            Provider<TryCommentsController> tryCommentsControllerProvider,
            Provider<GalleryViewEvents> feedTelvoLorControllerProvider,
            Provider<GalleryFeatureFlags> feedFeaturedCriterionProvider,
            Provider<ContentMappingProvider> contentMappingProvider,
            Provider<ContentMappingProviderWrapper> bannerContentMappingProvider,
            Provider<PositionItemViewController> positionItemViewControllerProvider,
            Provider<HardcodeFeedController> hardcodeFeedControllerProvider,
            Provider<PublicationManager> publicationManagerProvider,
            Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
            Provider<CommentShowController> commentShowControllerProvider,
            Provider<RootMenuItemProvider> rootMenuItemProviderProvider,
            Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
            Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider) {
        // Assignments follow the parameter list one to one; keeping them in the same order as the
        // field declarations makes a missing or duplicated line easy to spot when a dependency is
        // added.
        this.toolbarController = toolbarControllerProvider;
        this.fragmentViewStatesHolder = fragmentViewStatesHolderProvider;
        this.navigationControllerProxy = navigationControllerProxyProvider;
        this.popupQueuePresenter = popupQueuePresenterProvider;
        this.toolbarLayout = toolbarLayoutProvider;
        // The parameter has the same name as the field, so the this. prefix is what makes this an
        // assignment to the field; without it the line assigns the parameter to itself and the
        // final field stays unset. The same holds for galleryStateSaveIdProvider,
        // uxStateSlidingPanelHelperProvider, uiStateProvider, visibleItemsRangeProvider,
        // contentMappingProvider and bannerContentMappingProvider below.
        this.fragmentAppearedProvider = fragmentAppearedProvider;
        this.menuBadgeToolbarController = menuBadgeToolbarControllerProvider;
        this.doubleBackPressedController = doubleBackPressedControllerProvider;
        this.contentData = contentDataProvider;
        this.unreadCountersManager = unreadCountersManagerProvider;
        this.authSessionManager = authSessionManagerProvider;
        this.contentIdsManager = contentIdsManagerProvider;
        this.storeViewController = storeViewControllerProvider;
        this.singlePlayerHolder = singlePlayerHolderProvider;
        this.galleryAdapterItemsDelegate = galleryAdapterItemsDelegateProvider;
        this.contentFilter = contentFilterProvider;
        this.contentProvider = contentProviderProvider;
        this.itemsProvider = itemsProviderProvider;
        this.itemsData = itemsDataProvider;
        this.keyboardController = keyboardControllerProvider;
        this.shareController = shareControllerProvider;
        this.overlayController = overlayControllerProvider;
        this.viewModelFactory = viewModelFactoryProvider;
        this.galleryContentLoadDispatcher = galleryContentLoadDispatcherProvider;
        this.menuCacheRepository = menuCacheRepositoryProvider;
        this.gallerySnackViewer = gallerySnackViewerProvider;
        this.rootNavigationController = rootNavigationControllerProvider;
        this.galleryPagerLimiter = galleryPagerLimiterProvider;
        this.extraElementItemsGalleryManager = extraElementItemsGalleryManagerProvider;
        this.onboardingAskReviewManager = onboardingAskReviewManagerProvider;
        this.evleLioShowManager = evleLioShowManagerProvider;
        this.apShowManager = apShowManagerProvider;
        this.stateOrmRepository = stateOrmRepositoryProvider;
        this.galleryStateSaveIdProvider = galleryStateSaveIdProvider;
        this.frozenController = frozenControllerProvider;
        this.galleryViewItemEventListener = galleryViewItemEventListenerProvider;
        this.contentRestoreChecker = contentRestoreCheckerProvider;
        this.pageTransformer = pageTransformerProvider;
        this.pagerScrollNotifier = pagerScrollNotifierProvider;
        this.pageTransformNotifier = pageTransformNotifierProvider;
        this.topFragmentsController = topFragmentsControllerProvider;
        this.galleryItemStateController = galleryItemStateControllerProvider;
        this.pagerComponentsHolder = pagerComponentsHolderProvider;
        this.commentsEventsManager = commentsEventsManagerProvider;
        this.bannerAdProvider = bannerAdProviderProvider;
        this.tutorialsHelper = tutorialsHelperProvider;
        this.inAppInviteNotificationsController = inAppInviteNotificationsControllerProvider;
        this.galleryUXStateController = galleryUXStateControllerProvider;
        this.uxStateSlidingPanelHelperProvider = uxStateSlidingPanelHelperProvider;
        this.frequencyStateDao = frequencyStateDaoProvider;
        this.blockedUserController = blockedUserControllerProvider;
        this.tutorialOverlayController = tutorialOverlayControllerProvider;
        this.lottieAnimationPresenter = lottieAnimationPresenterProvider;
        this.extendedSlidingPanelListener = extendedSlidingPanelListenerProvider;
        this.lastActionViewModel = lastActionViewModelProvider;
        this.captchaBroadcastReceiver = captchaBroadcastReceiverProvider;
        this.contentViewedPositionController = contentViewedPositionControllerProvider;
        this.introViewController = introViewControllerProvider;
        this.introManager = introManagerProvider;
        this.appsFlyerConversionAttrsRepository = appsFlyerConversionAttrsRepositoryProvider;
        this.verticalFeedCriterion = verticalFeedCriterionProvider;
        this.bottomPanelPresenter = bottomPanelPresenterProvider;
        this.showSmilesByDefaultCriterion = showSmilesByDefaultCriterionProvider;
        this.errorController = errorControllerProvider;
        this.uiStateProvider = uiStateProvider;
        this.sharingActionsViewModel = sharingActionsViewModelProvider;
        this.contentSharePopupViewController = contentSharePopupViewControllerProvider;
        this.nativeAdSharePopupViewController = nativeAdSharePopupViewControllerProvider;
        this.commentsSlidePanelPresenter = commentsSlidePanelPresenterProvider;
        this.topSlidePanelPresenter = topSlidePanelPresenterProvider;
        this.commentsFragmentController = commentsFragmentControllerProvider;
        this.itemDecorator = itemDecoratorProvider;
        this.recyclerViewHapticManager = recyclerViewHapticManagerProvider;
        this.paginationManager = paginationManagerProvider;
        // The second DoubleBackPressedController provider lands in its own field here; keep it
        // distinct from doubleBackPressedController, since injectMembers reads the two for
        // different targets.
        this.galleryDoubleBackPressedController = galleryDoubleBackPressedControllerProvider;
        this.prefetchConfig = prefetchConfigProvider;
        this.interstitialActionCriterion = interstitialActionCriterionProvider;
        this.visibleItemsRangeProvider = visibleItemsRangeProvider;
        this.interstitialInActionAdController = interstitialInActionAdControllerProvider;
        this.banPopupController = banPopupControllerProvider;
        this.nativeAdsPlacer = nativeAdsPlacerProvider;
        this.tryCommentsController = tryCommentsControllerProvider;
        this.feedTelvoLorController = feedTelvoLorControllerProvider;
        this.feedFeaturedCriterion = feedFeaturedCriterionProvider;
        this.contentMappingProvider = contentMappingProvider;
        this.bannerContentMappingProvider = bannerContentMappingProvider;
        this.positionItemViewController = positionItemViewControllerProvider;
        this.hardcodeFeedController = hardcodeFeedControllerProvider;
        this.publicationManager = publicationManagerProvider;
        this.studioAnalyticsManager = studioAnalyticsManagerProvider;
        this.commentShowController = commentShowControllerProvider;
        this.rootMenuItemProvider = rootMenuItemProviderProvider;
        this.recommendedFeedCriterion = recommendedFeedCriterionProvider;
        // After this line every provider field holds its argument; the object has no other state
        // and nothing here can change later.
        this.hideCollectiveCriterion = hideCollectiveCriterionProvider;
    }

    /**
     * Static factory taking the same providers in the same order as the constructor and returning
     * them wrapped in a new injector, typed as the MembersInjector interface. Each call builds a
     * separate injector, but injectors built from the same providers behave the same because they
     * hold nothing else.
     */
    public static MembersInjector<NewMonoGalleryFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
            Provider<NavigationControllerProxy> navigationControllerProxyProvider,
            Provider<PopupQueuePresenter> popupQueuePresenterProvider,
            Provider<Integer> toolbarLayoutProvider,
            Provider<FragmentAppearedProvider> fragmentAppearedProvider,
            Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
            Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
            Provider<GalleryContentData> contentDataProvider,
            Provider<IUnreadsManager> unreadCountersManagerProvider,
            Provider<AuthSessionManager> authSessionManagerProvider,
            Provider<IContentIdsSendingManager> contentIdsManagerProvider,
            Provider<StoreViewController> storeViewControllerProvider,
            Provider<NewSinglePlayerHolder> singlePlayerHolderProvider,
            Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider,
            Provider<ContentFilter<GarlaVel>> contentFilterProvider,
            Provider<GalleryContentProvider> contentProviderProvider,
            Provider<GalleryItemsProvider> itemsProviderProvider,
            Provider<GalleryItemsData> itemsDataProvider,
            Provider<KeyboardController> keyboardControllerProvider,
            Provider<ShareController> shareControllerProvider,
            Provider<NewOverlayController> overlayControllerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider,
            Provider<MenuCacheRepository> menuCacheRepositoryProvider,
            Provider<NewGallerySnackViewer> gallerySnackViewerProvider,
            Provider<RootNavigationController> rootNavigationControllerProvider,
            Provider<PagerLimiter> galleryPagerLimiterProvider,
            Provider<ExtraElementItemsManagerInterface> extraElementItemsGalleryManagerProvider,
            Provider<OnboardingAskReviewManager> onboardingAskReviewManagerProvider,
            Provider<EvleLioShowManager> evleLioShowManagerProvider,
            Provider<APShowManager> apShowManagerProvider,
            Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider,
            Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProvider,
            Provider<NewFrozenController> frozenControllerProvider,
            Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider,
            Provider<ContentRestoreChecker> contentRestoreCheckerProvider,
            Provider<GalleryPageTransformer> pageTransformerProvider,
            Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider,
            Provider<PageTransformNotifier> pageTransformNotifierProvider,
            Provider<TopFragmentsController> topFragmentsControllerProvider,
            Provider<GalleryItemStateController> galleryItemStateControllerProvider,
            Provider<PagerComponentsHolder> pagerComponentsHolderProvider,
            Provider<CommentsEventsManager> commentsEventsManagerProvider,
            Provider<BannerAdProvider> bannerAdProviderProvider,
            Provider<NewTutorialsHelper> tutorialsHelperProvider,
            Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider,
            Provider<GalleryUXStateController> galleryUXStateControllerProvider,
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
            Provider<GalleryVisibleItemsRangeProvider> visibleItemsRangeProvider,
            Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider,
            Provider<BanPopupController> banPopupControllerProvider,
            Provider<NativeAdsPlacer<GalleryAdapterItem>> nativeAdsPlacerProvider,
            Provider<TryCommentsController> tryCommentsControllerProvider,
            Provider<GalleryViewEvents> feedTelvoLorControllerProvider,
            Provider<GalleryFeatureFlags> feedFeaturedCriterionProvider,
            Provider<ContentMappingProvider> contentMappingProvider,
            Provider<ContentMappingProviderWrapper> bannerContentMappingProvider,
            Provider<PositionItemViewController> positionItemViewControllerProvider,
            Provider<HardcodeFeedController> hardcodeFeedControllerProvider,
            Provider<PublicationManager> publicationManagerProvider,
            Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
            Provider<CommentShowController> commentShowControllerProvider,
            Provider<RootMenuItemProvider> rootMenuItemProviderProvider,
            Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider,
            Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider) {
        // Arguments are forwarded strictly by position. The compiler catches a mix-up only where
        // the Provider type arguments differ; neighbours of identical type, such as the two
        // DoubleBackPressedController providers, would be swapped without any error.
        return new NewMonoGalleryFragment_MembersInjector(
                toolbarControllerProvider,
                fragmentViewStatesHolderProvider,
                navigationControllerProxyProvider,
                popupQueuePresenterProvider,
                toolbarLayoutProvider,
                fragmentAppearedProvider,
                menuBadgeToolbarControllerProvider,
                doubleBackPressedControllerProvider,
                contentDataProvider,
                unreadCountersManagerProvider,
                authSessionManagerProvider,
                contentIdsManagerProvider,
                storeViewControllerProvider,
                singlePlayerHolderProvider,
                galleryAdapterItemsDelegateProvider,
                contentFilterProvider,
                contentProviderProvider,
                itemsProviderProvider,
                itemsDataProvider,
                keyboardControllerProvider,
                shareControllerProvider,
                overlayControllerProvider,
                viewModelFactoryProvider,
                galleryContentLoadDispatcherProvider,
                menuCacheRepositoryProvider,
                gallerySnackViewerProvider,
                rootNavigationControllerProvider,
                galleryPagerLimiterProvider,
                extraElementItemsGalleryManagerProvider,
                onboardingAskReviewManagerProvider,
                evleLioShowManagerProvider,
                apShowManagerProvider,
                stateOrmRepositoryProvider,
                galleryStateSaveIdProvider,
                frozenControllerProvider,
                galleryViewItemEventListenerProvider,
                contentRestoreCheckerProvider,
                pageTransformerProvider,
                pagerScrollNotifierProvider,
                pageTransformNotifierProvider,
                topFragmentsControllerProvider,
                galleryItemStateControllerProvider,
                pagerComponentsHolderProvider,
                commentsEventsManagerProvider,
                bannerAdProviderProvider,
                tutorialsHelperProvider,
                inAppInviteNotificationsControllerProvider,
                galleryUXStateControllerProvider,
                uxStateSlidingPanelHelperProvider,
                frequencyStateDaoProvider,
                blockedUserControllerProvider,
                tutorialOverlayControllerProvider,
                lottieAnimationPresenterProvider,
                extendedSlidingPanelListenerProvider,
                lastActionViewModelProvider,
                captchaBroadcastReceiverProvider,
                contentViewedPositionControllerProvider,
                introViewControllerProvider,
                introManagerProvider,
                appsFlyerConversionAttrsRepositoryProvider,
                verticalFeedCriterionProvider,
                bottomPanelPresenterProvider,
                showSmilesByDefaultCriterionProvider,
                errorControllerProvider,
                uiStateProvider,
                sharingActionsViewModelProvider,
                contentSharePopupViewControllerProvider,
                nativeAdSharePopupViewControllerProvider,
                commentsSlidePanelPresenterProvider,
                topSlidePanelPresenterProvider,
                commentsFragmentControllerProvider,
                itemDecoratorProvider,
                recyclerViewHapticManagerProvider,
                paginationManagerProvider,
                galleryDoubleBackPressedControllerProvider,
                prefetchConfigProvider,
                interstitialActionCriterionProvider,
                visibleItemsRangeProvider,
                interstitialInActionAdControllerProvider,
                banPopupControllerProvider,
                nativeAdsPlacerProvider,
                tryCommentsControllerProvider,
                feedTelvoLorControllerProvider,
                feedFeaturedCriterionProvider,
                contentMappingProvider,
                bannerContentMappingProvider,
                positionItemViewControllerProvider,
                hardcodeFeedControllerProvider,
                publicationManagerProvider,
                studioAnalyticsManagerProvider,
                commentShowControllerProvider,
                rootMenuItemProviderProvider,
                recommendedFeedCriterionProvider,
                hideCollectiveCriterionProvider);
    }

    /**
     * Resolves the providers and writes their results into the given fragment, one setter per
     * dependency. Each call asks every provider anew except the sliding panel helper's, so whether
     * repeated injections share objects depends on how each provider is bound. If a get() throws,
     * the setters before it have already run and none after it will, leaving the fragment partly
     * filled.
     */
    @Override
    public void injectMembers(NewMonoGalleryFragment instance) {
        // The two ToolbarFragment_MembersInjector setters run first, then
        // MenuFragment_MembersInjector, then NewGalleryFragment_MembersInjector and finally this
        // class's own. Providers are asked in this same order, so any work a provider does while
        // building its object also happens in this order.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
        // Six MenuFragment_MembersInjector setters follow, ending with the first of the two
        // DoubleBackPressedController values.
        MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
        MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
        MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayout.get());
        MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
        MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
        MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedController.get());
        // Start of the NewGalleryFragment_MembersInjector block, the largest group; it runs
        // through injectHardcodeFeedController, and every call in it except the sliding panel
        // helper's passes a resolved value.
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
        NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, extraElementItemsGalleryManager.get());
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
        // The provider is passed as is, without get(). The fragment can call get() when it needs
        // the helper, any number of times, and whether each call yields a new object or the same
        // one is left to the binding behind the provider; nothing is created for it during
        // injection.
        NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, uxStateSlidingPanelHelperProvider);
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
        // A different method from the MenuFragment_MembersInjector one of the same name, since it
        // belongs to NewGalleryFragment_MembersInjector. It receives
        // galleryDoubleBackPressedController, not doubleBackPressedController, and runs after the
        // menu setter has already written its own value.
        NewGalleryFragment_MembersInjector.injectMDoubleBackPressedController(instance, galleryDoubleBackPressedController.get());
        NewGalleryFragment_MembersInjector.injectMPrefetchConfig(instance, prefetchConfig.get());
        NewGalleryFragment_MembersInjector.injectMInterstitialActionCriterion(instance, interstitialActionCriterion.get());
        NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(instance, visibleItemsRangeProvider.get());
        NewGalleryFragment_MembersInjector.injectMInterstitialInActionAdController(instance, interstitialInActionAdController.get());
        NewGalleryFragment_MembersInjector.injectMBanPopupController(instance, banPopupController.get());
        // The field nativeAdsPlacer feeds a setter named for the adapter item type; the setter
        // name is the one to search for in NewGalleryFragment_MembersInjector.
        NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(instance, nativeAdsPlacer.get());
        NewGalleryFragment_MembersInjector.injectMTryCommentsController(instance, tryCommentsController.get());
        NewGalleryFragment_MembersInjector.injectMFeedTelvoLorController(instance, feedTelvoLorController.get());
        NewGalleryFragment_MembersInjector.injectMFeedFeaturedCriterion(instance, feedFeaturedCriterion.get());
        // contentMappingProvider goes to injectMGalleryContentMappingProvider and
        // bannerContentMappingProvider to injectMBannerContentMappingProvider; the names do not
        // pair up by field name, so keep this mapping when touching either line.
        NewGalleryFragment_MembersInjector.injectMGalleryContentMappingProvider(instance, contentMappingProvider.get());
        NewGalleryFragment_MembersInjector.injectMBannerContentMappingProvider(instance, bannerContentMappingProvider.get());
        NewGalleryFragment_MembersInjector.injectPositionItemViewController(instance, positionItemViewController.get());
        NewGalleryFragment_MembersInjector.injectHardcodeFeedController(instance, hardcodeFeedController.get());
        // The remaining six setters are this class's own static methods, called without a class
        // prefix; they write fields declared on NewMonoGalleryFragment and run only after every
        // inherited setter has run.
        injectMPublicationManager(instance, publicationManager.get());
        injectMStudioAnalyticsManager(instance, studioAnalyticsManager.get());
        injectCommentShowController(instance, commentShowController.get());
        injectRootMenuItemProvider(instance, rootMenuItemProvider.get());
        injectRecommendedFeedCriterion(instance, recommendedFeedCriterion.get());
        // Last write of the injection; nothing follows, so after this returns every listed field
        // has been written once for this call.
        injectHideCollectiveCriterion(instance, hideCollectiveCriterion.get());
    }

    /**
     * The annotation's string names the field this setter writes; if the field is renamed, the
     * string and the assignment below have to change with it.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMonoGalleryFragment.mPublicationManager")
    public static void injectMPublicationManager(NewMonoGalleryFragment instance,
                                                 PublicationManager mPublicationManager) {
        // This is a direct field write from another class, so the field cannot be private. It
        // needs at least package access, which works because both classes live in
        // mobi.garlavel.gallery_new. This class keeps no reference to the object it stores, only to
        // its provider.
        instance.mPublicationManager = mPublicationManager;
    }

    /**
     * Writes one field and returns; like the other setters here it adds no check, so whatever
     * value is passed, null included, is stored.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMonoGalleryFragment.mStudioAnalyticsManager")
    public static void injectMStudioAnalyticsManager(NewMonoGalleryFragment instance,
                                                     StudioAnalyticsManager mStudioAnalyticsManager) {
        // A plain overwrite: a second call replaces the value from the first, so injecting the
        // same fragment twice keeps only the later objects.
        instance.mStudioAnalyticsManager = mStudioAnalyticsManager;
    }

    /**
     * The field has no m prefix, and the setter name and the annotation string follow the field
     * name exactly, as the other setters here do with theirs.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMonoGalleryFragment.commentShowController")
    public static void injectCommentShowController(NewMonoGalleryFragment instance,
                                                   CommentShowController commentShowController) {
        // Stores the controller obtained in injectMembers from commentShowController.get(), the
        // third of this class's own setters to run.
        instance.commentShowController = commentShowController;
    }

    /**
     * Setter for the RootMenuItemProvider field; injectMembers calls it with
     * rootMenuItemProvider.get(), after the comment controller setter and before the two criterion
     * setters.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMonoGalleryFragment.rootMenuItemProvider")
    public static void injectRootMenuItemProvider(NewMonoGalleryFragment instance,
                                                  RootMenuItemProvider rootMenuItemProvider) {
        // Replaces whatever the field held before; nothing else on the fragment is touched.
        instance.rootMenuItemProvider = rootMenuItemProvider;
    }

    /**
     * Setter for the RecommendedFeedCriterion field, the fifth of this class's own setters in the
     * order injectMembers uses.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMonoGalleryFragment.recommendedFeedCriterion")
    public static void injectRecommendedFeedCriterion(NewMonoGalleryFragment instance,
                                                      RecommendedFeedCriterion recommendedFeedCriterion) {
        // Stores the criterion obtained in injectMembers; a second injection of the same fragment
        // replaces it.
        instance.recommendedFeedCriterion = recommendedFeedCriterion;
    }

    /**
     * Setter for the last field filled by injectMembers; the annotation string names the target
     * field as declared on NewMonoGalleryFragment.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.NewMonoGalleryFragment.hideCollectiveCriterion")
    public static void injectHideCollectiveCriterion(NewMonoGalleryFragment instance,
                                                     HideCollectiveCriterion hideCollectiveCriterion) {
        // The final write of each injection, so a fragment that has this field set has also had
        // every earlier setter run, unless a later injection attempt failed partway.
        instance.hideCollectiveCriterion = hideCollectiveCriterion;
    }
}
