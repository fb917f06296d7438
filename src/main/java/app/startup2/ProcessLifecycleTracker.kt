/*
 * Resets two flags when the process comes back to the foreground after more than ten minutes in
 * the background. onStop stores the stop time in Prefs and onStart compares the current time
 * against it.
 */
package app.startup2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util6.LifecycleObserverUtils
import mobi.garlavel.app.prefs.Prefs
import java.util.concurrent.TimeUnit

class ProcessLifecycleTracker(
    private val processLifecycle: Lifecycle,
    private val soundController: SoundController,
    private val collectiveCounterProvider: EnabledFlag,
    private val prefs: Prefs,
) {
    private val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        // 10 minutes, so 600000 ms.
        private val timeout = TimeUnit.MINUTES.toMillis(10)

        // Resets the flags when the app returns after being in the background longer than the timeout.
        override fun onStart(owner: LifecycleOwner) {
            // When nothing is stored, -1 is used, so the difference is the current time plus one;
            // that exceeds the timeout, and the first start always resets the flags.
            if (System.currentTimeMillis() - prefs.getLong("pref.recent_application_opening_time", -1) > timeout) {
                soundController.enabled = false
                collectiveCounterProvider.enabled = true
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            // Only the stop time is stored, so the gap measured is time spent in the background.
            prefs.putLong("pref.recent_application_opening_time", System.currentTimeMillis())
        }
    }

    fun register() {
        LifecycleObserverUtils.addObserverIfMain(processLifecycle, lifecycleObserver)
    }
}
