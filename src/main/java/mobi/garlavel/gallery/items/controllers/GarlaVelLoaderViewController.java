/*
 * Drives one gallery page item through loading, error and shown states around its downloaded
 * content. On attach, it wires gesture, layout and zoom listeners into the content behavior, binds
 * the author header, and attaches a thumbnail and blur controller when the content needs them. It
 * then starts observing the view model's download LiveData for the content id, and detach undoes
 * each of these steps and resets per-item state. Download statuses flow through ResourceObserver
 * into showLoading, onLoadSuccess and onLoadFailed, while content and thumbnail states are
 * combined by a states merger. Viewed, progress and error analytics are deduplicated by key and
 * sent only while the item is appeared.
 */
package mobi.garlavel.gallery.items.controllers;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.extras.view.AugmentedGestureListener;
import co.milavia.bricks.nets.client.HttpCallOptions;
import co.milavia.bricks.nets.client.HttpPostTask;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.note.controller.NoteController;
import co.milavia.bricks.utils.Stub;
import co.milavia.bricks.utils.bundle.BundleBuilder;
import co.milavia.bricks.utils.bundle.BundleUtilsKt;

import com.bumptech.glide.Glide;

import java.util.Set;

import kotlin.Unit;

import mobi.garlavel.R;
import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.Navigator;
import mobi.garlavel.bans.user.BanMonoGalleryFragment;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.FeaturedFragment;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.cache.DownloadResource;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.header.AuthorHeaderType;
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion;
import mobi.garlavel.gallery.items.blur.BlurContentType;
import mobi.garlavel.gallery.items.blur.BlurItemController;
import mobi.garlavel.gallery.items.blur.BlurItemControllerFactory;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ImmutableThumbState;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.Size;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserDelegate;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.ThumbHelper;
import mobi.garlavel.util.cache.CacheErrorsHelper;
import mobi.garlavel.util.glide.target.RoundedImageTarget;
import mobi.garlavel.view.content.ContentBehavior;
import mobi.garlavel.view.content.ContentTouchHelper;
import mobi.garlavel.view.content.ContentTryAgainBehavior;
import mobi.garlavel.view.content.ZoomStateListener;
import mobi.garlavel.view.progress.DelayedProgressBar;

/**
 * T is the type of the loaded payload handed to onLoadSuccess. Subclasses supply the content view
 * and say whether it has loaded, and may hook into the prepare, size, layout and zoom-end
 * callbacks.
 */
public abstract class GarlaVelLoaderViewController<T> extends GarlaVelContentViewController implements GarlaVelLoaderStateView {
    @BindView(R.id.authorNick)
    protected TextView authorNick;
    @BindView(R.id.creatorAvatar)
    protected ImageView creatorAvatar;
    @BindView(R.id.badgeGroup)
    protected View badgeGroup;
    @BindView(R.id.reposterNick)
    protected TextView reposterNick;
    @BindView(R.id.level)
    protected TextView userLevel;
    @BindView(R.id.subscribeButton)
    protected View subscribeButton;
    @BindView(R.id.subscribeButtonTapZone)
    protected ViewGroup subscribeButtonTapZone;
    @BindView(com.americasbestpics.R.id.progressView)
    protected DelayedProgressBar progressView;
    @BindView(R.id.gallery_not_loaded_stub)
    protected View tryAgainView;
    @BindView(R.id.repostHeader)
    protected ViewGroup repostHeader;
    /**
     * Duration of the content fade-in started by animateContentIn.
     */
    @BindInt(R.integer.animation_duration_100)
    protected int animationDuration;
    /**
     * Passed to the content behavior as the caption height whenever the author header is shown.
     */
    @BindDimen(R.dimen.gallery_header_height)
    protected int headerHeight;
    protected final WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion;
    protected final TrackingValueProvider trackingValueProvider;
    /**
     * Reason sent with the error analytics event; defaults to "network" when unset, survives
     * saveState/restoreState, and is cleared when the error view hides or the item detaches.
     */
    protected String retryType;
    /**
     * Kept so the Glide request loading the avatar can be cleared on detach.
     */
    @Nullable
    private RoundedImageTarget avatarTarget;
    private final AuthorHeaderTypeCriterion headerTypeCriterion;
    private final GalleryAnalyticsEventsManager analyticsEventsManager;
    private final ThumbViewController thumbViewController;
    private final ContentDownloadConnectionObservable connectionObservable;
    private final NewSubscribeButtonViewController subscribeButtonController;
    private final OverlayController overlayController;
    private final GalleryFragment galleryFragment;
    /**
     * Receives every new pair of content state and thumbnail state through updateStates.
     */
    private final GarlaVelLoaderViewControllerStatesMerger statesMerger;
    private final GarlaVelLoaderViewController<T>.ResourceObserver resourceObserver;
    private final ThumbViewController.ThumbEventListener thumbListener;
    private final ContentTouchHelper.ContentLayoutCallback contentLayoutListener;
    private final AugmentedGestureListener contentGestureListener;
    private final AugmentedGestureListener tapListener;
    private final GarlaVelLoaderViewController<T>.ScrollListener scrollListener;
    private final GarlaVelLoaderViewController<T>.ZoomListener zoomListener;
    private final ThumbDecoratorFactory thumbDecoratorFactory;
    private final AdapterItemDelegate adapterItemDelegate;
    private final GarlaVelLoaderViewController<T>.ProgressVisibilityCallback progressVisibilityCallback;
    /**
     * Holds the analytics keys already sent for this attach: "Content Viewed",
     * "content_progress_event_key" and "Error Viewed". Each tracker removes the keys of the other
     * states so they can fire again after a state change. The set is cleared on detach.
     */
    private final Set<String> trackedEvents;
    private final BlurItemControllerFactory blurControllerFactory;
    /**
     * Created per attach in attachThumb only when a thumbnail is needed, otherwise left null;
     * released and nulled in detach.
     */
    private BlurItemController blurController;
    private final ForceUpdateCriterion forceUpdateCriterion;
    private ViewPropertyAnimator contentAnimator;
    /**
     * Becomes true the first time a scale gesture enlarges the content, and is reset on detach.
     */
    private boolean zoomedIn;
    /**
     * Latest thumbnail state; starts from the thumbnail controller's current state and is replaced
     * on every thumbnail state event.
     */
    private ImmutableThumbState thumbState;
    @Nullable
    private LiveData<DownloadResource<?>> resourceData;
    private ContentState contentState;
    /**
     * Snapshot of whether the behavior supports pinching, taken on attach. It lets
     * setContentPinchable re-enable pinch only on content that supported it to begin with.
     */
    private boolean canBePinched;
    /**
     * Scale captured when a zoom gesture starts, compared with the scale at its end to decide
     * whether it was a zoom-in.
     */
    private float lastScale;
    private final HeaderActionsPresenter headerActionsPresenter;
    private final VerticalFeedCriterion verticalFeedCriterion;

    public GarlaVelLoaderViewController(GalleryViewItemEventListener eventListener, GalleryFragment fragment, FragmentActivity activity, AuthorHeaderTypeCriterion headerTypeCriterion, GalleryAnalyticsEventsManager analyticsEventsManager, ThumbViewController thumbViewController, ContentDownloadConnectionObservable connectionObservable, NewSubscribeButtonViewController subscribeButtonController, AugmentedGestureListener tapListener, OverlayController overlayController, AdapterItemDelegate adapterItemDelegate, InnerAnalytic analytic, TrackingValueProvider trackingValueProvider, GalleryContentData galleryContentData, BlurItemControllerFactory blurControllerFactory, ThumbDecoratorFactory thumbDecoratorFactory, AchievementsSystemCriterion achievementsSystemCriterion, PagerScrollNotifier pagerScrollNotifier, HeaderActionsPresenter headerActionsPresenter, ForceUpdateCriterion forceUpdateCriterion, GalleryContentController contentController, VerticalFeedCriterion verticalFeedCriterion, WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion) {
        super(eventListener, fragment, activity, pagerScrollNotifier, contentController);
        zoomedIn = false;
        contentState = ContentState.UNDEFINED;
        // The merger is given this controller as its state view.
        statesMerger = new GarlaVelLoaderViewControllerStatesMerger(this, 1500L);
        resourceObserver = new ResourceObserver();
        thumbListener = new ThumbListener();
        contentLayoutListener = new ContentLayoutListener();
        contentGestureListener = new GestureListener();
        scrollListener = new ScrollListener();
        zoomListener = new ZoomListener();
        progressVisibilityCallback = new ProgressVisibilityCallback();
        trackedEvents = new ArraySet<>();
        canBePinched = false;
        lastScale = 0.0F;
        this.headerTypeCriterion = headerTypeCriterion;
        this.analyticsEventsManager = analyticsEventsManager;
        this.galleryFragment = fragment;
        this.thumbViewController = thumbViewController;
        this.connectionObservable = connectionObservable;
        this.subscribeButtonController = subscribeButtonController;
        this.tapListener = tapListener;
        this.overlayController = overlayController;
        this.adapterItemDelegate = adapterItemDelegate;
        this.trackingValueProvider = trackingValueProvider;
        this.blurControllerFactory = blurControllerFactory;
        this.thumbDecoratorFactory = thumbDecoratorFactory;
        thumbState = thumbViewController.getState();
        this.forceUpdateCriterion = forceUpdateCriterion;
        this.headerActionsPresenter = headerActionsPresenter;
        this.verticalFeedCriterion = verticalFeedCriterion;
        this.withoutThumbnailsVideoCriterion = withoutThumbnailsVideoCriterion;
    }

    /**
     * Every change to either state funnels through here, so the merger always sees the latest
     * content state together with the latest thumbnail state.
     */
    private void updateStates(@NonNull ContentState state, @NonNull ImmutableThumbState thumbState) {
        statesMerger.applyStates(state, thumbState);
    }

    /**
     * Returns early when the content needs no thumbnail, leaving blurController null and
     * registering no thumbnail listener. Otherwise the blur type picks both the blur controller
     * and the thumbnail decorator, and content from a blocked user additionally locks pinch and
     * scroll.
     */
    private void attachThumb(GarlaVel content) {
        if (!ContentUtils.isNeedThumb(content, withoutThumbnailsVideoCriterion.isWithoutThumbnailsVideoEnabled())) {
            return;
        }
        BlurContentType type = ContentUtils.isFromBlockedUser(content) ? BlurContentType.FROM_BLOCKED_USER : BlurContentType.NONE;

        blurController = blurControllerFactory.createController(type);
        thumbViewController.attach(getView(), content, thumbDecoratorFactory.createDecorator(type));
        thumbViewController.addThumbStateListener(thumbListener);
        if (type == BlurContentType.FROM_BLOCKED_USER) {
            setInteractionLocked(true);
        }
    }

    /**
     * Assert reports a null content, but if it does not throw, null is still returned.
     * requestTrackback then skips the request through its empty check.
     */
    @Nullable
    private String getTrackbackUrl() {
        GarlaVel content = getContent();
        Assert.assertNotNull("content null while getting trackback", content);
        if (content == null) {
            return null;
        }
        return content.trackbackUrl;
    }

    /**
     * onPrepareContent runs before the thumbnail is attached and before observation starts, so
     * subclasses are ready before the first status arrives. If the view model has no LiveData for
     * this id, nothing is observed and the scroll listener is not registered.
     */
    private void bindContent(GarlaVel content) {
        onPrepareContent();
        attachThumb(content);

        resourceData = galleryFragment.getViewModel().getContentData(content.id);

        if (resourceData == null) {
            Assert.fail("mResourceData is null");
            return;
        }
        pagerScrollNotifier.registerListener(scrollListener);
        // observeForever ties the observer to no lifecycle, so it stays active until detach
        // removes it.
        resourceData.observeForever(resourceObserver);
    }

    private boolean isShown() {
        return contentState == ContentState.SHOWN;
    }

    private boolean isProgressVisible() {
        return progressView != null && progressView.getVisibility() == View.VISIBLE;
    }

    private boolean isTryAgainVisible() {
        return tryAgainView != null && tryAgainView.getVisibility() == View.VISIBLE;
    }

    /**
     * The clicked view is ignored; a retry is always delegated to the gallery event listener.
     */
    private void onTryAgainClick(View tryAgainView) {
        requestReload();
    }

    /**
     * Returns false when there is no content view to animate. The running animator is kept so
     * setContentVisibility and detach can cancel it.
     */
    protected boolean animateContentIn() {
        View contentView = getContentView();
        boolean animationNeeded = contentView != null;
        if (animationNeeded) {
            contentAnimator = AnimationUtils.animateFadeIn(contentView, animationDuration);
        }
        return animationNeeded;
    }

    /**
     * Returns Unit so the method can serve as the Kotlin bundle-building lambda. It stores the
     * content under the key string used for the header actions presenter.
     */
    private static Unit putContentInBundle(GarlaVel content, BundleBuilder builder) {
        builder.set("mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter.CONTENT_KEY", content);
        return Unit.INSTANCE;
    }

    private void resetHeader() {
        creatorAvatar.setImageDrawable(null);
        ViewUtils.setViewVisibility(repostHeader, false);
    }

    private void setAuthorClickable(boolean clickable) {
        authorNick.setEnabled(clickable);
        creatorAvatar.setEnabled(clickable);
        authorNick.setClickable(clickable);
        creatorAvatar.setClickable(clickable);
    }

    private void setContentScrollable(boolean scrollable) {
        if (getContentBehavior() != null)
            getContentBehavior().setCanBeScrolled(scrollable);
    }

    private void setThumbState(ImmutableThumbState thumbState) {
        this.thumbState = thumbState;
        updateStates(contentState, thumbState);
    }

    /**
     * Does nothing when the behavior could not pinch on attach, so unlocking interaction never
     * turns pinch on for such content.
     */
    private void setContentPinchable(boolean pinchable) {
        if (getContentBehavior() != null && canBePinched) {
            getContentBehavior().setCanBePinched(pinchable);
        }
    }

    /**
     * A resource id of 0 means the result has no user message. The snackbar is shown only while
     * the item is appeared.
     */
    private void showCacheError(HttpCallResult result) {
        int messageResId = CacheErrorsHelper.cacheErrorToErrorMessage(result);
        if (messageResId != 0 && isAppeared()) {
            NoteController.snacks().showNotification(getActivity(), messageResId);
        }
    }

    /**
     * Clears the progress and error keys first so those events can fire again later. isLong is set
     * before tracking: false under the vertical feed v2 criterion, otherwise whether the behavior
     * can still page up. The key is stored only when the manager reports the event as tracked, so
     * a rejected event is retried on the next call.
     */
    private void trackContentViewed() {
        trackedEvents.remove("content_progress_event_key");
        trackedEvents.remove("Error Viewed");
        GarlaVel content = getContent();
        if (content == null) {
            return;
        }
        if (!trackedEvents.contains("Content Viewed")) {
            ContentBehavior behavior = getContentBehavior();
            if (verticalFeedCriterion.isVerticalFeedV2Enabled()) {
                content.isLong = false;
            } else if (behavior != null) {
                // Set flag if content can be scrolled vertically
                content.isLong = behavior.canPageUp(true);
            }

            if (analyticsEventsManager.trackInnerStatContentEvent(content)) {
                trackedEvents.add("Content Viewed");
            }
        }
    }

    /**
     * Sent at most once per attach until another state's tracker clears the key; the error key is
     * cleared so a later error is reported again.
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
        if (analyticsEventsManager.trackInnerStatProgressEvent(content)) {
            trackedEvents.add("content_progress_event_key");
        }
    }

    /**
     * Clears the progress key so progress can be reported again after a retry. retryType is filled
     * with "network" when nothing else set it, and that value is also what saveState persists.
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
        if (analyticsEventsManager.trackInnerStatErrorEvent(content, retryType, null, null)) {
            trackedEvents.add("Error Viewed");
        }
    }

    /**
     * Reached only from the zoom-end callback, which runs while content is attached.
     */
    private void trackZoomIn() {
        analyticsEventsManager.trackZoomInContentEvent(getContent().id, null, null);
    }

    /**
     * The request is skipped when the URL is empty or when a task tagged TAG_TRACKBACK is still
     * running, so repeated visibility or appearance changes do not stack requests.
     */
    private void requestTrackback() {
        String trackback = getTrackbackUrl();
        if (!TextUtils.isEmpty(trackback) && !isRunningTask("TAG_TRACKBACK")) {
            new HttpPostTask<>(this, "TAG_TRACKBACK", null, HttpCallOptions.hollowOptions).execute(trackback);
        }
    }

    /**
     * Banned-gallery fragments and blocked-user content get no header and non-clickable author
     * views. Otherwise the header type decides: NONE, or a source-only type on content without a
     * source, hides avatar, nicks, badges and subscribe zone. Republished content shows the
     * original author as the main nick, and shows the creator as reposter when the type allows it.
     * A missing author shows the unregistered label with the default avatar, and the author views
     * become non-clickable. In every non-banned path the header actions presenter is attached.
     */
    @VisibleForTesting
    void bindAuthorHeader(View view, GarlaVel content) {
        if (getFragment() instanceof BanMonoGalleryFragment || ContentUtils.isFromBlockedUser(content)) {
            ViewUtils.setViewVisibility(repostHeader, false);
            setAuthorClickable(false);
            return;
        }

        setAuthorClickable(true);
        ViewUtils.setViewVisibility(repostHeader, true);
        AuthorHeaderType authorHeaderType = headerTypeCriterion.getAuthorHeaderType();
        if (authorHeaderType == AuthorHeaderType.NONE || (authorHeaderType.isShowOnlyWithSource() && !content.hasSource())) {
            ViewUtils.setViewsVisibility(false, creatorAvatar, authorNick, reposterNick, badgeGroup, subscribeButtonTapZone);
        } else {
            User user = content.getOriginalAuthor();
            //show republished label
            User republisher = content.hasSource() ? content.creator : null;
            if (republisher != null && authorHeaderType.isShowReposter()) {
                reposterNick.setVisibility(View.VISIBLE);
                reposterNick.setText(getContext().getString(R.string.feed_republisher, republisher.nick));
            } else {
                reposterNick.setVisibility(View.GONE);
            }
            // A user with no nickname color falls back to white before the selector is built.
            Integer garviVo = UserDelegate.getNicknameColor(user);
            if (garviVo == null) {
                garviVo = Color.WHITE;
            }
            authorNick.setTextColor(ColorStateListCollection.tintedWhite60Selector(garviVo));
            String nick;
            String avatarUrl;
            if (user == null) {
                nick = getContext().getString(R.string.feed_user_unregistered);
                avatarUrl = null;
                setAuthorClickable(false);
            } else {
                nick = user.nick;
                avatarUrl = ThumbHelper.getInstance(getContext()).getSmallAvatarUrl(user);
            }
            authorNick.setVisibility(View.VISIBLE);
            authorNick.setText(nick);
            badgeGroup.setVisibility(View.GONE);
            avatarTarget = new RoundedImageTarget(creatorAvatar);
            // An empty or null URL, including the unregistered case, shows the local profile
            // drawable instead of starting a Glide load.
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarTarget.onResourceReady(getContext(), R.drawable.profile);
            } else {
                Glide.with(getHolder())
                        .asBitmap()
                        .load(avatarUrl)
                        .into(avatarTarget);
            }
            getContentBehavior().setCaptionHeight(headerHeight);
            subscribeButtonController.setUser(user);
            subscribeButtonController.attach(getView());
            // The subscribe button is only ever made visible here, for a known user who is neither
            // blocked nor already followed; this method never hides it.
            if (user != null && !user.is_blocked && !user.is_in_subscriptions) {

                ViewUtils.setViewVisibility(subscribeButton, true);
            }
        }
        headerActionsPresenter.attach(view, BundleUtilsKt.createBundle((builder) -> putContentInBundle(content, builder)));
    }

    /**
     * super.attach runs first so the content behavior exists before listeners are installed. The
     * pinch snapshot is taken after the force-update padding is applied. When content is null, it
     * returns before the header, content binding and progress callback are set up.
     */
    @Override
    public void attach(View view) {
        super.attach(view);
        ContentBehavior behavior = getContentBehavior();
        if (behavior != null) {
            behavior.setAugmentedGestureListener(contentGestureListener);
            behavior.addContentLayoutCallback(contentLayoutListener);
            behavior.setZoomStateListener(zoomListener);

            if (galleryFragment instanceof FeaturedFragment && forceUpdateCriterion.isForceUpdateEnabled()) {
                behavior.setTopPadding(galleryFragment.getResources().getDimensionPixelSize(R.dimen.content_behavior_force_update_top_padding));
            }

            canBePinched = behavior.canBePinched();
        }
        GarlaVel content = getContent();
        if (content == null) {
            Boolean viewStateRestored = getFragment().isViewRestored();
            Assert.fail(String.format("some content in gallery is null, view mContentState restored %s, onAttach", viewStateRestored));
            return;
        }
        bindAuthorHeader(view, content);
        // bindContent creates blurController through attachThumb, so the blur attach below must
        // come after it.
        bindContent(content);
        updateContentSize();
        if (blurController != null) {
            blurController.attach(view);
        }

        progressView.setVisibilityCallback(progressVisibilityCallback);
    }

    /**
     * Undoes attach in roughly reverse order. The progress callback is removed first, so
     * visibility changes during teardown track nothing. The resource observer is removed before
     * state resets. retryType, the tracked keys and the zoom flag are reset so the next attach
     * starts fresh, and super.detach runs last.
     */
    @Override
    public void detach() {
        progressView.setVisibilityCallback(null);

        if (blurController != null) {
            blurController.detach();
            blurController = null;
        }
        thumbViewController.removeThumbStateListener(thumbListener);

        subscribeButtonController.detach();
        headerActionsPresenter.detach();
        AnimationUtils.cancel(contentAnimator);
        ContentBehavior behavior = getContentBehavior();

        if (behavior != null) {
            behavior.removeContentLayoutCallback(contentLayoutListener);
            behavior.setAugmentedGestureListener(null);
            behavior.setZoomStateListener(null);
            behavior.onDetached();
        }
        canBePinched = false;
        if (avatarTarget != null) {
            Glide.with(getHolder()).clear(avatarTarget);
        }
        resetHeader();

        GarlaVel content = getContent();
        if (content == null) {
            Assert.fail("some content in gallery is null, onDetach");
        } else if (ContentUtils.isNeedThumb(content, withoutThumbnailsVideoCriterion.isWithoutThumbnailsVideoEnabled())) {
            thumbViewController.detach();
        }
        pagerScrollNotifier.unregisterListener(scrollListener);

        if (resourceData != null) {
            resourceData.removeObserver(resourceObserver);
        }
        contentState = ContentState.UNDEFINED;
        resourceData = null;
        zoomedIn = false;
        contentAnimator = null;
        retryType = null;
        trackedEvents.clear();
        super.detach();
    }

    /**
     * Writes the same width and height into the layout params of both the container and the
     * content view when they exist.
     */
    protected void setContentSize(int width, int height) {
        View container = getContentContainer();
        if (container != null) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.width = width;
            params.height = height;
        }
        View contentView = getContentView();
        if (contentView != null) {
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            params.width = width;
            params.height = height;
        }
    }

    @Override
    @Nullable
    public Rect getContentLayoutRect() {
        ContentBehavior behavior = getContentBehavior();
        return behavior != null ? behavior.getLayoutRect() : null;
    }

    @Override
    public boolean isZoomed() {
        ContentBehavior behavior = getContentBehavior();
        return behavior != null ? behavior.isZoomed() : super.isZoomed();
    }

    /**
     * A zero dimension becomes WRAP_CONTENT. For example, a size of 720 by 0 gives width 720 and
     * wrapped height. The layout is then refit without animation.
     */
    protected void updateContentSize() {
        Size size = getContentSize();

        setContentSize(
                size.w != 0 ? size.w : ViewGroup.LayoutParams.WRAP_CONTENT,
                size.h != 0 ? size.h : ViewGroup.LayoutParams.WRAP_CONTENT);

        requestFitUI(false);
    }

    protected Size getContentSize() {
        return ContentUtils.getContentSize(getContent());
    }

    protected void showLoading() {
        setState(ContentState.LOADING);
    }

    protected void requestReload() {
        eventListener.onGalleryItemRequestReload();
    }

    /**
     * When appearing, it restores the progress visibility that setProgressVisibility left pending
     * while hidden. A trackback is requested only for loaded content that is not showing the error
     * view.
     */
    @Override
    public void onAppearedChanged(boolean appeared) {
        super.onAppearedChanged(appeared);
        GarlaVel content = getContent();
        if (content == null) {
            return;
        }
        if (appeared) {
            progressView.restorePendingVisibility();
            if (!isTryAgainVisible() && isContentLoaded()) {
                requestTrackback();
            }
        }
    }

    /**
     * Bound to both avatar and nick; bindAuthorHeader disables them when there is no original
     * author.
     */
    @OnClick({R.id.creatorAvatar, R.id.authorNick})
    void onHeaderCreatorClick() {
        GarlaVel content = getContent();
        Intent intent = Navigator.navigateToProfile(getContext(), content.getOriginalAuthor());
        getActivity().startActivity(intent);
    }

    /**
     * Opens the profile of the creator, who is shown as reposter only for content with a source.
     */
    @OnClick(R.id.reposterNick)
    void onReposterNickClick() {
        GarlaVel content = getContent();
        Intent intent = Navigator.navigateToProfile(getContext(), content.creator);
        getActivity().startActivity(intent);
    }

    @Override
    public void requestFitUI(boolean animate) {
        ContentBehavior behavior = getContentBehavior();
        if (behavior != null) {
            behavior.requestFit(animate);
        }
    }

    /**
     * Only restores retryType when the key is present, so an existing value is kept otherwise.
     */
    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("retryType")) {
            retryType = savedInstanceState.getString("retryType");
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
     * Any running fade and leftover view animation are cancelled before visibility changes, so a
     * hide is not overridden by a fade still in progress. Showing starts a new fade and, while
     * appeared, requests the trackback and tracks the view.
     */
    @Override
    public void setContentVisibility(boolean visible) {
        AnimationUtils.cancel(contentAnimator);
        contentAnimator = null;

        View contentView = getContentView();
        AnimationUtils.clearViewAnimation(contentView);
        ViewUtils.setViewVisibility(contentView, visible);

        if (visible) {
            animateContentIn();

            if (isAppeared()) {
                requestTrackback();
                trackContentViewed();
            }
        }
    }

    /**
     * ContentTryAgainBehavior is installed only while the error view is visible and removed when
     * it hides. Showing the error also hides the progress bar and, while appeared, tracks the
     * error. Hiding it drops retryType.
     */
    @Override
    public void setErrorVisibility(boolean visible) {
        if (tryAgainView == null) {
            return;
        }
        CoordinatorLayout.LayoutParams tryAgainLayoutParams = (CoordinatorLayout.LayoutParams) tryAgainView.getLayoutParams();
        if (visible) {
            tryAgainLayoutParams.setBehavior(new ContentTryAgainBehavior());
            tryAgainView.setOnClickListener((view) -> onTryAgainClick(view));
            tryAgainView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);

            if (isAppeared()) {
                trackContentError();
            }
        } else {
            tryAgainLayoutParams.setBehavior(null);
            tryAgainView.setVisibility(View.GONE);
            retryType = null;
        }
    }

    @Override
    public void setFitUI(int top, int bottom) {
        ContentBehavior behavior = getContentBehavior();
        if (behavior != null) {
            behavior.setFitUI(top, bottom);
        }
    }

    @Override
    public void setOverlayUI(int top, int bottom) {
        ContentBehavior behavior = getContentBehavior();
        if (behavior != null) {
            behavior.setOverlayUI(top, bottom);
        }
    }

    /**
     * Hook that receives the size from a SIZE_KNOWN status.
     */
    protected void onSizeKnown(long sizeKnown) {
    }

    /**
     * Hiding is always applied, immediately when delay is 0 or after the delay otherwise. Showing
     * applies only while appeared; when not appeared, resetPendingVisibility is called instead and
     * onAppearedChanged later restores it. For example, visible with delay 300 while appeared
     * schedules it 300 later.
     */
    @Override
    public void setProgressVisibility(boolean visible, long delay) {
        if (delay == 0) {
            if (visible) {
                if (isAppeared()) {
                    progressView.setVisibility(View.VISIBLE);
                } else {
                    progressView.resetPendingVisibility();
                }
            } else {
                progressView.setVisibility(View.GONE);
            }

        } else if (visible) {
            if (isAppeared()) {
                progressView.setVisibilityDelayed(View.VISIBLE, delay);
            } else {
                progressView.resetPendingVisibility();
            }
        } else {
            progressView.setVisibilityDelayed(View.GONE, delay);
        }
    }

    protected void onPrepareContent() {
    }

    protected void onLoadSuccess(T data) {
    }

    /**
     * Also used for cancelled downloads, both ending in the ERROR state.
     */
    protected void onLoadFailed() {
        setState(ContentState.ERROR);
    }

    protected void onLayoutUpdated() {
    }

    /**
     * Leaving the page also hides the subscribe button's tap zone.
     */
    @Override
    public void onPageDeselected() {
        super.onPageDeselected();
        subscribeButtonController.hideTapZone();
    }

    /**
     * Setting the current state again is a no-op, so the merger is not re-run for duplicates.
     */
    public void setState(ContentState state) {
        if (contentState == state) return;
        contentState = state;
        updateStates(state, thumbState);
    }

    protected abstract boolean isContentLoaded();

    @Nullable
    protected abstract View getContentView();

    /**
     * The repost header is hidden whenever the zoomed UI is requested and shown again when it is
     * not.
     */
    @Override
    public void setZoom(boolean needZoomedUi) {
        super.setZoom(needZoomedUi);

        ViewUtils.setViewVisibility(repostHeader, !needZoomedUi);
    }

    /**
     * Locking turns off pinch and scroll. Unlocking turns them back on and replays the current
     * states through the merger so visibility is refreshed. Subclasses overriding it must call
     * super.
     */
    @CallSuper
    protected void setInteractionLocked(boolean locked) {
        setContentPinchable(!locked);
        setContentScrollable(!locked);
        if (!locked) {
            updateStates(contentState, thumbState);
        }
    }

    protected void onZoomEnded() {
        // no-op
    }

    /**
     * A zoom-in is tracked only when the scale at the end exceeds the scale at the start. For
     * example, 1.0 to 2.0 is tracked, and 2.0 to 1.5 is not. onZoomEnded runs in every case.
     */
    private class ZoomListener implements ZoomStateListener {
        @Override
        public void onZoomStart() {
            if (getContentBehavior() != null) {
                lastScale = getContentBehavior().getCurrentScale();
            }
        }

        @Override
        public void onZoomEnd() {
            if (getContentBehavior() != null && lastScale < getContentBehavior().getCurrentScale()) {
                trackZoomIn();
            }

            onZoomEnded();
        }
    }

    /**
     * Tracks progress when the bar becomes visible while appeared and the pager is not actively
     * scrolling. If scrolling was active, ScrollListener tracks it once scrolling settles.
     */
    private class ProgressVisibilityCallback implements DelayedProgressBar.VisibilityCallback {
        @Override
        public void onVisibilityChanged(int visibility) {
            boolean isActiveScroll = pagerScrollNotifier.getGarlaVelPagerScrollState() == ScrollState.ACTIVE;
            boolean shouldTrack = isAppeared() && visibility == View.VISIBLE && !isActiveScroll;
            if (shouldTrack) {
                trackContentProgress();
            }
        }
    }

    /**
     * Forwards each content gesture unchanged to the tap listener given in the constructor.
     */
    private class GestureListener implements AugmentedGestureListener {
        @Override
        public void onTap() {
            tapListener.onTap();
        }

        @Override
        public void onDoubleTap() {
            tapListener.onDoubleTap();
        }

        @Override
        public void onTripleTap() {
            tapListener.onTripleTap();
        }

        @Override
        public void onLongPressTap() {
            tapListener.onLongPressTap();
        }
    }

    /**
     * The overlay is marked zoomed on any scale start, whatever its direction, and unzoomed when
     * content fits again.
     */
    private class ContentLayoutListener implements ContentTouchHelper.ContentLayoutCallback {
        @Override
        public void onContentScaleStarted(float oldScale, float newScale) {
            if (newScale > oldScale && !zoomedIn) {
                zoomedIn = true;
            }
            overlayController.setZoomed(adapterItemDelegate.getCurrentAdapterItem(), true);
        }

        @Override
        public void onContentScaleFit() {
            overlayController.setZoomed(adapterItemDelegate.getCurrentAdapterItem(), false);
        }

        @Override
        public void onContentScaled(float scaleRate) {
        }

        /**
         * Returns early when there is no current adapter item, so onLayoutUpdated is skipped then
         * too. The overlay is updated only when this item is the current one.
         */
        @Override
        public void onContentLayoutChanged(Rect contentLayout, float scaleRate) {
            GalleryAdapterItem currentAdapterItem = adapterItemDelegate.getCurrentAdapterItem();
            if (currentAdapterItem == null) {
                return;
            }
            if (getGalleryItemId() == currentAdapterItem.id) {
                overlayController.handleContentLayoutChange(contentLayout);
            }
            onLayoutUpdated();
        }
    }

    public enum ContentState {
        UNDEFINED,
        LOADING,
        ERROR,
        SHOWN,
        ERROR_WHILE_SHOWN,
        LOADING_WHILE_SHOWN
    }

    /**
     * Acts only when scrolling settles while this item is appeared. It first reports whether
     * content is shown to the connection observable, then tracks one event, preferring error, then
     * shown, then progress.
     */
    private class ScrollListener implements PagerScrollListener {

        @Override
        public void onScrollStateChanged(ScrollState state, int page, int pageOffset) {
            if (!isAppeared()) {
                return;
            }
            if (state == ScrollState.INACTIVE) {
                connectionObservable.notifyLoaded(isShown());

                if (isTryAgainVisible()) {
                    trackContentError();
                } else if (isShown()) {
                    trackContentViewed();
                } else if (isProgressVisible()) {
                    trackContentProgress();
                }

            }
        }
    }

    /**
     * Updates arriving with no content or a null resource are ignored. SIZE_KNOWN data is cast to
     * Long, and a Stub payload on success reaches onLoadSuccess as null.
     */
    private class ResourceObserver implements Observer<DownloadResource<?>> {
        @Override
        @SuppressWarnings({"TypeParameterUnusedInFormals", "unchecked"})
        public void onChanged(@Nullable DownloadResource<?> source) {
            if (getContent() == null || source == null) {
                return;
            }

            switch (source.status) {
                case SOURCE_KNOWN:
                case LOADING:
                    showLoading();
                    break;
                case SIZE_KNOWN:
                    onSizeKnown((Long) source.data);
                    break;
                case PROCESS_SUCCESS:
                    onLoadSuccess((T) (source.data instanceof Stub ? null : source.data));
                    break;
                case ERROR:
                    // The cache error snackbar appears only when entering the error state, not for
                    // repeated errors while already in ERROR.
                    if (contentState != ContentState.ERROR) {
                        HttpCallResult error = DownloadResource.getHttpCallError(source);
                        if (error != null) {
                            showCacheError(error);
                        }
                    }
                    onLoadFailed();
                    break;
                case CANCEL:
                    onLoadFailed();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Thumbnail state changes go through setThumbState into the merger, and thumbnail load errors
     * use the same snackbar path as content errors.
     */
    private class ThumbListener implements ThumbViewController.ThumbEventListener {
        @Override
        public void onThumbStateChanged(@NonNull ImmutableThumbState thumbState) {
            setThumbState(thumbState);
        }

        @Override
        public void showErrorMessage(@NonNull HttpCallResult httpCallResult) {
            showCacheError(httpCallResult);
        }
    }
}
