/*
 * Declares paged reads and Completable-based writes for chat messages, grouped by chat name.
 * Concrete behaviour lives in a subclass.
 */
package chat.dao

import io.reactivex.Completable
import io.reactivex.Observable
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity

abstract class ChatMessagesEntityDao {
    /**
     * Streams a page of at most limit messages for one chat, positioned by timestamp. Whether the
     * page lies before or after timestamp is left to the subclass.
     */
    abstract fun observeMessagesPage(
        chatName: String,
        timestamp: Long,
        limit: Int
    ): Observable<List<ChatMessageEntity>>

    abstract fun getMessagesPage(
        chatName: String,
        timestamp: Long,
        limit: Int
    ): Observable<List<ChatMessageEntity>>

    abstract fun saveMessage(messageEntity: ChatMessageEntity): Completable

    abstract fun saveMessages(messages: List<ChatMessageEntity>): Completable

    abstract fun deleteChatMessages(chatName: String): Completable

    abstract fun deleteMessage(localMessageId: String): Completable

    abstract fun deleteMessages(messageIds: List<String>): Completable

    abstract fun clearChatMessages(chatName: String): Completable

    abstract fun updateMessageStatus(messageId: String, status: Int): Completable

    /**
     * Sets the status and the timestamp in one Completable, whereas updateMessageStatus changes
     * only the status.
     */
    abstract fun updateMessageStatusAndTime(messageId: String, timestamp: Long, status: Int): Completable
}
