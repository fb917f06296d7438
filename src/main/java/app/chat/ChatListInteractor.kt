/*
 * Supplies the chat list and direct-chat lookups by combining the backend facade with the local
 * chats repository. Network fetches write each response into the cache and, on failure, fall back
 * to the first cached list. loadChatList reads the cache first and goes to the network only when
 * the cached list is empty. The class also exposes live chat list updates for the session's uid
 * and removes a single chat from the cache.
 */
package app.chat

import app.assertion.SoftAssert
import app.chat.unreads.ChatBackendFacade
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import app.chat.util.ChatUtils
import chat.analytics.ChatAnalyticsTracker
import io.reactivex.Observable
import mobi.garlavel.messenger2.models.ChatListResponse
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.social.auth.AuthSessionManager

class ChatListInteractor(
        private val chatsRepository: ChatsRepository,
        private val chatAnalyticsManager: ChatAnalyticsTracker,
        private val authSessionManager: AuthSessionManager,
        private val chatBackendFacade: ChatBackendFacade
) {
    /**
     * doOnError and doOnNext only add side effects. An error is then replaced by one cached
     * snapshot, so subscribers receive cached data instead of the error, and each emitted response
     * is saved before it reaches them.
     */
    fun fetchChatList(singleRequest: Boolean = false): Observable<ChatListResponse> =
            chatBackendFacade.getChatList2(singleRequest = singleRequest)
                    .doOnError { onRefreshError(it) }
                    .doOnNext { saveChatList(it) }
                    .onErrorResumeNext(firstChatList())


    /**
     * The throwable is not used; the analytics call below is the only effect of a fetch error.
     */
    private fun onRefreshError(throwable: Throwable) {
        chatAnalyticsManager.trackChatsListOpened()
    }

    private fun saveChatList(response: ChatListResponse) {
        // The cache write is subscribed here and not chained into the fetch stream. A write
        // failure therefore never reaches the caller and is only reported through a soft
        // assertion.
        chatsRepository.rewriteChatsCache(response.chatList).subscribe({}, { error ->
            SoftAssert.fail("rewriteChatsCache failed: ${error.message}")
        })
    }

    /**
     * The deleteChat result is not returned, so callers cannot observe completion or errors.
     */
    fun refreshChat(chatName: String) {
        with(ChatUtils) {
            chatsRepository
                    .deleteChat(chatName)
                    .subscribeOn(Schedulers.io())
                    .subscribe3()
        }
    }

    /**
     * Without a uid it returns Observable.never() and records a soft assertion with the current
     * authorization state, so callers never get null.
     */
    fun chatUpdates(): Observable<ChatsListUpdatesEvent> {
        return authSessionManager.sessionController.uid?.let {
            chatBackendFacade.observeChatsList(it)
        } ?:
        // normally that shouldn't be possible
        Observable.never<ChatsListUpdatesEvent>()
                .also {
                    SoftAssert.fail("uid is null, is valid = ${authSessionManager.isAuthorized()}")
                }
    }

    fun firstChatList(): Observable<ChatListResponse> {
        // take(1) yields one cached snapshot and then completes, even if getSavedChats keeps
        // emitting.
        return chatsRepository.getSavedChats().take(1)
    }

    fun loadChatList(): Observable<ChatListResponse> {
        return chatsRepository
                .getSavedChats()
                .take(1)
                .switchMap {
                    // An empty cache triggers fetchChatList, which also saves the response. A
                    // non-empty cache is returned as is, with no network refresh.
                    if (it.chatList.isEmpty()) {
                        fetchChatList()
                    } else {
                        Observable.just(it)
                    }
                }
    }

    /**
     * Both paths build the same direct chat id from the two user ids. The cache path reports
     * isSuccessful of the cache lookup. The backend path reports whether the response has data and
     * turns any error into false.
     */
    fun hasChatWith(userId: String, otherUserId: String, useCacheOnly: Boolean = false) =
            ChatUtils.buildDirectChatId(userId, otherUserId).let { chatId ->
                if (useCacheOnly) {
                    chatsRepository
                            .getChatFromCache(chatId)
                            .map { it.isSuccessful }
                } else {
                    chatBackendFacade
                            .getChat(chatId, true)
                            .map { it.hasData() }
                            .onErrorResumeNext(Observable.just(false))
                }
            }
}
