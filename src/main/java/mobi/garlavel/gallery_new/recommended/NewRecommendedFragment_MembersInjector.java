/*
 * Fills the dependency fields of a NewRecommendedFragment from a fixed set of javax.inject
 * Provider objects, implementing Dagger's MembersInjector contract. The constructor, or the static
 * create factory, only stores one provider per dependency, so nothing is fetched until
 * injectMembers runs. injectMembers then calls get on each provider in a fixed order and hands
 * each result to a static setter: first those of ToolbarFragment_MembersInjector, then
 * MenuFragment_MembersInjector, NewGalleryFragment_MembersInjector and
 * NewMenuGalleryFragment_MembersInjector, and last the static setters declared here. Each of those
 * public static setters writes one field of the fragment, so other code can call them on their
 * own.
 */
package mobi.garlavel.gallery_new.recommended;

import androidx.lifecycle.ViewModelProvider;

import co.milavia.bricks.ads.content.ContentMappingProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.ads.content.ContentMappingProviderWrapper;
import mobi.garlavel.analytics.flyer.repository.AppsFlyerConversionAttrsRepository;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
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
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.dialog.GalleryDialogsController;
import mobi.garlavel.gallery.items.ContentRestoreChecker;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.state.GalleryStateOrmRepository;
import mobi.garlavel.gallery.tutorials.base.GalleryTutorialOverlayController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewExtendedSlidingPanelListener;
import mobi.garlavel.gallery_new.NewGalleryContentLoadDispatcher;
import mobi.garlavel.gallery_new.NewGalleryFragment_MembersInjector;
import mobi.garlavel.gallery_new.NewGallerySnackViewer;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.NewMenuGalleryFragment_MembersInjector;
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
import mobi.garlavel.main.experiments.FeedRetryCriterion;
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

/**
 * QualifierMetadata names the qualifier annotation types used on this class's injection points.
 * javax.inject.Named is the only one, and it belongs to the boolean passed through
 * injectUnreadRecommendedCriterion. The class keeps no state beyond the final provider fields set
 * once in the constructor, so one instance can serve many fragments. Each injectMembers call reads
 * the providers again and writes into whichever fragment it is given.
 */
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class NewRecommendedFragment_MembersInjector implements MembersInjector<NewRecommendedFragment> {
    // This provider and the next are read only by the two ToolbarFragment_MembersInjector setters
    // at the start of injectMembers. The fields are grouped by the injector whose setter receives
    // each value, and that grouping matches the order in which injectMembers consumes them.
    private final Provider<ToolbarController> toolbarControllerProvider;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    // The six providers from here through menuDoubleBackPressedControllerProvider feed the
    // MenuFragment_MembersInjector setters, in the same order as they are declared.
    private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;
    private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;
    // This field holds a boxed Integer because Provider is generic over reference types.
    // injectMembers unboxes it with intValue before passing it on, so a null from get raises a
    // NullPointerException at that point instead of being stored.
    private final Provider<Integer> toolbarLayoutProvider;
    // Despite the doubled suffix, get on this field returns a FragmentAppearedProvider object. The
    // outer Provider is only the javax.inject wrapper, which injectMembers removes. The same holds
    // for contentProviderProvider, itemsProviderProvider, galleryStateSaveIdProviderProvider,
    // bannerAdProviderProvider and the other fields that end in ProviderProvider.
    private final Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider;
    private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;
    // This is one of two providers of DoubleBackPressedController. The other,
    // galleryDoubleBackPressedControllerProvider, is read later for a
    // NewGalleryFragment_MembersInjector setter. Both have the same Java type, so the compiler
    // cannot catch the two being swapped in a constructor or create call. Only their position in
    // the parameter list tells them apart.
    private final Provider<DoubleBackPressedController> menuDoubleBackPressedControllerProvider;
    // From here through hardcodeFeedControllerProvider, every provider feeds a
    // NewGalleryFragment_MembersInjector setter. This is the largest group, and injectMembers
    // consumes it in declaration order.
    private final Provider<GalleryContentData> contentDataProvider;
    // The binding is looked up by the interface type IUnreadsManager. A binding declared only for
    // some implementing class would not satisfy it. The same rule applies to
    // IContentIdsSendingManager and ExtraElementItemsManagerInterface below.
    private final Provider<IUnreadsManager> unreadCountersManagerProvider;
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    private final Provider<IContentIdsSendingManager> contentIdsManagerProvider;
    private final Provider<StoreViewController> storeViewControllerProvider;
    private final Provider<NewSinglePlayerHolder> singlePlayerHolderProvider;
    private final Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider;
    // The binding is keyed by the full parameterized type ContentFilter<GarlaVel>. A binding for a
    // raw ContentFilter or for another type argument does not satisfy it.
    private final Provider<ContentFilter<GarlaVel>> contentFilterProvider;
    private final Provider<GalleryContentProvider> contentProviderProvider;
    private final Provider<GalleryItemsProvider> itemsProviderProvider;
    private final Provider<GalleryItemsData> itemsDataProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;
    private final Provider<ShareController> shareControllerProvider;
    private final Provider<NewOverlayController> overlayControllerProvider;
    // This field carries the androidx ViewModelProvider.Factory object itself. This class creates
    // no ViewModel with it and only passes the factory to the fragment. LastActionViewModel and
    // SharingActionsViewModel, by contrast, come ready-made from their own providers further down.
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider;
    private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;
    private final Provider<NewGallerySnackViewer> gallerySnackViewerProvider;
    private final Provider<RootNavigationController> rootNavigationControllerProvider;
    private final Provider<PagerLimiter> galleryPagerLimiterProvider;
    private final Provider<ExtraElementItemsManagerInterface> extraElementItemsGalleryManagerProvider;
    private final Provider<OnboardingAskReviewManager> onboardingAskReviewManagerProvider;
    private final Provider<EvleLioShowManager> evleLioShowManagerProvider;
    private final Provider<APShowManager> apShowManagerProvider;
    private final Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider;
    private final Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProviderProvider;
    private final Provider<NewFrozenController> frozenControllerProvider;
    private final Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider;
    private final Provider<ContentRestoreChecker> contentRestoreCheckerProvider;
    private final Provider<GalleryPageTransformer> pageTransformerProvider;
    private final Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider;
    private final Provider<PageTransformNotifier> pageTransformNotifierProvider;
    private final Provider<TopFragmentsController> topFragmentsControllerProvider;
    private final Provider<GalleryItemStateController> galleryItemStateControllerProvider;
    private final Provider<PagerComponentsHolder> pagerComponentsHolderProvider;
    private final Provider<CommentsEventsManager> commentsEventsManagerProvider;
    private final Provider<BannerAdProvider> bannerAdProviderProvider;
    private final Provider<NewTutorialsHelper> tutorialsHelperProvider;
    private final Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider;
    private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;
    // Unlike its neighbours, this provider is not resolved inside injectMembers. The Provider
    // object itself is handed to the fragment, so the helper is only obtained when the fragment
    // calls get, and it may be obtained more than once if the fragment calls get repeatedly.
    private final Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelperProvider;
    private final Provider<FrequencyStateDao> frequencyStateDaoProvider;
    private final Provider<NewGalleryBlockedUserController> galleryBlockedUserControllerProvider;
    private final Provider<GalleryTutorialOverlayController> galleryTutorialOverlayControllerProvider;
    private final Provider<GalleryLottieAnimationPresenter> galleryLottieAnimationPresenterProvider;
    private final Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider;
    private final Provider<LastActionViewModel> lastActionViewModelProvider;
    private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider;
    private final Provider<ContentViewedPositionController> contentViewedPositionControllerProvider;
    private final Provider<IntroViewController> introViewControllerProvider;
    private final Provider<IntroManager> introManagerProvider;
    private final Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepositoryProvider;
    private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;
    private final Provider<GalleryBottomPanelPresenter> galleryBottomPanelPresenterProvider;
    private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider;
    private final Provider<GalleryErrorController> galleryErrorControllerProvider;
    private final Provider<GalleryUIStateProvider> galleryUIStateProviderProvider;
    private final Provider<SharingActionsViewModel> sharingActionsViewModelProvider;
    private final Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider;
    private final Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider;
    private final Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider;
    private final Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider;
    private final Provider<CommentsFragmentController> commentsFragmentControllerProvider;
    private final Provider<GalleryItemDecorator> galleryItemDecoratorProvider;
    private final Provider<GalleryRecyclerViewHapticManager> galleryRecyclerViewHapticManagerProvider;
    private final Provider<GalleryPaginationManager> galleryPaginationManagerProvider;
    // This second DoubleBackPressedController provider differs from
    // menuDoubleBackPressedControllerProvider only by position. The menu one reaches the
    // MenuFragment setter and this one reaches the NewGalleryFragment setter, so the two stay
    // apart only as long as the argument order is kept.
    private final Provider<DoubleBackPressedController> galleryDoubleBackPressedControllerProvider;
    private final Provider<PrefetchConfig> prefetchConfigProvider;
    private final Provider<InterstitialActionCriterion> interstitialActionCriterionProvider;
    private final Provider<GalleryVisibleItemsRangeProvider> galleryVisibleItemsRangeProviderProvider;
    private final Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider;
    // This is the first of two BanPopupController providers. It feeds
    // NewGalleryFragment_MembersInjector.injectMBanPopupController, while
    // menuGalleryBanPopupControllerProvider feeds the NewMenuGalleryFragment setter of the same
    // name. As with the back-pressed controllers, only parameter position separates them.
    private final Provider<BanPopupController> galleryBanPopupControllerProvider;
    // The binding is keyed by NativeAdsPlacer with the type argument GalleryAdapterItem. A placer
    // bound for another item type, or bound raw, would not be picked up here.
    private final Provider<NativeAdsPlacer<GalleryAdapterItem>> galleryAdapterItemNativeAdsPlacerProvider;
    private final Provider<TryCommentsController> tryCommentsControllerProvider;
    // The field name does not match its type: it supplies a GalleryViewEvents, and Dagger chooses
    // the binding by that type, not by the name. The next field likewise supplies
    // GalleryFeatureFlags despite its criterion-style name.
    private final Provider<GalleryViewEvents> feedTelvoLorControllerProvider;
    private final Provider<GalleryFeatureFlags> feedFeaturedCriterionProvider;
    // ContentMappingProvider and ContentMappingProviderWrapper are distinct types, so these two
    // fields resolve to separate bindings. The plain one goes to the gallery content mapping
    // setter and the wrapper goes to the banner setter.
    private final Provider<ContentMappingProvider> galleryContentMappingProviderProvider;
    private final Provider<ContentMappingProviderWrapper> bannerContentMappingProviderProvider;
    private final Provider<PositionItemViewController> positionItemViewControllerProvider;
    private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;
    // These two providers feed NewMenuGalleryFragment_MembersInjector, whose setters run after all
    // of the NewGalleryFragment ones.
    private final Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider;
    private final Provider<BanPopupController> menuGalleryBanPopupControllerProvider;
    // The remaining nine providers feed the static setters declared in this class, which run last
    // in injectMembers. injectMembers calls them in this declaration order, which starts with
    // recommendedToolbarController and ends with unreadRecommendedCriterion. That is not the
    // alphabetical order in which the setter methods are declared below.
    private final Provider<IFeaturedCollectiveTabsToolbarController> recommendedToolbarControllerProvider;
    private final Provider<IUnreadContentCounterViewController> unreadContentCounterViewControllerProvider;
    private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;
    private final Provider<CommentShowController> commentShowControllerProvider;
    private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;
    private final Provider<IUnreadProgressBarViewController> unreadProgressBarViewControllerProvider;
    private final Provider<GalleryDialogsController> galleryDialogsControllerProvider;
    private final Provider<FeedRetryCriterion> feedRetryCriterionProvider;
    // This field supplies the flag bound under @Named("unreadRecommendedCriterion"), so an
    // unqualified Boolean binding would not satisfy it. injectMembers unboxes the value with
    // booleanValue, so a null from get would throw a NullPointerException there.
    private final Provider<Boolean> unreadRecommendedCriterionProvider;

    // The constructor stores each provider in the field of the same name and does nothing else. No
    // get call happens here, so building the injector creates none of the fragment's dependencies.
    // There is one parameter per field, and the order must match the one used by create. Several
    // parameters share a type (two DoubleBackPressedController and two BanPopupController), so a
    // reordering would still compile and silently swap instances.
    public NewRecommendedFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<PopupQueuePresenter> popupQueuePresenterProvider, Provider<Integer> toolbarLayoutProvider, Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider, Provider<DoubleBackPressedController> menuDoubleBackPressedControllerProvider, Provider<GalleryContentData> contentDataProvider, Provider<IUnreadsManager> unreadCountersManagerProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<IContentIdsSendingManager> contentIdsManagerProvider, Provider<StoreViewController> storeViewControllerProvider, Provider<NewSinglePlayerHolder> singlePlayerHolderProvider, Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider, Provider<ContentFilter<GarlaVel>> contentFilterProvider, Provider<GalleryContentProvider> contentProviderProvider, Provider<GalleryItemsProvider> itemsProviderProvider, Provider<GalleryItemsData> itemsDataProvider, Provider<KeyboardController> keyboardControllerProvider, Provider<ShareController> shareControllerProvider, Provider<NewOverlayController> overlayControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider, Provider<MenuCacheRepository> menuCacheRepositoryProvider, Provider<NewGallerySnackViewer> gallerySnackViewerProvider, Provider<RootNavigationController> rootNavigationControllerProvider, Provider<PagerLimiter> galleryPagerLimiterProvider, Provider<ExtraElementItemsManagerInterface> extraElementItemsGalleryManagerProvider, Provider<OnboardingAskReviewManager> onboardingAskReviewManagerProvider, Provider<EvleLioShowManager> evleLioShowManagerProvider, Provider<APShowManager> apShowManagerProvider, Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider, Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProviderProvider, Provider<NewFrozenController> frozenControllerProvider, Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider, Provider<ContentRestoreChecker> contentRestoreCheckerProvider, Provider<GalleryPageTransformer> pageTransformerProvider, Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider, Provider<PageTransformNotifier> pageTransformNotifierProvider, Provider<TopFragmentsController> topFragmentsControllerProvider, Provider<GalleryItemStateController> galleryItemStateControllerProvider, Provider<PagerComponentsHolder> pagerComponentsHolderProvider, Provider<CommentsEventsManager> commentsEventsManagerProvider, Provider<BannerAdProvider> bannerAdProviderProvider, Provider<NewTutorialsHelper> tutorialsHelperProvider, Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider, Provider<GalleryUXStateController> galleryUXStateControllerProvider, Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelperProvider, Provider<FrequencyStateDao> frequencyStateDaoProvider, Provider<NewGalleryBlockedUserController> galleryBlockedUserControllerProvider, Provider<GalleryTutorialOverlayController> galleryTutorialOverlayControllerProvider, Provider<GalleryLottieAnimationPresenter> galleryLottieAnimationPresenterProvider, Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider, Provider<LastActionViewModel> lastActionViewModelProvider, Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider, Provider<ContentViewedPositionController> contentViewedPositionControllerProvider, Provider<IntroViewController> introViewControllerProvider, Provider<IntroManager> introManagerProvider, Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepositoryProvider, Provider<VerticalFeedCriterion> verticalFeedCriterionProvider, Provider<GalleryBottomPanelPresenter> galleryBottomPanelPresenterProvider, Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider, Provider<GalleryErrorController> galleryErrorControllerProvider, Provider<GalleryUIStateProvider> galleryUIStateProviderProvider, Provider<SharingActionsViewModel> sharingActionsViewModelProvider, Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider, Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider, Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider, Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider, Provider<CommentsFragmentController> commentsFragmentControllerProvider, Provider<GalleryItemDecorator> galleryItemDecoratorProvider, Provider<GalleryRecyclerViewHapticManager> galleryRecyclerViewHapticManagerProvider, Provider<GalleryPaginationManager> galleryPaginationManagerProvider, Provider<DoubleBackPressedController> galleryDoubleBackPressedControllerProvider, Provider<PrefetchConfig> prefetchConfigProvider, Provider<InterstitialActionCriterion> interstitialActionCriterionProvider, Provider<GalleryVisibleItemsRangeProvider> galleryVisibleItemsRangeProviderProvider, Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider, Provider<BanPopupController> galleryBanPopupControllerProvider, Provider<NativeAdsPlacer<GalleryAdapterItem>> galleryAdapterItemNativeAdsPlacerProvider, Provider<TryCommentsController> tryCommentsControllerProvider, Provider<GalleryViewEvents> feedTelvoLorControllerProvider, Provider<GalleryFeatureFlags> feedFeaturedCriterionProvider, Provider<ContentMappingProvider> galleryContentMappingProviderProvider, Provider<ContentMappingProviderWrapper> bannerContentMappingProviderProvider, Provider<PositionItemViewController> positionItemViewControllerProvider, Provider<HardcodeFeedController> hardcodeFeedControllerProvider, Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider, Provider<BanPopupController> menuGalleryBanPopupControllerProvider, Provider<IFeaturedCollectiveTabsToolbarController> recommendedToolbarControllerProvider, Provider<IUnreadContentCounterViewController> unreadContentCounterViewControllerProvider, Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider, Provider<CommentShowController> commentShowControllerProvider, Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider, Provider<IUnreadProgressBarViewController> unreadProgressBarViewControllerProvider, Provider<GalleryDialogsController> galleryDialogsControllerProvider, Provider<FeedRetryCriterion> feedRetryCriterionProvider, Provider<Boolean> unreadRecommendedCriterionProvider) {
        // No provider is checked for null. A null provider is stored as is and only fails with a
        // NullPointerException when injectMembers calls get on it. For the sliding-panel helper
        // provider, it fails only when the fragment later uses the provider it was handed.
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
        this.navigationControllerProxyProvider = navigationControllerProxyProvider;
        this.popupQueuePresenterProvider = popupQueuePresenterProvider;
        this.toolbarLayoutProvider = toolbarLayoutProvider;
        this.fragmentAppearedProviderProvider = fragmentAppearedProviderProvider;
        this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
        this.menuDoubleBackPressedControllerProvider = menuDoubleBackPressedControllerProvider;
        this.contentDataProvider = contentDataProvider;
        this.unreadCountersManagerProvider = unreadCountersManagerProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.contentIdsManagerProvider = contentIdsManagerProvider;
        this.storeViewControllerProvider = storeViewControllerProvider;
        this.singlePlayerHolderProvider = singlePlayerHolderProvider;
        this.galleryAdapterItemsDelegateProvider = galleryAdapterItemsDelegateProvider;
        this.contentFilterProvider = contentFilterProvider;
        this.contentProviderProvider = contentProviderProvider;
        this.itemsProviderProvider = itemsProviderProvider;
        this.itemsDataProvider = itemsDataProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.shareControllerProvider = shareControllerProvider;
        this.overlayControllerProvider = overlayControllerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.galleryContentLoadDispatcherProvider = galleryContentLoadDispatcherProvider;
        this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
        this.gallerySnackViewerProvider = gallerySnackViewerProvider;
        this.rootNavigationControllerProvider = rootNavigationControllerProvider;
        this.galleryPagerLimiterProvider = galleryPagerLimiterProvider;
        this.extraElementItemsGalleryManagerProvider = extraElementItemsGalleryManagerProvider;
        this.onboardingAskReviewManagerProvider = onboardingAskReviewManagerProvider;
        this.evleLioShowManagerProvider = evleLioShowManagerProvider;
        this.apShowManagerProvider = apShowManagerProvider;
        this.stateOrmRepositoryProvider = stateOrmRepositoryProvider;
        this.galleryStateSaveIdProviderProvider = galleryStateSaveIdProviderProvider;
        this.frozenControllerProvider = frozenControllerProvider;
        this.galleryViewItemEventListenerProvider = galleryViewItemEventListenerProvider;
        this.contentRestoreCheckerProvider = contentRestoreCheckerProvider;
        this.pageTransformerProvider = pageTransformerProvider;
        this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
        this.pageTransformNotifierProvider = pageTransformNotifierProvider;
        this.topFragmentsControllerProvider = topFragmentsControllerProvider;
        this.galleryItemStateControllerProvider = galleryItemStateControllerProvider;
        this.pagerComponentsHolderProvider = pagerComponentsHolderProvider;
        this.commentsEventsManagerProvider = commentsEventsManagerProvider;
        this.bannerAdProviderProvider = bannerAdProviderProvider;
        this.tutorialsHelperProvider = tutorialsHelperProvider;
        this.inAppInviteNotificationsControllerProvider = inAppInviteNotificationsControllerProvider;
        this.galleryUXStateControllerProvider = galleryUXStateControllerProvider;
        this.galleryUXStateSlidingPanelHelperProvider = galleryUXStateSlidingPanelHelperProvider;
        this.frequencyStateDaoProvider = frequencyStateDaoProvider;
        this.galleryBlockedUserControllerProvider = galleryBlockedUserControllerProvider;
        this.galleryTutorialOverlayControllerProvider = galleryTutorialOverlayControllerProvider;
        this.galleryLottieAnimationPresenterProvider = galleryLottieAnimationPresenterProvider;
        this.extendedSlidingPanelListenerProvider = extendedSlidingPanelListenerProvider;
        this.lastActionViewModelProvider = lastActionViewModelProvider;
        this.captchaBroadcastReceiverProvider = captchaBroadcastReceiverProvider;
        this.contentViewedPositionControllerProvider = contentViewedPositionControllerProvider;
        this.introViewControllerProvider = introViewControllerProvider;
        this.introManagerProvider = introManagerProvider;
        this.appsFlyerConversionAttrsRepositoryProvider = appsFlyerConversionAttrsRepositoryProvider;
        this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
        this.galleryBottomPanelPresenterProvider = galleryBottomPanelPresenterProvider;
        this.showSmilesByDefaultCriterionProvider = showSmilesByDefaultCriterionProvider;
        this.galleryErrorControllerProvider = galleryErrorControllerProvider;
        this.galleryUIStateProviderProvider = galleryUIStateProviderProvider;
        this.sharingActionsViewModelProvider = sharingActionsViewModelProvider;
        this.contentSharePopupViewControllerProvider = contentSharePopupViewControllerProvider;
        this.nativeAdSharePopupViewControllerProvider = nativeAdSharePopupViewControllerProvider;
        this.commentsSlidePanelPresenterProvider = commentsSlidePanelPresenterProvider;
        this.topSlidePanelPresenterProvider = topSlidePanelPresenterProvider;
        this.commentsFragmentControllerProvider = commentsFragmentControllerProvider;
        this.galleryItemDecoratorProvider = galleryItemDecoratorProvider;
        this.galleryRecyclerViewHapticManagerProvider = galleryRecyclerViewHapticManagerProvider;
        this.galleryPaginationManagerProvider = galleryPaginationManagerProvider;
        this.galleryDoubleBackPressedControllerProvider = galleryDoubleBackPressedControllerProvider;
        this.prefetchConfigProvider = prefetchConfigProvider;
        this.interstitialActionCriterionProvider = interstitialActionCriterionProvider;
        this.galleryVisibleItemsRangeProviderProvider = galleryVisibleItemsRangeProviderProvider;
        this.interstitialInActionAdControllerProvider = interstitialInActionAdControllerProvider;
        this.galleryBanPopupControllerProvider = galleryBanPopupControllerProvider;
        this.galleryAdapterItemNativeAdsPlacerProvider = galleryAdapterItemNativeAdsPlacerProvider;
        this.tryCommentsControllerProvider = tryCommentsControllerProvider;
        this.feedTelvoLorControllerProvider = feedTelvoLorControllerProvider;
        this.feedFeaturedCriterionProvider = feedFeaturedCriterionProvider;
        this.galleryContentMappingProviderProvider = galleryContentMappingProviderProvider;
        this.bannerContentMappingProviderProvider = bannerContentMappingProviderProvider;
        this.positionItemViewControllerProvider = positionItemViewControllerProvider;
        this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
        this.counterManagerDelegateProvider = counterManagerDelegateProvider;
        this.menuGalleryBanPopupControllerProvider = menuGalleryBanPopupControllerProvider;
        this.recommendedToolbarControllerProvider = recommendedToolbarControllerProvider;
        this.unreadContentCounterViewControllerProvider = unreadContentCounterViewControllerProvider;
        this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
        this.commentShowControllerProvider = commentShowControllerProvider;
        this.appExperimentsHelperProvider = appExperimentsHelperProvider;
        this.unreadProgressBarViewControllerProvider = unreadProgressBarViewControllerProvider;
        this.galleryDialogsControllerProvider = galleryDialogsControllerProvider;
        this.feedRetryCriterionProvider = feedRetryCriterionProvider;
        this.unreadRecommendedCriterionProvider = unreadRecommendedCriterionProvider;
    }

    // This static factory returns the injector typed as MembersInjector<NewRecommendedFragment>,
    // so callers never depend on the concrete class. It forwards every argument unchanged and in
    // the same positional order to the constructor. Each call builds a new injector instance, and
    // no provider is resolved until injectMembers is called on it.
    public static MembersInjector<NewRecommendedFragment> create(Provider<ToolbarController> toolbarControllerProvider, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider, Provider<NavigationControllerProxy> navigationControllerProxyProvider, Provider<PopupQueuePresenter> popupQueuePresenterProvider, Provider<Integer> toolbarLayoutProvider, Provider<FragmentAppearedProvider> fragmentAppearedProviderProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider, Provider<DoubleBackPressedController> menuDoubleBackPressedControllerProvider, Provider<GalleryContentData> contentDataProvider, Provider<IUnreadsManager> unreadCountersManagerProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<IContentIdsSendingManager> contentIdsManagerProvider, Provider<StoreViewController> storeViewControllerProvider, Provider<NewSinglePlayerHolder> singlePlayerHolderProvider, Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegateProvider, Provider<ContentFilter<GarlaVel>> contentFilterProvider, Provider<GalleryContentProvider> contentProviderProvider, Provider<GalleryItemsProvider> itemsProviderProvider, Provider<GalleryItemsData> itemsDataProvider, Provider<KeyboardController> keyboardControllerProvider, Provider<ShareController> shareControllerProvider, Provider<NewOverlayController> overlayControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NewGalleryContentLoadDispatcher> galleryContentLoadDispatcherProvider, Provider<MenuCacheRepository> menuCacheRepositoryProvider, Provider<NewGallerySnackViewer> gallerySnackViewerProvider, Provider<RootNavigationController> rootNavigationControllerProvider, Provider<PagerLimiter> galleryPagerLimiterProvider, Provider<ExtraElementItemsManagerInterface> extraElementItemsGalleryManagerProvider, Provider<OnboardingAskReviewManager> onboardingAskReviewManagerProvider, Provider<EvleLioShowManager> evleLioShowManagerProvider, Provider<APShowManager> apShowManagerProvider, Provider<GalleryStateOrmRepository> stateOrmRepositoryProvider, Provider<NewGalleryStateSaveIdProvider> galleryStateSaveIdProviderProvider, Provider<NewFrozenController> frozenControllerProvider, Provider<NewGalleryViewItemEventListener> galleryViewItemEventListenerProvider, Provider<ContentRestoreChecker> contentRestoreCheckerProvider, Provider<GalleryPageTransformer> pageTransformerProvider, Provider<NewPagerScrollNotifier> pagerScrollNotifierProvider, Provider<PageTransformNotifier> pageTransformNotifierProvider, Provider<TopFragmentsController> topFragmentsControllerProvider, Provider<GalleryItemStateController> galleryItemStateControllerProvider, Provider<PagerComponentsHolder> pagerComponentsHolderProvider, Provider<CommentsEventsManager> commentsEventsManagerProvider, Provider<BannerAdProvider> bannerAdProviderProvider, Provider<NewTutorialsHelper> tutorialsHelperProvider, Provider<InAppInviteNotificationsController> inAppInviteNotificationsControllerProvider, Provider<GalleryUXStateController> galleryUXStateControllerProvider, Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelperProvider, Provider<FrequencyStateDao> frequencyStateDaoProvider, Provider<NewGalleryBlockedUserController> galleryBlockedUserControllerProvider, Provider<GalleryTutorialOverlayController> galleryTutorialOverlayControllerProvider, Provider<GalleryLottieAnimationPresenter> galleryLottieAnimationPresenterProvider, Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListenerProvider, Provider<LastActionViewModel> lastActionViewModelProvider, Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiverProvider, Provider<ContentViewedPositionController> contentViewedPositionControllerProvider, Provider<IntroViewController> introViewControllerProvider, Provider<IntroManager> introManagerProvider, Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepositoryProvider, Provider<VerticalFeedCriterion> verticalFeedCriterionProvider, Provider<GalleryBottomPanelPresenter> galleryBottomPanelPresenterProvider, Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider, Provider<GalleryErrorController> galleryErrorControllerProvider, Provider<GalleryUIStateProvider> galleryUIStateProviderProvider, Provider<SharingActionsViewModel> sharingActionsViewModelProvider, Provider<ContentSharePopupViewController> contentSharePopupViewControllerProvider, Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewControllerProvider, Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenterProvider, Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider, Provider<CommentsFragmentController> commentsFragmentControllerProvider, Provider<GalleryItemDecorator> galleryItemDecoratorProvider, Provider<GalleryRecyclerViewHapticManager> galleryRecyclerViewHapticManagerProvider, Provider<GalleryPaginationManager> galleryPaginationManagerProvider, Provider<DoubleBackPressedController> galleryDoubleBackPressedControllerProvider, Provider<PrefetchConfig> prefetchConfigProvider, Provider<InterstitialActionCriterion> interstitialActionCriterionProvider, Provider<GalleryVisibleItemsRangeProvider> galleryVisibleItemsRangeProviderProvider, Provider<InterstitialInActionAdController> interstitialInActionAdControllerProvider, Provider<BanPopupController> galleryBanPopupControllerProvider, Provider<NativeAdsPlacer<GalleryAdapterItem>> galleryAdapterItemNativeAdsPlacerProvider, Provider<TryCommentsController> tryCommentsControllerProvider, Provider<GalleryViewEvents> feedTelvoLorControllerProvider, Provider<GalleryFeatureFlags> feedFeaturedCriterionProvider, Provider<ContentMappingProvider> galleryContentMappingProviderProvider, Provider<ContentMappingProviderWrapper> bannerContentMappingProviderProvider, Provider<PositionItemViewController> positionItemViewControllerProvider, Provider<HardcodeFeedController> hardcodeFeedControllerProvider, Provider<NotificationCounterManagerDelegate> counterManagerDelegateProvider, Provider<BanPopupController> menuGalleryBanPopupControllerProvider, Provider<IFeaturedCollectiveTabsToolbarController> recommendedToolbarControllerProvider, Provider<IUnreadContentCounterViewController> unreadContentCounterViewControllerProvider, Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider, Provider<CommentShowController> commentShowControllerProvider, Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider, Provider<IUnreadProgressBarViewController> unreadProgressBarViewControllerProvider, Provider<GalleryDialogsController> galleryDialogsControllerProvider, Provider<FeedRetryCriterion> feedRetryCriterionProvider, Provider<Boolean> unreadRecommendedCriterionProvider) {
        return new NewRecommendedFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProviderProvider, menuBadgeToolbarControllerProvider, menuDoubleBackPressedControllerProvider, contentDataProvider, unreadCountersManagerProvider, authSessionManagerProvider, contentIdsManagerProvider, storeViewControllerProvider, singlePlayerHolderProvider, galleryAdapterItemsDelegateProvider, contentFilterProvider, contentProviderProvider, itemsProviderProvider, itemsDataProvider, keyboardControllerProvider, shareControllerProvider, overlayControllerProvider, viewModelFactoryProvider, galleryContentLoadDispatcherProvider, menuCacheRepositoryProvider, gallerySnackViewerProvider, rootNavigationControllerProvider, galleryPagerLimiterProvider, extraElementItemsGalleryManagerProvider, onboardingAskReviewManagerProvider, evleLioShowManagerProvider, apShowManagerProvider, stateOrmRepositoryProvider, galleryStateSaveIdProviderProvider, frozenControllerProvider, galleryViewItemEventListenerProvider, contentRestoreCheckerProvider, pageTransformerProvider, pagerScrollNotifierProvider, pageTransformNotifierProvider, topFragmentsControllerProvider, galleryItemStateControllerProvider, pagerComponentsHolderProvider, commentsEventsManagerProvider, bannerAdProviderProvider, tutorialsHelperProvider, inAppInviteNotificationsControllerProvider, galleryUXStateControllerProvider, galleryUXStateSlidingPanelHelperProvider, frequencyStateDaoProvider, galleryBlockedUserControllerProvider, galleryTutorialOverlayControllerProvider, galleryLottieAnimationPresenterProvider, extendedSlidingPanelListenerProvider, lastActionViewModelProvider, captchaBroadcastReceiverProvider, contentViewedPositionControllerProvider, introViewControllerProvider, introManagerProvider, appsFlyerConversionAttrsRepositoryProvider, verticalFeedCriterionProvider, galleryBottomPanelPresenterProvider, showSmilesByDefaultCriterionProvider, galleryErrorControllerProvider, galleryUIStateProviderProvider, sharingActionsViewModelProvider, contentSharePopupViewControllerProvider, nativeAdSharePopupViewControllerProvider, commentsSlidePanelPresenterProvider, topSlidePanelPresenterProvider, commentsFragmentControllerProvider, galleryItemDecoratorProvider, galleryRecyclerViewHapticManagerProvider, galleryPaginationManagerProvider, galleryDoubleBackPressedControllerProvider, prefetchConfigProvider, interstitialActionCriterionProvider, galleryVisibleItemsRangeProviderProvider, interstitialInActionAdControllerProvider, galleryBanPopupControllerProvider, galleryAdapterItemNativeAdsPlacerProvider, tryCommentsControllerProvider, feedTelvoLorControllerProvider, feedFeaturedCriterionProvider, galleryContentMappingProviderProvider, bannerContentMappingProviderProvider, positionItemViewControllerProvider, hardcodeFeedControllerProvider, counterManagerDelegateProvider, menuGalleryBanPopupControllerProvider, recommendedToolbarControllerProvider, unreadContentCounterViewControllerProvider, recommendedFeedCriterionProvider, commentShowControllerProvider, appExperimentsHelperProvider, unreadProgressBarViewControllerProvider, galleryDialogsControllerProvider, feedRetryCriterionProvider, unreadRecommendedCriterionProvider);
    }

    // This setter writes the experiments helper straight into the fragment's appExperimentsHelper
    // field, and InjectedFieldSignature records the fully qualified name of that field. Because
    // the assignment is direct, the field must be visible from this class. Calling the setter
    // again simply overwrites the previous value, with no check for null or for an existing value.
    @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.appExperimentsHelper")
    public static void injectAppExperimentsHelper(NewRecommendedFragment newRecommendedFragment, GarlaVelAppExperimentsHelper garlaVelAppExperimentsHelper) {
        newRecommendedFragment.appExperimentsHelper = garlaVelAppExperimentsHelper;
    }

    // This setter assigns commentShowController on the fragment. injectMembers calls it fourth
    // among this class's own setters, after recommendedFeedCriterion and before
    // appExperimentsHelper.
    @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.commentShowController")
    public static void injectCommentShowController(NewRecommendedFragment newRecommendedFragment, CommentShowController commentShowController) {
        newRecommendedFragment.commentShowController = commentShowController;
    }

    // This setter assigns feedRetryCriterion. It is the second-to-last value written by
    // injectMembers, just before the boolean unreadRecommendedCriterion.
    @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.feedRetryCriterion")
    public static void injectFeedRetryCriterion(NewRecommendedFragment newRecommendedFragment, FeedRetryCriterion feedRetryCriterion) {
        newRecommendedFragment.feedRetryCriterion = feedRetryCriterion;
    }

    // The target field carries an m prefix, mGalleryDialogsController, unlike the other fields
    // this class sets. Both the method name and the InjectedFieldSignature string spell that exact
    // field name, so they stay tied to it.
    @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.mGalleryDialogsController")
    public static void injectMGalleryDialogsController(NewRecommendedFragment newRecommendedFragment, GalleryDialogsController galleryDialogsController) {
        newRecommendedFragment.mGalleryDialogsController = galleryDialogsController;
    }

    // This setter assigns recommendedFeedCriterion. injectMembers sets it third among this class's
    // own setters, after the toolbar controller and the unread counter view controller.
    @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.recommendedFeedCriterion")
    public static void injectRecommendedFeedCriterion(NewRecommendedFragment newRecommendedFragment, RecommendedFeedCriterion recommendedFeedCriterion) {
        newRecommendedFragment.recommendedFeedCriterion = recommendedFeedCriterion;
    }

    // This setter takes the toolbar controller through the interface type
    // IFeaturedCollectiveTabsToolbarController, so whatever object is bound for that interface is
    // accepted. injectMembers calls it first among this class's setters, after every setter from
    // the other four injectors has run.
    @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.recommendedToolbarController")
    public static void injectRecommendedToolbarController(NewRecommendedFragment newRecommendedFragment, IFeaturedCollectiveTabsToolbarController iFeaturedCollectiveTabsToolbarController) {
        newRecommendedFragment.recommendedToolbarController = iFeaturedCollectiveTabsToolbarController;
    }

    // This setter assigns unreadContentCounterViewController, typed by its interface. It is set
    // second among this class's own setters, right after the recommended toolbar controller.
    @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.unreadContentCounterViewController")
    public static void injectUnreadContentCounterViewController(NewRecommendedFragment newRecommendedFragment, IUnreadContentCounterViewController iUnreadContentCounterViewController) {
        newRecommendedFragment.unreadContentCounterViewController = iUnreadContentCounterViewController;
    }

    // This setter assigns unreadProgressBarViewController, typed by its interface. injectMembers
    // sets it sixth among this class's own setters, after appExperimentsHelper and before
    // mGalleryDialogsController.
    @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.unreadProgressBarViewController")
    public static void injectUnreadProgressBarViewController(NewRecommendedFragment newRecommendedFragment, IUnreadProgressBarViewController iUnreadProgressBarViewController) {
        newRecommendedFragment.unreadProgressBarViewController = iUnreadProgressBarViewController;
    }

    // The @Named qualifier on this setter is why the class lists javax.inject.Named in
    // QualifierMetadata. The parameter is a primitive boolean, so a caller holding a Boolean must
    // unbox it first, as injectMembers does. Both true and false are written to the field the same
    // way, with no special case.
    @InjectedFieldSignature("mobi.garlavel.gallery_new.recommended.NewRecommendedFragment.unreadRecommendedCriterion")
    @Named("unreadRecommendedCriterion")
    public static void injectUnreadRecommendedCriterion(NewRecommendedFragment newRecommendedFragment, boolean unreadRecommendedCriterion) {
        newRecommendedFragment.unreadRecommendedCriterion = unreadRecommendedCriterion;
    }

    // injectMembers resolves every stored provider once per call, in the listed order, and writes
    // each result into the given fragment. Whether get returns a fresh object or a shared one
    // depends on how each binding is scoped, which this method does not control. Each get runs
    // just before its setter, so if one throws, every field after it stays unassigned. The
    // fragment should not read these fields until this method returns, and a second call on the
    // same fragment reassigns them all.
    @Override
    public void injectMembers(NewRecommendedFragment newRecommendedFragment) {
        // The ToolbarFragment_MembersInjector setters run first. The fragment is passed to them
        // directly, which requires NewRecommendedFragment to be assignable to whatever type those
        // setters accept.
        ToolbarFragment_MembersInjector.injectToolbarController(newRecommendedFragment, this.toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(newRecommendedFragment, this.fragmentViewStatesHolderProvider.get());
        // The MenuFragment_MembersInjector setters follow, fed by the six providers declared right
        // after the toolbar pair.
        MenuFragment_MembersInjector.injectMNavigationControllerProxy(newRecommendedFragment, this.navigationControllerProxyProvider.get());
        MenuFragment_MembersInjector.injectMPopupQueuePresenter(newRecommendedFragment, this.popupQueuePresenterProvider.get());
        // The boxed Integer is unboxed here. For example, a provider returning 0 passes the int 0
        // to the setter. A provider returning null throws a NullPointerException before the setter
        // runs, which leaves every later field unassigned.
        MenuFragment_MembersInjector.injectMToolbarLayout(newRecommendedFragment, this.toolbarLayoutProvider.get().intValue());
        MenuFragment_MembersInjector.injectMFragmentAppearedProvider(newRecommendedFragment, this.fragmentAppearedProviderProvider.get());
        MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(newRecommendedFragment, this.menuBadgeToolbarControllerProvider.get());
        // This call uses the menu back-pressed provider. The gallery provider of the same type is
        // used further down with the NewGalleryFragment setter that has the same method name.
        MenuFragment_MembersInjector.injectMDoubleBackPressedController(newRecommendedFragment, this.menuDoubleBackPressedControllerProvider.get());
        // The long NewGalleryFragment_MembersInjector run starts here. It covers every provider
        // from contentDataProvider through hardcodeFeedControllerProvider, with one get per
        // setter.
        NewGalleryFragment_MembersInjector.injectMContentData(newRecommendedFragment, this.contentDataProvider.get());
        NewGalleryFragment_MembersInjector.injectMUnreadCountersManager(newRecommendedFragment, this.unreadCountersManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMAuthSessionManager(newRecommendedFragment, this.authSessionManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMContentIdsManager(newRecommendedFragment, this.contentIdsManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMStoreViewController(newRecommendedFragment, this.storeViewControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMSinglePlayerHolder(newRecommendedFragment, this.singlePlayerHolderProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemsDelegate(newRecommendedFragment, this.galleryAdapterItemsDelegateProvider.get());
        NewGalleryFragment_MembersInjector.injectMContentFilter(newRecommendedFragment, this.contentFilterProvider.get());
        // contentProviderProvider.get() yields the GalleryContentProvider itself. Only the
        // javax.inject layer is stripped here, and the items provider on the next line is handled
        // the same way.
        NewGalleryFragment_MembersInjector.injectMContentProvider(newRecommendedFragment, this.contentProviderProvider.get());
        NewGalleryFragment_MembersInjector.injectMItemsProvider(newRecommendedFragment, this.itemsProviderProvider.get());
        NewGalleryFragment_MembersInjector.injectMItemsData(newRecommendedFragment, this.itemsDataProvider.get());
        NewGalleryFragment_MembersInjector.injectMKeyboardController(newRecommendedFragment, this.keyboardControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMShareController(newRecommendedFragment, this.shareControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMOverlayController(newRecommendedFragment, this.overlayControllerProvider.get());
        // The factory object is passed on unchanged. This class calls nothing on it, so which
        // ViewModels it can build is decided entirely by the binding behind
        // viewModelFactoryProvider.
        NewGalleryFragment_MembersInjector.injectMViewModelFactory(newRecommendedFragment, this.viewModelFactoryProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(newRecommendedFragment, this.galleryContentLoadDispatcherProvider.get());
        NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(newRecommendedFragment, this.menuCacheRepositoryProvider.get());
        NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(newRecommendedFragment, this.gallerySnackViewerProvider.get());
        NewGalleryFragment_MembersInjector.injectMRootNavigationController(newRecommendedFragment, this.rootNavigationControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(newRecommendedFragment, this.galleryPagerLimiterProvider.get());
        NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(newRecommendedFragment, this.extraElementItemsGalleryManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMOnboardingAskReviewManager(newRecommendedFragment, this.onboardingAskReviewManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMEvleLioShowManager(newRecommendedFragment, this.evleLioShowManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMAPShowManager(newRecommendedFragment, this.apShowManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMStateOrmRepository(newRecommendedFragment, this.stateOrmRepositoryProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(newRecommendedFragment, this.galleryStateSaveIdProviderProvider.get());
        NewGalleryFragment_MembersInjector.injectMFrozenController(newRecommendedFragment, this.frozenControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(newRecommendedFragment, this.galleryViewItemEventListenerProvider.get());
        NewGalleryFragment_MembersInjector.injectMContentRestoreChecker(newRecommendedFragment, this.contentRestoreCheckerProvider.get());
        NewGalleryFragment_MembersInjector.injectMPageTransformer(newRecommendedFragment, this.pageTransformerProvider.get());
        NewGalleryFragment_MembersInjector.injectMPagerScrollNotifier(newRecommendedFragment, this.pagerScrollNotifierProvider.get());
        NewGalleryFragment_MembersInjector.injectMPageTransformNotifier(newRecommendedFragment, this.pageTransformNotifierProvider.get());
        NewGalleryFragment_MembersInjector.injectMTopFragmentsController(newRecommendedFragment, this.topFragmentsControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryItemStateController(newRecommendedFragment, this.galleryItemStateControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMPagerComponentsHolder(newRecommendedFragment, this.pagerComponentsHolderProvider.get());
        NewGalleryFragment_MembersInjector.injectMCommentsEventsManager(newRecommendedFragment, this.commentsEventsManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMBannerAdProvider(newRecommendedFragment, this.bannerAdProviderProvider.get());
        NewGalleryFragment_MembersInjector.injectMTutorialsHelper(newRecommendedFragment, this.tutorialsHelperProvider.get());
        NewGalleryFragment_MembersInjector.injectMInAppInviteNotificationsController(newRecommendedFragment, this.inAppInviteNotificationsControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryUXStateController(newRecommendedFragment, this.galleryUXStateControllerProvider.get());
        // This is the only call that passes a Provider instead of an instance. get is not called
        // here, so the sliding-panel helper is not created during injection. The fragment decides
        // when, and how often, to obtain it, and each later get follows the binding's own scoping.
        NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(newRecommendedFragment, this.galleryUXStateSlidingPanelHelperProvider);
        NewGalleryFragment_MembersInjector.injectMFrequencyStateDao(newRecommendedFragment, this.frequencyStateDaoProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryBlockedUserController(newRecommendedFragment, this.galleryBlockedUserControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(newRecommendedFragment, this.galleryTutorialOverlayControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryLottieAnimationPresenter(newRecommendedFragment, this.galleryLottieAnimationPresenterProvider.get());
        NewGalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(newRecommendedFragment, this.extendedSlidingPanelListenerProvider.get());
        // LastActionViewModel comes straight from its provider here, not from the
        // ViewModelProvider.Factory injected earlier in this method.
        NewGalleryFragment_MembersInjector.injectMLastActionViewModel(newRecommendedFragment, this.lastActionViewModelProvider.get());
        NewGalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(newRecommendedFragment, this.captchaBroadcastReceiverProvider.get());
        NewGalleryFragment_MembersInjector.injectMContentViewedPositionController(newRecommendedFragment, this.contentViewedPositionControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMIntroViewController(newRecommendedFragment, this.introViewControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMIntroManager(newRecommendedFragment, this.introManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectAppsFlyerConversionAttrsRepository(newRecommendedFragment, this.appsFlyerConversionAttrsRepositoryProvider.get());
        NewGalleryFragment_MembersInjector.injectMVerticalFeedCriterion(newRecommendedFragment, this.verticalFeedCriterionProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryBottomPanelPresenter(newRecommendedFragment, this.galleryBottomPanelPresenterProvider.get());
        NewGalleryFragment_MembersInjector.injectMShowSmilesByDefaultCriterion(newRecommendedFragment, this.showSmilesByDefaultCriterionProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryErrorController(newRecommendedFragment, this.galleryErrorControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryUIStateProvider(newRecommendedFragment, this.galleryUIStateProviderProvider.get());
        // SharingActionsViewModel, like LastActionViewModel above, is supplied ready-made by its
        // own provider and not through the factory.
        NewGalleryFragment_MembersInjector.injectMSharingActionsViewModel(newRecommendedFragment, this.sharingActionsViewModelProvider.get());
        NewGalleryFragment_MembersInjector.injectMContentSharePopupViewController(newRecommendedFragment, this.contentSharePopupViewControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMNativeAdSharePopupViewController(newRecommendedFragment, this.nativeAdSharePopupViewControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMCommentsSlidePanelPresenter(newRecommendedFragment, this.commentsSlidePanelPresenterProvider.get());
        NewGalleryFragment_MembersInjector.injectMTopSlidePanelPresenter(newRecommendedFragment, this.topSlidePanelPresenterProvider.get());
        NewGalleryFragment_MembersInjector.injectMCommentsFragmentController(newRecommendedFragment, this.commentsFragmentControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryItemDecorator(newRecommendedFragment, this.galleryItemDecoratorProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryRecyclerViewHapticManager(newRecommendedFragment, this.galleryRecyclerViewHapticManagerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryPaginationManager(newRecommendedFragment, this.galleryPaginationManagerProvider.get());
        // This call passes the second DoubleBackPressedController, taken from the gallery
        // provider. It goes through a setter named like the MenuFragment one called earlier. If
        // both setters happened to write the same field, this later call would leave the gallery
        // instance in it.
        NewGalleryFragment_MembersInjector.injectMDoubleBackPressedController(newRecommendedFragment, this.galleryDoubleBackPressedControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMPrefetchConfig(newRecommendedFragment, this.prefetchConfigProvider.get());
        NewGalleryFragment_MembersInjector.injectMInterstitialActionCriterion(newRecommendedFragment, this.interstitialActionCriterionProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(newRecommendedFragment, this.galleryVisibleItemsRangeProviderProvider.get());
        NewGalleryFragment_MembersInjector.injectMInterstitialInActionAdController(newRecommendedFragment, this.interstitialInActionAdControllerProvider.get());
        // This call passes the first BanPopupController, from galleryBanPopupControllerProvider.
        // The menu gallery controller is set later through NewMenuGalleryFragment_MembersInjector,
        // so if both setters wrote one field, that later value would remain.
        NewGalleryFragment_MembersInjector.injectMBanPopupController(newRecommendedFragment, this.galleryBanPopupControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(newRecommendedFragment, this.galleryAdapterItemNativeAdsPlacerProvider.get());
        NewGalleryFragment_MembersInjector.injectMTryCommentsController(newRecommendedFragment, this.tryCommentsControllerProvider.get());
        // The GalleryViewEvents instance goes to a setter whose name, like its provider field,
        // speaks of a controller. The object passed is whatever is bound for the GalleryViewEvents
        // type, and the next line does the same for GalleryFeatureFlags.
        NewGalleryFragment_MembersInjector.injectMFeedTelvoLorController(newRecommendedFragment, this.feedTelvoLorControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectMFeedFeaturedCriterion(newRecommendedFragment, this.feedFeaturedCriterionProvider.get());
        // The plain ContentMappingProvider goes to the gallery content setter, and the
        // ContentMappingProviderWrapper goes to the banner setter on the next line. The two come
        // from separate bindings and can be different objects.
        NewGalleryFragment_MembersInjector.injectMGalleryContentMappingProvider(newRecommendedFragment, this.galleryContentMappingProviderProvider.get());
        NewGalleryFragment_MembersInjector.injectMBannerContentMappingProvider(newRecommendedFragment, this.bannerContentMappingProviderProvider.get());
        NewGalleryFragment_MembersInjector.injectPositionItemViewController(newRecommendedFragment, this.positionItemViewControllerProvider.get());
        NewGalleryFragment_MembersInjector.injectHardcodeFeedController(newRecommendedFragment, this.hardcodeFeedControllerProvider.get());
        // The NewMenuGalleryFragment_MembersInjector setters run after every NewGalleryFragment
        // one and before this class's own setters.
        NewMenuGalleryFragment_MembersInjector.injectMCounterManagerDelegate(newRecommendedFragment, this.counterManagerDelegateProvider.get());
        NewMenuGalleryFragment_MembersInjector.injectMBanPopupController(newRecommendedFragment, this.menuGalleryBanPopupControllerProvider.get());
        // This class's own setters run last, so their values are written after everything above.
        // They follow the field declaration order, with recommendedToolbarController first and the
        // boolean flag at the end.
        injectRecommendedToolbarController(newRecommendedFragment, this.recommendedToolbarControllerProvider.get());
        injectUnreadContentCounterViewController(newRecommendedFragment, this.unreadContentCounterViewControllerProvider.get());
        injectRecommendedFeedCriterion(newRecommendedFragment, this.recommendedFeedCriterionProvider.get());
        injectCommentShowController(newRecommendedFragment, this.commentShowControllerProvider.get());
        injectAppExperimentsHelper(newRecommendedFragment, this.appExperimentsHelperProvider.get());
        injectUnreadProgressBarViewController(newRecommendedFragment, this.unreadProgressBarViewControllerProvider.get());
        injectMGalleryDialogsController(newRecommendedFragment, this.galleryDialogsControllerProvider.get());
        injectFeedRetryCriterion(newRecommendedFragment, this.feedRetryCriterionProvider.get());
        // booleanValue unboxes the qualified flag. For example, a provider returning Boolean.FALSE
        // stores false. A provider returning null throws a NullPointerException after every other
        // field has already been set, since this is the final step.
        injectUnreadRecommendedCriterion(newRecommendedFragment, this.unreadRecommendedCriterionProvider.get().booleanValue());
    }
}
