/*
 * Writes and clears recent search text through RecentSearchDao, with each write run as a
 * fire-and-forget Completable on the IO scheduler. The stored list is exposed as the DAO's
 * Observable.
 */
package app.explore.recent

import java.util.Date
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchTextEntity
import recentsearch.RecentSearchDao
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RecentSearchRepository(private val recentSearchDao: RecentSearchDao) {

    fun saveSearch(text: String) {
        Completable.fromAction {
            // Stamped with the current wall-clock time in milliseconds since the epoch.
            recentSearchDao.insertAndTrim(
                ExploreTwoRecentSearchTextEntity(text, Date().time)
            )
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    fun clearHistory() {
        Completable.fromAction {
            recentSearchDao.clearAll()
        }.subscribeOn(Schedulers.io()).subscribe()
    }


    fun getRecentSearches(): Observable<List<ExploreTwoRecentSearchTextEntity>> =
        recentSearchDao.observeAll()
}
