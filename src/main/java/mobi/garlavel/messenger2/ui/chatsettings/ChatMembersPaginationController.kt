/*
 * Loads a chat's members page by page with a cursor, driven by a PaginationController that watches
 * the RecyclerView. attach must run before load or any scrolling, because recyclerView and
 * chatName are lateinit; it also resets the cursor so the next request starts from the first page.
 * Each load asks the backend for up to 120 members and publishes the result to newDataSubject or
 * the failure to errorSubject. The inner providers let the controller read the loader position and
 * loading state and trigger the next load.
 */
package mobi.garlavel.messenger2.ui.chatsettings

import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.paginator.retro.pagination.Pagination

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.models.ChatMembersResponse
import mobi.garlavel.pagination.PaginationController

class ChatMembersPaginationController @Inject constructor(private val backendFacade: ChatBackendFacade) {

    private lateinit var recyclerView: RecyclerView
    /**
     * null requests the first page; after each success it is replaced by response.next.
     */
    private var nextCursor: String? = null
    val newDataSubject: PublishSubject<ChatMembersResponse> = PublishSubject.create<ChatMembersResponse>()
    val errorSubject: PublishSubject<Throwable> = PublishSubject.create<Throwable>()
    /**
     * Set when a request is subscribed and cleared after it finishes; LoadingStatusProvider
     * reports it.
     */
    private var isDataLoading = false
    private lateinit var chatName: String

    private val paginationController = PaginationController(
        LoaderPositionProvider(),
        LoadingStatusProvider(),
        PaginationCallback()
    )


    fun attach(name: String, list: RecyclerView) {
        recyclerView = list
        this.chatName = name
        this.nextCursor = null
        paginationController.attach(recyclerView)
        paginationController.setLoadMore(true)
        paginationController.setLoadMoreFromStart(true)
        paginationController.setThreshold(50)
    }

    fun load() {
        backendFacade.loadChatMembers(chatName, nextCursor, PAGINATION_MEMBER_LIMIT_VALUE)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { isDataLoading = true }
            .doFinally { recyclerView.post { isDataLoading = false } }
            .safeResponseSubscribe(
                onSuccess = { response ->
                    recyclerView.post {
                        // Once hasMore() is false, load-more is switched off. The cursor is saved
                        // inside the same post, so the next load fetches the following page.
                        // newDataSubject is emitted outside the post, so subscribers can receive
                        // the response before the cursor changes.
                        paginationController.setLoadMore(response.hasMore())
                        nextCursor = response.next
                    }
                    newDataSubject.onNext(response)
                },
                onError = { error ->
                    errorSubject.onNext(error)
                })
    }

    companion object {
        private const val PAGINATION_MEMBER_LIMIT_VALUE = 120
    }


    private inner class LoaderPositionProvider : Pagination.PositionProvider {
        /**
         * The loader sits after the last adapter item; the position is 0 when no adapter is set.
         */
        override fun getLoaderPosition(): Int = recyclerView.adapter?.itemCount ?: 0
    }

    private inner class LoadingStatusProvider : Pagination.StatusProvider {
        override fun isLoading(): Boolean {
            return isDataLoading
        }
    }

    private inner class PaginationCallback : Pagination.Callback {
        override fun onLoadMore() {
            // Each load triggered by scrolling uses whatever nextCursor holds at that moment.
            load()
        }
    }
}
