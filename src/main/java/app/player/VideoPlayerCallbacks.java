/*
 * Playback callbacks that VideoPlayerController forwards to. Every method has an empty default, so
 * implementers override only the events they need.
 */
package app.player;

import androidx.media3.common.PlaybackException;

public interface VideoPlayerCallbacks {
    default void onBuffering() {
    }

    default void onReady() {
    }

    default void onPlaybackError(PlaybackException error) {
    }

    default void onVideoEnd() {
    }

    default void onBufferingEnd() {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onBufferingStarted() {
    }

    default void onVideoSizeChanged(int w, int h) {
    }

    default void onRenderedFirstFrame() {
    }
}
