/*
 * Room access to a cached chat feed: one header row plus item rows sharing a cacheId. The combined
 * methods wrap the single-table calls in transactions so header and items are written and read
 * together.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
internal interface ExploreTwoCacheDao {

    /** Chat feed */
    @Query("SELECT * FROM chatfeedentity where cacheId = :cacheId limit 1")
    fun fetchChatFeedEntity(cacheId: Long): ChatFeedEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatFeedEntity(chatFeedEntity: ChatFeedEntity)

    @Query("SELECT * FROM chatfeeditementity where cacheId = :cacheId")
    fun fetchChatFeedItemsEntity(cacheId: Long): MutableList<ChatFeedItemEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatFeedItemEntity(chatFeedItemEntity: MutableList<ChatFeedItemEntity>)

    /**
     * Header and items commit or roll back as one, and REPLACE overwrites rows whose keys already
     * exist.
     */
    @Transaction
    fun insertChatFeed(chatFeedEntity: ChatFeedEntity, chatFeedItemEntity: MutableList<ChatFeedItemEntity>) {
        insertChatFeedEntity(chatFeedEntity)
        insertChatFeedItemEntity (chatFeedItemEntity)
    }

    /**
     * The first element is null when no header row has this cacheId.
     */
    @Transaction
    fun fetchChatFeed(cacheId: Long): Pair<ChatFeedEntity?, MutableList<ChatFeedItemEntity>?> = fetchChatFeedEntity(cacheId) to fetchChatFeedItemsEntity(cacheId)
}
