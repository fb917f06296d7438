/*
 * Pages a chat's SeltaDex list into a RecyclerView. A PaginationController watches the list and
 * calls load() through LoadMoreCallback when scrolling nears the end. load() then fetches the next
 * page by cursor on the IO scheduler and emits each response or failure on private
 * PublishSubjects. The loading flag, set while a request runs, is what LoadingStatusProvider
 * reports, which gates further load-more calls. attach() must run first, since both load() and
 * setNewQuery() read its lateinit fields.
 */
package mobi.garlavel.messenger2.ui.chatsettings.operators

import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.paginator.retro.pagination.Pagination
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.models.SeltaDexResponse
import mobi.garlavel.pagination.PaginationController

class SearchOperatorsPaginationController @Inject constructor(
    private val backendFacade: ChatBackendFacade,
) {

    private lateinit var pagingRecyclerView: RecyclerView
    private lateinit var chatName: String
    private val responseSubject = PublishSubject.create<SeltaDexResponse>()
    private var request: Disposable? = null
    /**
     * Cursor sent with the next request; null asks for the first page, and each successful
     * response replaces it with response.next.
     */
    private var nextCursor: String? = null
    private var query: String? = null
    private var loading = false
    private val errorSubject = PublishSubject.create<Throwable>()
    private val paginationController: PaginationController =
        PaginationController(LoaderPositionProvider(), LoadingStatusProvider(), LoadMoreCallback())

    private fun updatePagination(hasMore: Boolean) {
        paginationController.apply {
            attach(pagingRecyclerView)
            setLoadMore(hasMore)
            setThreshold(LOAD_THRESHOLD)
        }
    }

    fun attach(name: String, list: RecyclerView) {
        pagingRecyclerView = list
        chatName = name
    }

    fun load() {
        // Disposing the previous request first keeps at most one fetch in flight, so two
        // overlapping pages can't both advance nextCursor.
        request.safeDispose()
        request = backendFacade.loadSeltaDex(chatName, nextCursor, 200)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                loading = true
            }
            .doFinally {
                // doFinally runs on success, error and dispose alike, so a cancelled request can't
                // leave LoadingStatusProvider reporting busy forever.
                loading = false
            }.safeResponseSubscribe(
                { response ->
                    paginationController.setLoadMore(response.hasMore())
                    nextCursor = response.next
                    responseSubject.onNext(response)
                },
                { throwable ->
                    errorSubject.onNext(throwable)
                }
            )
    }

    fun setNewQuery(newQuery: String, hasMore: Boolean) {
        request.safeDispose()
        if (paginationController.isAttached()) paginationController.detach()
        // Clearing the cursor makes the next load() start again from the first page.
        nextCursor = null
        this.query = newQuery
        updatePagination(hasMore)
    }

    fun stop() {
        if (paginationController.isAttached()) {
            paginationController.setLoadMore(false)
        }
        request.safeDispose()
    }

    private inner class LoadMoreCallback : Pagination.Callback {
        override fun onLoadMore() {
            load()
        }
    }

    private inner class LoaderPositionProvider : Pagination.PositionProvider {
        /**
         * The loader sits after the last item; before an adapter is set, the position reported is
         * 0.
         */
        override fun getLoaderPosition(): Int = pagingRecyclerView.adapter?.itemCount ?: 0
    }

    private inner class LoadingStatusProvider : Pagination.StatusProvider {
        override fun isLoading(): Boolean = loading
    }

    companion object {
        private const val LOAD_THRESHOLD = 50
    }
}
