/*
 * Runs the open-chat search screen: on attach it builds the adapter and view holder, wires the
 * search bar, connection banner and paginator, and merges three request streams into one
 * subscription. A first page loads each time the network becomes active, a query edit restarts the
 * search, and the paginator's load-more signal fetches the next page. Every result arrives on the
 * main thread, where the next-page token decides whether chats replace or extend the list. The
 * query, next-page token and loading flag are shared between the streams and the paginator
 * callbacks; detach releases all of it.
 */
package messenger.openchats

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.api.ApiHub
import app.chat.ChatNavigator
import app.chat.ChatRouter
import app.chat.OpenChatsRepository
import com.americasbestpics.R
import chat.connection.ui.ConnectivityStatusPresenter
import app.experiments3.Experiments2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.KeyboardController
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.PagingList
import mobi.garlavel.social.auth.AuthSessionManager
import app.network2.NetworkMonitor
import app.network2.isActiveToObservable
import pagination.PaginationHelper
import mobi.garlavel.arch.view.commons.BasePresenter
import rx.ext.Resource
import app.results.ActivityResultDispatcher
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import app.messages.SearchBarController
import swipe.SwipeController

class OpenChatSearchController(
    private val searchViewController: SearchBarController,
    private val connectivityMonitor: NetworkMonitor,
    private val authSessionManager: AuthSessionManager,
    private val messengerNavigator: ChatNavigator,
    private val keyboardController: KeyboardController,
    private val chatScreenNavigator: ChatRouter,
    private val rxActivityResultManager: ActivityResultDispatcher,
    private val connectionStatusPresenter: ConnectivityStatusPresenter,
    private val openChatsSearchRepository: OpenChatsRepository,
    private val appExperimentsHelper: Experiments2
) : BasePresenter() {

    /**
     * Set in attach and cleared in detach, so the require accessors below only work between those
     * two calls.
     */
    private var viewHolder: OpenChatSearchViewHolder? = null
    private var chatsAdapter: OpenChatsAdapter? = null
    private var query: String? = null
    /**
     * The cursor for the next page; null means the next request is for a first page.
     */
    private var nextPageToken: String? = null
    /**
     * Set when a request is subscribed and cleared on any stream notification; the paginator reads
     * it through isLoading.
     */
    private var loading = false
    private val adapterCallbacks: ChatsPagingCallbacks = ChatsPagingCallbacks()
    /**
     * One callbacks object serves as the paginator's index provider, status provider and start
     * callback.
     */
    private val paginator: PaginationHelper = PaginationHelper(adapterCallbacks, adapterCallbacks, adapterCallbacks)

    private fun requireViewHolder(): OpenChatSearchViewHolder {
        // Throws IllegalArgumentException when called before attach or after detach.
        return requireNotNull(viewHolder)
    }

    private fun requireAdapter(): OpenChatsAdapter {
        return requireNotNull(chatsAdapter)
    }

    fun handleBackPressed(): Boolean {
        if (searchViewController.isSearchVisible()) {
            return false
        }
        searchViewController.clearSearch()
        return true
    }

    override fun detach() {
        super.detach()
        // Uses the view holder before it is released further down, so this order must stay.
        keyboardController.hideKeyboard(requireViewHolder().getSearchField())
        connectionStatusPresenter.clear()
        searchViewController.detach()
        paginator.detach()
        viewHolder?.release2()
        viewHolder = null
        chatsAdapter = null
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        val context = view.context

        chatsAdapter = OpenChatsAdapter(
            context,
            appExperimentsHelper.newChats.maxMembers,
            exploreMode = false,
            isElementFromVerticalFeed = false
        )
        viewHolder = OpenChatSearchViewHolder(view)
        searchViewController.attach(
            view,
            requireViewHolder().getSearchFieldLayout()!!,
            requireViewHolder().getListContainer()!!,
            requireViewHolder().getToolbar()!!
        )
        searchViewController.setHintText(R.string.messenger_open_chat_explore_search_placeholder)
        val clicksDisposable = requireAdapter().getClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleChatClick(it) }
        addDisposable(clicksDisposable)
        requireViewHolder().setChatsAdapter(requireAdapter())
        connectionStatusPresenter.bind(requireViewHolder().getConnectionStatusView()!!)
        // Load-more starts when the list scrolls to within 15 items of its end.
        paginator.setVisibleThreshold(15)
        paginator.attachTo(requireViewHolder().getOpenChatsList()!!)
        // Must run last, because the streams read the adapter and view holder set up above.
        bindSearchStreams()
    }

    private fun bindSearchStreams() {

        val combined =
            Observable.merge(createConnectedInputStream(), createQueryStream(), createLoadMoreStream())
        val disposable = combined
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { markLoadingFinished() }
            .subscribe { handleSearchResult(it) }
        addDisposable(disposable)
    }

    private fun createQueryStream(): Observable<Resource<PagingList<Chat>>> {
        // The first emission is skipped, and switchMap drops the reply of an earlier query when
        // the text changes again.
        return searchViewController.getQueryChanges().skip(1).switchMap { handleQueryChange(it) }
    }

    private fun createLoadMoreStream(): Observable<Resource<PagingList<Chat>>> {
        // Repeats the last stored query with whatever nextPageToken is current, which yields the
        // next page.
        return adapterCallbacks.getSignal().switchMap { reloadCurrentQuery() }
    }

    private fun createConnectedInputStream(): Observable<Resource<PagingList<Chat>>> {
        return connectivityMonitor.isActiveToObservable()
            .distinctUntilChanged()
            .filter { it }
            .switchMap { loadFirstPage() }
    }

    private fun handleChatClick(chat: Chat) {
        if (authSessionManager.isAuthorized()) {
            openChat(chat)
        } else {
            // Open the chat only after the user has signed in successfully
            val disposable = rxActivityResultManager.observeOkResults(1143)
                .take(1L)
                .filter { it.resultCode == Activity.RESULT_OK }
                .doOnSubscribe { messengerNavigator.openAuth(1143, "open_chat") }
                .subscribe { openChatAfterAuth(chat) }
            addDisposable(disposable)
        }
    }

    private fun openChatAfterAuth(chat: Chat) {
        if (!searchViewController.isSearchVisible()) {
            searchViewController.clearSearch()
        }
        openChat(chat)
    }

    private fun openChat(chat: Chat) {
        keyboardController.hideKeyboard(requireViewHolder().getSearchField())
        chatScreenNavigator.openChat(chat)
    }

    private fun handleQueryChange(it: TextViewTextChangeEvent): ObservableSource<Resource<PagingList<Chat>>> {
        // Clearing the token makes the reply count as a first page, so it replaces the list
        // instead of appending.
        nextPageToken = null
        val searchQuery = it.text
        // Queries shorter than two characters load the unfiltered list
        if (searchQuery != null && searchQuery.length > 1) {
            return searchChats(searchQuery.toString())
        }
        return searchChats()
    }

    private fun reloadCurrentQuery(): ObservableSource<Resource<PagingList<Chat>>> {
        return searchChats(query)
    }

    private fun loadFirstPage(): ObservableSource<Resource<PagingList<Chat>>> {
        nextPageToken = null
        return searchChats()
    }

    private fun markLoadingFinished() {
        loading = false
    }

    private fun searchChats(query: String? = null): Observable<Resource<PagingList<Chat>>> {
        // Stored so a later load-more repeats the same query; null stands for the unfiltered list.
        this.query = query
        return openChatsSearchRepository
            .getOpenChats(query, nextPageToken)
            .map { it.toSuccessResult() }
            .onErrorReturn { it.toErrorResult() }
            .doOnSubscribe { markLoadingStarted() }
            .subscribeOn(Schedulers.io())
    }

    private fun markLoadingStarted() {
        loading = true
    }

    private fun handleSearchResult(rxResult: Resource<PagingList<Chat>>) {
        if (rxResult.hasData()) {
            // Read before the token is overwritten: a null token means this reply answers a
            // first-page request.
            val wasCurrentPackInitial = nextPageToken == null
            nextPageToken = extractNextPageToken(rxResult.data)
            updatePagingState(rxResult.data)
            updateChats(rxResult.data.items, wasCurrentPackInitial)
            // Shows the empty state only when the adapter holds no chats after the update.
            requireViewHolder().setEmptyListVisible(requireAdapter().hasNoChats())
        }
        if (rxResult.hasError()) {
            chatLog(rxResult.error.message)
            showNetworkError()
            // After an error the chats already shown stay visible; the empty state appears only if
            // there were none.
            requireViewHolder().setEmptyListVisible(requireAdapter().hasNoChats())
        }
    }

    private fun extractNextPageToken(pagingList: PagingList<Chat>): String? {
        return pagingList.paging?.next
    }

    private fun updateChats(listOfChats: List<Chat>, wasCurrentPackInitial: Boolean) {
        if (wasCurrentPackInitial) {
            requireAdapter().replaceChats(listOfChats)
        } else {
            requireAdapter().addChats(listOfChats)
        }
    }

    private fun showNetworkError() {
        ApiHub.getSecondaryApi()
            .showText(
                requireViewHolder().view.context,
                requireViewHolder().view.resources.getString(R.string.messenger_error_network_is_not_active)
            )
    }

    private fun updatePagingState(pagingList: PagingList<Chat>) {
        val paging = pagingList.paging
        // A missing paging block counts as no further page, so load-more is switched off.
        val haveNext = paging != null && paging.hasNext()
        paginator.setLoadMoreUp(haveNext)
    }

    companion object {}

    private inner class ChatsPagingCallbacks : SwipeController.IndexProvider, SwipeController.StatusProvider, SwipeController.SwipeCallback {
        private val signal: PublishSubject<Unit>

        init {
            this.signal = PublishSubject.create<Unit>()
        }

        fun getSignal(): Observable<Unit> {
            return signal
        }

        override fun getOpenPosition(): Int {
            // Reports the adapter's item count as the position to the paginator.
            return requireAdapter().itemCount
        }

        override fun onStart() {
            // Each paginator start emits one signal, which becomes one load-more request.
            signal.onNext(Unit)
        }

        override fun isLoading(): Boolean {
            return loading
        }
    }
}

private fun Throwable.toErrorResult(): Resource<PagingList<Chat>> {
    return Resource(this)
}

private fun PagingList<Chat>.toSuccessResult(): Resource<PagingList<Chat>> {
    return Resource(this)
}
