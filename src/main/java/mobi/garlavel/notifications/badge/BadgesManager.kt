/*
 * Keeps the app badge in step with notification counters while the app lifecycle is started. After
 * register attaches the observer, onStart subscribes to the counters observable on the main thread
 * and onStop disposes that subscription, so updates are handled only between start and stop. Each
 * counters update sets the badge to the featured count, but only when BadgeForceUpdateManager
 * reports force update as enabled. setBadgeCount also lets callers show a count directly.
 */
package mobi.garlavel.notifications.badge

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.utils.dispose
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager
import mobi.garlavel.orm.model.Counters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class BadgesManager(
    private val badgeFacade: NotificationBadgeFacade,
    private val badgeForceUpdateManager: BadgeForceUpdateManager,
    private val notificationCounterManager: NotificationCounterManager,
) {

    /**
     * Holds the counters subscription opened in onStart; each start assigns a new one, and onStop
     * disposes the current one.
     */
    private var subscription: Disposable? = null

    private val lifecycleObserver =
        object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                subscribeToCounters()
            }

            override fun onStop(owner: LifecycleOwner) {
                unsubscribeFromCounters()
            }
        }

    private fun subscribeToCounters() {
        subscription =
            notificationCounterManager
                .countersObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onCountersUpdated(it) }
    }

    private fun onCountersUpdated(counters: Counters) {
        updateFeaturedBadge(counters)
    }

    private fun unsubscribeFromCounters() {
        dispose(subscription)
    }

    fun setBadgeCount(badgeCount: Int) {
        badgeFacade.showBadge(badgeCount)
    }

    private fun updateFeaturedBadge(counters: Counters) {
        if (badgeForceUpdateManager.isForceUpdateEnabled) {
            setBadgeCount(counters.featured)
        }
    }

    fun register(appLifeCycle: Lifecycle) {
        // Removing first means repeated register calls on the same lifecycle leave a single
        // registration, so counters are never subscribed twice per start.
        appLifeCycle.removeObserver(lifecycleObserver)
        appLifeCycle.addObserver(lifecycleObserver)
    }
}
