/*
 * Adds, at most once per instance, a process-lifecycle observer that resets the badge to zero
 * through BadgesManager. Because shouldForceUpdate returns true, every onResume after scheduling
 * sets the count to 0. The observer is never removed.
 */
package mobi.garlavel.notifications.badge.compat

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.notifications.badge.BadgesManager

class BadgeForceUpdateManager {

    private var forceUpdateDone = false

    val isForceUpdateEnabled: Boolean
        get() = false

    fun scheduleBadgeUpdate(
        processLifecycle: Lifecycle,
        badgesManager: BadgesManager,
    ) {
        if (forceUpdateDone) return

        processLifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    if (shouldForceUpdate()) {
                        badgesManager.setBadgeCount(0)
                    }
                }
            }
        )

        // This is set only after the observer is added, so the early return at the top turns every
        // later scheduleBadgeUpdate call into a no-op.
        forceUpdateDone = true
    }

    private fun shouldForceUpdate(): Boolean {
        return true
    }
}
