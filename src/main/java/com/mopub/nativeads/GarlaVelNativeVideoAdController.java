package com.mopub.nativeads;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.logging.MoPubLog;
import com.mopub.garlavel.MopubAssert;
import com.mopub.garlavel.SoundStateProviderDelegate;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.nativeads.GarlaVelNativeVideoAdView.Mode;
import com.mopub.network.TrackingRequest;

/**
 * The class controls the state and behaviour of the GarlaVelNativeVideoAdView.
 * <p>
 * Call {@code attach()} to connect this GarlaVelNativeVideoAdController with a new GarlaVelNativeVideoAdView to display.
 * Call {@code detach()} to disconnect the previous GarlaVelNativeVideoAdView.
 * Call {@code setVideoStateListener()} to specify a {@code VastVideoStateListener}
 * <p>
 * Call {@code destroy()} to release all resources associated with this instance.
 * Call {@code init()} to load the new VastVideoConfig contents into the GarlaVelNativeVideoAdController
 * Call {@code play()} to play the video, and {@code pause()} to hold the video where it is. User-initiated
 * events in the view are communicated to this class via {@code handleClickVideo()} etc.
 * <p>
 * This implementation uses the VideoState abstraction to simplify the various behaviour states that the
 * video and UI can be in at a time.
 */
public class GarlaVelNativeVideoAdController
        implements NativeVideoController.Listener, NativeVideoController.NativeVideoProgressRunnable.ProgressListener,
        AudioManager.OnAudioFocusChangeListener {

    public interface OnPlayClickListener {
        void onPlayClick();
    }

    public interface VastVideoStateListener {
        void onVastVideoStateChanged(VideoState oldState, VideoState newState);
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

    @NonNull
    private NativeVideoController videoController;

    @Nullable
    private Context context;
    @Nullable
    private GarlaVelNativeVideoAdView adView;
    @Nullable
    private VastVideoStateListener vastStateListener;

    @NonNull
    private VideoState videoState = VideoState.CREATED;
    private boolean seekOnResume;
    private boolean ended;
    private int playbackState;
    private boolean hasError;
    private boolean muted;
    private boolean playRequested;
    private boolean resumeTrackingPending;
    private boolean playbackStarted;
    private OnPlayClickListener playClickListener;
    @Nullable
    VastVideoConfig vastConfig;
    @Nullable
    private BitmapDrawable savedFrame;
    @Nullable
    MoPubCustomEventVideoNative.VideoPlayingStateListener playingStateListener;
    private boolean attached;
    private boolean suppressPlayingState = false;


    GarlaVelNativeVideoAdController(@NonNull NativeVideoController videoController) {
        this.videoController = videoController;
    }

    /**
     * Sets the current state of this ad.
     *
     * @param newState The new state.
     */
    private void transitionTo(@NonNull VideoState newState) {
        updateState(newState, false);
    }

    /**
     * Does nothing until both a config and a view are present, or when the state is unchanged, so
     * repeated refreshState() calls with the same result have no side effects. forceAction only
     * matters for PAUSED.
     */
    private void updateState(@NonNull VideoState newState, boolean forceAction) {
        if (vastConfig == null || adView == null || videoState == newState) {
            return;
        }

        if (context == null) {
            MopubAssert.fail("Context can't be null here");
            return;
        }

        // The new state is stored before the listener runs, so the listener sees the state already
        // applied, though the player and view side effects below have not run yet.
        VideoState oldState = videoState;
        videoState = newState;

        if (vastStateListener != null) {
            vastStateListener.onVastVideoStateChanged(oldState, videoState);
        }

        switch (videoState) {
            case FAILED_LOAD:
                vastConfig.handleError(context, null, 0);
                videoController.setAppAudioEnabled(false);
                adView.setMode(Mode.IMAGE);
                break;
            case BUFFERING:
                videoController.setPlayWhenReady(true);
                adView.setMode(Mode.BUFFERING);
                break;
            case CREATED:
            case LOADING:
                videoController.setPlayWhenReady(true);
                adView.setMode(Mode.LOADING);
                break;
            case PAUSED:
                // A forced pause drops any pending resume tracking and skips pause trackers and
                // app audio changes.
                if (forceAction) {
                    resumeTrackingPending = false;
                }
                if (!forceAction) {
                    videoController.setAppAudioEnabled(false);
                    // Pause trackers fire once per playback run; the pending flag makes the next
                    // playing state send resume trackers.
                    if (playbackStarted) {
                        TrackingRequest.makeVastTrackingHttpRequest(vastConfig.getPauseTrackers(),
                                null, (int) videoController.getCurrentPosition(), null, context);
                        playbackStarted = false;
                        resumeTrackingPending = true;
                    }
                }
                videoController.keepScreenOn(false);
                videoController.setPlayWhenReady(false);
                adView.setMode(Mode.PAUSED);
                break;
            case PLAYING_MUTED:
                videoController.keepScreenOn(true);
                // Runs before playback is enabled, so resume trackers and the seek use the
                // position where the video stopped.
                onPlaybackStarting(oldState);
                videoController.setPlayWhenReady(true);
                videoController.setAudioEnabled(false);
                videoController.setAppAudioEnabled(false);

                adView.setMode(Mode.PLAYING);
                adView.setMuteState(GarlaVelNativeVideoAdView.MuteState.MUTED);

                break;
            case PLAYING:
                videoController.keepScreenOn(true);
                onPlaybackStarting(oldState);
                videoController.setPlayWhenReady(true);
                videoController.setAudioEnabled(true);
                videoController.setAppAudioEnabled(true);

                adView.setMode(Mode.PLAYING);
                adView.setMuteState(GarlaVelNativeVideoAdView.MuteState.UNMUTED);
                break;
            case ENDED:
                // Shows the last frame so the view is not blank after the end.
                if (videoController.hasFinalFrame()) {
                    adView.setMainImageDrawable(videoController.getFinalFrame());
                }

                videoController.keepScreenOn(false);
                playbackStarted = false;
                // Clearing both flags means a replay after the end sends no pause or resume
                // trackers until playback has started again.
                resumeTrackingPending = false;

                vastConfig.handleComplete(context, 0);
                videoController.setAppAudioEnabled(false);

                adView.setMode(Mode.FINISHED);
                adView.updateProgress(1000);
                break;
        }
    }

    /**
     * Binds the click listeners to the view.
     *
     * @param view The view to bind to.
     */
    private void bindViewListeners(GarlaVelNativeVideoAdView view) {
        // Only the play button and the mute control are wired here; video taps come in through
        // handleClickVideo().
        view.setPlayButtonClickListener(this::onPlayButtonClicked);
        view.setMuteControlClickListener(this::onMuteClicked);
    }

    /**
     * Resets the view and removes its surface texture listener.
     */
    private void resetView(GarlaVelNativeVideoAdView view) {
        if (view != null) {
            view.reset();
            view.setSurfaceTextureListener(null);
        }
    }

    /**
     * Called when the video enters a playing state.
     *
     * @param oldState The previous state.
     */
    private void onPlaybackStarting(VideoState oldState) {
        if (vastConfig == null) {
            MopubAssert.fail("VastVideoConfig can't be null here");
            return;
        }
        // Switching between PLAYING and PLAYING_MUTED is not a resume, so only a move from a
        // non-playing state after a tracked pause sends resume trackers.
        if (resumeTrackingPending && oldState != VideoState.PLAYING && oldState != VideoState.PLAYING_MUTED) {
            TrackingRequest.makeVastTrackingHttpRequest(vastConfig.getResumeTrackers(),
                    null, (int) videoController.getCurrentPosition(), null, context);
            resumeTrackingPending = false;
        }

        playbackStarted = true;
        // seekOnResume is set by init, detach and surface creation; the seek to the current
        // position runs once, on the first playing state after that.
        if (seekOnResume) {
            seekOnResume = false;
            videoController.seekTo(videoController.getCurrentPosition());
        }
    }

    /**
     * Called when the play button is clicked.
     *
     * @param view The view that was clicked.
     */
    private void onPlayButtonClicked(View view) {
        // Clearing ended is required, since refreshState() keeps returning ENDED while it is set.
        // The seek is done here, so the pending seek on resume is dropped.
        videoController.seekTo(videoController.getCurrentPosition());
        ended = false;
        seekOnResume = false;
        play();
        if (playClickListener != null) {
            playClickListener.onPlayClick();
        }
    }

    private void onMuteClicked(View view) {
        muted = !muted;
        refreshState();
    }

    /**
     * Refresh the internal model state of this GarlaVelNativeVideoAdController.
     */
    private void refreshState() {
        // Priority is error, then ended, then player state. An unknown playbackState keeps the
        // current state. At ready (3) playRequested tells playing from paused, and muted picks the
        // muted variant.
        VideoState newState = videoState;
        if (hasError) {
            newState = VideoState.FAILED_LOAD;
        } else if (ended) {
            newState = VideoState.ENDED;
        } else if (playbackState == 2) {
            // buffering
            newState = VideoState.BUFFERING;
        } else if (playbackState == 1) {
            // idle: the player is stopped or fresh
            newState = VideoState.LOADING;
        } else if (playbackState == 4) {
            // The end of video
            ended = true; // and go to the branch above the next time around
            newState = VideoState.ENDED;
        } else if (playbackState == 3) {
            // ready could be paused or playing, so distinguish by playRequested
            if (playRequested) {
                if (muted) {
                    newState = VideoState.PLAYING_MUTED;
                } else {
                    newState = VideoState.PLAYING;
                }
            } else {
                newState = VideoState.PAUSED;
            }
        }
        transitionTo(newState);
    }

    /**
     * Called to detach listeners from the view and the videoController
     */
    private void detachListeners() {
        if (adView == null) {
            MopubAssert.fail("GarlaVelNativeVideoAdView can't be null here");
            return;
        }
        // The next playback after re-attach will seek to the current position.
        seekOnResume = true;
        adView.reset();
        adView.setSurfaceTextureListener(null);
        videoController.setPlayerStateListener(null);
        videoController.setOnAudioFocusChangeListener(null);
        videoController.setProgressListener(null);
    }

    /**
     * Called to attach listeners to the view and the videoController
     * The videoController uses them to monitor the progress and behaviour of the underlying player
     */
    private void attachSurfaceListener() {
        if (adView == null) {
            MopubAssert.fail("GarlaVelNativeVideoAdView can't be null here");
            return;
        }
        // Player listeners and the texture are hooked up only once the surface exists; losing the
        // surface pauses the video.
        adView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                videoController.setPlayerStateListener(GarlaVelNativeVideoAdController.this);
                videoController.setOnAudioFocusChangeListener(GarlaVelNativeVideoAdController.this);
                videoController.setProgressListener(GarlaVelNativeVideoAdController.this);
                videoController.setTextureView(adView.getTextureView());
                adView.resetProgress();

                // Treat the video as ended if the player has finished or is less than 750 ms from the end.
                long vidDuration = videoController.getDuration();
                long remaining = videoController.getCurrentPosition();
                // Example: duration 30000 and position 29400 leave 600 ms, below 750, so the video
                // counts as ended. A duration of 0 or less only counts as ended on playback state
                // 4.
                if (playbackState == 4 || (vidDuration > 0 && vidDuration - remaining < 750)) {
                    ended = true;
                }

                seekOnResume = true;
                refreshState();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                transitionTo(VideoState.PAUSED);
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    /**
     * A second attach without detach is ignored. playRequested is cleared, so the video stays
     * paused until play() is called.
     */
    public void attach(Context context, GarlaVelNativeVideoAdView view, boolean suppressPlayingState) {
        if (attached) return;//protect from double attach

        this.suppressPlayingState = suppressPlayingState;
        attached = true;
        playRequested = false;
        this.context = context;
        this.adView = view;
        bindViewListeners(view);
        // init desired aspect ratio here
        if (vastConfig != null) {
            // Height over width, for example 720 / 1280 = 0.5625. Float division, so a zero width
            // gives Infinity or NaN instead of throwing.
            float aspectRatio = (float) vastConfig.getMediaHeight() / (float) vastConfig.getMediaWidth();
            adView.setAspectRatio(aspectRatio);
        }
        videoController.setPlayerErrorListener(errorListener);

        // Re-attach the listeners and textureview
        attachSurfaceListener();

        // Show the saved frame if its bitmap is still usable.
        if (savedFrame != null) {
            // A recycled bitmap cannot be drawn, and destroy() recycles the saved frame.
            if (savedFrame.getBitmap() != null && !savedFrame.getBitmap().isRecycled()) {
                adView.setMainImageDrawable(savedFrame);
            }
        }

        // Forcing CREATED makes refreshState() apply a real transition, so the new view gets its
        // mode set even if the computed state equals the old one.
        videoState = VideoState.CREATED;
        refreshState();
    }

    /**
     * Recycles the saved frame, so it can never be shown again. It resets the view passed in,
     * which may differ from adView.
     */
    public void destroy(GarlaVelNativeVideoAdView view) {
        attached = false;
        videoController.setPlayerErrorListener(null);
        if (adView != null)
            adView.setMainImageDrawable(null);
        if (savedFrame != null) {
            if (savedFrame.getBitmap() != null) {
                savedFrame.getBitmap().recycle();
            }
            savedFrame = null;
        }
        resetView(view);
        videoController.clear();
        playingStateListener = null;
    }

    /**
     * The screen-on flag is cleared before the view check, so it is dropped even when detach bails
     * out.
     */
    public void detach() {
        if (!attached) return;
        if (context == null) {
            MopubAssert.fail("Context can't be null here");
            return;
        }
        videoController.keepScreenOn(false);
        if (adView == null) {
            MopubAssert.fail("GarlaVelNativeVideoAdView can't be null here");
            return;
        }
        attached = false;

        // Save the current frame so we can continue to show it when the TextureView is blank.
        TextureView texture = adView.getTextureView();
        // The first detach allocates a snapshot; later detaches copy the frame into the existing
        // bitmap instead of allocating again.
        if (savedFrame == null) {
            savedFrame = new BitmapDrawable(context.getResources(), texture.getBitmap());
        } else {
            //noinspection ConstantConditions
            texture.getBitmap(savedFrame.getBitmap());
        }

        // Without this, re-attaching would resume playback on its own.
        playRequested = false;

        detachListeners();
    }

    public long getDuration() {
        return videoController.getDuration();
    }

    /**
     * A tap on a playing video pauses it, a tap after the end opens the call to action, and taps
     * in other states are ignored.
     */
    public void handleClickVideo() {
        switch (videoState) {
            case PLAYING:
            case PLAYING_MUTED:
                playRequested = false;
                videoController.setPlayWhenReady(false);
                transitionTo(VideoState.PAUSED);
                break;
            case ENDED:
                clickCta();
                break;
        }
    }

    /**
     * Resets to muted, not ended, no error and playbackState 1 (idle, so LOADING on the next
     * refresh). It does not refresh the state itself. The player is prepared only when its state
     * is 5.
     */
    public void init(final Object videoData,
                     VastVideoConfig vastVideoConfig,
                     MoPubCustomEventVideoNative.VideoPlayingStateListener playingStateListener) {
        this.vastConfig = vastVideoConfig;
        this.seekOnResume = true;
        this.muted = true;
        this.ended = false;
        this.hasError = false;
        this.playbackState = 1;
        this.playingStateListener = playingStateListener;

        if (videoController.getPlaybackState() == 5) {
            videoController.prepare(videoData);
        }
    }

    /**
     * Plays an initialized video.
     * <p>
     * This will either start the video from the beginning or resume from the position it was paused.
     */
    public void play() {
        playRequested = true;
        // Every play() takes the mute flag from the global sound setting, overriding an earlier
        // mute tap.
        muted = !SoundStateProviderDelegate.getINSTANCE().isSoundEnabled();
        videoController.restartProgressRunnable();
        refreshState();
    }

    /**
     * Temporarily stops playing an initialized video.
     * <p>
     * The video can only be resumed with {@link #play()}
     */
    public void pause() {
        playRequested = false;
        refreshState();
    }

    public void setOnPlayClickListener(OnPlayClickListener playClickListener) {
        this.playClickListener = playClickListener;
    }

    public void setVideoStateListener(@Nullable VastVideoStateListener listener) {
        vastStateListener = listener;
    }

    @Override
    public void updateProgress(int progress) {
        if (adView == null) {
            MopubAssert.fail("GarlaVelNativeVideoAdView can't be null here");
            return;
        }
        adView.updateProgress(progress);
    }

    void clickCta() {
        if (context == null) {
            MopubAssert.fail("Context can't be null here");
            return;
        }
        videoController.handleCtaClick(context);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Regaining focus restores the volume but does not unmute; muted stays set until play() or
        // a mute tap.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // -2 or -1: permanent or temporary loss, so the video is muted.
            muted = true;
            refreshState();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // -3: duck to a lower volume of 30%
            videoController.setAudioVolume(.3f);
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // 1: is awarded (back) full volume control
            videoController.setAudioVolume(1.0f);
            refreshState();
        }
    }

    @Override
    public void onError(Exception e) {
        MoPubLog.w("Error playing back video.", e);
        hasError = true;
        refreshState();
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        // Stored before refreshing, because refreshState() reads this field.
        this.playbackState = playbackState;

        // The playing listener hears every state change unless attach() asked to suppress it.
        if (!suppressPlayingState && playingStateListener != null) {
            playingStateListener.onPlaying(videoController.isPlaying());
        }

        refreshState();
    }

    /**
     * Registered separately through setPlayerErrorListener. It restarts the player only for
     * MediaCodecVideoRenderer errors; other errors are left to onError().
     */
    private final NativeVideoController.Listener errorListener = new NativeVideoController.Listener() {
        @Override
        public void onError(Exception e) {
            if (e.getMessage() != null && e.getMessage().contains("MediaCodecVideoRenderer")) {
                videoController.clear();
                videoController.tryRestart();
            }
        }

        @Override
        public void onStateChanged(boolean playWhenReady, int playbackState) {

        }
    };
}
