package mobi.garlavel.messenger2.ui.chatscreen

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import analytics.ChatAnalyticsManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import basepresenter.BasePresenter
import chatadapter.ChatAdapter
import chatadapter.ChatFileMessageItem
import chatadapter.ChatIFunnyContentBinder
import chatadapter.ChatMediaBinder
import chatadapter.ChatMessageItemContextMenuPresenter
import chatadapter.ChatUploadMessageItem
import chatadapter.ChatUrlMessageItem
import chatapi.ChatBackendFacade
import chatapi.ChatTypeMapper
import chatapi.subscribeResult
import chatmedia.ChatMediaController
import chatmedia.ChatMediaInput
import chatrules.isDirectChat
import chatrules.isMediaMessage
import chatrules.isOwn
import chatsrepo.ChatsRepository
import chatui.ChatInputViewHolder
import chatui.ChatMessagesRepository
import chatui.ChatPaginationController
import chatui.ChatScreenUiBinder
import chatui.ChatScreenViewHolder
import chatui.ChatToolbarPresenter
import chatui.ScrollToBottomViewController
import chatviewmodel.ChatScreenViewModel
import chatviewmodel.UploadFileToChatViewModel
import co.`milavia`.bricks.utils.dispose
import com.americasbestpics.R
import connectionstatus.ConnectionStatusPresenter
import converters.ChatMessageToAdapterConverter
import debug.Assertions
import disposeutils.addTo
import entitymapper.toChatMessage
import features.AppFeaturesHelper
import intents.DeepLinks
import invites.InAppInviteNotificationsController
import io.reactivex.Observable
import logging.Logs
import messenger.AntispamManager
import messenger.BlockedUsersProvider
import messenger.ChatIFunnyMediaLoader
import messenger.ChatListManager
import messenger.ChatMessageEntityFactory
import messenger.ChatUpdatesProvider
import messenger.ChatsAbTest
import messenger.MessengerNavigator
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.WampException
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import rootmenu.RootMenuItemProvider
import rootnav.RootNavigationController
import rxutils.subscribeSafe
import timeinfo.TimeInfoAnimationDirector
import timeinfo.TimeInfoViewController

class ChatScreenPresenter(
    private val chatBackendFacade: ChatBackendFacade,
    private val chatConnectionManager: ChatConnectionManager,
    private val chatMessagesRepository: ChatMessagesRepository,
    private val chatPaginationController: ChatPaginationController,
    private val scrollToBottomViewController: ScrollToBottomViewController,
    private val lifecycle: Lifecycle,
    private val chatMessageToAdapterConverter: ChatMessageToAdapterConverter,
    private val messengerNavigator: MessengerNavigator,
    private val chatUpdatesProvider: ChatUpdatesProvider,
    private val timeInfoViewController: TimeInfoViewController,
    private val chatGarlaVelContentBinder: ChatIFunnyContentBinder,
    private val chatGarlaVelMediaLoader: ChatIFunnyMediaLoader,
    private val timeInfoAnimationDirector: TimeInfoAnimationDirector,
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
    private val chatMessageItemContextMenuPresenterProvider: tk.a_2<ChatMessageItemContextMenuPresenter>,
    private val newChatCriterion: ChatsAbTest,
    private val chatToolbarPresenter: ChatToolbarPresenter,
    private val chatAnalyticsManager: ChatAnalyticsManager,
    private val inAppInviteNotificationsController: InAppInviteNotificationsController,
    private val connectionStatusPresenter: ConnectionStatusPresenter,
    private val rootMenuItemProvider: RootMenuItemProvider,
    private val appFeaturesHelper: AppFeaturesHelper
) : BasePresenter() {

    companion object

    private lateinit var viewHolder: ChatScreenViewHolder
    private var inputViewHolder: ChatInputViewHolder? = null

    // Set by status 0 or 3 and cleared by status 2. While set, onResume leaves reloading to the
    // connection observer.
    private var wasDisconnected: Boolean = false
    // Set on stop and consumed on the next resume that is not disconnected.
    private var resumeRefreshPending: Boolean = false
    // Set when the chat could be loaded neither from the network nor from the cache. Cleared when
    // the connection listener loads it.
    private var restoring: Boolean = false
    private var connectionSubscription: sj.Disposable? = null

    private lateinit var currentChat: Chat
    private lateinit var chatAdapter: ChatAdapter

    private var attached: Boolean = false

    private val chatLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // The adapter and chat exist only after initChatScreen. Until then resume does
            // nothing.
            if (this@ChatScreenPresenter::chatAdapter.isInitialized) {
                chatNotificationsHandler.setActiveChat(currentChat.name)
                chatAdapter.refreshUnreadMarker()
                // While disconnected, the resume refresh is left pending. The status 2 branch of
                // observeConnectionStatus then reloads missed messages, so the same page is not
                // fetched twice.
                if (resumeRefreshPending && !wasDisconnected) {
                    resumeRefreshPending = false
                    subscribeChatEvents()
                    loadMoreMessages()
                }
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            chatAdapter.setUnreadMarkerVisible(false)
            chatEventsDisposables.clear()
            // Events are dropped while stopped, so onResume must resubscribe and fetch whatever
            // arrived in between.
            resumeRefreshPending = true
            if (this@ChatScreenPresenter::currentChat.isInitialized) {
                chatNotificationsHandler.resetActiveChat(currentChat.name)
                chatBackendFacade.unsubscribeFromChat(currentChat.name)
                chatScreenUiBinder.onScreenStopped()
            }
        }
    }

    private val chatEventsDisposables = sj.b_2()

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // Paired with disconnect in detach.
        chatConnectionManager.connect()
        viewHolder = ChatScreenViewHolder(view, appFeaturesHelper).also {
            chatScreenUiBinder.bind(it)
        }
        inputViewHolder = ChatInputViewHolder(view)
        timeInfoViewController.bind(view)

        connectionStatusPresenter.attach(view.findViewById<View>(R.id.viewConnectionStatus))

        val argChat = args.get("PARAM_CHAT")
        val argChatName = args.get("PARAM_CHAT_NAME")
        // Monotonic clock, so the open time sent to analytics is not skewed by wall-clock changes.
        val pageOpenStartTime = SystemClock.elapsedRealtime()

        if (argChat == null && argChatName == null) {
            Assertions.fail("No chat provided in args")
            rootNavigationController.close()
            return
        }

        // A chat kept from an earlier attach takes precedence over the args, so reattaching
        // reopens the chat last shown, including updates received since.
        if (::currentChat.isInitialized) {
            initChatScreen()
            loadChat(currentChat.name, {
                currentChat = it
                chatScreenUiBinder.updateChat(it)
                chatAnalyticsManager.trackChatOpened(
                    it.name,
                    it.type,
                    it.mutedUntil ?: 0L,
                    SystemClock.elapsedRealtime() - pageOpenStartTime
                )
            }, {
                chatAnalyticsManager.trackChatOpenFailed()
            })

        } else if (argChat != null) {
            currentChat = args.getParcelable<Chat>("PARAM_CHAT")!!
            initChatScreen()
            loadChat(currentChat.name, {
                currentChat = it
                chatScreenUiBinder.updateChat(it)
                chatAnalyticsManager.trackChatOpened(
                    it.name,
                    it.type,
                    it.mutedUntil ?: 0L,
                    SystemClock.elapsedRealtime() - pageOpenStartTime
                )
            }, {
                chatAnalyticsManager.trackChatOpenFailed()
            })

        } else {
            // Only link-opened chats that fail with WampException redirect to the main messenger
            // screen. Other failures show the error and fall back to the cache.
            val fromLinkParam = args.getBoolean("PARAM_CHAT_FROM_LINK", false)

            viewHolder.showProgress()

            addDisposable(
                chatBackendFacade.getChat(args.get("PARAM_CHAT_NAME") as String)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeResult(
                        {
                            currentChat = it
                            initChatScreen()
                            viewHolder.hideProgress()
                            chatScreenUiBinder.updateChat(it)
                            chatAnalyticsManager.trackChatOpened(
                                it.name,
                                it.type,
                                it.mutedUntil ?: 0L,
                                SystemClock.elapsedRealtime() - pageOpenStartTime
                            )
                        },
                        {
                            chatAnalyticsManager.trackChatOpenFailed()
                            viewHolder.hideProgress()
                            if (it is WampException && fromLinkParam) {
                                // user does not have this chat anymore
                                // try to open main Messenger screen
                                viewHolder.showMessage(null, R.string.messenger_open_chat_does_not_exist, true)
                                val mainMessengerActivityIntent =
                                    DeepLinks.createMainIntent(view.context, rootMenuItemProvider.getCurrentItem())
                                view.context.startActivity(mainMessengerActivityIntent)
                            } else {
                                viewHolder.showError(it, finishScreen = true)
                                // The cached chat is tried first. If that also fails,
                                // restoreFromArgs shows the title from the args and waits for the
                                // connection.
                                loadCachedChat(args.get("PARAM_CHAT_NAME") as String, args)
                            }
                        }
                    )
            )
        }
    }

    override fun detach() {
        super.detach()
        // attached is set only by initChatScreen. If the chat never loaded, currentChat and
        // chatAdapter are uninitialised, and touching them below would throw.
        if (!attached) return
        attached = false
        uploadFileToChatViewModel.detach(currentChat.name)
        chatScreenUiBinder.unbind()
        chatPaginationController.release()
        // Runs before the adapter is refreshed. The saved first-visible id drives hasUnreadMarker,
        // the 300-message batch and the scroll target on the next open.
        saveDraft()
        connectionSubscription?.let { dispose(it) }

        chatAdapter.refreshItems()
        chatMediaController.stop()
        chatNotificationsHandler.resetActiveChat(currentChat.name)
        inAppInviteNotificationsController.onChatClosed(currentChat.name)
        timeInfoViewController.unbind()
        lifecycle.d(chatLifecycleObserver)
        chatEventsDisposables.clear()
        scrollToBottomViewController.unbind()
        connectionStatusPresenter.detach()
        chatConnectionManager.disconnect()
        Logs.log("Unsubscribe from updates, detach()")
        chatBackendFacade.unsubscribeFromChat(currentChat.name)

        // Cleared so a later attach of this presenter does not inherit reconnect or restore state.
        wasDisconnected = false
        resumeRefreshPending = false
        restoring = false

        // Marked read again on leaving, so messages that arrived while the screen was open are not
        // left unread.
        chatMessagesRepository.markAsRead(currentChat.name)
            .D(Schedulers.io())
            .x()
            .subscribe()
    }

    private fun initChatScreen() {
        attached = true
        chatScreenUiBinder.setChatType(ChatTypeMapper.fromValue(currentChat.type))

        chatNotificationsHandler.setActiveChat(currentChat.name)
        chatNotificationsHandler.clearNotifications(currentChat.name)
        inAppInviteNotificationsController.onChatOpened(currentChat.name)
        uploadFileToChatViewModel.attach(currentChat.name)

        chatMediaController.start()
        subscribeToUploads()

        val chatType = ChatTypeMapper.fromValue(currentChat.type)
        val newChatEnabled = newChatCriterion.isEnabled(ChatTypeMapper.fromValue(currentChat.type))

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
        scrollToBottomViewController.bind(viewHolder.scrollToBottomButton(), viewHolder.recyclerView())
        chatScreenUiBinder.bindChat(currentChat, false)
        initPagination()

        addDisposable(chatToolbarPresenter.titleClicks().subscribe {
            setLoading(false)
        })

        addDisposable(chatScreenUiBinder.sendClicks().subscribe {
            sendTextMessage(
                viewHolder.inputText().trim().toString(),
                currentChat.name,
                currentChat.type
            )
        })

        addDisposable(chatScreenUiBinder.attachClicks().subscribe {
            chatMediaController.openMediaPicker()
        })

        addDisposable(chatMediaController.mediaSelections().subscribe {
            sendImageMessage(it, currentChat.name, currentChat.type)
        })

        addDisposable(chatAdapter.deleteClicks().subscribe({ item ->
            chatAdapter.removeItem(item.id())
            // For media items, the stored row is deleted by local id when one exists, falling back
            // to the item id.
            val id = if (item is ChatUrlMessageItem) {
                item.localId() ?: item.id()
            } else item.id()
            chatMessagesRepository.deleteMessage(id).D(Schedulers.io()).subscribe()
        }, { }))

        addDisposable(chatAdapter.retryClicks().subscribe { item ->
            chatAdapter.removeItem(item.id())
            // A failed file item is resent as a new text message from its text. Its old row is
            // deleted first so the retry leaves no duplicate.
            if (item is ChatFileMessageItem) {
                chatMessagesRepository.deleteMessage(item.id()).D(Schedulers.io()).subscribe()
                sendTextMessage(item.text(), currentChat.name, currentChat.type)
            } else if (item is ChatUrlMessageItem) {
                val localUri = item.localUri()
                // Without a local uri, the item is removed from the list and nothing is resent. A
                // missing width or height is sent as 0.
                if (localUri != null) {
                    val id = item.localId() ?: item.id()
                    chatMessagesRepository.deleteMessage(id).D(Schedulers.io()).subscribe()
                    val media = ChatMediaInput(Uri.parse(localUri), item.width() ?: 0, item.height() ?: 0)
                    sendImageMessage(media, currentChat.name, currentChat.type)
                }
            }
        })

        addDisposable(chatAdapter.mediaClicks().subscribe { item ->
            setLoading(false)
            if (item is ChatUrlMessageItem) {
                chatMediaController.openMedia(
                    item.files().firstOrNull()?.url,
                    item.files().firstOrNull()?.type,
                    item.localUri()
                )
            } else if (item is ChatUploadMessageItem) {
                chatMediaController.openMedia(
                    item.files().firstOrNull()?.url,
                    item.files().firstOrNull()?.type
                )
            }
        })

        addDisposable(chatAdapter.userClicks().subscribe {
            messengerNavigator.openProfile(it)
        })

        viewHolder.unblockClicks()
            .switchMap {
                GarlaVelRestRequestRx.Users.unblockProfileRx(currentChat.user!!.id).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSafe({
                blockedUsersProvider.refresh()
                viewHolder.hideBlockedView()
            })

        addDisposable(chatUpdatesProvider.chatUpdates().observeOn(AndroidSchedulers.mainThread()).subscribe {
            currentChat = it
            chatScreenUiBinder.bindChat(it, true)
        })

        chatScreenUiBinder.bindChat(currentChat, false)
        lifecycle.a(chatLifecycleObserver)

        if (!blockedUsersProvider.isLoaded()) {
            blockedUsersProvider.refresh()
        }
        // Null lists are dropped and equal lists are ignored, so the adapter refresh and
        // markChatRead below run only when the blocked set actually changes. markChatRead is what
        // starts the first message load.
        addDisposable(blockedUsersProvider.blockedUsers()
            .filter { it.data != null }
            .distinctUntilChanged { old, new -> old.data == new.data }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                chatAdapter.setBlockedUserIds(it.data ?: emptyList())
                chatAdapter.refreshItems()
                if (currentChat.isDirectChat()) {
                    val blockedIds: Iterable<String> = it.data ?: emptyList()
                    // A blocked direct chat never reaches markChatRead, so no messages are loaded
                    // for it and connection status is not observed.
                    if (blockedIds.contains(currentChat.user?.id)) {
                        chatScreenUiBinder.setUserBlocked(true)
                        viewHolder.showBlockedView()
                    } else {
                        chatScreenUiBinder.setUserBlocked(false)
                        viewHolder.hideBlockedView()
                        markChatRead()
                    }
                } else {
                    markChatRead()
                }
            })

        addDisposable(viewHolder.acceptInviteClicks()
            .switchMap {
                viewHolder.showProgress()
                chatBackendFacade.acceptInvite(currentChat.name).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResult({
                viewHolder.hideProgress()
                viewHolder.hideBlockedView()
                // Refreshing the chat pushes the accepted state through chatUpdates, which rebinds
                // the screen.
                chatUpdatesProvider.refreshChat(currentChat.name)
            }, {
                viewHolder.hideProgress()
                viewHolder.showError(it)
            }))

        addDisposable(viewHolder.joinChatClicks()
            .switchMap {
                viewHolder.showProgress()
                chatBackendFacade.joinChat(currentChat.name).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResult({
                viewHolder.hideProgress()
                viewHolder.hideBlockedView()
            }, {
                viewHolder.hideProgress()
                viewHolder.showError(it)
            }))

        addDisposable(viewHolder.declineInviteClicks()
            .switchMap {
                chatBackendFacade.rejectInvite(currentChat.name).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResult({
                chatUpdatesProvider.refreshChat(currentChat.name)
                rootNavigationController.popFragments("ChatScreenFragment")
            }, {
                viewHolder.showError(it)
            }))
    }

    /**
     * Reacts to connection status changes: re-subscribes to chat events on connect
     * and reloads messages after a disconnect.
     */
    private fun observeConnectionStatus() {
        addDisposable(chatConnectionManager.observeConnectionStatus()
            .distinctUntilChanged()
            .subscribe { newStatus ->
                Logs.log("ChatList connectionStatus: $newStatus")

                when (newStatus) {
                    // Reloads chat metadata and resubscribes to events. Missed messages are paged
                    // in only after an earlier 0 or 3 status, and only once the adapter exists.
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
            })
    }

    /**
     * Waits for the connection to come back while restoring and then loads the chat.
     */
    private fun subscribeConnectionStatus(chatName: String) {
        // Disposes the previous listener so repeated restores do not stack subscriptions.
        dispose(connectionSubscription)
        connectionSubscription = chatConnectionManager.observeConnectionStatus()
            .distinctUntilChanged()
            .filter { it == 2 && restoring }
            .subscribe {
                Logs.log("Chat screen connectionStatus (partial attach listener): $it")
                restoring = false
                loadChat(chatName, {
                    currentChat = it
                    initChatScreen()
                }, {})
            }
    }

    private fun loadChat(
        name: String,
        onSuccess: ((Chat) -> Unit),
        onError: ((Throwable) -> Unit)
    ) {
        addDisposable(
            chatBackendFacade.getChat(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeResult(onSuccess, onError)
        )
    }

    private fun loadCachedChat(chatName: String, args: Bundle) {
        chatsRepository.getChat(chatName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResult({
                currentChat = it
                initChatScreen()
            }, {
                restoreFromArgs(args)
            })
    }

    private fun restoreFromArgs(args: Bundle) {
        restoring = true
        val title = args.getString("PARAM_CHAT_TITLE", "")
        if (args.getString("PARAM_CHAT_NAME") == null) {
            rootNavigationController.close()
        }
        chatScreenUiBinder.setTitle(title)
        subscribeConnectionStatus(args.get("PARAM_CHAT_NAME") as String)
    }

    /**
     * Loads the next page of messages around the current scroll position.
     */
    private fun loadMoreMessages() {
        // When the adapter needs a full reload, it is refilled from the newest page instead of
        // paging from its current edges.
        if (chatAdapter.needsFullReload()) {
            addDisposable(loadLatestMessages().subscribe({ }, { }))
            return
        }

        val layoutManager =
            viewHolder.recyclerView().layoutManager as LinearLayoutManager
        // close to the top of the list: load older messages
        if (chatAdapter.itemCount - layoutManager.n2() < 50) {
            addDisposable(
                loadOlderMessages(chatAdapter.oldestTimestamp()?.minus(1))
                    .doOnSubscribe { chatPaginationController.setHasMoreDown(true) }
                    .subscribe({ }, { })
            )
        } else {
            addDisposable(
                loadNewerMessages(chatAdapter.newestTimestamp() + 1)
                    .doOnSubscribe { chatPaginationController.setHasMoreUp(true) }
                    .subscribe({ }, { })
            )
        }
    }

    private fun loadLatestMessages(): Observable<*> {
        // Long.MAX_VALUE as the cursor asks for the newest page.
        return chatPaginationController.loadOlder(Long.MAX_VALUE)
            .switchMap {
                showLatestMessages(it).subscribeOn(AndroidSchedulers.mainThread())
            }
            .doOnNext {
                val unreadsCount = currentChat.unreadsCount
                // Index unreadsCount - 1 picks the first unread message. With 3 unread this is
                // messages[2]. getOrNull yields null when the count is 0 or larger than the page.
                showUnreadPosition(unreadsCount, it.messages.getOrNull(currentChat.unreadsCount - 1)?.id)
            }
    }

    /**
     * For cases when some of messages is unread
     */
    private fun loadUnreadMessages(): Observable<*> {
        // The page is doubled when a saved message id exists, so more history is loaded around
        // that message.
        val batchSize = if (hasUnreadMarker()) 300 else 150
        return chatPaginationController.loadCached(Long.MAX_VALUE, batchSize)
            .switchMap {
                // Cached messages are shown at once. The network page then replaces the range the
                // cache covered, and paging forward continues if the server reports more newer
                // messages.
                if (it.messages.isNotEmpty()) {
                    prependMessages(it.messages)
                    appendMessages(it).subscribeOn(AndroidSchedulers.mainThread())
                } else {
                    Observable.just(it)
                }
            }
            .switchMap { cachedResponse ->
                chatPaginationController.loadFromNetwork(Long.MAX_VALUE, batchSize)
                    .switchMap { netResponse -> mergeWithNetwork(cachedResponse, netResponse) }
                    .switchMap { response ->
                        if (response.hasMoreDown()) {
                            loadNewerMessages(chatAdapter.newestTimestamp() + 1)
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

    // Own media messages still at status 3 with no upload running for them get status 2, the value
    // handleUploadError stores on failure, so they are shown as failed instead of staying in that
    // state.
    private fun prependMessages(messages: List<ChatMessage>) {
        val uploadingIds = chatMediaController.uploadingMessageIds()
        for (message in messages) {
            // still marked as sending, but no upload is running for it
            if (message.isOwn() && message.isMediaMessage() && message.status == 3 &&
                !uploadingIds.contains(message.id)
            ) {
                message.status = 2
            }
        }
    }

    private fun showUnreadPosition(unreadsCount: Int, firstUnreadMessageId: String?) {
        // The marker is shown only for 1 to 149 unread. From 150 up, markChatRead loads the latest
        // page instead, so the marker is hidden; it is hidden at 0 too.
        if (unreadsCount in 1 until 150) {
            chatAdapter.setFirstUnreadMessageId(firstUnreadMessageId)
            if (!hasUnreadMarker()) {
                // A saved message position wins, because appendMessages has already scrolled
                // there.
                viewHolder.scrollToPosition(unreadsCount - 1)
            }
            setLoading(true)
        } else {
            chatAdapter.setUnreadMarkerVisible(false)
        }
        clearSavedMessage()
    }

    private fun markChatRead() {
        addDisposable(chatMessagesRepository.markAsRead(currentChat.name)
            .d(
                if (currentChat.unreadsCount < 150) {
                    loadUnreadMessages()
                } else {
                    loadLatestMessages()
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both outcomes start connection status observation, so reconnect handling works
                // even when the first load fails.
                onMessagesLoaded()
            }, {
                onMessagesLoaded()
            }))
    }

    private fun onMessagesLoaded() {
        observeConnectionStatus()
    }

    private fun loadOlderMessages(beforeTimestamp: Long?): Observable<ChatMessagesResponse> {
        return chatPaginationController.loadOlder(beforeTimestamp)
            .switchMap {
                showOlderMessages(it).subscribeOn(AndroidSchedulers.mainThread())
            }
            .subscribeOn(Schedulers.io())
    }

    private fun loadNewerMessages(afterTimestamp: Long?): Observable<ChatMessagesResponse> {
        return chatPaginationController.loadNewer(afterTimestamp)
            .switchMap {
                showNewerMessages(it).subscribeOn(AndroidSchedulers.mainThread())
            }
            .subscribeOn(Schedulers.io())
    }

    private fun appendMessages(messagesResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> {
        return Observable.create { emitter ->
            chatAdapter.addOlderItems(chatMessageToAdapterConverter.convertAll(messagesResponse.messages, true))
            if (hasUnreadMarker()) {
                viewHolder.scrollToPosition(findFirstUnreadPosition())
            } else {
                viewHolder.scrollToPosition(0)
            }
            emitter.onNext(messagesResponse)
            emitter.onComplete()
        }
    }

    private fun showLatestMessages(messagesResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> {
        return Observable.fromCallable {
            chatAdapter.addOlderItems(chatMessageToAdapterConverter.convertAll(messagesResponse.messages, true))
            viewHolder.scrollToPosition(0)
            chatPaginationController.setHasMoreDown(messagesResponse.hasMoreDown())
            messagesResponse
        }
    }

    private fun mergeWithNetwork(
        cachedResponse: ChatMessagesResponse,
        netResponse: ChatMessagesResponse
    ): Observable<ChatMessagesResponse> {
        return Observable.fromCallable {
            if (cachedResponse.messages.isEmpty()) {
                Assertions.fail("cachedResponse shouldn't be empty here")
            } else {
                val firstId = cachedResponse.messages.first().id
                val lastId = cachedResponse.messages.last().id
                val items = chatMessageToAdapterConverter.convertAll(netResponse.messages, true)
                // Adapter items from the first to the last cached id are swapped for the network
                // copies, so the cached snapshot is not kept alongside fresher data.
                chatAdapter.replaceRange(firstId, lastId, items)
            }
            chatPaginationController.setHasMoreDown(netResponse.hasMoreDown())
            netResponse
        }
    }

    private fun showNewerMessages(messagesResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> {
        return Observable.create { emitter ->
            for (message in messagesResponse.messages) {
                if (message.isOwn() && message.isMediaMessage()) {
                    // Pending placeholders for own media are removed before the server copies are
                    // added, so each message appears once.
                    chatAdapter.removePendingItem(message.id)
                }
            }
            chatAdapter.addNewerItems(chatMessageToAdapterConverter.convertAll(messagesResponse.messages, true))
            chatPaginationController.setHasMoreDown(messagesResponse.hasMoreDown())
            emitter.onNext(messagesResponse)
            emitter.onComplete()
        }
    }

    private fun showOlderMessages(
        messagesResponse: ChatMessagesResponse,
        initialLoad: Boolean = false
    ): Observable<ChatMessagesResponse> {
        return Observable.create { emitter ->
            chatAdapter.addOlderItems(chatMessageToAdapterConverter.convertAll(messagesResponse.messages, true))
            chatPaginationController.setHasMoreUp(messagesResponse.hasMoreUp())
            emitter.onNext(messagesResponse)
            emitter.onComplete()
        }
    }

    private fun initPagination() {
        // The last message timestamp seeds both pagination bounds. It is null for a chat without
        // messages.
        chatPaginationController.init(
            currentChat.name,
            currentChat.lastMessage?.timestamp,
            currentChat.lastMessage?.timestamp,
            viewHolder.view.findViewById<View>(R.id.rvMessages) as RecyclerView
        )

        addDisposable(chatPaginationController.olderPageRequests()
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap {
                showOlderMessages(it).observeOn(AndroidSchedulers.mainThread())
            }
            .subscribeSafe({ }, { }))

        addDisposable(chatPaginationController.newerPageRequests()
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap {
                showNewerMessages(it).observeOn(AndroidSchedulers.mainThread())
            }
            .subscribeSafe({ }, { }))
    }

    private fun clearSavedMessage() {
        chatScreenViewModel.clearSavedMessageId()
    }

    // Only toggles the unread marker's visibility and refreshes it; no loading indicator is
    // involved.
    private fun setLoading(visible: Boolean) {
        chatAdapter.setUnreadMarkerVisible(visible)
        chatAdapter.refreshUnreadMarker()
    }

    private fun findFirstUnreadPosition(): Int {
        // positionOf returns -1 for an id not in the adapter. That case, like no saved id at all,
        // falls back to position 0.
        val position = if (chatScreenViewModel.savedMessageId() != null) {
            chatAdapter.positionOf(chatScreenViewModel.savedMessageId()!!)
        } else {
            0
        }
        return if (position != -1) position else 0
    }

    private fun saveDraft() {
        // Stores null when no item is at the first visible position, which clears the saved
        // position.
        chatScreenViewModel.saveMessageId(chatAdapter.getItem(viewHolder.firstVisiblePosition())?.id())
    }

    private fun hasUnreadMarker() = chatScreenViewModel.savedMessageId() != null

    /**
     * 1. Subscribe to chat events and push them to adapter
     * 2. Subscribe to chats list updates of the current chat
     */
    private fun subscribeChatEvents() {
        // Earlier event subscriptions are dropped so a reconnect or resume does not deliver each
        // event twice.
        chatEventsDisposables.clear()
        chatBackendFacade.chatEvents(currentChat.name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSafe({ event ->
                Logs.log("On new Chat event: ${event.type}")
                when (event.type) {
                    200 -> {
                        val message = event.message!!
                        // An own media message replaces its pending placeholder; every other
                        // message is added as new.
                        if (message.isOwn() && message.isMediaMessage()) {
                            resendMessage(message)
                        } else addMessageToAdapter(message)
                    }

                    201, 202 -> {
                        // Event 201 sets lastSeen to 0. Event 202 sets it to the current time.
                        updateLastSeen(event.type == 201)
                    }

                    203 -> {
                        showMessageDeleted(
                            event.messageId!!
                        )
                    }

                    204 -> {
                        chatScreenUiBinder.updateMembers(currentChat)
                    }

                    205 -> {
                        chatScreenUiBinder.markAllRead()
                    }

                    206 -> {
                        deleteMessageLocally(event.messageId)
                    }
                }
            }, {
            })
            .addTo(chatEventsDisposables)

        addDisposable(chatListManager.chatsUpdates()
            .filter { update ->
                (update.isDeleteEvent && currentChat.name == update.chatName) ||
                        (update.isUpdate && update.containsChat(currentChat.name))
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSafe({ update ->
                handleChatsListUpdate(update)
            }, {
            }))
    }

    private fun handleChatsListUpdate(update: ChatsListUpdatesEvent) {
        if (!update.isDeleteEvent) {
            val chats: List<Chat> =
                update.chatList ?: emptyList<Chat>()
            val chat = chats.firstOrNull { it.name == currentChat.name }!!
            currentChat = chat
            chatScreenUiBinder.updateChat(currentChat)
            chatScreenUiBinder.bindChat(chat, true)
        } else {
            Logs.log("Chat deleted while in")
            // Pops the screens stacked over the chat as well, since they refer to the deleted
            // chat.
            rootNavigationController.popFragments(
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

    private fun addMessageToAdapter(
        chatMessage: ChatMessage,
        saveToCache: Boolean = true,
        isPending: Boolean = false
    ) {
        if (saveToCache) {
            addDisposable(
                chatMessagesRepository.saveMessage(chatMessage, currentChat.name)
                    .D(Schedulers.io())
                    .subscribe { }
            )
        }
        // The sender's own pending message always scrolls into view. Incoming messages scroll the
        // list only when it is already at the bottom.
        val shouldScroll =
            viewHolder.isAtBottom() || isPending

        if (isPending) {
            chatAdapter.upsertItem(
                chatMessageToAdapterConverter.convert(chatMessage, true)
            )
            if (shouldScroll) viewHolder.scrollToBottom(true)
            return
        }

        // Moved forward before the insert, so the next newer-page request starts after this
        // message.
        chatPaginationController.updateLastTimestamp(chatMessage.timestamp)
        if (!chatMessage.isOwn()) {
            chatAdapter.addNewerItems(
                chatMessageToAdapterConverter.convertAll(
                    listOf(chatMessage),
                    !isPending
                )
            )
            if (shouldScroll) viewHolder.scrollToBottom(true)
            return
        }

        // The server echo of an own message replaces the local placeholder matched by the localId
        // sent in the payload. An empty id is used when the payload has none.
        chatAdapter.replaceByLocalId(
            chatMessage.payload?.localId.orEmpty(),
            chatMessageToAdapterConverter.convertAll(listOf(chatMessage), true)
        )
    }

    private fun resendMessage(chatMessage: ChatMessage) {
        // The removed placeholder's cached row is replaced by the server message. The item is
        // upserted whether or not a placeholder was found.
        chatAdapter.removePendingItem(chatMessage.id)?.let {
            addDisposable(
                chatMessagesRepository.deleteMessage(it)
                    .c(
                        chatMessagesRepository.saveMessage(
                            chatMessage,
                            currentChat.name
                        )
                    )
                    .D(Schedulers.io())
                    .subscribe { }
            )
        }
        chatAdapter.upsertItem(
            chatMessageToAdapterConverter.convert(chatMessage, true)
        )
        viewHolder.scrollToBottom(true)
    }

    // Stores status 2 for the message and marks its item as failed, so the retry path can pick it
    // up.
    private fun handleUploadError(id: String) {
        Logs.log("UPLOAD ERROR $id")
        addDisposable(
            chatMessagesRepository.updateStatus(id, 2)
                .D(Schedulers.io())
                .subscribe()
        )

        chatAdapter.markUploadFailed(id)
        chatAnalyticsManager.trackUploadFailed()
    }

    private fun showMessageDeleted(id: String) {
        chatAdapter.invalidateItems()
    }

    private fun deleteMessageLocally(id: String?) {
        if (id == null) return
        chatAdapter.removeItem(id)
        addDisposable(
            chatMessagesRepository.deleteMessages(listOf(id))
                .D(Schedulers.io())
                .subscribe()
        )
    }

    private fun subscribeToUploads() {
        addDisposable(chatMediaController.uploadEvents()
            .filter { it.chatName() == currentChat.name }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSafe({
                Logs.log("Upload in progress $it")
                // An upload event with status 2 shows its own error text, or a general one when it
                // has none, and is handled as a failure.
                if (it.status() == 2) {
                    val message = it.errorMessage() ?: viewHolder.getContext()
                        .getString(R.string.error_webapps_general)
                    viewHolder.showErrorMessage(message)
                    handleUploadError(it.localId())
                }
            }))
    }

    private fun sendImageMessage(media: ChatMediaInput, chatName: String, chatType: Int) {
        // Sending a message hides the unread marker.
        if (chatAdapter.isUnreadMarkerVisible()) {
            setLoading(false)
        }
        val mediaMessage =
            ChatMessageEntityFactory.create(
                chatName,
                null,
                2,
                media.uri().toString(),
                media.width(),
                media.height()
            )

        // The placeholder is shown immediately but is not cached. It is saved only after
        // prepareMediaUpload succeeds.
        addMessageToAdapter(mediaMessage.toChatMessage(), false, true)

        val sendStartTime = SystemClock.elapsedRealtime()
        addDisposable(chatBackendFacade.prepareMediaUpload(chatName)
            .subscribeOn(Schedulers.io())
            .switchMap {
                chatMessagesRepository.saveEntity(mediaMessage).d(Observable.just(mediaMessage))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSafe(
                { // on ready to upload
                    sendMediaMessage(
                        it.localMessageId,
                        media.uri(),
                        chatName,
                        chatType,
                        sendStartTime
                    )
                },
                { cause ->
                    chatAdapter.markSendFailed(mediaMessage.localMessageId)
                    // Same failure handling as for text: the adapter is marked, and status 2 is
                    // stored for the entity.
                    mediaMessage.status = 2
                    chatMessagesRepository.saveEntity(mediaMessage).D(Schedulers.io()).subscribe()
                    viewHolder.showError(cause)
                }
            ))
    }

    private fun sendTextMessage(text: String, chatName: String, chatType: Int) {
        if (chatAdapter.isUnreadMarkerVisible()) {
            setLoading(false)
        }

        val pendingMessage = ChatMessageEntityFactory.create(
            chatName,
            text,
            1,
            null,
            null,
            null
        )

        // The pending row is stored before sending, so the message survives in the cache even if
        // the send never completes.
        addDisposable(
            chatMessagesRepository.saveEntity(pendingMessage)
                .D(Schedulers.io())
                .subscribe { }
        )

        addMessageToAdapter(pendingMessage.toChatMessage(), false, true)

        val sendStartTime = SystemClock.elapsedRealtime()
        chatBackendFacade.sendMessage(
            chatName,
            1,
            text,
            mapOf("localId" to pendingMessage.localMessageId)
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeResult(
                { // message sent to API
                    chatAnalyticsManager.trackMessageSent(
                        chatName,
                        chatType,
                        "text",
                        SystemClock.elapsedRealtime() - sendStartTime
                    )
                    chatAnalyticsManager.trackMessageDelivered(chatName, chatType)
                    // Status 0 replaces the pending state once the API accepts the message.
                    chatAdapter.updateStatus(pendingMessage.localMessageId, 0)
                },
                { cause ->
                    // failed to send text message to API
                    chatAdapter.markSendFailed(pendingMessage.localMessageId)
                    // Status 2 is persisted so the failed state and its retry option outlast this
                    // screen.
                    pendingMessage.status = 2
                    chatMessagesRepository.saveEntity(pendingMessage).D(Schedulers.io()).subscribe()
                    viewHolder.showError(cause)
                }
            )
    }

    private fun sendMediaMessage(
        localId: String,
        file: Uri,
        chatName: String,
        chatType: Int,
        sendStartTime: Long
    ) {
        addDisposable(chatMediaController.uploadMedia(localId, chatName, chatType, file, sendStartTime)
            .subscribe({ }, {
                handleUploadError(localId)
            }))
    }
}
