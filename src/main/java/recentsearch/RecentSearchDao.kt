/*
 * Defines storage for recent search texts; insertAndTrim inserts before trimming, so the new row
 * counts when trim decides what to keep.
 */
package recentsearch

import io.reactivex.Observable
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchTextEntity

interface RecentSearchDao {

    fun observeAll(): Observable<List<ExploreTwoRecentSearchTextEntity>>

    fun insertAndTrim(recentSearchText: ExploreTwoRecentSearchTextEntity) {
        insert(recentSearchText)
        trim()
    }

    fun insert(recentSearchText: ExploreTwoRecentSearchTextEntity)

    fun clearAll()

    // Keeps only the ten most recent searches.
    fun trim()
}
