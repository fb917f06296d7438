/*
 * Wraps the chat-message DAO in Rx calls for paging, saving, updating and deleting the messages of
 * a named chat. The paging methods map stored entities to ChatMessage models and wrap them in a
 * ChatMessagesResponse, with cursor timestamps taken from the two ends of the page. Each page
 * stream ends after its first emission. The save methods tag each model with the chat name when
 * turning it into an entity, then hand it to the DAO.
 */
package app.chat2

import chat.dao.ChatMessagesEntityDao
import io.reactivex.Completable
import io.reactivex.Observable
import chat.mapping.nextTimestamp
import chat.mapping.previousTimestamp
import chat.mapping.toChatMessage
import chat.mapping.toChatMessageEntity
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagesResponse

class ChatMessagesRepository(private val chatMessagesDao: ChatMessagesEntityDao) {

    fun deleteMessages(messageIds: List<String>): Completable = chatMessagesDao.deleteMessages(messageIds)

    fun deleteMessage(messageId: String): Completable = chatMessagesDao.deleteMessage(messageId)

    fun deleteChatMessages(chatName: String): Completable = chatMessagesDao.clearChatMessages(chatName)

    /**
     * Only the exact string "next" selects forward paging. Any other value, including an empty
     * string, falls back to getPreviousMessages.
     */
    fun getMessages(chatName: String, timestamp: Long, direction: String, limit: Int = 150): Observable<ChatMessagesResponse> {
        return if (direction == "next") getNextMessages(chatName, timestamp, limit)
        else getPreviousMessages(chatName, timestamp, limit)
    }

    /**
     * The previous cursor is read from the last entity and the next cursor from the first, so the
     * DAO's sort order decides which end each comes from. An empty page gives null for both
     * cursors. take(1L) completes after the first list, so later database changes are not
     * delivered.
     */
    fun getPreviousMessages(chatName: String, timestamp: Long, limit: Int): Observable<ChatMessagesResponse> {
        return chatMessagesDao.getMessagesPage(chatName, timestamp, limit).map {
            it.map { msgEntity -> msgEntity.toChatMessage() }.let { messages ->
                ChatMessagesResponse(
                    messages,
                    it.lastOrNull()?.previousTimestamp(),
                    it.firstOrNull()?.nextTimestamp()
                )
            }
        }.take(1L)
    }

    /**
     * Same mapping as getPreviousMessages but sourced from observeMessagesPage. take(1L) turns the
     * observed query into a single snapshot.
     */
    fun getNextMessages(chatName: String, timestamp: Long, limit: Int = 150): Observable<ChatMessagesResponse> {
        return chatMessagesDao.observeMessagesPage(chatName, timestamp, limit).map {
            it.map { msgEntity -> msgEntity.toChatMessage() }.let { messages ->
                ChatMessagesResponse(
                    messages,
                    it.lastOrNull()?.previousTimestamp(),
                    it.firstOrNull()?.nextTimestamp()
                )
            }
        }.take(1L)
    }


    /**
     * The chat name is passed into the entity mapping, so the stored row belongs to that chat.
     */
    fun saveMessage(message: ChatMessage, chatName: String): Completable {
        return chatMessagesDao.saveMessage(message.toChatMessageEntity(chatName))
    }

    fun saveMessageEntity(message: ChatMessageEntity): Completable = chatMessagesDao.saveMessage(message)

    /**
     * The whole list is converted first and saved in a single DAO call.
     */
    fun saveMessages(messages: List<ChatMessage>, chatName: String): Completable {
        return chatMessagesDao.saveMessages(messages.map { it.toChatMessageEntity(chatName) })
    }

    fun updateMessageStatus(messageId: String, status: Int): Completable =
        chatMessagesDao.updateMessageStatus(messageId, status)

    fun updateMessageStatusAtTime(messageId: String, timestamp: Long, status: Int): Completable =
        chatMessagesDao.updateMessageStatusAndTime(messageId, timestamp, status)

}
