/*
 * Drives the chat list screen. On attach it binds a view holder and adapter, shows the cached chat
 * list and then the freshly loaded one, and routes clicks to navigation, chat opening and a
 * long-press dialog for muting or hiding a chat. Live chat-list updates and invite counts are
 * subscribed in a separate CompositeDisposable, which is rebuilt when the connection state becomes
 * 2 and cleared on any other state and on detach. Work runs on the io scheduler and results come
 * back to the main thread before the adapter or view holder is touched. Since viewHolder is
 * lateinit, attach must run before any method that reaches it.
 */
package mobi.garlavel.messenger2.ui.chatlist

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger2.AntispamManager
import mobi.garlavel.messenger2.BlockedUsersProvider
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementCriterion
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.messenger2.invites.GardeRixManager
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.models.isMuted
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.chatlist.adapter.NewChatListAdapter
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.util.SnackHelper

class ChatListPresenter @Inject constructor(
    private val chatConnectionManager: ChatConnectionManager,
    private val rootNavigationController: RootNavigationController,
    private val chatListManager: ChatListManager,
    private val gardeRixManager: GardeRixManager,
    private val chatUpdatesProvider: ChatUpdatesProvider,
    private val chatsDialogsCreator: ChatDialogsCreator,
    private val blockedUsersProvider: BlockedUsersProvider,
    private val backendFacade: ChatBackendFacade,
    private val chatsRepository: ChatsRepository,
    private val chatScreenNavigator: ChatScreenNavigator,
    private val chatAnalyticsManager: ChatAnalyticsManager,
    private val openChatAnnouncementCriterion: OpenChatAnnouncementCriterion,
    private val openChatEnabledCriterion: OpenChatEnabledCriterion,
    private val keyboardController: KeyboardController,
    private val snackHelper: SnackHelper,
    antispamManager: AntispamManager,
    private val unreadCountMessagesUpdater: UnreadCountMessagesUpdater,
    private val connectionStatusPresenter: ConnectionStatusPresenter
) : BasePresenter() {

    private lateinit var viewHolder: ChatListViewHolder
    /**
     * Last count shown. The adapter's data-change callback reads it, so the empty layout can show
     * the count when the list becomes empty. It starts at 0 until the first count arrives.
     */
    private var invitesCount: Int = 0
    /**
     * Built once per presenter, so it outlives each attach/detach pair. The flag is the negated
     * open-chat criterion, read only at construction time.
     */
    private val chatListAdapter: NewChatListAdapter = NewChatListAdapter(antispamManager, !openChatEnabledCriterion.isOpenChatEnabled())

    /**
     * Holds only the subscriptions that depend on the socket connection. These are kept apart from
     * addDisposable so they can be dropped and rebuilt on every connection change without losing
     * the view bindings.
     */
    private val disposables2 = CompositeDisposable()

    /**
     * Clearing first prevents duplicate update and invite streams when the connection state
     * reaches 2 again after a drop.
     */
    private fun resubscribe() {
        disposables2.clear()
        observeChatListUpdates()
        observeInvites()
    }

    /**
     * An already muted chat is unmuted straight away. Otherwise a mute dialog is shown, and its
     * emitted duration is turned into a backend mute call. That call's result is mapped back to
     * the duration, so analytics records the length the user picked.
     */
    private fun toggleMute(chat: Chat) {
        if (chat.isMuted()) {
            addDisposable(
                backendFacade.unmuteChat(chat.name)
                    .exSubscribe(onError = { showError(it) })
            )
        } else {
            addDisposable(
                chatsDialogsCreator
                    .createMuteChatDialog()
                    .switchMap { muteForMs ->
                        backendFacade.muteChat(chat.name, ChatUtils.provideMuteUntil(muteForMs))
                            .map { muteForMs }
                    }
                    .exSubscribe(onNext = {
                        chatAnalyticsManager.trackChatWasMuted(chat.name, chat.type, it)
                    }, onError = {
                        showError(it)
                    })
            )
        }
    }

    /**
     * Any updateType other than the three handled values is ignored without a log.
     */
    private fun handleChatsUpdate(event: ChatsListUpdatesEvent) {
        when (event.updateType) {
            100 -> {
                chatLog("Chats Updated: " + event)
                // The position is read before the data is replaced, so the check reflects where
                // the user was. At 0 (or below) the list is pinned to the top to reveal new chats;
                // at 5 the user's scroll position is left alone.
                val firstVisibleItemPosition = viewHolder.getFirstVisibleItemPosition()
                chatListAdapter.updateData(event.chatList.orEmpty().toMutableList())
                if (firstVisibleItemPosition <= 0) {
                    viewHolder.scrollToTop()
                }
            }
            101 -> {
                chatLog("Chat deleted: " + event.chatName)
                // Fails with a NullPointerException if an event of this type arrives without
                // chatName.
                chatListManager.removeChatFromCache(event.chatName!!)
                chatListAdapter.removeChat(event.chatName)
            }
            102 -> {
                chatLog("Chats muted")
                chatListAdapter.updateDataWithoutReordering(event.chatList.orEmpty())
            }
        }
    }

    private fun openChatScreenByName(chatName: String) {
        chatScreenNavigator.openChatScreen(chatName = chatName)
    }

    private fun openChatScreen(chat: Chat) {
        chatScreenNavigator.openChatScreen(chat)
    }

    private fun openCreateChat() {
        rootNavigationController.addScreen("CreateChatFragment", Bundle.EMPTY, true)
    }

    private fun openOpenChats() {
        rootNavigationController.addScreen("OpenChatsFragment", Bundle.EMPTY, true)
    }

    /**
     * Receives counts from both the live invite stream and refreshInvitesCount, so it can run
     * several times for the same value.
     */
    private fun showInvitesCount(invitesCount: Int) {
        unreadCountMessagesUpdater.update(false)
        this.invitesCount = invitesCount
        if (invitesCount == 0) {
            chatListAdapter.removeInvitesCount()
            viewHolder.showInvitesCountOnEmptyLayout(invitesCount, false)
        } else {
            // The counter on the empty layout is only turned on here, never off. Turning it off is
            // left to the zero branch or the adapter's dataChangeCallback.
            if (chatListAdapter.isEmpty()) {
                viewHolder.showInvitesCountOnEmptyLayout(invitesCount, true)
            }
            // Read before the invites row is inserted. Otherwise the new row would appear above
            // the viewport and the list would no longer look scrolled to the top.
            val isScrollOnTop = viewHolder.isScrollOnTop()
            chatListAdapter.updateInvitesCount(invitesCount)
            if (isScrollOnTop) {
                viewHolder.scrollToTop()
            }
        }
    }

    /**
     * Requests a refresh and then listens for results. Loading states are skipped, so the adapter
     * only gets finished results, and null data is passed on as an empty list.
     */
    private fun observeBlockedUsers() {
        blockedUsersProvider.updateData()
        addDisposable(blockedUsersProvider.usersRx
            .filter { !Resource.isLoading(it) }
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                chatListAdapter.updateBlockedUsers(it.data ?: listOf())
            })
    }

    /**
     * Both buttons are looked up with !!, so the dialog layout must contain the mute and hide ids.
     */
    private fun showChatActions(view: View, chat: Chat) {
        val dialog = ChatActionsDialogCreator.createDialog(view, chat)
        val muteButton = dialog.findViewById<View>(R.id.mute)!!
        addDisposable(muteButton.clicks().exSubscribe(onNext = {
            dialog.cancel()
            toggleMute(chat)
        }))
        val hideButton = dialog.findViewById<View>(R.id.hide)!!
        // The dialog is cancelled before the hide request is issued. On success the adapter is not
        // changed here; only chatUpdatesProvider is told the chat was deleted.
        addDisposable(hideButton.clicks()
            .switchMap {
                dialog.cancel()
                backendFacade.hideChat(chat.name)
            }
            .safeResponseSubscribe({
                chatUpdatesProvider.notifyChatDeleted(chat.name)
            }, {
                showError(it)
            })
        )
        dialog.show()
    }

    /**
     * A ChatConnectionException gets the network message; every other error gets the general
     * message. The snackbar is anchored to the view holder's root view.
     */
    private fun showError(exception: Throwable) {
        chatLog(exception)
        val internetMessage =
            if (exception is ChatConnectionException) R.string.messenger_error_network_is_not_active
            else R.string.error_webapps_general

        snackHelper.showNotification(viewHolder.view, internetMessage)
    }

    private fun observeInvites() {
        // Each invite signal triggers a new count query. switchMap drops a query still in flight
        // when a newer signal arrives. Errors are only logged, which ends the stream until the
        // next resubscribe.
        gardeRixManager.subscribeToInvites()
            .switchMap { gardeRixManager.getInvitesCount(!openChatEnabledCriterion.isOpenChatEnabled()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe({
                chatLog("Invites Updated: " + it)
                showInvitesCount(it)
            }, {
                chatLog("Error subscribing on invites, $it")
            })
            .addToDisposable(disposables2)

    }

    private fun observeChatListUpdates() {
        chatListManager.subscribeToChatListUpdates()
            .subscribeOn(Schedulers.io())
            .doOnNext {
                if (it.isUpdate) {
                    chatsRepository.updateChatsCache(it.chatList ?: emptyList())
                        .subscribe()
                        .addToDisposable(disposables2)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe({
                unreadCountMessagesUpdater.update(false)
                handleChatsUpdate(it)
            }, {
                chatLog("Error subscribing on chat updates, $it")
            })
            .addToDisposable(disposables2)
    }

    /**
     * One-off count fetch held in the presenter's main disposables. Errors are ignored and the
     * current count stays as it is.
     */
    private fun refreshInvitesCount() {
        addDisposable(
            gardeRixManager.getInvitesCount(!openChatEnabledCriterion.isOpenChatEnabled())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({ showInvitesCount(it) }, {})
        )
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        keyboardController.hideKeyboard(view)
        chatConnectionManager.addConnectionConsumer()
        // Must happen before any subscription below can deliver, because every handler reaches the
        // lateinit viewHolder.
        viewHolder = ChatListViewHolder(view)
        viewHolder.inflateStub(openChatAnnouncementCriterion.isOpenChatAnnouncementEnabled())
        viewHolder.setAdapter(chatListAdapter)
        // Called by the adapter after data changes. The empty stub follows the adapter's contents,
        // and the invites counter on the empty layout shows only when the list is empty and the
        // count is above zero.
        chatListAdapter.dataChangeCallback = {
            val chatListEmpty = chatListAdapter.isEmpty()
            viewHolder.showEmptyStub(chatListEmpty)
            viewHolder.showInvitesCountOnEmptyLayout(invitesCount, chatListEmpty && invitesCount > 0)
        }
        connectionStatusPresenter.attach(view.findViewById(R.id.viewConnectionStatus))
        addDisposable(viewHolder.createChatClicks()!!.subscribe { openCreateChat() })
        addDisposable(viewHolder.createChatEmptyViewClicks()!!.subscribe { openCreateChat() })
        if (openChatAnnouncementCriterion.isOpenChatAnnouncementEnabled()) {
            addDisposable(viewHolder.findOpenChatsClicks()!!.subscribe { openOpenChats() })
        }
        addDisposable(chatListAdapter.clicks.subscribe({ openChatScreen(it) }))
        // distinctUntilChanged keeps repeated states from tearing down and rebuilding the live
        // subscriptions.
        addDisposable(chatConnectionManager.connectionState().distinctUntilChanged().subscribe {
            // state 2 means the chat socket is connected
            if (it == 2) {
                resubscribe()
            } else {
                disposables2.clear()
            }
        })
        addDisposable(viewHolder.invitesCounterClicks()!!.subscribe {
            rootNavigationController.addScreen("GardeRixFragment", Bundle.EMPTY, true)
        })
        addDisposable(chatListAdapter.invitesClicks.subscribe {
            rootNavigationController.addScreen("GardeRixFragment", Bundle.EMPTY, true)
        })
        addDisposable(chatUpdatesProvider.invitesObservable.subscribe { refreshInvitesCount() })
        addDisposable(chatUpdatesProvider.chatRemoveObservable.observeOn(AndroidSchedulers.mainThread()).subscribe {
            chatListAdapter.removeChat(it)
            chatListManager.removeChatFromCache(it)
        })
        addDisposable(chatListAdapter.longClicks.exSubscribe({ showChatActions(view, it) }))
        // The cached list is shown first so the screen is not blank while loading. Cache errors
        // are ignored.
        addDisposable(chatListManager
            .getChatListFromCache()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe({ response ->
                chatListAdapter.updateData(response.chatList.toMutableList(), false)
            }, {}))

        // Taken during attach, so the tracked time covers the network load only. For example, 1000
        // ms here and a response at 1350 ms gives 350 ms sent with the chat count.
        val clickTimeStamp = SystemClock.elapsedRealtime()
        addDisposable(
            chatListManager.loadChatList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({ response ->
                    val timeToLoad = SystemClock.elapsedRealtime() - clickTimeStamp
                    chatAnalyticsManager.trackChatListOpenTime(timeToLoad, response.chatList.size)
                    val isScrollOnTop = viewHolder.getFirstVisibleItemPosition() <= 0
                    chatListAdapter.updateData(response.chatList.toMutableList())
                    if (isScrollOnTop) {
                        viewHolder.scrollToTop()
                    }
                }, {
                    chatLog("loadChatList ERROR $it")
                })
        )

        // These calls run even if the socket is not yet connected. resubscribe may then be undone
        // by the connection-state handler clearing disposables2 until state 2 arrives.
        refreshInvitesCount()
        resubscribe()
        observeBlockedUsers()

        // A chat is opened only when PARAM_CHAT is present and PARAM_CHAT_NAME is a String. The
        // navigation goes through ThreadsUtils.runOnMainThread, not a direct call.
        if (args["PARAM_CHAT"] != null) {
            (args["PARAM_CHAT_NAME"] as? String)?.let { chatName ->
                ThreadsUtils.runOnMainThread { openChatScreenByName(chatName) }
            }
        }
    }

    /**
     * Clearing disposables2 here is needed because it is separate from the base presenter's
     * disposables. Removing the connection consumer balances the add in attach.
     */
    override fun detach() {
        super.detach()
        connectionStatusPresenter.detach()
        disposables2.clear()
        chatConnectionManager.removeConnectionConsumer()
        viewHolder.unbind()
    }
}
