/*
 * Emits the news counter read when observeCount is called, then one value per counters update, so
 * a subscriber gets a value right away.
 */
package mobi.garlavel.main.toolbar.ab.badge.data

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.main.menu.NotificationCounterManager

class NewsMenuBadgeRepository @Inject constructor(
    private val notificationCounterManager: NotificationCounterManager
) {

    fun observeCount(): Observable<Int> =
        notificationCounterManager.countersObservable
            .map { counters -> counters.news }
            .startWith(notificationCounterManager.counters.news)
}
