/*
 * Adds a sound toggle to the video publish screen and keeps the player's volume in step with a
 * stored sound setting. The setting lives in SoundController. applySoundEnabled writes it, sets
 * the player volume to 1 or 0 and updates the toggle's selected state. While the activity is
 * resumed it listens to AudioController, so the device volume reaching zero mutes the setting and
 * raising it from zero unmutes it. Clicks on the sound view flip the setting.
 */
package mobi.garlavel.studio.publish;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.audio.AudioController;

public abstract class PublishAVActivity extends PublishVideoActivity {

	@BindView(R.id.sound)
	public View soundView;
	@Inject
	public AudioController audioController;
	@Inject
	public SoundController soundController;
	/**
	 * Example: sound enabled and level goes to 0 gives setting false and player volume 0. Any
	 * level above 0 while disabled turns it back on, which also undoes a mute made with the
	 * button. Other changes leave the setting alone.
	 */
	public AudioController.AudioControllerListener audioControllerListener = new AudioController.AudioControllerListener() {
		@Override
		public void volumeLevelChanged(int level) {
			final boolean userSoundEnabled = isSoundEnabled();
			if (level == 0 && userSoundEnabled) {
				applySoundEnabled(false);
				soundView.setSelected(false);
			} else if (!userSoundEnabled && level > 0) {
				applySoundEnabled(true);
				soundView.setSelected(true);
			}
		}
	};

	@Override
	@CallSuper
	public void onPlaybackReadyChanged(boolean playbackReady) {
		// INVISIBLE rather than GONE keeps the toggle's space in the layout while playback is not
		// ready.
		soundView.setVisibility(playbackReady ? View.VISIBLE : View.INVISIBLE);
	}

	public void applySoundEnabled(boolean soundEnabled) {
		setSoundEnabled(soundEnabled);
		updatePlayerVolume();
		soundView.setSelected(soundEnabled);
	}

	public boolean isSoundEnabled() {
		return soundController.isSoundEnabled();
	}

	public void setSoundEnabled(boolean enabled) {
		soundController.setSoundEnabled(enabled);
	}

	public final void updatePlayerVolume() {
		// There is no partial level; loudness beyond on or off is left to the device volume.
		final float volume = isSoundEnabled() ? 1f : 0f;
		playerFacade.setVolume(volume);
	}

	@Override
	public void onCreate(Bundle instance) {
		super.onCreate(instance);
		// Makes the hardware volume keys adjust the music stream while this activity is shown;
		// onDestroy undoes it.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Integer.MIN_VALUE is AudioManager.USE_DEFAULT_STREAM_TYPE, which returns the volume keys
		// to the system's default choice.
		setVolumeControlStream(Integer.MIN_VALUE);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with onResume, so volume changes made while paused are not applied to the
		// setting.
		audioController.removeListener(audioControllerListener);
	}

	@Override
	public void onPlayingChanged(boolean isPlaying) {
		super.onPlayingChanged(isPlaying);
		if (isPlaying) {
			// Reapplied each time playback starts, so the player picks up a setting that changed
			// while it was stopped.
			updatePlayerVolume();
		}
	}

	@Override
	public void onPostCreate(Bundle instance) {
		super.onPostCreate(instance);
		// Runs after onCreate and view binding, so soundView exists and shows the stored setting
		// from the first frame.
		playerFacade.setAudioEnabled(true);
		soundView.setSelected(isSoundEnabled());
	}

	@Override
	public void onResume() {
		super.onResume();
		audioController.addListener(audioControllerListener);
	}

	@OnClick(R.id.sound)
	public void onSoundClick() {
		final boolean userSoundEnabled = isSoundEnabled();
		applySoundEnabled(!userSoundEnabled);
	}
}
