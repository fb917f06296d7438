/*
 * Fetches chat users from ChatBackendFacade as RxJava Observables and reduces each backend
 * response to a plain list of ChatUser.
 */
package mobi.garlavel.messenger2.ui.createchat

import io.reactivex.Observable
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.models.ChatUser
import javax.inject.Inject

class SearchChatUsersRepository @Inject constructor(
    private val chatBackendFacade: ChatBackendFacade
) : Repository {

    private fun loadContacts(chatName: String?): Observable<List<ChatUser>> {
        return chatBackendFacade.getContacts(chatName, 100)
            .map { it.users }
    }

    private fun searchUsers(chatName: String?, query: String): Observable<List<ChatUser>> {
        return chatBackendFacade.searchContacts(chatName, 100, query)
            .map { it.users }
    }

    /**
     * A null or empty query loads the contact list, and any other query runs a search; both paths
     * pass chatName and a fixed page size of 100.
     */
    fun getUsers(chatName: String? = null, query: String? = null): Observable<List<ChatUser>> {
        return if (query.isNullOrEmpty()) {
            loadContacts(chatName)
        } else {
            searchUsers(chatName, query)
        }
    }

    /**
     * Members are read only when the response isSuccessful; a failed response becomes an empty
     * list rather than an error, so subscribers cannot tell a failure from no matches.
     */
    fun searchMembers(chatName: String, query: String? = null, limit: Int): Observable<List<ChatUser>>{
        return chatBackendFacade.searchChatMembers(chatName, null, limit, query)
            .map { if (it.isSuccessful) it.requireData.members else listOf() }
    }

    companion object

}
