/*
 * Links a RecyclerView's scroll-driven pagination to ChatMessagesLoader and publishes each loaded
 * page on one of two subjects. The generic PaginationController asks the inner providers where its
 * loaders sit and whether a load is running. It then calls back onLoadMore for "up" pages at the
 * end of the adapter and onLoadMoreFromStart for "down" pages at position 0. attach must run
 * first, because the position provider reads the lateinit recyclerView.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.paginator.retro.pagination.Pagination
import co.`milavia`.bricks.rx.exSubscribe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import mobi.garlavel.pagination.PaginationController
import javax.inject.Inject

class ChatPaginationController @Inject constructor(
    // Provide message loading services
    private val chatMessagesLoader: ChatMessagesLoader
) {

    /**
     * Example: with THRESHOLD 50, prefetching begins once the scroll position comes within 50
     * items of a loader position.
     */
    companion object {
        // Pre-fetching threshold (items from the last)
        const val THRESHOLD = 50
    }

    // Controls the pagination functionality
    private val paginationController = PaginationController(
        ScrollPositionProvider(),
        LoadingStatusProvider(),
        PaginationCallback()
    )

    /**
     * This must be set by attach before the pagination controller queries positions, or the read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * These are PublishSubjects, so a subscriber only sees pages emitted after it subscribes.
     * Pages loaded earlier are not replayed.
     */
    val upDataSubject = PublishSubject.create<ChatMessagesResponse>()
    val downDataSubject = PublishSubject.create<ChatMessagesResponse>()

    // Initialize the pagination parameters
    fun attach(chatName: String, latestMsgTs: Long?, earliestMsgTs: Long?, list: RecyclerView) {
        recyclerView = list

        // The loader is bound to the chat and seeded with both edge timestamps before pagination
        // is enabled, so the first callback already has cursors to use.
        chatMessagesLoader.attach(chatName)
        chatMessagesLoader.updateTimestamps(latestMsgTs, earliestMsgTs)

        paginationController.attach(recyclerView)
        // Loading is switched on in both directions at first. Each callback later narrows this
        // using hasMoreUp or hasMoreDown.
        paginationController.setLoadMore(true)
        paginationController.setLoadMoreFromStart(true)
        paginationController.setThreshold(THRESHOLD)
    }

    fun loadMoreDown(
        ts: Long?,
        limit: Int = 150
    ): Observable<ChatMessagesResponse> = chatMessagesLoader.loadMoreDown(ts, limit)

    fun loadMoreUp(
        ts: Long?,
        limit: Int = 150
    ): Observable<ChatMessagesResponse> = chatMessagesLoader.loadMoreUp(ts, limit)

    /**
     * Unlike loadMoreUp, this goes through the loader's cache-only upward path.
     */
    fun loadUpFromCache(
        ts: Long?,
        limit: Int = 150
    ): Observable<ChatMessagesResponse> =
        chatMessagesLoader.loadMoreUpFromCache(ts, limit)

    fun updateLatestMessageTimestamp(ts: Long) {
        // Only the latest timestamp is passed, so the earliest one is left to the loader's default
        // handling.
        chatMessagesLoader.updateTimestamps(ts)
    }

    fun setCanLoadMoreUp(loadMoreUp: Boolean) {
        // "Up" maps to the controller's plain loadMore flag, which is the end-of-list loader.
        paginationController.setLoadMore(loadMoreUp)
    }

    fun setCanLoadMoreDown(loadMoreBottom: Boolean) {
        // "Down" maps to the controller's from-start flag, which is the loader at position 0.
        paginationController.setLoadMoreFromStart(loadMoreBottom)
    }

    fun detach() {
        // Only the loader is detached here. The pagination controller is left attached.
        chatMessagesLoader.detach()
    }

    /**
     * This lets the controller skip triggering a new load in a direction whose load is still
     * running.
     */
    private inner class LoadingStatusProvider : Pagination.StatusProvider {

        override fun isLoading(): Boolean {
            return chatMessagesLoader.isLoadingUp
        }

        override fun isLoadingFromStart(): Boolean {
            return chatMessagesLoader.isLoadingDown
        }
    }

    private inner class ScrollPositionProvider : Pagination.PositionProvider {

        override fun getLoaderPosition(): Int {
            // The end loader sits at the adapter's item count, or at 0 when no adapter is set yet.
            return recyclerView.adapter?.itemCount ?: 0
        }

        override fun getLoaderPositionFromStart(): Int {
            return 0
        }
    }

    // Callback interface for when more messages are needed
    private inner class PaginationCallback : Pagination.Callback {

        /**
         * The loadMore flag is updated before the page is emitted, so subscribers already see
         * pagination turned off after the last page.
         */
        override fun onLoadMore() {
            // Load more up
            chatMessagesLoader.loadMoreUp()
                .exSubscribe(
                    { response ->
                        // Switch on hasMore
                        paginationController.setLoadMore(response.hasMoreUp())

                        // Send the data to subscribers
                        upDataSubject.onNext(response)
                    }
                )
        }

        /**
         * This mirrors onLoadMore for the from-start side, but it passes an empty error handler,
         * so a failed load emits nothing and leaves the flag unchanged.
         */
        override fun onLoadMoreFromStart() {
            // Load more down
            chatMessagesLoader.loadMoreDown()
                .exSubscribe(
                    { response ->
                        // Switch on hasMore
                        paginationController.setLoadMoreFromStart(response.hasMoreDown())

                        // Send the data to subscribers
                        downDataSubject.onNext(response)
                    },
                    // Errors are ignored
                    { }
                )
        }
    }
}
