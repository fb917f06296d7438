/*
 * Wraps the chat-message DAO in Rx calls that save, page through, update and delete cached
 * messages. API-model messages get the chat name attached and are converted to entities before
 * insert. Paged reads pick a query by direction, map the rows into a ChatMessagesResponse with the
 * Up or Down mapper, and keep only the first emission.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import io.reactivex.Completable
import io.reactivex.Observable
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.cache.entities.toEntity
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import mobi.garlavel.messenger2.models.MessageStatus
import javax.inject.Inject

class ChatMessagesRepository @Inject constructor(
    private val chatMessagesDao: ChatMessagesEntityDao
) {

    // Save operations

    fun saveNewMessage(message: ChatMessage, chatName: String): Completable {
        // The chat name goes into the entity because the message model alone does not carry it.
        return chatMessagesDao.insert(message.toEntity(chatName))
    }

    /**
     * Takes an entity that is already built and inserts it without conversion, through the same
     * DAO insert as saveNewMessage.
     */
    fun saveNewMessageOrReplace(message: ChatMessageEntity): Completable {
        return chatMessagesDao.insert(message)
    }

    fun saveNewMessages(messages: List<ChatMessage>, chatName: String): Completable {
        // All messages in the batch are tagged with the same chat name and passed to the DAO in
        // one insertAll call.
        return chatMessagesDao.insertAll(messages.map { it.toEntity(chatName) })
    }

    // Get operations

    fun getCachedMessages(
        chatName: String,
        timestamp: Long,
        direction: String,
        limit: Int = 150
    ): Observable<ChatMessagesResponse> {
        // Only the exact string "next" selects the upward query. Any other value, including a
        // typo, falls through to the downward query.
        return if (direction == "next") {
            getCachedMessagesUp(chatName, timestamp, limit)
        } else {
            getCachedMessagesDown(chatName, timestamp, limit)
        }
    }

    /**
     * take(1) completes the stream after the first mapped page, so later emissions from the DAO
     * query never reach the caller.
     */
    fun getCachedMessagesUp(
        chatName: String,
        timestamp: Long,
        limit: Int = 150
    ): Observable<ChatMessagesResponse> {
        // Get one result to check
        return chatMessagesDao.getChatMessagesUp(
            chatName, timestamp, limit
        )
            .map(ChatMessagesUpMapper)
            .take(1)
    }

    /**
     * Mirrors getCachedMessagesUp, using the downward DAO query and ChatMessagesDownMapper, and
     * also stops after one page.
     */
    fun getCachedMessagesDown(
        chatName: String,
        timestamp: Long,
        limit: Int = 150
    ): Observable<ChatMessagesResponse> {
        // Get one result to check
        return chatMessagesDao.getChatMessagesDown(
            chatName, timestamp, limit
        )
            .map(ChatMessagesDownMapper)
            .take(1)
    }

    // Update operations

    fun updateMessageTimestampAndStatus(
        messageId: String,
        timestamp: Long, @MessageStatus status: Int
    ): Completable {
        // Changes the timestamp and the status in a single DAO call, so callers don't need two
        // separate updates.
        return chatMessagesDao.updateMessageTimestampAndStatus(messageId, timestamp, status)
    }

    fun updateMessageStatus(
        messageId: String,
        @MessageStatus status: Int
    ): Completable {
        return chatMessagesDao.updateMessageStatus(messageId, status)
    }

    /**
     * Removes by the local id, while deleteMessageByIds takes a list of message ids.
     */
    fun deleteMessageByLocalId(messageId: String): Completable {
        return chatMessagesDao.deleteByLocalId(messageId)
    }

    fun deleteMessageByIds(messageIds: List<String>): Completable {
        return chatMessagesDao.deleteByMessageIds(messageIds)
    }

    /**
     * Which messages count as old is decided entirely by the DAO query for the given chat.
     */
    fun deleteOldMessages(
        chatName: String
    ): Completable {
        return chatMessagesDao.deleteOldMessages(chatName)
    }
}
