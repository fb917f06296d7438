/*
 * Wraps an ExoPlayer together with an analytics tracker. The constructor attaches two
 * Player.Listener instances and the tracker, and release detaches them once. loadUri and
 * loadSource prepare media with playWhenReady false, so playback starts only after play(). The
 * inner listeners translate player events into calls on a single optional VideoPlayerCallbacks. A
 * small state field holds the controller's own idle, ready and released phases, kept separate from
 * the player's playback state.
 */
package app.player;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.PlayerView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import mobi.garlavel.perftest.metrics.api.RenderAnalyticsTracker;

public class VideoPlayerController {
    // Own states of the controller
    private static final int STATE_IDLE = 0;
    private static final int STATE_READY = 2;
    private static final int STATE_RELEASED = 4;

    // Playback states reported by the player
    private static final int PLAYBACK_STATE_BUFFERING = 2;
    /**
     * These values equal Media3's Player.STATE_READY (3) and STATE_ENDED (4). STATE_IDLE (1) is
     * not handled by the switch in PlayerEventListener.
     */
    private static final int PLAYBACK_STATE_READY = 3;
    private static final int PLAYBACK_STATE_ENDED = 4;

    private final ExoPlayer player;
    private final ExoPlayerAnalyticsTracker monitor;
    @Nullable
    private VideoPlayerCallbacks listener;
    /**
     * Last level passed to setVolume, which setMuted reads back. It starts at 1.0.
     */
    private float volume = 1.0f;
    /**
     * Last isPlaying value forwarded to the listener. It is used to drop repeated reports of the
     * same value.
     */
    private boolean rendering;
    /**
     * While true, play() does nothing. Pausing and seeking are unaffected.
     */
    private boolean playBlocked = false;
    /**
     * Reset to STATE_IDLE on each load so that the next READY report fires onReady again. Once it
     * is STATE_RELEASED, release returns early.
     */
    private int state = STATE_IDLE;
    private final PlayerEventListener playerListener;
    private final RenderListener renderListener;

    /**
     * The listeners and the tracker stay attached to the player until release is called.
     */
    public VideoPlayerController(ExoPlayer player, ExoPlayerAnalyticsTracker monitor) {
        this.player = player;
        this.monitor = monitor;
        playerListener = new PlayerEventListener();
        player.addListener(playerListener);
        renderListener = new RenderListener();
        player.addListener(renderListener);
        monitor.addAnalyticsListener(player);
    }

    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
        }
    }

    private boolean isEnded() {
        return state == STATE_RELEASED;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        player.setVolume(volume);
    }

    /**
     * Stops playback and empties the playlist. The player is not released, so a later loadUri or
     * loadSource can reuse it.
     */
    public void stopPlayback() {
        player.stop();
        player.clearMediaItems();
    }

    public void attachView(@NonNull PlayerView playerView) {
        playerView.setPlayer(player);
    }

    /**
     * A second call returns immediately because state is already STATE_RELEASED.
     */
    public void release() {
        if (isEnded()) {
            return;
        }

        stopPlayback();
        setState(STATE_RELEASED);
        player.removeListener(playerListener);
        player.removeListener(renderListener);
        player.release();
        monitor.removeAnalyticsListener(player);
    }

    public void detachView(@NonNull PlayerView playerView) {
        playerView.setPlayer(null);
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getPosition() {
        return player.getCurrentPosition();
    }

    public RenderAnalyticsTracker getStatsListener() {
        return monitor;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isBuffering() {
        return state == STATE_READY;
    }

    /**
     * Pauses only when the player reports that it is playing. ExoPlayer's isPlaying is false while
     * buffering or paused, so the call is a no-op then.
     */
    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    /**
     * Clears tracker events, resets to STATE_IDLE and prepares the media paused. A synchronous
     * exception is wrapped and reported through onPlaybackError instead of propagating. The
     * tracker is flushed in both cases.
     */
    public void loadUri(Uri uri) {
        monitor.resetEvents();
        setState(STATE_IDLE);
        try {
            player.setMediaItem(MediaItem.fromUri(uri));
            player.setPlayWhenReady(false);
            player.prepare();

        } catch (Exception ex) {
            VideoPlayerCallbacks listener = this.listener;
            if (listener != null) {
                listener.onPlaybackError(ExoPlaybackException.createForRenderer(ex, "", 0, null, 4, true, 1000));
            }
        }
        monitor.flushEvents();
    }

    /**
     * Follows the same sequence as loadUri, but takes a MediaSource that is already built.
     */
    public void loadSource(MediaSource mediaSource) {
        monitor.resetEvents();
        setState(STATE_IDLE);
        try {
            player.setMediaSource(mediaSource);
            player.setPlayWhenReady(false);
            player.prepare();
        } catch (Exception ex) {
            VideoPlayerCallbacks listener = this.listener;
            if (listener != null) {
                listener.onPlaybackError(ExoPlaybackException.createForRenderer(ex, "", 0, null, 4, true, 1000));
            }
        }
        monitor.flushEvents();
    }

    /**
     * Does nothing while blocked through setPlayBlocked or while already playing.
     */
    public void play() {
        if (!isPlaying() && !playBlocked) {
            player.play();
        }
    }

    public void prepare() {
        player.prepare();
    }

    /**
     * Leaves the player paused at position 0 without starting playback. The seek is skipped when
     * the content position is already 0.
     */
    public void restart() {
        if (isPlaying()) {
            pause();
        }

        if (player.getContentPosition() != 0) {
            seekTo(0);
        }
    }

    /**
     * Pauses a playing player before seeking. seekWithPause with needPause false seeks without
     * pausing.
     */
    public void seekTo(long position) {
        if (isPlaying()) {
            pause();
        }
        player.seekTo(position);
    }

    public void seekWithPause(long position, boolean needPause) {
        if (isPlaying() && needPause) {
            pause();
        }
        player.seekTo(position);
    }

    public void setMuted(boolean muted) {
        float newVolume = 0;
        if (muted) {
            newVolume = volume;
        }
        player.setVolume(newVolume);
    }

    public void setListener(@Nullable VideoPlayerCallbacks listener) {
        setListenerAndNotify(listener, false);
    }

    /**
     * With notifyAboutState true, the player's current playWhenReady and playback state are
     * replayed through PlayerEventListener, so a new listener hears onBuffering, onReady or
     * onVideoEnd at once. The replay also updates lastState and may set STATE_READY.
     */
    public void setListenerAndNotify(@Nullable VideoPlayerCallbacks listener, boolean notifyAboutState) {
        this.listener = listener;
        if (notifyAboutState) {
            playerListener.onPlayerStateChanged(player.getPlayWhenReady(), player.getPlaybackState());
        }
    }

    public void setPlayBlocked(boolean blocked) {
        playBlocked = blocked;
    }

    /**
     * Reads the outer listener field on every event, so a listener swapped in through setListener
     * takes effect on the next event.
     */
    private class PlayerEventListener implements Player.Listener {
        /**
         * Starts at -1 so that the first READY report after construction counts as a change.
         */
        private int lastState = -1;

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int state) {
            switch (state) {
                case PLAYBACK_STATE_BUFFERING:
                    if (listener != null) {
                        listener.onBuffering();
                    }
                    break;

                // onReady fires once per load. onBufferingEnd fires whenever READY follows a
                // different state. For example, BUFFERING then READY with playWhenReady false
                // gives onReady, onBufferingEnd and onBufferingStarted. A later BUFFERING then
                // READY gives only onBufferingEnd, plus onBufferingStarted if the player is
                // paused.
                case PLAYBACK_STATE_READY:
                    if (VideoPlayerController.this.state != STATE_READY) {
                        setState(STATE_READY);
                        if (listener != null) {
                            listener.onReady();
                        }
                    }
                    if (state != lastState) {
                        if (listener != null) {
                            listener.onBufferingEnd();
                            if (!playWhenReady) {
                                listener.onBufferingStarted();
                            }
                        }
                    }
                    break;

                case PLAYBACK_STATE_ENDED:
                    if (listener != null) {
                        listener.onVideoEnd();
                    }
                    break;
            }
            // Recorded for every state, including the unhandled idle state, so READY after IDLE
            // also counts as a change.
            lastState = state;
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            if (listener != null) {
                listener.onPlaybackError(error);
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            // Forwards only real changes compared with the last value forwarded.
            if (isPlaying != rendering) {
                rendering = isPlaying;
                if (listener != null) {
                    listener.onIsPlayingChanged(isPlaying);
                }
            }
        }
    }

    /**
     * Forwards first-frame and video-size events, unpacking VideoSize into its width and height.
     */
    private class RenderListener implements Player.Listener {
        @Override
        public void onRenderedFirstFrame() {
            if (listener != null) {
                listener.onRenderedFirstFrame();
            }
        }

        @Override
        public void onVideoSizeChanged(@NonNull VideoSize size) {
            if (listener != null) {
                listener.onVideoSizeChanged(size.width, size.height);
            }
        }
    }
}
