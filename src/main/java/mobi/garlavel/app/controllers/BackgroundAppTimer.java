/*
 * Decides when a return to the foreground counts as a new launch. The observer writes the current
 * time to preferences each time the lifecycle stops, and compares against that time on the next
 * start. If more than ten minutes have passed, it sets the session state to false and the launch
 * state to true. Nothing is observed until startTracking is called.
 */
package mobi.garlavel.app.controllers;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.TimeUnit;

import storage.Preferences;

import util.LifecycleUtils;

import settings.AppPreferences;

/**
 * Remembers when the app goes to background and, when it is reopened more than ten minutes later,
 * updates the session and launch state.
 */
public class BackgroundAppTimer {
    private final Lifecycle lifecycle;
    private final SessionState sessionState;
    private final LaunchState launchState;

    public BackgroundAppTimer(Lifecycle lifecycle, SessionState sessionState, LaunchState launchState) {
        this.lifecycle = lifecycle;
        this.sessionState = sessionState;
        this.launchState = launchState;
    }

    /**
     * The observer field is already set here, because instance field initializers run before the
     * constructor body finishes.
     */
    public void startTracking() {
        LifecycleUtils.addObserver(lifecycle, lifecycleObserver);
    }

    /**
     * Holds the shared timing value only in preferences, so the gap is measured across restarts of
     * the observer too.
     */
    private LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            Preferences preferences = AppPreferences.get();
            long recentAppOpeningTime = preferences.getLong("pref.recent_application_opening_time", -1L);
            // The comparison is strict. A stop at t followed by a start at t + 11 min gives 660000
            // > 600000 and resets the state, while exactly 600000 ms does not. With no stored time
            // the default of -1 makes the gap huge, so the first start always resets.
            if (System.currentTimeMillis() - recentAppOpeningTime > TimeUnit.MINUTES.toMillis(10)) {
                sessionState.set(false);
                launchState.set(true);
            }
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            // Despite the key's name, the stored value is the time the lifecycle stopped.
            AppPreferences.get().putLong("pref.recent_application_opening_time", System.currentTimeMillis());
        }
    };

}
