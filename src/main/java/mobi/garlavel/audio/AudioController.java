/*
 * Reports volume key presses to registered listeners as a predicted music volume level, and maps
 * the system ringer mode to a short text label. After init() is called, a lifecycle binder
 * installs a key callback on each resumed GarlaVelActivity and clears it on pause. That callback
 * feeds each key-down code into audioButtonTriggered, which notifies every listener in the shared
 * set. Listeners are added and removed by identity.
 */
package mobi.garlavel.audio;

import android.app.Activity;
import android.app.Application;
import android.media.AudioManager;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import co.milavia.bricks.Assert;
import app.lifecycle.ActivityLifecycleCallbacksAdapter;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.app.GarlaVelActivity;

@Singleton
public class AudioController {

    /**
     * Set semantics mean adding the same listener twice stores it once, and one removeListener
     * call drops it. Access is not synchronized.
     */
    private final Set<AudioControllerListener> listeners = new ArraySet<>();
    private final AudioManager audioManager;
    private final Application application;

    @Inject
    public AudioController(AudioManager audioManager, Application application) {
        this.audioManager = audioManager;
        this.application = application;
    }

    /**
     * Null listeners are ignored rather than stored.
     */
    public void addListener(final AudioControllerListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * The level is read before the system applies the key, then adjusted by one. For example, with
     * music volume at 5, volume-up reports 6 and volume-down reports 4. It is not clamped, so at 0
     * a down press reports -1. Key codes other than the two volume keys notify no one.
     */
    public void audioButtonTriggered(int keyCode) {
        int level = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        for (AudioControllerListener listener : listeners) {
            if(listener != null) {
                if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    listener.volumeLevelChanged(level - 1);
                } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    listener.volumeLevelChanged(level + 1);
                }
            }
        }
    }

    /**
     * Maps the three known ringer modes to labels. For any other value it calls Assert.fail and,
     * if that returns, gives back null.
     */
    @Nullable
    public String getRingerMode() {
        int ringerMode = audioManager.getRingerMode();
        switch (ringerMode) {
            case AudioManager.RINGER_MODE_SILENT:
                return "silent";
            case AudioManager.RINGER_MODE_VIBRATE:
                return "vibrate";
            case AudioManager.RINGER_MODE_NORMAL:
                return "normal";
            default:
                Assert.fail("can't get ringer mode = " + ringerMode);
                return null;
        }
    }

    /**
     * Key events reach listeners only after this runs, because the constructor registers nothing.
     * Each call registers another binder.
     */
    public void init() {
        application.registerActivityLifecycleCallbacks(new ActivityKeyListenerBinder());
    }

    /**
     * Null is ignored; removing a listener that was never added has no effect.
     */
    public void removeListener(final AudioControllerListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public interface AudioControllerListener {
        void volumeLevelChanged(int level);
    }

    /**
     * Forwards every key-down code, whatever the key, and returns false from every method so the
     * event is reported as not handled.
     */
    private class VolumeKeyCallback implements KeyEvent.Callback {

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            audioButtonTriggered(keyCode);
            return false;
        }

        @Override
        public boolean onKeyLongPress(int keyCode, KeyEvent event) {
            return false;
        }

        @Override
        public boolean onKeyMultiple(int keyCode, int count, KeyEvent event) {
            return false;
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            return false;
        }

    }

    // Attaches the key callback to the resumed activity and detaches it on pause.
    private class ActivityKeyListenerBinder extends ActivityLifecycleCallbacksAdapter {

        /**
         * A new callback object is installed on each resume.
         */
        @Override
        public void onActivityResumed(Activity activity) {
            // Only GarlaVelActivity takes a key listener; other activities are ignored.
            if (activity instanceof GarlaVelActivity) {
                ((GarlaVelActivity) activity).setCustomKeyCallback(new VolumeKeyCallback());
            }
        }

        /**
         * Clearing the callback on pause stops a backgrounded activity from forwarding keys.
         */
        @Override
        public void onActivityPaused(Activity activity) {
            if (activity instanceof GarlaVelActivity) {
                ((GarlaVelActivity) activity).setCustomKeyCallback(null);
            }
        }
    }

}
