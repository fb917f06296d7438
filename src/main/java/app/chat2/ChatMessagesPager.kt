/*
 * Loads chat message pages in both directions from the backend, reconciles each non-empty page
 * with the local repository, and returns the repository's view of that window. Two cursors hold
 * the paging state: earliestTs feeds forward loads and advances from each response's up value,
 * while latestTs feeds backward loads and is set from down. A null cursor means that direction is
 * exhausted, so the fetch returns an empty response. setChatName must run before any fetch that
 * relies on the default chat name.
 */
package app.chat2

import app.chat.unreads.ChatBackendFacade
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagesResponse

class ChatMessagesPager(
    private val chatBackendFacade: ChatBackendFacade,
    private val chatMessagesRepository: ChatMessagesRepository,
) {
    /**
     * Every fetch uses this as its default chat name, so using that default before setChatName
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var currentChatName: String
    private var nextLoading = false
    private var prevLoading = false
    private var latestTs: Long? = 0L
    private var earliestTs: Long? = 0L
    private val disposables = CompositeDisposable()

    fun fetchNextPage(
        ts: Long? = earliestTs,
        limit: Int = 150,
        chatName: String = this.currentChatName,
        singleRequest: Boolean = false
    ): Observable<ChatMessagesResponse> {
        // A null cursor returns an empty page at once, with no backend or repository call.
        if (ts == null) return Observable.just(ChatMessagesResponse(arrayListOf(), null, null)) else {

            // A backend failure falls back to cached messages after ts. earliestTs moves only when
            // the response has a non-null up. nextLoading stays true from subscription until
            // completion, error or disposal.
            return chatBackendFacade.getChatMessages(chatName, ts, DIRECTION_FORWARD, limit,singleRequest)
                .switchMap { resp ->
                    if (resp.messages.isNotEmpty()) fetchAndMergeMessages(
                        resp.messages,
                        ts,
                        DIRECTION_FORWARD,
                        limit,
                        chatName
                    )
                    else Observable.just(resp)
                }
                .onErrorResumeNext { _: Throwable ->
                    chatMessagesRepository.getNextMessages(chatName, ts)
                }
                .doOnNext { it.up?.let { ts -> earliestTs = ts } }
                .doOnSubscribe { nextLoading = true }
                .doFinally { nextLoading = false }
        }
    }

    fun fetchLatestPage(
        ts: Long? = earliestTs,
        limit: Int = 150,
        chatName: String = this.currentChatName,
    ): Observable<ChatMessagesResponse> {
        // Reads only the cache, and a null ts becomes Long.MAX_VALUE. Unlike fetchNextPage, this
        // overwrites earliestTs even with null, which stops later default forward fetches.
        return chatMessagesRepository.getNextMessages(chatName, ts ?: Long.MAX_VALUE, limit)
            .doOnNext {
                earliestTs = it.up
            }
    }

    // -1 leaves a cursor unchanged; latestTs points just past the given timestamp
    fun updateCursors(latestTs: Long? = -1L, earliestTs: Long? = -1L) {
        // Example: updateCursors(latestTs = 1000) sets latestTs to 1001 and leaves earliestTs
        // unchanged. A null latestTs is ignored.
        if (latestTs != -1L) {
            latestTs?.let {
                this.latestTs = it + 1
            }
        }
        // Unlike latestTs, a null earliestTs is stored, which marks the forward direction as
        // exhausted.
        if (earliestTs != -1L) this.earliestTs = earliestTs
    }

    fun setChatName(chatName: String) {
        this.currentChatName = chatName
    }

    fun clearDisposables() = disposables.clear()

    fun isPrevLoading(): Boolean = prevLoading

    fun isNextLoading(): Boolean = nextLoading

    fun fetchPrevPage(
        ts: Long? = latestTs,
        limit: Int = 150,
        chatName: String = this.currentChatName
    ): Observable<ChatMessagesResponse> {
        if (ts == null) return Observable.just(ChatMessagesResponse(arrayListOf(), null, null)) else {

            // Backward loads have no cache fallback, so errors reach the subscriber. latestTs
            // takes the response's down value, even when it is null.
            return chatBackendFacade.getChatMessages(chatName, ts, DIRECTION_BACKWARD, limit)
                .switchMap { resp ->
                    if (resp.messages.isNotEmpty()) fetchAndMergeMessages(
                        resp.messages,
                        ts,
                        DIRECTION_BACKWARD,
                        limit,
                        chatName
                    )
                    else Observable.just(resp)
                }
                .doOnSubscribe { prevLoading = true }
                .doOnNext {
                    latestTs = it.down
                }
                .doFinally { prevLoading = false }
        }
    }


    // Drops cached messages missing from the fresh page, stores the fresh ones, then re-reads the cache
    private fun fetchAndMergeMessages(
        newMessages: List<ChatMessage>,
        ts: Long,
        loadDirection: String,
        limit: Int,
        chatName: String
    ): Observable<ChatMessagesResponse> {
        // Example: cached ids 1, 2, 3 and fresh ids 2, 3, 4 delete id 1, save ids 2 to 4, then
        // re-read the window without passing the limit.
        return chatMessagesRepository.getMessages(chatName, ts, loadDirection, limit)
            .switchMapCompletable { messages ->
                val newMessagesMap = newMessages.groupBy { it.id }
                // The grouped map serves only as an id lookup for this membership test.
                val messagesToDelete = messages.messages.map { it.id }.filterNot { i -> i in newMessagesMap }
                chatMessagesRepository.deleteMessages(messagesToDelete)
                    .andThen(chatMessagesRepository.saveMessages(newMessages, chatName))
            }
            .andThen(chatMessagesRepository.getMessages(chatName, ts, loadDirection))
    }

    companion object {
        /**
         * These strings go both to the backend and to the repository's getMessages.
         */
        private const val DIRECTION_FORWARD = "next"
        private const val DIRECTION_BACKWARD = "prev"
    }
}
