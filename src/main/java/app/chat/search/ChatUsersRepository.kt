/*
 * Fetches chat users from ChatBackendFacade and unwraps each response to a plain list.
 * findChatUsers lists contacts when the query is null or empty and searches them otherwise, both
 * capped at CONTACTS_LIMIT of 100; loadChatMembers fetches one batch of a chat's members with a
 * caller-given limit.
 */
package app.chat.search

import app.chat.unreads.ChatBackendFacade
import io.reactivex.Observable
import mobi.garlavel.messenger2.models.ChatUser

class ChatUsersRepository(
    private val chatBackendFacade: ChatBackendFacade
) {

    fun findChatUsers(chatName: String? = null, query: String? = null): Observable<List<ChatUser>> =
        if (query.isNullOrEmpty()) loadChatUsers(chatName) else searchChatUsers(chatName, query)

    private fun loadChatUsers(chatName: String?): Observable<List<ChatUser>> =
        chatBackendFacade.getContacts(chatName, CONTACTS_LIMIT)
            .map {
                it.users
            }

    private fun searchChatUsers(chatName: String?, query: String): Observable<List<ChatUser>> =
        chatBackendFacade.searchContacts(chatName, CONTACTS_LIMIT, query).map { it.users }

    fun loadChatMembers(chatName: String, query: String?, limit: Int): Observable<List<ChatUser>> =
        chatBackendFacade
            .getChatMembers(chatName, nextAnchor = null, limit = limit, query = query)
            .map {
                // A response without data yields an empty list rather than an error.
                if (it.hasData()) it.requireData.members else emptyList()
            }

    companion object {
        private const val CONTACTS_LIMIT = 100
    }
}
