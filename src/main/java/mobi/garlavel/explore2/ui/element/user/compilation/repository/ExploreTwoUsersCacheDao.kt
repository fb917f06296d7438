/*
 * Room access for a cached user feed: one UserFeedEntity header row and its UserFeedItemEntity
 * rows, both keyed by cacheId. The transactional wrappers read or write header and items as one
 * unit.
 */
package mobi.garlavel.explore2.ui.element.user.compilation.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ExploreTwoUsersCacheDao {

    /**
     * Returns a Pair of header and items, which may be null or empty separately. The transaction
     * keeps both reads from seeing different writes.
     */
    @Transaction
    fun fetchFeed(cacheId: Long) =
        fetchFeedEntity(cacheId) to fetchFeedItemsEntity(cacheId)


    @Query("SELECT * FROM userfeedentity where cacheId = :cacheId limit 1")
    fun fetchFeedEntity(cacheId: Long): UserFeedEntity?

    @Query("SELECT * FROM userfeeditementity where cacheId = :cacheId")
    fun fetchFeedItemsEntity(cacheId: Long): List<UserFeedItemEntity>?

    @Transaction
    fun insertFeed(chatFeedEntity: UserFeedEntity, chatFeedItemEntity: List<UserFeedItemEntity>) {
        insertFeedEntity(chatFeedEntity)
        insertFeedItemEntity(chatFeedItemEntity)
    }

    /**
     * Rows with a conflicting key are overwritten. Item rows missing from a newer list are not
     * deleted by these inserts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeedEntity(feedEntity: UserFeedEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFeedItemEntity(feedItemEntity: List<UserFeedItemEntity>)

}
