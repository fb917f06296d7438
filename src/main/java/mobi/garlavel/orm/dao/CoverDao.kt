/*
 * Room DAO that stores a covers feed as one cache row plus its cover rows, and reads the feed back
 * by cache id.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import mobi.garlavel.data.cache.entity.CoversCacheEntity
import mobi.garlavel.data.entity.CoverEntity
import mobi.garlavel.data.entity.CoversFeedEntity

@Dao
abstract class CoverDao {
    /**
     * Both inserts run in one transaction, so a failure in either leaves neither written.
     */
    @Transaction
    open fun insert(coversFeed: CoversFeedEntity) {
        insertCoverCache(coversFeed.cache)
        insertCovers(coversFeed.covers)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCoverCache(cache: CoversCacheEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCovers(covers: List<CoverEntity>)

    /**
     * Returns null when no cache row has the given id.
     */
    @Transaction
    @Query("SELECT * FROM CoversCacheEntity WHERE id = :cacheId")
    abstract fun fetchCovers(cacheId: String): CoversFeedEntity?
}
