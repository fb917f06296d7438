/*
 * Base controller for gallery items that play video. It loads the item as a File and tries to play
 * it from the media cache once the cache entry reports a non-zero final size. Actual playback is
 * left to subclass hooks: readiness, start, pause, stop, release and playCachedFile. Playback
 * follows visibility and pager scrolling: appearing while the pager is idle starts the player,
 * scroll ACTIVE pauses it, INACTIVE resumes it, and disappearing releases it. For a streamable
 * item loading on screen, an 8-second timer shows the error view if loading has not ended. The
 * flags isLoading, isCacheReady and canStream are shared between these paths and are cleared on
 * detach.
 */
package mobi.garlavel.gallery.items.controllers;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.os.WeakHandler;
import co.milavia.bricks.extras.view.AugmentedGestureListener;
import co.milavia.bricks.utils.DisposeUtilKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;
import mobi.garlavel.achievements.criterions.AchievementsSystemCriterion;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.cache.MediaCacheEntry;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion;
import mobi.garlavel.gallery.items.blur.BlurItemControllerFactory;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.cache.MediaCacheUtilsKt;
import app.rx.Schedulers;

public abstract class VideoContentViewController extends GarlaVelLoaderViewController<File> {
    /**
     * 8 seconds, or 8000 ms: how long a streamable item may stay in the loading state while on
     * screen before the error view is shown.
     */
    private static final long ERROR_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(8);

    private final MediaCacheManager mediaCacheManager;

    @BindView(R.id.videoContainer)
    protected FrameLayout videoContainer;

    @BindView(R.id.contentContainer)
    protected FrameLayout contentContainer;

    /**
     * Runnable that calls stopPlayerIfReady. If it is posted on the handler, detach() drops it
     * together with every other pending callback.
     */
    protected final Runnable stopPlayerTask;
    /**
     * A WeakHandler on the main looper, so timeout callbacks run on the main thread that owns the
     * views. detach() removes everything posted to it.
     */
    protected final Handler handler;

    /**
     * Reset to 0 on construction and on detach.
     */
    protected int playbackPosition;
    protected boolean isLoading;
    /**
     * Set once cache playback has started, so playCachedFile runs at most once until
     * resetPlaybackState() or detach() clears the flag.
     */
    private boolean isCacheReady;
    /**
     * Recomputed in tryPlayFromCache. The error timeout is scheduled only when this is true,
     * because a non-streamable item cannot fail while streaming.
     */
    private boolean canStream;
    /**
     * Holds the cache-reset subscription from requestReload. It is disposed before a new reset
     * starts and on detach, so a stale reset cannot trigger a reload.
     */
    private Disposable resetDisposable;

    /**
     * Kept as one field so removeCallbacks matches the very instance that was posted. A fresh
     * method reference on each call would be a different object and would never be removed.
     */
    private final Runnable errorTimeoutTask = this::showErrorIfLoading;

    /**
     * When the timer fires, the error view is shown only if loading is still under way. If
     * resetToShownState already cleared isLoading, nothing happens.
     */
    private void showErrorIfLoading() {
        if (isLoading) {
            setErrorVisibility(true);
        }
    }

    private void cancelErrorTimeout() {
        handler.removeCallbacks(errorTimeoutTask);
    }

    /**
     * Cancelling first keeps at most one timeout pending, and each reschedule restarts the full 8
     * seconds.
     */
    private void scheduleErrorTimeout() {
        cancelErrorTimeout();
        handler.postDelayed(errorTimeoutTask, ERROR_TIMEOUT_MS);
    }

    @Nullable
    private MediaCacheEntry getCacheEntry() {
        GarlaVel content = getContent();
        if (content == null) {
            return null;
        }

        String cacheFileName = MediaCacheUtilsKt.getCacheFileName(getContentId(), content.getLoadUrl());
        return mediaCacheManager.getMediaCache(cacheFileName);
    }

    protected void showLoadingState() {
        // Calling this again while already loading returns early, so the state change and the
        // timer happen only once per load.
        if (isLoading) {
            return;
        }
        setState(ContentState.LOADING_WHILE_SHOWN);
        // error should be shown only in case of streaming
        if (isAppeared() && canStream) {
            scheduleErrorTimeout();
        }
        isLoading = true;
    }

    protected final void pausePlayerIfReady() {
        if (isPlayerReady()) {
            pausePlayer();
        }
    }

    /**
     * Can be called from several places (size known, prepare, unlock, load success), and returns
     * early when already playing from cache, when the item must be blurred, when there is no
     * content or when there is no cache entry. canStream is updated even if no cache entry exists
     * yet.
     */
    protected void tryPlayFromCache() {
        if (isCacheReady) {
            return;
        }

        if (isBlurNeeded()) {
            return;
        }

        GarlaVel content = getContent();
        if (content == null) {
            return;
        }

        canStream = ContentUtils.canBeStreamed(content);

        MediaCacheEntry cacheEntry = getCacheEntry();
        if (cacheEntry == null) {
            return;
        }

        // A final size of 0 means the cache is not yet ready. The flag stays false and
        // playCachedFile is skipped, so a later call to tryPlayFromCache can retry.
        if (cacheEntry.getFinalSize() != 0) {
            isCacheReady = true;
            playCachedFile(cacheEntry);
        }
    }

    protected abstract void playCachedFile(@NonNull MediaCacheEntry cacheEntry);

    /**
     * Returns false when there is no content, so a missing item never counts as blurred.
     */
    private boolean isBlurNeeded() {
        GarlaVel funny = getContent();
        return funny != null && ContentUtils.isNeedToBlur(funny);
    }

    /**
     * Subclasses that override this must call super, or both flags would survive a reload and
     * block the next cache play or loading state.
     */
    @CallSuper
    protected void resetPlaybackState() {
        isCacheReady = false;
        isLoading = false;
    }

    @Override
    protected boolean animateContentIn() {
        return false;
    }

    protected final void stopPlayerIfReady() {
        if (isPlayerReady()) {
            stopPlayer();
        }
    }

    /**
     * Unlocking interaction retries cache playback, which tryPlayFromCache skips while blurring is
     * needed. Locking only passes the change on to the parent.
     */
    @Override
    protected void setInteractionLocked(boolean locked) {
        super.setInteractionLocked(locked);
        if (!locked) {
            tryPlayFromCache();
        }
    }

    protected abstract boolean isPlayerReady();

    protected abstract void pausePlayer();

    protected abstract void startPlayer();

    protected abstract void stopPlayer();

    /**
     * A frozen controller never starts playback, even when the player is ready.
     */
    protected final void startPlayerIfAllowed() {
        if (!isFrozen() && isPlayerReady()) {
            startPlayer();
        }
    }

    protected final void releasePlayerIfReady() {
        if (isPlayerReady()) {
            releasePlayer();
        }
    }

    protected abstract void releasePlayer();

    @Override
    protected View getContentView() {
        return videoContainer;
    }

    /**
     * Once the size is known the cache entry may already be complete, so playback is attempted
     * immediately.
     */
    @Override
    protected void onSizeKnown(long sizeInBytes) {
        super.onSizeKnown(sizeInBytes);
        tryPlayFromCache();
    }

    @Override
    protected void onPrepareContent() {
        super.onPrepareContent();
        tryPlayFromCache();
    }

    @Override
    public void attach(View rootView) {
        // Registers the same listener instance that detach() unregisters.
        super.attach(rootView);
        pagerScrollNotifier.registerListener(scrollListener);
    }

    @Override
    protected void setContentSize(int width, int height) {
        // Both dimensions must be at most 2048 px: 1080×1920 passes, while 2560×1440 trips the
        // assertion because 2560 > 2048.
        Assert.assertTrue("Incorrect size of video content", width <= 2048 && height <= 2048);
        super.setContentSize(width, height);
    }

    @Override
    protected void requestReload() {
        // While still loading, the flags are cleared and the player stopped, then the reload goes
        // straight to the parent without touching the cache.
        if (isLoading) {
            resetPlaybackState();
            stopPlayerIfReady();
            super.requestReload();
            return;
        }

        // Otherwise the flags are cleared first, so the next tryPlayFromCache can play again after
        // the reload.
        resetPlaybackState();
        MediaCacheEntry cacheEntry = getCacheEntry();
        if (cacheEntry != null) {
            DisposeUtilKt.safeDispose(resetDisposable);
            // The reset runs on the content IO scheduler and its result is handled on the main
            // thread. Success and failure both lead to onResetCacheComplete, so the reload happens
            // even if the reset fails.
            resetDisposable = cacheEntry.resetCache().subscribeOn(Schedulers.INSTANCE.getContentIO())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onResetCacheComplete, throwable -> onResetCacheComplete());
        } else {
            super.requestReload();
        }
    }

    /**
     * Declared to throw Exception so that it matches the Rx Action signature used as the success
     * callback in requestReload.
     */
    private void onResetCacheComplete() throws Exception {
        stopPlayerIfReady();
        // the cache has been reset, so the content is loaded again
        super.requestReload();
    }

    @Override
    public void detach() {
        // The listener and pending handler tasks are removed first, so neither a scroll event nor
        // the timeout can reach a detached controller. The flags and position are then reset, so a
        // later attach starts fresh.
        pagerScrollNotifier.unregisterListener(scrollListener);
        handler.removeCallbacksAndMessages(null);
        isLoading = false;
        canStream = false;
        isCacheReady = false;
        playbackPosition = 0;
        DisposeUtilKt.safeDispose(resetDisposable);
        super.detach();
    }

    @Override
    protected View getContentContainer() {
        return contentContainer;
    }

    @Override
    public void onAppearedChanged(boolean isAppeared) {
        super.onAppearedChanged(isAppeared);
        if (isAppeared) {
            // resume player, if pager is stopped and controller is visible
            if (!pagerScrollNotifier.isScrollActive()) {
                startPlayerIfAllowed();
            }
            // if we are loading and controller is shown, we should schedule error timeout
            if (isLoading && canStream) {
                scheduleErrorTimeout();
            }
        } else {
            releasePlayerIfReady();
            cancelErrorTimeout();
        }
    }

    @Override
    public void setFrozen(boolean isFrozen) {
        super.setFrozen(isFrozen);
        if (isFrozen) {
            pausePlayerIfReady();
        } else {
            // resume media, if player isn't frozen and both pager and controller are visible
            if (isAppeared() && !pagerScrollNotifier.isScrollActive()) {
                startPlayerIfAllowed();
            }
        }
    }

    /**
     * Reset the playing state to the default "shown" state.
     */
    protected void resetToShownState() {
        // Has no effect unless loading. It cancels the timeout before switching state, so the
        // error view cannot appear over content already shown.
        if (!isLoading) {
            return;
        }
        cancelErrorTimeout();
        setState(ContentState.SHOWN);
        // loading is over
        isLoading = false;
    }

    @Override
    public void onLoadSuccess(@NonNull File request) {
        if (!isCacheReady && !isBlurNeeded()) {
            // assume that video player was prepared before the results has come
            SoftAssert.fail("video must be prepared before load is complete");
        }
        tryPlayFromCache();
    }

    /**
     * Empty hook with CallSuper, so overrides must still call it.
     */
    @CallSuper
    protected void onPlaybackPositionChanged(long current, boolean isPlaying) {
        // nothing here, need to override
    }

    /**
     * Kept as one instance so unregisterListener in detach() removes the same object that attach()
     * registered.
     */
    private final ScrollListener scrollListener = new ScrollListener();

    /**
     * Ignores events while the item is not on screen. ACTIVE pauses playback, INACTIVE starts it
     * if allowed, and any other state trips an assertion.
     */
    private class ScrollListener implements PagerScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull ScrollState scrollState, final int centralPosition, int previousCentralPosition) {
            // process only while the controller is appeared
            if (!isAppeared()) {
                return;
            }
            switch (scrollState) {
                case ACTIVE:
                    pausePlayerIfReady();
                    break;
                case INACTIVE:
                    startPlayerIfAllowed();
                    break;
                default:
                    Assert.fail("Scroll state didn't handle. scrollState = " + scrollState);
                    break;
            }
        }
    }

    public VideoContentViewController(
            @NonNull GalleryViewItemEventListener listener,
            @NonNull GalleryFragment galleryFragment,
            @NonNull FragmentActivity activity,
            @NonNull AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
            @NonNull GalleryAnalyticsEventsManager analyticsEventsManager,
            @NonNull ThumbViewController thumbViewController,
            @NonNull ContentDownloadConnectionObservable contentDownloadObservable,
            @NonNull NewSubscribeButtonViewController subscribeButtonController,
            @NonNull AugmentedGestureListener gestureListener,
            @NonNull InnerAnalytic innerAnalytic,
            @NonNull TrackingValueProvider trackingValueProvider,
            @NonNull OverlayController overlayController,
            @NonNull AdapterItemDelegate adapterItemDelegate,
            @NonNull MediaCacheManager mediaCacheManager,
            @NonNull PagerScrollNotifier pagerScrollNotifier,
            @NonNull GalleryContentData galleryContentData,
            @NonNull BlurItemControllerFactory blurItemControllerFactory,
            @NonNull AchievementsSystemCriterion achievementsSystemCriterion,
            @NonNull ThumbDecoratorFactory thumbDecoratorFactory,
            @NonNull HeaderActionsPresenter headerActionsPresenter,
            @NonNull ForceUpdateCriterion forceUpdateCriterion,
            @NonNull GalleryContentController galleryContentController,
            @NonNull VerticalFeedCriterion verticalFeedCriterion,
            @NonNull WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion
    ) {
        // Every dependency except mediaCacheManager goes to the parent, in the parent's parameter
        // order, which differs from this constructor's order (overlayController and
        // adapterItemDelegate come before innerAnalytic).
        super(
                listener,
                galleryFragment,
                activity,
                authorHeaderTypeCriterion,
                analyticsEventsManager,
                thumbViewController,
                contentDownloadObservable,
                subscribeButtonController,
                gestureListener,
                overlayController,
                adapterItemDelegate,
                innerAnalytic,
                trackingValueProvider,
                galleryContentData,
                blurItemControllerFactory,
                thumbDecoratorFactory,
                achievementsSystemCriterion,
                pagerScrollNotifier,
                headerActionsPresenter,
                forceUpdateCriterion,
                galleryContentController,
                verticalFeedCriterion,
                withoutThumbnailsVideoCriterion
        );
        // The handler must exist before any timeout can be scheduled, and scheduling first happens
        // from methods called after construction.
        handler = new WeakHandler(Looper.getMainLooper());
        stopPlayerTask = this::stopPlayerIfReady;
        playbackPosition = 0;
        this.mediaCacheManager = mediaCacheManager;
    }
}
