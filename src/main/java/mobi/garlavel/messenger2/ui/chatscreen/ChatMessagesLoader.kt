/*
 * Pages chat messages in both directions from the backend. Each non-empty page is reconciled with
 * the local cache, and the resulting cache view is emitted. attach sets the chat name that the
 * default arguments fall back on, so it must run before any load that relies on defaults. Each
 * direction keeps its own cursor timestamp and loading flag. The flag is set on subscribe and
 * cleared in doFinally.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import androidx.annotation.WorkerThread
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagesResponse

class ChatMessagesLoader @Inject constructor(
    private val chatBackendFacade: ChatBackendFacade,
    val chatMessagesRepository: ChatMessagesRepository
) {

    companion object {
        const val DEFAULT_LIMIT = 150
    }

    /**
     * Read by the default arguments below; since it is lateinit, reading it before attach throws.
     */
    private lateinit var currentChatName: String

    var isLoadingDown = false
        private set

    var isLoadingUp = false
        private set

    /**
     * A null cursor means no further page, so the matching load returns an empty response at once.
     */
    private var latestTimestamp: Long? = 0L
    private var earliestTimestamp: Long? = 0L

    private val disposables = CompositeDisposable()

    fun attach(chatName: String) {
        currentChatName = chatName
    }

    fun detach() {
        disposables.clear()
    }

    @WorkerThread
    private fun replaceCachedMessages(
        newMessages: List<ChatMessage>,
        ts: Long,
        loadDirection: String,
        limit: Int,
        chatName: String
    ): Observable<ChatMessagesResponse> {
        // Runs the merger against the cached page bounded by limit, then re-reads the cache for
        // the same timestamp and direction without that limit. The emitted response therefore
        // shows the cache after deletions and saves, not the raw backend page.
        return chatMessagesRepository
                .getCachedMessages(chatName, ts, loadDirection, limit)
                .switchMapCompletable(ChatMessagesMerger(newMessages, this, chatName))
                .andThen(chatMessagesRepository.getCachedMessages(chatName, ts, loadDirection))
    }

    /**
     * An upward load with Long.MAX_VALUE as cursor and singleRequest set; it updates
     * earliestTimestamp like any other upward load.
     */
    fun loadFromStart(limit: Int, chatName: String) = loadMoreUp(Long.MAX_VALUE, limit, chatName, singleRequest = true)

    fun loadMoreDown(
        timestamp: Long? = latestTimestamp,
        limit: Int = DEFAULT_LIMIT,
        chatName: String = currentChatName
    ): Observable<ChatMessagesResponse> {

        // doOnNext is not attached on this path, so latestTimestamp stays null.
        if (timestamp == null) return Observable.just(ChatMessagesResponse(arrayListOf(), null, null))

        // Each emitted response's down value replaces latestTimestamp, including null, which stops
        // further downward paging.
        return chatBackendFacade
                .loadChatMessages(chatName, timestamp, "prev", limit)
                .switchMap { resp ->
                    val newMessages = resp.messages
                    // An empty backend page skips the merge, so cached messages in that range are
                    // left as they are.
                    if (newMessages.isNotEmpty()) {
                        replaceCachedMessages(newMessages, timestamp, "prev", limit, chatName)
                    } else {
                        Observable.just(resp)
                    }
                }
                .doOnSubscribe {
                    // doFinally clears the flag on completion, error or disposal alike.
                    isLoadingDown = true
                }
                .doOnNext { response ->
                    latestTimestamp = response.down
                }
                .doFinally {
                    isLoadingDown = false
                }
    }

    fun loadMoreUp(
        timestamp: Long? = earliestTimestamp,
        limit: Int = DEFAULT_LIMIT,
        chatName: String = currentChatName,
        singleRequest: Boolean = false
    ): Observable<ChatMessagesResponse> {

        if (timestamp == null) return Observable.just(ChatMessagesResponse(arrayListOf(), null, null))

        // Unlike downward loading, a backend or merge failure falls back to cached messages above
        // timestamp. A null up value keeps the previous earliestTimestamp instead of ending
        // paging.
        return chatBackendFacade
                .loadChatMessages(chatName, timestamp, "next", limit, singleRequest)
                .switchMap { resp ->
                    val newMessages = resp.messages
                    if (newMessages.isNotEmpty()) {
                        replaceCachedMessages(newMessages, timestamp, "next", limit, chatName)
                    } else {
                        Observable.just(resp)
                    }
                }
                .onErrorResumeNext { error: Throwable ->
                    chatMessagesRepository.getCachedMessagesUp(chatName, timestamp)
                }
                .doOnNext { response ->
                    earliestTimestamp = response.up ?: earliestTimestamp
                }
                .doOnSubscribe {
                    isLoadingUp = true
                }
                .doFinally {
                    isLoadingUp = false
                }
    }

    fun loadMoreUpFromCache(
        timestamp: Long? = earliestTimestamp,
        limit: Int = DEFAULT_LIMIT,
        chatName: String = currentChatName
    ): Observable<ChatMessagesResponse> {
        // Cache-only counterpart: a null cursor reads from Long.MAX_VALUE, and response.up is
        // copied unchanged, so a null there stops upward paging.
        return chatMessagesRepository.getCachedMessagesUp(chatName, timestamp ?: Long.MAX_VALUE, limit)
                .doOnNext { response ->
                    earliestTimestamp = response.up
                }
    }

    /**
     * -1 is the default and leaves the matching cursor unchanged.
     */
    fun updateTimestamps(
        latestTs: Long? = -1,
        earliestTs: Long? = -1
    ) {
        // Stores one past the given value; e.g. latestTs 1000 sets the cursor to 1001.
        if (latestTs != null && latestTs != -1L) {
            latestTimestamp = latestTs + 1
        }
        // Unlike the check above, a null earliestTs is written through and ends upward paging,
        // while a null latestTs is ignored.
        if (earliestTs == null || earliestTs != -1L) {
            earliestTimestamp = earliestTs
        }
    }
}
