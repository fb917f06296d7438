/*
 * Room DAO that caches one user feed per cacheId: a feed row holding paging data, plus its item
 * rows. The paired read and write methods each run in one transaction, so the feed and its items
 * are read or written together.
 */
package userfeed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mobi.garlavel.explore2.ui.element.user.compilation.repository.UserFeedEntity
import mobi.garlavel.explore2.ui.element.user.compilation.repository.UserFeedItemEntity

@Dao
interface UserFeedDao {

    /**
     * Returns both halves as a pair, and either one may be null. The repository treats either null
     * as "nothing cached".
     */
    @Transaction
    fun getFeedWithItems(cacheId: Long): Pair<UserFeedEntity?, List<UserFeedItemEntity>?> =
        getFeed(cacheId) to getFeedItems(cacheId)

    @Query("SELECT * FROM user_feeds WHERE cacheId = :cacheId")
    fun getFeed(cacheId: Long): UserFeedEntity?

    @Query("SELECT * FROM user_feed_items WHERE cacheId = :cacheId")
    fun getFeedItems(cacheId: Long): List<UserFeedItemEntity>?

    @Transaction
    fun saveFeedWithItems(
        chatFeedEntity: UserFeedEntity,
        chatFeedItemEntity: List<UserFeedItemEntity>
    ) {
        // The feed row is written before its items. Because of @Transaction, a failure in either
        // write rolls back both.
        saveFeed(chatFeedEntity)
        saveFeedItems(chatFeedItemEntity)
    }

    /**
     * On conflict, the existing row is overwritten instead of the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFeed(feedEntity: UserFeedEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFeedItems(feedItemEntity: List<UserFeedItemEntity>)

}
