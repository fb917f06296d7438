/*
 * Drives one video item of a paged gallery, playing its media through an injected single-player
 * presenter. The constructor hands the presenter a PlayerInitCallback, which hooks the shared
 * PlayerListener onto each player the presenter reports as created and unhooks it when that player
 * is destroyed. attach binds the views and gives the presenter the video container. A ready cache
 * entry is passed to the presenter to prepare, and listener events then move the loading state,
 * thumbnail visibility and play/pause. Two flags, rendererFailed and firstFrameRendered, are
 * shared by the error path, the listener and detach, and are reset in fixed places.
 */
package mobi.garlavel.gallery_new.items.controllers.exo;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;

import javax.inject.Inject;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.badge.BadgeViewController;
import mobi.garlavel.cache.MediaCacheEntry;
import mobi.garlavel.cache.MediaCacheManager;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.items.controllers.LoadingState;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenter;
import mobi.garlavel.gallery.items.controllers.exo.presenter.ExoPlayerPresenterCommons;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.NewVideoContentViewController;
import mobi.garlavel.gallery_new.items.controllers.exo.presenter.single.NewSingleExoPlayerPresenter;
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.main.MenuActivity;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.security.HardcodeFeedController;
import mobi.garlavel.view.UnbinderUtils;

public class NewExoContentViewController extends NewVideoContentViewController {

    /**
     * Kept only so getLayoutId can return the video layout.
     */
    protected final ItemsLayoutProvider layoutProvider;

    /**
     * Set by attach and set back to null by detach after unbinding, so it is non-null only while a
     * view is attached.
     */
    protected Unbinder unbinder;
    /**
     * One listener for the controller's whole life: each player the presenter creates gets this
     * same instance, so recreating the player keeps the same callbacks.
     */
    private final PlayerListener playerListener = new PlayerListener();
    /**
     * Limits recreation to one attempt: tryRecreatePlayer sets it when it recreates, and onReady
     * and detach clear it, so a second decoder failure before the new player gets ready is not
     * recreated again.
     */
    private boolean rendererFailed = false;

    /**
     * Set by onRenderFirstFrame and cleared when the player is destroyed; onPlayingChanged hides
     * the thumbnail only while it is true.
     */
    private boolean firstFrameRendered = false;

    private final NewSingleExoPlayerPresenter playerPresenter;

    @Inject
    public NewExoContentViewController(NewGalleryViewItemEventListener listener, NewGalleryFragment fragment, FragmentActivity activity,
                                       NewAuthorHeaderTypeCriterion authorCriterion, GalleryAnalyticsEventsManager analyticsEventsManager,
                                       NewThumbViewController thumbViewController, ContentDownloadConnectionObservable downloadConnectionObservable,
                                       NewSubscribeButtonViewController subscribeButtonViewController, AdapterItemDelegate adapterItemDelegate,
                                       MediaCacheManager mediaCacheManager, NewPagerScrollNotifier pagerScrollNotifier,
                                       NewSingleExoPlayerPresenter playerPresenter, NewBlurItemControllerFactory blurSupportViewController,
                                       NewThumbDecoratorFactory thumbDecoratorFactory, NewHeaderActionsPresenter headerActionsPresenter,
                                       GarlaVelItemBottomPanelPresenter bottomPanelPresenter, ItemsLayoutProvider itemsLayoutProvider,
                                       ItemTouchPresenter itemTouchPresenter, ContentViewedTimeManager contentViewedTimeManager,
                                       FeaturedContentTimeController featuredContentTimeController, ForceUpdateCriterion forceUpdateCriterion,
                                       GarlaVelAppExperimentsHelper experimentsHelper, GalleryContentController contentController,
                                       VerticalFeedCriterion verticalFeedCriterion, LongContentCutPresenter longContentCutPresenter,
                                       BadgeViewController badgeViewController, AvatarUrlProvider avatarUrlProvider,
                                       HardcodeFeedController hardcodeFeedController) {
        super(listener, fragment, activity, authorCriterion, analyticsEventsManager, thumbViewController, downloadConnectionObservable, subscribeButtonViewController,
                adapterItemDelegate, mediaCacheManager, pagerScrollNotifier, blurSupportViewController, thumbDecoratorFactory, headerActionsPresenter, bottomPanelPresenter,
                itemTouchPresenter, contentViewedTimeManager, featuredContentTimeController, forceUpdateCriterion, experimentsHelper, contentController, verticalFeedCriterion,
                longContentCutPresenter, badgeViewController, avatarUrlProvider, hardcodeFeedController);
        this.playerPresenter = playerPresenter;
        this.layoutProvider = itemsLayoutProvider;
        // Must follow the field assignments above, because the callback calls getExoPlayer, which
        // reads playerPresenter.
        this.playerPresenter.init(new PlayerInitCallback());
    }

    /**
     * Recreates the player only for a decoder initialization failure or an
     * IllegalArgumentException, and only if no recreation happened since the last onReady or
     * detach. For example, a first DecoderInitializationException returns true, while a second one
     * before onReady returns false, so onError goes on to record the failure.
     */
    private boolean tryRecreatePlayer(@Nullable final Throwable cause) {
        if (rendererFailed) {
            return false;
        }
        if (cause instanceof MediaCodecRenderer.DecoderInitializationException || cause instanceof IllegalArgumentException) {
            rendererFailed = true;
            // Read before recreation, since the new player does not carry over the old one's
            // playing state.
            final boolean isPlaying = ExoPlayerPresenterCommons.isPlayerPlaying(playerPresenter);
            playerPresenter.recreatePlayer();
            updateCacheState();
            if (isPlaying) {
                playIfAppeared();
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean isVideoPrepared() {
        return ExoPlayerPresenterCommons.isPlayerPlaying(playerPresenter);
    }

    @Override
    protected void resetState() {
        finishLoadingState();
        super.resetState();
    }

    @Override
    protected void onCacheEntryReady(final MediaCacheEntry entry) {
        // Readiness after preparation comes back through PlayerListener.onReady, which calls
        // playIfAppeared.
        playerPresenter.prepare(entry);
    }

    @Override
    protected void showLoading() {
        // When the player is already ready, the loading view is skipped and onContentReady plays
        // straight away.
        if (!isContentLoaded()) {
            super.showLoading();
        } else {
            onContentReady();
        }
    }

    @Override
    public void attach(View view) {
        // Views are bound before the base attach runs and before videoContainer is handed to the
        // presenter.
        unbinder = ButterKnife.bind(this, view);
        super.attach(view);
        // The thumbnail stays up until a frame has rendered and playback has started; see
        // onPlayingChanged.
        thumbViewController.needToShowThumb(true);
        playerPresenter.attach(videoContainer, ExoPlayerPresenter.fillArgs(getGalleryItemId()));
    }

    @Override
    public void detach() {
        // Gives a newly attached item a fresh recreation attempt.
        rendererFailed = false;
        playerPresenter.detach();
        thumbViewController.needToShowThumb(false);
        progressView.setVisibility(View.GONE);
        super.detach();
        // Unbinding comes after the base detach, so views stay bound while the base class
        // detaches.
        UnbinderUtils.unbind(unbinder);
        unbinder = null;
    }

    @Override
    public int getLayoutId() {
        return layoutProvider.getVideoLayout();
    }

    @Override
    public boolean isContentLoaded() {
        return ExoPlayerPresenterCommons.isPlayerReady(playerPresenter);
    }

    /**
     * Called right after the player is initialized.
     * Override if necessary
     *
     * @param player video player
     */
    protected void onPlayerInitialized(final ExoPlayerFacade player) {
    }

    /**
     * Called right after the video player is destroyed.
     * Override if necessary
     */
    protected void onPlayerReleased() {
    }

    /**
     * Called when video is ready to be displayed
     * Can be called to reuse call logic of video ready state
     */
    protected void onContentReady() {
        playIfAppeared();
    }

    @Override
    protected void onLoadFailed(@Nullable final String extra, @Nullable final String reason) {
        stopIfPlaying();
        super.onLoadFailed(extra, reason);
    }

    @Override
    public void onPageDeselected() {
        super.onPageDeselected();
        // Deselecting a page also finishes its loading state, through resetState.
        resetState();
    }

    @Override
    public void onVideoTapped() {
        // Taps are ignored until the page is selected and the player is ready. After that, a tap
        // pauses a playing player and otherwise starts playback.
        if (!isPageSelected() || !isContentLoaded()) {
            return;
        }

        if (isVideoPrepared()) {
            pauseIfPlaying();
        } else {
            playIfAppeared();
        }
    }

    /**
     * Looked up on each call rather than cached, so every caller reaches the player the presenter
     * holds at that moment.
     */
    protected ExoPlayerFacade getExoPlayer() {
        return playerPresenter.getPlayer();
    }

    @Override
    protected boolean isPlaying() {
        return ExoPlayerPresenterCommons.isPlayerInit(playerPresenter);
    }

    @Override
    protected void pausePlayer() {
        getExoPlayer().pause();
    }

    @Override
    protected void releasePlayer() {
        // Releasing here marks the content as loading and asks the player facade to retry.
        setContentState(LoadingState.INSTANCE);
        getExoPlayer().retry();
    }

    @Override
    protected void startPlayer() {
        getExoPlayer().resume();
    }

    @Override
    protected void stopPlayer() {
        getExoPlayer().rewind();
    }

    //region Player init callback
    private class PlayerInitCallback implements ExoPlayerPresenter.PlayerInitListener {

        @Override
        public void onPlayerInit() {
            // The subclass hook runs before this controller's listener is attached.
            onPlayerInitialized(getExoPlayer());
            getExoPlayer().setPlayerListener(playerListener, true);
        }

        @Override
        public void onPlayerDestroyed() {
            onPlayerReleased();
            // With the player gone, the thumbnail is shown again. firstFrameRendered is then
            // cleared, so the thumbnail stays until the next player renders a frame and plays.
            thumbViewController.needToShowThumb(true);
            getExoPlayer().setPlayerListener(null);
            firstFrameRendered = false;
        }
    }
    //endregion

    //region Player listener
    private class PlayerListener implements ExoPlayerListener {
        @Override
        public void onVideoFreezes() {
            // A freeze restarts playback only while the item is appeared; otherwise it is ignored.
            if (isAppeared()) {
                playIfAppeared();
            }
        }

        @Override
        public void onReady() {
            // Reaching ready re-arms tryRecreatePlayer for a later decoder failure.
            rendererFailed = false;
            playIfAppeared();
        }

        @Override
        public void onBufferingStart() {
            startLoadingState();
        }

        @Override
        public void onRenderFirstFrame() {
            // A frame that arrives with no content bound changes nothing, not even
            // firstFrameRendered.
            if (getContent() == null) {
                return;
            }

            if (isLoading) {
                updateLoadingState();
            }
            wrapContentView();
            // Keeps the thumbnail over the video while the player is not yet ready.
            thumbViewController.needToShowThumb(!isContentLoaded());
            firstFrameRendered = true;
        }

        @Override
        public void onPlayingChanged(final boolean isPlaying) {
            // hide the thumb only once a frame has actually been rendered
            if (isPlaying && firstFrameRendered) {
                thumbViewController.needToShowThumb(false);
            }
            // Every change, on or off, is reported together with the current position.
            onPlaybackStateChanged(getExoPlayer().getPosition(), isPlaying);
        }

        @Override
        public void onBufferingEnd() {
            finishLoadingState();
        }

        @Override
        public void onError(final PlaybackException e) {
            // The player counts as paused when MenuActivity reports its fragments as not resumed.
            // The cast requires the host activity to be a MenuActivity.
            final boolean isPlayerPaused = !((MenuActivity)getActivity()).isFragmentsResumed();

            // Timeouts never lead to retry or recreation: the player is released only when paused,
            // and otherwise the error is dropped.
            if (e.getCause() instanceof ExoTimeoutException) {
                if (isPlayerPaused) {
                    releasePlayerIfPlaying();
                }
                return;
            }

            // retry playback at most 2 times while the item is not appeared
            if (!isAppeared() && playbackPosition++ < 2) {
                handler.post(stopRunnable);
                return;
            }

            // When no recreation happens, renderer and source errors both record "decoding". Other
            // error types leave retryType as it was.
            if (!tryRecreatePlayer(e.getCause())) {
                if (e instanceof ExoPlaybackException) {
                    switch (((ExoPlaybackException)e).type) {
                        case ExoPlaybackException.TYPE_RENDERER:
                            retryType = "decoding";
                            break;
                        case ExoPlaybackException.TYPE_SOURCE:
                            retryType = "decoding";
                            break;
                    }
                }
                // Loading is cleared only when no recreation happened; after a recreation, the
                // loading state is left to the new player's events.
                isLoading = false;
            }
        }
    }
    //endregion
}
