/*
 * Drives page-by-page loading for a RecyclerView: a PaginationController calls LoadMoreCallback
 * when it wants more, and that fetches the next page from the backend facade. attach must come
 * first, because the lateinit list and chat name are read by onPageLoaded and by every request.
 * onPageLoaded restarts paging. The loading flag, true while a request runs, is what the
 * controller's status provider reports.
 */
package app.seltadex.binding

import androidx.recyclerview.widget.RecyclerView
import app.chat.unreads.ChatBackendFacade
import app.chat.unreads.subscribeResponses
import co.`milavia`.bricks.paginator.retro.pagination.Pagination
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.pagination.PaginationController

class ChatUpdatesProvider(private val backendFacade: ChatBackendFacade) {

    private lateinit var pagingRecyclerView: RecyclerView
    private lateinit var chatName: String
    private var request: Disposable? = null
    private var nextCursor: String? = null
    private var query: String? = null
    private var loading = false
    private val paginationController =
        PaginationController(LoaderPositionProvider(), LoadingStatusProvider(), LoadMoreCallback())

    fun attach(name: String, list: RecyclerView) {
        pagingRecyclerView = list
        chatName = name
    }

    /**
     * Stops further paging without detaching the controller and cancels any request in flight. It
     * also works before onPageLoaded, thanks to the isAttached check.
     */
    fun reset() {
        if (paginationController.isAttached()) {
            paginationController.setLoadMore(false)
        }
        request.safeDispose()
    }

    fun onPageLoaded(query: String, hasNext: Boolean) {
        request.safeDispose()
        if (paginationController.isAttached()) paginationController.detach()
        nextCursor = null
        this.query = query
        paginationController.attach(pagingRecyclerView)
        paginationController.setLoadMore(hasNext)
        paginationController.setThreshold(LOAD_THRESHOLD)
    }

    private fun loadNextPage() {
        request.safeDispose()
        // The current cursor selects the page of at most PAGE_SIZE (200) items. The response's
        // next value becomes the cursor for the following call, and hasMore decides whether the
        // controller keeps asking.
        request = backendFacade.getSeltaDex(chatName, nextCursor, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading = true }
            .doFinally { loading = false }
            .subscribeResponses(onSuccess = { response ->
                paginationController.setLoadMore(response.hasMore())
                nextCursor = response.next
            })
    }

    private inner class LoadMoreCallback : Pagination.Callback {
        override fun onLoadMore() {
            loadNextPage()
        }
    }

    private inner class LoaderPositionProvider : Pagination.PositionProvider {
        /**
         * Reports the loader slot just past the last adapter item, or 0 when no adapter is set.
         */
        override fun getLoaderPosition(): Int = pagingRecyclerView.adapter?.itemCount ?: 0
    }

    private inner class LoadingStatusProvider : Pagination.StatusProvider {
        override fun isLoading(): Boolean = loading
    }

    companion object {
        private const val PAGE_SIZE = 200
        private const val LOAD_THRESHOLD = 50
    }
}
