/*
 * Callback interface for player events raised by ExoPlayerFacade. Every method has an empty
 * default, so implementers override only the events they need.
 */
package mobi.garlavel.gallery.items.exoplayer;

import com.google.android.exoplayer2.PlaybackException;

public interface ExoPlayerListener {
	default void onBufferingEnd() {}

	default void onBufferingStart() {}

	default void onError(PlaybackException error) {}

	default void onPlayingChanged(boolean isPlaying) {}

	default void onReady() {}

	default void onRenderFirstFrame() {}

	default void onSizeChanged(int width, int height) {}

	default void onVideoEnd() {}

	default void onVideoFreezes() {}
}
