/*
 * Keeps the recent search history behind a small API over RecentSearchDao. Reads return the DAO's
 * Observable directly. Writes and clearing run on the io scheduler and return at once; each save
 * is stamped with the current time in epoch milliseconds.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchTextEntity
import recentsearch.RecentSearchDao

class ExploreTwoRecentRepository @Inject constructor(
    private val recentSearchDao: RecentSearchDao
) {

    fun clearAll() {
        // The subscription is not kept, so callers cannot cancel the work or learn when it has
        // finished.
        Completable.fromAction { recentSearchDao.clearAll() }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun getRecentSearch(): Observable<List<ExploreTwoRecentSearchTextEntity>> {
        return recentSearchDao.observeAll()
    }

    fun saveSearchText(text: String) {
        // insertAndTrim receives the text paired with Date().time, the current time in epoch
        // milliseconds.
        Completable.fromAction { recentSearchDao.insertAndTrim(ExploreTwoRecentSearchTextEntity(text, Date().time)) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
