/*
 * Wraps one ExoPlayer behind a smaller play, pause, seek and volume API, and turns the player's
 * callbacks into ExoPlayerListener events. The facade keeps its own playing flag and a three-value
 * playbackState (preparing, ready, destroyed) alongside the player's own state. Its public methods
 * read and write these fields, and two inner listeners registered in the constructor update them.
 * A typical sequence is construct, attach a view, preparePlayer, then resume and pause, then
 * destroy. After destroy the player is released, and further calls reach a released player.
 */
package mobi.garlavel.gallery.items.exoplayer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import mobi.garlavel.perftest.metrics.api.RenderAnalyticsTracker;

public class ExoPlayerFacade {

	private ExoPlayer player;
	private RenderAnalyticsTrackerImpl analyticsTracker;
	@Nullable
	private ExoPlayerListener playerListener;
	/**
	 * Records what the facade last asked for, not what the player reports. Pause, resume and stop
	 * consult it to skip redundant calls.
	 */
	private boolean playing;
	/**
	 * Last value seen in onIsPlayingChanged, used so repeated identical callbacks reach the
	 * listener only once.
	 */
	private boolean lastPlaying;
	/**
	 * Remembered so that setAudioEnabled(true) can restore it after muting.
	 */
	private float volume = 1f;
	// facade state: 0 - preparing, 2 - ready, 4 - destroyed
	private int playbackState = 0;
	private RenderListener renderListener;
	private PlayerStateListener playerStateListener;

	/**
	 * Registers both inner listeners and attaches the analytics tracker to the player; destroy
	 * undoes all three.
	 */
	public ExoPlayerFacade(ExoPlayer exoPlayer, RenderAnalyticsTrackerImpl analyticsTracker) {
		this.player = exoPlayer;
		this.analyticsTracker = analyticsTracker;
		this.playerStateListener = new PlayerStateListener();
		player.addListener(playerStateListener);
		this.renderListener = new RenderListener();
		player.addListener(renderListener);
		analyticsTracker.attach(exoPlayer);
	}

	private boolean isEnded() {
		return playbackState == 4;
	}

	private void setPlaying(boolean playing) {
		if (this.playing != playing) {
			this.playing = playing;
		}
	}

	private void setPlaybackState(int playbackState) {
		if (this.playbackState != playbackState) {
			this.playbackState = playbackState;
		}
	}

	public void attach(@NonNull PlayerView playerView) {
		playerView.setPlayer(player);
	}

	/**
	 * Returns at once if already destroyed, so a second call is harmless. Stop runs before the
	 * listeners are removed and the player is released, so the media is cleared while the player
	 * is still usable.
	 */
	public void destroy() {
		if (isEnded()) {
			return;
		}

		stop();
		setPlaybackState(4);
		player.removeListener(playerStateListener);
		player.removeListener(renderListener);
		player.release();
		analyticsTracker.detach(player);
	}

	public void detach(@NonNull PlayerView playerView) {
		playerView.setPlayer(null);
	}

	public long getDuration() {
		return player.getDuration();
	}

	public long getPosition() {
		return player.getCurrentPosition();
	}

	public RenderAnalyticsTracker getRenderAnalyticsTracker() {
		return analyticsTracker;
	}

	public boolean isPlaying() {
		return playing;
	}

	public boolean isReady() {
		return playbackState == 2;
	}

	public void pause() {
		if (isPlaying()) {
			setPlaying(false);
			player.pause();
		}
	}

	/**
	 * Resets playbackState to preparing, so the next READY from the player fires onReady again.
	 * PlayWhenReady is set to false, so preparing never starts playback by itself.
	 */
	public void preparePlayer(MediaSource mediaSource) {
		analyticsTracker.startPrepare();
		setPlaybackState(0);
		try {
			player.setMediaSource(mediaSource);
			player.setPlayWhenReady(false);
			player.prepare();
		} catch (Exception e) {
			// Exceptions thrown while setting the source or preparing are wrapped in an
			// ExoPlaybackException and delivered through onError rather than rethrown. Without a
			// listener they are dropped.
			if (playerListener != null) {
				playerListener.onError(ExoPlaybackException.createForRenderer(e, "", 0, null, 4, true, PlaybackException.ERROR_CODE_UNSPECIFIED));
			}
		}
		// Runs whether or not an exception was caught above, so each startPrepare is paired with a
		// stopPrepare.
		analyticsTracker.stopPrepare();
	}

	public void resume() {
		if (!isPlaying()) {
			setPlaying(true);
			player.play();
		}
	}

	/**
	 * Prepares again with whatever media source the player already holds, without resetting
	 * playbackState.
	 */
	public void retry() {
		player.prepare();
	}

	/**
	 * Pauses first, then seeks to 0 only when the content position is not already 0.
	 */
	public void rewind() {
		if (isPlaying()) {
			pause();
		}
		if (player.getContentPosition() != 0) {
			seekTo(0);
		}
	}

	/**
	 * This overload always pauses a playing facade before seeking.
	 */
	public void seekTo(long position) {
		if (isPlaying()) {
			pause();
		}
		player.seekTo(position);
	}

	/**
	 * Pauses only when autoPause is true, so a playing video can be seeked while it keeps playing.
	 */
	public void seekTo(long position, boolean autoPause) {
		if (isPlaying() && autoPause) {
			pause();
		}
		player.seekTo(position);
	}

	/**
	 * Mutes by setting the player's volume to 0 without touching the stored volume. For example,
	 * after setVolume(0.5f), setAudioEnabled(false) sets 0 and setAudioEnabled(true) restores 0.5.
	 */
	public void setAudioEnabled(boolean enabled) {
		float volume = enabled ? this.volume : 0f;
		player.setVolume(volume);
	}

	public void setForegroundMode(boolean isForegroundTrackedSelectionParameters) {
		player.setForegroundMode(isForegroundTrackedSelectionParameters);
	}

	public void setPlayerListener(@Nullable ExoPlayerListener playerListener) {
		setPlayerListener(playerListener, false);
	}

	/**
	 * With isNotified true, the player's current playWhenReady and state are replayed through the
	 * state listener. A newly set listener can then learn, for example, that the player is already
	 * READY.
	 */
	public void setPlayerListener(@Nullable ExoPlayerListener playerListener, boolean isNotified) {
		this.playerListener = playerListener;
		if (isNotified) {
			playerStateListener.onPlayerStateChanged(player.getPlayWhenReady(), player.getPlaybackState());
		}
	}

	public void setVolume(float volume) {
		this.volume = volume;
		player.setVolume(volume);
	}

	/**
	 * Clears the media items after stopping, so preparePlayer must be called again with a source
	 * before playback can resume.
	 */
	public void stop() {
		if (isPlaying()) {
			setPlaying(false);
		}

		player.stop();
		player.clearMediaItems();
	}

	private class PlayerStateListener implements Player.Listener {

		/**
		 * Starts at -1, which matches no player state, so the first READY always counts as a
		 * transition.
		 */
		private int previousPlaybackState = -1;

		@Override
		public void onIsPlayingChanged(boolean isPlaying) {
			if (isPlaying != lastPlaying) {
				lastPlaying = isPlaying;
				if (playerListener != null) {
					playerListener.onPlayingChanged(isPlaying);
				}
			}
		}

		@Override
		public void onPlayerError(PlaybackException e) {
			if (playerListener != null) {
				playerListener.onError(e);
			}
		}

		@Override
		public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
			switch (playbackState) {
				case Player.STATE_IDLE: {
					break;
				}
				case Player.STATE_BUFFERING: {
					if (playerListener != null) {
						playerListener.onBufferingStart();
					}
					break;
				}
				case Player.STATE_READY: {
					// onReady fires once per preparation, because playbackState stays at 2 until
					// preparePlayer sets it back to 0.
					if (ExoPlayerFacade.this.playbackState != 2) {
						setPlaybackState(2);
						if (playerListener != null) {
							playerListener.onReady();
						}
					}
					// onBufferingEnd fires only on entering READY, for example BUFFERING to READY.
					// A repeated READY caused by a playWhenReady change does not fire it again.
					if (playbackState != previousPlaybackState) {
						if (playerListener != null) {
							playerListener.onBufferingEnd();
							// When the player becomes ready but is not set to play, the listener
							// also gets onVideoFreezes.
							if (!playWhenReady) {
								playerListener.onVideoFreezes();
							}
						}
					}
					break;
				}
				case Player.STATE_ENDED: {
					if (playerListener != null) {
						playerListener.onVideoEnd();
					}
					break;
				}
				default: {
					break;
				}
			}
			// Updated for every state, including IDLE and ENDED, so later comparisons always see
			// the last reported state.
			previousPlaybackState = playbackState;
		}
	}

	/**
	 * Passes the first-frame and video-size callbacks to the listener; it does not touch the
	 * facade's state.
	 */
	private class RenderListener implements Player.Listener {

		@Override
		public void onRenderedFirstFrame() {
			if (playerListener != null) {
				playerListener.onRenderFirstFrame();
			}
		}

		@Override
		public void onVideoSizeChanged(VideoSize videoSize) {
			if (playerListener != null) {
				playerListener.onSizeChanged(videoSize.width, videoSize.height);
			}
		}
	}
}
