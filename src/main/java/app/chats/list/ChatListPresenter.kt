/*
 * Drives a chat list screen: it binds a view holder and a ChatListAdapter, then keeps the list,
 * the invite counter and the blocked users in sync through Rx streams that deliver on the Android
 * main thread. attach wires view clicks, the connection state stream and the initial list loads; a
 * connection state of 2 (re)starts the chat update and invite streams in disposables, and any
 * other state clears them. Invite counts also come from a separate stream in
 * invitesCountDisposables, restarted on every chat name emission, so connection changes do not
 * cancel it. Long clicks open an action dialog whose buttons call the backend to mute, unmute or
 * hide a chat. detach clears both disposable groups and releases the connection consumer taken in
 * attach.
 */
package app.chats.list

import com.jakewharton.rxbinding3.view.clicks
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.chat.BlockedUsersViewModel
import app.chat.ChatListInteractor
import app.chat.ChatRouter
import app.chat.ChatSubjects
import app.chat.UrlFilter
import chat.analytics.ChatAnalyticsTracker
import app.chat.criteria.ChatEnabledCriterion
import app.chat.criteria.OpenChatEnabledCriterion
import app.chat.search.ChatDialogs
import app.chat.unreads.ChatBackendFacade
import app.chat.unreads.ChatUnreadsCounter
import app.chat.unreads.subscribeResponses
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.messenger2.utils.chatLog
import app.chat.util.ChatUtils
import app.chat.util2.isMuted
import app.chatlist.ChatListAdapter
import mobi.garlavel.arch.view.commons.BasePresenter
import chat.connection.ui.ConnectionManagerStatusPresenter
import mobi.garlavel.KeyboardController
import app.mainthread.MainThread
import app.navigation3.ChatRouting
import app.results.subscribeObservable
import mobi.garlavel.util.SnackHelper
import chat.list.ChatListRepository
import com.americasbestpics.R
import messenger.chat.socket.ChatConnectionManager
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import mobi.garlavel.messenger2.ui.chatlist.ChatActionsDialogCreator
import mobi.garlavel.messenger2.ui.chatlist.ChatListViewHolder
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger2.socket.ChatConnectionException
import rx.ext.addTo

/**
 * antispamManager is not kept as a field; it is only handed to the adapter when that is built.
 */
class ChatListPresenter(
        private val chatConnectionManager: ChatConnectionManager,
        private val chatCoordinator: ChatRouting,
        private val chatListManager: ChatListInteractor,
        private val gardeRixManager: ChatListRepository,
        private val chatUpdatesProvider: ChatSubjects,
        private val chatsDialogsCreator: ChatDialogs,
        private val blockedUsersProvider: BlockedUsersViewModel,
        private val backendFacade: ChatBackendFacade,
        private val chatsRepository: ChatsRepository,

        private val chatScreenNavigator: ChatRouter,
        private val chatAnalyticsManager: ChatAnalyticsTracker,

        private val openChatAnnouncementCriterion: OpenChatEnabledCriterion,
        private val openChatEnabledCriterion: ChatEnabledCriterion,

        private val keyboardController: KeyboardController,

        private val snackHelper: SnackHelper,

        antispamManager: UrlFilter,
        private val unreadCountMessagesUpdater: ChatUnreadsCounter,
        private val connectionStatusPresenter: ConnectionManagerStatusPresenter
) : BasePresenter() {

    /**
     * Assigned in attach; every handler that touches it must run after attach, or accessing it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ChatListViewHolder
    /**
     * Built once per presenter, so the flag passed here (the inverse of isChatEnabled) is fixed
     * for its lifetime even if the criterion changes later.
     */
    private val chatsAdapter: ChatListAdapter =
            ChatListAdapter(antispamManager, !openChatEnabledCriterion.isChatEnabled())
    /**
     * Holds the chat update, invite and cache write subscriptions; it is cleared on every
     * connection state other than 2, on each startPresenter and on detach.
     */
    private val disposables = CompositeDisposable()
    private val invitesCountDisposables = CompositeDisposable()

    /**
     * Cached so that the adapter's dataChangedCallback can redraw the empty layout counter without
     * a new request.
     */
    private var invitesCount: Int = 0


    /**
     * Chat Updates
     */

    private fun handleChatsUpdate(chatsEvent: ChatsListUpdatesEvent) {
        // Only update types 100, 101 and 102 are handled; any other type is ignored without
        // logging.
        when (chatsEvent.updateType) {
            100 -> {
                chatLog("Chats Updated: $chatsEvent")
                // The first visible position is read before submitting, so the check below
                // reflects the list as it was: zero or a negative value means the user was at the
                // top or saw nothing, and the list then jumps to the top to show new chats.
                val chatsCountBeforeUpdate = viewHolder.getFirstVisibleItemPosition()
                chatsAdapter.submitChats((chatsEvent.chatList ?: emptyList()).toMutableList())
                // if chat list was empty before
                if (chatsCountBeforeUpdate <= 0) {
                    viewHolder.scrollToTop()
                }
            }

            101 -> {
                chatLog("Chat deleted: " + chatsEvent.chatName)
                // A type 101 event without a chat name throws a NullPointerException here. The
                // manager is refreshed before the adapter removes the row.
                chatListManager.refreshChat(chatsEvent.chatName!!)
                chatsAdapter.removeChat(chatsEvent.chatName)
            }
            102 -> {
                chatLog("Chats muted")
                // Unlike type 100, the existing rows are refreshed rather than the whole list
                // being submitted, and there is no scrolling.
                chatsAdapter.refreshChats(chatsEvent.chatList ?: emptyList())
            }
        }
    }


    private fun openChatByName(chatName: String) {
        chatScreenNavigator.openChat(chatName = chatName)
    }

    private fun openChat(chat: Chat) {
        chatScreenNavigator.openChat(chat)
    }

    private fun openChatExplore() {
        chatCoordinator.openChatExplore()
    }

    private fun closeCoordinatorFlow() {
        chatCoordinator.openChatHistory(false)
    }


    private fun updateInvitesCount(invitesCount: Int) {
        // Called on every count, including zero, before the count is stored.
        unreadCountMessagesUpdater.refresh(false)

        this@ChatListPresenter.invitesCount = invitesCount
        // A count of zero removes the invite row and hides the counter on the empty layout; any
        // other count shows that counter only while the adapter has no chats.
        if (invitesCount == 0) {
            chatsAdapter.removeInvites()
            viewHolder.showInvitesCountOnEmptyLayout(invitesCount, false)
        } else {
            // show invites if has no chats
            if (chatsAdapter.hasNoChats) {
                viewHolder.showInvitesCountOnEmptyLayout(invitesCount, true)
            }
            // Read before setInvitesCount so that the scroll state before the adapter changes
            // decides whether to scroll; a user who was at the top stays there and sees the new
            // invite row.
            val isInvitesShown = viewHolder.isScrollOnTop()
            chatsAdapter.setInvitesCount(invitesCount)

            if (isInvitesShown) {
                viewHolder.scrollToTop()
            }
        }
    }

    private fun observeBlockedUsers() {
        blockedUsersProvider.refresh()

        // Loading states are skipped, and a resource with null data clears the blocked ids by
        // passing an empty list.
        addDisposable(
                blockedUsersProvider
                        .stateStream
                        .filter { !Resource.isLoading(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { chatsAdapter.setBlockedIds(it.data ?: emptyList()) }
        )
    }

    private fun showChatMenu(view: View, chat: Chat) {
        val dialog = ChatActionsDialogCreator.createDialog(
                view,
                chat)

        // The view with id mute runs hideChat, which unmutes or asks for a mute duration; the
        // dialog closes first in both buttons.
        addDisposable(
                dialog.findViewById<View>(R.id.mute)!!.clicks()
                        .subscribeObservable({
                            dialog.cancel()
                            hideChat(chat)
                        })
        )

        // With switchMap, a second click before the response cancels the pending hide request. A
        // successful response passes the chat name to setChatTitle, and a failure goes to
        // showError.
        addDisposable(
                dialog.findViewById<View>(R.id.hide)!!.clicks()
                        .switchMap {
                            dialog.cancel()
                            backendFacade.hideChat(chat.name)
                        }
                        .subscribeResponses(
                                { chatUpdatesProvider.setChatTitle(chat.name) },
                                { showError(it) }
                        )
        )

        dialog.show()
    }

    private fun showError(exception: Throwable) {
        chatLog(exception)

        // A ChatConnectionException gives the network message; every other error gives the general
        // one. Both are anchored to the view holder's root view.
        val message = if (exception is ChatConnectionException) {
            R.string.messenger_error_network_is_not_active
        } else {
            R.string.error_webapps_general
        }

        snackHelper.showResInContainerAnchored(
                viewHolder.view,
                message
        )
    }

    private fun observeInvites() {
        // Every emission of getGardeRix switches to a new chat count request and drops the
        // previous one; the boolean is the inverse of isChatEnabled, as for the adapter.
        gardeRixManager.getGardeRix()
                .switchMap { gardeRixManager.getChatCount(!openChatEnabledCriterion.isChatEnabled()) }

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribeObservable(
                        {
                            chatLog("Invites Updated: $it")

                            // A null count throws here; only the count is stored and applied, and
                            // errors are just logged.
                            updateInvitesCount(it!!)
                        },
                        { chatLog("Error subscribing on invites, $it") }
                )
                .addTo(disposables)
    }


    /**
     * Lives in disposables, so it is only active while the connection state allows it and is
     * restarted by each startPresenter.
     */
    private fun observeChatUpdates() {
        chatListManager
                .chatUpdates()
                .subscribeOn(Schedulers.io())
                .doOnNext { event ->
                    if (event.isUpdate) {
                        // Runs on the io thread before observeOn. The cache write is added to
                        // disposables, so a connection state change or restart also cancels any
                        // write still running.
                        val chats = event.chatList ?: emptyList()
                        chatsRepository
                                .updateChatsCache(chats)
                                .subscribe()
                                .addTo(disposables)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeObservable(
                        {
                            // Unread counts are refreshed on every event, even for update types
                            // that handleChatsUpdate ignores.
                            unreadCountMessagesUpdater.refresh(false)

                            handleChatsUpdate(it!!)
                        },
                        { chatLog("Error subscribing on chat updates, $it") }
                )
                .addTo(disposables)
    }

    /**
     * Count
     */

    private fun observeInvitesCount() {
        // Each call, from onViewCreated and from every chat name emission, replaces the
        // previous subscription; errors are dropped silently.
        invitesCountDisposables.clear()
        // Kept in invitesCountDisposables rather than disposables, so connection state changes and
        // startPresenter do not stop it.
        gardeRixManager
                        .getChatCount(!openChatEnabledCriterion.isChatEnabled())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribeObservable(
                                { updateInvitesCount(it!!) },
                                {
                                    // errors are ignored here
                                }
                        )
                        .addTo(invitesCountDisposables)
    }


    /**
     * Lifecycle
     */
    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        // The keyboard is hidden and a connection consumer is registered before any view work;
        // detach removes the same consumer.
        keyboardController.hideKeyboard(view)

        chatConnectionManager.addConsumer()

        // Must be created before any subscription below, since several of them call into it.
        viewHolder = ChatListViewHolder(view)

        // The same criterion decides below whether open chat clicks are subscribed, so the stub
        // and its click stream stay consistent.
        viewHolder.inflateStub(openChatAnnouncementCriterion.isOpenChatEnabled())
        viewHolder.setAdapter(chatsAdapter)

        // The adapter's hasNoChats value is passed as-is to showEmptyStub, and the empty layout
        // counter is shown only when there are no chats and at least one invite.
        chatsAdapter.dataChangedCallback = {
            val hasChats = chatsAdapter.hasNoChats
            viewHolder.showEmptyStub(hasChats)
            viewHolder.showInvitesCountOnEmptyLayout(invitesCount, hasChats && invitesCount > 0)
        }

        connectionStatusPresenter.bind(
                view.findViewById(R.id.viewConnectionStatus)
        )

        addDisposable(
                viewHolder
                        .createChatClicks()!!
                        .subscribe { openChatExplore() }
        )

        addDisposable(
                viewHolder
                        .createChatEmptyViewClicks()!!
                        .subscribe { openChatExplore() }
        )

        if (openChatAnnouncementCriterion.isOpenChatEnabled()) {
            addDisposable(
                    viewHolder
                            .findOpenChatsClicks()!!
                            .subscribe { closeCoordinatorFlow() }
            )
        }

        addDisposable(
                chatsAdapter
                        .chatClicks
                        .subscribe { openChat(it!!) }
        )

        // subscriptions run only in connection state 2, any other state drops them
        addDisposable(
                chatConnectionManager
                        .getConnectionStateStream()
                        .distinctUntilChanged()
                        .subscribe {
                            // distinctUntilChanged means a repeated state causes no restart. Since
                            // startPresenter clears disposables first, a 2 arriving after the
                            // direct call at the end of attach does not create duplicate
                            // subscriptions.
                            if (it != 2) {
                                disposables.clear()
                            } else {
                                startPresenter()
                            }
                        }
        )

        addDisposable(
                viewHolder
                        .invitesCounterClicks()!!
                        .subscribe { chatCoordinator.openChatSearch() }
        )

        addDisposable(
                chatsAdapter
                        .inviteClicks
                        .subscribe { chatCoordinator.openChatSearch() }
        )

        // Each chat name emission restarts the invite count request; the emitted value itself is
        // not used.
        addDisposable(
                chatUpdatesProvider
                        .getChatNames()
                        .subscribe { observeInvitesCount() }
        )

        addDisposable(
                chatUpdatesProvider
                        .getChatTitles()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The chat leaves the adapter first, then chatListManager.refreshChat
                            // is called with the same name.
                            chatsAdapter.removeChat(it!!)
                            // The same title value that was just removed from the adapter is
                            // passed here; a null value throws before either call.
                            chatListManager.refreshChat(it)
                        }
        )

        addDisposable(
                chatsAdapter
                        .chatLongClicks
                        .subscribeObservable({ showChatMenu(view, it!!) })
        )

        // The first list is submitted with false as the second argument, and errors are ignored;
        // loadChatList below then replaces it.
        addDisposable(
                chatListManager
                        .firstChatList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeObservable(
                                { chatsAdapter.submitChats(it.chatList.toMutableList(), false) },
                                { }
                        )
        )

        // Taken before the load subscription, so the measured time includes the whole request: a
        // start at 1000 ms and a result at 1350 ms report 350 ms.
        val loadTimeStamp = SystemClock.elapsedRealtime()
        addDisposable(
                chatListManager
                        .loadChatList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeObservable(
                                {
                                    val loadTimeMS = SystemClock.elapsedRealtime() - loadTimeStamp
                                    chatAnalyticsManager.trackChatsLoaded(loadTimeMS, it.chatList.size)
                                    val chatsCountBeforeUpdate = viewHolder.getFirstVisibleItemPosition()
                                    chatsAdapter.submitChats(it.chatList.toMutableList())
                                    // if chat list was empty before
                                    if (chatsCountBeforeUpdate <= 0) {
                                        viewHolder.scrollToTop()
                                    }
                                },
                                { chatLog("loadChatList ERROR $it") }
                        )
        )

        // Started before startPresenter, so an invite count is requested even while the connection
        // is not in state 2.
        observeInvitesCount()

        startPresenter()

        observeBlockedUsers()

        // A chat is opened only when PARAM_CHAT is present and PARAM_CHAT_NAME holds a String; the
        // navigation goes through MainThread.postToMainThread instead of being called directly
        // from attach.
        if (args["PARAM_CHAT"] != null) {
            (args["PARAM_CHAT_NAME"] as? String)?.let { chatName ->
                MainThread.postToMainThread { openChatByName(chatName) }
            }
        }
    }

    override fun detach() {
        super.detach()

        connectionStatusPresenter.clear()
        // Both groups are cleared so no stream callback reaches the view holder after unbind
        // below.
        disposables.clear()
        invitesCountDisposables.clear()

        // Pairs with addConsumer in attach; each attach must be matched by one detach to keep the
        // count balanced.
        chatConnectionManager.removeConsumer()

        viewHolder.unbind()
    }

    private fun startPresenter() {
        // Clearing first makes repeated calls safe: only one set of chat update and invite
        // subscriptions exists at a time.
        disposables.clear()

        observeChatUpdates()
        observeInvites()
    }


    private fun hideChat(chat: Chat) {
        // a muted chat gets unmuted, otherwise the mute duration is asked for
        if (chat.isMuted) {
            // On failure the error is shown; a successful unmute changes nothing here directly.
            addDisposable(
                    backendFacade.unmuteChat(chat.name)
                            .subscribeObservable(onError = { showError(it!!) })
            )
        } else {
            // The dialog emits the chosen duration in milliseconds, which getMuteUntilMs turns
            // into the value sent to the backend. The map passes the original duration on for
            // analytics, and a new choice cancels an unfinished mute request.
            addDisposable(
                    chatsDialogsCreator
                            .muteDialog()
                            .switchMap { muteForMs: Long ->
                                backendFacade.muteChat(chat.name, ChatUtils.getMuteUntilMs(muteForMs))
                                        .map { muteForMs }
                            }

                            .subscribeObservable(
                                    { chatAnalyticsManager.trackChatMuted(chat.name, chat.type, it!!) },
                                    { showError(it!!) })
            )
        }
    }
}
