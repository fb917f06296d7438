/*
 * Static setters that fill the dependency fields of NewGalleryFragment, one field per method, by
 * plain assignment with no null checks or side effects. Each setter writes a different field, so
 * the setters can run in any order, and calling one again simply replaces the stored reference.
 * Setter names, parameter types and field names mostly describe three different things:
 * setPlaybackState, for example, puts an ItemVisibilityController into loaderStateTracker. When
 * tracing a dependency, follow the field name written in the body rather than the setter name.
 * Only a few setters, such as setOverlayController and setPrefetchConfig, use the same name for
 * the setter and the field.
 */
package mobi.garlavel.gallery_new;

import androidx.lifecycle.f1_2;

import actions.ActionPlacement;
import gallery.ap.manager.AdapterPositionListener;
import ads.criteria.SafetyAdCriteria;
import nativeads.placer.AdsAdapterListener;
import app.bans.popup.BanPopupController;
import gallery.feed.BlockedUsersItemsUpdater;
import gallery.bottompanel.ContentPresenter;
import captcha.upload.VerificationReceiver;
import gallery.contentheader.ViewLifecycleListener;
import content.share.ContentSheetView;
import download.FeedHolder;
import app.gallery.exo.VideoTimeCodeCriterion;
import app.cache2.ExperimentFlags;
import app.feed.extras.ExtraElementsController;
import app.feed.criteria.VerticalFeedCriterion;
import app.feed.tracking.ViewedPositionTracker;
import filters.FilterRepository;
import app.gallery.checks.UnsmileGalleryCheck;
import app.gallery.checks.VerticalFeedExperiments;
import app.gallery2.AdVisibilityController;
import app.gallery2.HolderAttachment;
import app.gallery2.PagerAnimator;
import app.gallery.errors.GalleryErrorPresenter;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import app.gallery.events.GalleryFragmentFactory;
import app.gallery.events.GalleryLoaderBridge;
import app.gallery.events.GalleryPrefetcher;
import app.gallery.events.GallerySnackHelper;
import app.gallery.events.PanelExpandTracker;
import galleryitems.BadgeCounter;
import mobi.garlavel.privacy.ccpa.CcpaConsentWatcher;
import gallery3.GalleryController;
import gallery3.GalleryItemsDataHolder;
import galleryitems.ItemRenderer;
import gallery.state.GalleryStateRelay;
import gallery.state.GalleryTitleProvider;
import app.gallery.summary.CommentsFragmentController;
import app.gallery.summary.CommentsSlidingPanel;
import summary.SummaryAdController;
import summary.SummaryPage;
import mobi.garlavel.app.ads.AdLimitTrackingController;
import app.gallery.ui.HapticRecyclerHelper;
import app.gallery.ui.RecyclerFeature;
import app.telvolor.GalleryFeatureFlags;
import app.telvolor.GalleryViewEvents;
import mobi.garlavel.security.HardcodeFeedController;
import app.messenger.invites.InviteListener;
import app.content.MutableItemProviderRegistry;
import mobi.garlavel.KeyboardController;
import lastaction.LastActionViewModel;
import gallery.lottie.LottieOverlayPresenter;
import menu.MenuPresenter;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import navigation.commands.MainCoordinator;
import gallery.offerfeed.OfferFeedManager;
import app.onboarding.IntroVisibilityPolicy;
import app.onboarding.OverlayController;
import gallery.overlay.GalleryOverlayController;
import ui.pager.PageListener;
import gallery.content.GalleryPagerScrollNotifier;
import gallery.player.SinglePlayerHolder;
import app.gallery.api.PlayerFactory;
import app.gallery.poll.PollItemBinder;
import javax.inject.Provider;
import recommendations.RecommendationBinder;
import app.referrer.ReferrerStore;
import app.republish.ContentActionViewModel;
import comments.ScreenListenerBroadcaster;
import sharing.ShareSheetContract;
import sheet.state.SheetStateListener;
import shuffle.feed.ShuffleFeedController;
import gallery.state2.GalleryStateManager;
import string.sources.StringListSource;
import gallery.unreads.UnreadAction;
import upload.UploadQueue;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import app.brabevo.BrabeVoContract;
import viewtracking.ContentViewTracker;
import ui.visibility.ItemVisibilityController;

public final class NewGalleryFragmentInjector {

    /**
     * To find where this ItemVisibilityController is read, search for loaderStateTracker; nothing
     * in the setter name points to that field.
     */
    public static void setPlaybackState(NewGalleryFragment target, ItemVisibilityController itemVisibilityController) {
        target.loaderStateTracker = itemVisibilityController;
    }

    /**
     * Only the reference is stored; the criterion is not evaluated here, so whatever it decides is
     * decided later, when the fragment reads layoutFlags.
     */
    public static void setSmartFeedAdapter(NewGalleryFragment target, VerticalFeedCriterion verticalFeedCriterion) {
        target.layoutFlags = verticalFeedCriterion;
    }

    /**
     * The listener is typed to GalleryAdapterItem, so galleryScrollHandler must be declared with a
     * type that accepts AdsAdapterListener<GalleryAdapterItem>, or this would not compile.
     */
    public static void setAdapterItemsSource(NewGalleryFragment target, AdsAdapterListener<GalleryAdapterItem> adsAdapterListener) {
        target.galleryScrollHandler = adsAdapterListener;
    }

    /**
     * One of the few setters whose field, viewModelFactory, is named after what it holds; the
     * nested factory type is stored as given.
     */
    public static void setViewModelFactory(NewGalleryFragment target, f1_2.c_2 factory) {
        target.viewModelFactory = factory;
    }

    /**
     * A second call replaces the binder held in galleryItems; the old one gets no cleanup here.
     */
    public static void setRecommendationBinder(NewGalleryFragment target, RecommendationBinder recommendationBinder) {
        target.galleryItems = recommendationBinder;
    }

    /**
     * Only the field is set; the PageListener is not registered with any pager by this method.
     */
    public static void setCommentsController(NewGalleryFragment target, PageListener pageListener) {
        target.itemViewBinder = pageListener;
    }

    /**
     * The updater is stored under feedTracker; the setter's "banner" name has no link to either
     * the type or the field.
     */
    public static void setBannerController(NewGalleryFragment target, BlockedUsersItemsUpdater blockedUsersItemsUpdater) {
        target.feedTracker = blockedUsersItemsUpdater;
    }

    /**
     * A VideoTimeCodeCriterion lands in dialogController; the field name says nothing about what
     * it holds.
     */
    public static void setMessageLoader(NewGalleryFragment target, VideoTimeCodeCriterion videoTimeCodeCriterion) {
        target.dialogController = videoTimeCodeCriterion;
    }

    /**
     * The ContentPresenter is kept in toolbarController.
     */
    public static void setOverlayPresenter(NewGalleryFragment target, ContentPresenter contentPresenter) {
        target.toolbarController = contentPresenter;
    }

    public static void setPromoController(NewGalleryFragment target, ViewLifecycleListener viewLifecycleListener) {
        target.repostHeaderController = viewLifecycleListener;
    }

    /**
     * The prefetcher is stored in pageLoader, so anything reading pageLoader reads this
     * GalleryPrefetcher.
     */
    public static void setGalleryHolderFactory(NewGalleryFragment target, GalleryPrefetcher galleryPrefetcher) {
        target.pageLoader = galleryPrefetcher;
    }

    /**
     * Passing null leaves lifecycleWatcher null, since nothing is checked.
     */
    public static void setImageLoader(NewGalleryFragment target, StringListSource stringListSource) {
        target.lifecycleWatcher = stringListSource;
    }

    public static void setSwipeHelper(NewGalleryFragment target, GalleryErrorPresenter galleryErrorPresenter) {
        target.viewTracker = galleryErrorPresenter;
    }

    /**
     * The RecyclerFeature is kept in recyclerPreparer; the setter name suggests a video holder,
     * but the value is this feature object.
     */
    public static void setVideoPlayerHolder(NewGalleryFragment target, RecyclerFeature recyclerFeature) {
        target.recyclerPreparer = recyclerFeature;
    }

    public static void setRequestRouter(NewGalleryFragment target, HolderAttachment holderAttachment) {
        target.navigationBarController = holderAttachment;
    }

    /**
     * The Lottie overlay presenter is stored as reactionController.
     */
    public static void setLoadingIndicator(NewGalleryFragment target, LottieOverlayPresenter lottieOverlayPresenter) {
        target.reactionController = lottieOverlayPresenter;
    }

    public static void setMenuPresenter(NewGalleryFragment target, MenuPresenter menuPresenter) {
        target.positionTracker = menuPresenter;
    }

    /**
     * The tracker goes into paginationController; the setter name, the field name and the type all
     * differ.
     */
    public static void setContentViewTracker(NewGalleryFragment target, ContentViewTracker contentViewTracker) {
        target.paginationController = contentViewTracker;
    }

    public static void setPostHistoryStore(NewGalleryFragment target, HapticRecyclerHelper hapticRecyclerHelper) {
        target.viewAttacher = hapticRecyclerHelper;
    }

    /**
     * The snack helper is stored in backgroundController; the setter's "ads" name has no link to
     * it.
     */
    public static void setAdsManager(NewGalleryFragment target, GallerySnackHelper gallerySnackHelper) {
        target.backgroundController = gallerySnackHelper;
    }

    public static void setShareTracker(NewGalleryFragment target, GalleryTitleProvider galleryTitleProvider) {
        target.threadScheduler = galleryTitleProvider;
    }

    /**
     * One of the few setters whose name, parameter type and target field all agree.
     */
    public static void setOverlayController(NewGalleryFragment target, GalleryOverlayController galleryOverlayController) {
        target.overlayController = galleryOverlayController;
    }

    /**
     * The state relay is stored in loadStateTracker.
     */
    public static void setRewardManager(NewGalleryFragment target, GalleryStateRelay galleryStateRelay) {
        target.loadStateTracker = galleryStateRelay;
    }

    /**
     * The UX state controller goes into soundController, so look up soundController to find where
     * this GalleryUXStateController is used.
     */
    public static void setTagNavigator(NewGalleryFragment target, GalleryUXStateController galleryUxStateController) {
        target.soundController = galleryUxStateController;
    }

    /**
     * A Provider is stored rather than a SheetStateListener, so no listener is obtained here; one
     * is produced only when contentProvider.get() is called.
     */
    public static void setPagingPresenter(NewGalleryFragment target, Provider<SheetStateListener> provider) {
        target.contentProvider = provider;
    }

    /**
     * The loader bridge is stored in pageNavigator.
     */
    public static void setCommentsAdapter(NewGalleryFragment target, GalleryLoaderBridge galleryLoaderBridge) {
        target.pageNavigator = galleryLoaderBridge;
    }

    /**
     * The ad limit tracking controller is kept in scrollController; the setter name points to user
     * profiles instead.
     */
    public static void setUserProfileStarter(NewGalleryFragment target, AdLimitTrackingController adLimitTrackingController) {
        target.scrollController = adLimitTrackingController;
    }

    public static void setSearchDelegate(NewGalleryFragment target, InviteListener inviteListener) {
        target.uiLifecycleHelper = inviteListener;
    }

    /**
     * The ad safety criteria are stored as appStateChecker and are not evaluated at assignment
     * time.
     */
    public static void setFeedAnalyzer(NewGalleryFragment target, SafetyAdCriteria safetyAdCriteria) {
        target.appStateChecker = safetyAdCriteria;
    }

    /**
     * The intro visibility policy is kept in onboardingState.
     */
    public static void setPrefetchCache(NewGalleryFragment target, IntroVisibilityPolicy introVisibilityPolicy) {
        target.onboardingState = introVisibilityPolicy;
    }

    /**
     * The experiment flags go into viewTelemetry; no flag value is read here.
     */
    public static void setVisitTracker(NewGalleryFragment target, ExperimentFlags experimentFlags) {
        target.viewTelemetry = experimentFlags;
    }

    public static void setImageCache(NewGalleryFragment target, OverlayController overlayController) {
        target.tooltipController = overlayController;
    }

    /**
     * The ReferrerStore goes into shareHelper; the setter's "audio" name has no link to it.
     */
    public static void setAudioPlayer(NewGalleryFragment target, ReferrerStore referrerStore) {
        target.shareHelper = referrerStore;
    }

    /**
     * The consent watcher is stored as scrollTracker; the setter name suggests a reload limiter.
     */
    public static void setReloadLimiter(NewGalleryFragment target, CcpaConsentWatcher ccpaConsentWatcher) {
        target.scrollTracker = ccpaConsentWatcher;
    }

    public static void setHeaderPresenter(NewGalleryFragment target, GalleryFragmentFactory galleryFragmentFactory) {
        target.zoomController = galleryFragmentFactory;
    }

    /**
     * The items data holder goes into itemStateUpdater.
     */
    public static void setPaginationCounter(NewGalleryFragment target, GalleryItemsDataHolder galleryItemsDataHolder) {
        target.itemStateUpdater = galleryItemsDataHolder;
    }

    public static void setNotificationBadge(NewGalleryFragment target, HardcodeFeedController hardcodeFeedController) {
        target.featureToggle = hardcodeFeedController;
    }

    /**
     * The KeyboardController is kept in scrollRegistry.
     */
    public static void setFollowStatusUpdater(NewGalleryFragment target, KeyboardController keyboardController) {
        target.scrollRegistry = keyboardController;
    }

    public static void setRatingHandler(NewGalleryFragment target, VerticalFeedExperiments verticalFeedExperiments) {
        target.eventTracker = verticalFeedExperiments;
    }

    /**
     * The view model is stored in lastActionStore as passed.
     */
    public static void setShareFormatter(NewGalleryFragment target, LastActionViewModel lastActionViewModel) {
        target.lastActionStore = lastActionViewModel;
    }

    public static void setEventLogger(NewGalleryFragment target, AdapterPositionListener adapterPositionListener) {
        target.adViewRecycler = adapterPositionListener;
    }

    /**
     * The FeedHolder is kept in pendingFeedHolder.
     */
    public static void setCreatorBinder(NewGalleryFragment target, FeedHolder feedHolder) {
        target.pendingFeedHolder = feedHolder;
    }

    /**
     * The session manager is kept in authSession, one of the few fields named after its content.
     */
    public static void setAuthManager(NewGalleryFragment target, AuthSessionManager authSessionManager) {
        target.authSession = authSessionManager;
    }

    public static void setTrendingLoader(NewGalleryFragment target, ShareSheetContract shareSheetContract) {
        target.playbackController = shareSheetContract;
    }

    /**
     * The ban popup controller lands in videoController.
     */
    public static void setUserPreferences(NewGalleryFragment target, BanPopupController banPopupController) {
        target.videoController = banPopupController;
    }

    public static void setVisibilityTracker(NewGalleryFragment target, OfferFeedManager offerFeedManager) {
        target.errorReporter = offerFeedManager;
    }

    /**
     * The field matches the parameter, but the setter name, setCaptionEditor, does not.
     */
    public static void setCaptionEditor(NewGalleryFragment target, AdVisibilityController adVisibilityController) {
        target.adVisibilityController = adVisibilityController;
    }

    /**
     * GalleryBottomPanel has no import, so it comes from this same package; it is stored as
     * visibilityManager.
     */
    public static void setDeepLinkRouter(NewGalleryFragment target, GalleryBottomPanel galleryBottomPanel) {
        target.visibilityManager = galleryBottomPanel;
    }

    public static void setRecommendationRequester(NewGalleryFragment target, MutableItemProviderRegistry mutableItemProviderRegistry) {
        target.viewBinder = mutableItemProviderRegistry;
    }

    /**
     * The UploadQueue goes into pagerEventBus.
     */
    public static void setUploadQueue(NewGalleryFragment target, UploadQueue uploadQueue) {
        target.pagerEventBus = uploadQueue;
    }

    /**
     * Only the field is set; no receiver is registered with the system by this setter.
     */
    public static void setTouchGestureHandler(NewGalleryFragment target, VerificationReceiver verificationReceiver) {
        target.broadcastReceiver = verificationReceiver;
    }

    public static void setFeedRefresher(NewGalleryFragment target, PagerAnimator pagerAnimator) {
        target.transformer = pagerAnimator;
    }

    /**
     * The broadcaster is stored as panelController.
     */
    public static void setMenuDelegate(NewGalleryFragment target, ScreenListenerBroadcaster screenListenerBroadcaster) {
        target.panelController = screenListenerBroadcaster;
    }

    public static void setLikeButtonPresenter(NewGalleryFragment target, PlayerFactory playerFactory) {
        target.viewFactory = playerFactory;
    }

    /**
     * The comments fragment controller is kept in drawerController.
     */
    public static void setReactionSheet(NewGalleryFragment target, CommentsFragmentController commentsFragmentController) {
        target.drawerController = commentsFragmentController;
    }

    /**
     * The scroll notifier is stored in pagerListeners; this method adds no listener to it.
     */
    public static void setNavigationBridge(NewGalleryFragment target, GalleryPagerScrollNotifier galleryPagerScrollNotifier) {
        target.pagerListeners = galleryPagerScrollNotifier;
    }

    public static void setPlaybackController(NewGalleryFragment target, CommentsSlidingPanel commentsSlidingPanel) {
        target.primaryPanel = commentsSlidingPanel;
    }

    /**
     * The poll binder goes into adPageHandler.
     */
    public static void setPhotoZoomer(NewGalleryFragment target, PollItemBinder pollItemBinder) {
        target.adPageHandler = pollItemBinder;
    }

    /**
     * The GalleryController is kept in funnyRepository.
     */
    public static void setTimelineCursor(NewGalleryFragment target, GalleryController galleryController) {
        target.funnyRepository = galleryController;
    }

    /**
     * The field name matches the type; the config is stored as given, with no copy or check.
     */
    public static void setPrefetchConfig(NewGalleryFragment target, PrefetchConfig prefetchConfig) {
        target.prefetchConfig = prefetchConfig;
    }

    /**
     * Typed for GarlaVel items only, matching the single-item feed built by NewMonoGalleryFragment.
     */
    public static void setItemRenderer(NewGalleryFragment target, ItemRenderer<GarlaVel> itemRenderer) {
        target.contentFilter = itemRenderer;
    }

    /**
     * The MainCoordinator is stored in emptyStateController.
     */
    public static void setLiveUpdater(NewGalleryFragment target, MainCoordinator mainCoordinator) {
        target.emptyStateController = mainCoordinator;
    }

    public static void setScrollTracker(NewGalleryFragment target, BrabeVoContract brabeVoContract) {
        target.stateBundler = brabeVoContract;
    }

    /**
     * The ShareController is kept in activityResultHandler.
     */
    public static void setShareController(NewGalleryFragment target, ShareController shareController) {
        target.activityResultHandler = shareController;
    }

    public static void setBadgeCounter(NewGalleryFragment target, BadgeCounter badgeCounter) {
        target.funnyListener = badgeCounter;
    }

    /**
     * The content action view model goes into feedEvents.
     */
    public static void setCategoryPicker(NewGalleryFragment target, ContentActionViewModel contentActionViewModel) {
        target.feedEvents = contentActionViewModel;
    }

    /**
     * The FilterRepository is stored as feedValidator.
     */
    public static void setFilterRepository(NewGalleryFragment target, FilterRepository filterRepository) {
        target.feedValidator = filterRepository;
    }

    public static void setExperimentManager(NewGalleryFragment target, UnsmileGalleryCheck unsmileGalleryCheck) {
        target.ratingPolicy = unsmileGalleryCheck;
    }

    /**
     * The sheet view is kept in pageTracker; the setter name suggests a player wrapper.
     */
    public static void setPlayerWrapper(NewGalleryFragment target, ContentSheetView contentSheetView) {
        target.pageTracker = contentSheetView;
    }

    /**
     * The shuffle feed controller ends up in bannerController.
     */
    public static void setSoundController(NewGalleryFragment target, ShuffleFeedController shuffleFeedController) {
        target.bannerController = shuffleFeedController;
    }

    public static void setThumbnailCache(NewGalleryFragment target, ViewedPositionTracker viewedPositionTracker) {
        target.lifecycleTracker = viewedPositionTracker;
    }

    /**
     * The single player holder goes into navigationController.
     */
    public static void setDataSourceFactory(NewGalleryFragment target, SinglePlayerHolder singlePlayerHolder) {
        target.navigationController = singlePlayerHolder;
    }

    public static void setStickyHeader(NewGalleryFragment target, PanelExpandTracker panelExpandTracker) {
        target.funnyViewController = panelExpandTracker;
    }

    /**
     * The GalleryStateManager is stored as feedCache.
     */
    public static void setDeviceInfo(NewGalleryFragment target, GalleryStateManager galleryStateManager) {
        target.feedCache = galleryStateManager;
    }

    public static void setSessionTracker(NewGalleryFragment target, ExtraElementsController extraElementsController) {
        target.pageChangeAnalytics = extraElementsController;
    }

    /**
     * The summary ad controller lands in sliderStateController.
     */
    public static void setUserBlockStore(NewGalleryFragment target, SummaryAdController summaryAdController) {
        target.sliderStateController = summaryAdController;
    }

    public static void setPermissionChecker(NewGalleryFragment target, GalleryViewEvents galleryViewEvents) {
        target.feedAnalytics = galleryViewEvents;
    }

    /**
     * The SummaryPage is kept as secondaryPanel, and the CommentsSlidingPanel from
     * setPlaybackController is kept as primaryPanel.
     */
    public static void setGalleryStateStore(NewGalleryFragment target, SummaryPage summaryPage) {
        target.secondaryPanel = summaryPage;
    }

    public static void setRetryPolicy(NewGalleryFragment target, GalleryFeatureFlags galleryFeatureFlags) {
        target.contentTypeChecker = galleryFeatureFlags;
    }

    /**
     * The chat updates provider is stored in pagerStateTracker.
     */
    public static void setViewportTracker(NewGalleryFragment target, ChatUpdatesProvider chatUpdatesProvider) {
        target.pagerStateTracker = chatUpdatesProvider;
    }

    public static void setLayoutManagerFactory(NewGalleryFragment target, ActionPlacement actionPlacement) {
        target.feedRequester = actionPlacement;
    }

    /**
     * The last setter here; UnreadAction is stored in unreadProgressHolder.
     */
    public static void setPresenterHost(NewGalleryFragment target, UnreadAction unreadAction) {
        target.unreadProgressHolder = unreadAction;
    }

}
