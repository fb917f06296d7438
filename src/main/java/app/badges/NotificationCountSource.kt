/*
 * Exposes the news counter of NotificationCounterManager as a stream: each subscription asks the
 * manager to load counters, and each Counters emission maps to its news value, which may be null.
 */
package app.badges

import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.orm.model.Counters
import io.reactivex.Observable

internal class NotificationCountSource(
    private val notificationCounterManager: NotificationCounterManager
) {

    val newsCountStream: Observable<Int?>
        get() {
            return notificationCounterManager.countersObservable
                .doOnSubscribe { notificationCounterManager.loadCounters() }
                .map { counters -> getNewsCount(counters) }
        }

    private fun getNewsCount(counters: Counters): Int? = counters.news
}
