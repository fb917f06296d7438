/*
 * Drives one gallery item page. It binds the author header, attaches a thumbnail with optional
 * blur, and observes the item's LiveData download resource. Each resource status becomes a
 * ContentState, which is merged with the thumb state and shown through the GarlaVelLoaderStateView
 * setters. attach binds the header, content, touch, bottom panel and long-content presenters;
 * detach releases them and resets per-item state such as contentState, trackedEvents, retryType
 * and the trackback post. Viewed, progress and error analytics are gated on appearance, page
 * selection and pager scroll state, with repeats suppressed by trackedEvents. Three subjects feed
 * a combineLatest stream handed to ContentViewedTimeManager when the page is selected. Subclasses
 * supply the content views, the loaded check and handling of the typed result T.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArraySet;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.nets.client.BricksHttpClient;
import co.milavia.bricks.nets.client.HttpCallOptions;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.note.controller.NoteController;
import co.milavia.bricks.utils.DisposeUtilKt;
import co.milavia.bricks.utils.Stub;
import co.milavia.bricks.utils.bundle.BundleBuilder;
import co.milavia.bricks.utils.bundle.BundleUtilsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Set;

import kotlin.Unit;

import mobi.garlavel.R;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.GalleryViewModel;
import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.cache.DownloadResource;
import mobi.garlavel.gallery.header.AuthorHeaderType;
import mobi.garlavel.gallery.items.blur.BlurContentType;
import mobi.garlavel.gallery.items.controllers.ContentState;
import mobi.garlavel.gallery.items.controllers.ErrorState;
import mobi.garlavel.gallery.items.controllers.ErrorWhileShowingState;
import mobi.garlavel.gallery.items.controllers.GarlaVelLoaderStateView;
import mobi.garlavel.gallery.items.controllers.LoadingState;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.items.controllers.ShownState;
import mobi.garlavel.gallery.items.controllers.UndefinedState;
import mobi.garlavel.gallery.items.controllers.thumb.ImmutableThumbState;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewFeaturedFragment;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.ban.NewBanMonoGalleryFragment;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemController;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.touch.ContentChangeListener;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.content.Badge;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.Size;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserDelegate;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.ThumbHelper;
import mobi.garlavel.util.cache.CacheErrorsHelper;
import mobi.garlavel.util.glide.target.RoundedImageTarget;
import mobi.garlavel.view.content.ContentBehavior;
import mobi.garlavel.view.content.ContentTryAgainBehavior;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * Abstract base for item controllers whose downloaded data is of type T; the ResourceObserver
 * casts the resource data to T on PROCESS_SUCCESS and passes it to onLoadSuccess.
 */
public abstract class NewGarlaVelLoaderViewController<T> extends NewGarlaVelContentViewController
        implements GarlaVelLoaderStateView {

    /**
     * Starts as UndefinedState and is reset to it on detach. setContentState compares by identity,
     * so a repeated singleton such as LoadingState.INSTANCE is ignored, while each new ErrorState
     * is applied again.
     */
    @NonNull
    private ContentState contentState = UndefinedState.INSTANCE;

    /**
     * Every content or thumb state change passes through this merger, which is given this
     * controller as the view it drives.
     */
    private final NewGarlaVelLoaderViewControllerStatesMerger statesMerger = new NewGarlaVelLoaderViewControllerStatesMerger(this, 1500L);

    /**
     * The resource, thumb and pager observers are single field instances so that detach can remove
     * exactly the objects that attach and bindContent registered.
     */
    private final ResourceObserver resourceObserver = new ResourceObserver();
    // receives thumb state changes and errors from NewThumbViewController
    private final NewThumbViewController.ThumbEventListener thumbListener = new ThumbListener();
    private final PagerScrollObserver pagerScrollListener = new PagerScrollObserver();
    private final ProgressVisibilityObserver progressVisibilityObserver = new ProgressVisibilityObserver();

    /**
     * Holds the keys "Content Viewed", "content_progress_event_key" and "Error Viewed". A key is
     * added only when the analytics manager reports success, and each track method removes the
     * other methods' keys. Returning to a state after passing through another one therefore tracks
     * it again. The set is cleared on detach.
     */
    private final Set<String> trackedEvents = new ArraySet<>();

    @BindView(R.id.authorNick)
    protected TextView authorNick;
    @BindView(R.id.creatorAvatar)
    protected ImageView creatorAvatar;
    @BindView(R.id.repostHeader)
    protected ViewGroup repostHeader;
    @BindView(R.id.reposterNick)
    protected TextView reposterNick;
    @BindView(R.id.subscribeButton)
    protected View subscribeButton;
    @BindView(R.id.subscribeButtonTapZone)
    protected ViewGroup subscribeButtonTapZone;
    /**
     * Its visibility is the error signal read by isTryAgainVisible, which gates loadContent and
     * the error tracking and feeds contentLoadedSubject.
     */
    @BindView(R.id.gallery_not_loaded_stub)
    protected View tryAgainView;
    @BindView(R.id.progressView)
    protected DelayedProgressBar progressView;
    /**
     * Obtained from the fragment's view model in bindContent and observed with observeForever,
     * which ties it to no lifecycle. detach must therefore remove resourceObserver itself.
     */
    @Nullable
    private LiveData<DownloadResource<?>> resourceData;
    /**
     * Kept so detach can clear the pending Glide avatar request for this item.
     */
    @Nullable
    private RoundedImageTarget avatarTarget;
    /**
     * The current fade-in, cancelled by setContentVisibility and detach so a stale fade does not
     * run on a reused view.
     */
    private ViewPropertyAnimator fadeAnimator;
    private boolean pageSelected = false;
    /**
     * The in-flight trackback post; loadContent skips starting another while
     * DisposeUtilKt.isRunning reports it running.
     */
    @Nullable
    private Disposable loadDisposable;

    /**
     * Receives isTryAgainVisible values, so true means the error view is shown; isReadyToTrack
     * requires it to be false.
     */
    private final PublishSubject<Boolean> contentLoadedSubject = PublishSubject.create();
    /**
     * PublishSubjects do not replay, so the combineLatest built in onPageSelected emits only after
     * each of these three has emitted again after subscription.
     */
    private final PublishSubject<Boolean> progressVisibleSubject = PublishSubject.create();
    private final PublishSubject<Boolean> contentStateSubject = PublishSubject.create();
    @NonNull
    protected final NewThumbViewController thumbViewController;
    @NonNull
    private final ContentDownloadConnectionObservable downloadConnectionObservable;
    @NonNull
    private final NewSubscribeButtonViewController subscribeButtonViewController;
    @NonNull
    private final AdapterItemDelegate adapterItemDelegate;
    @NonNull
    protected final NewPagerScrollNotifier pagerScrollNotifier;
    @NonNull
    private final NewBlurItemControllerFactory blurControllerFactory;
    private final NewThumbDecoratorFactory thumbDecoratorFactory;
    private final NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion;
    /**
     * Sent with error analytics. It is set to "network" when an error is tracked with none
     * present, survives saveState/restoreState under "retryType", and is cleared when the error
     * view hides.
     */
    protected String retryType;
    @BindDrawable(R.drawable.ic_verified_profile_middle)
    public Drawable mVerifiedIcon;

    @BindDimen(R.dimen.gallery_header_height)
    protected int headerHeight;
    @BindView(R.id.userBadgeAnimation)
    protected LottieAnimationView userBadgeAnimation;
    @BindInt(R.integer.animation_duration_100)
    protected int animationDuration;
    @NonNull
    protected final GalleryAnalyticsEventsManager analyticsEventsManager;
    /**
     * Created by attachThumb only when the content needs a thumb; otherwise it stays null and the
     * blur attach/detach calls are skipped.
     */
    private NewBlurItemController blurController;

    //Thumb
    private ImmutableThumbState thumbState;

    @NonNull
    private final ForceUpdateCriterion forceUpdateCriterion;

    @NonNull
    private final NewHeaderActionsPresenter headerActionsPresenter;
    @NonNull
    private final GarlaVelItemBottomPanelPresenter bottomPanelPresenter;
    @NonNull
    private final ItemTouchPresenter itemTouchPresenter;

    @NonNull
    private final ContentViewedTimeManager contentViewedTimeManager;
    @NonNull
    private final FeaturedContentTimeController featuredTimeController;

    @NonNull
    private final VerticalFeedCriterion verticalFeedCriterion;

    @NonNull
    protected final LongContentCutPresenter longContentCutPresenter;

    @NonNull
    private final BadgeViewController badgeViewController;

    private AvatarUrlProvider avatarUrlProvider;
    private HardcodeFeedController hardcodeFeedController;

    public NewGarlaVelLoaderViewController(@NonNull NewGalleryViewItemEventListener eventListener,
                                         @NonNull NewGalleryFragment fragment,
                                         @NonNull FragmentActivity activity,
                                         @NonNull NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion,
                                         @NonNull GalleryAnalyticsEventsManager analyticsEventsManager,
                                         @NonNull NewThumbViewController thumbViewController,
                                         @NonNull ContentDownloadConnectionObservable downloadConnectionObservable,
                                         @NonNull NewSubscribeButtonViewController subscribeButtonViewController,
                                         @NonNull AdapterItemDelegate adapterItemDelegate,
                                         @NonNull NewBlurItemControllerFactory blurControllerFactory,
                                         @NonNull NewThumbDecoratorFactory thumbDecoratorFactory,
                                         @NonNull NewPagerScrollNotifier pagerScrollNotifier,
                                         @NonNull NewHeaderActionsPresenter headerActionsPresenter,
                                         @NonNull GarlaVelItemBottomPanelPresenter bottomPanelPresenter,
                                         @NonNull ItemTouchPresenter itemTouchPresenter,
                                         @NonNull ContentViewedTimeManager contentViewedTimeManager,
                                         @NonNull FeaturedContentTimeController featuredTimeController,
                                         @NonNull ForceUpdateCriterion forceUpdateCriterion,
                                         @NonNull GalleryContentController contentController,
                                         @NonNull VerticalFeedCriterion verticalFeedCriterion,
                                         @NonNull LongContentCutPresenter longContentCutPresenter,
                                         @NonNull BadgeViewController badgeViewController,
                                         @NonNull AvatarUrlProvider avatarUrlProvider,
                                         @NonNull HardcodeFeedController hardcodeFeedController) {
        super(eventListener, fragment, activity, contentController);
        this.authorHeaderTypeCriterion = authorHeaderTypeCriterion;
        this.analyticsEventsManager = analyticsEventsManager;

        this.thumbViewController = thumbViewController;
        this.downloadConnectionObservable = downloadConnectionObservable;
        this.subscribeButtonViewController = subscribeButtonViewController;
        this.adapterItemDelegate = adapterItemDelegate;
        this.pagerScrollNotifier = pagerScrollNotifier;
        this.blurControllerFactory = blurControllerFactory;
        this.thumbDecoratorFactory = thumbDecoratorFactory;
        // Seeds thumbState from the thumb controller so applyStates has a non-null thumb state
        // before the first listener callback arrives.
        this.thumbState = thumbViewController.getState();
        this.forceUpdateCriterion = forceUpdateCriterion;
        this.headerActionsPresenter = headerActionsPresenter;
        this.bottomPanelPresenter = bottomPanelPresenter;
        this.itemTouchPresenter = itemTouchPresenter;
        this.contentViewedTimeManager = contentViewedTimeManager;
        this.featuredTimeController = featuredTimeController;
        this.verticalFeedCriterion = verticalFeedCriterion;
        this.longContentCutPresenter = longContentCutPresenter;
        this.badgeViewController = badgeViewController;
        this.avatarUrlProvider = avatarUrlProvider;
        this.hardcodeFeedController = hardcodeFeedController;
    }

    /**
     * While blurred, zoom and content scrolling are disabled. On unblur the current content and
     * thumb states are re-applied so the view matches the content again. Subclasses overriding
     * this must call super.
     */
    @CallSuper
    protected void onBlurChanged(boolean isBlurred) {
        setZoomEnabled(!isBlurred);
        setContentScrollable(!isBlurred);
        if (!isBlurred) {
            applyStates(contentState, thumbState);
        }
    }

    protected Size getContentSize() {
        return ContentUtils.getContentSize(getContent());
    }

    /**
     * Stores the animator so setContentVisibility and detach can cancel it; a null content view
     * means no fade.
     */
    protected void showFadeIn() {
        View contentView = getContentView2();
        if (contentView != null) {
            fadeAnimator = AnimationUtils.animateFadeIn(contentView, animationDuration);
        }
    }

    /**
     * The single funnel for pushing state to the views; callers pass the current contentState
     * together with the latest thumb state.
     */
    private void applyStates(@NonNull ContentState state, @NonNull ImmutableThumbState thumbState) {
        statesMerger.applyStates(state, thumbState);
    }

    @Nullable
    protected abstract View getContentView2();

    /**
     * Returns early when no thumb is needed, leaving blurController null. Content from a blocked
     * user gets a FROM_BLOCKED_USER blur controller and decorator and is blurred immediately. The
     * state listener is added only after the thumb controller is attached to this item.
     */
    private void attachThumb(GarlaVel garlaVel) {
        if (!ContentUtils.isNeedThumb(garlaVel, false)) {
            return;
        }
        BlurContentType blurContentType = ContentUtils.isFromBlockedUser(garlaVel)
                ? BlurContentType.FROM_BLOCKED_USER
                : BlurContentType.NONE;
        blurController = blurControllerFactory.createController(blurContentType);
        thumbViewController.attach(getView(), garlaVel, thumbDecoratorFactory.createDecorator(blurContentType));
        thumbViewController.addThumbStateListener(thumbListener);
        if (blurContentType == BlurContentType.FROM_BLOCKED_USER) {
            onBlurChanged(true);
        }
    }

    /**
     * Asserts on missing content but still returns null in that case, which loadContent treats as
     * an empty URL and skips.
     */
    @Nullable
    private String getTrackbackUrl() {
        GarlaVel garlaVel = getContent();
        Assert.assertNotNull("content null while getting trackback", garlaVel);
        return garlaVel == null ? null : garlaVel.trackbackUrl;
    }

    /**
     * The onContentPrepare hook runs before the thumb is attached. If the view model has no data
     * for this id, a soft failure is recorded and the data is created on the spot. The pager
     * listener is registered before observing, because LiveData's observeForever delivers an
     * already-set value at once.
     */
    private void bindContent(GarlaVel garlaVel) {
        onContentPrepare();
        attachThumb(garlaVel);
        GalleryViewModel galleryViewModel = getFragment().getViewModel();
        resourceData = galleryViewModel.getContentData(garlaVel.id);
        if (resourceData == null) {
            SoftAssert.fail("mResourceData is null");
            galleryViewModel.createContentData(garlaVel.id);
            resourceData = galleryViewModel.getContentData(garlaVel.id);
        }
        pagerScrollNotifier.registerListener(pagerScrollListener);
        resourceData.observeForever(resourceObserver);
    }

    private boolean isContentShown() {
        return contentState instanceof ShownState;
    }

    /**
     * Matches RxJava's Function3 signature for combineLatest. For example, (false, false, true)
     * gives true; an error view shown (true, false, true) or a visible progress bar (false, true,
     * true) gives false.
     */
    private static Boolean isReadyToTrack(Boolean isLoaded, Boolean isProgressVisible, Boolean isContentShown) throws Exception {
        return !isLoaded && !isProgressVisible && isContentShown;
    }

    private void onRetryClick(View v) {
        reloadContent();
    }

    /**
     * Puts the content into the bundle under the key the header actions presenter reads, returning
     * Unit for the Kotlin bundle builder lambda.
     */
    private static Unit putContentKey(GarlaVel garlaVel, BundleBuilder b) {
        b.set("mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter.CONTENT_KEY", garlaVel);
        return Unit.INSTANCE;
    }

    /**
     * Posts the URL through the shared HTTP client; any exception propagates into the Completable
     * in loadContent, which swallows it with onErrorComplete.
     */
    private static void postUrl(String url) throws Exception {
        BricksHttpClient.post(url, HttpCallOptions.hollowOptions);
    }

    /**
     * Runs from doFinally, so the disposable is released on completion, error or disposal.
     */
    private void disposeLoad() throws Exception {
        DisposeUtilKt.safeDispose(loadDisposable);
    }

    /**
     * Clears the avatar drawable and hides the repost header so a recycled view does not show the
     * previous author.
     */
    private void clearAuthorHeader() {
        creatorAvatar.setImageDrawable(null);
        ViewUtils.setViewVisibility(repostHeader, false);
    }

    protected boolean isProgressVisible() {
        return ViewUtils.isViewVisible(progressView);
    }

    protected boolean isTryAgainVisible() {
        return ViewUtils.isViewVisible(tryAgainView);
    }

    private void setAuthorClickable(boolean clickable) {
        authorNick.setEnabled(clickable);
        creatorAvatar.setEnabled(clickable);
        authorNick.setClickable(clickable);
        creatorAvatar.setClickable(clickable);
    }

    private void setContentScrollable(boolean scrollable) {
        ContentBehavior behavior = getContentBehavior();
        if (behavior != null) {
            behavior.setCanBeScrolled(scrollable);
        }
    }

    protected boolean isPageSelected() {
        return pageSelected;
    }

    /**
     * Every thumb state callback re-applies the merged states together with the unchanged
     * contentState.
     */
    private void setThumbState(ImmutableThumbState thumbState) {
        this.thumbState = thumbState;
        applyStates(contentState, thumbState);
    }

    /**
     * A mapped message of 0 means no text for this error. The snackbar is shown only while the
     * page is appeared, so off-screen items stay silent.
     */
    private void showCacheError(HttpCallResult<?> error) {
        int errorText = CacheErrorsHelper.cacheErrorToErrorMessage(error);
        if (errorText != 0 && isAppeared()) {
            NoteController.snacks().showNotification(getActivity(), errorText, 0);
        }
    }

    /**
     * The progress and error keys are cleared before any early return, so later progress or error
     * events track again. Nothing is tracked unless the page is selected and content is present.
     * isLong is set before tracking: false in vertical feed V2, otherwise whether the behavior can
     * scroll the content. A position of -1 only raises a soft assert before tracking.
     */
    private void trackContentViewed() {
        trackedEvents.remove("content_progress_event_key");
        trackedEvents.remove("Error Viewed");
        if (!isPageSelected()) {
            return;
        }
        GarlaVel content = getContent();
        if (content == null) {
            return;
        }
        if (trackedEvents.contains("Content Viewed")) {
            return;
        }
        ContentBehavior behavior = getContentBehavior();
        if (verticalFeedCriterion.isVerticalFeedV2Enabled()) {
            content.isLong = false;
        } else {
            if (behavior != null) {
                content.isLong = canScrollContent(behavior);
            }
        }
        final boolean isContentTracked;
        int position = adapterItemDelegate.getPositionByContentId(content.id);
        SoftAssert.assertFalse("wrong adapter position", position == -1);
        isContentTracked = analyticsEventsManager.trackInnerStatContentEvent(content, position);
        if (isContentTracked) {
            trackedEvents.add("Content Viewed");
        }
    }

    /**
     * Only the error key is cleared here. Unlike trackContentViewed, this does not require page
     * selection.
     */
    private void trackContentProgress() {
        trackedEvents.remove("Error Viewed");
        GarlaVel content = getContent();
        if (content == null) {
            return;
        }
        if (trackedEvents.contains("content_progress_event_key")) {
            return;
        }
        final boolean isTracked;
        isTracked = analyticsEventsManager.trackInnerStatProgressEvent(content);
        if (isTracked) {
            trackedEvents.add("content_progress_event_key");
        }
    }

    /**
     * The error code and text come from the current ErrorState or ErrorWhileShowingState. Any
     * other state sends nulls.
     */
    private void trackContentError() {
        trackedEvents.remove("content_progress_event_key");
        GarlaVel content = getContent();
        if (content == null) {
            return;
        }
        if (trackedEvents.contains("Error Viewed")) {
            return;
        }
        if (retryType == null) {
            retryType = "network";
        }

        String errorCode = null;
        String errorText = null;
        if (contentState instanceof ErrorState) {
            errorCode = ((ErrorState) contentState).getCode();
            errorText = ((ErrorState) contentState).getText();
        } else if (contentState instanceof ErrorWhileShowingState) {
            errorCode = ((ErrorWhileShowingState) contentState).getCode();
            errorText = ((ErrorWhileShowingState) contentState).getText();
        }
        final boolean isTrackingSuccessful;
        isTrackingSuccessful = analyticsEventsManager.trackInnerStatErrorEvent(content, retryType, errorCode, errorText);

        if (isTrackingSuccessful) {
            trackedEvents.add("Error Viewed");
        }
    }

    /**
     * Fires the content's trackback URL on the IO scheduler and handles completion on the main
     * thread. An empty or missing URL, or a post still in flight, makes this a no-op. It runs from
     * setContentVisibility(true) while appeared, and from onAppearedChanged when content is loaded
     * and no error shows.
     */
    private void loadContent() {
        String trackbackUrl = getTrackbackUrl();
        if (TextUtils.isEmpty(trackbackUrl)) {
            return;
        }
        if (DisposeUtilKt.isRunning(loadDisposable)) {
            return;
        }
        this.loadDisposable = Completable.fromAction(() -> NewGarlaVelLoaderViewController.postUrl(trackbackUrl))
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(NewGarlaVelLoaderViewController.this::disposeLoad)
                .subscribe();
    }

    protected void showLoading() {
        setContentState(LoadingState.INSTANCE);
    }

    /**
     * Hook run first in bindContent, before the thumb or resource observer exist.
     */
    protected void onContentPrepare() {
    }

    /**
     * The top padding for force update applies only inside a featured fragment. Null content
     * triggers Assert.fail and returns before anything is bound. Otherwise the header, content,
     * touch presenter, long-content state, blur, progress callback and bottom panel are bound in
     * that order. The touch presenter's layout and zoom callbacks are forwarded to the overridable
     * hooks.
     */
    @Override
    public void attach(View v) {
        super.attach(v);
        ContentBehavior contentBehavior = getContentBehavior();
        if (contentBehavior != null && getFragment() instanceof NewFeaturedFragment && forceUpdateCriterion.isForceUpdateEnabled()) {
            int topPadding = getContext2().getResources().getDimensionPixelSize(R.dimen.content_behavior_force_update_top_padding);
            contentBehavior.setTopPadding(topPadding);
        }
        GarlaVel garlaVel = getContent();
        if (garlaVel == null) {
            Assert.fail(String.format("some content in gallery is null, view mContentState restored %s, onAttach", getFragment().isViewRestored()));
            return;
        }
        bindAuthorHeader(v, garlaVel);
        bindContent(garlaVel);
        itemTouchPresenter.attach(getContentView(), getArgs());

        longContentCutPresenter.attach(v, garlaVel, this);
        // Long content is collapsed by the presenter. Otherwise it is expanded and sized from its
        // known dimensions via wrapContentView.
        if (longContentCutPresenter.isNeedContentCollapse(garlaVel)) {
            longContentCutPresenter.contentViewCollapse(garlaVel, this);
        } else {
            longContentCutPresenter.contentViewExpanded(garlaVel, this);
            wrapContentView();
        }

        if (blurController != null) {
            blurController.attach(v);
        }
        progressView.setVisibilityCallback(progressVisibilityObserver);

        bottomPanelPresenter.attach(v, getArgs());

        itemTouchPresenter.setContentChangeListener(new ContentChangeListener() {
            @Override
            public void onContentLayoutChanged() {
                NewGarlaVelLoaderViewController.this.onContentLayoutChanged2();
            }

            @Override
            public void onContentZoomed() {
                NewGarlaVelLoaderViewController.this.onContentZoomed2();
            }
        });
    }

    /**
     * In a ConstraintLayout only an aspect ratio is set, with each side clamped to at least 1. For
     * example, a 0x600 size passed through wrapContentView arrives as WRAP_CONTENT (-2) by 600 and
     * becomes "1:600". Any other layout gets the raw width and height on both the container and
     * getContentView2.
     */
    protected void setContentSize(int width, int height) {
        View container = getContentView();
        if (container == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
            lp.dimensionRatio = String.format("%s:%s", Math.max(1, width), Math.max(1, height));
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
            View view = getContentView2();
            if (view != null) {
                view.getLayoutParams().width = width;
                view.getLayoutParams().height = height;
            }
        }
    }

    /**
     * Reload is delegated to the event listener using this item's current adapter position;
     * subclasses overriding it must call super.
     */
    @CallSuper
    protected void reloadContent() {
        int position = adapterItemDelegate.getPositionByItemId(getGalleryItemId());
        eventListener.onGalleryItemRequestReload(position);
    }

    /**
     * Tears down everything attach and bindContent set up, then resets contentState, retryType,
     * tracked keys and the trackback post. Viewing timers are stopped as on deselection, and
     * super.detach runs last.
     */
    @Override
    public void detach() {
        itemTouchPresenter.setContentChangeListener(null);
        itemTouchPresenter.detach();
        bottomPanelPresenter.detach();

        badgeViewController.detach();

        progressView.setVisibilityCallback(null);

        if (blurController != null) {
            blurController.detach();
            blurController = null;
        }
        thumbViewController.removeThumbStateListener(thumbListener);
        thumbViewController.detach();

        subscribeButtonViewController.detach();
        headerActionsPresenter.detach();

        AnimationUtils.cancel(fadeAnimator);
        ContentBehavior behavior = getContentBehavior();
        if (behavior != null) {
            behavior.onDetached();
        }
        if (avatarTarget != null) {
            Glide.with(getFragment())
                    .clear(avatarTarget);
        }
        clearAuthorHeader();
        pagerScrollNotifier.unregisterListener(pagerScrollListener);
        if (resourceData != null) {
            resourceData.removeObserver(resourceObserver);
        }
        contentState = UndefinedState.INSTANCE;
        resourceData = null;
        fadeAnimator = null;
        retryType = null;
        trackedEvents.clear();
        DisposeUtilKt.safeDispose(loadDisposable);
        loadDisposable = null;

        contentViewedTimeManager.onContentDeselected();
        featuredTimeController.onContentDeselected();

        super.detach();
    }

    /**
     * The ban gallery and blocked authors get no repost header and a non-clickable author.
     * Otherwise the header follows the AuthorHeaderType: NONE hides the avatar, nicks and
     * subscribe tap zone. A type that needs a source hides them too when the content has none.
     */
    @VisibleForTesting
    void bindAuthorHeader(View itemView, GarlaVel garlaVel) {
        if (getFragment() instanceof NewBanMonoGalleryFragment || ContentUtils.isFromBlockedUser(garlaVel)) {
            ViewUtils.setViewVisibility(repostHeader, false);
            setAuthorClickable(false);
            return;
        }

        Badge userBadge = garlaVel.creator.badge;
        if (userBadge != null && userBadgeAnimation != null) {
            badgeViewController.attach(userBadgeAnimation, userBadge.getBadgeUrl());
        }

        setAuthorClickable(true);
        ViewUtils.setViewVisibility(repostHeader, true);
        final AuthorHeaderType authorHeaderType = authorHeaderTypeCriterion.getAuthorHeaderType();
        if (authorHeaderType != AuthorHeaderType.NONE) {
            if (authorHeaderType.isShowOnlyWithSource() && !garlaVel.hasSource()) {
                ViewUtils.setViewsVisibility(false, creatorAvatar, authorNick, reposterNick, subscribeButtonTapZone);
            } else {
                User author = garlaVel.getOriginalAuthor();
                User creator = garlaVel.hasSource() ? garlaVel.creator : null;
                // The reposter line appears only for sourced content when the header type shows
                // reposters; it names the creator, while the main nick is the original author.
                if (creator != null && authorHeaderType.isShowReposter()) {
                    reposterNick.setVisibility(View.VISIBLE);
                    reposterNick.setText(getContext2().getString(R.string.feed_republisher, garlaVel.creator.nick));
                } else {
                    reposterNick.setVisibility(View.GONE);
                }

                // A missing nickname color falls back to white before building the tinted
                // selector.
                Integer color = UserDelegate.getNicknameColor(author);
                if (color == null) {
                    color = Color.WHITE;
                }

                authorNick.setTextColor(ColorStateListCollection.tintedWhite60Selector(color));

                Drawable rightDrawable = null;

                if (author != null && author.is_verified) {
                    rightDrawable = mVerifiedIcon;
                }
                authorNick.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

                String nick;
                String avatar;
                // A null original author shows the unregistered-user text, loads no avatar and
                // disables author clicks.
                if (author == null) {
                    nick = getContext2().getString(R.string.feed_user_unregistered);
                    avatar = null;
                    setAuthorClickable(false);
                } else {
                    nick = author.nick;
                    avatar = ThumbHelper.getInstance(getContext2(), avatarUrlProvider).getSmallAvatarUrl(author);
                }

                authorNick.setVisibility(View.VISIBLE);
                authorNick.setText(nick);

                avatarTarget = new RoundedImageTarget(creatorAvatar);
                // An empty avatar URL shows the default profile drawable instead of starting a
                // Glide load.
                if (TextUtils.isEmpty(avatar)) {
                    avatarTarget.onResourceReady(getContext2(), R.drawable.profile);
                } else {
                    Glide.with(getFragment()).asBitmap().load(avatar).into(avatarTarget);
                }

                ContentBehavior behavior = getContentBehavior();
                if (behavior != null) {
                    behavior.setCaptionHeight(headerHeight);
                }

                subscribeButtonViewController.setUser(author);
                subscribeButtonViewController.attach(getView());

                // The subscribe button is made visible only for a known author who is neither
                // blocked nor already subscribed to.
                if (author != null && !author.is_blocked && !author.is_in_subscriptions) {
                    ViewUtils.setViewVisibility(subscribeButton, true);
                }
            }
        } else {
            ViewUtils.setViewsVisibility(false, creatorAvatar, authorNick, reposterNick, subscribeButtonTapZone);
        }

        // The header actions presenter is attached on every path except the early return for
        // banned or blocked content.
        Bundle headerActionsBundle = BundleUtilsKt.createBundle(b -> putContentKey(garlaVel, b));
        headerActionsPresenter.attach(itemView, headerActionsBundle);
    }

    /**
     * The same instance is ignored. A new state first emits whether content is now shown into
     * contentStateSubject for the viewed-time stream, then is merged and applied.
     */
    protected void setContentState(ContentState state) {
        if (contentState == state) {
            return;
        }
        contentState = state;
        PublishSubject<Boolean> stateSubject = contentStateSubject;
        Boolean contentShown = isContentShown();
        stateSubject.onNext(contentShown);

        applyStates(contentState, thumbState);
    }

    @Override
    @Nullable
    public Rect getContentLayoutRect() {
        ContentBehavior behavior = getContentBehavior();
        return behavior != null ? behavior.getLayoutRect() : null;
    }

    protected abstract boolean isContentLoaded();

    /**
     * Falls back to the superclass when no content behavior is attached.
     */
    @Override
    public boolean isZoomed() {
        ContentBehavior behavior = getContentBehavior();
        return behavior != null ? behavior.isZoomed() : super.isZoomed();
    }

    @Override
    @Nullable
    protected abstract View getContentView();

    /**
     * On appearing, the progress bar restores a visibility set aside while hidden by
     * setProgressVisibility. The trackback is posted only when content is loaded and no error view
     * is shown.
     */
    @Override
    public void onAppearedChanged(boolean appear) {
        super.onAppearedChanged(appear);
        final GarlaVel garlaVel = getContent();
        if (garlaVel == null) {
            return;
        }
        if (appear) {
            progressView.restorePendingVisibility();
            if (!isTryAgainVisible() && isContentLoaded()) {
                loadContent();
            }
        }
    }

    /**
     * Opens the original author's profile; in hardcoded feed mode the tap is ignored.
     */
    @OnClick({R.id.creatorAvatar, R.id.authorNick})
    void onHeaderCreatorClick() {
        if(hardcodeFeedController.isFeedHardcodeModeEnabled())
            return;

        GarlaVel content = getContent();

        Intent intent = Navigator.navigateToProfile(getContext2(), content.getOriginalAuthor());
        getActivity().startActivity(intent);
    }

    /**
     * Each call builds a new ErrorState, so setContentState applies it even when the code and text
     * are unchanged.
     */
    protected void onLoadFailed(@Nullable String code, @Nullable String text) {
        setContentState(new ErrorState(code, text));
    }

    protected void onLoadSuccess(T data) {
    }

    /**
     * Stops the viewed-time and featured timers and hides the subscribe tap zone;
     * trackContentViewed returns early while pageSelected is false.
     */
    @Override
    public void onPageDeselected() {
        super.onPageDeselected();

        contentViewedTimeManager.onContentDeselected();
        featuredTimeController.onContentDeselected();

        pageSelected = false;
        subscribeButtonViewController.hideTapZone();
    }

    /**
     * A fresh combineLatest stream is built on every selection and handed to the viewed-time
     * manager along with the content.
     */
    @Override
    public void onPageSelected() {
        super.onPageSelected();

        pageSelected = true;

        Observable<Boolean> observable = Observable.combineLatest(
                contentLoadedSubject,
                progressVisibleSubject,
                contentStateSubject,
                NewGarlaVelLoaderViewController::isReadyToTrack);

        contentViewedTimeManager.onContentSelected(getContent(), observable);
        featuredTimeController.onContentSelected(getContent());
    }

    protected void onContentLayoutChanged2() {
    }

    /**
     * Receives the Long carried by a SIZE_KNOWN resource.
     */
    protected void onContentSizeKnown(long size) {

    }

    /**
     * Opens the profile of the creator, the reposter, rather than the original author; blocked in
     * hardcoded feed mode.
     */
    @OnClick(R.id.reposterNick)
    void onReposterNickClick() {
        if(hardcodeFeedController.isFeedHardcodeModeEnabled())
            return;

        GarlaVel content = getContent();

        Intent intent = Navigator.navigateToProfile(getContext2(), content.creator);
        getActivity().startActivity(intent);
    }

    protected void onContentZoomed2() {
    }

    @Override
    public void requestFitUI(boolean requested) {
        ContentBehavior behavior = getContentBehavior();
        if (behavior != null) {
            behavior.requestFit(requested);
        }
    }

    /**
     * retryType is restored only when the bundle holds the key, leaving any current value
     * otherwise.
     */
    @Override
    public void restoreState(@Nullable Bundle b) {
        super.restoreState(b);
        if (b != null && b.containsKey("retryType")) {
            retryType = b.getString("retryType");
        }
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        if (retryType != null) {
            outState.putString("retryType", retryType);
        }
    }

    /**
     * Cancels the fade and clears view animation first, so a hide during a fade-in is not
     * overridden. Showing fades the content in and, while appeared, posts the trackback and tracks
     * the view.
     */
    @Override
    public void setContentVisibility(boolean visible) {
        AnimationUtils.cancel(fadeAnimator);
        fadeAnimator = null;
        View contentView = getContentView2();
        AnimationUtils.clearViewAnimation(contentView);
        ViewUtils.setViewVisibility(contentView, visible);
        if (visible) {
            showFadeIn();
            if (isAppeared()) {
                loadContent();
                trackContentViewed();
            }
        }
    }

    /**
     * A visible error view gets a ContentTryAgainBehavior in a CoordinatorLayout, a retry click
     * handler and a hidden progress bar. While appeared it emits true and tracks the error. Hiding
     * removes the handler and clears retryType. Both paths end by emitting the actual error-view
     * visibility.
     */
    @Override
    public void setErrorVisibility(boolean visible) {
        if (tryAgainView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = tryAgainView.getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) lp).setBehavior(visible ? new ContentTryAgainBehavior() : null);
        }
        if (visible) {
            tryAgainView.setOnClickListener(this::onRetryClick);
            tryAgainView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
            if (isAppeared()) {
                contentLoadedSubject.onNext(true);
                trackContentError();
            }
        } else {
            tryAgainView.setVisibility(View.GONE);
            tryAgainView.setOnClickListener(null);
            retryType = null;
        }
        contentLoadedSubject.onNext(isTryAgainVisible());
    }

    @Override
    public void setFitUI(int insetBottom, int gravity) {
        ContentBehavior behavior = getContentBehavior();
        if (behavior != null) {
            behavior.setFitUI(insetBottom, gravity);
        }
    }

    @Override
    public void setOverlayUI(int height, int gravity) {
        ContentBehavior behavior = getContentBehavior();
        if (behavior != null) {
            behavior.setOverlayUI(height, gravity);
        }
    }

    /**
     * Hiding is always applied, immediately or after delayMs. Showing happens only while appeared;
     * otherwise the pending visibility is reset and onAppearedChanged later restores it. For
     * example, visible with a delay of 300 while appeared schedules VISIBLE after 300 ms.
     */
    @Override
    public void setProgressVisibility(boolean visible, long delayMs) {
        if (delayMs == 0L) {
            if (visible) {
                if (isAppeared()) {
                    progressView.setVisibility(View.VISIBLE);
                } else {
                    progressView.resetPendingVisibility();
                }
            } else {
                progressView.setVisibility(View.GONE);
            }
        } else {
            if (visible) {
                if (isAppeared()) {
                    progressView.setVisibilityDelayed(View.VISIBLE, delayMs);
                } else {
                    progressView.resetPendingVisibility();
                }
            } else {
                progressView.setVisibilityDelayed(View.GONE, delayMs);
            }
        }
    }

    /**
     * The repost header is hidden while zoomed and shown again when zoom ends.
     */
    @Override
    public void setZoom(boolean zoom) {
        super.setZoom(zoom);
        ViewUtils.setViewVisibility(repostHeader, !zoom);
    }

    @Override
    public void setZoomEnabled(boolean enabled) {
        itemTouchPresenter.setZoomEnabled(enabled);
    }

    /**
     * A zero width or height becomes WRAP_CONTENT so the view sizes itself. Fitting is then set to
     * not requested.
     */
    public void wrapContentView() {
        Size size = getContentSize();
        int width = size.w;
        if (width == 0) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        int height = size.h;
        if (height == 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        setContentSize(width, height);
        requestFitUI(false);
    }

    private class ProgressVisibilityObserver implements DelayedProgressBar.VisibilityCallback {
        @Override
        public void onVisibilityChanged(int progressBarVisibility) {
            NewGarlaVelLoaderViewController.this.onProgressVisibilityChanged(progressBarVisibility);
        }
    }

    /**
     * Progress analytics fire only when the bar becomes visible while the page is appeared and the
     * pager is not scrolling. Otherwise the scroll-idle handler covers it later.
     */
    protected void onProgressVisibilityChanged(int progressVisibility) {
        progressVisibleSubject.onNext(progressVisibility == View.VISIBLE);
        boolean isScrollActive = !pagerScrollNotifier.isScrollInactive();
        if (isAppeared()) {
            if (progressVisibility == View.VISIBLE && !isScrollActive) {
                trackContentProgress();
            }
        }
    }

    /**
     * On scroll becoming INACTIVE, the download notifier and all three subjects are resynced from
     * current view state. One event is tracked by priority: error, then shown content, then
     * progress. For example, with both the error view and shown content, only the error is
     * tracked.
     */
    private class PagerScrollObserver implements PagerScrollListener {
        @Override
        public void onScrollStateChanged(ScrollState state, int firstPosition, int lastPosition) {
            if (!isAppeared()) {
                return;
            }
            if (state == ScrollState.INACTIVE) {
                downloadConnectionObservable.notifyLoaded(isContentShown());
                contentLoadedSubject.onNext(isTryAgainVisible());
                contentStateSubject.onNext(isContentShown());
                progressVisibleSubject.onNext(isProgressVisible());
                if (isTryAgainVisible()) {
                    trackContentError();
                } else if (isContentShown()) {
                    trackContentViewed();
                } else if (isProgressVisible()) {
                    trackContentProgress();
                }
            }
        }

        /**
         * During scrolling, only a shown, selected page tracks a view; trackedEvents stops
         * repeats.
         */
        @Override
        public void onScrolled(int fxPosition, int fxOffset, int sxPosition, int sxOffset) {
            if (isAppeared()) {
                if (isContentShown() && isPageSelected()) {
                    trackContentViewed();
                }
            }
        }
    }

    /**
     * Null resources or missing content are ignored. SOURCE_KNOWN and LOADING show loading,
     * SIZE_KNOWN forwards the byte size, and PROCESS_SUCCESS passes the data as T, with a Stub
     * turned into null. Statuses not listed do nothing.
     */
    private class ResourceObserver implements Observer<DownloadResource<?>> {
        @SuppressWarnings("unchecked")
        @Override
        public void onChanged(@Nullable DownloadResource<?> resource) {
            if (resource == null) {
                return;
            }
            GarlaVel garlaVel = getContent();
            if (garlaVel == null) {
                return;
            }
            switch (resource.status) {
                case SOURCE_KNOWN:
                case LOADING:
                    showLoading();
                    break;
                case SIZE_KNOWN:
                    onContentSizeKnown(((Long) resource.data));
                    break;
                case PROCESS_SUCCESS:
                    T data = (T) resource.data;
                    if (data instanceof Stub) {
                        data = null;
                    }
                    onLoadSuccess(data);
                    break;
                case ERROR:
                    // An existing ErrorState is re-issued with its own code and text, so an
                    // earlier error's details are kept rather than replaced.
                    if (contentState instanceof ErrorState) {
                        String code = ((ErrorState) contentState).getCode();
                        String text = ((ErrorState) contentState).getText();
                        onLoadFailed(code, text);
                    } else {
                        // For an HTTP failure, the text is the error response or the network
                        // error's message. The code is set only when positive: for example, status
                        // 404 with no body or network error yields code "404" and text null.
                        HttpCallResult<?> httpCallError = DownloadResource.getHttpCallError(resource);
                        if (httpCallError != null) {
                            showCacheError(httpCallError);
                            String code = null;
                            String text;
                            text = httpCallError.getErrorResponse();
                            if (text == null && httpCallError.getNetError() != null) {
                                text = httpCallError.getNetError().getLocalizedMessage();
                            }
                            if (httpCallError.getCode() > 0) {
                                code = String.valueOf(httpCallError.getCode());
                            }
                            onLoadFailed(code, text);
                        } else {
                            onLoadFailed(null, resource.error == null ? null : resource.error.getLocalizedMessage());
                        }
                    }
                    break;
                case CANCEL:
                    // Cancellation is reported as an error with no code and the text "cancel".
                    onLoadFailed(null, "cancel");
                    break;
            }
        }
    }

    /**
     * Forwards thumb state changes into the merged state and thumb errors to the cache-error
     * snackbar.
     */
    private class ThumbListener implements NewThumbViewController.ThumbEventListener {
        @Override
        public void onThumbStateChanged(@NonNull ImmutableThumbState state) {
            setThumbState(state);
        }

        @Override
        public void showErrorMessage(@NonNull HttpCallResult<?> httpCallResult) {
            showCacheError(httpCallResult);
        }
    }
}
