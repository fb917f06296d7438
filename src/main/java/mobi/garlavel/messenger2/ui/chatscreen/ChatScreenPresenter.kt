/*
 * Runs one chat conversation screen. It works out which chat to show, builds the message list and
 * links user actions to the backend and the local message cache. attach finds the chat in one of
 * four ways: a chat this presenter already holds, a parcelled chat in the args, a fetch by name,
 * or the cache. If all of these fail, it waits for the connection while restoring. Each successful
 * path ends in initChatScreen, which creates the adapter and the subscriptions. The first message
 * load starts only when blocked-user data arrives, through markChatRead; connection observation
 * starts after that load. Live chat events go into a separate disposable set that is cleared and
 * rebuilt on reconnection, onStop and onResume. Sent messages first appear as local placeholders
 * and are later replaced or updated from server results and chat events.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.dispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.AntispamManager
import mobi.garlavel.messenger2.BlockedUsersProvider
import mobi.garlavel.messenger2.ChatGarlaVelMediaLoader
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.LocalMessageCreator
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.cache.entities.toApiModel
import mobi.garlavel.messenger2.di.ChatScreenViewModel
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel
import mobi.garlavel.messenger2.media.ChatMediaController
import mobi.garlavel.messenger2.media.LocalMediaData
import mobi.garlavel.messenger2.media.UploadStatus
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.models.MessageStatus
import mobi.garlavel.messenger2.models.isDirect
import mobi.garlavel.messenger2.models.isFileMessage
import mobi.garlavel.messenger2.models.isOwn
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.WampException
import mobi.garlavel.messenger2.ui.ChatMessageToAdapterConverter
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatAdapter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatGarlaVelContentBinder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMediaBinder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOtherFileMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOwnFileMessage
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatOwnTextMessage
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector
import mobi.garlavel.messenger2.ui.swipedate.TimeInfoViewController
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * Presenter holding all chat-screen collaborators; long-lived subscriptions are registered through
 * addDisposable from BasePresenter, while live chat events use chatEventsDisposables so they can
 * be dropped and rebuilt without touching the rest.
 */
class ChatScreenPresenter(
    private val chatBackendFacade: ChatBackendFacade,
    private val chatConnectionManager: ChatConnectionManager,
    private val chatMessagesRepository: ChatMessagesRepository,
    private val chatPaginationController: ChatPaginationController,
    private val scrollToBottomViewController: ScrollToBottomViewController,
    private val lifecycle: Lifecycle,
    private val chatMessageToAdapterConverter: ChatMessageToAdapterConverter,
    private val messengerNavigator: NewMessengerNavigator,
    private val chatUpdatesProvider: ChatUpdatesProvider,
    private val timeInfoViewController: TimeInfoViewController,
    private val chatGarlaVelContentBinder: ChatGarlaVelContentBinder,
    private val chatGarlaVelMediaLoader: ChatGarlaVelMediaLoader,
    private val timeInfoAnimationDirector: ChatTimeInfoAnimationDirector,
    private val chatMessagesLinksBinder: ChatMessagesLinksBinder,
    private val chatListManager: ChatListManager,
    private val antispamManager: AntispamManager,
    private val chatsRepository: ChatsRepository,
    private val chatMediaController: ChatMediaController,
    private val rootNavigationController: RootNavigationController,
    private val blockedUsersProvider: BlockedUsersProvider,
    private val chatScreenViewModel: ChatScreenViewModel,
    private val uploadFileToChatViewModel: UploadFileToChatViewModel,
    private val chatNotificationsHandler: ChatNotificationsHandler,
    private val chatScreenUiBinder: ChatScreenUiBinder,
    private val chatMediaBinder: ChatMediaBinder,
    private val chatMessageItemContextMenuPresenterProvider: Provider<ChatMessageItemContextMenuPresenter>,
    private val newChatCriterion: NewChatCriterion,
    private val chatToolbarPresenter: ChatToolbarPresenter,
    private val chatAnalyticsManager: ChatAnalyticsManager,
    private val inAppInviteNotificationsController: InAppInviteNotificationsController,
    private val connectionStatusPresenter: ConnectionStatusPresenter,
    private val rootMenuItemProvider: RootMenuItemProvider,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : BasePresenter() {

    companion object {}

    // Created at the start of attach, before any chat data is known, so loading and error views
    // can be shown while the chat is still being resolved.
    private lateinit var viewHolder: ChatScreenViewHolder

    // Set by connection states 0 and 3 and cleared by state 2; it decides whether the state-2
    // branch reloads messages and blocks the onResume refresh so the reload is not done twice.
    private var wasDisconnected: Boolean = false
    // Set in onStop; onResume consumes it to resubscribe to events and fetch messages missed while
    // the screen was stopped.
    private var resumeRefreshPending: Boolean = false
    // True only between restoreFromArgs and the first state-2 value that subscribeConnectionStatus
    // lets through; detach clears it so a late connection cannot load a chat for a gone screen.
    private var restoring: Boolean = false
    // Kept outside addDisposable so subscribeConnectionStatus can replace it and detach can
    // dispose it even when initChatScreen never ran.
    private var connectionSubscription: Disposable? = null
    // Lets observeConnectionStatus skip resubscribing while its earlier subscription is still
    // live, since markChatRead can finish more than once.
    private var connectionStatusDisposable: Disposable? = null

    // Replaced whenever a fresher copy arrives: from loadChat, the chat updates provider, chat
    // list updates or the cache; later reads always use the latest copy.
    private lateinit var currentChat: Chat
    private lateinit var chatAdapter: ChatAdapter

    // True once initChatScreen has run; detach uses it to choose full teardown or the short path
    // that only releases the connection consumer and restore listener.
    private var attached: Boolean = false

    // Registered at the end of initChatScreen and removed in detach, so it only sees lifecycle
    // events while a chat is fully set up.
    private val chatLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (this@ChatScreenPresenter::chatAdapter.isInitialized) {
                chatNotificationsHandler.addActiveChat(currentChat.name)
                chatAdapter.updateUnreadSeparator()
                // After a disconnect the state-2 branch of observeConnectionStatus does the
                // reload, so resume refreshes only when the connection stayed up.
                if (resumeRefreshPending && !wasDisconnected) {
                    resumeRefreshPending = false
                    subscribeChatEvents()
                    // loadMoreMessages picks latest, older or newer messages from the current
                    // scroll position, which fills the gap left while stopped.
                    loadMoreMessages()
                }
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            // Event subscriptions are cleared so nothing is pushed into the list while stopped;
            // the pending flag makes onResume catch up.
            chatAdapter.showUnreadsSeparator = false
            chatEventsDisposables.clear()
            resumeRefreshPending = true
            if (this@ChatScreenPresenter::currentChat.isInitialized) {
                chatNotificationsHandler.removeActiveChat(currentChat.name)
                // The backend subscription is dropped here too; subscribeChatEvents subscribes
                // again on resume or on the next state 2.
                chatBackendFacade.unsubscribeFromChatUpdates(currentChat.name)
                chatScreenUiBinder.onScreenStopped()
            }
        }
    }

    private val chatEventsDisposables = CompositeDisposable()

    // Resolves the chat from args and then sets up the screen; every branch that succeeds goes
    // through initChatScreen exactly once before messages load.
    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // Each attach registers one connection consumer; both detach paths remove it, so the
        // counts stay paired.
        chatConnectionManager.addConnectionConsumer()
        chatToolbarPresenter.attach(view, args)
        viewHolder = ChatScreenViewHolder(view, appFeaturesHelper).also {
            chatScreenUiBinder.bind(it)
        }
        timeInfoViewController.attach(view)

        connectionStatusPresenter.attach(view.findViewById<View>(R.id.viewConnectionStatus))

        val argChat = args.get("PARAM_CHAT")
        val argChatName = args.get("PARAM_CHAT_NAME")
        // Start time for the open-time metric, which is measured until the full chat arrives from
        // the backend.
        val pageOpenStartTime = SystemClock.elapsedRealtime()

        // With neither a chat nor a name in the args there is nothing to show, so the screen
        // reports the failure and leaves.
        if (argChat == null && argChatName == null) {
            Assert.fail("No chat provided in args")
            rootNavigationController.exit()
            return
        }

        // If this presenter already holds a chat from an earlier attach, that chat is reused
        // instead of the args, shown at once and then refreshed from the backend.
        if (::currentChat.isInitialized) {
            initChatScreen()
            loadChat(currentChat.name, {
                currentChat = it
                chatScreenUiBinder.updateChat(it)
                chatAnalyticsManager.trackChatOpenTime(
                    it.name,
                    it.type,
                    it.mutedUntil ?: 0L,
                    SystemClock.elapsedRealtime() - pageOpenStartTime
                )
            }, {
                chatAnalyticsManager.trackChatOpenError()
            })

        } else if (argChat != null) {
            // The parcelled chat lets the screen build at once; the backend copy from loadChat
            // then replaces it and updates the UI.
            currentChat = args.getParcelable<Chat>("PARAM_CHAT")!!
            initChatScreen()
            loadChat(currentChat.name, {
                currentChat = it
                chatScreenUiBinder.updateChat(it)
                chatAnalyticsManager.trackChatOpenTime(
                    it.name,
                    it.type,
                    it.mutedUntil ?: 0L,
                    SystemClock.elapsedRealtime() - pageOpenStartTime
                )
            }, {
                chatAnalyticsManager.trackChatOpenError()
            })

        } else {
            // Marks chats opened from a link; it changes how a failed fetch is handled below.
            val fromLinkParam = args.getBoolean("PARAM_CHAT_FROM_LINK", false)

            viewHolder.showLoading()

            // Name-only path: nothing can be built until the backend returns the chat, so a
            // loading view covers the wait.
            addDisposable(
                chatBackendFacade.getChat(args.get("PARAM_CHAT_NAME") as String)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeResponseSubscribe(
                        {
                            currentChat = it
                            initChatScreen()
                            viewHolder.hideLoading()
                            chatScreenUiBinder.updateChat(it)
                            chatAnalyticsManager.trackChatOpenTime(
                                it.name,
                                it.type,
                                it.mutedUntil ?: 0L,
                                SystemClock.elapsedRealtime() - pageOpenStartTime
                            )
                        },
                        {
                            chatAnalyticsManager.trackChatOpenError()
                            viewHolder.hideLoading()
                            if (it is WampException && fromLinkParam) {
                                // user does not have this chat anymore
                                // try to open main Messenger screen
                                viewHolder.showError(null, R.string.messenger_open_chat_does_not_exist, true)
                                rootNavigationController.newRoot(rootMenuItemProvider.provideRootMainMenuItem(), null)
                            } else {
                                // Any other failure shows the error and falls back to the cached
                                // chat; if that fails too, restoreFromArgs waits for the
                                // connection.
                                viewHolder.showError(it)
                                loadCachedChat(args.get("PARAM_CHAT_NAME") as String, args)
                            }
                        }
                    )
            )
        }
    }

    // Tears down in two ways: a partial attach only releases the restore listener and connection
    // consumer, while a full attach also unbinds UI, controllers, notification tracking and
    // backend subscriptions.
    override fun detach() {
        super.detach()
        chatToolbarPresenter.detach()
        // initChatScreen never ran here, so chatAdapter and currentChat may be unset and must not
        // be touched.
        if (!attached) {
            connectionSubscription?.let { dispose(it) }
            restoring = false
            chatConnectionManager.removeConnectionConsumer()
            return
        }
        attached = false
        uploadFileToChatViewModel.removeActiveChat(currentChat.name)
        chatScreenUiBinder.unbind()
        chatPaginationController.detach()
        // saveDraft stores the id of the first visible item as savedMessageId; hasUnreadMarker
        // reads it on the next load to choose batch size and scroll target.
        saveDraft()
        connectionSubscription?.let { dispose(it) }

        chatAdapter.notifyDataSetChanged()
        chatMediaController.detach()
        chatNotificationsHandler.removeActiveChat(currentChat.name)
        inAppInviteNotificationsController.removeActiveChat(currentChat.name)
        timeInfoViewController.detach()
        lifecycle.removeObserver(chatLifecycleObserver)
        chatEventsDisposables.clear()
        scrollToBottomViewController.detach()
        connectionStatusPresenter.detach()
        chatConnectionManager.removeConnectionConsumer()
        chatLog("Unsubscribe from updates, detach()")
        chatBackendFacade.unsubscribeFromChatUpdates(currentChat.name)

        // The flags are reset so a later attach of the same presenter starts without a stale
        // disconnect or pending refresh.
        wasDisconnected = false
        resumeRefreshPending = false
        restoring = false

        // The chat's cache is trimmed to its latest 300 messages on leaving.
        chatMessagesRepository.deleteOldMessages(currentChat.name)
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }

    // Requires currentChat to be set. It marks the screen attached, registers the chat as active
    // in the notification and upload helpers, creates a new adapter and connects every UI stream
    // to it.
    private fun initChatScreen() {
        attached = true
        chatScreenUiBinder.setChatType(ChatType.toChatType(currentChat.type))

        chatNotificationsHandler.addActiveChat(currentChat.name)
        chatNotificationsHandler.cancelNotification(currentChat.name)
        inAppInviteNotificationsController.addActiveChat(currentChat.name)
        uploadFileToChatViewModel.addActiveChat(currentChat.name)

        chatMediaController.attach()
        subscribeToUploads()

        val chatType = ChatType.toChatType(currentChat.type)
        // File messages are enabled in the adapter only when both the new-chats criterion and the
        // feature flag allow them.
        val newChatEnabled = newChatCriterion.isNewChatsEnabled && appFeaturesHelper.newChats.fileMessages

        chatAdapter = ChatAdapter(
            chatType,
            timeInfoAnimationDirector,
            chatGarlaVelContentBinder,
            chatGarlaVelMediaLoader,
            chatMessagesLinksBinder,
            chatMediaBinder,
            chatMessageItemContextMenuPresenterProvider,
            antispamManager,
            false,
            newChatEnabled,
            appFeaturesHelper
        )

        viewHolder.setAdapter(chatAdapter)
        scrollToBottomViewController.attach(viewHolder.getScrollToBottomButton(), viewHolder.getRecyclerView())
        chatScreenUiBinder.bindChat(currentChat, false)
        // Pagination is started after the adapter exists because its up and down streams render
        // straight into chatAdapter.
        initPagination()

        // Navigation clicks turn off the unread separator before leaving.
        addDisposable(chatToolbarPresenter.navigationClicks.subscribe {
            setLoading(false)
        })

        // Text is trimmed before sending and the input is cleared right away, whatever the send
        // result.
        addDisposable(chatScreenUiBinder.sendClicks().subscribe {
            sendTextMessage(
                viewHolder.getMessageText().trim(),
                currentChat.name,
                currentChat.type
            )
            viewHolder.clearText()
        })

        addDisposable(chatScreenUiBinder.attachClicks().subscribe {
            chatMediaController.onSendFileMessageClick()
        })

        addDisposable(chatMediaController.readyToUploadObservable.subscribe {
            sendImageMessage(it, currentChat.name, currentChat.type)
        })

        // The item leaves the list at once; the cache delete by local id runs in the background
        // and its result is ignored.
        addDisposable(chatAdapter.deleteMessageClicks.subscribe({ item ->
            chatAdapter.deleteMessage(item.id)
            chatMessagesRepository.deleteMessageByLocalId(item.id).subscribeOn(Schedulers.io()).subscribe()
        }, { }))

        // A failed item is removed and sent again as a new local message, so it moves to the
        // bottom with a new local id.
        addDisposable(chatAdapter.resendErrorMessageClicks.subscribe { item ->
            chatAdapter.deleteMessage(item.id)
            if (item is ChatOwnTextMessage) {
                chatMessagesRepository.deleteMessageByLocalId(item.id).subscribeOn(Schedulers.io()).subscribe()
                sendTextMessage(item.text, currentChat.name, currentChat.type)
            } else if (item is ChatOwnFileMessage) {
                val localUri = item.localUri
                // Without a local uri the failed file item is only removed from the list and
                // nothing is sent.
                if (localUri != null) {
                    chatMessagesRepository.deleteMessageByLocalId(item.id).subscribeOn(Schedulers.io()).subscribe()
                    // Missing local dimensions are passed as 0.
                    val media = LocalMediaData(Uri.parse(localUri), item.localWidth ?: 0, item.localHeight ?: 0)
                    sendImageMessage(media, currentChat.name, currentChat.type)
                }
            }
        })

        // Only the first attached file is opened; own messages also pass their local uri.
        addDisposable(chatAdapter.mediaContentClicks.subscribe { item ->
            setLoading(false)
            if (item is ChatOwnFileMessage) {
                chatMediaController.openViewMediaScreen(
                    item.files.firstOrNull()?.url,
                    item.files.firstOrNull()?.type,
                    item.localUri
                )
            } else if (item is ChatOtherFileMessage) {
                chatMediaController.openViewMediaScreen(
                    item.files.firstOrNull()?.url,
                    item.files.firstOrNull()?.type
                )
            }
        })

        addDisposable(chatAdapter.avatarClicks.subscribe {
            messengerNavigator.openProfile(it)
        })

        addDisposable(viewHolder.unblockUserClicks()
            .switchMap {
                // switchMap drops an unblock still in flight when the button is pressed again; the
                // non-null user assumes a direct chat.
                GarlaVelRestRequestRx.Users.unblockProfileRx(currentChat.user!!.id).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                blockedUsersProvider.updateData()
                viewHolder.showMessageView()
            }, { }))

        // Pushed chat changes replace currentChat and rebind the header with true as the second
        // argument.
        addDisposable(chatUpdatesProvider.chatUpdateObservable.observeOn(AndroidSchedulers.mainThread()).subscribe {
            currentChat = it
            chatScreenUiBinder.bindChat(it, true)
        })

        chatScreenUiBinder.bindChat(currentChat, false)
        lifecycle.addObserver(chatLifecycleObserver)

        // Blocked users load only if not yet loaded successfully, since the stream below gates the
        // first message load.
        if (!blockedUsersProvider.wasSuccessfullyLoaded) {
            blockedUsersProvider.updateData()
        }
        // Null data is skipped and equal lists are collapsed, so the adapter and markChatRead run
        // again only when the blocked list really changes.
        addDisposable(blockedUsersProvider.usersRx
            .filter { it.data != null }
            .distinctUntilChanged { old, new -> old.data == new.data }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                chatAdapter.updateUserBlockedList(it.data ?: emptyList())
                chatAdapter.notifyDataSetChanged()
                // In a direct chat with a blocked user the unblock view replaces the input and no
                // messages are loaded; for group chats loading always proceeds.
                if (currentChat.isDirect()) {
                    val blockedIds: Iterable<String> = it.data ?: emptyList()
                    if (blockedIds.contains(currentChat.user?.id)) {
                        chatScreenUiBinder.setUserBlocked(true)
                        viewHolder.showUnblockView()
                    } else {
                        chatScreenUiBinder.setUserBlocked(false)
                        viewHolder.showMessageView()
                        markChatRead()
                    }
                } else {
                    markChatRead()
                }
            })

        // Accepting an invite shows loading, tells the updates provider the invites changed, then
        // fetches the chat again and hands it to chatUpdatesProvider.
        addDisposable(viewHolder.acceptInviteClicks()
            .switchMap {
                viewHolder.showLoading()
                chatBackendFacade.acceptInvite(currentChat.name).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .safeResponseSubscribe({
                viewHolder.hideLoading()
                viewHolder.showMessageView()
                chatUpdatesProvider.notifyInvitesUpdated(currentChat.name)
                loadChat(currentChat.name, { chatUpdatesProvider.notifyChatUpdated(it) }, { viewHolder.showError(it) })
            }, {
                viewHolder.hideLoading()
                viewHolder.showError(it)
            }))

        addDisposable(viewHolder.joinOpenChatClicks()
            .switchMap {
                viewHolder.showLoading()
                chatBackendFacade.joinOpenChat(currentChat.name).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .safeResponseSubscribe({
                viewHolder.hideLoading()
                viewHolder.showMessageView()
            }, {
                viewHolder.hideLoading()
                viewHolder.showError(it)
            }))

        // A rejected invite closes this chat screen by its key after informing the updates
        // provider.
        addDisposable(viewHolder.rejectInviteClicks()
            .switchMap {
                chatBackendFacade.rejectInvite(currentChat.name).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .safeResponseSubscribe({
                chatUpdatesProvider.notifyInvitesUpdated(currentChat.name)
                rootNavigationController.removeScreensByKey(true, "ChatScreenFragment")
            }, {
                viewHolder.showError(it)
            }))
    }

    /**
     * Reacts to connection status changes: re-subscribes to chat events on connect
     * and reloads messages after a disconnect.
     */
    private fun observeConnectionStatus() {
        // Called after each markChatRead result; the check keeps one live subscription at a time.
        if (connectionStatusDisposable?.isDisposed == false) return
        addDisposable(chatConnectionManager.connectionState()
            .distinctUntilChanged()
            .subscribe { newStatus ->
                chatLog("ChatList connectionStatus: $newStatus")

                // Example: states 0 then 2 set wasDisconnected, then on 2 the chat is refetched,
                // events resubscribed, loadMoreMessages fills the gap, and the flag is cleared.
                // Other states only drop event subscriptions.
                when (newStatus) {
                    2 -> {
                        loadChat(currentChat.name, { chatScreenUiBinder.bindChat(it, true) }, {})
                        subscribeChatEvents()
                        if (wasDisconnected && this::chatAdapter.isInitialized) {
                            loadMoreMessages()
                        }
                        wasDisconnected = false
                    }

                    0, 3 -> {
                        wasDisconnected = true
                        chatEventsDisposables.clear()
                    }

                    else -> {
                        chatEventsDisposables.clear()
                    }
                }
            }.also { connectionStatusDisposable = it })
    }

    /**
     * Waits for the connection to come back while restoring and then loads the chat.
     */
    private fun subscribeConnectionStatus(chatName: String) {
        // Any earlier listener is disposed first; the filter passes only state 2 while restoring,
        // and restoring is cleared before loading so the load runs once.
        dispose(connectionSubscription)
        connectionSubscription = chatConnectionManager.connectionState()
            .distinctUntilChanged()
            .filter { it == 2 && restoring }
            .subscribe {
                chatLog("Chat screen connectionStatus (partial attach listener): $it")
                restoring = false
                loadChat(chatName, {
                    currentChat = it
                    initChatScreen()
                }, {})
            }
    }

    // Fetches the chat on the io scheduler and delivers success or error on the main thread; the
    // disposable is tied to the presenter.
    private fun loadChat(
        name: String,
        onSuccess: ((Chat) -> Unit),
        onError: ((Throwable) -> Unit)
    ) {
        addDisposable(
            chatBackendFacade.getChat(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeResponseSubscribe(onSuccess, onError)
        )
    }

    // Cache fallback for the name-only path; a cache miss hands over to restoreFromArgs.
    private fun loadCachedChat(chatName: String, args: Bundle) {
        chatsRepository.getChatFromCache(chatName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .safeResponseSubscribe({
                currentChat = it
                initChatScreen()
            }, {
                restoreFromArgs(args)
            })
    }

    // Sets the restoring flag and shows the title from args, empty if absent, then waits for state
    // 2 to load the chat by name.
    private fun restoreFromArgs(args: Bundle) {
        restoring = true
        val title = args.getString("PARAM_CHAT_TITLE", "")
        if (args.getString("PARAM_CHAT_NAME") == null) {
            rootNavigationController.exit()
        }
        chatScreenUiBinder.setTitle(title)
        subscribeConnectionStatus(args.get("PARAM_CHAT_NAME") as String)
    }

    /**
     * Loads the next page of messages around the current scroll position.
     */
    private fun loadMoreMessages() {
        // An empty list has no timestamps to page from, so the latest page is loaded instead.
        if (chatAdapter.isEmpty()) {
            addDisposable(loadLatestMessages().subscribe({ }, { }))
            return
        }

        val layoutManager =
            viewHolder.getRecyclerView().layoutManager as LinearLayoutManager
        // close to the top of the list: load older messages
        if (chatAdapter.itemCount - layoutManager.findLastVisibleItemPosition() < 50) {
            addDisposable(
                loadOlderMessages(chatAdapter.getEarliestMessageTimestamp()?.minus(1))
                    .doOnSubscribe { chatPaginationController.setCanLoadMoreDown(true) }
                    .subscribe({ }, { })
            )
        } else {
            addDisposable(
                loadNewerMessages(chatAdapter.getLatestMessageTimestamp() + 1)
                    .doOnSubscribe { chatPaginationController.setCanLoadMoreUp(true) }
                    .subscribe({ }, { })
            )
        }
    }

    // Loads the newest page by paging up from Long.MAX_VALUE, renders it on the main thread, then
    // places the unread separator. Example: 5 unread messages put the separator on the message at
    // index 4.
    private fun loadLatestMessages(): Observable<*> {
        return chatPaginationController.loadMoreUp(Long.MAX_VALUE)
            .switchMap {
                showLatestMessages(it).subscribeOn(AndroidSchedulers.mainThread())
            }
            .doOnNext {
                val unreadsCount = currentChat.unreadsCount
                showUnreadPosition(unreadsCount, it.messages.getOrNull(currentChat.unreadsCount - 1)?.id)
            }
    }

    /**
     * For cases when some of messages is unread
     */
    private fun loadUnreadMessages(): Observable<*> {
        // A saved position from a previous visit doubles the batch to 300 so it is more likely to
        // be inside the loaded range.
        val batchSize = if (hasUnreadMarker()) 300 else 150
        // The cached page is shown first, then the network page of the same size replaces it, and
        // if the server has more newer messages those are loaded after.
        return chatPaginationController.loadUpFromCache(Long.MAX_VALUE, batchSize)
            .switchMap {
                if (it.messages.isNotEmpty()) {
                    // Cached file statuses are adjusted before appendMessages converts and renders
                    // them, so the list shows the adjusted status.
                    prependMessages(it.messages)
                    appendMessages(it).subscribeOn(AndroidSchedulers.mainThread())
                } else {
                    Observable.just(it)
                }
            }
            .switchMap { cachedResponse ->
                chatPaginationController.loadMoreUp(Long.MAX_VALUE, batchSize)
                    .switchMap { netResponse -> mergeWithNetwork(cachedResponse, netResponse) }
                    .switchMap { response ->
                        if (response.hasMoreDown()) {
                            loadNewerMessages(chatAdapter.getLatestMessageTimestamp() + 1)
                        } else {
                            Observable.just(response)
                        }
                    }
                    .doOnNext {
                        showUnreadPosition(
                            currentChat.unreadsCount,
                            it.messages.getOrNull(currentChat.unreadsCount - 1)?.id
                        )
                    }
                    .subscribeOn(Schedulers.io())
            }
    }

    // Changes the given messages in place: an own file message with status 3 whose id is not among
    // the active uploads gets status 2, so it no longer looks in progress.
    private fun prependMessages(messages: List<ChatMessage>) {
        val uploadingIds = chatMediaController.activeUploads
        for (message in messages) {
            // still marked as sending, but no upload is running for it
            if (message.isOwn() && message.isFileMessage() && message.status == 3 &&
                !uploadingIds.contains(message.id)
            ) {
                message.status = 2
            }
        }
    }

    private fun showUnreadPosition(unreadsCount: Int, firstUnreadMessageId: String?) {
        // Example: 10 unread messages put the separator on the 10th message's id and scroll to
        // position 9 unless a saved position exists; 0 or 150 and more hide the separator.
        if (unreadsCount in 1 until 150) {
            chatAdapter.unreadSeparatorMessageId = firstUnreadMessageId
            if (!hasUnreadMarker()) {
                viewHolder.scrollToPosition(unreadsCount - 1)
            }
            // setLoading(true) turns showUnreadsSeparator on and refreshes the separator.
            setLoading(true)
        } else {
            chatAdapter.showUnreadsSeparator = false
        }
        // The saved position is used only once; later loads fall back to the default scroll.
        clearSavedMessage()
    }

    // First trims old cached messages, then chooses a path: fewer than 150 unread loads cache then
    // network, otherwise the latest network page only. Success and error both lead to
    // onMessagesLoaded, so connection observation starts even after a failed load.
    private fun markChatRead() {
        addDisposable(chatMessagesRepository.deleteOldMessages(currentChat.name)
            .andThen(
                if (currentChat.unreadsCount < 150) {
                    loadUnreadMessages()
                } else {
                    loadLatestMessages()
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onMessagesLoaded()
            }, {
                onMessagesLoaded()
            }))
    }

    private fun onMessagesLoaded() {
        observeConnectionStatus()
    }

    // Pages older messages through the controller on io and renders them through showOlderMessages
    // on the main thread.
    private fun loadOlderMessages(beforeTimestamp: Long?): Observable<ChatMessagesResponse> {
        return chatPaginationController.loadMoreUp(beforeTimestamp)
            .switchMap {
                showOlderMessages(it).subscribeOn(AndroidSchedulers.mainThread())
            }
            .subscribeOn(Schedulers.io())
    }

    // Pages newer messages after the given timestamp and renders them through showNewerMessages on
    // the main thread.
    private fun loadNewerMessages(afterTimestamp: Long?): Observable<ChatMessagesResponse> {
        return chatPaginationController.loadMoreDown(afterTimestamp)
            .switchMap {
                showNewerMessages(it).subscribeOn(AndroidSchedulers.mainThread())
            }
            .subscribeOn(Schedulers.io())
    }

    // Renders a cached page and scrolls to the saved message when one exists, otherwise to
    // position 0; it emits the response unchanged for the next step.
    private fun appendMessages(messagesResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> {
        return Observable.create { emitter ->
            chatAdapter.addMessagesToTop(chatMessageToAdapterConverter.convertToAdapterMessagesList(messagesResponse.messages, true))
            if (hasUnreadMarker()) {
                viewHolder.scrollToPosition(findFirstUnreadPosition())
            } else {
                viewHolder.scrollToPosition(0)
            }
            emitter.onNext(messagesResponse)
            emitter.onComplete()
        }
    }

    // Renders the newest page, scrolls to position 0 and records whether newer pages remain.
    private fun showLatestMessages(messagesResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> {
        return Observable.fromCallable {
            chatAdapter.addMessagesToTop(chatMessageToAdapterConverter.convertToAdapterMessagesList(messagesResponse.messages, true))
            viewHolder.scrollToPosition(0)
            chatPaginationController.setCanLoadMoreDown(messagesResponse.hasMoreDown())
            messagesResponse
        }
    }

    // Replaces the adapter range from the first to the last cached message id with the converted
    // network messages, so cached items shown earlier are swapped for server data without clearing
    // the list.
    private fun mergeWithNetwork(
        cachedResponse: ChatMessagesResponse,
        netResponse: ChatMessagesResponse
    ): Observable<ChatMessagesResponse> {
        return Observable.fromCallable {
            // With an empty cache this reports an assertion and only updates the pagination flag.
            if (cachedResponse.messages.isEmpty()) {
                Assert.fail("cachedResponse shouldn't be empty here")
            } else {
                val firstId = cachedResponse.messages.first().id
                val lastId = cachedResponse.messages.last().id
                val items = chatMessageToAdapterConverter.convertToAdapterMessagesList(netResponse.messages, true)
                chatAdapter.replaceFirstMessages(firstId, lastId, items)
            }
            chatPaginationController.setCanLoadMoreDown(netResponse.hasMoreDown())
            netResponse
        }
    }

    // Each own file message drops its local copy before the server messages are added at the
    // bottom, so the upload placeholder and the server version do not both appear.
    private fun showNewerMessages(messagesResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> {
        return Observable.create { emitter ->
            for (message in messagesResponse.messages) {
                if (message.isOwn() && message.isFileMessage()) {
                    chatAdapter.removeLocalFileMessage(message.id)
                }
            }
            chatAdapter.addMessagesToBottom(chatMessageToAdapterConverter.convertToAdapterMessagesList(messagesResponse.messages, true))
            chatPaginationController.setCanLoadMoreDown(messagesResponse.hasMoreDown())
            emitter.onNext(messagesResponse)
            emitter.onComplete()
        }
    }

    // Adds an older page at the top and records whether more older pages remain.
    private fun showOlderMessages(
        messagesResponse: ChatMessagesResponse,
        initialLoad: Boolean = false
    ): Observable<ChatMessagesResponse> {
        return Observable.create { emitter ->
            chatAdapter.addMessagesToTop(chatMessageToAdapterConverter.convertToAdapterMessagesList(messagesResponse.messages, true))
            chatPaginationController.setCanLoadMoreUp(messagesResponse.hasMoreUp())
            emitter.onNext(messagesResponse)
            emitter.onComplete()
        }
    }

    // Both pagination boundaries start at the chat's last message timestamp, null when the chat
    // has none; pages the controller loads on its own, such as while scrolling, come through the
    // up and down subjects.
    private fun initPagination() {
        chatPaginationController.attach(
            currentChat.name,
            currentChat.lastMessage?.timestamp,
            currentChat.lastMessage?.timestamp,
            viewHolder.getRecyclerView()
        )

        // switchMap drops a render not yet finished when a newer page arrives; errors are
        // swallowed so the stream stays open for normal pages.
        addDisposable(chatPaginationController.upDataSubject
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap {
                showOlderMessages(it).observeOn(AndroidSchedulers.mainThread())
            }
            .subscribe({ }, { }))

        addDisposable(chatPaginationController.downDataSubject
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap {
                showNewerMessages(it).observeOn(AndroidSchedulers.mainThread())
            }
            .subscribe({ }, { }))
    }

    private fun clearSavedMessage() {
        chatScreenViewModel.savedMessageId = null
    }

    private fun setLoading(visible: Boolean) {
        chatAdapter.showUnreadsSeparator = visible
        chatAdapter.updateUnreadSeparator()
    }

    // Finds the saved message in the adapter; a missing id or a -1 result falls back to position
    // 0.
    private fun findFirstUnreadPosition(): Int {
        val position = if (chatScreenViewModel.savedMessageId != null) {
            chatAdapter.findPositionByMessageId(chatScreenViewModel.savedMessageId!!)
        } else {
            0
        }
        return if (position != -1) position else 0
    }

    // Saves the id of the first visible item, or null when that position has no item.
    private fun saveDraft() {
        chatScreenViewModel.savedMessageId = (chatAdapter.getItemAtPosition(viewHolder.getFirstVisibleItemPosition())?.id)
    }

    private fun hasUnreadMarker() = chatScreenViewModel.savedMessageId != null

    /**
     * 1. Subscribe to chat events and push them to adapter
     * 2. Subscribe to chats list updates of the current chat
     */
    private fun subscribeChatEvents() {
        // Cleared first because this runs on every state 2 and resume; without it events would
        // arrive once per subscription.
        chatEventsDisposables.clear()
        chatBackendFacade.subscribeToChatUpdates(currentChat.name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                chatLog("On new Chat event: ${event.type}")
                // Type 200 carries a message: own file messages go through resendMessage to
                // replace their placeholder, all others through addMessageToAdapter.
                when (event.type) {
                    200 -> {
                        val message = event.message!!
                        if (message.isOwn() && message.isFileMessage()) {
                            resendMessage(message)
                        } else addMessageToAdapter(message)
                    }

                    201, 202 -> {
                        // Type 201 sets lastSeen to 0 and type 202 to the current time.
                        updateLastSeen(event.type == 201)
                    }

                    // Type 203 only refreshes the list; the message id is not used.
                    203 -> {
                        showMessageDeleted(
                            event.messageId!!
                        )
                    }

                    204 -> {
                        chatScreenUiBinder.updateMembers(currentChat)
                    }

                    205 -> {
                        chatAdapter.markAllAsRead()
                    }

                    206 -> {
                        // Type 206 removes the message from the list and cache; a null id is
                        // ignored.
                        deleteMessageLocally(event.messageId)
                    }
                }
            }, {
            })
            .let(chatEventsDisposables::add)

        // Only list updates that delete this chat or contain it pass, so other chats' updates are
        // not processed on the main thread.
        chatEventsDisposables.add(chatListManager.subscribeToChatListUpdates()
            .filter { update ->
                (update.isDeleteEvent && currentChat.name == update.chatName) ||
                        (update.isUpdate && update.containsChat(currentChat.name))
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ update ->
                handleChatsListUpdate(update)
            }, {
            }))
    }

    // For an update, takes this chat's copy from the list, which the filter guarantees holds it,
    // and rebinds the UI; for a deletion, closes this screen and its management, members and
    // settings screens.
    private fun handleChatsListUpdate(update: ChatsListUpdatesEvent) {
        if (!update.isDeleteEvent) {
            val chats: List<Chat> =
                update.chatList ?: emptyList<Chat>()
            val chat = chats.firstOrNull { it.name == currentChat.name }!!
            currentChat = chat
            chatScreenUiBinder.updateChat(currentChat)
            chatScreenUiBinder.bindChat(chat, true)
        } else {
            chatLog("Chat deleted while in")
            rootNavigationController.removeScreensByKey(
                true,
                "ChatUserManagementFragment",
                "ChatMembersFragment",
                "ChatSettingsFragment",
                "ChatScreenFragment"
            )
        }
    }

    private fun updateLastSeen(wentOnline: Boolean) {
        currentChat.user?.lastSeen =
            if (wentOnline) 0L else System.currentTimeMillis()
        chatScreenUiBinder.bindChat(currentChat, true)
    }

    // Three paths: a pending local message is appended and always scrolled to; another user's
    // message is appended and scrolled to only when already at the bottom; an own confirmed
    // message replaces its placeholder matched by payload localId, or an empty id when the payload
    // has none.
    private fun addMessageToAdapter(
        chatMessage: ChatMessage,
        saveToCache: Boolean = true,
        isPending: Boolean = false
    ) {
        // Local placeholders pass false here, since senders cache them themselves or only once the
        // server id is known.
        if (saveToCache) {
            addDisposable(
                chatMessagesRepository.saveNewMessage(chatMessage, currentChat.name)
                    .subscribeOn(Schedulers.io())
                    .subscribe { }
            )
        }
        val shouldScroll =
            viewHolder.isScrolledToBottom() || isPending

        if (isPending) {
            chatAdapter.addSingleMessageToBottom(
                chatMessageToAdapterConverter.convertToAdapterMessage(chatMessage)
            )
            if (shouldScroll) viewHolder.scrollToBottom(true)
            return
        }

        // Server messages move the pagination boundary forward so the next newer-page load starts
        // after this message.
        chatPaginationController.updateLatestMessageTimestamp(chatMessage.timestamp)
        if (!chatMessage.isOwn()) {
            chatAdapter.addMessagesToBottom(
                chatMessageToAdapterConverter.convertToAdapterMessagesList(
                    listOf(chatMessage),
                    !isPending
                )
            )
            if (shouldScroll) viewHolder.scrollToBottom(true)
            return
        }

        chatAdapter.updateLocalMessage(
            chatMessage.payload?.localId.orEmpty(),
            chatMessageToAdapterConverter.convertToAdapterMessagesList(listOf(chatMessage), true)
        )
    }

    // Handles an own file message from the server: removes its local placeholder, updates the
    // cache, then appends the server version and scrolls to the bottom.
    private fun resendMessage(chatMessage: ChatMessage) {
        val removedLocalId = chatAdapter.removeLocalFileMessage(chatMessage.id)
        if (removedLocalId != null) {
            // The delete runs before the save through andThen, so the cache does not briefly hold
            // both the placeholder and the server message.
            addDisposable(
                chatMessagesRepository.deleteMessageByLocalId(removedLocalId)
                    .andThen(
                        chatMessagesRepository.saveNewMessage(
                            chatMessage,
                            currentChat.name
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .subscribe { }
            )
        } else {
            addDisposable(
                chatMessagesRepository.saveNewMessage(chatMessage, currentChat.name)
                    .subscribeOn(Schedulers.io())
                    .subscribe { }
            )
        }
        chatAdapter.addSingleMessageToBottom(
            chatMessageToAdapterConverter.convertToAdapterMessage(chatMessage)
        )
        viewHolder.scrollToBottom(true)
    }

    // Marks a failed upload as ERROR in the cache and the list and records the failure.
    private fun handleUploadError(id: String) {
        chatLog("UPLOAD ERROR $id")
        addDisposable(
            chatMessagesRepository.updateMessageStatus(id, MessageStatus.ERROR)
                .subscribeOn(Schedulers.io())
                .subscribe()
        )

        chatAdapter.setErrorStatusForFileMessage(id)
        chatAnalyticsManager.trackChatMediaUploadError()
    }

    private fun showMessageDeleted(id: String) {
        chatAdapter.notifyDataSetChanged()
    }

    private fun deleteMessageLocally(id: String?) {
        if (id == null) return
        chatAdapter.deleteMessage(id)
        addDisposable(
            chatMessagesRepository.deleteMessageByIds(listOf(id))
                .subscribeOn(Schedulers.io())
                .subscribe()
        )
    }

    // Only upload updates for this chat pass, and only FAIL is handled; without an error
    // description the general error string is shown.
    private fun subscribeToUploads() {
        addDisposable(chatMediaController.getActiveUploadsObservable()
            .filter { it.chatName == currentChat.name }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                chatLog("Upload in progress $it")
                if (it.status == UploadStatus.FAIL) {
                    val message = it.errorDescription ?: viewHolder.context
                        .getString(R.string.error_webapps_general)
                    viewHolder.showError(message)
                    handleUploadError(it.messageId)
                }
            }, { }))
    }

    // Hides the separator, shows a local file placeholder, asks the backend for an empty file
    // message id, caches the placeholder under that id, swaps the id in the list and starts the
    // upload. On failure the item gets error status, status 2 is cached and the error is shown.
    private fun sendImageMessage(media: LocalMediaData, chatName: String, chatType: Int) {
        if (chatAdapter.showUnreadsSeparator) {
            setLoading(false)
        }
        val mediaMessage =
            LocalMessageCreator.createLocalMessage(
                chatName,
                null,
                2,
                media.uri.toString(),
                media.height,
                media.width
            )

        // The placeholder is shown immediately but is not cached. It is saved only after
        // createEmptyFileMessage succeeds.
        addMessageToAdapter(mediaMessage.toApiModel(), false, true)

        val sendStartTime = SystemClock.elapsedRealtime()
        addDisposable(chatBackendFacade.createEmptyFileMessage(chatName)
            .subscribeOn(Schedulers.io())
            .switchMap { messageId ->
                chatMessagesRepository.saveNewMessageOrReplace(mediaMessage.copy(messageId = messageId))
                    .andThen(Observable.just(messageId))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { messageId -> // on ready to upload
                    chatAdapter.updateFileMessageRealId(mediaMessage.localMessageId, messageId)
                    sendMediaMessage(
                        messageId,
                        media.uri,
                        chatName,
                        chatType,
                        sendStartTime
                    )
                },
                { cause ->
                    chatAdapter.setErrorStatus(mediaMessage.localMessageId)
                    mediaMessage.status = 2
                    chatMessagesRepository.saveNewMessageOrReplace(mediaMessage).subscribeOn(Schedulers.io()).subscribe()
                    viewHolder.showError(cause)
                }
            ))
    }

    // Caches and shows a local placeholder, then sends the text with the local id in the payload.
    // The own-message event later carries that id back to addMessageToAdapter, which replaces the
    // placeholder. Success sets DELIVERED; failure sets error status, caches status 2 and shows
    // the error.
    private fun sendTextMessage(text: String, chatName: String, chatType: Int) {
        if (chatAdapter.showUnreadsSeparator) {
            setLoading(false)
        }

        val pendingMessage = LocalMessageCreator.createLocalMessage(
            chatName,
            text,
            1,
            null,
            null,
            null
        )

        addDisposable(
            chatMessagesRepository.saveNewMessageOrReplace(pendingMessage)
                .subscribeOn(Schedulers.io())
                .subscribe { }
        )

        addMessageToAdapter(pendingMessage.toApiModel(), false, true)

        val sendStartTime = SystemClock.elapsedRealtime()
        chatBackendFacade.sendMessageToChat(
            chatName,
            1,
            text,
            mapOf("localId" to pendingMessage.localMessageId)
        ).observeOn(AndroidSchedulers.mainThread())
            .safeResponseSubscribe(
                { // message sent to API
                    chatAnalyticsManager.trackChatMessageSendTime(
                        chatName,
                        chatType,
                        "text",
                        SystemClock.elapsedRealtime() - sendStartTime
                    )
                    chatAnalyticsManager.trackTextMessageSent(chatName, chatType)
                    chatAdapter.updateMessageStatus(pendingMessage.localMessageId, MessageStatus.DELIVERED)
                },
                { cause ->
                    // failed to send text message to API
                    chatAdapter.setErrorStatus(pendingMessage.localMessageId)
                    pendingMessage.status = 2
                    chatMessagesRepository.saveNewMessageOrReplace(pendingMessage).subscribeOn(Schedulers.io()).subscribe()
                    viewHolder.showError(cause)
                }
            )
    }

    // Starts the upload under the server message id; stream errors go to handleUploadError, while
    // FAIL statuses reported during the upload reach it through subscribeToUploads.
    private fun sendMediaMessage(
        localId: String,
        file: Uri,
        chatName: String,
        chatType: Int,
        sendStartTime: Long
    ) {
        addDisposable(chatMediaController.startUploading(localId, chatName, chatType, file, sendStartTime)
            .subscribe({ }, {
                handleUploadError(localId)
            }))
    }
}
