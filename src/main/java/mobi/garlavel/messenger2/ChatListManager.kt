/*
 * Provides the chat list, and checks whether a direct chat exists, using either the local
 * repository cache or the backend. A backend load overwrites the cache with its result. If the
 * load fails, it falls back to one cached emission, so callers get a list either way. Subscribing
 * to chat list updates needs a session uid.
 */
package mobi.garlavel.messenger2

import co.`milavia`.bricks.SoftAssert
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.models.ChatListResponse
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.social.auth.AuthSessionManager

@Singleton
class ChatListManager @Inject constructor(
        private val chatsRepository: ChatsRepository,
        private val chatAnalyticsManager: ChatAnalyticsManager,
        private val authSessionManager: AuthSessionManager,
        private val chatBackendFacade: ChatBackendFacade
) {

    /**
     * take(1) emits only the first cached value and then completes, so later cache changes never
     * reach this caller.
     */
    fun getChatListFromCache(): Observable<ChatListResponse> {
        return chatsRepository.getSavedChats().take(1)
    }

    /**
     * The backend is called only when the first cached list is empty. For example, an empty cache
     * triggers loadChatList, and if that load fails it falls back to the same empty cache.
     */
    fun getChatListFromCacheOrReload(): Observable<ChatListResponse> {
        return chatsRepository.getSavedChats().take(1).switchMap { chatListResponse ->
            if (chatListResponse.chatList.isEmpty()) {
                loadChatList()
            } else {
                Observable.just(chatListResponse)
            }
        }
    }

    /**
     * The chat id is derived from both user ids. With useCacheOnly the cache lookup's success
     * gives the answer. Otherwise the backend's success does, and any backend error becomes false.
     */
    fun isDirectChatWithUserExists(userId: String, otherUserId: String, useCacheOnly: Boolean = false): Observable<Boolean> {
        val chatName = ChatUtils.generateDirectChatId(userId, otherUserId)
        if (useCacheOnly) {
            return chatsRepository.getChatFromCache(chatName).map { safeResponse ->
                safeResponse.isSuccessful
            }
        } else {
            return chatBackendFacade.getChat(chatName, true).map { chatSafeResponse ->
                chatSafeResponse.isSuccessful
            }.onErrorResumeNext(Observable.just(false))
        }
    }

    /**
     * Errors are reported to analytics before onErrorResumeNext replaces them with the cached
     * list. Each emitted response overwrites the cache. A failed cache write only raises a soft
     * assert and does not end the stream.
     */
    fun loadChatList(singleRequest: Boolean = false): Observable<ChatListResponse> {
        return chatBackendFacade.getChatList(singleRequest = singleRequest)
                .doOnError { chatAnalyticsManager.trackChatListOpenError() }
                .doOnNext { chatListResponse ->
                    chatsRepository.rewriteChatsCache(chatListResponse.chatList).subscribe({}, { error ->
                        SoftAssert.fail("rewriteChatsCache failed: ${error.message}")
                    })
                }
                .onErrorResumeNext(getChatListFromCache())
    }

    fun removeChatFromCache(chatName: String) {
        // with(ChatUtils) brings exSubscribe into scope, and the deletion runs on the IO
        // scheduler.
        with(ChatUtils) {
            chatsRepository.deleteChat(chatName)
                    .subscribeOn(Schedulers.io())
                    .exSubscribe()
        }
    }

    /**
     * Without a uid, a soft assert records the login state and Observable.never() is returned, so
     * subscribers get no events and no completion.
     */
    fun subscribeToChatListUpdates(): Observable<ChatsListUpdatesEvent> {
        val uid = authSessionManager.authSession.uid
        if (uid != null) {
            return chatBackendFacade.subscribeToChatsListUpdates(uid)
        } else {
            SoftAssert.fail("uid is null, is valid = ${authSessionManager.isUserLoggedIn}")
            return Observable.never()
        }
    }

}
