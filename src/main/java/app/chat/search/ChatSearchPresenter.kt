/*
 * Runs a chat user search screen. attach wires the search bar, the result adapter and the
 * connection status view, and detach undoes that wiring. Query text goes through performSearch to
 * the users repository on an IO thread, and the results reach the adapter on the main thread.
 * Tapping a user looks up or creates a direct chat, logs analytics only when the chat is new, and
 * opens it. Other taps lead to group chat creation or to the open chats screen. Each subscription
 * is registered with addTo.
 */
package app.chat.search

import android.os.Bundle
import android.view.View
import app.chat.ChatListInteractor
import app.chat.ChatRouter
import app.chat.criteria.ChatEnabledCriterion
import app.chat.criteria.OpenChatEnabledCriterion
import app.chat.unreads.ChatBackendFacade
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.backend.SafeResponse
import app.chat.unreads.subscribeResponses
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.arch.view.commons.BasePresenter
import app.api.ApiHub
import mobi.garlavel.KeyboardController
import app.messages.SearchBarController
import app.results.subscribeObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import rx.ext.disposeSafely
import chat.analytics.ChatAnalyticsTracker
import chat.connection.ui.ConnectionManagerStatusPresenter
import com.americasbestpics.R
import messenger.chat.socket.ChatConnectionManager
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.social.auth.AuthSessionManager
import navigation.commands.MainCoordinator

class ChatSearchPresenter(
    private val searchView: SearchBarController, private val searchChatUsersRepository: ChatUsersRepository, private val chatConnectionManager: ChatConnectionManager,
    private val rootNavigationController: MainCoordinator, private val authSessionManager: AuthSessionManager, private val chatBackendFacade: ChatBackendFacade,
    private val chatListManager: ChatListInteractor, private val openChatEnabledCriterion: ChatEnabledCriterion, private val keyboardController: KeyboardController,
    private val chatScreenNavigator: ChatRouter, private val createChatDialogCreator: ChatDialogs, private val connectionStatusPresenter: ConnectionManagerStatusPresenter,
    private val chatAnalyticsManager: ChatAnalyticsTracker, openChatAnnouncementCriterion: OpenChatEnabledCriterion
) : BasePresenter() {

    private val chatAdapter: ChatSourcesAdapter = ChatSourcesAdapter(openChatAnnouncementCriterion)
    /**
     * Holds the running user search, so a new query can cancel it before starting another.
     */
    private var searchDisposable: Disposable? = null
    /**
     * The last query sent to the repository, where null means the unfiltered list; performSearch
     * compares against it to skip repeats.
     */
    private var currentQuery: String? = null
    /**
     * Set in attach and read by detach and by every click handler, so calling detach before attach
     * throws.
     */
    private lateinit var viewHolder: ChatSearchHeaderHolder

    /**
     * Pairs with attach: removeConsumer balances the addConsumer call made there, and the running
     * search is disposed so late results cannot reach a detached view.
     */
    override fun detach() {
        super.detach()

        keyboardController.hideKeyboard(viewHolder.getSearchEditText())
        connectionStatusPresenter.clear()
        chatConnectionManager.removeConsumer()
        searchDisposable.disposeSafely()
        searchView.detach()
    }

    fun handleBackPress(): Boolean =
        if (searchView.isSearchVisible()) {
            false
        } else {
            searchView.clearSearch()
            true
        }

    override fun attach(
        view: View,
        args: Bundle
    ) {
        super.attach(view, args)

        chatConnectionManager.addConsumer()

        viewHolder = ChatSearchHeaderHolder(view)

        searchView.attach(
            view,
            viewHolder.getSearchFieldLayout()!!,
            viewHolder.getListContainer()!!,
            viewHolder.getToolbar()!!
        )
        searchView.setHintText(R.string.search_users_placeholder)

        // The first query emission is dropped; the initial list comes from performSearch(null,
        // true) at the end of attach instead.
        searchView.getQueryChanges().skip(1).subscribe {
            val text = it.text
            // Parsed as (length or 0) > 1: an empty field or "a" resets to the unfiltered list,
            // while "ab" searches for "ab".
            if (text?.length ?: 0 > 1) {
                performSearch(text.toString(), false)
            } else {
                performSearch(null, false)
            }
        }.addTo()

        // switchMap drops a pending chat lookup when another user is tapped, so only the latest
        // tap opens a chat.
        chatAdapter.getUserClicks().switchMap { user ->
            observeUserChat(user.id).subscribeOn(Schedulers.io())
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResponses({
                chatLog("On User click")

                val (isExistingChat, chat) = it
                // Analytics fire only when no chat with this user existed before the tap, meaning
                // getOrCreateDirectChat had to create one.
                if (!isExistingChat) {
                    chatAnalyticsManager.trackChatOpen(
                        chat.name, ChatType.DIRECT
                    )
                }

                keyboardController.hideKeyboard(viewHolder.getSearchEditText())
                rootNavigationController.popScreens("CreateChatFragment")
                chatScreenNavigator.openChat(chat)
            }) {
                showErrorSnackbar(it)
            }
            .addTo()

        chatAdapter.getSourceClicks().subscribe {
            chatLog("On New group chat click")

            proceedCreateGroupChat()
            keyboardController.hideKeyboard(viewHolder.getSearchEditText())
        }.addTo()

        chatAdapter.getOpenChannelClicks().subscribe {
            chatLog("On Open Chats click")

            openOpenChatsScreen()
        }.addTo()

        viewHolder.setAdapter(chatAdapter)
        connectionStatusPresenter.bind(viewHolder.getConnectionStatusView()!!)

        performSearch(null, true)
    }

    /**
     * Each emission of hasChatWith starts a new getOrCreateDirectChat call and pairs its chat with
     * the earlier existence flag. A response without data becomes an error response carrying the
     * backend exception.
     */
    private fun observeUserChat(userId: String): Observable<SafeResponse<Pair<Boolean, Chat>>> {
        val uid = authSessionManager.sessionController.uid
        return chatListManager.hasChatWith(uid, userId)
            .switchMap { isExists ->
                val currentUid = authSessionManager.sessionController.uid
                chatBackendFacade.getOrCreateDirectChat(currentUid, userId)
                    .map { response ->
                        if (response.hasData()) {
                            SafeResponse(Pair(isExists, response.data!!))
                        } else {
                            SafeResponse(response.exception)
                        }
                    }
            }
    }

    private fun openCreateChatScreen(isCreateOpenChat: Boolean) {
        keyboardController.hideKeyboard(viewHolder.getSearchEditText())
        rootNavigationController.toCreateGroupChat(isCreateOpenChat, true)
    }

    private fun openOpenChatsScreen() {
        keyboardController.hideKeyboard(viewHolder.getSearchEditText())
        rootNavigationController.openChatExplore()
    }

    private fun proceedCreateGroupChat() {
        if (openChatEnabledCriterion.isChatEnabled()) {
            // The dialog emits whether the user picked a group, and the flag is inverted: not
            // picking a group requests an open chat. When the criterion is off, only a regular
            // group chat is created.
            createChatDialogCreator.openChatDialog().observeOn(AndroidSchedulers.mainThread())
                .subscribe { isGroup ->
                    openCreateChatScreen(!isGroup)
                }.addTo()
        } else {
            openCreateChatScreen(false)
        }
    }

    private fun performSearch(query: String?, isInitialSearch: Boolean) {
        // Repeated queries are skipped. For example, typing "a" into an empty field maps to null
        // again and sends nothing. isInitialSearch forces the first load in attach even when
        // currentQuery is already null.
        if (query == currentQuery && !isInitialSearch) {
            return
        }
        currentQuery = query
        // Disposing the previous search first keeps an older query's results from overwriting
        // newer ones.
        searchDisposable.disposeSafely()
        searchDisposable = searchChatUsersRepository.findChatUsers(
            query = query
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeObservable({
                chatAdapter.setUsers(it!!)
            }, {
                chatLog(it.message)
            }).addTo()
    }

    private fun showErrorSnackbar(exception: Throwable) {
        chatLog(exception)

        // Connection failures get the network message and any other error gets the general one.
        val errorResId = if (exception is ChatConnectionException) {
            R.string.messenger_error_network_is_not_active
        } else {
            R.string.error_webapps_general
        }
        ApiHub.getPrimaryApi().showInfoViewText(viewHolder.view, viewHolder.view.resources.getString(errorResId), 0)
    }
}
