/*
 * Drives paged search over a repository and pushes the resulting feed pages into a RecyclerView
 * adapter. Queries from doSearch and load-more requests from the pagination controller are merged
 * into one stream. Each request runs through searchPage on the io scheduler, and its results are
 * handled on the main thread. Mutable state (query, nextCursor, loading, hasMore) is shared by
 * both streams and read by the pagination callbacks. attach must run before doSearch, since it
 * sets the adapter and repository and starts the subscription; detach disposes that subscription
 * and drops the pagination controller.
 */
package mobi.garlavel.search.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.paginator.recycler.LoadingListItemCreator
import co.`milavia`.bricks.paginator.retro.pagination.Pagination
import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.addToDisposable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import mobi.garlavel.R
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.pagination.PaginationController
import mobi.garlavel.rest.content.Feed
import mobi.garlavel.view.WrapperViewHolder

class SearchController<T : Feed<*>> : Controller, Pagination.PositionProvider, Pagination.StatusProvider, Pagination.Callback {

    private var paginationController: PaginationController? = PaginationController(this, this, this)
    /**
     * Cursor for the next page; null means the next result is a first page that replaces the
     * adapter contents.
     */
    private var nextCursor: String? = null
    private var query: String? = null

    /**
     * Set true when a request is subscribed and false on the next result notification; reported to
     * pagination through isLoading.
     */
    private var loading = false
    private var hasMore = false

    private val disposables = CompositeDisposable()
    private val querySubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val loadMoreSubject: PublishSubject<Unit> = PublishSubject.create()

    private lateinit var repository: SearchRepository<T>
    private lateinit var adapter: SearchAdapter<T>

    var doOnLoading: Action? = null

    private var doOnDataChanged: Action? = null
    private var doOnError: Consumer<Throwable>? = null

    companion object {

        private fun <U : Feed<*>> extractNextCursor(pagingList: U): String? {
            return pagingList.getPaging()?.next
        }
    }

    /**
     * switchMap drops an unfinished page request when another load-more fires. The filter discards
     * a page whose cursor is no longer current: for example, a page requested with cursor c2 is
     * dropped if a new query has reset nextCursor to null, so it never appends to the new results.
     */
    private fun loadMoreResults() = loadMoreSubject
        .switchMap {
            // A page is applied only while the cursor it was requested with is still current.
            val cursor = nextCursor
            searchPage(query)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { nextCursor == cursor }
                .doOnSubscribe { loading = true }
        }

    /**
     * Records the query as current and wraps both data and errors in RxResult, so a failed request
     * reaches doOnError instead of terminating the merged stream.
     */
    private fun searchPage(query: String?): Observable<RxResult<T>> {
        this.query = query
        return repository.requestSearchResult(query, nextCursor)
            .map { RxResult(it) }
            .onErrorReturn { RxResult(it) }
            .subscribeOn(Schedulers.io())
    }

    private fun searchQueryResults() = querySubject
        .switchMap {
            // Skips a repeated query while results are shown; for example, after re-attach the
            // BehaviorSubject replays the last query, which is ignored if the adapter still has
            // items.
            if (it == query && adapter.getItemCount() != 0) {
                Observable.empty()
            } else {
                // Resetting here makes the first page of the new query replace the adapter
                // contents.
                nextCursor = null
                hasMore = false
                searchPage(it).doOnSubscribe {
                    loading = true
                    doOnLoading?.run()
                }
            }
        }

    private fun subscribeResults() {
        val disposable = Observable.merge(searchQueryResults(), loadMoreResults())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { loading = false }
            .subscribe({ result ->
                if (result.hasData()) {
                    // Checked before the cursor is overwritten, because a null cursor marks the
                    // first page of a query.
                    val wasCurrentPackInitial = nextCursor == null
                    nextCursor = extractNextCursor(result.data)
                    updatePagination(result.data)
                    applyData(result.data, wasCurrentPackInitial)
                } else if (result.hasError()) {
                    doOnError?.accept(result.error)
                }
            }, { Assert.fail(it) })

        disposable.addToDisposable(disposables)
    }

    private fun applyData(data: T, wasCurrentPackInitial: Boolean) {
        if (wasCurrentPackInitial) {
            adapter.updateData(data)
        } else {
            adapter.addData(data)
        }
        doOnDataChanged?.run()
    }

    private fun updatePagination(pagingList: T) {
        // Missing paging info counts as no further pages.
        hasMore = pagingList.getPaging()?.hasNext() ?: false

        paginationController?.setLoadMoreWithLoader(hasMore, getLoaderPosition())
    }

    fun attach(
        recyclerView: RecyclerView,
        doOnLoading: Action,
        doOnDataChanged: Action,
        doOnError: Consumer<Throwable>,
        repository: SearchRepository<T>
    ) {
        this.doOnDataChanged = doOnDataChanged
        // The adapter must implement SearchAdapter, or this cast throws.
        this.adapter = recyclerView.adapter as SearchAdapter<T>
        this.doOnError = doOnError
        this.doOnLoading = doOnLoading
        this.repository = repository
        subscribeResults()
        paginationController = PaginationController(this, this, this).also {
            it.setThreshold(15)
            it.addLoadingListItem(CustomLoadingListItemCreator(), null)
            it.attach(recyclerView)
            it.setLoadMoreWithLoader(hasMore, getLoaderPosition())
        }
    }

    override fun detach() {
        disposables.clear()
        loading = false
        paginationController?.detach()
        paginationController = null
        super.detach()
    }

    fun doSearch(query: String?) {
        // Null or blank queries are ignored, so they never clear the current results.
        if (!query.isNullOrBlank()) {
            querySubject.onNext(query)
        }
    }

    /**
     * The loader sits after the last item.
     */
    override fun getLoaderPosition() = adapter.getItemCount()

    override fun isLoading() = loading

    override fun onLoadMore() {
        loadMoreSubject.onNext(Unit)
    }


    class CustomLoadingListItemCreator : LoadingListItemCreator {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.request_item_layout,
                parent,
                false
            )
            return WrapperViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Nothing to bind
        }
    }

}
