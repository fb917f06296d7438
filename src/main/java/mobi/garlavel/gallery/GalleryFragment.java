/*
 * Drives an abstract full-screen feed pager. Feed pages arrive through requestFeed callbacks, are
 * filtered and stored in the FeedCache, become adapter items, and are shown by the pager
 * controller, with native ads inserted ahead of the current position. A top sliding panel holds
 * the summary and ad-report fragments and a bottom sliding panel holds comments. Pager scroll
 * notifications drive page selection, panel touch rules, banner visibility and bottom-bar smile,
 * comment and share state. On pause the current feed, items and position are saved to a
 * repository, and the next view creation reloads them. onViewCreated builds the components in a
 * fixed order, and onDestroyView tears them down before the bound views are released.
 */
package mobi.garlavel.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.ads.NativeAdLoadedListener;
import co.milavia.bricks.ads.NativeAdManagerBase;
import co.milavia.bricks.ads.NativeAdMeta;
import co.milavia.bricks.ads.NativeAdProvider;
import co.milavia.bricks.extras.utils.CollectionsUtils;
import app.gallery2.ScrollDirection;
import app.gallery2.VisibilityListener;
import app.util2.PermissionUtils;
import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.extras.view.AugmentedGestureListener;
import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.utils.bundle.BundleUtilsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.mopub.nativeads.CustomEventNative;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.R;
import mobi.garlavel.ads.BannerAdHost;
import mobi.garlavel.ads.NativeAdFactory;
import mobi.garlavel.ads.NativeAdLogger;
import mobi.garlavel.ads.WatchdogNativeAdManager;
import mobi.garlavel.ads.report.BannerAdReportController;
import mobi.garlavel.ads.report.NativeAdReportWatcher;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.Debug;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.comments.CommentContentProvider;
import mobi.garlavel.comments.CommentsEventsListener;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.comments.NewCommentsChangeListener;
import mobi.garlavel.comments.NewCommentsFragment;
import mobi.garlavel.common.viewmodel.AbuseAction;
import mobi.garlavel.common.viewmodel.GifUploadingAction;
import mobi.garlavel.common.viewmodel.LastAction;
import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.common.viewmodel.None;
import mobi.garlavel.common.viewmodel.SmileAction;
import mobi.garlavel.common.viewmodel.UnSmileAction;
import mobi.garlavel.common.viewmodel.VideoUploadingAction;
import mobi.garlavel.data.orm.ResourceResult;
import mobi.garlavel.dialog.AbuseBottomSheetDialog;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.gallery.ab.AnonSmilesCriterion;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterFakeSmileProvider;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterReportItem;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.analytics.ContentViewedTimeController;
import mobi.garlavel.gallery.blocked.GalleryBlockedUserController;
import mobi.garlavel.gallery.broadcastreceiver.CaptchaBroadcastReceiver;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.callbacks.AbuseContentCallbackGarlaVel;
import mobi.garlavel.gallery.callbacks.DeleteContentCallbackGarlaVel;
import mobi.garlavel.gallery.callbacks.DeleteRepostCallbackGarlaVel;
import mobi.garlavel.gallery.callbacks.FeedCallbackGarlaVel;
import mobi.garlavel.gallery.callbacks.PinCallbackGarlaVel;
import mobi.garlavel.gallery.callbacks.RepostCallbackGarlaVel;
import mobi.garlavel.gallery.callbacks.SmileCallback;
import mobi.garlavel.gallery.callbacks.UnpinCallbackGarlaVel;
import mobi.garlavel.gallery.content.ContentFilter;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.frozen.FrozenController;
import mobi.garlavel.gallery.intro.LongIntroCriterion;
import mobi.garlavel.gallery.items.ContentRestoreChecker;
import mobi.garlavel.gallery.items.DeleteDialogFragment;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.controllers.exo.presenter.single.SinglePlayerHolder;
import mobi.garlavel.gallery.items.controllers.nativead.GalleryAdsReplacer;
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewProvider;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager;
import mobi.garlavel.gallery.limiter.PagerLimiter;
import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder;
import mobi.garlavel.gallery.presentation.model.FeedCache;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.gallery.sideTapController.SideTapController;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;
import mobi.garlavel.gallery.slidingpanels.TopSlidingPanelFragmentsController;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.gallery.state.GalleryStateOrmRepository;
import mobi.garlavel.gallery.state.GalleryStateSaveIdProvider;
import mobi.garlavel.gallery.state.data.GalleryPositionLimits;
import mobi.garlavel.gallery.state.data.GalleryState;
import mobi.garlavel.gallery.state.data.PositionCache;
import mobi.garlavel.gallery.summary.MemeSummaryFragment;
import mobi.garlavel.gallery.tag.GalleryTagListener;
import mobi.garlavel.gallery.tutorials.base.GalleryTutorialOverlayController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.tutorials.swipe.presenter.NextElementSwipePresenter;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager;
import mobi.garlavel.gallery.ux.GalleryUXStateController;
import mobi.garlavel.gallery.ux.GalleryUXStateSlidingPanelHelper;
import mobi.garlavel.gallery_new.slidingpanels.HideSlideableViewWhenCollapsedKt;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.inapp.BoostController;
import mobi.garlavel.interstitial.InterstitialOnStartManager;
import mobi.garlavel.main.MenuFragment;
import mobi.garlavel.main.ad.NativeAdAnalytics;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.map.GarlaVelMapFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment;
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment;
import mobi.garlavel.orm.dao.FrequencyStateDao;
import mobi.garlavel.permission.PermissionActivity;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.profile.wizard.subscribe.topForSubscribe.TopForSubscribeCriterion;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.CommentsFeedImpl;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelList;
import mobi.garlavel.rest.content.Paging;
import mobi.garlavel.rest.content.RepublishedCounter;
import mobi.garlavel.rest.content.SmilesCounter;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.social.auth.AuthActivity;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.SharePopupViewController;
import mobi.garlavel.social.share.actions.ContentAction;
import mobi.garlavel.social.share.video.view.SaveContentViewModel;
import mobi.garlavel.studio.publish.PublishGifService;
import mobi.garlavel.studio.publish.PublishVideoService;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.SnackHelper;
import mobi.garlavel.view.UnbinderUtils;
import mobi.garlavel.view.progress.DelayedProgressBar;
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper;
import mobi.garlavel.view.sliding.ScrollableParentLayout;

import ru.terrakok.cicerone.result.ResultListener;

/**
 * Subclasses supply the feed through requestFeed and can change behaviour through hooks:
 * canDeleteOwnContent, unsmileAvailable, supportsTopForSubscribe, handleFeedFailureRestError,
 * onStateReadyToSave, the adapter-item callbacks and the tracking getters. The fragment also
 * serves as comment content provider, banner ad host and view-model container.
 */
public abstract class GalleryFragment extends MenuFragment implements CommentContentProvider, BannerAdHost,
        ViewModelContainer<GalleryViewModel> {

    /**
     * Argument and intent-extra keys exposed to callers; onCreate reads the restore flag by its
     * literal string, which equals ARG_RESTORE_FROM_CACHE.
     */
    public static final String ARGS_INITIAL_POSITION = "ARGS_INITIAL_POSITION";
    /**
     * Page size sent with every feed request: the initial load, the next page and the previous
     * page.
     */
    public static final int GALLERY_FEED_LIMIT = 30;

    public static final String INTENT_DATA_TRACKING_CATEGORY = "INTENT_DATA_TRACKING_CATEGORY";
    public static final String INTENT_DATA_TRACKING_VALUE = "INTENT_DATA_TRACKING_VALUE";

    public static final String ARG_RESTORE_FROM_CACHE = "ARG_RESTORE_FROM_CACHE";
    /**
     * Tag under which the comments child fragment is added, so setupComments can find and reuse it
     * after the view is recreated.
     */
    public static final String COMMENTS_FRAGMENT_TAG = "COMMENTS_FRAGMENT_TAG";

    /**
     * Listeners are created once per fragment instance and held in final fields, so the exact
     * objects registered during setup can be unregistered in onDestroyView.
     */
    private final OverlayController.OverlayListener overlayListener = new OverlayHandler();
    private final PagerScrollListener firstPagerScrollListener = new FirstPagerScrollListener();
    private final PagerScrollListener centralPagerScrollListener = new CentralPagerScrollListener();
    private final PageTransformListener pageTransformListener = new PageTransformAdapter();
    private final PagerScrollListener stateScrollListener = new StatePagerScrollListener();

    private final BottomSlidePanelListener bottomSlidePanelStateListener = new BottomSlidePanelListener();
    private final TopSlidePanelListener topSlidePanelStateListener = new TopSlidePanelListener();
    private final DataSetObserver feedDataSetObserver = new FeedDataObserver();
    private final View.OnClickListener buttonClickListener = new ButtonClickListener();
    private final NewCommentsListener newCommentsListener = new NewCommentsListener();
    private final ResultListener resultListener = new ResultHandler();
    private final GestureHandler gestureListener = new GestureHandler();
    private final NativeAdProviderAdapter nativeAdProviderAdapter = new NativeAdProviderAdapter();
    /**
     * A method reference creates a new object each time it is evaluated, so it is stored once to
     * let add and remove on the UX controller match the same instance.
     */
    private final GalleryUXStateController.OnGalleryStateChangedListener stateChangedListener = this::onGalleryStateChanged;
    private final CommentsListener commentsListener = new CommentsListener();
    private final Animator.AnimatorListener animatorEndListener = new AnimationEndListener();
    /**
     * Every alpha and fade animator started on the bottom panel, kept so cancelPanelAnimations can
     * stop them all before new ones start on the same views.
     */
    private final List<ViewPropertyAnimator> bottomPanelAnimators = new ArrayList<>();

    protected final VisibilityListener visibilityCallback = new OverlayVisibilityHandler();

    /**
     * Registered only between onResume and onPause, so keyboard changes adjust the banner only
     * while the screen is in front.
     */
    private final KeyboardController.IKeyboardListener keyboardListener = this::updateAdOnSetOverlay;

    /**
     * Injected collaborators; they are used from onCreate onward, so injection has to finish
     * before onCreate runs.
     */
    @Inject
    PageTransformNotifier pageTransformNotifier;
    @Inject
    TopSlidingPanelFragmentsController topPanelFragmentsController;
    @Inject
    NativeAdReportWatcher nativeAdReportWatcher;
    @Inject
    WatchdogNativeAdManager watchdogNativeAdManager;
    @Inject
    GalleryItemStateController galleryItemStateController;
    @Inject
    PagerComponentsHolder pagerComponentsHolder;
    @Inject
    CommentsEventsManager commentsEventsManager;
    @Inject
    BannerAdProvider bannerAdProvider;
    @Inject
    TutorialsHelper tutorialsHelper;
    @Inject
    protected AuthSessionManager authSessionManager;
    @Inject
    TilingGalleryController tilingGalleryController;
    @Inject
    InAppInviteNotificationsController inAppInviteController;
    @Inject
    GalleryUXStateController uxStateController;
    @Inject
    Provider<GalleryUXStateSlidingPanelHelper> uxStateSlidingPanelHelperProvider;
    @Inject
    FrequencyStateDao frequencyStateDao;
    @Inject
    GalleryBlockedUserController blockedUserController;
    @Inject
    SaveContentViewModel saveContentViewModel;
    @Inject
    SinglePlayerHolder singlePlayerHolder;
    @Inject
    BoostController boostController;
    @Inject
    GalleryAdapterItemsDelegate adapterItemsDelegate;
    @Inject
    GalleryTutorialOverlayController tutorialOverlayController;
    @Inject
    ContentFilter<GarlaVel> contentFilter;
    @Inject
    BannerAdReportController bannerAdReportController;
    @Inject
    InnerAnalytic innerAnalytic;
    @Inject
    GalleryLottieAnimatorHolder lottieAnimatorHolder;
    @Inject
    NativeAdAnalytics nativeAdAnalytics;
    @Inject
    SmileResourcesProvider smileResourcesProvider;
    @Inject
    GalleryContentProvider contentProvider;
    @Inject
    ExtendedSlidingPanelListener slidingPanelListener;
    @Inject
    SharingButtonController sharingButtonController;
    @Inject
    protected GalleryContentData contentData;
    @Inject
    GalleryVerticalSwipesCriterion verticalSwipesCriterion;
    @Inject
    GalleryItemsProvider itemsProvider;
    @Inject
    SnackHelper snackHelper;
    @Inject
    GalleryItemsData itemsData;
    @Inject
    protected AnonSmilesCriterion anonSmilesCriterion;
    @Inject
    KeyboardController keyboardController;
    @Inject
    UserSmiledManager userSmiledManager;
    @Inject
    ShareController shareController;
    @Inject
    ContentViewedTimeController viewedTimeController;
    @Inject
    ProfileUpdateHelper profileUpdateHelper;
    @Inject
    LastActionViewModel lastActionViewModel;
    @Inject
    GalleryScrollableChildViewHelper scrollableChildViewHelper;
    @Inject
    CaptchaBroadcastReceiver captchaBroadcastReceiver;
    @Inject
    protected OverlayController overlayController;
    @Inject
    ContentViewedPositionController viewedPositionController;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SideTapController sideTapController;
    @Inject
    GalleryContentLoadDispatcher contentLoadDispatcher;
    @Inject
    TapInsteadSwipeCriterion tapInsteadSwipeCriterion;
    @Inject
    SharePopupViewController sharePopupController;
    @Inject
    TopForSubscribeCriterion topForSubscribeCriterion;
    @Inject
    MenuCacheRepository menuCacheRepository;
    @Inject
    InterstitialOnStartManager interstitialOnStartManager;
    @Inject
    GallerySnackViewer snackViewer;
    @Inject
    IntroViewController introViewController;
    @Inject
    NativeAdFactory nativeAdFactory;
    @Inject
    IntroManager introManager;
    @Inject
    GalleryTagListener tagListener;
    @Inject
    LongIntroCriterion longIntroCriterion;
    @Inject
    public AdapterItemDelegate mAdapterItemsDelegate;
    @Inject
    RootNavigationController rootNavigationController;
    @Inject
    Prefs prefs;
    @Inject
    PagerLimiter pagerLimiter;
    @Inject
    protected IContentIdsSendingManager contentIdsSendingManager;
    @Inject
    protected IUnreadsManager unreadsManager;
    @Inject
    VerticalFeedCriterion verticalFeedCriterion;
    @Inject
    ExtraElementItemsManagerInterface extraElementItemsManager;
    @Inject
    RecommendedFeedCriterion recommendedFeedCriterion;
    @Inject
    NativeAdLogger nativeAdLogger;
    @Inject
    GarlaVelAppFeaturesHelper appFeaturesHelper;
    @Inject
    GalleryStateOrmRepository stateRepository;
    @Inject
    NextElementSwipePresenter nextElementSwipePresenter;
    @Inject
    GalleryStateSaveIdProvider stateSaveIdProvider;
    @Inject
    GalleryAdsReplacer adsReplacer;
    @Inject
    FrozenController frozenController;
    @Inject
    PrefetchConfig prefetchConfig;
    @Inject
    GalleryViewItemEventListener viewItemEventListener;
    @Inject
    TrackingValueProvider trackingValueProvider;
    @Inject
    ContentRestoreChecker contentRestoreChecker;
    @Inject
    GalleryPageTransformer pageTransformer;
    @Inject
    protected PagerScrollNotifier pagerScrollNotifier;
    /**
     * Views bound by ButterKnife in onCreateView and released in onDestroyView; they are only
     * valid while the view exists.
     */
    @BindView(com.americasbestpics.R.id.slidingLayout)
    protected SlidingUpPanelLayout mTopSlidingLayout;
    @BindView(com.americasbestpics.R.id.slidingLayoutUp)
    protected SlidingUpPanelLayout mBottomSlidingLayout;
    @BindView(com.americasbestpics.R.id.dim)
    protected View dim;
    @BindView(com.americasbestpics.R.id.bottomPanelLayout)
    protected ViewGroup mBottomPanelLayout;
    @BindView(com.americasbestpics.R.id.bottomPanel)
    protected View mBottomPanel;
    @BindView(com.americasbestpics.R.id.gallery_smile_btn)
    protected View smileBtn;
    @BindView(com.americasbestpics.R.id.gallery_smile_image)
    protected ImageView mSmileImage;
    @BindView(com.americasbestpics.R.id.gallery_smile_counter)
    protected TextView mSmileCounter;
    @BindView(com.americasbestpics.R.id.gallery_unsmile_btn)
    protected View mUnsmileBtn;
    @BindView(com.americasbestpics.R.id.gallery_unsmile_image)
    protected ImageView mUnsmileImage;
    @BindView(com.americasbestpics.R.id.gallery_comments_btn)
    protected View mCommentsBtn;
    @BindView(com.americasbestpics.R.id.gallery_comments_image)
    protected ImageView mCommentsImage;
    @BindView(com.americasbestpics.R.id.gallery_comments_counter)
    protected TextView mCommentsCounter;
    @BindView(com.americasbestpics.R.id.gallery_activity_btn)
    protected View mActivityBtn;
    @BindView(com.americasbestpics.R.id.gallery_activity_image)
    protected ImageView mActivityImage;
    @BindView(com.americasbestpics.R.id.commentsLayout)
    protected ScrollableParentLayout mCommentsLayout;
    @BindView(com.americasbestpics.R.id.overlay_animation)
    LottieAnimationView mOverlayAnimationView;
    @BindView(R.id.overlay_animation_subtitle)
    TextView mOverlayAnimationSubtitleText;
    @BindView(R.id.galleryLoader)
    protected DelayedProgressBar mGalleryLoader;
    @BindView(R.id.contentCoordinator)
    protected CoordinatorLayout mContentCoordinator;
    @BindView(com.americasbestpics.R.id.tvShareText)
    protected TextView mTextViewShareText;
    /**
     * The system long animation duration, in milliseconds, used for every bottom-panel alpha
     * animation.
     */
    @BindInt(android.R.integer.config_longAnimTime)
    protected int mLongAnimationTime;
    @BindView(com.americasbestpics.R.id.topPanelLayout)
    protected ScrollableParentLayout mTopPanelLayout;
    /**
     * Bound to the same system long animation time and used as the delay before the comment
     * keyboard opens in openComments(true).
     */
    @BindInt(android.R.integer.config_longAnimTime)
    protected int mCommentsKeyboardDelay;
    /**
     * Created during view setup and set to null, in part, during onDestroyView; callers between
     * those points treat them as present.
     */
    @Nullable
    protected NewCommentsFragment commentsFragment;
    @Nullable
    protected GalleyPagerScrollController pagerScrollController;
    @Nullable
    protected SlidePanelHelper bottomSlidePanelHelper;
    @Nullable
    protected SlidePanelHelper topSlidePanelHelper;
    @Nullable
    protected GalleryPagerController pagerController;
    @Nullable
    protected ReportController reportController;
    /**
     * Last state passed to setUiState; stored in the saved-instance bundle and read back in
     * onViewStateRestored.
     */
    protected GalleryUIState uiState;
    @Nullable
    protected GalleryAdapter adapter;
    @Nullable
    private NativeAdManagerBase nativeAdManager;
    /**
     * Created in onCreate rather than with the view, so the loaded feed outlives view recreation
     * until onDestroyView clears it.
     */
    private FeedCache feedCache;
    @Nullable
    private BannerAdHost.OnHostStateUpdateListener hostStateListener;
    @Nullable
    private Unbinder butterKnifeUnbinder;
    @Nullable
    private MemeSummaryFragment memeSummaryFragment;
    @Nullable
    private NativeAdReportFragment nativeAdReportFragment;
    /**
     * True when the view should reload the repository snapshot: set on recreation or by argument
     * in onCreate, set again in onPause, and cleared by loadGalleryState when top-for-subscribe is
     * active.
     */
    private boolean restoreFromCache;
    /**
     * Uptime of the last accepted bottom-button click, used for the 250 ms debounce.
     */
    private long lastClickTime = 0L;
    /**
     * Set when a send result arrives while no Lottie animator is attached; the animation then
     * plays once in onViewCreated.
     */
    private boolean sentAnimationPending = false;
    /**
     * True when the parent fragment manager holds a chat list, chat screen or map fragment;
     * computed once in onCreate.
     */
    private boolean feedOpenWithoutBottomBar = false;
    /**
     * Last banner availability reported to the host. It starts true, and setBannerAdVisibility
     * notifies the host only when it changes.
     */
    private boolean bannerAdAvailable = true;

    /**
     * Reacts to UX state changes. A frozen gallery freezes the item state controller and disables
     * the whole bottom panel, and an unfrozen one re-evaluates the blocked-user rule. Pager
     * touches always follow the swipe flag.
     */
    private void onGalleryStateChanged() {
        if (uxStateController.isFrozen()) {
            // The item state controller is only touched when the adapter has items, since there is
            // no holder to freeze or unfreeze on an empty feed.
            if (hasItems()) galleryItemStateController.setFrozen(true);
            mBottomPanel.setEnabled(false);
        } else {
            if (hasItems()) galleryItemStateController.setFrozen(false);
            updateBottomPanelEnabled();
        }
        pagerController.setEnableTouches(uxStateController.isSwipeEnabled());
    }

    /**
     * Drops the click listener from each of the four bottom buttons so a click arriving after
     * teardown cannot reach the destroyed fragment.
     */
    private void clearButtonListeners() {
        smileBtn.setOnClickListener(null);
        mUnsmileBtn.setOnClickListener(null);
        mCommentsBtn.setOnClickListener(null);
        mActivityBtn.setOnClickListener(null);
    }

    /**
     * Must run before the comments fragment reference becomes unusable, since the fragment
     * outlives this view in the child fragment manager.
     */
    private void clearCommentsListeners() {
        mCommentsLayout.setScrollReceiver(null);
        commentsFragment.removeCommentsChangeListener(newCommentsListener);
    }

    /**
     * Tears down the scroll controller, the pager components and the adapter, then drops the pager
     * controller so later calls see null.
     */
    private void destroyControllers() {
        pagerScrollController.destroy();
        pagerComponentsHolder.destroy();
        adapter.destroy();
        pagerController = null;
    }

    /**
     * Removes the scroll helper and the fade-click callbacks set in setupSlidingLayouts, so the
     * layouts stop referring to this fragment.
     */
    private void clearSlidingLayoutListeners() {
        mTopSlidingLayout.setScrollableViewHelper(null);
        mTopSlidingLayout.setFadeOnClickListener(null);
        mBottomSlidingLayout.setScrollableViewHelper(null);
        mBottomSlidingLayout.setFadeOnClickListener(null);
    }

    /**
     * Detaches the scroll receiver and the tag listener installed in setupTopPanel.
     */
    private void clearTopPanelListeners() {
        mTopPanelLayout.setScrollReceiver(null);
        memeSummaryFragment.setTagsListener(null);
    }

    /**
     * Hook passed to the long-press and share sheets; the base gallery never allows deleting own
     * content.
     */
    public boolean canDeleteOwnContent() {
        return false;
    }

    /**
     * @return true if the error has been handled
     */
    public boolean handleFeedFailureRestError(final FunCorpRestError error) {
        // The base class treats no error as known, so onFeedErrorResponse falls through to the
        // empty report.
        return false;
    }

    /**
     * Hook for subclasses; the base class ignores generic feed errors.
     */
    public void onFeedError(final int requestId) {
    }

    /**
     * Returns whether a subclass recognised the REST error. Unrecognised errors, including a null
     * error, replace the feed with the empty report.
     */
    public boolean onFeedErrorResponse(final int requestId, final int status, @Nullable final FunCorpRestError error) {
        final boolean knownError = handleFeedFailureRestError(error);
        if (!knownError) {
            showEmptyReport();
        }
        return knownError;
    }

    /**
     * Any network failure turns the feed into an error report with the no-internet message, and
     * the method reports the error as not consumed.
     */
    public boolean onFeedNetError(final int requestId, final NetError error) {
        showReport(R.string.feed_no_internet_error, ReportItemType.ERROR);
        return false;
    }

    /**
     * Final entry point for feed callbacks. Null feeds and responses that arrive after the view is
     * gone are dropped before any adapter or cache access.
     */
    public final void onFeedUpdated(final int direction, final GarlaVelFeed feed) {
        if (feed == null) {
            return;
        }
        if (isViewDestroyed()) {
            return;
        }
        handleFeedUpdated(direction, feed);
    }

    /**
     * Removes items the content filter rejects against the already cached list, then hands the
     * same feed object on; empty feeds skip filtering.
     */
    protected void handleFeedUpdated(int direction, GarlaVelFeed feed) {
        if (feed.size() > 0) {
            List<GarlaVel> filtered = filterFeedUpdate(feed.getList());
            // The feed's own list is replaced in place, so the cache and the adapter items built
            // later both see only the filtered content.
            feed.getList().clear();
            feed.getList().addAll(filtered);
        }
        handleFilteredFeedUpdated(direction, feed);
    }

    /**
     * Merges one filtered page into the cache and the adapter, then decides what to show based on
     * whether the gallery was empty before this page.
     */
    protected void handleFilteredFeedUpdated(int direction, GarlaVelFeed feed) {
        // Read before the cache is updated, so it describes the state before this page was merged.
        final boolean wasEmpty = getFeedCache().size() == 0;
        // A new page always replaces a shown error or empty report.
        if (reportController.hasReport()) {
            reportController.removeReport();
        }
        // Direction 0 replaces everything, 1 appends after the last item and -1 prepends before
        // the first; any other value only clears the report and recomputes position.
        if (direction == 0) {
            getFeedCache().update(feed);
            adapter.update(toAdapterItems(feed, direction));
        } else if (direction == 1) {
            getFeedCache().updateNext(feed);
            adapter.updateNext(toNextAdapterItems(feed));
        } else if (direction == -1) {
            getFeedCache().updatePrev(feed);
            adapter.updatePrev(toNextAdapterItems(feed));
        }
        // Keeps the scroll controller aimed at the current central position while items are
        // inserted around it.
        pagerScrollController.setPendingPosition(getCentralPosition());
        // If items were already showing, visible holders are asked to reload. If the gallery was
        // empty and still is, the empty report shows; otherwise the first page is shown from
        // position 0.
        if (!wasEmpty) {
            viewItemEventListener.onGalleryItemRequestReload();
        } else if (adapter.getCount() == 0) {
            showEmptyReport();
        } else {
            showContentAt(0);
        }
        // Runs after every merge so that a short page immediately requests its neighbours when the
        // position is still near an edge.
        checkLoadMore(getCentralPosition());
    }

    /**
     * With no items, or with only the report item, a fresh first page is requested; otherwise only
     * paging near the current position is checked.
     */
    public void updateFeed() {
        if (adapter.getCount() != 0 && (adapter.getCount() != 1 || !reportController.hasReport())) {
            checkLoadMore(getCentralPosition());
        } else {
            requestMoreFeed(0);
        }
    }

    /**
     * Called when an item's blocked state may have changed. Only the central position matters; a
     * blocked current item also forces both panels closed.
     */
    public void updateContentBlockIfNeeded(int position) {
        if (getCentralPosition() == position) {
            updateBottomPanelEnabled();
            updatePanelsTouchEnabled(true);
            if (isCurrentContentBlocked()) {
                collapseBottomPanel();
                collapseTopPanel();
            }
        }
    }

    /**
     * Shows the abuse confirmation snack and redraws the bottom bar if the abused content is the
     * one on screen.
     */
    public void onContentAbuseSuccess(final GarlaVel content) {
        snackHelper.showNotification(mContentCoordinator, R.string.comments_comment_action_abuse_notification, 0L);
        updateUIFor(content);
    }

    public void onContentAbuseFailed(final FunCorpRestError error) {
        // Only a 403 with the entity_abused error code gets a message; any other failure, or a
        // null error, stays silent.
        if (error != null && error.status == 403 && TextUtils.equals(error.error, "entity_abused")) {
            snackHelper.showNotification(mContentCoordinator, R.string.feed_action_abuse_fails_by_duplicate, 0L);
        }
    }

    /**
     * Removes deleted content from the cache, the ad manager and the adapter. With no items left
     * the screen exits; otherwise the new central item is re-selected only when the item after the
     * deleted one slides into its place.
     */
    public void onContentDeleteSuccess(final GarlaVel content) {
        int removedPosition = mAdapterItemsDelegate.getPositionByContentId(content.id);
        boolean needUiUpdate = false;
        if (removedPosition >= 0) {
            final int nextPosition = getNextPosition(removedPosition);
            if (-1 != nextPosition) {
                // getNextPosition returns removed+1 when an item follows. For example, deleting
                // position 2 of 5 gives next 3 and a difference of -1, so the UI is updated;
                // deleting the last position 4 gives 3 and no update.
                needUiUpdate = (removedPosition - nextPosition) == -1;
            }
            getFeedCache().remove(content);
            // The ad manager counts positions without inserted ads, so the adapter position is
            // mapped back before the item is removed there.
            nativeAdManager.removeItemAt(nativeAdManager.getOriginalPosition(removedPosition));
            adapter.removeAt(removedPosition);
        }
        // The count is checked even when the content was not found, so an already empty adapter
        // also leaves the screen.
        if (adapter.getCount() == 0) {
            rootNavigationController.exit();
        } else if (needUiUpdate) {
            onPositionSelected(getCentralPosition());
        }
    }

    /**
     * Logged-in users get the confirmation dialog. Others go to auth with a delete action, and
     * onPendingResult deletes the content directly after a successful login.
     */
    public void delete(GarlaVel content) {
        if (authSessionManager.isUserLoggedIn()) {
            showDeleteDialog();
        } else {
            startAuthActivity("delete_content", createAuthBundle("delete", content));
        }
    }

    /**
     * Updates the native ad stream size when the adapter's data set changes
     */
    private class FeedDataObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            updateNativeAdStreamSize();
        }
    }

    /**
     * Handles gestures on gallery
     */
    private class GestureHandler implements AugmentedGestureListener {

        @Override
        public void onDoubleTap() {
            // Double tap toggles the smile on the current content. It is ignored before the screen
            // appears, while frozen, on non-content items, on abused content and on delayed
            // content.
            final boolean appeared = isAppeared();
            if (!appeared) {
                return;
            }
            if (uxStateController.isFrozen()) {
                return;
            }
            GarlaVel content = getCurrentContent();
            if (content == null) {
                return;
            }
            if (content.isAbused()) {
                return;
            }
            if (isCurrentContentDelayed()) {
                return;
            }
            // Anonymous users may smile only when the anonymous-smiles criterion allows it;
            // otherwise the tap opens auth with a smile action that onPendingResult replays.
            if (authSessionManager.isUserLoggedIn() || anonSmilesCriterion.isAnonSmilesEnabled()) {
                if (content.isSmiled()) {
                    // The animation is picked from the state before the request is sent, since
                    // smileContent decides between adding and removing from the same flag.
                    lottieAnimatorHolder.getAnimator().startDeleteSmileAnimation(smileResourcesProvider);
                    smileBtn.setSelected(!content.isSmiled());
                } else {
                    lottieAnimatorHolder.getAnimator().startSmileAnimation(smileResourcesProvider);
                    smileBtn.setSelected(content.isSmiled());
                }
                smileContent(content);
            } else {
                startAuthActivity("smile_content", createAuthBundle("smile", content));
            }
        }

        @Override
        public void onTripleTap() {
            // Triple tap toggles the unsmile and needs the subclass to enable unsmiles. Unlike
            // smile, it requires a valid auth session and does nothing for guests.
            final boolean appeared = isAppeared();
            if (!appeared) {
                return;
            }
            if (uxStateController.isFrozen()) {
                return;
            }
            if (!unsmileAvailable()) {
                return;
            }
            GarlaVel content = getCurrentContent();
            if (content == null) {
                return;
            }
            if (content.isAbused()) {
                return;
            }
            if (isCurrentContentDelayed()) {
                return;
            }

            if (authSessionManager.getAuthSession().isValid()) {
                if (content.isUnsmiled()) {
                    lottieAnimatorHolder.getAnimator().startDeleteUnsmileAnimation(smileResourcesProvider);
                    mUnsmileBtn.setSelected(!content.isUnsmiled());
                } else {
                    lottieAnimatorHolder.getAnimator().startUnsmileAnimation(smileResourcesProvider);
                    mUnsmileBtn.setSelected(content.isUnsmiled());
                }

                unsmileContent(content);
            }

        }

        @Override
        public void onLongPressTap() {
            // Long press opens the ad sheet on ad items and the content sheet on usable content,
            // with haptic feedback only where the pager controller allows it.
            final boolean appeared = isAppeared();
            if (!appeared) {
                return;
            }
            if (uxStateController.isFrozen()) {
                return;
            }
            if (isCurrentAd()) {
                sharePopupController.showAdNativeSheet();
                return;
            }
            GarlaVel content = getCurrentContent();
            if (content == null) {
                return;
            }
            if (content.isAbused()) {
                return;
            }
            if (isCurrentContentDelayed()) {
                return;
            }
            sharePopupController.showAppDataSheet(content, canDeleteOwnContent());
            if (pagerController != null && pagerController.isHapticFeedbackEnabled()) {
                pagerController.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        }

        @Override
        public void onTap() {
            // Single taps are passed on to the zoom and top-panel reset.
            resetZoomOnTap();
        }

    }

    /**
     * Receives native ad manager events and mirrors them into the adapter and its holders.
     */
    private class NativeAdLoadListener implements NativeAdLoadedListener {

        /**
         * Position batches need no handling here; ads are placed lazily by insertAdsAhead.
         */
        @Override
        public void onPositionsLoaded(List<Integer> positions, int streamSize) {

        }

        @Override
        public void onNativeAdLoaded(int position) {
            // Ignored until the view has been restored, since holders and the adapter may not be
            // ready.
            if (!isViewRestored()) {
                return;
            }
            GalleryAdapterItem item = getAdapterItem(position);
            if (item != null && TextUtils.equals(item.type, "TYPE_AD")) {
                // Adapter items of type TYPE_AD are expected to be backed by holders that
                // implement NativeAdViewProvider.
                NativeAdViewProvider nativeAdProvider = (NativeAdViewProvider) getItemHolder(position);
                if (nativeAdProvider != null) {
                    nativeAdProvider.onAdLoaded();
                }
            }
        }

        @Override
        public void onNativeAdRemoved(int position) {
            // The pager is invalidated first so it drops its cached pages before the ad item is
            // removed.
            pagerController.invalidate();
            GalleryAdapterItem item = getAdapterItem(position);
            boolean isAd = item != null && TextUtils.equals(item.type, "TYPE_AD");
            if (isAd) {
                adapter.removeAt(position);
            }
        }

        @Override
        public void onNativeAdInited() {
            // Ads are not inserted mid-scroll, to avoid shifting pages under the user's finger.
            if (!pagerScrollNotifier.isScrollActive() && hasItems()) {
                insertAdsAhead(getCentralPosition());
            }
        }
    }

    public AugmentedGestureListener getAugmentedGestureListener() {
        return gestureListener;
    }

    public NativeAdProvider getNativeAdProvider() {
        return nativeAdProviderAdapter;
    }

    /**
     * Positions are adapter positions, including inserted ads, and are resolved by the items
     * delegate.
     */
    public GalleryAdapterItem getAdapterItem(int position) {
        return mAdapterItemsDelegate.getAdapterItem(position);
    }

    @Nullable
    public GalleryItemHolder getCurrentGalleryItem() {
        return getItemHolder(getCentralPosition());
    }

    @Nullable
    protected GalleryItemHolder getItemHolder(int position) {
        return mAdapterItemsDelegate.getViewItemByPosition(position);
    }

    public ProfileUpdateHelper getProfileUpdateHelper() {
        return profileUpdateHelper;
    }

    /**
     * Forwards ad rendering calls from adapter holders to the current native ad manager, which
     * exists only while the view does.
     */
    private class NativeAdProviderAdapter implements NativeAdProvider {

        @Nullable
        @Override
        public CustomEventNative getCustomEventNative(int position) {
            return nativeAdManager.getCustomEventNative(position);
        }

        @Override
        public NativeAdMeta getLoadedAdMeta(int position) {
            return nativeAdManager.getAdMeta(position);
        }

        @Override
        public View renderAdView(int position, View convertView, ViewGroup parent) {
            return nativeAdManager.renderAd(position, convertView, parent);
        }

        @Override
        public boolean isAdLoaded(int position) {
            return nativeAdManager.isAdLoaded(position);
        }

        @Override
        public void clearView(final View convertView, final int position) {
            nativeAdManager.clearView(convertView, position);
        }
    }

    @Override
    public void setUpdateListener(@Nullable final BannerAdHost.OnHostStateUpdateListener listener) {
        // Only one host listener is kept; a new one replaces the old, and null detaches it.
        hostStateListener = listener;
    }

    @Override
    public boolean isBannerAdAvailable() {
        // Combines the last state sent by setBannerAdVisibility with a fresh eligibility check for
        // the current item.
        return bannerAdAvailable && isBannerAdEligible();
    }

    /**
     * A single tap first closes an expanded top panel and does nothing else. Only when the panel
     * is not expanded does it end zoom on content items.
     */
    protected void resetZoomOnTap() {
        if (!isAppeared()) {
            return;
        }
        if (uxStateController.isFrozen()) {
            return;
        }
        GalleryAdapterItem item = mAdapterItemsDelegate.getCurrentAdapterItem();
        if (item == null) {
            return;
        }
        if (mTopSlidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mTopSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            return;
        }
        if (isCurrentContent()) {
            GalleryItemHolder holder = getCurrentGalleryItem();
            if (holder == null) {
                return;
            }
            if (overlayController.isZoomed()) {
                // The holder refits its UI before the overlay controller is told zoom has ended.
                holder.requestFitUI(true);
                overlayController.setZoomed(item, false);
            }
        }
    }

    /**
     * Expands the top summary panel through its helper.
     */
    protected void expandTopPanel() {
        topSlidePanelHelper.expandPanel();
    }

    /**
     * Subclasses issue the actual feed request with either cursor, or neither for the first page,
     * and report back through the callback to onFeedUpdated or the error methods.
     */
    protected abstract void requestFeed(@Nullable String prevCursor, @Nullable String nextCursor, int limit,
            GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback);

    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View view) {
            // Clicks after teardown should be impossible because clearButtonListeners runs in
            // onDestroyView; reaching this point counts as an assertion failure.
            if (isViewDestroyed()) {
                Assert.fail("this should be detached in onDestroyView");
                return;
            }
            // A click within 250 ms of the last accepted one is dropped without moving the
            // timestamp. For example, with clicks at 1000, 1200 and 1300 ms, the one at 1200 is
            // ignored and the one at 1300 is accepted, being 300 ms after 1000.
            long clickTime = SystemClock.uptimeMillis();
            final long DELAY = 250L;
            if (clickTime - lastClickTime <= DELAY) return;
            lastClickTime = clickTime;
            // A missing current item is an assertion failure; the message includes the position
            // and the adapter size for diagnosis.
            GalleryAdapterItem item = mAdapterItemsDelegate.getCurrentAdapterItem();
            if (item == null) {
                Assert.fail("current item is null, position: "
                        + mAdapterItemsDelegate.getCurrentPosition()
                        + " adapter size: "
                        + adapter.getItems().size());
                return;
            }

            // Smile, unsmile and share buttons go to the ad handler on ad items and to the content
            // handler otherwise.
            switch (view.getId()) {
                case com.americasbestpics.R.id.gallery_smile_btn:
                case com.americasbestpics.R.id.gallery_unsmile_btn:
                case com.americasbestpics.R.id.gallery_activity_btn:
                    if (isCurrentAd()) {
                        onActionButtonClick(view.getId());
                    } else {
                        onContentActionClick(view.getId());
                    }
                    break;
                case com.americasbestpics.R.id.gallery_comments_btn:
                    // Comments open only for real content items.
                    if (TextUtils.equals(item.type, "TYPE_CONTENT")) {
                        openComments();
                    }
                    break;
                default:
                    Assert.fail("Click event didn't handle. view id = " + view.getId());
            }
        }

    }

    /**
     * Any change or arrival of comments refreshes the comment counter when it concerns the content
     * on screen.
     */
    private class NewCommentsListener implements NewCommentsChangeListener {

        @Override
        public void onCommentsInitialized(CommentsFeedImpl feed, String contentId) {

        }

        @Override
        public void onCommentsChanged(String contentId) {
            onCommentsCountChanged(contentId);
        }

        @Override
        public void onCommentsReceived(String contentId) {
            onCommentsCountChanged(contentId);
        }
    }

    /**
     * Receives the ban screen result registered in actionBanCurrentContent and plays the sent
     * animation, or defers it until an animator is attached.
     */
    private class ResultHandler implements ResultListener {
        @Override
        public void onResult(Object result) {
            if (lottieAnimatorHolder.hasAnimator()) {
                lottieAnimatorHolder.getAnimator().startSentAnimation();
            } else {
                sentAnimationPending = true;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Teardown runs before super.onDestroyView so every listener and controller is detached
        // while the bound views and components are still valid.
        nextElementSwipePresenter.detach();
        slidingPanelListener.onDestroy();
        mBottomSlidingLayout.removePanelSlideListener(slidingPanelListener);
        singlePlayerHolder.detach();
        saveContentViewModel.onCleared();
        extraElementItemsManager.detach();
        uxStateController.removeOnGalleryStateChangedListener(stateChangedListener);
        inAppInviteController.detachFromGalleryFragment(uxStateController);
        interstitialOnStartManager.detachGalleryFreezeController(uxStateController);
        // Restores the default volume stream set to music in onViewCreated.
        getActivity().setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);

        cancelPanelAnimations();
        galleryItemStateController.detach();
        // Matches the request code registered in actionBanCurrentContent.
        rootNavigationController.removeResultListener(1007);

        tutorialsHelper.destruction();
        // The first-page listener is unregistered too, in case no page change happened before
        // teardown.
        pagerScrollNotifier.unregisterListener(centralPagerScrollListener);
        pagerScrollNotifier.unregisterListener(firstPagerScrollListener);
        pagerScrollNotifier.destroy();
        pageTransformNotifier.unregisterListener(pageTransformListener);
        pageTransformNotifier.destroy();
        bottomSlidePanelHelper.detach();
        topSlidePanelHelper.detach();
        overlayController.setListener(null);
        overlayController.destroy();
        lottieAnimatorHolder.detach();
        snackViewer.destroy();
        // The ad manager's listeners are removed and it is detached before it is released below.
        nativeAdManager.removeEventsListener(watchdogNativeAdManager);
        nativeAdManager.removeEventsListener(nativeAdReportWatcher);
        nativeAdManager.detach();
        nativeAdLogger.detach(nativeAdManager);
        adapter.unregisterDataSetObserver(feedDataSetObserver);
        frozenController.detach();
        sharePopupController.detach();
        commentsEventsManager.removeListener(commentsListener);
        // Pager, scroll controller and adapter are destroyed before the content data and providers
        // they read from are detached.
        destroyControllers();

        contentLoadDispatcher.detach();
        contentData.detach();
        contentProvider.detachCurrentData(contentData);
        itemsData.clearItems();
        itemsProvider.detachData(itemsData);
        // The cache is emptied here; onPause has already saved a snapshot for the next view.
        getFeedCache().clear();
        tutorialOverlayController.detach();
        clearButtonListeners();
        clearCommentsListeners();
        clearTopPanelListeners();
        clearSlidingLayoutListeners();

        // Views are unbound only after all listeners that touch them have been removed.
        UnbinderUtils.unbind(butterKnifeUnbinder);
        tilingGalleryController.detach();
        // These references are set to null so late callbacks fail fast instead of touching stale
        // objects.
        pagerScrollController = null;
        bottomSlidePanelHelper = null;
        butterKnifeUnbinder = null;
        nativeAdManager = null;
        adapter = null;
        reportController = null;

        introViewController.hide();
        introViewController.removeIntroCallback(visibilityCallback);

        // Called last so the base class cleans up after this class's teardown.
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs once per fragment instance, before any view exists. The cache and the restore flag
        // set here survive view recreation.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        contentIdsSendingManager.create(savedInstanceState);
        feedCache = createFeedCache();
        Bundle args = getArguments();
        // Restoring is on whenever the fragment is recreated from saved state, or when the caller
        // passes the restore argument; otherwise it defaults to false.
        restoreFromCache = savedInstanceState != null
                || BundleUtilsKt.safeGet(args, "ARG_RESTORE_FROM_CACHE", () -> provideFalseRestoreFlag());
        // Callers may request the unread progress be reset when this gallery opens.
        if (BundleUtilsKt.safeGet(args, "RESET_UNREAD_PROGRESS", () -> provideFalseResetFlag())) {
            unreadsManager.resetUnreadProgress();
        }

        // In tap-instead-swipe mode, swiping is disabled once here and never re-enabled by the
        // comment keyboard handlers.
        if (tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled()) {
            uxStateController.disableSwipe();
        }

        // Every iteration overwrites the flag and the loop stops on the first chat list, chat
        // screen or map fragment found. It ends true if any exists and false otherwise, including
        // for an empty list.
        for (Fragment fragment: getParentFragmentManager().getFragments()) {
            boolean isInsideChatFragment = fragment instanceof NewChatListFragment || fragment instanceof ChatScreenFragment ||
                    fragment instanceof GarlaVelMapFragment;
            feedOpenWithoutBottomBar = isInsideChatFragment;
            if (isInsideChatFragment) {
                break;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // Inflates the gallery layout and binds all annotated views; the unbinder is kept for
        // onDestroyView.
        final View view = inflater.inflate(R.layout.gallery, container, false);
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Setup order matters. The ad manager and the pager must exist before attachGalleryData
        // restores ads and items, and both panel helpers must exist before it collapses them.
        super.onViewCreated(view, savedInstanceState);
        tilingGalleryController.attach();
        tutorialOverlayController.attach((ViewGroup) view);
        // Hardware volume keys control media playback while the gallery view exists.
        getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Disables child state saving inside the bottom panel, so framework state restore does not
        // override the values this code sets.
        ViewUtils.setChildSaveStateEnabled(mBottomPanelLayout, false);
        contentProvider.attachCurrentData(contentData);
        itemsProvider.attachData(itemsData);
        lottieAnimatorHolder.attach(mOverlayAnimationView);
        initButtons();
        setupSlidingLayouts();
        initViewHooks(view);
        setupAds();
        setupPager();
        setupTopPanel();
        setupComments();
        // Loads saved or cached feed state into the cache and adapter and sets the central
        // position.
        attachGalleryData();
        contentLoadDispatcher.attach(this);
        sharePopupController.attach(view, uxStateController);
        overlayController.setListener(overlayListener);
        commentsEventsManager.addListener(commentsListener);
        // Uses getView, which is the same view passed in, since onCreateView has already returned.
        overlayController.init((ViewGroup) getView());
        // Plays a send animation that was deferred while the view was gone.
        playSentAnimationIfNeeded();
        inAppInviteController.attachToGalleryFragment(uxStateController);
        interstitialOnStartManager.attachGalleryFreezeController(uxStateController);
        uxStateController.addOnGalleryStateChangedListener(stateChangedListener);
        // When no saved state will be restored, the stored frequency state for this gallery's save
        // id is deleted.
        deleteStateIfNeeded(restoreFromCache);
        extraElementItemsManager.attach();
        singlePlayerHolder.attach();
        mBottomSlidingLayout.addPanelSlideListener(slidingPanelListener);
        sideTapController.attach(this);
        introViewController.addIntroCallback(visibilityCallback);
        nextElementSwipePresenter.attach(view, new Bundle());
        maybeShowIntro();
    }

    /**
     * Runs after onViewCreated. It picks the UI state from the bundle, restores the adapter,
     * starts ad loading, then selects the central position and redraws the bottom bar.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // The serialized UI state exists only when the fragment is recreated.
            uiState = (GalleryUIState) savedInstanceState.getSerializable("state.gallery.state");
        }
        restoreFromBundle(savedInstanceState);
        bottomSlidePanelHelper.onPanelRestored();
        topSlidePanelHelper.onPanelRestored();
        // Ads are loaded only after the adapter has restored its items.
        nativeAdManager.loadAd();
        onPositionSelected(getCentralPosition());
        refreshCurrentContentUi();
    }

    private void initViewHooks(final View view) {
    }

    /**
     * Wires all four bottom buttons to the shared debounced listener and shows placeholder
     * counters until content is known.
     */
    private void initButtons() {
        smileBtn.setOnClickListener(buttonClickListener);
        // An ellipsis is shown as the counter placeholder until refreshCurrentContentUi fills real
        // numbers.
        mSmileCounter.setText("\u2026");
        mUnsmileBtn.setOnClickListener(buttonClickListener);
        // The unsmile button is made visible only when a subclass enables unsmiles.
        if (unsmileAvailable()) {
            mUnsmileBtn.setVisibility(View.VISIBLE);
        }
        mCommentsBtn.setOnClickListener(buttonClickListener);
        mCommentsCounter.setText("\u2026");
        mActivityBtn.setOnClickListener(buttonClickListener);
        sharingButtonController.handleSharingButtonType(mActivityImage, mTextViewShareText);
    }

    @Override
    protected void onPendingResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        // Dispatches results by request code: 1 comes from the storage permission screen, 0 from
        // auth, and every other code is handed to the share controller.
        ContentAction action;
        switch (requestCode) {
            case 1: {
                // A granted storage permission resumes the save prepared in saveContent.
                if (resultCode == Activity.RESULT_OK) {
                    savePreparedContent();
                }
                break;
            }
            case 0: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // After a successful login, the action and content stored by
                        // createAuthBundle are replayed. Actions other than those listed, such as
                        // the boost action key, are ignored.
                        if (data.hasExtra("auth.action") && data.hasExtra("auth.data")) {
                            final String action1 = data.getStringExtra("auth.action");
                            GarlaVel content = data.getParcelableExtra("auth.data");
                            switch (action1) {
                                case "smile":
                                    trySmile(content);
                                    break;
                                case "unsmile":
                                    tryUnsmile(content);
                                    break;
                                case "delete":
                                    deleteContent(content);
                                    break;
                                case "republish":
                                    republishContent(content);
                                    break;
                                case "share_in_chat":
                                    sharePopupController.handleAppDataSharing(content, ContentAction.CHAT);
                                    break;
                                case "auth.boost":
                                    boostMeme(content);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                break;
            }
            case 4144: {
                // Collapses the top panel after a successful result for this code, and only when
                // it is expanded.
                if (resultCode == Activity.RESULT_OK && topSlidePanelHelper.isExpanded()) {
                    collapseTopPanel();
                }
                break;
            }
            default:
                // Unknown codes are treated as share results. A share to chat plays the sent
                // animation.
                action = shareController
                        .parseShareResult(requestCode, resultCode, data, getGalleryTrackingValueProvider().getFromParam(),
                                getGalleryTrackingValueProvider().getValue());
                if (ContentAction.CHAT.equals(action)) {
                    lottieAnimatorHolder.getAnimator().startSentAnimation();
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current UI state and lets the adapter save its own state into the same
        // bundle.
        super.onSaveInstanceState(outState);
        outState.putSerializable("state.gallery.state", uiState);
        saveAdapterState(outState);
    }

    private void saveAdapterState(Bundle outState) {
        // The adapter is null when the view has already been destroyed, so state is saved only
        // while it exists.
        if (adapter != null) {
            adapter.saveState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies window insets each time the gallery starts, so the bottom layout fits system
        // bars.
        ViewUtils.applyFitWindowAndInsets(mBottomSlidingLayout);

        viewedTimeController.attach();
        viewedPositionController.attach();

        // The captcha receiver listens on the local broadcast manager only between onStart and
        // onStop, for the single action name given here.
        IntentFilter filter = new IntentFilter("mobi.garlavel.gallery.broadcastreceiver.ACTION");
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(captchaBroadcastReceiver, filter);
    }

    @Override
    public void onStop() {
        viewedPositionController.detach();
        viewedTimeController.detach();
        // Unregistered before super.onStop, mirroring registration after super.onStart.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(captchaBroadcastReceiver);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Content-id sending runs only while resumed.
        contentIdsSendingManager.attach();
        keyboardController.addListener(keyboardListener);
        // Decorations depend on the current item, so they are only refreshed when the adapter has
        // items.
        if (hasItems()) {
            overlayController.updateDecorationsForItem(mAdapterItemsDelegate.getCurrentAdapterItem(), false);
        }
        // The blocked-user controller works on the current adapter while resumed.
        blockedUserController.attach(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardController.removeListener(keyboardListener);
        // Any open share sheet is dismissed so it does not outlive the visible screen.
        sharePopupController.dismissActiveSheet();
        blockedUserController.detach();
        // Each pause saves a snapshot of the feed and position for the next view.
        saveCurrentGalleryState();
        contentIdsSendingManager.detach();
    }

    private void saveCurrentGalleryState() {
        // Set even when nothing is saved, so the next view looks for a repository snapshot.
        restoreFromCache = true;
        // With no items, any old snapshot is deleted instead of leaving stale state.
        if (!hasItems()) {
            deleteSavedState();
            return;
        }

        // Works on a copy so nulls can be filtered from the saved feed without touching the live
        // cache.
        GarlaVelFeed feedCopy = getFeedCache().getFeed().copy();
        List<GalleryAdapterItem> items = new ArrayList<>(adapter.getItems());
        final GalleryPositionLimits galleryPositionLimits = pagerLimiter.getGalleryPositionLimits();
        final int leftDataBorder = galleryPositionLimits.getLeftDataBorder();
        // Positions up to the left border have been trimmed by the pager limiter and are not
        // saved. For example, with border 2 and 20 items, the saved list holds items 3 to 19;
        // restoreLimits later puts 3 null slots back in front.
        if (leftDataBorder >= 0) {
            items = items.subList(leftDataBorder + 1, adapter.getCount());
        }

        // Null entries are removed from the saved feed only; the adapter item list keeps its
        // positions.
        final List<GarlaVel> listWithoutNull = CollectionsUtils.filter(feedCopy.getList(),
                content -> isNonNullContent(content));
        feedCopy.getContent().items = listWithoutNull;
        // The position cache stores limits, the pager's current item, the position without ads and
        // whether the current page is an ad.
        PositionCache positionCache = new PositionCache(galleryPositionLimits, pagerController.getCurrentItem(),
                getAdjustedPosition(), isCurrentAd());
        // The state is passed to a hook so subclasses can change where it is saved.
        final GalleryState state = new GalleryState("", items, positionCache, feedCopy);
        onStateReadyToSave(state);
    }

    private static boolean isNonNullContent(GarlaVel content) {
        return content != null;
    }

    /**
     * The delete runs on the io scheduler and ignores its result; errors go to a soft assertion.
     */
    private void deleteStateIfNeeded(boolean isStateAvailable) {
        if (!isStateAvailable) {
            frequencyStateDao.delete(String.valueOf(stateSaveIdProvider.getSaveId()))
                    .subscribeOn(Schedulers.io())
                    .subscribe(GalleryFragment::noOpCallback, GalleryFragment::reportSubscribeError);
        }
    }

    /**
     * The snapshot for this gallery's save id is removed asynchronously.
     */
    private void deleteSavedState() {
        stateRepository.deleteAsync(stateSaveIdProvider.getSaveId());
    }

    private void saveStateAsync(final GalleryState galleryState) {
        // Stores the snapshot under this gallery's save id, which loadGalleryState later fetches.
        stateRepository.insertAsync(galleryState, stateSaveIdProvider.getSaveId());
    }

    @Override
    public boolean canHandleBackPress() {
        // Back closes the comment panel first, then the top panel, and only then falls through to
        // the base class.
        if (bottomSlidePanelHelper.isExpanded()) {
            collapseBottomPanel();
            return true;
        }
        if (topSlidePanelHelper.isExpanded()) {
            collapseTopPanel();
            return true;
        }
        return super.canHandleBackPress();
    }

    private void insertAdsAhead(int position) {

        // Places native ads in up to 10 positions after the given one. Existing ads and null items
        // are skipped, and the size is captured before any insertion.
        final int streamSize = adapter.getCount();
        final int nextPosition = position + 1;
        int iterationEnd = Math.min(nextPosition + 10, streamSize);
        // check and place native ads
        for (int i = nextPosition; i < iterationEnd; i++) {
            final GalleryAdapterItem item = mAdapterItemsDelegate.getAdapterItem(i);
            if (item == null || TextUtils.equals(item.type, "TYPE_AD")) {
                continue;
            }

            // When an ad is placed at i, the content previously at i moves to i+1. The index jumps
            // past it and the end grows by one, so the window still covers ten original items; for
            // example, placing at 6 means scanning resumes at 8.
            boolean placed = nativeAdManager.placeAd(item.id, i);
            if (placed) {
                adapter.insertAd(i, nativeAdManager.getOriginalAdPosition(i));
                // compensate inserted ad
                ++i;
                ++iterationEnd;
            }
        }

    }

    /**
     * Shows the banner for the item at this position, or hides it for ads and unapproved content
     * in safe mode, and reports the result to the host. Overrides must call super.
     */
    @CallSuper
    protected void updateAdForPosition(final int position) {
        GalleryAdapterItem item = mAdapterItemsDelegate.getAdapterItem(position);
        if (item == null) {
            return;
        }
        final boolean showBanner = isBannerAdEligible();
        bannerAdProvider.showAd(showBanner, item);
        setBannerAdVisibility(showBanner);
    }


    @CallSuper
    protected void onPageChanged(int previousPosition, int newPosition) {
        // The running overlay animation belongs to the previous page, so it is discarded on each
        // page change.
        lottieAnimatorHolder.getAnimator().destroy();
        sharePopupController.dismissActiveSheet();

        final GalleryAdapterItem item = mAdapterItemsDelegate.getAdapterItem(newPosition);
        // load more feed if needed
        checkLoadMore(newPosition);
        // manage holders visibility
        final GalleryItemHolder prevItem = getItemHolder(previousPosition);
        final GalleryItemHolder newItem = getItemHolder(newPosition);
        // A missing new holder is soft-asserted and the rest of the page change is skipped,
        // including content data and banner updates.
        if (newItem == null) {
            SoftAssert.fail("holder with position " + newPosition
                    + " is null, adapter count " + mAdapterItemsDelegate.getItemsCount());
            return;
        }
        // previousPosition is negative on the first selection, when there is no page to deselect.
        if (previousPosition >= 0) {
            onHolderDeselected(prevItem);
        }
        onHolderSelected(newItem);
        // trim gallery items memory
        pagerLimiter.trimMemory(newPosition);

        // Slide listener, content data and banner all follow the central position, which is
        // already updated when this runs.
        GarlaVel content = getCurrentContent();
        slidingPanelListener.updateCurrentContent(content);
        contentData.setGalleryContent(content, item);
        updateAdForPosition(newPosition);
    }

    /**
     * Holders not attached to the pager are skipped. Attached ones become the state controller's
     * current holder and pass their content rect to the overlay.
     */
    private void onHolderSelected(final GalleryItemHolder item) {
        if (item == null) {
            return;
        }
        if (item.isAttached()) {
            galleryItemStateController.onHolderChanged(item);
            item.onPageSelected();
            final Rect rect = item.getContentLayoutRect();
            if (rect != null) {
                overlayController.handleContentLayoutChange(rect);
            }
        }
    }

    /**
     * A deselected holder is refitted without animation-specific UI and told it is no longer
     * selected.
     */
    protected void onHolderDeselected(final GalleryItemHolder item) {
        if (item == null) {
            return;
        }
        if (item.isAttached()) {
            item.requestFitUI(false);
            item.onPageDeselected();
        }
    }

    /**
     * Called whenever the central page settles. It inserts ads ahead of the position and points
     * the top panel and comments at that content. Ad and report pages update only the top panel
     * type.
     */
    protected void onPositionSelected(final int position) {
        insertAdsAhead(position);
        topPanelFragmentsController.updateTopPanelFragment(getCurrentAdapterType());
        GarlaVel content = getContentAt(position);
        if (content != null) {
            commentsFragment.setContent(content.id);
            memeSummaryFragment.setContent(content);
            memeSummaryFragment.setSmilesHidden(shouldShowSmileHint());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for this request code replays the last recorded action, as the
        // assertion message says, after a captcha. A None action is unexpected and only asserted.
        if (requestCode == 376 && resultCode == Activity.RESULT_OK) {
            LastAction lastAction = lastActionViewModel.getLastAction();
            if (lastAction instanceof None) {
                SoftAssert.fail(new IllegalStateException("Must be last action for restoring action after captcha"));
                return;
            }

            // Each action branch mirrors where it was recorded: abuse replays the REST call, smile
            // and unsmile act on the current content, and uploads restart their publish service
            // with the saved extras.
            if (lastAction instanceof AbuseAction) {
                AbuseAction abuseAction = (AbuseAction) lastAction;
                abuseDialogClosed(abuseAction.getAbuseItemId(), abuseAction.getAbuseReason());
            } else if (lastAction instanceof SmileAction) {
                smileContent(getCurrentContent());
            } else if (lastAction instanceof UnSmileAction) {
                unsmileContent(getCurrentContent());
            } else if (lastAction instanceof GifUploadingAction) {
                GifUploadingAction action = (GifUploadingAction) lastAction;
                Intent intent = new Intent(requireContext(), PublishGifService.class);
                intent.putExtras(action.getBundle());
                requireActivity().startService(intent);
            } else if (lastAction instanceof VideoUploadingAction) {
                VideoUploadingAction action = (VideoUploadingAction) lastAction;
                Intent intent = new Intent(requireContext(), PublishVideoService.class);
                intent.putExtras(action.getBundle());
                requireActivity().startService(intent);
            }
        }
    }

    /**
     * Completion callback for the state delete; nothing follows a successful delete.
     */
    private static void noOpCallback() throws Exception {
    }

    /**
     * Failures of the background delete are reported as soft assertions rather than crashing.
     */
    private static void reportSubscribeError(Throwable error) throws Exception {
        SoftAssert.fail(error);
    }

    /**
     * @return the position next to the removed one if it exists, the previous one otherwise,
     * or -1 when the removed item is the only one
     */
    private int getNextPosition(int removedPosition) {
        // With a single item there is no neighbour. Otherwise the next index is used when it
        // exists, else the previous: for 5 items, removing 2 gives 3 and removing 4 gives 3.
        final int total = adapter.getCount();
        if (total == 1) {
            return -1;
        }
        return removedPosition + (total > removedPosition + 1 ? 1 : -1);
    }

    public void onPinContent(final String contentId) {
        // The pin animation starts before the lookup, so it plays even if the content cannot be
        // found.
        lottieAnimatorHolder.getAnimator().startPinAnimation();
        GarlaVel content = findContentById(contentId);
        if (content == null) {
            Assert.fail("Content == null on pin");
            return;
        }
        content.setPinned(true);
        updateUIFor(content);
    }

    public void onUnpinContent(final String contentId) {
        lottieAnimatorHolder.getAnimator().startUnpinAnimation();
        GarlaVel content = findContentById(contentId);
        if (content == null) {
            Assert.fail("Content == null on unpin");
            return;
        }
        content.setPinned(false);
        updateUIFor(content);
    }

    /**
     * Copies the server's smile, guest-smile and unsmile counts into the cached content and
     * redraws if it is on screen.
     */
    public void onSmileSuccess(final String contentId, final boolean smile, final boolean changed,
            final SmilesCounter counter) {
        GarlaVel content = findContentById(contentId);
        if (content != null) {
            content.num.smiles = counter.getNumSmiles();
            content.num.guest_smiles = counter.getNumGuestSmiles();
            content.num.unsmiles = counter.getNumUnsmiles();
            updateUIFor(content);
        }
    }

    /**
     * Returns null on an empty cache without querying it.
     */
    @Nullable
    public GarlaVel findContentById(String contentId) {
        return getFeedCache().size() == 0 ? null : getFeedCache().getContent(contentId);
    }

    @Deprecated
    @Override
    public GarlaVel getContent(final String contentId) {
        return getFeedCache().getContent(contentId);
    }

    @Nullable
    public GarlaVel getCurrentContent() {
        // Returns null when the central item is an ad, a report or an extra element, or when the
        // position is unset.
        return getContentAt(getCentralPosition());
    }

    /**
     * Counts smiles with the anonymous-smile rule included and formats them in short form.
     */
    protected String getSmilesText(@NonNull GarlaVel content) {
        return GarlaVelUtils.numberShortyConvert(GarlaVelUtils.calculateContentSmiles(
                content, true, anonSmilesCriterion.isAnonSmilesEnabled()));
    }

    /**
     * The central position comes from content data. An unset value becomes -1, which
     * getAdapterItem and checkLoadMore must tolerate.
     */
    private int getCentralPosition() {
        final Integer centralPosition = contentData.getGalleryCentralPosition().getValue();
        return centralPosition != null ? centralPosition : -1;
    }

    /**
     * Converts the central adapter position into the ad manager's terms: the placed ad position on
     * ad pages, the insert position otherwise. It is saved as the no-ad position.
     */
    private int getAdjustedPosition() {
        return isCurrentAd() ? nativeAdManager.getPlacedPosition(getCentralPosition()) :
                nativeAdManager.getInsertPosition(getCentralPosition());
    }

    /**
     * Returns false when auth is needed, after starting auth with a smile action to replay;
     * otherwise it sends the smile request and returns true.
     */
    private boolean trySmile(@Nullable GarlaVel content) {
        if (!authSessionManager.isUserLoggedIn() && !anonSmilesCriterion.isAnonSmilesEnabled()) {
            startAuthActivity("smile_content", createAuthBundle("smile", content));
            return false;
        } else {
            smileContent(content);
            return true;
        }
    }

    /**
     * Unsmile always needs a logged-in user; anonymous mode does not apply.
     */
    private boolean tryUnsmile(@Nullable GarlaVel content) {
        if (!authSessionManager.isUserLoggedIn()) {
            startAuthActivity("unsmile_content", createAuthBundle("unsmile", content));
            return false;
        } else {
            unsmileContent(content);
            return true;
        }
    }

    /**
     * Toggles the smile: an already smiled item gets a delete-smile request, otherwise a put-smile
     * request plus the smiled-user notification. A null content does nothing.
     */
    protected void smileContent(@Nullable GarlaVel content) {
        if (content == null) {
            return;
        }

        if (content.isSmiled()) {
            GarlaVelRestRequest.Content
                    .deleteSmile(this, "rest.smile", content.id, content.getFeedSource(getTrackingCategory()),
                            getFromParam(), new SmileCallback(content, true, false));
        } else {
            userSmiledManager.onUserSmiled();
            GarlaVelRestRequest.Content
                    .putSmile(this, "rest.smile", content.id, content.getFeedSource(getTrackingCategory()),
                            getFromParam(), new SmileCallback(content, true, true));
        }

        // Recorded so that onActivityResult can replay the smile after a captcha.
        lastActionViewModel.setLastAction(SmileAction.INSTANCE);
    }

    private void unsmileContent(@Nullable GarlaVel content) {
        if (content == null) {
            return;
        }

        // Same toggle pattern as smileContent, with the unsmile endpoints and the callback's smile
        // flag set to false.
        if (content.isUnsmiled()) {
            GarlaVelRestRequest.Content
                    .deleteUnsmile(this, "rest.unsmile", content.id, content.getFeedSource(getTrackingCategory()),
                            getFromParam(), new SmileCallback(content, false, false));
        } else {
            GarlaVelRestRequest.Content
                    .putUnsmile(this, "rest.unsmile", content.id, content.getFeedSource(getTrackingCategory()),
                            getFromParam(), new SmileCallback(content, false, true));
        }

        lastActionViewModel.setLastAction(UnSmileAction.INSTANCE);
    }

    private void deleteContent(GarlaVel content) {
        // Sends the delete with the fragment tag; the callback is expected to report back through
        // onContentDeleteSuccess.
        GarlaVelRestRequest.Content.deleteContent(this, getTag(), content.id, new DeleteContentCallbackGarlaVel(content));
    }

    private void republishContent(GarlaVel content) {
        toggleRepublish(content);
    }

    /**
     * Default source parameter for REST calls and saves; subclasses override it.
     */
    @Deprecated
    protected String getFromParam() {
        return "from_param_unknown";
    }

    private void savePreparedContent() {
        saveContentViewModel.savePrepared(getFromParam());
    }

    private void toggleRepublish(@NonNull GarlaVel content) {
        // Republished content is un-republished; otherwise it is republished with the id from
        // getRepublishContentId.
        if (content.isRepublished()) {
            GarlaVelRestRequest.Content.deleteRepublishContent(this, "DELETE_LIKE_TAG", content.id,
                    content.getFeedSource(getTrackingCategory()), getFromParam(), new DeleteRepostCallbackGarlaVel(content));
            lottieAnimatorHolder.getAnimator().startUnrepublishAnimation();
        } else {
            GarlaVelRestRequest.Content
                    .republishContent(this, "PUT_LIKE_TAG", getRepublishContentId(content),
                            content.getFeedSource(getTrackingCategory()), getFromParam(), new RepostCallbackGarlaVel(content));

            // The first republish shows a one-time explanation dialog instead of the animation,
            // remembered in prefs. UI tests skip both.
            if (!Debug.isUnderUITest) {
                if (prefs.getBoolean("user.knows.about.republish", false)) {
                    lottieAnimatorHolder.getAnimator().startRepublishAnimation();
                } else {
                    new AlertDialog.Builder(requireActivity())
                            .setCancelable(true)
                            .setMessage(R.string.feed_action_first_republication_alert)
                            .setPositiveButton(R.string.general_got_it, null)
                            .show();
                    prefs.putBoolean("user.knows.about.republish", true);
                }
            }
        }
    }

    /**
     * Hook for subclasses that republish a different id than the shown content's.
     */
    protected String getRepublishContentId(GarlaVel content) {
        return content.id;
    }

    /**
     * Optimistic update: the republished flag and the counter drop before the server answers, and
     * the counter never goes below zero.
     */
    public void onDeleteRepostStarted(GarlaVel content) {
        content.setRepublished(false);
        if (content.num.republished > 0) {
            --content.num.republished;
        }
        refreshRepublishState(content);
    }

    public void onDeleteRepostSuccess(GarlaVel content, RepublishedCounter response) {
        onRepublishCountUpdated(content, response);
    }

    /**
     * Reverses onDeleteRepostStarted when the delete fails.
     */
    public void onDeleteRepostFailure(GarlaVel content) {
        content.setRepublished(true);
        ++content.num.republished;
        refreshRepublishState(content);
    }

    /**
     * Optimistic update before the republish request completes; failure and already-republished
     * callbacks undo it.
     */
    public void onRepostStarted(GarlaVel content) {
        content.setRepublished(true);
        ++content.num.republished;
        refreshRepublishState(content);
    }

    protected void onRepublishCountUpdated(GarlaVel republished, RepublishedCounter response) {
        // empty implementation for subclasses
    }

    /**
     * Copies the flag and the count into the current content and redraws only when the updated
     * object equals what is on screen.
     */
    private void refreshRepublishState(GarlaVel updated) {
        GarlaVel content = getCurrentContent();
        if (updated.equals(content)) {
            content.setRepublished(updated.isRepublished());
            content.num.republished = updated.num.republished;
            refreshCurrentContentUi();
        }
    }

    /**
     * The server already had a republish, so the optimistic increment is undone while the flag
     * stays set.
     */
    public void onRepostAlready(GarlaVel content) {
        if (content.num.republished > 0) {
            --content.num.republished;
        }
        refreshRepublishState(content);
    }

    public void onRepostFailure(GarlaVel content) {
        content.setRepublished(false);
        if (content.num.republished > 0) {
            --content.num.republished;
        }
        refreshRepublishState(content);
    }

    public void onRepublishSuccess(GarlaVel content, RepublishedCounter response) {
        onRepublishCountUpdated(content, response);
    }

    /**
     * The server had no republish to delete, so the optimistic decrement is undone.
     */
    public void onDeleteRepostAllready(GarlaVel content) {
        ++content.num.republished;
        refreshRepublishState(content);
    }

    /**
     * Confirmation from the delete dialog acts on whatever content is current at that moment.
     */
    public void onDeleteConfirmation() {
        GarlaVel content = getCurrentContent();

        if (content != null) {
            deleteContent(content);
        }
    }

    /**
     * A snapshot refills the cache and adapter, and the adapter's own restore is ignored when this
     * is a fresh open. Without a snapshot, cache, position and pager limits are reset.
     */
    private void restoreFeedState(@Nullable GalleryState galleryState) {
        if (galleryState != null) {
            if (!restoreFromCache) {
                adapter.setIgnoreRestore(true);
            }
            getFeedCache().update(galleryState.getFeed());
            adapter.update(galleryState.getItems());
        } else {
            adapter.setIgnoreRestore(true);
            getFeedCache().clear();
            contentData.resetPosition();
            pagerLimiter.reset();
        }
    }

    private List<GarlaVel> filterFeedUpdate(List<GarlaVel> newItems) {
        // Filters new items against the current cache contents.
        return contentFilter.filterFeedUpdate(newItems, getFeedCache().getList());
    }

    /**
     * Restores the pager limiter, then drops saved and trimmed ad bookkeeping, re-inserts the ad
     * the user was on, and removes extra elements after the central position.
     */
    private void restoreAdsState(@Nullable GalleryState galleryState) {
        pagerLimiter.restorePagerState();
        if (galleryState != null) {
            adapter.clearSavedAd();
            pagerLimiter.trimSavedAd();
            pagerLimiter.resetTrimmedAd();
            // When the user left while on an ad, the ad is inserted back at the central position
            // and the ad manager places it at the same no-ad slot.
            if (galleryState.getPositionCache().isAd()) {
                adapter.insertAd(getCentralPosition(), galleryState.getPositionCache().getCurrentPositionNoAd());
                nativeAdManager.stackPlace(galleryState.getPositionCache().getCurrentPositionNoAd());
            }
            adapter.clearAllItemsAt(getCentralPosition() + 1, "TYPE_EXTRA_ELEMENT");
        }
    }

    /**
     * Stores banner ad availability and notifies the host listener when it changes.
     */
    private void setBannerAdVisibility(final boolean adAvailable) {
        // Host listeners hear only real changes; repeated calls with the same value are silent.
        if (bannerAdAvailable != adAvailable) {
            bannerAdAvailable = adAvailable;
            BannerAdHost.OnHostStateUpdateListener listener = hostStateListener;
            if (listener != null) {
                listener.onHostStateUpdate();
            }
        }
    }

    private void restoreFromBundle(Bundle savedInstanceState) {
        // The adapter restores first, then the scroll controller attaches. A single
        // top-for-subscribe extra item puts the screen into that state, any other content is shown
        // at the central position, and an empty adapter triggers a fresh load.
        adapter.restoreState(savedInstanceState);
        pagerScrollController.attach();
        if (adapter.getCount() > 0) {
            if (adapter.getCount() == 1 && (adapter.getItems().get(0) instanceof GalleryAdapterExtraItem)
                    && ((GalleryAdapterExtraItem) adapter.getItems().get(0)).getExtraType().equals("TOP_FOR_SUBSCRIBE")) {
                setUiState(GalleryUIState.TOP_FOR_SUBSCRIBE);
            } else {
                pagerScrollController.setPendingPosition(getCentralPosition());
                showContentAt(getCentralPosition());
            }
        } else {
            setUiState(GalleryUIState.LOADING_FEED);
            requestMoreFeed(0);
        }
    }

    protected FeedCallbackGarlaVel createFeedCallback(final int direction) {
        // Hook for subclasses that need their own feed callback per direction.
        return new FeedCallbackGarlaVel(direction);
    }

    protected void requestMoreFeed(final int direction) {
        final FeedCallbackGarlaVel callback = createFeedCallback(direction);
        // Direction 0 shows the loader and requests the first page without cursors. Directions 1
        // and -1 use the next or previous cursor and silently do nothing when paging has no such
        // cursor.
        final Paging paging = getFeedCache().getPaging();
        switch (direction) {
            case 0:
                showLoading();
                requestFeedPage(null, null, GALLERY_FEED_LIMIT, callback);
                break;
            case 1:
                if (paging.hasNext()) {
                    requestFeedPage(null, paging.cursors.next, GALLERY_FEED_LIMIT, callback);
                }
                break;
            case -1:
                if (paging.hasPrev()) {
                    requestFeedPage(paging.cursors.prev, null, GALLERY_FEED_LIMIT, callback);
                }
                break;
            default:
                Assert.fail("wrong request direction");
                break;
        }
    }

    protected String getFeedTaskTag() {
        // Tag whose running task blocks further feed requests; subclasses can use their own.
        return "TASK_REQUEST_FEED";
    }

    protected void requestFeedPage(@Nullable final String prevCursor, @Nullable final String nextCursor, final int limit,
            final GarlaVelRestCallback<GarlaVelFeed, GalleryFragment> callback) {
        // Only one feed task runs at a time, so repeated checkLoadMore calls while one is in
        // flight are dropped.
        if (!getTaskManager().isRunningTask(getFeedTaskTag())) {
            requestFeed(prevCursor, nextCursor, limit, callback);
        }
    }

    protected void showContentAt(final int position) {
        // Attaches the frozen controller and switches to content. Any position other than 0 also
        // starts a download from that position, then the pager jumps there without animation.
        frozenController.attach();
        setUiState(GalleryUIState.CONTENT);
        if (position != 0) {
            contentLoadDispatcher.downloadContentFromPosition(position);
        }
        pagerController.setCurrentItem(position, false);
    }

    private void attachGalleryData() {
        // Content data is bound to the cache first. Limits are restored before the feed, so the
        // null padding is in place when the items reach the adapter; the central position is set
        // before ads are restored at it.
        contentData.attach(getFeedCache());
        GalleryState galleryState = loadGalleryState();
        restoreLimits(galleryState);
        restoreFeedState(galleryState);
        setCentralPositionFromState(galleryState);
        restoreAdsState(galleryState);

        // A fresh open with no snapshot starts with both panels collapsed.
        if (galleryState == null) {
            topSlidePanelHelper.collapsePanel();
            bottomSlidePanelHelper.collapsePanel();
        }

        // The data observer is registered after the initial fill, so stream-size updates start
        // from the restored content.
        adapter.attach();
        adapter.registerDataSetObserver(feedDataSetObserver);
    }

    protected FeedCache createFeedCache() {
        // Hook so subclasses can supply their own cache type.
        return new FeedCache();
    }

    private void showDeleteDialog() {
        final DeleteDialogFragment dialogFragment = DeleteDialogFragment.instance(getTag());
        // The dialog gets this fragment's tag and is shown through the activity's fragment
        // manager.
        dialogFragment.show(getActivity().getSupportFragmentManager(), "dialog.delete");
    }

    private boolean checkWritePermission() {
        // Returns true when storage can be written now. Otherwise it opens the permission screen
        // with request code 1 and returns false; onPendingResult finishes the save.
        if (!PermissionUtils.hasWriteStoragePermission(requireContext())) {
            Intent intent = new Intent(getContext(), PermissionActivity.class);
            intent.putExtra("intent.permission", PermissionUtils.getStoragePermission());
            startActivityForResult(intent, 1);
            return false;
        }
        return true;
    }

    protected CoordinatorLayout getContentCoordinator() {
        return mContentCoordinator;
    }


    private void startAuthActivity(@NonNull String authAction, Bundle data) {
        // Uses request code 0, which onPendingResult treats as an auth result.
        startActivityForResult(AuthActivity.buildAuthIntent(requireActivity(), authAction, data), 0);
    }

    private Bundle createAuthBundle(String authAction, Parcelable object) {
        // The action string selects the replay branch in onPendingResult, and the content travels
        // as a parcelable.
        final Bundle authBundle = new Bundle();
        authBundle.putString("auth.action", authAction);
        authBundle.putParcelable("auth.data", object);
        return authBundle;
    }

    @Nullable
    protected GarlaVel getContentAt(final int position) {
        // Only TYPE_CONTENT items map to content, looked up by id in the content data; other types
        // and unknown positions give null.
        final GalleryAdapterItem item = getAdapterItem(position);
        if (item != null && TextUtils.equals(item.type, "TYPE_CONTENT")) {
            GalleryAdapterContentItem contentItem = (GalleryAdapterContentItem) item;
            return contentData.getContent(contentItem.contentId);
        }
        return null;
    }

    protected void setupPager() {
        // The pager controller comes first because the scroll controller and the adapter are both
        // built around it.
        pagerController = pagerComponentsHolder.createPagerController(getView());
        pagerScrollController = pagerComponentsHolder.createScrollController(pagerController);
        // The number of off-screen pages kept in memory comes from the prefetch config.
        pagerController.setOffscreenPageLimit(prefetchConfig.getLoadInMemory());
        pagerScrollNotifier.registerListener(firstPagerScrollListener);
        pagerScrollNotifier.registerListener(stateScrollListener);
        pageTransformNotifier.registerListener(pageTransformListener);
        pagerLimiter.init();
        adapter = pagerComponentsHolder.createAdapter(pagerController);
        // The adapter also acts as the report controller, so reports are shown as adapter items.
        reportController = adapter;
        pagerController.setAdapter(adapter);
        // The items delegate resolves positions against this adapter from now on.
        adapterItemsDelegate.attachAdapter(adapter);
    }


    protected void showEmptyReport() {
        showReport(R.string.feed_empty, ReportItemType.EMPTY);
    }

    protected void showReport(@StringRes int stringID, ReportItemType reportType) {
        // Switches to report state, puts the message into the adapter and redraws the bottom bar
        // for the report item.
        setUiState(GalleryUIState.REPORT);
        reportController.updateReport(getString(stringID), reportType);
        refreshCurrentContentUi();
    }

    private void setupTopPanel() {
        // The top helper shares the dim view and the scroll notifiers with the bottom helper. Its
        // vertical swipes follow the criterion.
        topSlidePanelHelper = new SlidePanelHelper(mTopSlidingLayout, dim, pagerScrollNotifier,
                pageTransformNotifier, 1, verticalSwipesCriterion.isVerticalSwipesDisabled());
        topSlidePanelHelper.attach();
        // Scroll gestures in the top panel are forwarded to the pager view.
        mTopPanelLayout.setScrollReceiver(pagerController.getView());

        topPanelFragmentsController.attach();

        memeSummaryFragment = topPanelFragmentsController.getContentSummaryFragment();
        memeSummaryFragment.setTagsListener(tagListener);
        // The summary fragment starts hidden; the top panel listener flips the hint when the panel
        // opens.
        memeSummaryFragment.setUserVisibleHint(false);

        nativeAdReportFragment = topPanelFragmentsController.getNativeAdReportFragment();

        topPanelFragmentsController.updateTopPanelFragment(getCurrentAdapterType());
    }

    private void setupComments() {
        // Creates the comment panel helper, then reuses a comments fragment already in the child
        // fragment manager, adding one only when missing.
        bottomSlidePanelHelper = new SlidePanelHelper(mBottomSlidingLayout, dim, pagerScrollNotifier,
                pageTransformNotifier, 2, verticalSwipesCriterion.isVerticalSwipesDisabled());
        bottomSlidePanelHelper.attach();
        final FragmentManager fragmentManager = getChildFragmentManager();
        commentsFragment = (NewCommentsFragment) fragmentManager.findFragmentByTag(COMMENTS_FRAGMENT_TAG);
        if (commentsFragment == null) {
            commentsFragment = new NewCommentsFragment();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            transaction.add(com.americasbestpics.R.id.commentsLayout, commentsFragment, COMMENTS_FRAGMENT_TAG);
            // Committed immediately so the fragment exists before listeners are added below.
            transaction.commitNowAllowingStateLoss();
        }
        commentsFragment.setUserVisibleHint(false);
        commentsFragment.addCommentsChangeListener(newCommentsListener);
        commentsFragment.setTrackingFeedParamProvider(trackingValueProvider);
        mCommentsLayout.setScrollReceiver(pagerController.getView());
    }

    private void setupAds() {
        // The ad manager is created per view. It follows the activity lifecycle and reports loads
        // through NativeAdLoadListener.
        nativeAdManager = nativeAdFactory.instanceNativeManager(this, true);
        nativeAdManager.attach(nativeAdAnalytics, GalleryUtils.getGalleryNameForNativeAd(this));
        nativeAdManager.setLifecycle(getActivity().getLifecycle());
        nativeAdManager.setLoadedListener(new NativeAdLoadListener());
        nativeAdManager.addEventsListener(watchdogNativeAdManager);
        nativeAdManager.addEventsListener(nativeAdReportWatcher);
        nativeAdLogger.attach(nativeAdManager);
    }

    private void playSentAnimationIfNeeded() {
        // Plays a send animation that could not run while the view was gone, then clears the flag.
        if (sentAnimationPending) {
            lottieAnimatorHolder.getAnimator().startSentAnimation();
            sentAnimationPending = false;
        }
    }

    /**
     * Each state sets loader visibility, pager visibility, panel touch and bottom bar visibility;
     * only top-for-subscribe hides the bottom bar.
     */
    protected void setUiState(final GalleryUIState state) {
        uiState = state;
        switch (state) {
            case LOADING_FEED:
                showLoading();
                pagerController.setVisibility(View.INVISIBLE);
                updatePanelsTouchEnabled(false);
                mBottomPanelLayout.setVisibility(View.VISIBLE);
                break;
            case CONTENT:
                hideLoading();
                pagerController.setVisibility(View.VISIBLE);
                updatePanelsTouchEnabled(true);
                mBottomPanelLayout.setVisibility(View.VISIBLE);
                break;
            case REPORT:
                hideLoading();
                pagerController.setVisibility(View.VISIBLE);
                updatePanelsTouchEnabled(false);
                mBottomPanelLayout.setVisibility(View.VISIBLE);
                break;
            case TOP_FOR_SUBSCRIBE:
                hideLoading();
                pagerController.setVisibility(View.VISIBLE);
                updatePanelsTouchEnabled(false);
                mBottomPanelLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    protected void updatePanelsTouchEnabled(final boolean allowTouch) {
        // The comment panel, driven by the bottom helper, accepts touches only on unblocked,
        // not-delayed content. The top panel accepts touches on unblocked content or on an ad. A
        // false argument disables both.
        final boolean allowTopPanel = isCurrentContent() && allowTouch && !isCurrentContentBlocked();
        final boolean allowBottomPanel = isCurrentAd() && allowTouch;
        final boolean contentDelayed = isCurrentContentDelayed();
        bottomSlidePanelHelper.setTouchEnabled(allowTopPanel && !contentDelayed);
        topSlidePanelHelper.setTouchEnabled(allowTopPanel || allowBottomPanel);
    }

    private boolean isCurrentContentDelayed() {
        // Delay is decided by the utility, which receives the possibly null current content.
        final GarlaVel content = getCurrentContent();
        return GarlaVelUtils.isContentDelayed(content);
    }

    private boolean isCurrentContentBlocked() {
        // Null content counts as not blocked.
        final GarlaVel content = getCurrentContent();
        return content != null && ContentUtils.isFromBlockedUser(content);
    }

    private void updateBottomPanelEnabled() {
        // The bottom bar is disabled while the current content comes from a blocked user.
        mBottomPanel.setEnabled(!isCurrentContentBlocked());
    }

    private void updateAdOnSetOverlay(boolean isPortrait, boolean wasPortrait, int bottomSystemOffset,
            int wasBottomSystemOffset) {
        // Keyboard callback. When isPortrait is true the banner is hidden; otherwise it is shown
        // for non-ad items and left as is for ads.
        if (!hasItems()) {
            return;
        }
        final GalleryAdapterItem item = mAdapterItemsDelegate.getCurrentAdapterItem();
        if (isPortrait) {
            bannerAdProvider.showAd(false, item);
            return;
        }
        if (item == null || TextUtils.equals(item.type, "TYPE_AD")) {
            return;
        }
        bannerAdProvider.showAd(true, item);
    }

    /**
     * Requests the next or previous feed page when the position
     * is close to the end or the start of the loaded items.
     *
     * @param position
     */
    private void checkLoadMore(final int position) {
        // With 30 items, positions 26 and above request the next page and positions 0 to 4 request
        // the previous page. A short feed can trigger both, and the task guard limits requests to
        // one at a time.
        if (position >= adapter.getCount() - 4) {
            requestMoreFeed(1);
        }
        if (position <= 4) {
            requestMoreFeed(-1);
        }
    }


    /**
     * Hides the bottom panel background when its fade out ends
     */
    private class AnimationEndListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(final Animator animation) {
            overlayController.getBottomPanelBackground().setVisibility(View.GONE);
        }
    }

    private class CommentsListener implements CommentsEventsListener {

        /**
         * Opening the comment keyboard locks swiping and the comment panel drag. Closing restores
         * both, except that swipe stays off in tap-instead-swipe mode.
         */
        @Override
        public void onCommentsKeyboardOpened() {
            if (uxStateController.isSwipeEnabled() && !tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled()) {
                uxStateController.disableSwipe();
            }
            bottomSlidePanelHelper.setTouchEnabled(false);
        }

        @Override
        public void onCommentsKeyboardClosed() {
            if (!tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled()) {
                uxStateController.enableSwipe();
            }
            bottomSlidePanelHelper.setTouchEnabled(true);
        }

        @Override
        public void onCommentsCloseClicked() {
            // The close button only acts when the panel is expanded.
            if (bottomSlidePanelHelper.isExpanded()) {
                collapseBottomPanel();
            }
        }
    }

    private void updateNativeAdStreamSize() {
        // The ad manager gets the count of non-ad items: 25 adapter items with 3 ads gives 22. The
        // manager is read into a local because it becomes null after teardown.
        NativeAdManagerBase manager = nativeAdManager;
        if (manager != null) {
            manager.setStreamSize(adapter.getCount() - nativeAdManager.getAdCount());
        }
    }

    public FeedCache getFeedCache() {
        return feedCache;
    }

    public void abuseDialogClosed(String abuseContentId, int reason) {
        // Reason 5 opens the report screen instead of sending an abuse request.
        if (reason == 5) {
            bannerAdReportController.goToReport();
            return;
        }
        // The chosen reason index is mapped to the server value and the abuse is sent for the
        // content looked up by id.
        GarlaVelRestRequest.Content
                .putAbuse(this, getTag(), abuseContentId, getFromParam(),
                        AbuseBottomSheetDialog.getAbuseReason(reason),
                        new AbuseContentCallbackGarlaVel(contentData.getContent(abuseContentId)));
        // Recorded so the abuse can be resent after a captcha.
        lastActionViewModel.setLastAction(new AbuseAction(abuseContentId, reason));
    }

    private void maybeShowIntro() {
        // The short intro shows only when intros are due and the long intro is not.
        if (introManager.needShowIntro() && !longIntroCriterion.needToShowLongIntro()) {
            introViewController.show(requireContext());
        }
    }

    private void collapseBottomPanel() {
        bottomSlidePanelHelper.collapsePanel();
    }

    /**
     * Fallback supplier for a missing restore flag in the arguments.
     */
    private static Boolean provideFalseRestoreFlag() {
        return Boolean.FALSE;
    }

    private static Boolean provideFalseResetFlag() {
        return Boolean.FALSE;
    }

    @Nullable
    private GalleryState loadGalleryState() {
        // When a subclass supports top-for-subscribe and it is enabled, saved state is never
        // restored.
        if (supportsTopForSubscribe() && topForSubscribeCriterion.isTopForSubscribeEnabled()) {
            restoreFromCache = false;
        }
        GalleryState galleryState = null;

        // With restoring on, the snapshot is read from the repository synchronously. Otherwise a
        // feed handed over by the menu cache is used once, and the menu cache is cleared whether
        // or not it held a usable feed.
        if (restoreFromCache) {
            galleryState = fetchSavedState().getResult();
        } else {
            if (menuCacheRepository.getFeedCache() != null) {
                final int position = menuCacheRepository.getFeedCache().getCachedPosition();
                final GarlaVelFeed feed = menuCacheRepository.getFeedCache().getFeed();
                if (feed != null && feed.getList().size() != 0) {
                    // A menu-cache handover has no item list or limits, only the cached position,
                    // used both with and without ads.
                    PositionCache positionCache = new PositionCache();
                    positionCache.setCurrentPosition(position);
                    positionCache.setCurrentPositionNoAd(position);
                    galleryState = new GalleryState(null, positionCache, feed);
                }
                menuCacheRepository.clearCache();
            }
        }
        if (galleryState != null) {
            if (galleryState.getFeed() != null) {
                getFeedCache().update(galleryState.getFeed());

                // A snapshot without items gets them rebuilt from its feed with direction 0.
                if (galleryState.getItems() == null) {
                    galleryState.setItems(toAdapterItems(galleryState.getFeed(), 0));
                }
            }

            // Snapshots that fail the consistency check are dropped, so the gallery starts fresh.
            if (!contentRestoreChecker.checkFeedConsistency(galleryState)) {
                galleryState = null;
            }
        }
        return galleryState;
    }

    protected boolean supportsTopForSubscribe() {
        // Hook; the base gallery has no top-for-subscribe mode.
        return false;
    }

    private ResourceResult<GalleryState> fetchSavedState() {
        // Synchronous read of the snapshot stored by saveStateAsync under the same save id.
        return stateRepository.fetch(stateSaveIdProvider.getSaveId());
    }

    @Deprecated
    protected String getTrackingCategory() {
        return "feed_unknown";
    }

    @Deprecated
    @Nullable
    protected String getTrackingValue() {
        return null;
    }

    public void actionBanCurrentContent() {
        GarlaVel content = getCurrentContent();
        // The assertion helper returns false for null content, which skips the ban flow.
        if (Assert.assertNotNull("content was null", content)) {
            // For reposted content the original source's creator is banned rather than the
            // reposter.
            String userId = content.source != null ? content.source.creator.id : content.creator.id;

            Intent intent = Navigator.navigateToNonMenuFragment("BanReasonFragment");
            Bundle bundle = new Bundle();
            bundle.putString("BanFragment.GARLAVEL_USER_ID", userId);
            bundle.putParcelable("BanFragment.GARLAVEL_CONTENT", content);
            intent.putExtras(bundle);
            rootNavigationController.navigateTo("BanReasonFragment", intent);
            // The result comes back to ResultHandler under the same code that onDestroyView
            // removes.
            rootNavigationController.addResultListener(1007, resultListener);
        }
    }


    public void openComments() {
        // Marks the next panel open as button-driven before expanding.
        slidingPanelListener.nextOpenEventProduceByButton();
        bottomSlidePanelHelper.expandPanel();
    }

    public void openComments(boolean showKeyboard) {
        // The open event is not reported, and the keyboard can follow after the long animation
        // delay.
        slidingPanelListener.ignoreNextOpenEvent();
        bottomSlidePanelHelper.expandPanel();
        if (showKeyboard) {
            commentsFragment.showKeyboardWithDelay(mCommentsKeyboardDelay);
        }
    }

    public void openComment(@NonNull String commentId, @Nullable String rootCommentId) {
        GarlaVel content = getCurrentContent();
        if (content == null || commentsFragment == null) {
            return;
        }
        Comment comment = new Comment();
        comment.id = commentId;
        comment.cid = content.id;
        // A reply is marked only when the root differs from the comment itself; a root equal to
        // the id is treated as a top-level comment.
        if (rootCommentId != null && !rootCommentId.equals(commentId)) {
            comment.root_comm_id = rootCommentId;
            comment.is_reply = true;
        }
        commentsFragment.openComment(content.id, comment, false, false);
        slidingPanelListener.nextOpenEventProduceByButton();
        bottomSlidePanelHelper.expandPanel();
    }

    private void collapseTopPanel() {
        topSlidePanelHelper.collapsePanel();
    }

    private void onCommentsCountChanged(final String contentId) {
        // The counter only changes when the event's content equals what is currently shown.
        GarlaVel content = contentData.getContent(contentId);
        GarlaVel currentContent = getCurrentContent();
        if (currentContent != null && currentContent.equals(content)) {
            mCommentsCounter.setText(GarlaVelUtils.numberShortyConvert(content.num.comments));
        }
    }

    private String getCurrentAdapterType() {
        // TYPE_UNKNOWN stands in when no item exists at the central position, for example at -1.
        final GalleryAdapterItem currentAdapterItem = mAdapterItemsDelegate.getAdapterItem(getCentralPosition());
        return currentAdapterItem == null ? "TYPE_UNKNOWN" : currentAdapterItem.type;
    }

    private boolean isCurrentContent() {
        return TextUtils.equals(getCurrentAdapterType(), "TYPE_CONTENT");
    }

    private boolean isCurrentAd() {
        return TextUtils.equals(getCurrentAdapterType(), "TYPE_AD");
    }

    private boolean isBannerSafeModeOk() {
        // Safe mode only blocks banners on content items whose content is not approved; disabled
        // safe mode, non-content items and missing content all pass.
        if (!appFeaturesHelper.getBannerSafeModeParams().isEnabled()) {
            return true;
        }
        if (!TextUtils.equals(getCurrentAdapterType(), "TYPE_CONTENT")) {
            return true;
        }
        final GarlaVel content = getCurrentContent();
        if (content == null) {
            return true;
        }
        return content.isContentApproved();
    }

    private boolean isBannerAdEligible() {
        // Banners never show on native ad pages.
        return !isCurrentAd() && isBannerSafeModeOk();
    }

    public boolean unsmileAvailable() {
        // Hook that enables unsmile gestures, buttons and counters; the base gallery has none.
        return false;
    }

    public boolean showSmilesByDefault() {
        // Smile counters are shown by default exactly when unsmiles are off.
        return !unsmileAvailable();
    }

    public boolean hasItems() {
        // Requires the adapter; only valid while the view exists.
        return adapter.getCount() > 0;
    }

    private void setCentralPositionFromState(@Nullable GalleryState galleryState) {
        // The no-ad position is used, so a snapshot saved on an ad centres on the slot where
        // restoreAdsState re-inserts it.
        final int initialPosition = galleryState != null ?
                galleryState.getPositionCache().getCurrentPositionNoAd() : 0;
        contentData.setGalleryCentralPosition(initialPosition);
    }

    private void setOverlayForVisibleItems(int actionBarSize, int bottomPanelSize) {
        // Applies overlay sizes to every attached holder within the off-screen limit around the
        // centre. With centre 0, limit 2 and 5 items, holders 0 to 2 are updated and the
        // non-central ones also refit.
        if (hasItems()) {
            final int total = adapter.getCount();
            final int pagerOffset = pagerController.getOffscreenPageLimit();
            final int current = getCentralPosition();
            int start = Math.max(current - pagerOffset, 0);
            int end = Math.min(current + pagerOffset, total - 1);
            for (int i = start; i <= end; i++) {
                GalleryItemHolder item = getItemHolder(i);
                if (item != null && item.isAttached()) {
                    item.setOverlayUI(actionBarSize, bottomPanelSize);
                    if (i != current) {
                        item.requestFitUI(false);
                    }
                }
            }
        }
        tutorialsHelper.updateNotificationPadding(actionBarSize);
        popupQueuePresenter.updateNotificationPadding(actionBarSize);
    }

    private void fitVisibleItemsUi() {
        // Skipped after teardown or before setup, and when no central position is set.
        if (getActivity() != null && adapter != null && pagerController != null) {
            final int pagerOffset = pagerController.getOffscreenPageLimit();
            final int current = getCentralPosition();
            if (current >= 0) {
                final int actionBarSize = overlayController.getActionBarSize();
                final int bottomPanelSize = overlayController.getBottomPanelSize();

                final int total = adapter.getCount();
                // Same window as setOverlayForVisibleItems: the centre plus or minus the
                // off-screen limit, clamped to the adapter range.
                final int start = Math.max(current - pagerOffset, 0);
                final int end = Math.min(current + pagerOffset, total - 1);

                for (int i = start; i <= end; i++) {
                    final GalleryItemHolder item = getItemHolder(i);
                    if (item != null && item.isAttached()) {
                        item.setFitUI(actionBarSize, bottomPanelSize);
                        if (i != current) {
                            item.requestFitUI(false);
                        }
                    }
                }
            }
        }
    }

    private void restoreLimits(@Nullable GalleryState galleryState) {
        // Restores the pager limits from the snapshot and pads saved items with nulls for the
        // trimmed prefix, so positions line up again. Without a snapshot the limiter resets.
        if (galleryState != null) {
            pagerLimiter.restoreState(galleryState.getPositionCache().getPositionLimits());
            if (galleryState.getItems() != null) {
                final int leftDataBorder = pagerLimiter.getGalleryPositionLimits().getLeftDataBorder();
                if (leftDataBorder >= 0) {
                    // With left border 2, three nulls are inserted at index 0, covering positions
                    // 0 to 2.
                    for (int i = 0; i <= leftDataBorder; i++) {
                        galleryState.getItems().add(0, null);
                    }
                }
            }
        } else {
            pagerLimiter.reset();
        }
    }

    public void boostMeme(GarlaVel content) {
        // Guests are sent to auth with the boost action key.
        if (authSessionManager.isUserLoggedIn()) {
            boostController.boostMeme(content.id);
        } else {
            startAuthActivity("boost_content", createAuthBundle("auth.boost", content));
        }
    }

    public void showLoading() {
        mGalleryLoader.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        mGalleryLoader.setVisibility(View.GONE);
    }

    public void setSmileState(String contentId, boolean smiled, boolean unsmiled) {
        // The second argument chooses the flag and the third supplies its value: smiled true
        // writes the smiled flag, false writes the unsmiled flag. Unknown ids do nothing.
        GarlaVel content = findContentById(contentId);
        if (content != null) {
            if (smiled) {
                content.setSmiled(unsmiled);
            } else {
                content.setUnsmiled(unsmiled);
            }
            updateUIFor(content);
        }
    }

    protected void onStateReadyToSave(GalleryState galleryState) {
        // Default sink for pause snapshots; subclasses may redirect it.
        saveStateAsync(galleryState);
    }

    public void authForChatSharing(GarlaVel content) {
        startAuthActivity("share_chat", createAuthBundle("share_in_chat", content));
    }

    public void saveContent(GarlaVel content) {
        // The content is prepared first, and saving waits for the permission result when storage
        // access is missing.
        saveContentViewModel.prepare(content);
        if (checkWritePermission()) {
            savePreparedContent();
        }
    }

    public void scrollToNextItem() {
        // Posted to the handler so the page change runs after the current event completes.
        getHandler().post(this::scrollToNextPage);
    }

    public void scrollToPreviousItem() {
        // No previous page exists at position 0.
        if (pagerController.getCurrentItem() == 0) return;
        getHandler().post(this::scrollToPreviousPage);
    }

    private void scrollToNextPage() {
        pagerController.setCurrentItem(pagerController.getCurrentItem() + 1, true);
    }

    private void scrollToPreviousPage() {
        pagerController.setCurrentItem(pagerController.getCurrentItem() - 1, true);
    }

    public void showBoostNotYourContentDialog() {
        new AlertDialog.Builder(getActivity())
                .setCancelable(true)
                .setMessage(R.string.iap_boost_only_own_content)
                .setPositiveButton(R.string.general_ok, null)
                .show();
    }

    public void pinContent(GarlaVel content, boolean pin) {
        if (pin) {
            // Pinning is sent only when the pinned-memes feature is on, and passes its maximum
            // count; unpinning is always sent.
            if (appFeaturesHelper.getPinnedMemesParams().isEnabled()) {
                GarlaVelRestRequest.Content
                        .putPin(this, "rest.pin", content.id,
                                new PinCallbackGarlaVel(content, (int) appFeaturesHelper.getPinnedMemesParams().getMaxMemes()));
            }
        } else {
            GarlaVelRestRequest.Content
                    .deletePin(this, "rest.pin", content.id, new UnpinCallbackGarlaVel(content));
        }
    }

    public void republish(GarlaVel content) {
        if (authSessionManager.isUserLoggedIn()) {
            republishContent(content);
        } else {
            startAuthActivity("republish_content", createAuthBundle("republish", content));
        }
    }

    public void updateUIFor(GarlaVel content) {
        // Redraws only when the content equals what is on screen.
        if (content.equals(getCurrentContent())) {
            refreshCurrentContentUi();
        }
    }

    private GalleryAdapterItem createAdapterItem(GarlaVel content) {
        // Unknown content types become error report items, so the item list stays one-to-one with
        // the feed list.
        if (ContentUtils.isKnownType(content)) {
            return new GalleryAdapterContentItem(content.id, content.getFeedSource(getTrackingCategory()));
        }
        return new GalleryAdapterReportItem(getString(R.string.error_content_processing_fails),
                ReportItemType.ERROR);
    }

    private List<GalleryAdapterItem> toAdapterItems(GarlaVelList list) {
        final List<GalleryAdapterItem> items = new ArrayList<>();
        final int size = list.items.size();
        for (int i = 0; i < size; i++) {
            items.add(createAdapterItem(list.items.get(i)));
        }
        return items;
    }

    protected List<GalleryAdapterItem> toAdapterItems(GarlaVelFeed feed,
            int direction) {
        // The hook lets subclasses add items to full-page results.
        final List<GalleryAdapterItem> items = toAdapterItems(feed.getContent());
        onAdapterItemsCreated(feed, items, direction);
        return items;
    }

    protected List<GalleryAdapterItem> toNextAdapterItems(GarlaVelFeed feed) {
        // Paged results pass through a separate hook before they are appended or prepended.
        final List<GalleryAdapterItem> nextItems = toAdapterItems(feed.getContent());
        onFeedItemsPrepared(feed, nextItems);
        return nextItems;
    }

    protected void onAdapterItemsCreated(GarlaVelFeed feed, List<GalleryAdapterItem> items, int direction) {
    }

    protected void onFeedItemsPrepared(GarlaVelFeed feed, List<GalleryAdapterItem> nextItems) {
    }

    private class OverlayHandler implements OverlayController.OverlayListener {

        @Override
        public void onSetOverlay(int actionBarSize, int bottomPanelSize) {
            // New overlay sizes are pushed to visible holders and to notification padding.
            setOverlayForVisibleItems(actionBarSize, bottomPanelSize);
        }

        @Override
        public void onZoomedStateChanged(boolean zoomed) {
            galleryItemStateController.setZoomed(zoomed);
        }

        @Override
        public void onBottomPanelOverlayed(boolean visible) {
            // Overlay changes animate the bottom bar alpha for the current content.
            updateBottomPanelAlpha(getCurrentContent(), visible);
        }

        @Override
        public void onFitUI(boolean hideSystemUI) {
            fitVisibleItemsUi();
        }

    }

    public boolean isFeedOpenWithoutBottomBar() {
        // Read by callers to decide whether the bottom navigation bar is hidden.
        return feedOpenWithoutBottomBar;
    }

    private class BottomSlidePanelListener implements SlidePanelHelper.SlidePanelStateListener {

        @Nullable
        private GalleryUXStateSlidingPanelHelper uxStateHelper;

        @NonNull
        private GalleryUXStateSlidingPanelHelper getUxStateHelper() {
            // The UX helper is taken from the provider on first use and kept. Its freeze actions
            // toggle the bottom panel's frozen flag on the UX controller.
            if (uxStateHelper == null) {
                uxStateHelper = uxStateSlidingPanelHelperProvider.get();
                uxStateHelper.setFreezeAction(controller -> freezeBottomPanel(controller));
                uxStateHelper.setUnfreezeAction(controller -> unfreezeBottomPanel(controller));
            }

            return uxStateHelper;
        }

        @Override
        public void onPanelStateChanged(final SlidePanelHelper.SlidingState oldSlidingState,
                final SlidePanelHelper.SlidingState slidingState) {
            getUxStateHelper().onPanelStateChanged(oldSlidingState, slidingState);
            // Comments become visible when the panel opens and are reset and hidden when it
            // closes.
            switch (slidingState) {
                case OPEN:
                    commentsFragment.setUserVisibleHint(true);
                    break;
                case CLOSED:
                    commentsFragment.reset();
                    commentsFragment.setUserVisibleHint(false);
                    break;
                default:
                    break;
            }
        }

        private Unit unfreezeBottomPanel(@NonNull GalleryUXStateController uxStateController) {
            uxStateController.setBottomPanelFrozen(false);
            return Unit.INSTANCE;
        }

        private Unit freezeBottomPanel(@NonNull GalleryUXStateController uxStateController) {
            uxStateController.setBottomPanelFrozen(true);
            return Unit.INSTANCE;
        }
    }

    private class TopSlidePanelListener implements SlidePanelHelper.SlidePanelStateListener {

        @Nullable
        private GalleryUXStateSlidingPanelHelper uxStateHelper;

        @NonNull
        private GalleryUXStateSlidingPanelHelper getUxStateHelper() {
            // Same lazy UX helper setup as the bottom listener, toggling the top panel's frozen
            // flag instead.
            if (uxStateHelper == null) {
                uxStateHelper = uxStateSlidingPanelHelperProvider.get();
                uxStateHelper.setFreezeAction(controller -> freezeTopPanel(controller));
                uxStateHelper.setUnfreezeAction(controller -> unfreezeTopPanel(controller));
            }

            return uxStateHelper;
        }

        @Override
        public void onPanelStateChanged(final SlidePanelHelper.SlidingState oldSlidingState,
                final SlidePanelHelper.SlidingState slidingState) {
            getUxStateHelper().onPanelStateChanged(oldSlidingState, slidingState);
            switch (slidingState) {
                // The summary and ad-report fragments become visible as soon as the panel starts
                // moving.
                case IN_BETWEEN: {
                    memeSummaryFragment.setUserVisibleHint(true);
                    nativeAdReportFragment.setUserVisibleHint(true);
                    break;
                }
                case OPEN: {
                    memeSummaryFragment.setUserVisibleHint(true);
                    nativeAdReportFragment.setUserVisibleHint(true);
                    // With the vertical feed enabled, the pager stops taking touches while the top
                    // panel is open.
                    pagerController.setEnableTouches(uxStateController.isSwipeEnabled()
                            && !verticalFeedCriterion.isVerticalFeedEnabled());
                    break;
                }
                case CLOSED: {
                    memeSummaryFragment.setUserVisibleHint(false);
                    nativeAdReportFragment.setUserVisibleHint(false);
                    pagerController.setEnableTouches(uxStateController.isSwipeEnabled());
                    break;
                }
                default:
                    break;
            }
        }

        private Unit unfreezeTopPanel(@NonNull GalleryUXStateController uxStateController) {
            uxStateController.setTopPanelFrozen(false);
            return Unit.INSTANCE;
        }

        private Unit freezeTopPanel(@NonNull GalleryUXStateController uxStateController) {
            uxStateController.setTopPanelFrozen(true);
            return Unit.INSTANCE;
        }
    }

    private class FirstPagerScrollListener implements PagerScrollListener {

        @Override
        public void onCentralPageChanged(int previousPosition, int newPosition) {
            onPageChanged(previousPosition, newPosition);
            extraElementItemsManager.onCentralPageChanged(adapter, previousPosition, newPosition);
            // The first change runs the scrolled handling directly, since there is no prior
            // INACTIVE event to trigger it.
            onCentralPageScrolled(previousPosition, newPosition);
            pagerScrollNotifier.registerListener(centralPagerScrollListener);
            pagerScrollNotifier.unregisterListener(this);
        }
    }

    private class CentralPagerScrollListener implements PagerScrollListener {

        @Override
        public void onCentralPageChanged(int previousPosition, int newPosition) {
            onPageChanged(previousPosition, newPosition);
            // On every later page change, native ads near the new position may be replaced by
            // stubs.
            adsReplacer.replaceNativeAdWithStubs(newPosition, nativeAdManager);
            extraElementItemsManager.onCentralPageChanged(adapter, previousPosition, newPosition);
        }

        @Override
        public void onScrollStateChanged(ScrollState state, int previousPosition, int newPosition) {
            GalleryItemHolder currentItem = getCurrentGalleryItem();
            // Active scrolling ends zoom, locks the panels and sets the transformer direction.
            // Settling restores zoom from the holder, unlocks the panels and runs the scrolled
            // handling.
            switch (state) {
                case ACTIVE:
                    overlayController.setZoomed(mAdapterItemsDelegate.getCurrentAdapterItem(), false);
                    updatePanelsTouchEnabled(false);
                    pageTransformer.setDirection(pagerScrollNotifier.getScrollDirection() == ScrollDirection.FORWARD);
                    break;
                case INACTIVE:
                    overlayController.setZoomed(mAdapterItemsDelegate.getCurrentAdapterItem(),
                            currentItem != null && currentItem.isZoomed());
                    updatePanelsTouchEnabled(true);
                    onCentralPageScrolled(previousPosition, newPosition);
                    break;
                default:
                    break;
            }
        }
    }

    private class StatePagerScrollListener implements PagerScrollListener {

        @Override
        public void onCentralPageChanged(int previousPosition, int newPosition) {
            bottomSlidePanelHelper.setStateListener(bottomSlidePanelStateListener);
            topSlidePanelHelper.setStateListener(topSlidePanelStateListener);
            pagerScrollNotifier.unregisterListener(stateScrollListener);
            stateChangedListener.onGalleryStateChanged();
        }
    }

    private class PageTransformAdapter implements PageTransformListener {

        @Override
        public void onPageTransform(View page, float position) {
            // Forwards pager transform callbacks to the shared page transformer.
            pageTransformer.transformPage(page, position);
        }
    }

    private class OverlayVisibilityHandler implements VisibilityListener {

        @Override
        public void onVisibilityChanged(boolean visible) {
            // While the intro overlay is visible, the gallery is frozen and the banner is hidden;
            // when it hides, the banner returns only if eligible.
            setBannerAdVisibility(!visible && isBannerAdEligible());
            if (visible) {
                uxStateController.freeze();
            } else {
                uxStateController.unfreeze();
            }
        }
    }

    private void onCentralPageScrolled(final int previousPosition, final int newPosition) {
        // Skipped when the position did not change, so a settle on the same page does not reselect
        // it.
        if (previousPosition == newPosition) {
            return;
        }
        updateBottomPanelEnabled();
        onPositionSelected(newPosition);
        refreshCurrentContentUi();
    }

    private void setupSlidingLayouts() {
        // Both layouts share the scrollable child helper, hide their sliding view when collapsed,
        // and collapse an expanded panel when the dim area is tapped.
        mTopSlidingLayout.setScrollableViewHelper(scrollableChildViewHelper);
        HideSlideableViewWhenCollapsedKt.setHideSlideableViewWhenCollapsed(mTopSlidingLayout, true);
        mTopSlidingLayout.setFadeOnClickListener(this::onTopPanelFadeClick);

        mBottomSlidingLayout.setScrollableViewHelper(scrollableChildViewHelper);
        HideSlideableViewWhenCollapsedKt.setHideSlideableViewWhenCollapsed(mBottomSlidingLayout, true);
        mBottomSlidingLayout.setFadeOnClickListener(this::onBottomPanelFadeClick);
    }

    private void onBottomPanelFadeClick(View v) {
        if (bottomSlidePanelHelper.isExpanded()) {
            collapseBottomPanel();
        }
    }

    private void onTopPanelFadeClick(View v) {
        if (topSlidePanelHelper.isExpanded()) {
            collapseTopPanel();
        }
    }

    /**
     * Animates the alpha of the bottom panel controls
     *
     * @param content
     * @param animateChanges true when the bottom panel is overlayed
     */
    private void updateBottomPanelAlpha(@Nullable GarlaVel content, boolean animateChanges) {
        final GalleryAdapterItem item = mAdapterItemsDelegate.getCurrentAdapterItem();
        // Items that provide fake smile state take smile and unsmile from the item; otherwise they
        // come from the content, with false for null content.
        final boolean isFakeSmileProvider =
                item instanceof GalleryAdapterFakeSmileProvider && ((GalleryAdapterFakeSmileProvider) item).isSupportedSmileUnsmile();

        boolean isSmiled;
        boolean isUnsmiled;

        if (isFakeSmileProvider) {
            isSmiled = ((GalleryAdapterFakeSmileProvider) item).isSmiled();
            isUnsmiled = ((GalleryAdapterFakeSmileProvider) item).isUnsmiled();
        } else {
            isSmiled = content != null && content.isSmiled();
            isUnsmiled = content != null && content.isUnsmiled();
        }

        final View bottomPanelBackground = overlayController.getBottomPanelBackground();
        // Overlayed panels fade the background in and bring every control to full alpha.
        if (animateChanges) {
            cancelPanelAnimations();
            bottomPanelBackground.setVisibility(View.VISIBLE);

            animateAlphaIfNeeded(bottomPanelBackground, 1.0f, mLongAnimationTime);
            animateAlphaIfNeeded(mSmileImage, 1.0f, mLongAnimationTime);
            animateAlphaIfNeeded(mSmileCounter, 1.0f, mLongAnimationTime);
            animateAlphaIfNeeded(mUnsmileImage, 1.0f, mLongAnimationTime);
            animateAlphaIfNeeded(mCommentsImage, 1.0f, mLongAnimationTime);
            animateAlphaIfNeeded(mCommentsCounter, 1.0f, mLongAnimationTime);
            animateAlphaIfNeeded(mActivityImage, 1.0f, mLongAnimationTime);
            animateAlphaIfNeeded(mTextViewShareText, 1.0f, mLongAnimationTime);
        } else {
            // Otherwise the background fades out and controls dim to 0.6, except a smiled or
            // unsmiled control, which stays at 1.0.
            cancelPanelAnimations();

            fadeOutPanel(bottomPanelBackground);
            animateAlphaIfNeeded(mSmileImage, isSmiled ? 1.0f : 0.6f, mLongAnimationTime);
            animateAlphaIfNeeded(mSmileCounter, isSmiled ? 1.0f : 0.6f, mLongAnimationTime);
            animateAlphaIfNeeded(mUnsmileImage, isUnsmiled ? 1.0f : 0.6f, mLongAnimationTime);
            animateAlphaIfNeeded(mCommentsImage, 0.6f, mLongAnimationTime);
            animateAlphaIfNeeded(mCommentsCounter, 0.6f, mLongAnimationTime);
            animateAlphaIfNeeded(mActivityImage, 0.6f, mLongAnimationTime);
            animateAlphaIfNeeded(mTextViewShareText, 0.6f, mLongAnimationTime);
        }
    }

    /**
     * Starts the bottom panel background fade out
     *
     * @param bottomPanelBackground
     */
    private void fadeOutPanel(View bottomPanelBackground) {
        // The fade ends through the shared listener, which hides the background view, and the
        // animator is tracked for cancellation.
        final ViewPropertyAnimator animator = AnimationUtils.animateFadeOut(bottomPanelBackground,
                mLongAnimationTime, animatorEndListener);
        bottomPanelAnimators.add(animator);
    }

    private void animateAlphaIfNeeded(View view, float toAlpha, int duration) {
        // Views already at the target alpha get no animator.
        if (view.getAlpha() == toAlpha) {
            return;
        }
        final ViewPropertyAnimator animator = AnimationUtils.animateAlpha(view, view.getAlpha(), toAlpha,
                duration);
        bottomPanelAnimators.add(animator);
    }

    /**
     * Cancels animations that could conflict with new animator being set
     */
    private void cancelPanelAnimations() {
        // Every tracked animator is cancelled and the list cleared, so two animations never fight
        // over the same view.
        for (final ViewPropertyAnimator animator : bottomPanelAnimators) {
            AnimationUtils.cancel(animator);
        }
        bottomPanelAnimators.clear();
    }

    private void onActionButtonClick(int viewId) {
        // Handles buttons on ad items that fake smile state. Passing null content means no request
        // is sent, and the visual toggle only proceeds when no auth redirect happens.
        final GalleryAdapterFakeSmileProvider adapterItem =
                (GalleryAdapterFakeSmileProvider) mAdapterItemsDelegate.getCurrentAdapterItem();

        switch (viewId) {
            case com.americasbestpics.R.id.gallery_smile_btn:
                if (!trySmile(null)) {
                    return;
                }

                // The toggle follows the button's selected state, which is then flipped and stored
                // in the ad item so a later refresh shows the same state.
                boolean hasSmile = smileBtn.isSelected();
                if (hasSmile) {
                    lottieAnimatorHolder.getAnimator().startDeleteSmileAnimation(smileResourcesProvider);
                } else {
                    lottieAnimatorHolder.getAnimator().startSmileAnimation(smileResourcesProvider);
                }
                smileBtn.setSelected(!hasSmile);
                adapterItem.setSmiled(!hasSmile);
                break;
            case com.americasbestpics.R.id.gallery_unsmile_btn:
                if (!tryUnsmile(null)) {
                    return;
                }

                boolean hasUnsmile = mUnsmileBtn.isSelected();
                if (hasUnsmile) {
                    lottieAnimatorHolder.getAnimator().startDeleteUnsmileAnimation(smileResourcesProvider);
                } else {
                    lottieAnimatorHolder.getAnimator().startUnsmileAnimation(smileResourcesProvider);
                }
                mUnsmileBtn.setSelected(!hasUnsmile);
                adapterItem.setUnsmiled(!hasUnsmile);
                break;
            case com.americasbestpics.R.id.gallery_activity_btn:
                sharePopupController.showAdNativeSheet();
                break;
        }

        refreshCurrentContentUi();
    }

    private void onContentActionClick(int viewId) {
        // Handles buttons on content items, ignoring clicks when there is no current content.
        GarlaVel content = getCurrentContent();

        if (content == null) return;

        switch (viewId) {
            case com.americasbestpics.R.id.gallery_smile_btn:
                // The state is read before trySmile sends the request; the animation and the
                // button selection follow the state the request moves to.
                boolean hasSmile = content.isSmiled();
                if (trySmile(content)) {

                    if (hasSmile) {
                        lottieAnimatorHolder.getAnimator().startDeleteSmileAnimation(smileResourcesProvider);
                    } else {
                        lottieAnimatorHolder.getAnimator().startSmileAnimation(smileResourcesProvider);
                    }

                    smileBtn.setSelected(!hasSmile);
                }
                break;
            case com.americasbestpics.R.id.gallery_unsmile_btn:
                boolean hasUnsmile = content.isUnsmiled();
                if (tryUnsmile(content)) {

                    if (hasUnsmile) {
                        lottieAnimatorHolder.getAnimator().startDeleteUnsmileAnimation(smileResourcesProvider);
                    } else {
                        lottieAnimatorHolder.getAnimator().startUnsmileAnimation(smileResourcesProvider);
                    }

                    mUnsmileBtn.setSelected(!hasUnsmile);
                }
                break;
            case com.americasbestpics.R.id.gallery_activity_btn:
                sharePopupController.showAppDataSheet(content, canDeleteOwnContent());
                break;
        }
    }

    protected void refreshCurrentContentUi() {
        // Redraws the bottom bar from the current item. Only content items and ad items with fake
        // smile state update the buttons; every item refreshes its overlay decorations.
        GalleryAdapterItem currentItem = mAdapterItemsDelegate.getCurrentAdapterItem();
        if (currentItem == null) {
            return;
        }
        final boolean isAdSmileProvider = currentItem instanceof GalleryAdapterFakeSmileProvider &&
                ((GalleryAdapterFakeSmileProvider) currentItem).isSupportedSmileUnsmile();
        GarlaVel content = null;
        boolean hasSmile = false;
        boolean hasUnsmile = false;
        boolean isAbused = false;
        boolean contentDelayed = false;

        if (isCurrentContent() || isAdSmileProvider) {
            if (isCurrentContent()) {
                content = getCurrentContent();
                if (content == null) return;
                hasSmile = content.isSmiled();
                hasUnsmile = content.isUnsmiled();
                isAbused = content.isAbused();
                contentDelayed = GarlaVelUtils.isContentDelayed(content);
            } else {
                // A fake-smile ad borrows counters from the content just before it, or else just
                // after it, and gives up if neither neighbour is content.
                content = getContentAt(getCentralPosition() - 1);
                if (content == null) content = getContentAt(getCentralPosition() + 1);
                if (content == null) return;
                // the current item is not content, its smile state is provided by the item itself
                hasSmile = ((GalleryAdapterFakeSmileProvider) currentItem).isSmiled();
                hasUnsmile = ((GalleryAdapterFakeSmileProvider) currentItem).isUnsmiled();
            }

            // The smile button hides for delayed content, or for abused content that the user has
            // not smiled.
            smileBtn.setVisibility(contentDelayed ||
                    isAbused && !hasSmile ? View.INVISIBLE : View.VISIBLE);
            mSmileImage.setImageResource(hasSmile ? smileResourcesProvider.smileActiveDrawableRes() :
                    smileResourcesProvider.smileInactiveDrawableRes());

            // The top margin of the smile image comes from the smile resources.
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) mSmileImage.getLayoutParams();
            margins.setMargins(margins.leftMargin, smileResourcesProvider.getTopMargin(),
                    margins.rightMargin, margins.bottomMargin);
            mSmileImage.setLayoutParams(margins);

            mSmileCounter.setTextColor(getResources().getColor(hasSmile ? smileResourcesProvider.smileActiveTextColor() :
                    smileResourcesProvider.smileInactiveTextColor()));

            String smilesText = getSmilesText(content);
            // The real count shows when the user has rated the item, when counts show by default
            // or when the recommended feed is on; otherwise an ellipsis stays.
            final boolean isCounterVisible = hasSmile || hasUnsmile || showSmilesByDefault()
                    || recommendedFeedCriterion.isRecommendedFeedEnabled();

            // With unsmiles off, the counter text set here is overridden just below, and the
            // unsmile button stays hidden.
            if (unsmileAvailable()) {
                mUnsmileBtn.setVisibility(isAbused || contentDelayed ? View.INVISIBLE : View.VISIBLE);
                mUnsmileImage.setImageResource(hasUnsmile ? smileResourcesProvider.unsmileActiveDrawableRes() :
                        smileResourcesProvider.unsmileInactiveDrawableRes());
                mUnsmileBtn.setSelected(hasUnsmile);
            } else {
                mSmileCounter.setText(smilesText);
                mUnsmileBtn.setVisibility(View.INVISIBLE);
            }
            smileBtn.setSelected(hasSmile);
            mSmileCounter.setText(isCounterVisible ? smilesText : "\u2026");
            mCommentsBtn.setVisibility(isAbused || contentDelayed ? View.INVISIBLE : View.VISIBLE);
            mCommentsCounter.setText(GarlaVelUtils.numberShortyConvert(content.num.comments));

            // Summary smile hints are updated only for real content, never for a borrowed
            // neighbour.
            if (isCurrentContent()) {
                memeSummaryFragment.updateSmiles(shouldShowSmileHint());
            }

            // Reapplies alpha for the new smile state, keeping the overlayed look if the panel is
            // overlayed.
            updateBottomPanelAlpha(content, overlayController.isBottomPanelOverlayed());
        }

        overlayController.updateDecorationsForItem(currentItem, true);
    }

    private boolean shouldShowSmileHint() {
        // A hint shows when counts are hidden by default and the user has not rated the current
        // content.
        final GarlaVel content = getCurrentContent();
        return !showSmilesByDefault() && !content.isRated();
    }

    public TrackingValueProvider getGalleryTrackingValueProvider() {
        return trackingValueProvider;
    }

    public GalleryUXStateController getGalleryUXStateController() {
        return uxStateController;
    }

    @Override
    public GalleryViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(GalleryViewModel.class);
    }

    public void showError(String message) {
        // Errors are shown as snack notifications through the gallery snack viewer.
        snackViewer.showNotification(message);
    }

    public void showError(int messageResId) {
        snackViewer.showNotification(messageResId);
    }
}
