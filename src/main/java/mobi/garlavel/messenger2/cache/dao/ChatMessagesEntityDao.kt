/*
 * Room data access for cached chat messages, where each row is tied to a chat by chatName. Paging
 * reads take a timestamp anchor and return at most limit rows, newest first. Writes REPLACE
 * conflicting rows, deletes target one chat, one id or everything, and deleteOldMessages trims a
 * chat down to its newest timestamps.
 */
package mobi.garlavel.messenger2.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Observable
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.models.MessageStatus

@Dao
abstract class ChatMessagesEntityDao {

    /**
     * Pages back in time: with timestamp 1000 and limit 150, it returns up to 150 rows of the chat
     * at or before 1000, starting with the one nearest 1000, and a row at exactly 1000 is
     * included.
     */
    @Query("SELECT * FROM chatmessageentity WHERE chatName = :chatName AND timestamp <= :timestamp ORDER BY timestamp DESC LIMIT :limit")
    abstract fun getChatMessagesUp(chatName: String, timestamp: Long, limit: Int = 150): Observable<List<ChatMessageEntity>>

    /**
     * The limit keeps the rows nearest the timestamp, which are then returned newest first.
     */
    @Query("SELECT * FROM (SELECT * FROM chatmessageentity WHERE chatName = :chatName AND timestamp >= :timestamp ORDER BY timestamp ASC LIMIT :limit) ORDER BY timestamp DESC")
    abstract fun getChatMessagesDown(chatName: String, timestamp: Long, limit: Int = 150): Observable<List<ChatMessageEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(messages: List<ChatMessageEntity>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(messageEntity: ChatMessageEntity): Completable

    /**
     * Keeps the 300 newest timestamps of the chat: with 350 messages at distinct times, the 50
     * oldest are deleted. Rows that share a kept timestamp also survive, so ties can leave more
     * than 300 rows.
     */
    @Query("DELETE FROM chatmessageentity WHERE chatName = :chatName AND timestamp NOT IN (SELECT timestamp FROM chatmessageentity WHERE chatName = :chatName ORDER BY timestamp DESC LIMIT 300)")
    abstract fun deleteOldMessages(chatName: String): Completable

    @Query("DELETE FROM chatmessageentity")
    abstract fun deleteAll(): Completable

    @Query("DELETE FROM chatmessageentity WHERE chatName = :chatName")
    abstract fun deleteByChatName(chatName: String): Completable

    @Query("DELETE FROM chatmessageentity WHERE localMessageId = :localMessageId")
    abstract fun deleteByLocalId(localMessageId: String): Completable

    @Query("DELETE FROM chatmessageentity WHERE messageId = :realMessageId")
    abstract fun deleteByReaId(realMessageId: String): Completable

    @Query("DELETE FROM chatmessageentity WHERE messageId IN (:messageIds)")
    abstract fun deleteByMessageIds(messageIds: List<String>): Completable

    @Query("UPDATE chatmessageentity SET status = :status WHERE messageId = :messageId")
    abstract fun updateMessageStatus(messageId: String, @MessageStatus status: Int): Completable

    /**
     * Changing the timestamp moves the message within the paging order and within the retention
     * window of deleteOldMessages.
     */
    @Query("UPDATE chatmessageentity SET timestamp = :timestamp, status = :status WHERE messageId = :messageId")
    abstract fun updateMessageTimestampAndStatus(messageId: String, timestamp: Long, @MessageStatus status: Int): Completable
}
