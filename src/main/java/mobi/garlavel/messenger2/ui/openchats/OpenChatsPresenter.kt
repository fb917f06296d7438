/*
 * Drives a searchable open-chats list: three trigger streams (network turning active, search text
 * changes and scroll-driven load-more) are merged into one subscription that fetches pages from
 * the search repository and fills the adapter. The shared cursor nextPage is reset to null by
 * network and search triggers so their fetch starts from the first page, and its null state later
 * tells onChatsLoaded whether to replace or append rows. loadingInProgress is set when a fetch
 * subscribes and cleared on each emitted result, and the pagination controller reads it to hold
 * back further load-more events. attach creates the lateinit view holder, adapter and pagination
 * controller and only then starts the subscription, so it must run before detach or any stream
 * event.
 */
package mobi.garlavel.messenger2.ui.openchats

import android.app.Activity
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.nets.connection.isActiveToObservable
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.paginator.retro.pagination.Pagination
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.RxResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.SearchOpenChatsRepository
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.ui.SearchViewController
import mobi.garlavel.messenger2.ui.connection_status.NetworkConnectionStatusPresenter
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.pagination.PaginationController
import mobi.garlavel.rest.content.PagingList
import mobi.garlavel.social.auth.AuthSessionManager

class OpenChatsPresenter @Inject constructor(
    private val searchViewController: SearchViewController,
    private val connectivityMonitor: ConnectivityMonitor,
    private val authSessionManager: AuthSessionManager,
    private val messengerNavigator: NewMessengerNavigator,
    private val keyboardController: KeyboardController,
    private val chatScreenNavigator: ChatScreenNavigator,
    private val activityResultManager: RxActivityResultManager,
    private val connectionStatusPresenter: NetworkConnectionStatusPresenter,
    private val searchRepository: SearchOpenChatsRepository,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : BasePresenter() {

    /**
     * Set in attach; reading these before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: OpenChatsViewHolder
    private lateinit var adapter: OpenChatsAdapter
    private lateinit var paginationController: PaginationController

    /**
     * Query used by the most recent fetch, reused by load-more so later pages stay within the
     * current search.
     */
    private var searchQuery: String? = null
    /**
     * Cursor for the next page; null means the next response is treated as a fresh first page.
     */
    private var nextPage: String? = null
    /**
     * Reported to the paginator through PaginationCallbacks.isLoading.
     */
    private var loadingInProgress = false
    private val paginationCallbacks = PaginationCallbacks()

    private fun onChatsLoaded(rxResult: RxResult<PagingList<Chat>>) {
        if (rxResult.hasData()) {
            // Must be read before nextPage is overwritten: with nextPage null the pack replaces
            // the list via updateData, while after a cursor such as "c2" was stored the next pack
            // is appended via addData.
            val wasInitialPack = nextPage == null
            nextPage = extractNextCursor(rxResult.data)
            updatePagination(rxResult.data)
            updateChatList(rxResult.data.items, wasInitialPack)
            viewHolder.showEmptyView(adapter.isEmpty())
        }
        // On error the current rows and nextPage are kept, so a later load-more asks for the same
        // cursor again.
        if (rxResult.hasError()) {
            chatLog(rxResult.error.message)
            showNetworkError()
            viewHolder.showEmptyView(adapter.isEmpty())
        }
    }

    private fun showNetworkError() {
        NoteController.toasts()
            .showNotification(
                viewHolder.view.context,
                viewHolder.view.resources.getString(R.string.messenger_error_network_is_not_active)
            )
    }

    private fun subscribeToChats() {
        // Each source uses switchMap, so a new trigger of the same kind drops that source's
        // in-flight fetch, but triggers from different sources are not cancelled by one another.
        val disposable = Observable.merge(activeNetworkRequests(), searchRequests(), loadMoreRequests())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { loadingInProgress = false }
            .subscribe { rxResult: RxResult<PagingList<Chat>> ->
                onChatsLoaded(rxResult)
            }
        addDisposable(disposable)
    }

    private fun updateChatList(listOfChats: List<Chat>, wasCurrentPackInitial: Boolean) {
        if (wasCurrentPackInitial) {
            adapter.updateData(listOfChats)
        } else {
            adapter.addData(listOfChats)
        }
    }

    private fun updatePagination(pagingList: PagingList<Chat>) {
        // A missing paging block counts as no further page and turns load-more off.
        val hasNext = pagingList.paging?.hasNext() == true
        paginationController.setLoadMore(hasNext)
    }

    private fun extractNextCursor(pagingList: PagingList<Chat>): String? {
        return pagingList.paging?.next
    }

    private fun activeNetworkRequests(): Observable<RxResult<PagingList<Chat>>> {
        return connectivityMonitor
            .isActiveToObservable()
            .distinctUntilChanged()
            .filter { networkState: Boolean ->
                networkState
            }
            .switchMap {
                // A reconnect reloads from the first page with no query, which also clears
                // searchQuery through fetchOpenChats.
                nextPage = null
                fetchOpenChats()
            }
    }

    private fun loadMoreRequests(): Observable<RxResult<PagingList<Chat>>> {
        return paginationCallbacks
            .loadMoreEvents()
            .switchMap {
                // Continues from nextPage using the query of the last fetch.
                fetchOpenChats(searchQuery)
            }
    }

    private fun searchRequests(): Observable<RxResult<PagingList<Chat>>> {
        return searchViewController
            .onTextChangedEvents()
            .skipInitialValue()
            .switchMap { searchEvent ->
                nextPage = null
                val query = searchEvent.editable
                // Queries of zero or one character load the unfiltered list; for example "a"
                // fetches everything while "ab" searches for "ab".
                if (query != null && query.length > 1) {
                    fetchOpenChats(query.toString())
                } else {
                    fetchOpenChats()
                }
            }
    }

    private fun fetchOpenChats(query: String? = null): Observable<RxResult<PagingList<Chat>>> {
        // Stored when the observable is built, not when it is subscribed, so load-more reads the
        // query of the latest built request.
        searchQuery = query
        return searchRepository.getOpenChats(query, nextPage)
            .map { openChats ->
                RxResult(openChats)
            }
            .onErrorReturn { throwable ->
                RxResult(throwable)
            }
            .doOnSubscribe {
                // Cleared again in subscribeToChats when a result or error arrives.
                loadingInProgress = true
            }.subscribeOn(Schedulers.io())
    }

    private fun openChat(chat: Chat) {
        keyboardController.hideKeyboard(viewHolder.etSearch)
        chatScreenNavigator.openChatScreen(chat, null, null, true)
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        val context = view.context
        adapter = OpenChatsAdapter(context, appFeaturesHelper.newChats.maxMembers, false, false)
        viewHolder = OpenChatsViewHolder(view)

        searchViewController.attach(view, viewHolder.searchFieldLayout!!, viewHolder.viewListContainer!!, viewHolder.toolbar!!)
        searchViewController.setSearchHint(R.string.messenger_open_chat_explore_search_placeholder)

        // Chat taps open the chat directly for a logged-in user, otherwise they go through the
        // auth screen first.
        val disposable = adapter
            .clicks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { chat ->
                if (authSessionManager.isUserLoggedIn()) {
                    openChat(chat)
                } else {
                    // Ask the user to log in first and open the chat once auth succeeds
                    val disposable = activityResultManager.observeResult(REQUEST_CODE_OPEN_CHAT_AUTH)
                        .take(1)
                        .filter { data: ActivityResult.Data ->
                            data.resultCode == Activity.RESULT_OK
                        }
                        .doOnSubscribe {
                            // Launching from doOnSubscribe registers the result observer before
                            // the auth activity starts, so its result cannot be missed; take(1)
                            // means only the first result counts, and a non-OK result ends the
                            // chain without opening the chat.
                            messengerNavigator.openAuthActivityForResult(REQUEST_CODE_OPEN_CHAT_AUTH, "open_chat")
                        }
                        .subscribe {
                            // Search is closed before the chat opens, and only if it is currently
                            // open.
                            if (!searchViewController.isSearchClosed()) {
                                searchViewController.closeSearch()
                            }
                            openChat(chat)
                        }
                    addDisposable(disposable)
                }
            }
        addDisposable(disposable)

        viewHolder.setAdapter(adapter)
        connectionStatusPresenter.attach(viewHolder.viewConnectionStatus!!)

        paginationController = PaginationController(paginationCallbacks, paginationCallbacks, paginationCallbacks)
        paginationController.setThreshold(15)
        paginationController.attach(viewHolder.rvOpenChats)

        // Started last because the streams touch the adapter and pagination controller created
        // above.
        subscribeToChats()
    }

    override fun detach() {
        super.detach()
        keyboardController.hideKeyboard(viewHolder.etSearch)
        connectionStatusPresenter.detach()
        searchViewController.detach()
        paginationController.detach()
    }

    /**
     * Returns true when the press was consumed by closing the search, false to let the caller
     * handle it.
     */
    fun onBackPressed(): Boolean {
        return if (searchViewController.isSearchClosed()) {
            false
        } else {
            searchViewController.closeSearch()
            true
        }
    }

    /**
     * One object serves as position provider, status provider and callback for the
     * PaginationController.
     */
    private inner class PaginationCallbacks : Pagination.PositionProvider,
        Pagination.StatusProvider,
        Pagination.Callback {

        /**
         * A PublishSubject keeps no history, so load-more signals sent before subscribeToChats
         * subscribes are lost.
         */
        private val subject = PublishSubject.create<Unit>()

        fun loadMoreEvents(): Observable<Unit> = subject

        /**
         * The loader sits after the last adapter item.
         */
        override fun getLoaderPosition(): Int = adapter.itemCount

        override fun isLoading(): Boolean = loadingInProgress

        override fun onLoadMore() {
            subject.onNext(Unit)
        }
    }

    companion object {
        /**
         * Used both to launch the auth activity and to match its result.
         */
        const val REQUEST_CODE_OPEN_CHAT_AUTH = 1143
    }
}
