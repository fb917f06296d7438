/*
 * Fills the dependency members of an existing NewSubscriptionsFragment through Dagger's
 * MembersInjector contract. The constructor and the static create method only store one
 * javax.inject Provider per dependency, and nothing is resolved at that point. injectMembers then
 * calls get() on the providers in a fixed order and hands each value to a static setter. The
 * setters run in groups: ToolbarFragment_MembersInjector first, then MenuFragment_MembersInjector,
 * NewGalleryFragment_MembersInjector and NewMenuGalleryFragment_MembersInjector, and last the five
 * setters declared here, which write the fragment's own fields directly. The injector keeps no
 * per-fragment state, so one instance can fill many fragments.
 */
package mobi.garlavel.gallery_new.subscriptions;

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
import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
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
 * The Named qualifier recorded here is the one on injectMUnreadSubscriptionCriterion, and it is
 * the only qualifier annotation in this class. The type argument of MembersInjector limits
 * injectMembers to NewSubscriptionsFragment instances.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewSubscriptionsFragment_MembersInjector implements MembersInjector<NewSubscriptionsFragment> {
    /**
     * Each field holds a Provider rather than a value, so a dependency is obtained only when
     * injectMembers calls get(). Whether two injections receive the same object or fresh ones is
     * decided by the binding behind each provider, not by this class. This field and
     * fragmentViewStatesHolder feed ToolbarFragment_MembersInjector, and the next six fields feed
     * MenuFragment_MembersInjector.
     */
    private final Provider<ToolbarController> toolbarController;
    /**
     * Lands through injectMFragmentViewStatesHolder, so the member it fills carries an M prefix
     * that this field name does not.
     */
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder;
    /**
     * Every field is final, so the set of providers an injector uses cannot change after
     * construction; a different binding needs a new injector from create.
     */
    private final Provider<NavigationControllerProxy> navigationControllerProxy;
    private final Provider<PopupQueuePresenter> popupQueuePresenter;
    /**
     * The boxed Integer is passed to MenuFragment_MembersInjector.injectMToolbarLayout exactly as
     * get() returns it. This class performs no range check, null check or defaulting on the layout
     * value.
     */
    private final Provider<Integer> toolbarLayout;
    /**
     * FragmentAppearedProvider is an ordinary dependency type, not a javax.inject Provider, so the
     * fragment receives the object returned by get(), not a lazy handle.
     */
    private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;
    private final Provider<MenuBadgeToolbarController> menuBadgeToolbarController;
    /**
     * Shares its type with galleryDoubleBackPressedController, and only their positions in the
     * constructor and create parameter lists tell them apart. This one goes to
     * MenuFragment_MembersInjector.injectMDoubleBackPressedController, the other to the
     * NewGalleryFragment setter of the same name. Swapping the two arguments compiles and hands
     * each setter the other object.
     */
    private final Provider<DoubleBackPressedController> menuDoubleBackPressedController;
    /**
     * From this field through hardcodeFeedController, each provider, or the value it yields, goes
     * to a NewGalleryFragment_MembersInjector setter, in the same order as these declarations.
     */
    private final Provider<GalleryContentData> contentData;
    /**
     * Feeds injectMUnreadCountersManager, so the fragment member it fills is named after counters
     * rather than after this field.
     */
    private final Provider<IUnreadsManager> unreadsManager;
    private final Provider<AuthSessionManager> authSessionManager;
    /**
     * Feeds injectMContentIdsManager; search for that setter name, not this field's name, when
     * tracing where the value lands.
     */
    private final Provider<IContentIdsSendingManager> contentIdsSendingManager;
    private final Provider<StoreViewController> storeViewController;
    private final Provider<NewSinglePlayerHolder> singlePlayerHolder;
    private final Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate;
    /**
     * The generic parameter is part of the binding key, so only a ContentFilter<GarlaVel> binding
     * satisfies it.
     */
    private final Provider<ContentFilter<GarlaVel>> contentFilter;
    /**
     * contentProvider and itemsProvider hold dependencies whose own type names end in Provider.
     * They are resolved with get() like the rest; only galleryUXStateSlidingPanelHelper reaches
     * the fragment as a javax.inject Provider.
     */
    private final Provider<GalleryContentProvider> contentProvider;
    private final Provider<GalleryItemsProvider> itemsProvider;
    /**
     * contentData above and itemsData here are separate bindings of GalleryContentData and
     * GalleryItemsData. This class connects neither of them to contentProvider or itemsProvider,
     * so any link between data and providers comes from the bindings themselves.
     */
    private final Provider<GalleryItemsData> itemsData;
    private final Provider<KeyboardController> keyboardController;
    private final Provider<ShareController> shareController;
    private final Provider<NewOverlayController> overlayController;
    /**
     * The AndroidX ViewModelProvider.Factory is handed over as a single object. Which view models
     * it can build is decided by its binding; this class only forwards it.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    /**
     * Feeds injectMGalleryContentLoadDispatcher. The same pattern holds for snackViewer,
     * pagerLimiter, extraElementItemsManager, stateSaveIdProvider and viewItemEventListener: each
     * lands in a setter whose name adds a Gallery word that the field name lacks.
     */
    private final Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcher;
    private final Provider<MenuCacheRepository> menuCacheRepository;
    private final Provider<NewGallerySnackViewer> snackViewer;
    private final Provider<RootNavigationController> rootNavigationController;
    private final Provider<PagerLimiter> pagerLimiter;
    private final Provider<ExtraElementItemsManagerInterface> extraElementItemsManager;
    private final Provider<OnboardingAskReviewManager> onboardingAskReviewManager;
    private final Provider<EvleLioShowManager> evleLioShowManager;
    private final Provider<APShowManager> apShowManager;
    private final Provider<GalleryStateOrmRepository> stateOrmRepository;
    private final Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider;
    private final Provider<NewFrozenController> frozenController;
    private final Provider<NewGalleryViewItemEventListener> viewItemEventListener;
    private final Provider<ContentRestoreChecker> contentRestoreChecker;
    /**
     * pageTransformer, pagerScrollNotifier and pageTransformNotifier are three independent
     * bindings, resolved in declaration order during injection. Nothing in this class wires them
     * to one another.
     */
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
     * This provider, unlike every other field, is handed to the fragment itself rather than its
     * get() result. Injection therefore builds nothing from this binding, and the fragment decides
     * when, and how often, to ask for a helper.
     */
    private final Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper;
    private final Provider<FrequencyStateDao> frequencyStateDao;
    private final Provider<NewGalleryBlockedUserController> galleryBlockedUserController;
    private final Provider<GalleryTutorialOverlayController> galleryTutorialOverlayController;
    private final Provider<GalleryLottieAnimationPresenter> galleryLottieAnimationPresenter;
    private final Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener;
    /**
     * lastActionViewModel and, further down, sharingActionsViewModel are resolved straight from
     * their own providers at injection time, not through viewModelFactory. Whether they share
     * anything with the fragment's lifecycle depends on how those bindings are made.
     */
    private final Provider<LastActionViewModel> lastActionViewModel;
    private final Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver;
    private final Provider<ContentViewedPositionController> contentViewedPositionController;
    private final Provider<IntroViewController> introViewController;
    private final Provider<IntroManager> introManager;
    private final Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepository;
    /**
     * The criterion dependencies (this one, showSmilesByDefaultCriterion,
     * interstitialActionCriterion and renameSubscribeToFollowCriterion) arrive as objects. The
     * unread-subscription criterion is the exception: it arrives as an already evaluated boolean.
     */
    private final Provider<VerticalFeedCriterion> verticalFeedCriterion;
    private final Provider<GalleryBottomPanelPresenter> galleryBottomPanelPresenter;
    private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion;
    private final Provider<GalleryErrorController> galleryErrorController;
    private final Provider<GalleryUIStateProvider> galleryUIStateProvider;
    private final Provider<SharingActionsViewModel> sharingActionsViewModel;
    private final Provider<ContentSharePopupViewController> contentSharePopupViewController;
    private final Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewController;
    private final Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenter;
    private final Provider<TopSlidePanelPresenter> topSlidePanelPresenter;
    private final Provider<CommentsFragmentController> commentsFragmentController;
    private final Provider<GalleryItemDecorator> galleryItemDecorator;
    private final Provider<GalleryRecyclerViewHapticManager> galleryRecyclerViewHapticManager;
    private final Provider<GalleryPaginationManager> galleryPaginationManager;
    /**
     * Same type as menuDoubleBackPressedController. This one is written by
     * NewGalleryFragment_MembersInjector.injectMDoubleBackPressedController near the end of the
     * gallery group, after the menu controller has already been set.
     */
    private final Provider<DoubleBackPressedController> galleryDoubleBackPressedController;
    private final Provider<PrefetchConfig> prefetchConfig;
    private final Provider<InterstitialActionCriterion> interstitialActionCriterion;
    private final Provider<GalleryVisibleItemsRangeProvider> galleryVisibleItemsRangeProvider;
    private final Provider<InterstitialInActionAdController> interstitialInActionAdController;
    /**
     * Shares its type with menuBanPopupController. This one goes to
     * NewGalleryFragment_MembersInjector.injectMBanPopupController and the other to
     * NewMenuGalleryFragment_MembersInjector.injectMBanPopupController. Only the parameter
     * position separates them, so a swapped argument is not caught at compile time.
     */
    private final Provider<BanPopupController> galleryBanPopupController;
    /**
     * As with contentFilter, the type argument GalleryAdapterItem belongs to the binding key, so a
     * NativeAdsPlacer bound for a different item type does not satisfy this field.
     */
    private final Provider<NativeAdsPlacer<GalleryAdapterItem>> galleryAdapterItemNativeAdsPlacer;
    private final Provider<TryCommentsController> tryCommentsController;
    /**
     * The name differs from the declared type GalleryViewEvents; go by the type when looking for
     * the binding. The value reaches the fragment through injectMFeedTelvoLorController.
     */
    private final Provider<GalleryViewEvents> feedTelvoLorController;
    /**
     * Typed GalleryFeatureFlags although its name speaks of a criterion; it is handed on through
     * injectMFeedFeaturedCriterion.
     */
    private final Provider<GalleryFeatureFlags> feedFeaturedCriterion;
    /**
     * There are two content-mapping dependencies with different declared types. The plain
     * ContentMappingProvider goes to injectMGalleryContentMappingProvider, and the wrapper type
     * below goes to injectMBannerContentMappingProvider.
     */
    private final Provider<ContentMappingProvider> galleryContentMappingProvider;
    private final Provider<ContentMappingProviderWrapper> bannerContentMappingProvider;
    /**
     * positionItemViewController and hardcodeFeedController are the last gallery-level
     * dependencies. Their setters, injectPositionItemViewController and
     * injectHardcodeFeedController, drop the M prefix that most setters use.
     */
    private final Provider<PositionItemViewController> positionItemViewController;
    private final Provider<HardcodeFeedController> hardcodeFeedController;
    /**
     * counterManagerDelegate and menuBanPopupController feed
     * NewMenuGalleryFragment_MembersInjector. Every field after them feeds a setter declared in
     * this class.
     */
    private final Provider<NotificationCounterManagerDelegate> counterManagerDelegate;
    private final Provider<BanPopupController> menuBanPopupController;
    /**
     * A boxed Boolean that injectMUnreadSubscriptionCriterion receives as a primitive boolean, so
     * the value is auto-unboxed inside injectMembers. A binding that yields null makes injection
     * throw NullPointerException at that step. The Named qualifier for this value sits on that
     * setter, not on this field.
     */
    private final Provider<Boolean> unreadSubscriptionFlag;
    /**
     * The unread counter and the progress bar view controller below are declared as interfaces.
     * The concrete classes are chosen by the bindings, and this class only forwards whatever get()
     * returns.
     */
    private final Provider<IUnreadContentCounterViewController> unreadCounterViewController;
    private final Provider<IUnreadProgressBarViewController> unreadProgressBarViewController;
    private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion;
    /**
     * This is the last field, and its value is also the last one set by injectMembers, so every
     * other member has been written by the time this one is.
     */
    private final Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarController;

    /**
     * Stores each provider unchanged. Several parameters share a type (two
     * DoubleBackPressedController, two BanPopupController), so callers must keep the exact order,
     * because a misplaced argument of the same type still compiles. No null check is made here, so
     * a null provider only shows up as a NullPointerException when injectMembers calls get() on
     * it.
     */
    public NewSubscriptionsFragment_MembersInjector(Provider<ToolbarController> toolbarController,
                                                    Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
                                                    Provider<NavigationControllerProxy> navigationControllerProxy,
                                                    Provider<PopupQueuePresenter> popupQueuePresenter,
                                                    Provider<Integer> toolbarLayout,
                                                    Provider<FragmentAppearedProvider> fragmentAppearedProvider,
                                                    Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
                                                    Provider<DoubleBackPressedController> menuDoubleBackPressedController,
                                                    Provider<GalleryContentData> contentData,
                                                    Provider<IUnreadsManager> unreadsManager,
                                                    Provider<AuthSessionManager> authSessionManager,
                                                    Provider<IContentIdsSendingManager> contentIdsSendingManager,
                                                    Provider<StoreViewController> storeViewController,
                                                    Provider<NewSinglePlayerHolder> singlePlayerHolder,
                                                    Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate,
                                                    Provider<ContentFilter<GarlaVel>> contentFilter,
                                                    Provider<GalleryContentProvider> contentProvider,
                                                    Provider<GalleryItemsProvider> itemsProvider,
                                                    Provider<GalleryItemsData> itemsData,
                                                    Provider<KeyboardController> keyboardController,
                                                    Provider<ShareController> shareController,
                                                    Provider<NewOverlayController> overlayController,
                                                    Provider<ViewModelProvider.Factory> viewModelFactory,
                                                    Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcher,
                                                    Provider<MenuCacheRepository> menuCacheRepository,
                                                    Provider<NewGallerySnackViewer> snackViewer,
                                                    Provider<RootNavigationController> rootNavigationController,
                                                    Provider<PagerLimiter> pagerLimiter,
                                                    Provider<ExtraElementItemsManagerInterface> extraElementItemsManager,
                                                    Provider<OnboardingAskReviewManager> onboardingAskReviewManager,
                                                    Provider<EvleLioShowManager> evleLioShowManager,
                                                    Provider<APShowManager> apShowManager,
                                                    Provider<GalleryStateOrmRepository> stateOrmRepository,
                                                    Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider,
                                                    Provider<NewFrozenController> frozenController,
                                                    Provider<NewGalleryViewItemEventListener> viewItemEventListener,
                                                    Provider<ContentRestoreChecker> contentRestoreChecker,
                                                    Provider<GalleryPageTransformer> pageTransformer,
                                                    Provider<NewPagerScrollNotifier> pagerScrollNotifier,
                                                    Provider<PageTransformNotifier> pageTransformNotifier,
                                                    Provider<TopFragmentsController> topFragmentsController,
                                                    Provider<GalleryItemStateController> galleryItemStateController,
                                                    Provider<PagerComponentsHolder> pagerComponentsHolder,
                                                    Provider<CommentsEventsManager> commentsEventsManager,
                                                    Provider<BannerAdProvider> bannerAdProvider,
                                                    Provider<NewTutorialsHelper> tutorialsHelper,
                                                    Provider<InAppInviteNotificationsController> inAppInviteNotificationsController,
                                                    Provider<GalleryUXStateController> galleryUXStateController,
                                                    Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper,
                                                    Provider<FrequencyStateDao> frequencyStateDao,
                                                    Provider<NewGalleryBlockedUserController> galleryBlockedUserController,
                                                    Provider<GalleryTutorialOverlayController> galleryTutorialOverlayController,
                                                    Provider<GalleryLottieAnimationPresenter> galleryLottieAnimationPresenter,
                                                    Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener,
                                                    Provider<LastActionViewModel> lastActionViewModel,
                                                    Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
                                                    Provider<ContentViewedPositionController> contentViewedPositionController,
                                                    Provider<IntroViewController> introViewController,
                                                    Provider<IntroManager> introManager,
                                                    Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepository,
                                                    Provider<VerticalFeedCriterion> verticalFeedCriterion,
                                                    Provider<GalleryBottomPanelPresenter> galleryBottomPanelPresenter,
                                                    Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion,
                                                    Provider<GalleryErrorController> galleryErrorController,
                                                    Provider<GalleryUIStateProvider> galleryUIStateProvider,
                                                    Provider<SharingActionsViewModel> sharingActionsViewModel,
                                                    Provider<ContentSharePopupViewController> contentSharePopupViewController,
                                                    Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewController,
                                                    Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenter,
                                                    Provider<TopSlidePanelPresenter> topSlidePanelPresenter,
                                                    Provider<CommentsFragmentController> commentsFragmentController,
                                                    Provider<GalleryItemDecorator> galleryItemDecorator,
                                                    Provider<GalleryRecyclerViewHapticManager> galleryRecyclerViewHapticManager,
                                                    Provider<GalleryPaginationManager> galleryPaginationManager,
                                                    Provider<DoubleBackPressedController> galleryDoubleBackPressedController,
                                                    Provider<PrefetchConfig> prefetchConfig,
                                                    Provider<InterstitialActionCriterion> interstitialActionCriterion,
                                                    Provider<GalleryVisibleItemsRangeProvider> galleryVisibleItemsRangeProvider,
                                                    Provider<InterstitialInActionAdController> interstitialInActionAdController,
                                                    Provider<BanPopupController> galleryBanPopupController,
                                                    Provider<NativeAdsPlacer<GalleryAdapterItem>> galleryAdapterItemNativeAdsPlacer,
                                                    Provider<TryCommentsController> tryCommentsController,
                                                    Provider<GalleryViewEvents> feedTelvoLorController,
                                                    Provider<GalleryFeatureFlags> feedFeaturedCriterion,
                                                    Provider<ContentMappingProvider> galleryContentMappingProvider,
                                                    Provider<ContentMappingProviderWrapper> bannerContentMappingProvider,
                                                    Provider<PositionItemViewController> positionItemViewController,
                                                    Provider<HardcodeFeedController> hardcodeFeedController,
                                                    Provider<NotificationCounterManagerDelegate> counterManagerDelegate,
                                                    Provider<BanPopupController> menuBanPopupController,
                                                    Provider<Boolean> unreadSubscriptionFlag,
                                                    Provider<IUnreadContentCounterViewController> unreadCounterViewController,
                                                    Provider<IUnreadProgressBarViewController> unreadProgressBarViewController,
                                                    Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion,
                                                    Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarController) {
        // Only references are kept; no get() is called, so building the injector creates none of
        // the fragment's dependencies and cannot fail because of a binding.
        this.toolbarController = toolbarController;
        this.fragmentViewStatesHolder = fragmentViewStatesHolder;
        this.navigationControllerProxy = navigationControllerProxy;
        this.popupQueuePresenter = popupQueuePresenter;
        this.toolbarLayout = toolbarLayout;
        this.fragmentAppearedProvider = fragmentAppearedProvider;
        this.menuBadgeToolbarController = menuBadgeToolbarController;
        this.menuDoubleBackPressedController = menuDoubleBackPressedController;
        this.contentData = contentData;
        this.unreadsManager = unreadsManager;
        this.authSessionManager = authSessionManager;
        this.contentIdsSendingManager = contentIdsSendingManager;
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
        this.stateSaveIdProvider = stateSaveIdProvider;
        this.frozenController = frozenController;
        this.viewItemEventListener = viewItemEventListener;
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
        this.galleryBlockedUserController = galleryBlockedUserController;
        this.galleryTutorialOverlayController = galleryTutorialOverlayController;
        this.galleryLottieAnimationPresenter = galleryLottieAnimationPresenter;
        this.extendedSlidingPanelListener = extendedSlidingPanelListener;
        this.lastActionViewModel = lastActionViewModel;
        this.captchaBroadcastReceiver = captchaBroadcastReceiver;
        this.contentViewedPositionController = contentViewedPositionController;
        this.introViewController = introViewController;
        this.introManager = introManager;
        this.appsFlyerConversionAttrsRepository = appsFlyerConversionAttrsRepository;
        this.verticalFeedCriterion = verticalFeedCriterion;
        this.galleryBottomPanelPresenter = galleryBottomPanelPresenter;
        this.showSmilesByDefaultCriterion = showSmilesByDefaultCriterion;
        this.galleryErrorController = galleryErrorController;
        this.galleryUIStateProvider = galleryUIStateProvider;
        this.sharingActionsViewModel = sharingActionsViewModel;
        this.contentSharePopupViewController = contentSharePopupViewController;
        this.nativeAdSharePopupViewController = nativeAdSharePopupViewController;
        this.commentsSlidePanelPresenter = commentsSlidePanelPresenter;
        this.topSlidePanelPresenter = topSlidePanelPresenter;
        this.commentsFragmentController = commentsFragmentController;
        this.galleryItemDecorator = galleryItemDecorator;
        this.galleryRecyclerViewHapticManager = galleryRecyclerViewHapticManager;
        this.galleryPaginationManager = galleryPaginationManager;
        // This second DoubleBackPressedController is assigned far from
        // menuDoubleBackPressedController; keep each assignment paired with its same-named
        // parameter, since the types alone would not flag a mix-up.
        this.galleryDoubleBackPressedController = galleryDoubleBackPressedController;
        this.prefetchConfig = prefetchConfig;
        this.interstitialActionCriterion = interstitialActionCriterion;
        this.galleryVisibleItemsRangeProvider = galleryVisibleItemsRangeProvider;
        this.interstitialInActionAdController = interstitialInActionAdController;
        this.galleryBanPopupController = galleryBanPopupController;
        this.galleryAdapterItemNativeAdsPlacer = galleryAdapterItemNativeAdsPlacer;
        this.tryCommentsController = tryCommentsController;
        this.feedTelvoLorController = feedTelvoLorController;
        this.feedFeaturedCriterion = feedFeaturedCriterion;
        this.galleryContentMappingProvider = galleryContentMappingProvider;
        this.bannerContentMappingProvider = bannerContentMappingProvider;
        this.positionItemViewController = positionItemViewController;
        this.hardcodeFeedController = hardcodeFeedController;
        this.counterManagerDelegate = counterManagerDelegate;
        // Second BanPopupController, kept distinct from galleryBanPopupController only by its
        // parameter name and position.
        this.menuBanPopupController = menuBanPopupController;
        this.unreadSubscriptionFlag = unreadSubscriptionFlag;
        this.unreadCounterViewController = unreadCounterViewController;
        this.unreadProgressBarViewController = unreadProgressBarViewController;
        this.renameSubscribeToFollowCriterion = renameSubscribeToFollowCriterion;
        // After this assignment every field refers to the argument of the same name, and still
        // none of them has been resolved.
        this.featuredCollectiveTabsToolbarController = featuredCollectiveTabsToolbarController;
    }

    /**
     * Static factory that repeats the constructor's parameter list, including both pairs of
     * same-typed parameters, so the same positional rule applies to callers of this method.
     */
    public static MembersInjector<NewSubscriptionsFragment> create(
            Provider<ToolbarController> toolbarController, Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
            Provider<NavigationControllerProxy> navigationControllerProxy, Provider<PopupQueuePresenter> popupQueuePresenter, Provider<Integer> toolbarLayout,
            Provider<FragmentAppearedProvider> fragmentAppearedProvider, Provider<MenuBadgeToolbarController> menuBadgeToolbarController,
            Provider<DoubleBackPressedController> menuDoubleBackPressedController, Provider<GalleryContentData> contentData,
            Provider<IUnreadsManager> unreadsManager, Provider<AuthSessionManager> authSessionManager, Provider<IContentIdsSendingManager> contentIdsSendingManager,
            Provider<StoreViewController> storeViewController, Provider<NewSinglePlayerHolder> singlePlayerHolder,
            Provider<NewGalleryAdapterItemsDelegate> galleryAdapterItemsDelegate, Provider<ContentFilter<GarlaVel>> contentFilter,
            Provider<GalleryContentProvider> contentProvider, Provider<GalleryItemsProvider> itemsProvider, Provider<GalleryItemsData> itemsData,
            Provider<KeyboardController> keyboardController, Provider<ShareController> shareController, Provider<NewOverlayController> overlayController,
            Provider<ViewModelProvider.Factory> viewModelFactory, Provider<NewGalleryContentLoadDispatcher> contentLoadDispatcher,
            Provider<MenuCacheRepository> menuCacheRepository, Provider<NewGallerySnackViewer> snackViewer,
            Provider<RootNavigationController> rootNavigationController, Provider<PagerLimiter> pagerLimiter,
            Provider<ExtraElementItemsManagerInterface> extraElementItemsManager, Provider<OnboardingAskReviewManager> onboardingAskReviewManager,
            Provider<EvleLioShowManager> evleLioShowManager, Provider<APShowManager> apShowManager,
            Provider<GalleryStateOrmRepository> stateOrmRepository, Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider,
            Provider<NewFrozenController> frozenController, Provider<NewGalleryViewItemEventListener> viewItemEventListener,
            Provider<ContentRestoreChecker> contentRestoreChecker, Provider<GalleryPageTransformer> pageTransformer,
            Provider<NewPagerScrollNotifier> pagerScrollNotifier, Provider<PageTransformNotifier> pageTransformNotifier,
            Provider<TopFragmentsController> topFragmentsController, Provider<GalleryItemStateController> galleryItemStateController,
            Provider<PagerComponentsHolder> pagerComponentsHolder, Provider<CommentsEventsManager> commentsEventsManager,
            Provider<BannerAdProvider> bannerAdProvider, Provider<NewTutorialsHelper> tutorialsHelper,
            Provider<InAppInviteNotificationsController> inAppInviteNotificationsController, Provider<GalleryUXStateController> galleryUXStateController,
            Provider<NewGalleryUXStateSlidingPanelHelper> galleryUXStateSlidingPanelHelper, Provider<FrequencyStateDao> frequencyStateDao,
            Provider<NewGalleryBlockedUserController> galleryBlockedUserController, Provider<GalleryTutorialOverlayController> galleryTutorialOverlayController,
            Provider<GalleryLottieAnimationPresenter> galleryLottieAnimationPresenter, Provider<NewExtendedSlidingPanelListener> extendedSlidingPanelListener,
            Provider<LastActionViewModel> lastActionViewModel, Provider<CaptchaBroadcastReceiver> captchaBroadcastReceiver,
            Provider<ContentViewedPositionController> contentViewedPositionController, Provider<IntroViewController> introViewController,
            Provider<IntroManager> introManager, Provider<AppsFlyerConversionAttrsRepository> appsFlyerConversionAttrsRepository,
            Provider<VerticalFeedCriterion> verticalFeedCriterion, Provider<GalleryBottomPanelPresenter> galleryBottomPanelPresenter,
            Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterion, Provider<GalleryErrorController> galleryErrorController,
            Provider<GalleryUIStateProvider> galleryUIStateProvider, Provider<SharingActionsViewModel> sharingActionsViewModel,
            Provider<ContentSharePopupViewController> contentSharePopupViewController, Provider<NativeAdSharePopupViewController> nativeAdSharePopupViewController,
            Provider<CommentsSlidePanelPresenter> commentsSlidePanelPresenter, Provider<TopSlidePanelPresenter> topSlidePanelPresenter,
            Provider<CommentsFragmentController> commentsFragmentController, Provider<GalleryItemDecorator> galleryItemDecorator,
            Provider<GalleryRecyclerViewHapticManager> galleryRecyclerViewHapticManager, Provider<GalleryPaginationManager> galleryPaginationManager,
            Provider<DoubleBackPressedController> galleryDoubleBackPressedController, Provider<PrefetchConfig> prefetchConfig,
            Provider<InterstitialActionCriterion> interstitialActionCriterion, Provider<GalleryVisibleItemsRangeProvider> galleryVisibleItemsRangeProvider,
            Provider<InterstitialInActionAdController> interstitialInActionAdController, Provider<BanPopupController> galleryBanPopupController,
            Provider<NativeAdsPlacer<GalleryAdapterItem>> galleryAdapterItemNativeAdsPlacer, Provider<TryCommentsController> tryCommentsController,
            Provider<GalleryViewEvents> feedTelvoLorController, Provider<GalleryFeatureFlags> feedFeaturedCriterion,
            Provider<ContentMappingProvider> galleryContentMappingProvider, Provider<ContentMappingProviderWrapper> bannerContentMappingProvider,
            Provider<PositionItemViewController> positionItemViewController, Provider<HardcodeFeedController> hardcodeFeedController,
            Provider<NotificationCounterManagerDelegate> counterManagerDelegate, Provider<BanPopupController> menuBanPopupController,
            Provider<Boolean> unreadSubscriptionFlag, Provider<IUnreadContentCounterViewController> unreadCounterViewController,
            Provider<IUnreadProgressBarViewController> unreadProgressBarViewController, Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterion,
            Provider<IFeaturedCollectiveTabsToolbarController> featuredCollectiveTabsToolbarController) {
        // Passes every argument straight to the constructor in the same order. Each call builds a
        // new injector and nothing is cached, so two calls with the same providers yield two
        // independent injectors over the same bindings.
        return new NewSubscriptionsFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, navigationControllerProxy, popupQueuePresenter, toolbarLayout, fragmentAppearedProvider,
                menuBadgeToolbarController, menuDoubleBackPressedController, contentData, unreadsManager, authSessionManager, contentIdsSendingManager, storeViewController,
                singlePlayerHolder, galleryAdapterItemsDelegate, contentFilter, contentProvider, itemsProvider, itemsData, keyboardController, shareController, overlayController,
                viewModelFactory, contentLoadDispatcher, menuCacheRepository, snackViewer, rootNavigationController, pagerLimiter, extraElementItemsManager, onboardingAskReviewManager,
                evleLioShowManager, apShowManager, stateOrmRepository, stateSaveIdProvider, frozenController, viewItemEventListener, contentRestoreChecker, pageTransformer,
                pagerScrollNotifier, pageTransformNotifier, topFragmentsController, galleryItemStateController, pagerComponentsHolder, commentsEventsManager, bannerAdProvider, tutorialsHelper,
                inAppInviteNotificationsController, galleryUXStateController, galleryUXStateSlidingPanelHelper, frequencyStateDao, galleryBlockedUserController, galleryTutorialOverlayController,
                galleryLottieAnimationPresenter, extendedSlidingPanelListener, lastActionViewModel, captchaBroadcastReceiver, contentViewedPositionController, introViewController,
                introManager, appsFlyerConversionAttrsRepository, verticalFeedCriterion, galleryBottomPanelPresenter, showSmilesByDefaultCriterion, galleryErrorController, galleryUIStateProvider,
                sharingActionsViewModel, contentSharePopupViewController, nativeAdSharePopupViewController, commentsSlidePanelPresenter, topSlidePanelPresenter, commentsFragmentController,
                galleryItemDecorator, galleryRecyclerViewHapticManager, galleryPaginationManager, galleryDoubleBackPressedController, prefetchConfig, interstitialActionCriterion,
                galleryVisibleItemsRangeProvider, interstitialInActionAdController, galleryBanPopupController, galleryAdapterItemNativeAdsPlacer, tryCommentsController,
                feedTelvoLorController, feedFeaturedCriterion, galleryContentMappingProvider, bannerContentMappingProvider, positionItemViewController, hardcodeFeedController,
                counterManagerDelegate, menuBanPopupController, unreadSubscriptionFlag, unreadCounterViewController, unreadProgressBarViewController,
                renameSubscribeToFollowCriterion, featuredCollectiveTabsToolbarController);
    }

    /**
     * Fills a fragment that already exists; it does not construct one. Calling it again on the
     * same instance calls get() on every resolved provider once more and overwrites each member
     * with the new results. Members are only written here, never read.
     */
    @Override
    public void injectMembers(NewSubscriptionsFragment instance) {
        // Toolbar-level members come first. Each get() runs just before its setter, so
        // dependencies are created in exactly this order. If one get() throws, the members set
        // above it stay set and those below it are left unchanged.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
        // The MenuFragment_MembersInjector group follows. These static setters take this fragment
        // as their argument, so NewSubscriptionsFragment must be assignable to the parameter type
        // of each outside injector called in this method.
        MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
        MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenter.get());
        // The Integer is forwarded as returned; no layout value is validated or defaulted at this
        // step.
        MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayout.get());
        MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
        MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarController.get());
        // The menu's double-back controller. Its gallery counterpart is set by the setter of the
        // same name in the gallery group, which runs after this call.
        MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, menuDoubleBackPressedController.get());
        // Start of the NewGalleryFragment_MembersInjector group. It follows the field declarations
        // from contentData to hardcodeFeedController line for line, so comparing the two lists
        // makes an out-of-order line easy to spot.
        NewGalleryFragment_MembersInjector.injectMContentData(instance, contentData.get());
        NewGalleryFragment_MembersInjector.injectMUnreadCountersManager(instance, unreadsManager.get());
        NewGalleryFragment_MembersInjector.injectMAuthSessionManager(instance, authSessionManager.get());
        NewGalleryFragment_MembersInjector.injectMContentIdsManager(instance, contentIdsSendingManager.get());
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
        // The fragment receives the factory object itself; no view model is created by this step.
        NewGalleryFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory.get());
        NewGalleryFragment_MembersInjector.injectMGalleryContentLoadDispatcher(instance, contentLoadDispatcher.get());
        NewGalleryFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepository.get());
        NewGalleryFragment_MembersInjector.injectMGallerySnackViewer(instance, snackViewer.get());
        NewGalleryFragment_MembersInjector.injectMRootNavigationController(instance, rootNavigationController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryPagerLimiter(instance, pagerLimiter.get());
        NewGalleryFragment_MembersInjector.injectMExtraElementItemsGalleryManager(instance, extraElementItemsManager.get());
        NewGalleryFragment_MembersInjector.injectMOnboardingAskReviewManager(instance, onboardingAskReviewManager.get());
        NewGalleryFragment_MembersInjector.injectMEvleLioShowManager(instance, evleLioShowManager.get());
        NewGalleryFragment_MembersInjector.injectMAPShowManager(instance, apShowManager.get());
        NewGalleryFragment_MembersInjector.injectMStateOrmRepository(instance, stateOrmRepository.get());
        NewGalleryFragment_MembersInjector.injectMGalleryStateSaveIdProvider(instance, stateSaveIdProvider.get());
        NewGalleryFragment_MembersInjector.injectMFrozenController(instance, frozenController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryViewItemEventListener(instance, viewItemEventListener.get());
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
        // No get() here: the Provider object is passed, so no helper is built during injection.
        // Later get() calls made by the fragment may return the same helper or new ones, depending
        // on the binding's scope. This is the only step in the method that hands over a provider
        // instead of a value.
        NewGalleryFragment_MembersInjector.injectMGalleryUXStateSlidingPanelHelperProvider(instance, galleryUXStateSlidingPanelHelper);
        NewGalleryFragment_MembersInjector.injectMFrequencyStateDao(instance, frequencyStateDao.get());
        NewGalleryFragment_MembersInjector.injectMGalleryBlockedUserController(instance, galleryBlockedUserController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryTutorialOverlayController(instance, galleryTutorialOverlayController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryLottieAnimationPresenter(instance, galleryLottieAnimationPresenter.get());
        NewGalleryFragment_MembersInjector.injectMExtendedSlidingPanelListener(instance, extendedSlidingPanelListener.get());
        NewGalleryFragment_MembersInjector.injectMLastActionViewModel(instance, lastActionViewModel.get());
        // The receiver object is only stored in the fragment here; this class calls no
        // registration method on it.
        NewGalleryFragment_MembersInjector.injectMCaptchaBroadcastReceiver(instance, captchaBroadcastReceiver.get());
        NewGalleryFragment_MembersInjector.injectMContentViewedPositionController(instance, contentViewedPositionController.get());
        NewGalleryFragment_MembersInjector.injectMIntroViewController(instance, introViewController.get());
        NewGalleryFragment_MembersInjector.injectMIntroManager(instance, introManager.get());
        NewGalleryFragment_MembersInjector.injectAppsFlyerConversionAttrsRepository(instance, appsFlyerConversionAttrsRepository.get());
        NewGalleryFragment_MembersInjector.injectMVerticalFeedCriterion(instance, verticalFeedCriterion.get());
        NewGalleryFragment_MembersInjector.injectMGalleryBottomPanelPresenter(instance, galleryBottomPanelPresenter.get());
        NewGalleryFragment_MembersInjector.injectMShowSmilesByDefaultCriterion(instance, showSmilesByDefaultCriterion.get());
        NewGalleryFragment_MembersInjector.injectMGalleryErrorController(instance, galleryErrorController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryUIStateProvider(instance, galleryUIStateProvider.get());
        NewGalleryFragment_MembersInjector.injectMSharingActionsViewModel(instance, sharingActionsViewModel.get());
        NewGalleryFragment_MembersInjector.injectMContentSharePopupViewController(instance, contentSharePopupViewController.get());
        NewGalleryFragment_MembersInjector.injectMNativeAdSharePopupViewController(instance, nativeAdSharePopupViewController.get());
        NewGalleryFragment_MembersInjector.injectMCommentsSlidePanelPresenter(instance, commentsSlidePanelPresenter.get());
        NewGalleryFragment_MembersInjector.injectMTopSlidePanelPresenter(instance, topSlidePanelPresenter.get());
        NewGalleryFragment_MembersInjector.injectMCommentsFragmentController(instance, commentsFragmentController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryItemDecorator(instance, galleryItemDecorator.get());
        NewGalleryFragment_MembersInjector.injectMGalleryRecyclerViewHapticManager(instance, galleryRecyclerViewHapticManager.get());
        NewGalleryFragment_MembersInjector.injectMGalleryPaginationManager(instance, galleryPaginationManager.get());
        // Shares its name with the menu setter called near the top, but belongs to
        // NewGalleryFragment_MembersInjector and receives the other DoubleBackPressedController.
        // If both setters write one member, this later call is the one that stays, so moving it
        // above the menu group would change which controller the fragment keeps.
        NewGalleryFragment_MembersInjector.injectMDoubleBackPressedController(instance, galleryDoubleBackPressedController.get());
        NewGalleryFragment_MembersInjector.injectMPrefetchConfig(instance, prefetchConfig.get());
        NewGalleryFragment_MembersInjector.injectMInterstitialActionCriterion(instance, interstitialActionCriterion.get());
        NewGalleryFragment_MembersInjector.injectMGalleryVisibleItemsRangeProvider(instance, galleryVisibleItemsRangeProvider.get());
        NewGalleryFragment_MembersInjector.injectMInterstitialInActionAdController(instance, interstitialInActionAdController.get());
        // Gallery ban popup controller. Its menu counterpart is set a few lines later by
        // NewMenuGalleryFragment_MembersInjector through a setter of the same name. If both
        // setters reach one member, the later call wins there as well.
        NewGalleryFragment_MembersInjector.injectMBanPopupController(instance, galleryBanPopupController.get());
        NewGalleryFragment_MembersInjector.injectMGalleryAdapterItemNativeAdsPlacer(instance, galleryAdapterItemNativeAdsPlacer.get());
        NewGalleryFragment_MembersInjector.injectMTryCommentsController(instance, tryCommentsController.get());
        NewGalleryFragment_MembersInjector.injectMFeedTelvoLorController(instance, feedTelvoLorController.get());
        NewGalleryFragment_MembersInjector.injectMFeedFeaturedCriterion(instance, feedFeaturedCriterion.get());
        NewGalleryFragment_MembersInjector.injectMGalleryContentMappingProvider(instance, galleryContentMappingProvider.get());
        NewGalleryFragment_MembersInjector.injectMBannerContentMappingProvider(instance, bannerContentMappingProvider.get());
        NewGalleryFragment_MembersInjector.injectPositionItemViewController(instance, positionItemViewController.get());
        // Last gallery-level setter; after it only the NewMenuGalleryFragment members and this
        // class's own members remain.
        NewGalleryFragment_MembersInjector.injectHardcodeFeedController(instance, hardcodeFeedController.get());
        // The NewMenuGalleryFragment_MembersInjector group has just two members and runs after
        // every gallery member has been set.
        NewMenuGalleryFragment_MembersInjector.injectMCounterManagerDelegate(instance, counterManagerDelegate.get());
        NewMenuGalleryFragment_MembersInjector.injectMBanPopupController(instance, menuBanPopupController.get());
        // The five setters declared in this class run last. The Boolean from get() is unboxed into
        // the setter's boolean parameter at this call, so a null result throws
        // NullPointerException here, after every outside setter has already run.
        injectMUnreadSubscriptionCriterion(instance, unreadSubscriptionFlag.get());
        // Both unread view controllers pass as interface types, so which implementation the
        // fragment holds is fixed entirely by their bindings.
        injectMUnreadCounterViewController(instance, unreadCounterViewController.get());
        injectMUnreadProgressBarViewController(instance, unreadProgressBarViewController.get());
        injectMRenameSubscribeToFollowCriterion(instance, renameSubscribeToFollowCriterion.get());
        // Final step. When injectMembers returns normally, every member listed above has been
        // written exactly once during this call.
        injectMFeaturedCollectiveTabsToolbarController(instance, featuredCollectiveTabsToolbarController.get());
    }

    /**
     * Carries the qualifier of the Boolean this setter receives. The qualifier value spells
     * Subscriptions in the plural while the field and method use the singular, so search for both
     * spellings when renaming.
     */
    @Named("unreadSubscriptionsCriterion")
    @InjectedFieldSignature("mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment.mUnreadSubscriptionCriterion")
    public static void injectMUnreadSubscriptionCriterion(NewSubscriptionsFragment instance, boolean mUnreadSubscriptionCriterion) {
        // A plain field write on the given fragment. The field must be reachable from this
        // package, so it cannot be private, and a null instance throws NullPointerException here.
        // Because the parameter is a primitive boolean, this method can never store null.
        instance.mUnreadSubscriptionCriterion = mUnreadSubscriptionCriterion;
    }

    /**
     * The signature string names the exact field this method writes. Being public and static, the
     * method can be called on its own, without an injector and without resolving any other
     * provider.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment.mUnreadCounterViewController")
    public static void injectMUnreadCounterViewController(NewSubscriptionsFragment instance,
                                                          IUnreadContentCounterViewController mUnreadCounterViewController) {
        // The reference is stored as passed, including null; no check or copy is made.
        instance.mUnreadCounterViewController = mUnreadCounterViewController;
    }

    /**
     * Like the counter setter above, this names its target field in the signature annotation and
     * can be used apart from injectMembers.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment.mUnreadProgressBarViewController")
    public static void injectMUnreadProgressBarViewController(NewSubscriptionsFragment instance,
                                                              IUnreadProgressBarViewController mUnreadProgressBarViewController) {
        // Any previous value of the field is overwritten, which is what happens on every repeated
        // injection of the same fragment.
        instance.mUnreadProgressBarViewController = mUnreadProgressBarViewController;
    }

    /**
     * Receives the criterion object itself, not an evaluated result, so the fragment can consult
     * it whenever it needs to, unlike the boolean written by injectMUnreadSubscriptionCriterion.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment.mRenameSubscribeToFollowCriterion")
    public static void injectMRenameSubscribeToFollowCriterion(NewSubscriptionsFragment instance,
                                                               RenameSubscribeToFollowCriterion mRenameSubscribeToFollowCriterion) {
        // Stored as passed, with no null check, like the other setters in this class.
        instance.mRenameSubscribeToFollowCriterion = mRenameSubscribeToFollowCriterion;
    }

    /**
     * The last setter; injectMembers calls it as its final step.
     */
    @InjectedFieldSignature("mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment.mFeaturedCollectiveTabsToolbarController")
    public static void injectMFeaturedCollectiveTabsToolbarController(NewSubscriptionsFragment instance,
                                                                      IFeaturedCollectiveTabsToolbarController mFeaturedCollectiveTabsToolbarController) {
        // After this write, every member that this class sets directly has received its value for
        // the current injection.
        instance.mFeaturedCollectiveTabsToolbarController = mFeaturedCollectiveTabsToolbarController;
    }
}
