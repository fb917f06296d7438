/*
 * Tracks process foreground and background transitions to tell listeners when the app comes back
 * after a long enough absence without being opened for specific content. onStop records the stop
 * time and re-allows checks. updateDeepLinkState can then veto the next check from the opening
 * intent, and the next onStart decides whether to notify.
 */
package app.startup2

import android.content.Intent
import androidx.collection.ArraySet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.deeplink.DeepLinkDispatcher
import app.util6.ElapsedClock
import app.util6.LifecycleObserverUtils
import java.util.concurrent.TimeUnit

private const val SESSION_TIMEOUT_MINUTES = 5L

class DeepLinkSessionTracker(
    private val deepLinkingProcessor: DeepLinkDispatcher,
    private val processLifecycle: Lifecycle,
    private val timeMillisProvider: ElapsedClock
) {

    private val sessionTimeoutMillis = TimeUnit.MINUTES.toMillis(SESSION_TIMEOUT_MINUTES)
    private val listeners = ArraySet<SessionListener>()

    private var deepLinkAllowed = true
    /**
     * Starting at construction time means the first process start is measured from when the
     * tracker was built.
     */
    private var stopTimeMillis = timeMillisProvider.elapsedRealtime()

    init {
        LifecycleObserverUtils.addObserverOnMain(processLifecycle, object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                notifyListeners()
            }

            override fun onStop(owner: LifecycleOwner) {
                stopTimeMillis = timeMillisProvider.elapsedRealtime()
                deepLinkAllowed = true
            }
        })
    }

    // Listeners are notified only after the app stayed in background longer than the timeout
    // and was not opened with a deep link or a notification.
    private fun notifyListeners() {
        // Zero marks the stop time as used, so the timeout is applied once per stop. Example: a
        // stop at 1,000,000 ms and a start at 1,200,000 ms give 200,000, not above 300,000, so no
        // notification; a start at 1,400,000 ms passes.
        if (stopTimeMillis != 0L) {
            deepLinkAllowed = deepLinkAllowed &&
                    timeMillisProvider.elapsedRealtime() - stopTimeMillis > sessionTimeoutMillis
            stopTimeMillis = 0L
        }
        if (deepLinkAllowed) {
            for (listener in listeners) {
                listener.onCheck()
            }
        }
    }

    fun addListener(listener: SessionListener) {
        listeners.add(listener)
    }

    fun updateDeepLinkState(intent: Intent) {
        val extras = intent.extras
        // Any one of the three extras, or a deep link, blocks the next check; an intent without
        // extras always allows it.
        deepLinkAllowed = if (extras == null) {
            true
        } else {
            val hasContentId = extras.containsKey("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID")
            val hasStartFragment = extras.containsKey("intent.start_fragment")
            val hasNonMenuFragment = extras.containsKey("intent.nonmenu.fragment")
            val hasDeepLink = deepLinkingProcessor.hasDeepLink(intent)
            !(hasContentId || hasStartFragment || hasNonMenuFragment || hasDeepLink)
        }
    }

    fun removeListener(listener: SessionListener) {
        listeners.remove(listener)
    }

    interface SessionListener {
        fun onCheck()
    }
}
