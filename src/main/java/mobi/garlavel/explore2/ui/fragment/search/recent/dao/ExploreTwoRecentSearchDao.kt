/*
 * Room DAO for the recent_search_text table. It lists rows newest first, inserts with REPLACE on
 * conflict, clears the table, and keeps only the ten rows with the newest texts.
 */
package mobi.garlavel.explore2.ui.fragment.search.recent.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Observable

@Dao
interface ExploreTwoRecentSearchDao {
    @Query("SELECT * from recent_search_text ORDER BY timestamp DESC;")
    fun getRecentList(): Observable<List<ExploreTwoRecentSearchTextEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInnerText(recentSearchText: ExploreTwoRecentSearchTextEntity)

    @Query("DELETE FROM recent_search_text;")
    fun clearAll()

    /**
     * Deletes every row whose text is not among the ten newest by timestamp. For example, with ten
     * rows stored, inserting a new text gives eleven and the oldest row is deleted.
     */
    @Query("DELETE FROM recent_search_text WHERE text NOT IN (SELECT text FROM recent_search_text ORDER BY timestamp DESC LIMIT 10);")
    fun trim()

    /**
     * Runs the insert and the trim in one transaction, so readers never see more than ten rows in
     * between.
     */
    @Transaction
    fun insertText(recentSearchText: ExploreTwoRecentSearchTextEntity) {
        insertInnerText(recentSearchText)
        trim()
    }
}
