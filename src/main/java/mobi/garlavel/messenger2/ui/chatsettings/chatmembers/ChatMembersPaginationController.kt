/*
 * Loads a chat's member list a page at a time for a RecyclerView, using a cursor from each
 * response to request the next page. A PaginationController gets three inner helpers: one reports
 * whether a request is in flight, one starts the next load, and one places the loader after the
 * adapter's items. Each page goes to newDataSubject and each failure to errorSubject. attach must
 * run before load, since load reads chatName.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers

import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.paginator.retro.pagination.Pagination
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.models.ChatMembersResponse
import mobi.garlavel.pagination.PaginationController

class ChatMembersPaginationController @Inject constructor(
    private val backendFacade: ChatBackendFacade
    ) {

    private val paginationController: PaginationController = PaginationController(
        LoaderPositionProvider(),
        LoadingStatusProvider(),
        LoadMoreCallback())

    private lateinit var recyclerView: RecyclerView
    val newDataSubject: PublishSubject<ChatMembersResponse> = PublishSubject.create<ChatMembersResponse>()
    val errorSubject: PublishSubject<Throwable> = PublishSubject.create<Throwable>()
    private var loading = false
    private var nextCursor: String? = null
    private lateinit var chatName: String

    /**
     * Clears the cursor, so calling attach again restarts from the first page.
     */
    fun attach(name: String, list: RecyclerView) {
        this.recyclerView = list
        this.chatName = name
        nextCursor = null
        paginationController.attach(recyclerView)
        paginationController.setLoadMore(true)
        paginationController.setLoadMoreFromStart(true)
        paginationController.setThreshold(LOAD_MORE_THRESHOLD)
    }

    /**
     * The loading flag stays true from subscription until the request succeeds or fails. The
     * paginator reads it through LoadingStatusProvider.
     */
    fun load() {
        backendFacade.loadChatMembers(chatName, nextCursor, CHAT_MEMBERS_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading = true }
                .doFinally { loading = false }
                .safeResponseSubscribe(
                        { response: ChatMembersResponse ->
                            paginationController.setLoadMore(response.hasMore())
                            // This cursor is sent as the starting point of the next load call.
                            nextCursor = response.next
                            newDataSubject.onNext(response)
                        },
                        { throwable: Throwable -> errorSubject.onNext(throwable) }
                )
    }

    private inner class LoadingStatusProvider : Pagination.StatusProvider {
        override fun isLoading(): Boolean {
            return loading
        }
    }

    private inner class LoadMoreCallback : Pagination.Callback {
        override fun onLoadMore() {
            load()
        }
    }

    private inner class LoaderPositionProvider : Pagination.PositionProvider {
        override fun getLoaderPosition(): Int {
            // Returns 0 while no adapter is set.
            return recyclerView.adapter?.itemCount ?: 0
        }
    }

    companion object {
        private const val LOAD_MORE_THRESHOLD = 50
        private const val CHAT_MEMBERS_PAGE_SIZE = 120
    }


}
