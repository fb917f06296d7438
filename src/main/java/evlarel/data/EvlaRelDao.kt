/*
 * Room access to two cached feed tables. The popular table is cleared and refilled as a whole. The
 * recent table is upserted by id and read newest first. Both read queries return Flows that Room
 * re-emits whenever the table changes.
 */
package evlarel.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class EvlaRelDao {

    @Query("delete from channel_feeds_popular")
    abstract fun clear()

    /**
     * There is no order by, so which rows fall inside the limit is left to SQLite.
     */
    @Query("select * from channel_feeds_popular limit :count")
    abstract fun getPopularFeeds(count: Long): Flow<List<EvlaRelPopularEntity>>

    /**
     * The cap of ten is fixed here and ignores any caller limit.
     */
    @Query("select * from channel_feeds_recent order by time_ms desc limit 10")
    abstract fun getRecentFeeds(): Flow<List<EvlaRelRecentEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveRecentFeed(evlaRelRecent: EvlaRelRecentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertPopularFeeds(evlaRelPopular: List<EvlaRelPopularEntity>)

    /**
     * Delete and insert commit together, so observers of getPopularFeeds never see the empty table
     * in between.
     */
    @Transaction
    open fun refreshPopularFeeds(evlaRelPopular: List<EvlaRelPopularEntity>) {
        clear()
        insertPopularFeeds(evlaRelPopular)
    }
}
