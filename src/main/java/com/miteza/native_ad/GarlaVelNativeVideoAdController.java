/*
 * Drives playback of one native VAST video ad on an ExoPlayer shown in a MediaLayout, and turns
 * player events into VAST tracking. preparePlayer creates the player lazily, and releasePlayer or
 * detach releases it, keeping the position in savedPositionMs so a later prepare seeks back there.
 * Player callbacks and play/pause calls end in refreshState, which derives one VideoState from
 * ended, playRequested and the player state. transitionTo fires pause, resume, complete and error
 * tracking on state edges and notifies the state listener. While playing, onProgress polls every
 * 250 ms to fire progress trackers and credit visible play time to visibility events.
 */
package com.miteza.native_ad;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GarlaVelNativeVideoAdController implements Player.Listener {

    public interface VastVideoStateListener {
        void onVastVideoStateChanged(VideoState oldState, VideoState newState);
    }

    public interface OnPlayRequestListener {
        void onPlayRequested();
    }

    public enum VideoState {
        CREATED,
        LOADING,
        BUFFERING,
        PAUSED,
        PLAYING,
        PLAYING_MUTED,
        ENDED,
        FAILED_LOAD
    }

    /**
     * Poll period of onProgress while the player reports that it is playing.
     */
    private static final long PROGRESS_INTERVAL_MS = 250;

    @NonNull
    private final Context context;
    @NonNull
    private final List<NativeVideoController.VisibilityTrackingEvent> visibilityTrackingEvents;
    @NonNull
    private final Map<NativeVideoController.VisibilityTrackingEvent, Long> visiblePlayedMs = new HashMap<>();
    @NonNull
    private final VastVideoConfig vastConfig;
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    @NonNull
    private final Runnable progressRunnable = this::onProgress;
    @Nullable
    private ExoPlayer player;
    @Nullable
    private MediaLayout mediaLayout;
    @Nullable
    private WeakReference<BaseNativeAd> adRef;
    @Nullable
    private MiteZaCustomEventVideoNative.VideoPlayingStateListener playingStateListener;
    @Nullable
    private VastVideoStateListener vastStateListener;
    @Nullable
    private OnPlayRequestListener playRequestListener;
    @NonNull
    private VideoState videoState = VideoState.CREATED;
    /**
     * Position kept across player release; reset to 0 when the video ends or is replayed.
     */
    private long savedPositionMs;
    /**
     * Player position at the previous progress tick, used to measure play time between ticks.
     */
    private long lastProgressPositionMs;
    /**
     * Wish to play, kept even while no player exists; cleared by pause and at the end of the
     * video.
     */
    private boolean playRequested;
    /**
     * True from STATE_ENDED until play restarts from 0.
     */
    private boolean ended;
    /**
     * Marks that playing was reached since the last end, so the first start is not tracked as a
     * resume.
     */
    private boolean playbackStarted;
    /**
     * When set, playing changes are not passed to playingStateListener.
     */
    private boolean suppressPlayingState;
    /**
     * Last value given to reportPlaying, so listeners only see changes.
     */
    private boolean lastReportedPlaying;

    GarlaVelNativeVideoAdController(@NonNull final Context context,
                                    @NonNull final List<NativeVideoController.VisibilityTrackingEvent> visibilityTrackingEvents,
                                    @NonNull final VastVideoConfig vastConfig) {
        // Controllers live in the static map of GarlaVelNativeVideoAdManager, so only the
        // application context is kept.
        this.context = context.getApplicationContext();
        // Copied so that later changes to the caller's list do not alter tracking.
        this.visibilityTrackingEvents = new ArrayList<>(visibilityTrackingEvents);
        this.vastConfig = vastConfig;
    }

    /**
     * Binds the ad weakly and clears end state; LOADING fires no tracking and only notifies the
     * state listener.
     */
    public void init(@NonNull final BaseNativeAd ad, @NonNull final VastVideoConfig vastVideoConfig,
                     @Nullable final MiteZaCustomEventVideoNative.VideoPlayingStateListener playingStateListener) {
        adRef = new WeakReference<>(ad);
        this.playingStateListener = playingStateListener;
        ended = false;
        savedPositionMs = 0;
        transitionTo(VideoState.LOADING);
    }

    public void setVideoStateListener(@Nullable final VastVideoStateListener listener) {
        vastStateListener = listener;
    }

    public void setOnPlayRequestListener(@Nullable final OnPlayRequestListener listener) {
        playRequestListener = listener;
    }

    public void attachMediaLayout(@NonNull final Context context, @Nullable final MediaLayout mediaLayout, final boolean suppressPlayingState) {
        preparePlayer(context, mediaLayout, suppressPlayingState);
    }

    /**
     * Does nothing without a layout. Builds the player only once per release cycle: muted, seeking
     * to the saved position, or to 0 after the end. Later calls only retarget the texture view and
     * reapply playRequested.
     */
    public void preparePlayer(@NonNull final Context context, @Nullable final MediaLayout mediaLayout, final boolean suppressPlayingState) {
        if (mediaLayout == null) {
            return;
        }
        this.suppressPlayingState = suppressPlayingState;
        this.mediaLayout = mediaLayout;
        final String videoUrl = vastConfig.getVideoUrl();
        // An empty URL counts as a load failure, and FAILED_LOAD then stays because refreshState
        // never leaves it.
        if (TextUtils.isEmpty(videoUrl)) {
            transitionTo(VideoState.FAILED_LOAD);
            return;
        }
        if (player == null) {
            player = new ExoPlayer.Builder(this.context).build();
            player.addListener(this);
            // Starts muted, so refreshState reports PLAYING_MUTED while the volume stays 0.
            player.setVolume(0f);
            player.setMediaItem(MediaItem.fromUri(toUri(videoUrl)));
            player.prepare();
            player.seekTo(ended ? 0 : savedPositionMs);
        }
        player.setVideoTextureView(mediaLayout.getTextureView());
        // Attaching a layout after the end does not restart the video.
        player.setPlayWhenReady(playRequested && !ended);
    }

    public void releasePlayer() {
        if (player == null) {
            return;
        }
        // Saved before release so that preparePlayer can seek back to it.
        savedPositionMs = player.getCurrentPosition();
        handler.removeCallbacks(progressRunnable);
        player.removeListener(this);
        player.release();
        player = null;
        // The listener was removed, so no onIsPlayingChanged(false) will come from this player;
        // report the stop here.
        reportPlaying(false);
        // ENDED and FAILED_LOAD are kept. Other states become PAUSED, which fires pause tracking
        // only if the video was playing.
        if (videoState != VideoState.ENDED && videoState != VideoState.FAILED_LOAD) {
            transitionTo(VideoState.PAUSED);
        }
    }

    public void resume(@NonNull final Context context, @Nullable final MediaLayout mediaLayout, final boolean suppressPlayingState) {
        preparePlayer(context, mediaLayout, suppressPlayingState);
        if (playRequested) {
            play();
        }
    }

    /**
     * Ignores a layout that is not the attached one; null detaches whatever is attached.
     */
    public void detach(@Nullable final MediaLayout mediaLayout) {
        if (mediaLayout != null && mediaLayout != this.mediaLayout) {
            return;
        }
        releasePlayer();
        if (this.mediaLayout != null) {
            this.mediaLayout.setCompanionAdVisible(false);
        }
        this.mediaLayout = null;
    }

    /**
     * Restarts from 0 after the end and hides the companion image. Rebuilds the player if a layout
     * is attached but the player was released.
     */
    public void play() {
        playRequested = true;
        if (ended) {
            ended = false;
            savedPositionMs = 0;
            if (player != null) {
                player.seekTo(0);
            }
            if (mediaLayout != null) {
                mediaLayout.setCompanionAdVisible(false);
            }
        }
        if (player == null && mediaLayout != null) {
            preparePlayer(context, mediaLayout, suppressPlayingState);
        }
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        refreshState();
    }

    public void pause() {
        playRequested = false;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        refreshState();
    }

    public void onAdSelected() {
        play();
    }

    public void onAdDeselected() {
        pause();
    }

    public long getCurrentPosition() {
        // After release, the saved position is returned in place of the player's.
        return player != null ? player.getCurrentPosition() : savedPositionMs;
    }

    /**
     * A click pauses while playing, counts as a call-to-action click at the end, and otherwise
     * asks playRequestListener to play, or plays directly.
     */
    public void handleClickVideo(@Nullable final CustomEventNative eventNative) {
        switch (videoState) {
            case PLAYING:
            case PLAYING_MUTED:
                pause();
                break;
            case ENDED:
                handleCtaClick(eventNative);
                break;
            default:
                if (playRequestListener != null) {
                    playRequestListener.onPlayRequested();
                } else {
                    play();
                }
                break;
        }
    }

    /**
     * Skipped for a missing or invalidated event native. Otherwise it sends the click with the
     * current position to the VAST config and notifies the ad if it is still reachable.
     */
    public void handleCtaClick(@Nullable final CustomEventNative eventNative) {
        if (eventNative == null || eventNative.isInvalidated()) {
            return;
        }
        vastConfig.handleClick(context, (int) getCurrentPosition());
        final BaseNativeAd ad = adRef != null ? adRef.get() : null;
        if (ad != null) {
            ad.notifyAdClicked();
        }
    }

    @Override
    public void onPlaybackStateChanged(final int playbackState) {
        // Clearing playRequested stops a later layout attach from replaying, and the saved
        // position goes back to 0.
        if (playbackState == Player.STATE_ENDED) {
            ended = true;
            playRequested = false;
            savedPositionMs = 0;
        }
        refreshState();
    }

    @Override
    public void onIsPlayingChanged(final boolean isPlaying) {
        // Cancels any pending tick first so that only one polling chain runs; a new chain measures
        // from the current position.
        handler.removeCallbacks(progressRunnable);
        if (isPlaying) {
            lastProgressPositionMs = getCurrentPosition();
            handler.postDelayed(progressRunnable, PROGRESS_INTERVAL_MS);
        }
        reportPlaying(isPlaying);
    }

    @Override
    public void onPlayerError(@NonNull final PlaybackException error) {
        // Any playback error is final: FAILED_LOAD fires error tracking once, and refreshState
        // will not leave it.
        transitionTo(VideoState.FAILED_LOAD);
    }

    /**
     * Order matters. ended wins over the player state. Without a player the state is LOADING if
     * play is wanted, otherwise PAUSED. Buffering and idle override playRequested. For example, a
     * requested, ready, muted player gives PLAYING_MUTED.
     */
    private void refreshState() {
        if (videoState == VideoState.FAILED_LOAD) {
            return;
        }
        final VideoState newState;
        if (ended) {
            newState = VideoState.ENDED;
        } else if (player == null) {
            newState = playRequested ? VideoState.LOADING : VideoState.PAUSED;
        } else if (player.getPlaybackState() == Player.STATE_BUFFERING) {
            newState = VideoState.BUFFERING;
        } else if (player.getPlaybackState() == Player.STATE_IDLE) {
            newState = VideoState.LOADING;
        } else if (playRequested) {
            newState = player.getVolume() == 0f ? VideoState.PLAYING_MUTED : VideoState.PLAYING;
        } else {
            newState = VideoState.PAUSED;
        }
        transitionTo(newState);
    }

    /**
     * Same-state calls are no-ops, so tracking fires only on edges. A resume is tracked only for
     * PAUSED to playing after playback began. ENDED fires complete, shows the companion and clears
     * playbackStarted, so a replay's first start is not a resume.
     */
    private void transitionTo(@NonNull final VideoState newState) {
        if (videoState == newState) {
            return;
        }
        final VideoState oldState = videoState;
        videoState = newState;
        final int position = (int) getCurrentPosition();
        switch (newState) {
            case PLAYING:
            case PLAYING_MUTED:
                if (oldState == VideoState.PAUSED && playbackStarted) {
                    vastConfig.handleResume(context, position);
                }
                playbackStarted = true;
                break;
            case PAUSED:
                if (playbackStarted && (oldState == VideoState.PLAYING || oldState == VideoState.PLAYING_MUTED)) {
                    vastConfig.handlePause(context, position);
                }
                break;
            case ENDED:
                playbackStarted = false;
                vastConfig.handleComplete(context, position);
                if (mediaLayout != null) {
                    mediaLayout.setCompanionAdVisible(true);
                }
                break;
            case FAILED_LOAD:
                vastConfig.handleError(context, position);
                break;
            default:
                break;
        }
        if (vastStateListener != null) {
            vastStateListener.onVastVideoStateChanged(oldState, newState);
        }
    }

    /**
     * Deduplicates. The first true is always reported because lastReportedPlaying starts false,
     * and a change made while suppressed is still recorded, so it is never sent later.
     */
    private void reportPlaying(final boolean isPlaying) {
        if (lastReportedPlaying == isPlaying) {
            return;
        }
        lastReportedPlaying = isPlaying;
        if (!suppressPlayingState && playingStateListener != null) {
            playingStateListener.onPlayingStateChanged(isPlaying);
        }
    }

    /**
     * Fires the progress trackers not yet sent for the position. Then it adds the time played
     * since the last tick to each untracked visibility event whose minimum visible percent is met.
     * For example, ticks at 1000 and 1250 ms add 250 ms, so an event needing 2000 ms fires after
     * eight visible ticks.
     */
    private void onProgress() {
        if (player == null) {
            return;
        }
        final long position = player.getCurrentPosition();
        final List<VastTracker> progressTrackers = vastConfig.getUntriggeredProgressTrackers(position, player.getDuration());
        if (!progressTrackers.isEmpty()) {
            MiteZaTrackingRequest.makeVastTrackingRequest(progressTrackers, null, (int) position, vastConfig.getNetworkVideoUrl(), context);
        }
        // Clamped at 0 so that a backward seek does not subtract time.
        final long playedMs = Math.max(0, position - lastProgressPositionMs);
        lastProgressPositionMs = position;
        final int visiblePercent = getVisiblePercent();
        for (final NativeVideoController.VisibilityTrackingEvent event : visibilityTrackingEvents) {
            if (event.isTracked || visiblePercent < event.minimumPercentageVisible) {
                continue;
            }
            final Long previous = visiblePlayedMs.get(event);
            final long played = (previous != null ? previous : 0L) + playedMs;
            visiblePlayedMs.put(event, played);
            if (played >= event.totalRequiredPlayTimeMs) {
                event.isTracked = true;
                event.strategy.execute();
            }
        }
        // Reschedules only while playing; onIsPlayingChanged starts a new chain later.
        if (player.isPlaying()) {
            handler.postDelayed(progressRunnable, PROGRESS_INTERVAL_MS);
        }
    }

    /**
     * Percent of the layout's area on screen, and 0 if the layout is hidden or unlaid. For
     * example, a 200x100 view with 200x50 visible gives 10000*100/20000 = 50. The areas are long
     * so that the products cannot overflow int.
     */
    private int getVisiblePercent() {
        final View view = mediaLayout;
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return 0;
        }
        final Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return 0;
        }
        final long visibleArea = (long) visible.width() * visible.height();
        final long totalArea = (long) view.getWidth() * view.getHeight();
        return (int) (visibleArea * 100 / totalArea);
    }

    @NonNull
    private static Uri toUri(@NonNull final String videoUrl) {
        // Absolute paths become file URIs; anything else is parsed as a URI string.
        return videoUrl.startsWith("/") ? Uri.fromFile(new File(videoUrl)) : Uri.parse(videoUrl);
    }

    /**
     * Called by the manager when the id is replaced or released. It stops polling, releases the
     * player and drops the layout and all listeners.
     */
    void destroy() {
        handler.removeCallbacks(progressRunnable);
        releasePlayer();
        mediaLayout = null;
        vastStateListener = null;
        playRequestListener = null;
        playingStateListener = null;
    }
}
