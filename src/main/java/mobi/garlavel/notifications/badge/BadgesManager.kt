package mobi.garlavel.notifications.badge

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.utils.dispose
import l3.subscribeOnNext
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager
import mobi.garlavel.orm.model.Counters
import rj.a_2
import sj.c_2

class BadgesManager(
    private val badgeFacade: NotificationBadgeFacade,
    private val badgeForceUpdateManager: BadgeForceUpdateManager,
    private val notificationCounterManager: NotificationCounterManager,
) {

    private var subscription: c_2? = null

    private val lifecycleObserver =
        object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                subscribeToCounters()
            }

            override fun onStop(owner: LifecycleOwner) {
                unsubscribeFromCounters()
            }
        }

    /**
     * Runs on every onStart and overwrites the previous reference, so it relies on onStop having
     * disposed the earlier subscription.
     */
    private fun subscribeToCounters() {
        subscription =
            notificationCounterManager
                .getCountersObservable()
                .observeOn(a_2.c())
                .subscribeOnNext(::onCountersUpdated)
    }

    private fun onCountersUpdated(counters: Counters) {
        updateFeaturedBadge(counters)
    }

    private fun unsubscribeFromCounters() {
        // The subscription field keeps its value after disposal; the next onStart replaces it.
        subscription.dispose()
    }

    fun setBadgeCount(badgeCount: Int) {
        badgeFacade.showBadge(badgeCount)
    }

    private fun updateFeaturedBadge(counters: Counters) {
        // Counter updates change the badge only while force update is enabled; otherwise they are
        // ignored.
        if (badgeForceUpdateManager.isForceUpdateEnabled) {
            setBadgeCount(counters.featured)
        }
    }

    /**
     * Counters are observed only between onStart and onStop of the given lifecycle.
     */
    fun register(appLifeCycle: Lifecycle) {
        appLifeCycle.d(lifecycleObserver)
        appLifeCycle.a(lifecycleObserver)
    }
}
