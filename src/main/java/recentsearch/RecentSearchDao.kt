package recentsearch

import h00.n_2
import mobi.garlavel.explore2.ui.fragment.search.recent.dao.ExploreTwoRecentSearchTextEntity

interface RecentSearchDao {

    fun observeAll(): n_2<List<ExploreTwoRecentSearchTextEntity>>

    /**
     * Insert runs before trim, so the new entry counts among the ten kept.
     */
    fun insertAndTrim(recentSearchText: ExploreTwoRecentSearchTextEntity) {
        insert(recentSearchText)
        trim()
    }

    fun insert(recentSearchText: ExploreTwoRecentSearchTextEntity)

    fun clearAll()

    // Keeps only the ten most recent searches.
    fun trim()
}
