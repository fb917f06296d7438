/*
 * Abstract screen that pages through a feed of content items and keeps a FeedCache, a
 * GalleryAdapter and a set of injected controllers in step. onCreate builds the cache and view
 * model; onViewCreated attaches the data holders, the overlay and bottom panel, the pager, the
 * sliding-panel presenters and the share popups, then creates the subclass's pager and requests
 * the first page only when the cache is empty. Each loaded page goes through onFeedLoaded, which
 * writes it into the cache and the adapter by direction: -1 prepends, 1 appends, any other value
 * replaces. Page-change callbacks update currentPosition, which drives getCurrentFunny,
 * blocked-content handling and prefetching of neighbouring pages. onDestroyView detaches roughly
 * in reverse order and drops the view-scoped fields, while the cache survives until the fragment
 * itself is gone.
 */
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
import app.gallery.events.GalleryFragmentFactory;
import app.gallery.summary.CommentsFragmentController;
import mobi.garlavel.gallery_new.slidingpanels.CommentsSlidePanelPresenter;
import mobi.garlavel.gallery_new.slidingpanels.TopFragmentsController;
import mobi.garlavel.gallery_new.slidingpanels.TopSlidePanelPresenter;
import mobi.garlavel.gallery.GalleryUIState;
import mobi.garlavel.gallery_new.state.GalleryUIStateProvider;
import mobi.garlavel.gallery_new.state.NewGalleryStateSaveIdProvider;
import app.telvolor.GalleryFeatureFlags;
import app.telvolor.GalleryViewEvents;
import mobi.garlavel.gallery_new.ux.NewGalleryUXStateSlidingPanelHelper;
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialInActionAdController;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManager;
import app.cache5.FrequencyStateDao;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController;
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController;
import mobi.garlavel.store.StoreViewController;
import mobi.garlavel.util.DoubleBackPressedController;
import mobi.garlavel.util.ContentUtils;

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
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.gallery.adapter.GalleryAdapter;




import app.assertion.SoftAssert;

import chatfeed.ChatFeedContract;




import co.milavia.bricks.extras.glider.Glider;
import co.milavia.bricks.nets.NetError;


import com.americasbestpics.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;





import app.feed.criteria.VerticalFeedCriterion;

import co.milavia.bricks.extras.utils.DisplayUtils;






import mobi.garlavel.gallery.content.ContentFilter;

import app.util6.FunnyTypes;

import gallery.state.GalleryStateRelay;

import app.bottomsheet.SlidingPanelController;



import app.gallery.state.GalleryState;
import app.gallery.state.PositionCache;

import app.gallery2.GalleryListener;
import app.gallery2.GalleryPager;
import mobi.garlavel.gallery.GalleryViewModel;
import app.gallery2.PageScrollListener;
import app.gallery2.PagerAnimator;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import app.gallery2.ReportCallbacks;
import app.gallery2.ReportViewState;
import app.gallery2.ScrollDirection;




import holder.NullableHolder;


import flags.ContentItem;
import flags.ReportItem;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.KeyboardController;

import kotlin.Unit;



import mobi.garlavel.messenger.ui.ViewModelContainer;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.common.viewmodel.GifUploadingAction;
import mobi.garlavel.common.viewmodel.LastAction;
import mobi.garlavel.common.viewmodel.None;
import mobi.garlavel.common.viewmodel.VideoUploadingAction;
import mobi.garlavel.gallery.adapter.ReportItemType;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterReportItem;
import mobi.garlavel.main.MenuFragment;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import app.gallery2.VisibilityListener;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelList;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.studio.publish.PublishGifService;
import mobi.garlavel.view.progress.DelayedProgressBar;

import mobi.garlavel.gallery_new.items.controllers.nativead.NativeAdHolderProvider;
import mobi.garlavel.gallery_new.ux.DoubleNativeAdHolderProvider;
import mobi.garlavel.gallery_new.items.recycleview.holder.DoubleNativeAdViewHolder;
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder;
import mobi.garlavel.gallery.presentation.model.FeedCache;
import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.GalleyPagerScrollController;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery_new.slidingpanels.SlidePanelStateListener;
import mobi.garlavel.gallery_new.slidingpanels.SlidingState;







import mobi.garlavel.pagination.PaginationController;

import app.gallery.summary.PanelState;
import app.gallery.summary.PanelStateListener;







import app.gallery.ui.HapticRecyclerHelper;

import app.content.MutableItemProviderRegistry;




import comments.ContentLookup;
import comments.ScreenListener;
import comments.ScreenListenerBroadcaster;


import mobi.garlavel.gallery.scroll.ScrollState;


import mobi.garlavel.social.share.actions.ContentAction;

import sheet.state.SheetStateListener;



import app.gallery.exo.VideoTimeCodeCriterion;




import mobi.garlavel.gallery.ux.GalleryUXStateController;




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

    /**
     * Shared holder for the current item: attached to the cache and to mContentProvider in
     * onViewCreated, and given the selected item in onItemSelected.
     */
    @Inject
    protected GalleryContentData mContentData;

    @Inject
    protected mobi.garlavel.gallery.content.ContentFilter<GarlaVel> mContentFilter;

    @Inject
    protected IContentIdsSendingManager mContentIdsManager;

    /**
     * Receives mContentData in onViewCreated and gives it back in onDestroyView, so the two calls
     * must stay paired.
     */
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
    protected GalleryViewEvents mFeedTelvoLorController;

    @Inject
    protected GalleryFeatureFlags mFeedFeaturedCriterion;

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

    /**
     * Attached with this fragment as its target in onViewCreated and detached in onDestroyView.
     */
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

    /**
     * Initialised in setupPager, after the scroll listeners are registered and before the adapter
     * is created.
     */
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

    /**
     * Source of the frozen and swipe flags that updateControlsVisibility and the panel listeners
     * read; refreshCallback is registered on it for the lifetime of the view.
     */
    @Inject
    protected GalleryUXStateController mGalleryUXStateController;

    /**
     * A Provider rather than an instance, so the top and bottom panel listeners each get their own
     * helper with different freeze actions.
     */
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

    /**
     * Builds the pager controller, its scroll controller and the adapter in setupPager; destroyed
     * as a whole in onDestroyView.
     */
    @Inject
    protected PagerComponentsHolder mPagerComponentsHolder;

    /**
     * Carries the three page listeners registered in setupPager and supplies the scroll direction
     * read by PageLifecycleListener.
     */
    @Inject
    protected NewPagerScrollNotifier mPagerScrollNotifier;

    @Inject
    protected EvleLioShowManager mEvleLioShowManager;

    /**
     * Its getLoadInMemory value becomes the pager's offscreen page limit in setupPager.
     */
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

    /**
     * Used once, in onCreate, to build the GalleryViewModel.
     */
    @Inject
    protected ViewModelProvider.Factory mViewModelFactory;

    @Inject
    protected PositionItemViewController positionItemViewController;

    /**
     * None of the collaborators from here through videoTimeCodeCriterion has an initializer, so
     * each is null until something assigns it and must be set before the fragment first uses it.
     */
    ScreenListenerBroadcaster screenListenerBroadcaster;
    GalleryUXStateController soundController;
    SlidingPanelController slidingPanelController;
    VerticalFeedCriterion layoutFlags;
    GalleryStateRelay galleryStateRelay;
    HapticRecyclerHelper viewAttacher;
    protected PaginationController paginationController;
    PrefetchConfig prefetchConfig;
    MutableItemProviderRegistry providerRegistry;
    GalleryFragmentFactory fragmentFactory;
    VideoTimeCodeCriterion videoTimeCodeCriterion;

    @Nullable
    private ChatFeedContract.NavigationListener navigationListener;
    /**
     * Created in setupPager and set to null in onDestroyView, so callers outside that window must
     * handle null, as the scroll and touch methods do.
     */
    @Nullable
    protected GalleryPagerController pagerController;
    @Nullable
    protected GalleyPagerScrollController pagerScrollController;
    /**
     * Null before setupPager and after onDestroyView; feed updates still reach contentStore while
     * it is null, but the adapter part is skipped.
     */
    @Nullable
    protected GalleryAdapter galleryAdapter;
    @Nullable
    protected ReportCallbacks feedAdapter;
    protected AuthSessionManager authSessionManager;
    ViewLifecycleListener viewLifecycleListener;
    ContentFilter<GarlaVel> contentFilter;
    KeyboardController keyboardController;
    ShareController shareController;
    GalleryBottomPanel bottomPanel;
    ViewModelProvider.Factory viewModelFactory;
    PagerAnimator pagerAnimator;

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

    private boolean restoreFromCache;
    private io.reactivex.disposables.Disposable feedSubscription;
    /**
     * Subscribed in onViewCreated and disposed in onDestroyView, so deletions are handled only
     * while a view exists.
     */
    private io.reactivex.disposables.Disposable deleteSubscription;

    /**
     * These listener objects are final and built once per fragment, so the instance registered in
     * onViewCreated or setupPager is the same one passed to unregister in onDestroyView.
     */
    private final GalleryBottomPanel.PanelListener itemListener = new GalleryStateListener();
    private final GalleryListener pageListener = new PageSelectedListener();
    private final GalleryListener pageLifecycleListener = new PageLifecycleListener();
    private final PageScrollListener transformListener = new PageTransformListener();
    private final GalleryListener pageSwitchListener = new ContentPageListener();
    private final TopPanelStateListener topPanelStateListener = new TopPanelStateListener();
    private final BottomPanelStateListener bottomPanelStateListener = new BottomPanelStateListener();
    private final NativeAdHolderProvider holderLookup = new ViewHolderLookup();
    private final DoubleNativeAdHolderProvider itemHolderLookup = new ItemHolderLookup();
    /**
     * Re-applies control state each time the UX controller reports a change; it is removed first
     * in onDestroyView.
     */
    private final GalleryUXStateController.OnGalleryStateChangedListener refreshCallback = () -> updateControlsState();
    private final PanelCallbacks panelCallbacks = new PanelCallbacks();
    /**
     * Points to mContentData while a view exists; onDestroyView detaches it and sets it to null,
     * and the null check there stops a second detach.
     */
    @Nullable
    private GalleryContentData contentStoreHolder;
    /**
     * Created in onCreate rather than with the view, so loaded items outlive onDestroyView; this
     * is why onViewCreated only requests a page when it is empty.
     */
    private FeedCache contentStore;

    /**
     * These view fields are read with null checks in showLoader, hideLoader, findSnackContainer
     * and updateControlsVisibility, so a null value just skips those updates.
     */
    protected CoordinatorLayout mContentCoordinator;
    protected TextView mOverlayAnimationSubtitleText;
    protected SlidingUpPanelLayout mBottomSlidingLayout;
    protected DelayedProgressBar mGalleryLoader;
    protected RelativeLayout mBottomPanel;
    protected View mBottomPanelLayout;
    protected Glider mGlider;
    protected int mCommentsKeyboardDelay;

    /**
     * Scoped to this fragment by the ViewModelProvider in onCreate, so the same instance is
     * returned across configuration changes.
     */
    @Nullable
    private GalleryViewModel viewModel;
    @Nullable
    private GalleryPager<?, NewGalleryFragment> pagerAdapter;
    /**
     * -1 means no page has been selected yet: getCurrentFunny returns null, and applyFeedAction
     * clamps it to 0 for the pending position.
     */
    private int currentPosition = -1;
    /**
     * Freezes the gallery UX while the watched view is visible and unfreezes it when hidden.
     */
    protected final VisibilityListener visibilityListener = new OverlayVisibilityHandler();
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    @Nullable
    private Unbinder butterKnifeUnbinder;

    /**
     * Each subclass supplies the pager that requests its own feed pages.
     */
    protected abstract GalleryPager<?, NewGalleryFragment> createPagerAdapter();

    public abstract String getFeedSource();

    /**
     * Passed with the tracking value to the share controller when a share result arrives;
     * subclasses override the default label.
     */
    protected String getFromParam() {
        return "from_param_unknown";
    }

    /**
     * Default is null; subclasses may supply an extra source parameter.
     */
    @Nullable
    public String getFeedSourceParam() {
        return null;
    }

    /**
     * Default task tag for feed requests, suitable for isTaskRunning.
     */
    public String getFeedTaskName() {
        return "TASK_REQUEST_FEED";
    }

    /**
     * Asks the inherited task manager whether a task with this tag is running, e.g.
     * getFeedTaskName() to check for a feed request in flight.
     */
    public boolean isTaskRunning(String tag) {
        return getTaskManager().isRunningTask(tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The factory must be set before super.onCreate, because super.onCreate restores saved
        // child fragments and the FragmentManager creates them through this factory.
        getChildFragmentManager().setFragmentFactory(fragmentFactory);
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, mViewModelFactory).get(GalleryViewModel.class);
        // Built after super.onCreate and before any view exists, so onViewCreated can always read
        // it.
        contentStore = createFeedStore();
    }

    /**
     * Override point for a subclass that needs a prefilled or specialised cache; the default
     * starts empty.
     */
    @NonNull
    protected FeedCache createFeedStore() {
        return new FeedCache();
    }

    public FeedCache getFeedCache() {
        return contentStore;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container; the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.gallery, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The data holders are attached before anything that can deliver content, so the first
        // loaded page and the first selection find them ready.
        mContentProvider.attachCurrentData(mContentData);
        mItemsProvider.attachData(mItemsData);
        contentStoreHolder = mContentData;
        // Links the shared content holder to the fragment-scoped cache; onDestroyView undoes this
        // through contentStoreHolder.
        contentStoreHolder.attach(contentStore);
        mGalleryContentLoadDispatcher.attach(this);
        mGalleryErrorController.attach();
        mFrozenController.attach();
        // The bottom panel is created only when the root is a ViewGroup, so bottomPanel can stay
        // null; onDestroyView checks for that.
        if (view instanceof ViewGroup) {
            mOverlayController.attach((ViewGroup) view);
            bottomPanel = new GalleryBottomPanel();
            bottomPanel.attach((ViewGroup) view);
            bottomPanel.setListener(itemListener);
        }
        mOverlayController.setListener(panelCallbacks);
        // The pager and adapter must exist before the presenters attach and before
        // createPagerAdapter, because loads write into galleryAdapter.
        setupPager(view);
        mTopSlidePanelPresenter.attach(view, new Bundle());
        mCommentsSlidePanelPresenter.attach(view, new Bundle());
        mGalleryBottomPanelPresenter.attach(view, new Bundle());
        mContentSharePopupViewController.attach();
        // When a share action deletes content, onContentDeleted removes it from the cache and the
        // adapter.
        deleteSubscription = mSharingActionsViewModel.getDeleteContentObservable().subscribe(this::onContentDeleted);
        mNativeAdSharePopupViewController.attach();
        mTopFragmentsController.attach();
        mGalleryUXStateController.addOnGalleryStateChangedListener(refreshCallback);
        // Created after setupPager so its first load can reach the new adapter.
        pagerAdapter = createPagerAdapter();
        // With a cache left from an earlier view, no initial request is made; an empty cache loads
        // direction 0, which replaces the feed.
        if (contentStore.size() == 0) {
            pagerAdapter.load(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started after super.onStart and stopped in onStop before super.onStop, mirroring the
        // order.
        mCommentsFragmentController.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The content-id sender is attached only while the fragment is resumed and detached on
        // every pause.
        mContentIdsManager.attach();
    }

    @Override
    public void onPause() {
        super.onPause();
        mContentIdsManager.detach();
    }

    @Override
    public void onStop() {
        mCommentsFragmentController.onStop();
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; the share controller decides from the request code whether it
        // belongs to a share.
        mShareController.parseShareResult(requestCode, resultCode, data, getFromParam(), getTrackingValue());
    }

    /**
     * Order matters: the scroll controller wraps the pager controller, and the adapter gets its
     * native ad placer before the pager, the items delegate and the blocked-user controller see
     * it.
     */
    protected void setupPager(View view) {
        pagerController = mPagerComponentsHolder.createPagerController(view);
        pagerScrollController = mPagerComponentsHolder.createScrollController(pagerController);
        pagerController.setOffscreenPageLimit(mPrefetchConfig.getLoadInMemory());
        // The fields are typed as GalleryListener or PageScrollListener, but each inner class also
        // implements the notifier's interface, so these casts succeed.
        mPagerScrollNotifier.registerListener((PagerScrollListener) pageSwitchListener);
        mPagerScrollNotifier.registerListener((PagerScrollListener) pageListener);
        mPagerScrollNotifier.registerListener((PagerScrollListener) pageLifecycleListener);
        mPageTransformNotifier.registerListener((mobi.garlavel.gallery.PageTransformListener) transformListener);
        mGalleryPagerLimiter.init();
        galleryAdapter = mPagerComponentsHolder.createAdapter(pagerController);
        galleryAdapter.attachNativeAdPlacer(mGalleryAdapterItemNativeAdsPlacer);
        pagerController.setAdapter(galleryAdapter);
        mGalleryAdapterItemsDelegate.attachAdapter(galleryAdapter);
        mGalleryBlockedUserController.attach(galleryAdapter);
        // The scroll controller is attached last, after the adapter is in place.
        pagerScrollController.attach();
    }

    protected void updateControlsState() {
        // Called from refreshCallback, from overlay and bottom panel visibility changes and from
        // the first page change, so every control reflects the current frozen flag.
        updateControlsVisibility(mGalleryUXStateController.isFrozen());
    }

    /**
     * Item state is frozen only when items exist; the bottom panel is disabled while frozen, and
     * pager touches follow isSwipeEnabled rather than the frozen argument.
     */
    protected void updateControlsVisibility(boolean frozen) {
        if (hasItems()) {
            mGalleryItemStateController.setFrozen(frozen);
        }
        if (mBottomPanel != null) {
            mBottomPanel.setEnabled(!frozen);
        }
        if (pagerController != null) {
            pagerController.setEnableTouches(mGalleryUXStateController.isSwipeEnabled());
        }
    }

    @Nullable
    public GalleryPagerController getPagerController() {
        return pagerController;
    }

    /**
     * Delegates to the items delegate, which maps pager positions to adapter items.
     */
    public GalleryAdapterItem getAdapterItem(int position) {
        return mGalleryAdapterItemsDelegate.getAdapterItem(position);
    }

    public void onOnboardingAskReviewItemClicked() {
        mOnboardingAskReviewManager.onOnboardingAskReviewItemClicked(galleryAdapter);
    }

    /**
     * Animates one page forward; it does nothing while no pager controller exists.
     */
    public void scrollToNextItem() {
        if (pagerController == null) return;
        pagerController.setCurrentItem(pagerController.getCurrentItem() + 1, true);
    }

    public void scrollToPreviousItem() {
        // Stops at position 0, so there is no move before the first page.
        if (pagerController == null || pagerController.getCurrentItem() == 0) return;
        pagerController.setCurrentItem(pagerController.getCurrentItem() - 1, true);
    }

    /**
     * Looks the item up by id in the adapter; a negative position means it is not shown, and then
     * the cache is left untouched too.
     */
    private void onContentDeleted(GarlaVel content) {
        int position = mGalleryAdapterItemsDelegate.getPositionByContentId(content.id);
        if (position < 0) {
            return;
        }
        // Removed from the cache and then from the adapter at the same position; when the last
        // item goes, the root navigation exits the screen.
        contentStore.remove(content);
        galleryAdapter.removeAt(position);
        if (!hasItems()) {
            mRootNavigationController.exit();
        }
    }

    /**
     * Acts only for the selected page, e.g. a blocked author on the current item disables the
     * bottom panel and panel touches and collapses both sliding panels.
     */
    public void updateContentBlockIfNeeded(int position) {
        if (currentPosition == position) {
            boolean blocked = isCurrentContentBlocked();
            if (mBottomPanel != null) {
                mBottomPanel.setEnabled(!blocked);
            }
            updatePanelsTouchEnabled(!blocked);
            if (blocked) {
                mCommentsSlidePanelPresenter.collapsePanel();
                mTopSlidePanelPresenter.collapsePanel();
            }
        }
    }

    /**
     * A missing current item counts as not blocked.
     */
    private boolean isCurrentContentBlocked() {
        GarlaVel content = getCurrentFunny();
        return content != null && ContentUtils.isFromBlockedUser(content);
    }

    private void updatePanelsTouchEnabled(boolean enabled) {
        mTopSlidePanelPresenter.setTouchEnabled(enabled);
        mCommentsSlidePanelPresenter.setTouchEnabled(enabled);
    }

    /**
     * Pushes the panel offset to each visible holder as a bottom inset with a top inset of 0; null
     * and detached holders are skipped.
     */
    private void setOverlayForVisibleItems(int bottomPanelSize) {
        for (GalleryItemHolder holder : mGalleryAdapterItemsDelegate.getVisibleHolders()) {
            if (holder != null && holder.isAttached()) {
                holder.setOverlayUI(0, bottomPanelSize);
            }
        }
    }

    /**
     * Returns null unless the pager's view is a RecyclerView; the RecyclerView call also returns
     * null for a view outside its children.
     */
    @Nullable
    private RecyclerView.ViewHolder findContainingHolder(View view) {
        if (pagerController == null || !(pagerController.getView() instanceof RecyclerView)) {
            return null;
        }
        return ((RecyclerView) pagerController.getView()).findContainingViewHolder(view);
    }

    /**
     * Returns the one lookup object built with the fragment, so callers can keep it.
     */
    public NativeAdHolderProvider getNativeAdProvider() {
        return holderLookup;
    }

    public DoubleNativeAdHolderProvider getGalleryDoubleNativeHolderProvider() {
        return itemHolderLookup;
    }

    @Override
    public void onDestroyView() {
        // The state listener is removed first so a late UX change cannot refresh controls that are
        // being torn down.
        mGalleryUXStateController.removeOnGalleryStateChangedListener(refreshCallback);
        mTopFragmentsController.detach();
        mCommentsSlidePanelPresenter.detach();
        mGalleryBottomPanelPresenter.detach();
        mContentSharePopupViewController.detach();
        // Ends the deletion stream subscribed in onViewCreated.
        deleteSubscription.dispose();
        mNativeAdSharePopupViewController.detach();
        mTopSlidePanelPresenter.detach();
        mPagerScrollNotifier.unregisterListener((PagerScrollListener) pageSwitchListener);
        mPagerScrollNotifier.unregisterListener((PagerScrollListener) pageListener);
        mPagerScrollNotifier.unregisterListener((PagerScrollListener) pageLifecycleListener);
        mPageTransformNotifier.unregisterListener((mobi.garlavel.gallery.PageTransformListener) transformListener);
        mGalleryBlockedUserController.detach();
        // The scroll controller is destroyed before the components holder that created it.
        if (pagerScrollController != null) {
            pagerScrollController.destroy();
            pagerScrollController = null;
        }
        mPagerComponentsHolder.destroy();
        pagerController = null;
        galleryAdapter = null;
        // Only the view-side link is dropped; contentStore itself is kept for the next view.
        if (contentStoreHolder != null) {
            contentStoreHolder.detach();
            contentStoreHolder = null;
        }
        mOverlayController.setListener(null);
        if (bottomPanel != null) {
            bottomPanel.setListener(null);
            bottomPanel.detach();
            bottomPanel = null;
        }
        mGallerySnackViewer.destroy();
        mOverlayController.detach();
        mFrozenController.detach();
        mGalleryErrorController.detach();
        mGalleryContentLoadDispatcher.detach();
        // Providers are detached after every consumer, the reverse of onViewCreated, and
        // super.onDestroyView runs last.
        mContentProvider.detachCurrentData(mContentData);
        mItemsProvider.detachData(mItemsData);
        // With pagerAdapter null, requestMoreFeed does nothing until the next onViewCreated.
        pagerAdapter = null;
        UnbinderUtils.unbind(butterKnifeUnbinder);
        butterKnifeUnbinder = null;
        super.onDestroyView();
    }

    @Nullable
    public GalleryPager<?, NewGalleryFragment> getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * Exposes the feed held by the fragment-scoped cache.
     */
    public GarlaVelFeed getFeedStore() {
        return contentStore.getFeed();
    }

    /**
     * The page is applied first, so updateFunnyInfo sees the updated cache and adapter.
     */
    public void onFeedLoaded(int direction, GarlaVelFeed feed) {
        applyFeedAction(direction, feed);
        updateFunnyInfo(direction);
    }

    /**
     * Directions -1 and 1 prepend or append a page to the cache and the adapter; any other value
     * replaces both, clears a report row, and switches the UI to CONTENT, or to the empty report
     * when the new feed has no items, e.g. direction 0 with zero items.
     */
    protected void applyFeedAction(int action, GarlaVelFeed update) {
        switch (action) {
            case -1:
                contentStore.updatePrev(update);
                if (galleryAdapter != null) {
                    galleryAdapter.updatePrev(toAdapterItems(update));
                }
                break;
            case 1:
                contentStore.updateNext(update);
                if (galleryAdapter != null) {
                    galleryAdapter.updateNext(toAdapterItems(update));
                }
                break;
            default:
                contentStore.update(update);
                if (galleryAdapter != null) {
                    if (galleryAdapter.hasReport()) {
                        galleryAdapter.removeReport();
                    }
                    galleryAdapter.update(toAdapterItems(update));
                }
                mGalleryUIStateProvider.updateUiState(GalleryUIState.CONTENT);
                if (contentStore.size() == 0) {
                    showEmptyFeed();
                }
                break;
        }
        // The pending position keeps the current page after items are inserted; before any
        // selection, -1 becomes 0.
        if (pagerScrollController != null) {
            pagerScrollController.setPendingPosition(Math.max(currentPosition, 0));
        }
    }

    /**
     * Items of an unknown type become an error report row in the same place, so the adapter list
     * stays as long as the feed.
     */
    private GalleryAdapterItem createAdapterItem(GarlaVel content) {
        if (ContentUtils.isKnownType(content)) {
            return new GalleryAdapterContentItem(content.id, content.getFeedSource(getTrackingCategory()));
        }
        return new GalleryAdapterReportItem(getString(R.string.error_content_processing_fails),
                ReportItemType.ERROR);
    }

    /**
     * One adapter item per feed item, in feed order.
     */
    protected List<GalleryAdapterItem> toAdapterItems(GarlaVelFeed feed) {
        List<GalleryAdapterItem> items = new ArrayList<>();
        for (GarlaVel content : feed.getContent().items) {
            items.add(createAdapterItem(content));
        }
        return items;
    }

    protected void showEmptyFeed() {
        showReportError(R.string.feed_empty, ReportItemType.EMPTY);
    }

    /**
     * The UI state switches to REPORT even without an adapter; the message row is added only when
     * one exists.
     */
    protected void showReportError(@StringRes int stringId, ReportItemType reportType) {
        mGalleryUIStateProvider.updateUiState(GalleryUIState.REPORT);
        if (galleryAdapter != null) {
            galleryAdapter.updateReport(getString(stringId), reportType);
        }
    }

    /**
     * Ignored before onViewCreated and after onDestroyView, when no pager adapter exists.
     */
    public void requestMoreFeed(int direction) {
        if (pagerAdapter != null) {
            pagerAdapter.load(direction);
        }
    }

    public void retryLoading() {
        // With cached items, retrying re-runs the neighbour check at the current page; with an
        // empty cache it requests the initial page again.
        if (contentStore.size() != 0) {
            checkLoadMore(currentPosition);
        } else {
            requestMoreFeed(0);
        }
    }

    /**
     * Returns true when the fragment handled the error itself, so the callback's default handling
     * is skipped.
     */
    public boolean onFeedError(int direction, int status, @Nullable FunCorpRestError error) {
        return false;
    }

    /**
     * Default leaves network errors to the caller; subclasses return true when they handle one.
     */
    public boolean onNetworkError(int direction, NetError error) {
        return false;
    }

    /**
     * Hook for subclasses; the default ignores page deselection.
     */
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
        // requireView throws when the fragment has no view, so this is only valid while the view
        // exists.
        return mContentCoordinator != null ? mContentCoordinator : requireView();
    }

    /**
     * Subclasses override these defaults to change swipe and page-activity behaviour.
     */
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

    protected void onItemSelected(int oldPosition, int position) {
        // The position is stored first so getCurrentFunny in the next line returns the newly
        // selected item.
        currentPosition = position;
        mContentData.setGalleryContent(getCurrentFunny(), getAdapterItem(position));
        mContentViewedPositionController.handleContentViewed(position);
        checkLoadMore(position);
    }

    /**
     * Prefetches within four items of either end, e.g. with 20 items position 16 requests the next
     * page (16 >= 16) and position 3 the previous one; with 6 items position 2 requests both.
     */
    private void checkLoadMore(int position) {
        if (position >= contentStore.size() - 4) {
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
        return getFunnyAt(currentPosition);
    }

    /**
     * Out-of-range positions, including the -1 sentinel, give null rather than an exception.
     */
    @Nullable
    public GarlaVel getFunnyAt(int position) {
        if (position < 0 || position >= contentStore.size()) {
            return null;
        }
        return contentStore.getList().get(position);
    }

    public boolean hasItems() {
        return contentStore.size() > 0;
    }

    /**
     * Passed to each content item to choose its feed source in createAdapterItem.
     */
    protected String getTrackingCategory() {
        return "feed_unknown";
    }

    @Nullable
    protected String getTrackingValue() {
        return null;
    }

    public boolean unsmileAvailable() {
        return false;
    }

    /**
     * By default, smiles are shown because unsmile is unavailable; a subclass that enables unsmile
     * turns this off.
     */
    public boolean showSmilesByDefault() {
        return !unsmileAvailable();
    }

    @Nullable
    @Override
    public GarlaVel getContent(String contentId) {
        // Serves the ContentLookup role by searching only the fragment's cache.
        return contentStore.getContent(contentId);
    }

    @Override
    public GalleryViewModel getViewModel() {
        return viewModel;
    }

    public GalleryUXStateController getGalleryUXStateController() {
        return mGalleryUXStateController;
    }

    public ContentSharePopupViewController getContentSharePopupViewController() {
        return mContentSharePopupViewController;
    }

    /**
     * Bottom panel events: visibility re-applies control state, expansion freezes the bottom panel
     * in the UX controller, and offset changes resize overlays on visible items.
     */
    private class GalleryStateListener implements GalleryBottomPanel.PanelListener {

        @Override
        public void onVisibilityChanged2(boolean visible) {
            updateControlsState();
        }

        @Override
        public void onExpandedChanged(boolean expanded) {
            mGalleryUXStateController.setBottomPanelFrozen(expanded);
        }

        @Override
        public void onPanelOffsetChanged(int offset) {
            setOverlayForVisibleItems(offset);
        }
    }

    /**
     * Both callbacks end in onItemSelected; onCentralPageChanged passes its arguments in order
     * into onPageChanged, whose second argument becomes the selected position.
     */
    private class PageSelectedListener implements GalleryListener, PagerScrollListener {

        @Override
        public void onCentralPageChanged(int newRealPosition, int oldPosition) {
            onPageChanged(newRealPosition, oldPosition);
        }

        @Override
        public void onPageChanged(int oldIndex, int index) {
            onItemSelected(oldIndex, index);
        }
    }

    /**
     * ACTIVE scrolling clears overlay selection, locks panel touches and sets the transform
     * direction; INACTIVE re-selects the overlay for the page given as index, zoomed when its
     * holder is zoomed, and unlocks panel touches.
     */
    private class PageLifecycleListener implements GalleryListener, PagerScrollListener {

        @Override
        public void onScrollStateChanged(ScrollState scrollState, int activePage, int newActivePage) {
            onItemChanged(scrollState, newActivePage, activePage);
        }

        @Override
        public void onItemChanged(ScrollState scrollState, int index, int oldIndex) {
            GalleryAdapterItem item = mGalleryAdapterItemsDelegate.getCurrentAdapterItem();
            switch (scrollState) {
                case ACTIVE:
                    mOverlayController.setItemSelected(item, false);
                    updatePanelsTouchEnabled(false);
                    mPageTransformer.setDirection(mPagerScrollNotifier.getScrollDirection() == ScrollDirection.FORWARD);
                    break;
                case INACTIVE:
                    GalleryItemHolder holder = mGalleryAdapterItemsDelegate.getViewItemByPosition(index);
                    mOverlayController.setItemSelected(item, holder != null && holder.isZoomed());
                    updatePanelsTouchEnabled(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Forwards every page transform to the injected transformer, whose direction
     * PageLifecycleListener sets while scrolling.
     */
    private class PageTransformListener implements PageScrollListener, mobi.garlavel.gallery.PageTransformListener {

        @Override
        public void onPageTransform(View page, float position) {
            mPageTransformer.transformPage(page, position);
        }
    }

    /**
     * Runs once: on the first page change it installs both panel state listeners, unregisters
     * itself and refreshes controls, so panel events are handled only after a page is shown.
     */
    private class ContentPageListener implements GalleryListener, PagerScrollListener {

        @Override
        public void onCentralPageChanged(int newRealPosition, int oldPosition) {
            onPageChanged(newRealPosition, oldPosition);
        }

        @Override
        public void onPageChanged(int index, int oldIndex) {
            mTopSlidePanelPresenter.setStateListener(topPanelStateListener);
            mCommentsSlidePanelPresenter.setStateListener(bottomPanelStateListener);
            mPagerScrollNotifier.unregisterListener(this);
            updateControlsState();
        }
    }

    /**
     * The helper is fetched lazily on the first panel state change; its actions toggle only the
     * top-panel frozen flag. OPEN also blocks pager touches when the vertical feed is enabled, and
     * CLOSED restores them to the swipe setting.
     */
    private class TopPanelStateListener implements SlidePanelStateListener {

        @Nullable
        private NewGalleryUXStateSlidingPanelHelper uxStateHelper;

        private NewGalleryUXStateSlidingPanelHelper getUxStateHelper() {
            if (uxStateHelper == null) {
                uxStateHelper = mGalleryUXStateSlidingPanelHelperProvider.get();
                uxStateHelper.setFreezeAction(controller -> {
                    controller.setTopPanelFrozen(true);
                    return Unit.INSTANCE;
                });
                uxStateHelper.setUnfreezeAction(controller -> {
                    controller.setTopPanelFrozen(false);
                    return Unit.INSTANCE;
                });
            }
            return uxStateHelper;
        }

        @Override
        public void onPanelStateChanged(@NonNull SlidingState lastState, @NonNull SlidingState newState) {
            getUxStateHelper().onPanelStateChanged(lastState, newState);
            switch (newState) {
                case IN_BETWEEN:
                    mTopFragmentsController.setUserVisibleHint(true);
                    break;
                case OPEN:
                    mTopFragmentsController.setUserVisibleHint(true);
                    if (pagerController != null) {
                        pagerController.setEnableTouches(mGalleryUXStateController.isSwipeEnabled()
                                && !mVerticalFeedCriterion.isVerticalFeedEnabled());
                    }
                    break;
                case CLOSED:
                    mTopFragmentsController.setUserVisibleHint(false);
                    if (pagerController != null) {
                        pagerController.setEnableTouches(mGalleryUXStateController.isSwipeEnabled());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Same lazy helper, acting on the bottom-panel frozen flag; OPEN shows the comments, and
     * CLOSED resets them before hiding.
     */
    private class BottomPanelStateListener implements SlidePanelStateListener {

        @Nullable
        private NewGalleryUXStateSlidingPanelHelper uxStateHelper;

        private NewGalleryUXStateSlidingPanelHelper getUxStateHelper() {
            if (uxStateHelper == null) {
                uxStateHelper = mGalleryUXStateSlidingPanelHelperProvider.get();
                uxStateHelper.setFreezeAction(controller -> {
                    controller.setBottomPanelFrozen(true);
                    return Unit.INSTANCE;
                });
                uxStateHelper.setUnfreezeAction(controller -> {
                    controller.setBottomPanelFrozen(false);
                    return Unit.INSTANCE;
                });
            }
            return uxStateHelper;
        }

        @Override
        public void onPanelStateChanged(@NonNull SlidingState lastState, @NonNull SlidingState newState) {
            getUxStateHelper().onPanelStateChanged(lastState, newState);
            switch (newState) {
                case OPEN:
                    mCommentsFragmentController.setUserVisible(true);
                    break;
                case CLOSED:
                    mCommentsFragmentController.resetComments();
                    mCommentsFragmentController.setUserVisible(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The found holder is cast directly: a null result stays null, and a holder of another class
     * throws ClassCastException.
     */
    private class ViewHolderLookup implements NativeAdHolderProvider {

        @NonNull
        @Override
        public AdViewHolder getNativeAdHolderByView(@NonNull View view) {
            return (AdViewHolder) findContainingHolder(view);
        }
    }

    /**
     * Same lookup as ViewHolderLookup, cast to the double native ad holder type.
     */
    private class ItemHolderLookup implements DoubleNativeAdHolderProvider {

        @NonNull
        @Override
        public DoubleNativeAdViewHolder getNativeAdHolderByView(@NonNull View view) {
            return (DoubleNativeAdViewHolder) findContainingHolder(view);
        }
    }

    /**
     * Overlay selection sets the zoomed state, visibility re-applies control state, and offsets
     * resize overlays on visible items.
     */
    private class PanelCallbacks implements NewOverlayController.OverlayListener {

        @Override
        public void onSelectedChanged(boolean selected) {
            mGalleryItemStateController.setZoomed(selected);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            updateControlsState();
        }

        @Override
        public void onOffsetChanged(int offset) {
            setOverlayForVisibleItems(offset);
        }
    }

    /**
     * Each show or hide calls freeze or unfreeze once; the UX controller decides how repeated
     * calls combine.
     */
    private class OverlayVisibilityHandler implements VisibilityListener {

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                mGalleryUXStateController.freeze();
            } else {
                mGalleryUXStateController.unfreeze();
            }
        }
    }
}
