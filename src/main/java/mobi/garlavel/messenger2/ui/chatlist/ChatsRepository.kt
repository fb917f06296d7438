/*
 * Wraps two DAOs to give the chat list its cached chats as Rx streams, mapping stored entities to
 * API models. Single-chat lookups turn errors into a SafeResponse that carries the exception.
 * Writes either replace the whole chat table or insert on top of it.
 */
package mobi.garlavel.messenger2.ui.chatlist

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import mobi.garlavel.messenger2.backend.SafeResponse
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao
import mobi.garlavel.messenger2.cache.entities.ChatEntity
import mobi.garlavel.messenger2.cache.entities.toApiModel
import mobi.garlavel.messenger2.cache.entities.toEntity
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatListResponse
import javax.inject.Inject

class ChatsRepository @Inject constructor(
    private val chatEntityDao: ChatEntityDao,
    private val chatMessagesEntityDao: ChatMessagesEntityDao
) {

    fun deleteChat(chatName: String): Completable {
        // The chat row is deleted first and its messages only after that, so if the first delete
        // errors, the messages stay.
        return chatEntityDao.deleteByName(chatName)
            .andThen(chatMessagesEntityDao.deleteByChatName(chatName))
    }

    fun getChatFromCache(chatName: String): Observable<SafeResponse<Chat>> {
        // Any error from the lookup or the mapping becomes one SafeResponse holding the exception,
        // so subscribers never get onError.
        return chatEntityDao.getChatByName(chatName).toObservable()
            .map(toEntity())
            .onErrorResumeNext(safeErrorResponse())
    }

    fun getSavedChats(): Observable<ChatListResponse> {
        return chatEntityDao.getJoinedChats().map(toChatListResponse())
    }

    fun rewriteChatsCache(chats: List<Chat>): Completable {
        // Clearing the table first means chats missing from the list are dropped from the cache.
        return chatEntityDao.deleteAll().andThen(chatEntityDao.insertAll(chats.map { it.toEntity() }))
    }

    fun updateChatsCache(chats: List<Chat>): Completable {
        return chatEntityDao.insertAll(chats.map { it.toEntity() })
    }

    private fun toChatListResponse() = { list: List<ChatEntity> ->
        ChatListResponse(list.map(ChatEntity::toApiModel))
    }

    private fun toEntity() = { chat: ChatEntity ->
        SafeResponse(chat.toApiModel())
    }

    private fun safeErrorResponse(): Function1<Throwable, ObservableSource<out SafeResponse<Chat>>> {
        return { Observable.just(SafeResponse<Chat>(exception = it)) }
    }
}
