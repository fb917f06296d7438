/*
 * Reads chat lists and counts through ChatBackendFacade, and fetches another chat list over REST.
 * Several methods pass straight through to invite calls on the facade: searchChats goes to
 * acceptInvite, searchChatsOnline to declineInvite, getChatListResponse to getInviteList, and
 * getChatList3 to observeInvites for the session's user ID. getChatCount maps the invite list to a
 * number. getGardeRix maps the REST response to its chat list and replaces any error with an empty
 * list.
 */
package chat.list

import app.assertion.SoftAssert
import app.chat.unreads.ChatBackendFacade
import mobi.garlavel.messenger2.backend.SafeResponse
import app.chat.util2.isOpen
import io.reactivex.Observable
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.GardeRixRestResponse
import mobi.garlavel.messenger2.models.ChatListResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthSessionManager
import wamp.messages.WampMessage

class ChatListRepository(private val chatBackendFacade: ChatBackendFacade, private val authSessionManager: AuthSessionManager) {

    fun searchChats(chatName: String): Observable<SafeResponse<WampMessage.Generic>> {
        return chatBackendFacade.acceptInvite(chatName)
    }

    /**
     * Emits one count for each invite-list response, computed by countChats.
     */
    fun getChatCount(
        filterOpenChats: Boolean
    ): Observable<Int> {
        return chatBackendFacade.getInviteList()
            .map { response: SafeResponse<ChatListResponse> ->
                countChats(
                    filterOpenChats,
                    response
                )
            }
    }

    fun getChatListResponse(forceNetwork: Boolean = false): Observable<SafeResponse<ChatListResponse>> {
        return chatBackendFacade.getInviteList(forceNetwork)
    }

    fun getGardeRix(): Observable<ArrayList<Chat>> {
        return GarlaVelRestRequestRx.NewChats.getGardeRix()
            .map { it: RestResponse<GardeRixRestResponse> ->
                extractChats(it)
            }
            .onErrorResumeNext(Observable.just(ArrayList()))
    }

    fun searchChatsOnline(chatName: String): Observable<SafeResponse<WampMessage.Generic>> {
        return chatBackendFacade.declineInvite(chatName)
    }

    /**
     * Needs a session user ID. Without one, it reports a soft assertion that includes the
     * authorisation state and returns an observable that completes with no items.
     */
    fun getChatList3(): Observable<List<Chat>> {
        val userId = authSessionManager.sessionController.userId
        if (userId == null) {
            SoftAssert.fail("uid is null, is valid = " + authSessionManager.isAuthorized())
            return Observable.empty()
        }
        return chatBackendFacade.observeInvites(userId)
    }

    /**
     * A response without data counts as 0. With filterOpenChats, only chats that are not open are
     * counted, so 5 chats with 2 open gives 3. Otherwise the count is the full list size.
     */
    private fun countChats(filterOpenChats: Boolean, response: SafeResponse<ChatListResponse>): Int {
        return if (!response.hasData()) {
            0
        } else if (filterOpenChats) {
            response.requireData.chatList.count {  it.isOpen.not()}
        } else {
            response.requireData.chatList.size
        }
    }

    private fun extractChats(it: RestResponse<GardeRixRestResponse>): ArrayList<Chat> {
        // Assumes the data is GardeRixRestResponse. Any other type fails the cast, which
        // getGardeRix turns into an empty list.
        return it.data.chats
    }
}
