/*
 * Loads a chat's operator list page by page through ChatBackendFacade, keeping the next cursor
 * between requests and publishing each page to one of two subjects. PaginationHelper is attached
 * to the RecyclerView and works through the inner classes: it reads the item count and the loading
 * flag, and it calls loadOperators when more items are needed. reload starts again from the first
 * page and bumps a generation counter so that answers to older requests are ignored. attach must
 * come before any load, because chatName and recyclerView are lateinit.
 */
package app.seltadex.binding

import androidx.recyclerview.widget.RecyclerView
import app.chat.unreads.ChatBackendFacade
import app.chat.unreads.subscribeResponses
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.messenger2.models.SeltaDexResponse
import pagination.PaginationHelper
import swipe.SwipeController

class SeltaDexPaginator(private val backendFacade: ChatBackendFacade) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var chatName: String
    private var nextCursor: String? = null
    private var loading: Boolean = false
    @Volatile
    private var loadGeneration: Int = 0

    private val initialSubject = PublishSubject.create<SeltaDexResponse>()
    private val loadMoreSubject = PublishSubject.create<SeltaDexResponse>()
    private val errorSubject = PublishSubject.create<Throwable>()

    private val loadMoreController = PaginationHelper(
        ItemCountProvider(),
        LoadingStateProvider(),
        LoadMoreAction()
    )

    val initialObservable: Observable<SeltaDexResponse> = initialSubject
    val loadMoreObservable: Observable<SeltaDexResponse> = loadMoreSubject

    fun attach(name: String, list: RecyclerView) {
        recyclerView = list
        chatName = name
        // Clears the cursor so the first request for this chat starts at the beginning.
        nextCursor = null
        loadMoreController.attachTo(list)
        loadMoreController.setLoadMoreUp(true)
        loadMoreController.setLoadMoreBottom(true)
        loadMoreController.setVisibleThreshold(OPERATORS_LIMIT)
    }

    /**
     * When initialLoad is true, as in reload, the page goes to loadMoreSubject. When it is false,
     * as in scroll-triggered loads, the page goes to initialSubject.
     */
    fun loadOperators(initialLoad: Boolean = false) {
        val generation = loadGeneration
        // Sends the current cursor, null for the first page. A successful answer stores its next
        // cursor and passes hasMore to setLoadMoreUp.
        backendFacade
            .getSeltaDex(chatName, nextCursor, 120)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading = true }
            .doFinally { if (generation == loadGeneration) loading = false }
            .subscribeResponses(
                onSuccess = {
                    if (generation != loadGeneration) return@subscribeResponses
                    loadMoreController.setLoadMoreUp(it.hasMore())
                    nextCursor = it.next

                    if (initialLoad) {
                        loadMoreSubject.onNext(it)
                    } else {
                        initialSubject.onNext(it)
                    }
                },
                onError = { errorSubject.onNext(it) })
    }

    fun reload() {
        // Invalidates any request still in flight before starting a fresh first-page load.
        loadGeneration++
        nextCursor = null
        loadOperators(true)
    }

    private inner class ItemCountProvider : SwipeController.IndexProvider {
        /**
         * With no adapter set, the helper sees a count of 0.
         */
        override fun getOpenPosition(): Int = recyclerView.adapter?.itemCount ?: 0
    }

    private inner class LoadingStateProvider : SwipeController.StatusProvider {
        override fun isLoading(): Boolean = loading
    }

    private inner class LoadMoreAction : SwipeController.SwipeCallback {
        override fun onStart() {
            loadOperators()
        }
    }

    companion object {
        const val OPERATORS_LIMIT = 50
    }
}
