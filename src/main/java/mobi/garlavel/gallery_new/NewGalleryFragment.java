package mobi.garlavel.gallery_new;

import co.milavia.bricks.ads.content.ContentMappingProvider;
import javax.inject.Inject;
import javax.inject.Provider;
import mobi.garlavel.ads.content.ContentMappingProviderWrapper;
import mobi.garlavel.analytics.flyer.repository.AppsFlyerConversionAttrsRepository;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.gallery.BannerAdProvider;
import mobi.garlavel.gallery.GalleryItemStateController;
import mobi.garlavel.gallery.GalleryPageTransformer;
import mobi.garlavel.gallery.analytics.ContentViewedPositionController;
import mobi.garlavel.gallery.broadcastreceiver.CaptchaBroadcastReceiver;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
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
import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate;
import mobi.garlavel.gallery_new.ap.manager.APShowManager;
import mobi.garlavel.gallery_new.blocked.NewGalleryBlockedUserController;
import mobi.garlavel.gallery_new.bottom.GalleryBottomPanelPresenter;
import mobi.garlavel.gallery_new.comments.TryCommentsController;
import mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion;
import mobi.garlavel.gallery_new.error.GalleryErrorController;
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
import mobi.garlavel.gallery_new.telvoLorEvent.FeedFeaturedCriterion;
import mobi.garlavel.gallery_new.telvoLorEvent.FeedTelvoLorController;
import mobi.garlavel.gallery_new.ux.NewGalleryUXStateSlidingPanelHelper;
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialInActionAdController;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManager;
import mobi.garlavel.orm.dao.FrequencyStateDao;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;
import mobi.garlavel.store.StoreViewController;
import mobi.garlavel.util.DoubleBackPressedController;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import mobi.garlavel.view.UnbinderUtils;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.GalleryAdapter;

import adpage.AdPageHandler;

import nativeads.placer.AdsAdapterListener;

import analytics.FeaturedGalleryCriterion;
import analytics.FeedAnalytics;

import app.assertion.SoftAssert;

import chatfeed.ChatFeedContract;

import bannerholder.BannerHolder;

import banners.BannerController;

import app.bundle.BundleExtensions;

import co.milavia.bricks.extras.glider.Glider;
import co.milavia.bricks.nets.NetError;

import collections.CollectionUtils;

import com.americasbestpics.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import contentactions.ContentActionsPresenter;

import contentevents.ContentEventsSource;

import contentshown.ContentShownNotifier;

import controls.ControlsHiddenState;

import app.feed.criteria.VerticalFeedCriterion;

import co.milavia.bricks.extras.utils.DisplayUtils;

import experiments.GalleryLayoutCriterion;
import app.gallery.checks.UnsmileGalleryCheck;

import features.FeatureDependency;

import feedcache.FeedStateCleaner;

import feedview.FeedViewBinder;

import fling.CompositeFlingListener;

import mobi.garlavel.gallery.content.ContentFilter;
import funnies.FunnyListener;
import funnies.FunnyListenerRegistry;
import funnies.FunnyRepository;
import funnies.FunnyRepositoryBinder;

import funny.ContentRestrictions;
import app.util6.FunnyTypes;

import galleryflow.FeedKeyProvider;
import gallery.state.GalleryStateRelay;

import app.gallery.events.GalleryFragmentFactory;
import gallerycore.GalleryResourceHolder;
import gallerycore.PageNavigator;
import gallerycore.PageSelectionTracker;
import gallerycore.PanelGapDispatcher;
import app.bottomsheet.SlidingPanelController;

import galleryitems.GalleryItems;

import gallery.overlay.GalleryOverlayController;

import app.gallery.state.GalleryState;
import app.gallery.state.PositionCache;
import gallery.state3.PositionLimits;

import galleryui.ActiveHolderController;
import app.gallery2.GalleryListener;
import app.gallery2.GalleryPager;
import mobi.garlavel.gallery.GalleryViewModel;
import galleryui.ItemVisibilityNotifier;
import app.gallery2.PageScrollListener;
import app.gallery2.PagerAnimator;
import galleryui.PagerController;
import app.gallery2.ReportCallbacks;
import app.gallery2.ReportViewState;
import app.gallery2.ScrollDirection;
import galleryui.VisibilityListener;

import galleryview.GalleryHolder;
import app.gallery.items.GalleryView;
import galleryview.GalleryViewFactory;

import gestures.BackWarningCriterion;

import header.GalleryHeaderPresenter;

import holder.NullableHolder;

import inject.ComponentSupplier;

import flags.ContentItem;
import flags.ReportItem;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.KeyboardController;

import kotlin.Unit;

import lastaction.LastActionStore;

import lifecycle.GalleryLifecycleObserver;

import mobi.garlavel.messenger.ui.ViewModelContainer;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.common.viewmodel.GifUploadingAction;
import mobi.garlavel.common.viewmodel.LastAction;
import mobi.garlavel.common.viewmodel.None;
import mobi.garlavel.common.viewmodel.VideoUploadingAction;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.main.MenuFragment;
import mobi.garlavel.onboarding.menu.MenuOnboardingDialogFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelList;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.studio.publish.PublishGifService;
import mobi.garlavel.studio.publish.PublishVideoService;
import mobi.garlavel.view.progress.DelayedProgressBar;

import app.gallery.nativeads.NativeAdProvider2;

import navigation.commands.MainCoordinator;

import app.onboarding.IntroVisibilityPolicy;
import mobi.garlavel.onboarding.main.OnboardingController;

import overlay.OverlayViewController;

import pageanalytics.PageChangeAnalytics;

import pager.PagerListeners;

import pageview.PageViewTracker;

import mobi.garlavel.pagination.PaginationController;

import gallery.bottompanel.BottomPanelPresenter;
import panel.PanelContentController;
import app.gallery.summary.PanelState;
import app.gallery.summary.PanelStateListener;
import panel.PanelsStateController;
import panel.TopPanelPresenter;

import player.PlayerControlsHolder;

import position.PositionTracker;

import preload.PagePreloader;

import ui.recycler2.ItemProvider;

import receiver.GalleryBroadcastReceiver;

import recreate.RecreateCriterion;

import app.gallery.ui.HapticRecyclerHelper;
import recycler.RecyclerConfigurator;
import recycler.RecyclerRegistry;

import app.content.MutableItemProviderRegistry;

import gallery.contentheader.RepostHeaderPresenter;

import resume.GalleryResumeObserver;

import rx.ext.DisposableExtensionsKt;

import comments.ContentLookup;
import comments.ScreenListener;
import comments.ScreenListenerBroadcaster;

import screentime.ScreenTimeTracker;

import scroll.PageTransformDispatcher;
import mobi.garlavel.gallery.scroll.ScrollState;

import session.GallerySession;

import app.share.actions.ContentAction;

import sheet.state.SheetStateListener;
import sheet.state.ViewCardBinder;

import snapshot.FeedSnapshotHolder;

import gallery.state2.GalleryStateManager;

import app.gallery.exo.VideoTimeCodeCriterion;

import toast.ToastController;

import tracking.PageTracker;

import unread.UnreadProgressHolder;

import mobi.garlavel.gallery.ux.GalleryUXStateController;

import uxstate.UxStateObserver;

import validation.FeedValidator;

import viewed.ViewedIdsController;

import gallery.contentheader.ViewLifecycleListener;

import app.ui.ViewUtils;

/**
 * Abstract gallery screen built on MenuFragment; it also serves as the ContentLookup, the
 * ChatFeedContract and a ViewModelContainer bound to GalleryViewModel, so one instance answers all
 * three roles.
 */
public abstract class NewGalleryFragment extends MenuFragment
        implements ContentLookup, ChatFeedContract, ViewModelContainer<GalleryViewModel> {

    @Inject
    protected AppsFlyerConversionAttrsRepository appsFlyerConversionAttrsRepository;

    @Inject
    protected HardcodeFeedController hardcodeFeedController;

    @Inject
    protected APShowManager mAPShowManager;

    @Inject
    protected AuthSessionManager mAuthSessionManager;

    @Inject
    protected BanPopupController mBanPopupController;

    @Inject
    protected BannerAdProvider mBannerAdProvider;

    @Inject
    protected ContentMappingProviderWrapper mBannerContentMappingProvider;

    @Inject
    protected CaptchaBroadcastReceiver mCaptchaBroadcastReceiver;

    @Inject
    protected CommentsEventsManager mCommentsEventsManager;

    @Inject
    protected CommentsFragmentController mCommentsFragmentController;

    @Inject
    protected CommentsSlidePanelPresenter mCommentsSlidePanelPresenter;

    @Inject
    protected GalleryContentData mContentData;

    @Inject
    protected mobi.garlavel.gallery.content.ContentFilter<GarlaVel> mContentFilter;

    @Inject
    protected IContentIdsSendingManager mContentIdsManager;

    @Inject
    protected GalleryContentProvider mContentProvider;

    @Inject
    protected ContentRestoreChecker mContentRestoreChecker;

    @Inject
    protected ContentSharePopupViewController mContentSharePopupViewController;

    @Inject
    protected ContentViewedPositionController mContentViewedPositionController;

    @Inject
    protected DoubleBackPressedController mDoubleBackPressedController;

    @Inject
    protected NewExtendedSlidingPanelListener mExtendedSlidingPanelListener;

    @Inject
    protected ExtraElementItemsManagerInterface mExtraElementItemsGalleryManager;

    @Inject
    protected FeedTelvoLorController mFeedTelvoLorController;

    @Inject
    protected FeedFeaturedCriterion mFeedFeaturedCriterion;

    @Inject
    protected FrequencyStateDao mFrequencyStateDao;

    @Inject
    protected NewFrozenController mFrozenController;

    @Inject
    protected NativeAdsPlacer<GalleryAdapterItem> mGalleryAdapterItemNativeAdsPlacer;

    @Inject
    protected NewGalleryAdapterItemsDelegate mGalleryAdapterItemsDelegate;

    @Inject
    protected NewGalleryBlockedUserController mGalleryBlockedUserController;

    @Inject
    protected GalleryBottomPanelPresenter mGalleryBottomPanelPresenter;

    @Inject
    protected NewGalleryContentLoadDispatcher mGalleryContentLoadDispatcher;

    @Inject
    protected ContentMappingProvider mGalleryContentMappingProvider;

    @Inject
    protected GalleryErrorController mGalleryErrorController;

    @Inject
    protected GalleryItemDecorator mGalleryItemDecorator;

    @Inject
    protected GalleryItemStateController mGalleryItemStateController;

    @Inject
    protected GalleryLottieAnimationPresenter mGalleryLottieAnimationPresenter;

    @Inject
    protected PagerLimiter mGalleryPagerLimiter;

    @Inject
    protected GalleryPaginationManager mGalleryPaginationManager;

    @Inject
    protected GalleryRecyclerViewHapticManager mGalleryRecyclerViewHapticManager;

    @Inject
    protected NewGallerySnackViewer mGallerySnackViewer;

    @Inject
    protected NewGalleryStateSaveIdProvider mGalleryStateSaveIdProvider;

    @Inject
    protected GalleryTutorialOverlayController mGalleryTutorialOverlayController;

    @Inject
    protected GalleryUIStateProvider mGalleryUIStateProvider;

    @Inject
    protected GalleryUXStateController mGalleryUXStateController;

    @Inject
    protected Provider<NewGalleryUXStateSlidingPanelHelper> mGalleryUXStateSlidingPanelHelperProvider;

    @Inject
    protected NewGalleryViewItemEventListener mGalleryViewItemEventListener;

    @Inject
    protected GalleryVisibleItemsRangeProvider mGalleryVisibleItemsRangeProvider;

    @Inject
    protected InAppInviteNotificationsController mInAppInviteNotificationsController;

    @Inject
    protected InterstitialActionCriterion mInterstitialActionCriterion;

    @Inject
    protected InterstitialInActionAdController mInterstitialInActionAdController;

    @Inject
    protected IntroManager mIntroManager;

    @Inject
    protected IntroViewController mIntroViewController;

    @Inject
    protected GalleryItemsData mItemsData;

    @Inject
    protected GalleryItemsProvider mItemsProvider;

    @Inject
    protected KeyboardController mKeyboardController;

    @Inject
    protected LastActionViewModel mLastActionViewModel;

    @Inject
    protected MenuCacheRepository mMenuCacheRepository;

    @Inject
    protected NativeAdSharePopupViewController mNativeAdSharePopupViewController;

    @Inject
    protected OnboardingAskReviewManager mOnboardingAskReviewManager;

    @Inject
    protected NewOverlayController mOverlayController;

    @Inject
    protected PageTransformNotifier mPageTransformNotifier;

    @Inject
    protected GalleryPageTransformer mPageTransformer;

    @Inject
    protected PagerComponentsHolder mPagerComponentsHolder;

    @Inject
    protected NewPagerScrollNotifier mPagerScrollNotifier;

    @Inject
    protected EvleLioShowManager mEvleLioShowManager;

    @Inject
    protected PrefetchConfig mPrefetchConfig;

    @Inject
    protected RootNavigationController mRootNavigationController;

    @Inject
    protected ShareController mShareController;

    @Inject
    protected SharingActionsViewModel mSharingActionsViewModel;

    @Inject
    protected ShowSmilesByDefaultCriterion mShowSmilesByDefaultCriterion;

    @Inject
    protected NewSinglePlayerHolder mSinglePlayerHolder;

    @Inject
    protected GalleryStateOrmRepository mStateOrmRepository;

    @Inject
    protected StoreViewController mStoreViewController;

    @Inject
    protected TopFragmentsController mTopFragmentsController;

    @Inject
    protected TopSlidePanelPresenter mTopSlidePanelPresenter;

    @Inject
    protected TryCommentsController mTryCommentsController;

    @Inject
    protected NewTutorialsHelper mTutorialsHelper;

    @Inject
    protected IUnreadsManager mUnreadCountersManager;

    @Inject
    protected mobi.garlavel.gallery.vertical.VerticalFeedCriterion mVerticalFeedCriterion;

    @Inject
    protected ViewModelProvider.Factory mViewModelFactory;

    @Inject
    protected PositionItemViewController positionItemViewController;

    /**
     * None of the collaborators from here through activeHolderController has an initializer, so
     * each is null until something assigns it and must be set before the fragment first uses it.
     */
    GalleryViewFactory galleryViewFactory;
    ScreenListenerBroadcaster screenListenerBroadcaster;
    ItemVisibilityNotifier itemVisibilityNotifier;
    PanelGapDispatcher panelGapDispatcher;
    UxStateObserver uxStateObserver;
    GalleryUXStateController soundController;
    ComponentSupplier<SheetStateListener> sheetStateListenerSupplier;
    FeedStateCleaner feedStateCleaner;
    GalleryResumeObserver galleryResumeObserver;
    OverlayViewController overlayViewController;
    ContentActionsPresenter contentActionsPresenter;
    SlidingPanelController slidingPanelController;
    LastActionStore lastActionStore;
    GalleryBroadcastReceiver galleryBroadcastReceiver;
    GalleryLifecycleObserver galleryLifecycleObserver;
    OnboardingController onboardingController;
    IntroVisibilityPolicy onboardingState;
    FeatureDependency featureDependency;
    VerticalFeedCriterion layoutFlags;
    GalleryHeaderPresenter galleryHeaderPresenter;
    RepostHeaderPresenter repostHeaderPresenter;
    UnsmileGalleryCheck ratingPolicy;
    GallerySession gallerySession;
    GalleryStateRelay galleryStateRelay;
    ContentEventsSource contentEventsSource;
    PageTracker pageTracker;
    ScreenTimeTracker screenTimeTracker;
    TopPanelPresenter topPanelPresenter;
    BottomPanelPresenter bottomPanelPresenter;
    protected PanelContentController panelContentController;
    RecyclerConfigurator recyclerConfigurator;
    HapticRecyclerHelper viewAttacher;
    protected PaginationController paginationController;
    PrefetchConfig prefetchConfig;
    BackWarningCriterion backWarningCriterion;
    RecyclerRegistry recyclerRegistry;
    GalleryOverlayController galleryOverlayController;
    AdsAdapterListener<GalleryAdapterItem> galleryScrollHandler;
    FeedAnalytics feedAnalytics;
    FeaturedGalleryCriterion featuredGalleryCriterion;
    ItemProvider itemProvider;
    MutableItemProviderRegistry providerRegistry;
    PageViewTracker pageViewTracker;
    ControlsHiddenState controlsHiddenState;
    GalleryLayoutCriterion galleryLayoutCriterion;
    GalleryFragmentFactory fragmentFactory;
    protected FeedViewBinder feedViewBinder;
    protected BannerController bannerController;
    VideoTimeCodeCriterion videoTimeCodeCriterion;
    RecreateCriterion recreateCriterion;
    ActiveHolderController activeHolderController;

    /**
     * Stays null until a listener is set; check it on every use instead of assuming it is present.
     */
    @Nullable
    private ChatFeedContract.NavigationListener navigationListener;
    @Nullable
    protected PagerController pagerController;
    @Nullable
    protected GalleryAdapter galleryAdapter;
    @Nullable
    protected ReportCallbacks feedAdapter;
    @Nullable
    protected GalleryView galleryView;
    /**
     * These protected fields carry no nullability annotation, but without an initializer they are
     * still null until assigned.
     */
    protected FunnyRepository funnyRepository;
    protected UnreadProgressHolder unreadProgressHolder;
    protected AuthSessionManager authSessionManager;
    protected ViewedIdsController brabeVoController;
    ViewLifecycleListener viewLifecycleListener;
    GalleryItems galleryItems;
    ContentFilter<GarlaVel> contentFilter;
    FunnyRepositoryBinder repositoryBinder;
    FunnyListenerRegistry funnyListenerRegistry;
    FunnyListener funnyListener;
    KeyboardController keyboardController;
    ShareController shareController;
    GalleryBottomPanel bottomPanel;
    ViewModelProvider.Factory viewModelFactory;
    PageSelectionTracker pageSelectionTracker;
    FeedSnapshotHolder feedSnapshot;
    GalleryResourceHolder resourceHolder;
    protected MainCoordinator mainCoordinator;
    PositionTracker positionTracker;
    PageChangeAnalytics pageChangeAnalytics;
    PagePreloader pagePreloader;
    AdPageHandler adPageHandler;
    GalleryStateManager galleryStateManager;
    FeedKeyProvider feedKeyProvider;
    ContentShownNotifier contentShownNotifier;
    PageNavigator pageNavigator;
    FeedValidator feedValidator;
    PagerAnimator pagerAnimator;
    protected PagerListeners pagerListeners;
    PageTransformDispatcher transformDispatcher;
    PanelsStateController panelsStateController;

    @Nullable
    protected TextView overlaySubtitle;
    @Nullable
    private SlidingUpPanelLayout slidingPanel;
    @Nullable
    private DelayedProgressBar galleryLoader;
    @Nullable
    private View bottomPanelView;
    @Nullable
    private View repostHeaderView;
    @Nullable
    private Glider gliderView;
    @Nullable
    private ImageView soundIcon;
    @Nullable
    private DefaultTimeBar videoTimeBar;

    /**
     * Starts as false and changes only where it is assigned.
     */
    private boolean restoreFromCache;
    private io.reactivex.disposables.Disposable feedSubscription;

    /**
     * Each listener is a final field created once per fragment instance, so the same reference can
     * be passed both when adding and when removing it. A fresh object at removal time would not
     * match the one that was added.
     */
    private final GalleryBottomPanel.PanelListener itemListener = new GalleryStateListener();
    private final GalleryListener pageListener = new PageSelectedListener();
    private final GalleryListener pageLifecycleListener = new PageLifecycleListener();
    private final PageScrollListener transformListener = new PageTransformListener();
    private final GalleryListener pageSwitchListener = new ContentPageListener();
    private final TopPanelStateListener topPanelStateListener = new TopPanelStateListener();
    private final BottomPanelStateListener bottomPanelStateListener = new BottomPanelStateListener();
    private final NativeAdProvider2 holderLookup = new ViewHolderLookup();
    private final ViewCardBinder itemHolderLookup = new ItemHolderLookup();
    /**
     * This lambda calls an instance method, so it keeps the fragment reachable for as long as
     * anything holds this callback.
     */
    private final GalleryUXStateController.OnGalleryStateChangedListener refreshCallback = () -> updateControlsState();
    private final PanelCallbacks panelCallbacks = new PanelCallbacks();
    private final mobi.garlavel.gallery_new.FeedCacheHolder contentStoreHolder = null;
    private final qi0FeedStore contentStore = null;

    protected CoordinatorLayout mContentCoordinator;
    protected TextView mOverlayAnimationSubtitleText;
    protected SlidingUpPanelLayout mBottomSlidingLayout;
    protected DelayedProgressBar mGalleryLoader;
    protected RelativeLayout mBottomPanel;
    protected View mBottomPanelLayout;
    protected Glider mGlider;
    protected int mCommentsKeyboardDelay;

    @Nullable
    private GalleryViewModel viewModel;
    @Nullable
    private GalleryPager<?, NewGalleryFragment> pagerAdapter;
    private final GarlaVelFeed feedStore = new GarlaVelFeed();
    private int currentPosition = -1;
    @Nullable
    private Unbinder butterKnifeUnbinder;

    /**
     * Each subclass supplies the pager that requests its own feed pages.
     */
    protected abstract GalleryPager<?, NewGalleryFragment> createPagerAdapter();

    public abstract String getFeedSource();

    protected String getFromParam() {
        return "from_param_unknown";
    }

    @Nullable
    public String getFeedSourceParam() {
        return null;
    }

    public String getFeedTaskName() {
        return "TASK_REQUEST_FEED";
    }

    public boolean isTaskRunning(String tag) {
        return getTaskManager().isRunningTask(tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, mViewModelFactory).get(GalleryViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gallery, container, false);
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGalleryContentLoadDispatcher.attach(this);
        mGalleryErrorController.attach();
        mFrozenController.attach();
        if (view instanceof ViewGroup) {
            mOverlayController.attach((ViewGroup) view);
        }
        pagerAdapter = createPagerAdapter();
        if (feedStore.size() == 0) {
            pagerAdapter.load(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mContentIdsManager.attach();
    }

    @Override
    public void onPause() {
        super.onPause();
        mContentIdsManager.detach();
    }

    @Override
    public void onDestroyView() {
        mGallerySnackViewer.destroy();
        mOverlayController.detach();
        mFrozenController.detach();
        mGalleryErrorController.detach();
        mGalleryContentLoadDispatcher.detach();
        pagerAdapter = null;
        UnbinderUtils.unbind(butterKnifeUnbinder);
        butterKnifeUnbinder = null;
        super.onDestroyView();
    }

    @Nullable
    public GalleryPager<?, NewGalleryFragment> getPagerAdapter() {
        return pagerAdapter;
    }

    public GarlaVelFeed getFeedStore() {
        return feedStore;
    }

    /**
     * Direction is -1 for the previous page, 0 for the first page and 1 for the next page.
     */
    public void onFeedLoaded(int direction, GarlaVelFeed feed) {
        applyFeedAction(direction, feed);
        updateFunnyInfo(direction);
    }

    protected void applyFeedAction(int action, GarlaVelFeed update) {
        switch (action) {
            case -1:
                feedStore.updatePrev(update);
                break;
            case 1:
                feedStore.updateNext(update);
                break;
            default:
                feedStore.update(update);
                break;
        }
    }

    public void requestMoreFeed(int direction) {
        if (pagerAdapter != null) {
            pagerAdapter.load(direction);
        }
    }

    /**
     * Returns true when the fragment handled the error itself, so the callback's default handling
     * is skipped.
     */
    public boolean onFeedError(int direction, int status, @Nullable FunCorpRestError error) {
        return false;
    }

    public boolean onNetworkError(int direction, NetError error) {
        return false;
    }

    public void onPageDeselected(int direction) {
    }

    public void showLoader() {
        if (mGalleryLoader != null) {
            mGalleryLoader.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoader() {
        if (mGalleryLoader != null) {
            mGalleryLoader.setVisibility(View.GONE);
        }
    }

    public View findSnackContainer() {
        return mContentCoordinator != null ? mContentCoordinator : requireView();
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    public boolean isCurrentPageActive() {
        return false;
    }

    /**
     * The double-back controller decides whether this back press is consumed.
     */
    public boolean handleBackPress() {
        return mDoubleBackPressedController.handleBackPress();
    }

    /**
     * Runs after each loaded page has been applied; direction 0 is the first page.
     */
    protected void updateFunnyInfo(int feedLoadDirection) {
    }

    public void onItemSelected(int oldPosition, int position) {
        currentPosition = position;
        mContentViewedPositionController.handleContentViewed(position);
        checkLoadMore(position);
    }

    private void checkLoadMore(int position) {
        if (position >= feedStore.size() - 4) {
            requestMoreFeed(1);
        }
        if (position <= 4) {
            requestMoreFeed(-1);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Nullable
    public GarlaVel getCurrentFunny() {
        if (currentPosition < 0 || currentPosition >= feedStore.size()) {
            return null;
        }
        return feedStore.getItem(currentPosition);
    }

    public boolean hasItems() {
        return feedStore.size() > 0;
    }

    protected String getTrackingCategory() {
        return "feed_unknown";
    }

    public boolean unsmileAvailable() {
        return false;
    }

    public boolean showSmilesByDefault() {
        return !unsmileAvailable();
    }

    @Nullable
    @Override
    public GarlaVel getContent(String contentId) {
        List<GarlaVel> items = feedStore.getList();
        for (GarlaVel content : items) {
            if (content != null && TextUtils.equals(content.id, contentId)) {
                return content;
            }
        }
        return null;
    }

    @Override
    public GalleryViewModel getViewModel() {
        return viewModel;
    }
}
