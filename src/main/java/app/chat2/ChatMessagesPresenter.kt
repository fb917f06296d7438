/*
 * Connects a RecyclerView to a paging helper and a message pager. bind gives the pager its chat
 * name and cursors, then attaches the helper with both directions enabled and a threshold of 50.
 * The helper's swipe callbacks fetch the next page on start and the previous page on end. Each
 * response sets whether that direction may keep loading and is pushed to upSubject or downSubject
 * respectively. The status and index callbacks read the pager's in-flight flags and the adapter's
 * item count, while the load methods return the pager's observables directly without touching the
 * relays.
 */
package app.chat2

import androidx.recyclerview.widget.RecyclerView
import pagination.PaginationHelper
import io.reactivex.Observable
import app.results.subscribeObservable
import relay.SubjectRelay
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import swipe.SwipeController

class ChatMessagesPresenter(private val chatMessagesLoader: ChatMessagesPager) {
    private val paginator = PaginationHelper(ItemCountListener(), LoadStateListener(), ResponseCallback())
    private lateinit var recyclerView: RecyclerView

    val upSubject: SubjectRelay<ChatMessagesResponse> = SubjectRelay.create()
    val downSubject: SubjectRelay<ChatMessagesResponse> = SubjectRelay.create()

    fun bind(chatName: String, latestMsgTs: Long?, earliestMsgTs: Long?, list: RecyclerView) {
        // Assigned before attachTo, because the index callbacks read this lateinit field and would
        // throw if it were still unset.
        recyclerView = list
        chatMessagesLoader.setChatName(chatName)
        chatMessagesLoader.updateCursors(latestMsgTs, earliestMsgTs)

        paginator.attachTo(recyclerView)
        paginator.setLoadMoreUp(true)
        paginator.setLoadMoreBottom(true)
        paginator.setVisibleThreshold(50)
    }

    fun reset() {
        chatMessagesLoader.clearDisposables()
    }


    /**
     * Without a limit, requests use MSGS_PER_REQUEST, 150 messages; loadLatestMessages has no such
     * default.
     */
    fun loadOlderMessages(ts: Long?, limit: Int = MSGS_PER_REQUEST): Observable<ChatMessagesResponse> {
        return chatMessagesLoader.fetchPrevPage(ts, limit)
    }

    fun loadNewerMessages(ts: Long?, limit: Int = MSGS_PER_REQUEST): Observable<ChatMessagesResponse> {
        return chatMessagesLoader.fetchNextPage(ts, limit)
    }

    fun loadLatestMessages(ts: Long?, limit: Int): Observable<ChatMessagesResponse> {
        return chatMessagesLoader.fetchLatestPage(ts, limit)
    }

    fun setLoadMoreBottom(loadMoreBottom: Boolean) {
        paginator.setLoadMoreBottom(loadMoreBottom)
    }

    fun setLoadMoreUp(loadMoreUp: Boolean) {
        paginator.setLoadMoreUp(loadMoreUp)
    }

    /**
     * Passes ts as the only cursor argument and leaves both loading directions of the helper as
     * they were.
     */
    fun loadMessagesAt(ts: Long) {
        chatMessagesLoader.updateCursors(ts)
    }

    private inner class ResponseCallback : SwipeController.SwipeCallback {
        override fun onStart() {
            // The next-page result feeds onUpResponse, so it lands in upSubject and governs the up
            // direction.
            chatMessagesLoader.fetchNextPage().subscribeObservable({ onUpResponse(it) })
        }

        override fun onEnd() {
            chatMessagesLoader.fetchPrevPage().subscribeObservable(::onDownResponse, ::onError)
        }

        private fun onUpResponse(response: ChatMessagesResponse) {
            // hasMoreUp on the response decides whether the helper keeps offering upward loading.
            paginator.setLoadMoreUp(response.hasMoreUp())
            upSubject.onNext(response)
        }

        private fun onDownResponse(response: ChatMessagesResponse) {
            paginator.setLoadMoreBottom(response.hasMoreDown())
            downSubject.onNext(response)
        }

        private fun onError(error: Throwable) {}
    }

    private inner class LoadStateListener : SwipeController.StatusProvider {
        override fun isLoading(): Boolean {
            return chatMessagesLoader.isNextLoading()
        }

        /**
         * Locking mirrors the previous-page fetch, while isLoading mirrors the next-page fetch.
         */
        override fun isSwipeLocked(): Boolean {
            return chatMessagesLoader.isPrevLoading()
        }
    }

    private inner class ItemCountListener : SwipeController.IndexProvider {
        override fun getOpenPosition(): Int {
            // With no adapter set this reports 0, the same as the close position.
            return recyclerView.adapter?.itemCount ?: 0
        }

        override fun getClosePosition(): Int {
            return 0
        }
    }

    companion object {
        private const val MSGS_PER_REQUEST = 150
    }

}
