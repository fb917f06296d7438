/*
 * Decides whether listeners are told to refresh featured content each time the process lifecycle
 * starts. Construction attaches a process-lifecycle observer at once. onStop records the time and
 * re-arms refresh, and onStart combines that flag with a five-minute timeout before notifying.
 * updateFromIntent can veto the next refresh when the launch came from a push, a non-menu action
 * or a deep link. Because onStop re-arms the flag, that veto only counts when it lands between a
 * stop and the following start.
 */
package mobi.garlavel.app.controllers

import android.content.Intent
import androidx.collection.ArraySet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.util.deeplink.DeepLinkingProcessor
import java.util.concurrent.TimeUnit
import mobi.garlavel.util.LifecycleUtils
import mobi.garlavel.util.TimeMillisProvider

class FeaturedController(
    private val deepLinkingProcessor: DeepLinkingProcessor,
    private val processLifecycle: Lifecycle,
    private val timeMillisProvider: TimeMillisProvider
) {

    private lateinit var processLifecycleListener: DefaultLifecycleObserver
    private val listeners = ArraySet<FeaturedListener>()
    private val sessionTimeoutMillis = TimeUnit.MINUTES.toMillis(5)
    private var shouldRefresh = true
    /**
     * Seeded with the construction time rather than 0, so the first start is treated like a return
     * after a stop and refreshes only if more than five minutes have passed since construction.
     */
    private var lastStopMillis = timeMillisProvider.provideMillis()

    init {
        initLifecycleObserver()
        LifecycleUtils.addObserver(processLifecycle, processLifecycleListener)
    }

    private fun notifyListeners() {
        if (lastStopMillis != 0L) {
            // Example: a stop at 1,000 ms and a start at 301,001 ms refresh; a start at 301,000 ms
            // does not, since the comparison is strict.
            shouldRefresh = shouldRefresh && (timeMillisProvider.provideMillis() - lastStopMillis > sessionTimeoutMillis)
            // Zeroing consumes the stop, so a later start without another stop reuses the current
            // flag and skips the timeout check.
            lastStopMillis = 0L
        }
        if (shouldRefresh) {
            listeners.forEach { listener -> listener.onFeaturedRefresh() }
        }
    }

    private fun initLifecycleObserver() {
        processLifecycleListener = object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                notifyListeners()
            }

            override fun onStop(owner: LifecycleOwner) {
                lastStopMillis = timeMillisProvider.provideMillis()
                shouldRefresh = true
            }
        }
    }

    fun addListener(listener: FeaturedListener) {
        listeners.add(listener)
    }

    fun updateFromIntent(intent: Intent) {
        val extras = intent.extras
        if (extras == null) {
            shouldRefresh = true
            return
        }
        val fromPushNotification = extras.containsKey("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID")
                || extras.containsKey("intent.start_fragment")
        val fromNonMenuAction = extras.containsKey("intent.nonmenu.fragment")
        val fromDeeplink = deepLinkingProcessor.isDeeplink(intent)
        shouldRefresh = !(fromPushNotification || fromNonMenuAction || fromDeeplink)
    }

    fun removeListener(listener: FeaturedListener) {
        listeners.remove(listener)
    }

    interface FeaturedListener {
        fun onFeaturedRefresh()
    }
}
