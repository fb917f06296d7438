/*
 * Public Room access to a cached chat feed, kept as a header row and item rows linked by cacheId.
 * Writes accept any read-only List of items, and the combined insert and fetch each run as a
 * single transaction.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ExploreTwoChatsCacheDao {

    /** Chat feed */
    @Query("SELECT * FROM chatfeedentity where cacheId = :cacheId limit 1")
    fun fetchChatFeedEntity(cacheId: Long): ChatFeedEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatFeedEntity(chatFeedEntity: ChatFeedEntity)

    @Query("SELECT * FROM chatfeeditementity where cacheId = :cacheId")
    fun fetchChatFeedItemsEntity(cacheId: Long): MutableList<ChatFeedItemEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatFeedItemEntity(chatFeedItemEntity: List<ChatFeedItemEntity>)

    /**
     * The header is written first, then the items, in one transaction, so a failure leaves neither
     * written; REPLACE overwrites existing keys.
     */
    @Transaction
    fun insertChatFeed(chatFeedEntity: ChatFeedEntity, chatFeedItemEntity: List<ChatFeedItemEntity>) {
        insertChatFeedEntity(chatFeedEntity)
        insertChatFeedItemEntity (chatFeedItemEntity)
    }

    /**
     * Both reads see the same committed state.
     */
    @Transaction
    fun fetchChatFeed(cacheId: Long): Pair<ChatFeedEntity?, MutableList<ChatFeedItemEntity>?> = fetchChatFeedEntity(cacheId) to fetchChatFeedItemsEntity(cacheId)
}
