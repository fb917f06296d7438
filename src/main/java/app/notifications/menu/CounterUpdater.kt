/*
 * Wraps NotificationCounterManager so menu code can read single counter fields and reset or lower
 * them. Each change copies the current Counters snapshot, alters only the named fields and hands
 * the result back to the manager, which publishes it.
 */
package app.notifications.menu

import io.reactivex.Observable
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.orm.model.Counters

class CounterUpdater(val notificationCounterManager: NotificationCounterManager) {

    val countersFlow: Observable<Counters> = notificationCounterManager.countersObservable

    val counters: Counters
        get() = notificationCounterManager.counters

    val news: Int
        get() = counters.news

    val featured: Int
        get() = counters.featured

    val subscriptions: Int
        get() = counters.subscriptions

    fun clearNews() {
        setCounters(counters.copy(news = 0))
    }

    fun clearFeatured() {
        setCounters(counters.copy(featured = 0))
    }

    /**
     * Subtracts one from the current value with no floor, so a count of 0 becomes -1.
     */
    fun decrementSubscriptions() {
        setCounters(counters.copy(subscriptions = subscriptions - 1))
    }

    fun clearSubscriptions() {
        setCounters(counters.copy(subscriptions = 0))
    }

    fun decrementFeatured() {
        setCounters(counters.copy(featured = featured - 1))
    }

    fun clearNewsAndSubscriptions() {
        setCounters(counters.copy(news = 0, subscriptions = 0))
    }

    fun clearAll() {
        setCounters(counters.copy(news = 0, featured = 0, subscriptions = 0))
    }

    /**
     * Going through updateCounters also cancels any running unread fetch, so a late response
     * cannot overwrite this change.
     */
    private fun setCounters(counters: Counters) {
        notificationCounterManager.updateCounters(counters)
    }
}
