/*
 * Wraps the chat backend for invitation chats: fetching the invite list from the backend or over
 * REST, live list updates keyed by the signed-in user's uid, accepting or rejecting by chat name,
 * and counting invites. Most calls pass straight through to ChatBackendFacade, while the REST load
 * and the count turn failures into empty results.
 */
package mobi.garlavel.messenger2.invites

import co.`milavia`.bricks.SoftAssert

import io.reactivex.Observable

import javax.inject.Inject

import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.SafeResponse
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatListResponse
import mobi.garlavel.messenger2.models.isOpen
import mobi.garlavel.messenger2.wamp.WampMessage
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager

class GardeRixManager @Inject constructor(
    private val backend: ChatBackendFacade,
    private val authSessionManager: AuthSessionManager,
) {
    fun loadInvites(singleRequest: Boolean = false): Observable<SafeResponse<ChatListResponse>> {
        return backend.getInvitesList(singleRequest)
    }

    /**
     * Any error becomes an empty list, so subscribers never get onError and cannot tell a failed
     * request from having no invites.
     */
    fun loadInvitesRest(): Observable<java.util.ArrayList<Chat>> =
        GarlaVelRestRequestRx.NewChats.getGardeRix()
            .map { it.data.chats }
            .onErrorResumeNext(Observable.just(java.util.ArrayList()))

    fun subscribeToInvites(): Observable<List<Chat>> {
        val uid = authSessionManager.authSession.uid
        // With no uid there is nothing to subscribe to, so the assertion is reported and
        // Observable.never() leaves callers waiting without any emission or completion.
        return if (uid == null) {
            SoftAssert.fail("uid is null, is valid = ${authSessionManager.isUserLoggedIn()}")
            Observable.never()
        } else {
            backend.subscribeToInvitesListUpdates(uid)
        }
    }

    fun acceptInvite(chatName: String): Observable<SafeResponse<WampMessage.BaseMessage>> =
        backend.acceptInvite(chatName)

    fun rejectInvite(chatName: String): Observable<SafeResponse<WampMessage.BaseMessage>> =
        backend.rejectInvite(chatName)

    fun getInvitesCount(filterOpenChats: Boolean): Observable<Int> =
        backend
            .getInvitesList()
            .map { response ->
                when {
                    // A failed response counts as 0 rather than erroring. With filterOpenChats
                    // only chats whose isOpen() is false are counted, e.g. 5 invites of which 2
                    // are open gives 3.
                    !response.isSuccessful -> 0
                    filterOpenChats -> response.requireData
                        .chatList
                        .filterNot { it.isOpen() }
                        .size
                    else -> response.requireData.chatList.size
                }
            }
}
