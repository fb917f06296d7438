/*
 * Adds video playback control, media cache tracking and a load-error timeout to the generic
 * content loader, and leaves the player itself to subclasses through abstract start, pause, stop,
 * release and state methods. Several callbacks (content prepare, size known, load success, unblur)
 * feed updateCacheState, which calls onCacheEntryReady once per reset when the cached file's final
 * size becomes nonzero. Appearance, page selection and freezing decide whether the player runs. A
 * main-looper handler shows the error view if a streamable load outlasts the configured read
 * timeout. detach clears the handler, the flags and any pending cache reset.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindDimen;
import butterknife.BindView;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.os.WeakHandler;
import co.milavia.bricks.extras.utils.ViewUtils;
import co.milavia.bricks.utils.DisposeUtilKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.cache.MediaCacheEntry;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.items.controllers.LoadingWhileShownState;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.items.controllers.ShownState;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.controllers.utils.VideoContentViewUtils;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.items.touch.VideoItemTouchListener;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.cache.MediaCacheUtilsKt;
import app.rx.Schedulers;

public abstract class NewVideoContentViewController extends NewGarlaVelLoaderViewController<File> implements VideoItemTouchListener {

    @BindView(R.id.videoContainer)
    protected FrameLayout videoContainer;
    @BindView(R.id.contentContainer)
    protected FrameLayout contentContainer;
    @BindView(R.id.ivVideoIcon)
    @Nullable
    protected ImageView mVideoIcon;
    @BindDimen(R.dimen.new_gallery_bottom_panel_height)
    protected int bottomHeight;

    /**
     * True from startLoadingState until finishLoadingState, resetState or detach; it gates the
     * error timer, the loading content state and which path reloadContent takes.
     */
    protected boolean isLoading;

    /**
     * Fires after the read timeout and shows the error view only if loading has not finished in
     * the meantime.
     */
    private final Runnable showErrorRunnable = this::showErrorIfLoading;
    /**
     * Releases the player only when isPlaying() is true; detach drops any pending post of it from
     * the handler.
     */
    protected final Runnable stopRunnable = this::releasePlayerIfPlaying;
    protected final Handler handler;
    protected int playbackPosition = 0;
    /**
     * Recomputed from the content in updateCacheState. The error timer starts only when it is
     * true, so non-streamable content does not time out into the error view.
     */
    private boolean canBeStreamed;
    /**
     * Latches once the cache entry reports a nonzero final size, so onCacheEntryReady runs at most
     * once until resetState or detach clears it.
     */
    private boolean cacheReady;
    /**
     * The pending cache reset started by reloadContent; it is disposed before a new one starts and
     * on detach, so a stale completion does not reload the item.
     */
    private Disposable resetDisposable;
    private final MediaCacheManager mediaCacheManager;
    /**
     * Read on every startErrorTimer call, so each new timer uses the current timeout setting.
     */
    private GarlaVelAppExperimentsHelper experimentsHelper;

    public NewVideoContentViewController(NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
                                         FragmentActivity activity, NewAuthorHeaderTypeCriterion newAuthorHeaderTypeCriterion,
                                         GalleryAnalyticsEventsManager analyticsManager, NewThumbViewController thumbViewController,
                                         ContentDownloadConnectionObservable observableProvider, NewSubscribeButtonViewController newSubscribeButtonViewController,
                                         AdapterItemDelegate adapterItemDelegate, MediaCacheManager mediaCacheManager, NewPagerScrollNotifier scrollNotifier,
                                         NewBlurItemControllerFactory blurItemControllerFactory, NewThumbDecoratorFactory thumbDecoratorFactory,
                                         NewHeaderActionsPresenter headerActionsPresenter, GarlaVelItemBottomPanelPresenter bottomPanelPresenter,
                                         ItemTouchPresenter itemTouchPresenter, ContentViewedTimeManager viewedTimeManager,
                                         FeaturedContentTimeController featuredContentTimeController, ForceUpdateCriterion forceUpdateCriterion,
                                         GarlaVelAppExperimentsHelper experimentsHelper, GalleryContentController galleryContentController,
                                         VerticalFeedCriterion verticalFeedCriterion, LongContentCutPresenter longContentCutPresenter,
                                         BadgeViewController badgeViewController, AvatarUrlProvider avatarUrlProvider, HardcodeFeedController hardcodeFeedController) {
        super(listener, fragment, activity, newAuthorHeaderTypeCriterion, analyticsManager,
                thumbViewController, observableProvider, newSubscribeButtonViewController,
                adapterItemDelegate, blurItemControllerFactory, thumbDecoratorFactory, scrollNotifier,
                headerActionsPresenter, bottomPanelPresenter, itemTouchPresenter, viewedTimeManager,
                featuredContentTimeController, forceUpdateCriterion, galleryContentController,
                verticalFeedCriterion, longContentCutPresenter, badgeViewController, avatarUrlProvider, hardcodeFeedController);
        this.mediaCacheManager = mediaCacheManager;
        // The main looper makes both runnables run on the UI thread.
        this.handler = new WeakHandler(Looper.getMainLooper());
        this.experimentsHelper = experimentsHelper;
    }

    /**
     * Returns false when no content is bound, so a missing item counts as not blurred.
     */
    private boolean needsBlur() {
        GarlaVel garlaVel = getContent();
        return garlaVel != null && ContentUtils.isNeedToBlur(garlaVel);
    }

    /**
     * Runs on the main thread after the cache reset, whether the reset succeeded or failed, and
     * reloads through the parent directly so this class's reset branch is not entered again.
     */
    private void onResetCacheComplete() throws Exception {
        releasePlayerIfPlaying();
        super.reloadContent();
    }

    private void showErrorIfLoading() {
        if (isLoading) {
            setErrorVisibility(true);
        }
    }

    protected abstract boolean isVideoPrepared();

    /**
     * The play icon shows only when the video is not prepared and no progress, retry or blur
     * overlay is up; for example, a prepared video hides it even while paused.
     */
    private void updateVideoIconVisibility() {
        boolean shouldBeShown = !isVideoPrepared() && !isProgressVisible() && !isTryAgainVisible() && !needsBlur();
        ViewUtils.setViewsVisibility(shouldBeShown, mVideoIcon);
    }

    /**
     * Subclasses must call super so the icon follows each playback change; this base ignores the
     * position and the end flag.
     */
    @CallSuper
    protected void onPlaybackStateChanged(long playbackPosition, boolean isVideoEnded) {
        updateVideoIconVisibility();
    }

    @Override
    public void onLoadSuccess(File result) {
        // A selected, unblurred page that finishes loading before its cache is ready is reported
        // through SoftAssert.
        if (!cacheReady && !needsBlur() && isPageSelected()) {
            SoftAssert.fail("video must be prepared before load is complete");
        }

        if (!isPageSelected()) {
            progressView.setVisibility(View.GONE);
        }

        // Gives the cache one more check before the item is marked shown and the error timer is
        // cancelled.
        updateCacheState();

        setContentState(ShownState.INSTANCE);
        cancelErrorTimer();
    }

    private void cancelErrorTimer() {
        handler.removeCallbacks(showErrorRunnable);
    }

    private void startErrorTimer() {
        // Cancelling first keeps at most one error check pending; a read timeout of 15 seconds,
        // for example, posts the check 15000 ms later.
        cancelErrorTimer();

        handler.postDelayed(showErrorRunnable, TimeUnit.SECONDS.toMillis(getReadTimeoutSec()));
    }

    @Override
    protected void onBlurChanged(boolean needToBlur) {
        super.onBlurChanged(needToBlur);
        if (!needToBlur) {
            updateCacheState();
        }
    }

    /**
     * The pause, stop and release helpers each guard on isPlaying(), so calling them while idle
     * does nothing.
     */
    protected final void pauseIfPlaying() {
        if (isPlaying()) pausePlayer();
    }

    @Override
    protected void showFadeIn() {
        //Nothing to show
    }

    protected abstract boolean isPlaying();

    protected abstract void stopPlayer();

    /**
     * The early returns keep the order that matters: canBeStreamed is set before the cache lookup,
     * so it is known even when no entry exists yet, and a final size of 0 leaves cacheReady false
     * so a later callback tries again.
     */
    protected void updateCacheState() {
        if (cacheReady) return;
        if (needsBlur()) return;
        GarlaVel garlaVel = getContent();
        if (garlaVel == null) return;
        canBeStreamed = ContentUtils.canBeStreamed(garlaVel);
        MediaCacheEntry mediaCacheEntry = getCacheEntry();
        if (mediaCacheEntry == null) return;
        if (mediaCacheEntry.getFinalSize() != 0) {
            cacheReady = true;
            onCacheEntryReady(mediaCacheEntry);
        }
    }

    /**
     * Clears cacheReady and isLoading so that the next updateCacheState can fire onCacheEntryReady
     * again; overrides must call super.
     */
    @CallSuper
    protected void resetState() {
        cacheReady = false;
        isLoading = false;
    }

    @Override
    protected View getContentView2() {
        return videoContainer;
    }

    @Nullable
    private MediaCacheEntry getCacheEntry() {
        GarlaVel content = getContent();
        if (content == null) return null;

        String loadUrl = content.getLoadUrl();
        String cacheFileName = MediaCacheUtilsKt.getCacheFileName(getContentId(), loadUrl);
        return mediaCacheManager.getMediaCache(cacheFileName);
    }

    protected abstract void onCacheEntryReady(MediaCacheEntry mediaCacheEntry);

    /**
     * Value in seconds from the experiments' HTTP client settings; startErrorTimer converts it to
     * milliseconds.
     */
    private long getReadTimeoutSec() {
        return experimentsHelper.getHttpClientSettings().getContentReadTimeoutSec();
    }

    /**
     * All four conditions must hold (not frozen, isPlaying() true, page selected, item appeared);
     * if any is false the player is left as it is.
     */
    protected final void playIfAppeared() {
        if (!isFrozen() && isPlaying() && isPageSelected() && isAppeared()) {
            startPlayer();
        }
    }

    protected abstract void startPlayer();

    /**
     * While loading, the item stays in the loading-while-shown state; otherwise the progress view
     * is hidden.
     */
    protected void updateLoadingState() {
        if (!isLoading) {
            setProgressVisibility(false, 0);
        } else {
            setContentState(LoadingWhileShownState.INSTANCE);
        }
    }

    protected final void stopIfPlaying() {
        if (isPlaying()) stopPlayer();
    }

    @Override
    protected void onContentSizeKnown(long size) {
        // Reruns the cache check after the parent has handled the new size.
        super.onContentSizeKnown(size);
        updateCacheState();
    }

    @Override
    protected void onContentPrepare() {
        super.onContentPrepare();
        updateCacheState();
    }

    @Override
    protected void onProgressVisibilityChanged(int visibility) {
        super.onProgressVisibilityChanged(visibility);
        updateVideoIconVisibility();
    }

    @Override
    protected void setContentSize(int contentWidth, int contentHeight) {
        // A size above 2048 in either dimension is reported through SoftAssert; for example,
        // 1920x1080 passes and 3840x2160 is reported.
        SoftAssert.assertTrue("Incorrect size of video content", contentWidth <= 2048
                && contentHeight <= 2048);

        super.setContentSize(contentWidth, contentHeight);
        // Caps the container's height using the header and bottom panel heights.
        VideoContentViewUtils.setConstraintMaxHeight(getContentView(), getView(), headerHeight, bottomHeight);
    }

    @Override
    protected void reloadContent() {
        if (isLoading) {
            resetState();
            releasePlayerIfPlaying();
            super.reloadContent();
        } else {
            resetState();
            MediaCacheEntry cacheEntry = getCacheEntry();
            if (cacheEntry != null) {
                // Disposing the earlier reset keeps two completions from both triggering a reload.
                DisposeUtilKt.safeDispose(resetDisposable);
                resetDisposable = cacheEntry.resetCache()
                        .subscribeOn(Schedulers.INSTANCE.getContentIO())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onResetCacheComplete, error -> onResetCacheComplete());
            } else {
                super.reloadContent();
            }
        }
    }

    protected final void releasePlayerIfPlaying() {
        if (isPlaying()) releasePlayer();
    }

    @Override
    public void detach() {
        // Removes every pending handler callback, the error check and any posted stopRunnable
        // included, before the flags are reset and the parent detaches.
        handler.removeCallbacksAndMessages(null);
        isLoading = false;
        canBeStreamed = false;
        cacheReady = false;
        playbackPosition = 0;
        DisposeUtilKt.safeDispose(resetDisposable);
        super.detach();
    }

    protected abstract void releasePlayer();

    @Override
    protected View getContentView() {
        return contentContainer;
    }

    @Override
    public void onAppearedChanged(boolean appeared) {
        super.onAppearedChanged(appeared);

        if (appeared) {
            playIfAppeared();
            if (isLoading && canBeStreamed) {
                startErrorTimer();
            }
        } else {
            stopIfPlaying();
            cancelErrorTimer();
        }
    }

    @Override
    public void onPageDeselected() {
        // Deselecting pauses rather than stops, hides the spinner and asks for the thumbnail to be
        // shown again.
        super.onPageDeselected();
        pauseIfPlaying();
        progressView.setVisibility(View.GONE);
        thumbViewController.needToShowThumb(true);
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        if (isAppeared()) playIfAppeared();
    }

    protected abstract void pausePlayer();

    @Override
    public void setErrorVisibility(boolean visible) {
        super.setErrorVisibility(visible);
        updateVideoIconVisibility();
    }

    @Override
    public void setFrozen(boolean frozen) {
        super.setFrozen(frozen);

        if (frozen) {
            pauseIfPlaying();
        } else if (isAppeared()) {
            playIfAppeared();
        }
    }

    /**
     * Marks the content shown and cancels the error timer even when no load was in progress.
     */
    protected void finishLoadingState() {
        setContentState(ShownState.INSTANCE);
        cancelErrorTimer();
        if (isLoading) {
            isLoading = false;
        }
    }

    protected void startLoadingState() {
        // Calling this again while loading neither resets the state nor restarts the timer.
        if (isLoading) {
            return;
        }

        setContentState(LoadingWhileShownState.INSTANCE);

        // The timer starts only for an item that is appeared and streamable; otherwise loading can
        // continue without a timeout.
        if (isAppeared() && canBeStreamed) {
            startErrorTimer();
        }

        isLoading = true;
    }

}
