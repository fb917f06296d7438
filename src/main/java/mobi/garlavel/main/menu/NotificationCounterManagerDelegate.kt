/*
 * Reads and edits the notification counters through the underlying manager, as a single app-wide
 * instance. Every change reads the current Counters, copies it with one or two fields changed, and
 * writes the full object back through updateCounters. Fields not named in a copy keep the values
 * they had when read.
 */
package mobi.garlavel.main.menu

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.orm.model.Counters

@Singleton
class NotificationCounterManagerDelegate @Inject constructor(val notificationCounterManager: NotificationCounterManager) {

    /**
     * Taken from the manager once, at construction. Subscribers follow the manager's stream, not
     * this class.
     */
    val countersObservable: Observable<Counters> = notificationCounterManager.countersObservable

    /**
     * This reads the counters twice, once for the copy base and once for the value, then writes.
     * There is no lower bound, so a featured count of 0 becomes -1.
     */
    fun decrementFeaturedCounter() {
        saveCounters(getCounters().copy(featured = getFeaturedCounter() - 1))
    }

    fun decrementRecommendedCounter() {
        saveCounters(getCounters().copy(recommended = getRecommendedCounter() - 1))
    }

    fun decrementSubscriptionsCounter() {
        saveCounters(getCounters().copy(subscriptions = getSubscriptionsCounter() - 1))
    }

    fun getCounters(): Counters {
        return notificationCounterManager.counters
    }

    fun getFeaturedCounter(): Int {
        return getCounters().featured
    }

    fun getNewsCounter(): Int {
        return getCounters().news
    }

    fun getRecommendedCounter(): Int {
        return getCounters().recommended
    }

    fun getSubscriptionsCounter(): Int {
        return getCounters().subscriptions
    }

    fun getWalletCounter(): Int {
        return getCounters().wallet
    }

    fun resetCollectiveCounter() {
        saveCounters(getCounters().copy(collective = 0))
    }

    fun resetFeaturedCounter() {
        saveCounters(getCounters().copy(featured = 0))
    }

    fun resetNewsCounter() {
        saveCounters(getCounters().copy(news = 0))
    }

    /**
     * Clearing the profile zeroes subscriptions and news together in a single save, rather than in
     * two separate updates.
     */
    fun resetProfileCounter() {
        saveCounters(getCounters().copy(subscriptions = 0, news = 0))
    }

    fun resetRecommendedCounter() {
        saveCounters(getCounters().copy(recommended = 0))
    }

    fun resetSubscriptionCounter() {
        saveCounters(getCounters().copy(subscriptions = 0))
    }

    fun resetWalletCounter() {
        saveCounters(getCounters().copy(wallet = 0))
    }

    /**
     * The single write path. All resets and decrements end here.
     */
    private fun saveCounters(counters: Counters) {
        notificationCounterManager.updateCounters(counters)
    }
}
