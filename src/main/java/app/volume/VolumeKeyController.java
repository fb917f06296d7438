/*
 * Listeners register here. Once registerActivityCallbacks has run, a key callback is installed on
 * each resumed GarlaVelActivity and passes every key-down code to dispatchVolumeKey. That method
 * reads the current music-stream volume and reports it, shifted by one, to each listener, for
 * volume up and volume down only. The controller also reports the AudioManager ringer mode as a
 * short name.
 */
package app.volume;

import android.app.Activity;
import android.app.Application;
import android.media.AudioManager;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import java.util.Set;

import app.assertion.Assert;
import app.lifecycle.ActivityLifecycleCallbacksAdapter;
import mobi.garlavel.app.GarlaVelActivity;

/**
 * Sends a predicted music-stream volume to listeners when a volume key is pressed in an
 * GarlaVelActivity. Listeners are kept in an ArraySet, so adding the same listener twice registers
 * it only once.
 */
public class VolumeKeyController {

	private final Set<VolumeListener> audioListeners = new ArraySet<>();
	private final AudioManager audioManager;
	private final Application application;

	/**
	 * Nothing is hooked up here; keys reach listeners only after registerActivityCallbacks.
	 */
	public VolumeKeyController(AudioManager audioManager, Application application) {
		this.audioManager = audioManager;
		this.application = application;
	}

	/**
	 * Only the resumed GarlaVelActivity holds a forwarder, and pausing clears it. Listeners
	 * therefore hear keys only while an GarlaVelActivity is in the foreground.
	 */
	private class ActivityKeyHooks extends ActivityLifecycleCallbacksAdapter {
		@Override
		public void onActivityResumed(Activity activity) {
			if (activity instanceof GarlaVelActivity) {
				((GarlaVelActivity) activity).setCustomKeyCallback(new KeyEventForwarder());
			}
		}

		@Override
		public void onActivityPaused(Activity activity) {
			if (activity instanceof GarlaVelActivity) {
				((GarlaVelActivity) activity).setCustomKeyCallback(null);
			}
		}
	}

	public interface VolumeListener {
		void onVolumeChanged(int streamVolume);
	}

	public void removeListener(VolumeListener listener) {
		if (listener != null) {
			audioListeners.remove(listener);
		}
	}

	public void addListener(VolumeListener listener) {
		if (listener != null) {
			audioListeners.add(listener);
		}
	}

	/**
	 * Any ringer mode other than the three constants goes to Assert.fail, and null is returned if
	 * that call does not throw.
	 */
	@Nullable
	public String getRingerModeName() {
		int mode = audioManager.getRingerMode();
		switch (mode) {
			case AudioManager.RINGER_MODE_SILENT:
				return "silent";
			case AudioManager.RINGER_MODE_VIBRATE:
				return "vibrate";
			case AudioManager.RINGER_MODE_NORMAL:
				return "normal";
		}
		Assert.fail("can't get ringer mode = " + mode);
		return null;
	}


	private class KeyEventForwarder implements android.view.KeyEvent.Callback {

		/**
		 * Returning false leaves the key unconsumed, so the key still gets its normal handling.
		 */
		public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
			dispatchVolumeKey(keyCode);
			return false;
		}

		public boolean onKeyLongPress(int keyCode, android.view.KeyEvent event) {
			return false;
		}

		public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
			return false;
		}

		public boolean onKeyMultiple(int keyCode,
								  int repeatCount, android.view.KeyEvent event) {
			return false;
		}
	}


	/**
	 * The volume is read before the key takes effect and is not clamped. At 7, VOLUME_UP reports
	 * 8, and at 0, VOLUME_DOWN reports -1. Other key codes notify nobody.
	 */
	public void dispatchVolumeKey(int keyCode) {

		int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

		for (VolumeListener listener : audioListeners) {
			if (listener != null) {
				if (keyCode == android.view.KeyEvent.KEYCODE_VOLUME_DOWN) {
					listener.onVolumeChanged(streamVolume - 1);
				} else if (keyCode == android.view.KeyEvent.KEYCODE_VOLUME_UP) {
					listener.onVolumeChanged(streamVolume + 1);
				}
			}
		}
	}

	/**
	 * Each call registers a new ActivityKeyHooks, and nothing here unregisters it.
	 */
	public void registerActivityCallbacks() {
		application.registerActivityLifecycleCallbacks(new ActivityKeyHooks());
	}
}
