/*
 * Loads chat member pages from the backend one token at a time and publishes each response on
 * members. A PaginationHelper attached to the list gets three inner objects: one reports the
 * adapter's item count, one reports the loading flag, and one calls loadNextPage. attach must run
 * before loadNextPage, because chatName and recyclerView are lateinit.
 */
package chat.members

import androidx.recyclerview.widget.RecyclerView
import app.chat.unreads.ChatBackendFacade
import app.chat.unreads.subscribeResponses
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.messenger2.models.ChatMembersResponse
import pagination.PaginationHelper
import swipe.SwipeController

class ChatMembersPaginator(private val backendFacade: ChatBackendFacade) {
    /**
     * Set when a page request is subscribed and cleared when it completes, fails or is disposed.
     * LoadingStateProvider reports it to the helper.
     */
    private var loading = false
    private lateinit var recyclerView: RecyclerView
    private lateinit var chatName: String
    private var nextPageToken: String? = null
    private val membersSubject = PublishSubject.create<ChatMembersResponse>()
    private val errorSubject = PublishSubject.create<Throwable>()
    private val pagination = PaginationHelper(ItemCountProvider(), LoadingStateProvider(), RetryListener())

    val members: PublishSubject<ChatMembersResponse> = membersSubject

    fun attach(name: String, list: RecyclerView) {
        this.recyclerView = list
        this.chatName = name
        // Cleared so that a new attach starts again from the first page.
        nextPageToken = null
        pagination.attachTo(recyclerView)
        pagination.setLoadMoreUp(true)
        pagination.setLoadMoreBottom(true)
        pagination.setVisibleThreshold(50)
    }

    fun loadNextPage() {
        // Asks for up to 120 members, starting at nextPageToken, which is null for the first page.
        val backendRequest =
            backendFacade.getChatMembersPage(chatName, nextPageToken, 120)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    loading = true
                }
                .doFinally {
                    loading = false
                }
        subscribeResponses(backendRequest, {
            // The token is saved before emitting, so a load started by a subscriber asks for the
            // following page.
            pagination.setLoadMoreUp(it.hasMore())
            nextPageToken = it.next
            membersSubject.onNext(it)
        },
            { e -> errorSubject.onNext(e) })
    }

    companion object {}

    private inner class LoadingStateProvider : SwipeController.StatusProvider {
        override fun isLoading(): Boolean {
            return loading
        }
    }

    private inner class RetryListener : SwipeController.SwipeCallback {
        override fun onStart() {
            loadNextPage()
        }
    }

    private inner class ItemCountProvider : SwipeController.IndexProvider {
        override fun getOpenPosition(): Int {
            // Reports 0 while the list has no adapter set.
            return recyclerView.adapter?.itemCount ?: 0
        }
    }
}
