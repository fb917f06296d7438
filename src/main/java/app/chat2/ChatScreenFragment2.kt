/*
 * Runs one chat screen. attach finds the chat in one of three ways: a Chat object already held, a
 * Chat parcelled in the arguments, or a chat name that is fetched from the backend, then read from
 * the local cache, and finally loaded once the connection reports status 2. bindChat then builds a
 * fresh message adapter, wires the input, toolbar, adapter and invite streams, and starts message
 * loading once the blocked-user list is known. Messages reach the adapter through the pagination
 * controller: a cached page is shown first, then replaced by the network page, then the older and
 * newer neighbouring pages are added. Live chat events are held in compositeDisposable, which is
 * cleared on stop and on connection loss and rebuilt on resume or when the status returns to 2.
 * The flags reconnecting, chatDetached, partialAttach and bound coordinate these paths, and detach
 * undoes either the full bindChat setup or only the attach-time registrations.
 */
package app.chat2

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assertion.Assert
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import mobi.garlavel.arch.view.commons.BasePresenter
import app.chat.BlockedUsersViewModel
import app.chat.ChatFeatures
import app.chat.ChatListInteractor
import app.chat.ChatSubjects
import app.chat.ContentLoader
import app.chat.MessageEntityFactory
import app.chat.UrlFilter
import chat.mapping.toChatMessage
import app.chat.media.ChatMediaController
import app.chat.media.LocalMediaData
import app.chat.unreads.ChatBackendFacade
import mobi.garlavel.messenger2.backend.ChatType
import app.chat.unreads.subscribeResponses
import app.chat.upload.ChatUploadViewModel
import app.chat.upload.PendingQueryViewModel
import app.chat2.ChatInputPresenter
import app.chat2.ScrollToTopFabController
import mobi.garlavel.messenger2.utils.chatLog
import app.chat.util.ChatUtils
import app.chat.util2.isDirect
import app.chat.util2.isEventMessage
import app.chat.util2.isOwnMessage
import app.chat.util2.merge
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import mobi.garlavel.messenger.repository.livedata.Resource
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.gallery2.FeaturedFeedSource
import app.messages.ChatMessageMapper
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController
import app.results.subscribeObservable
import app.timeinfo.TimeInfoAnimationDirector
import app.timeinfo.TimeInfoTouchController
import chat.adapter.ChatContentBinder
import chat.adapter.ChatMediaContentBinder
import chat.adapter.ChatMessageContextMenuPresenter
import chat.adapter.ChatMessagesAdapter
import chat.adapter.ChatOtherFileMessage
import chat.adapter.ChatOwnFileMessage
import chat.adapter.ChatOwnTextMessage
import chat.analytics.ChatAnalyticsTracker
import messenger.chat.socket.ChatConnectionManager
import chat.connection.ui.ConnectionManagerStatusPresenter
import com.americasbestpics.R
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.notifications.ChatNotificationHandler
import mobi.garlavel.messenger2.socket.WampException
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder
import mobi.garlavel.model.UserInfo
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import navigation.commands.MainCoordinator
import rx.ext.addTo
import rx.ext.disposeSafely

/**
 * Most dependencies are plain constructor parameters copied into same-named private fields below,
 * while appFeaturesHelper and appExperimentsHelper are declared as properties directly; the
 * feature config is handed to every adapter built in bindChat and the experiments object to the
 * view holder built in attach.
 */
class ChatScreenFragment2(
    chatBackendFacade: ChatBackendFacade,
    chatConnectionManager: ChatConnectionManager,
    chatMessagesRepository: ChatMessagesRepository,
    chatPaginationController: ChatMessagesPresenter,
    scrollToBottomViewController: ScrollToTopFabController,
    lifecycle: Lifecycle,
    chatMessageToAdapterConverter: ChatMessageMapper,
    chatUpdatesProvider: ChatSubjects,
    timeInfoViewController: TimeInfoTouchController,
    chatGarlaVelContentBinder: ChatContentBinder,
    chatGarlaVelMediaLoader: ContentLoader,
    timeInfoAnimationDirector: TimeInfoAnimationDirector,
    chatMessagesLinksBinder: ChatMessagesLinksBinder,
    chatListManager: ChatListInteractor,
    antispamManager: UrlFilter,
    chatsRepository: ChatsRepository,
    chatMediaController: ChatMediaController,
    rootNavigationController: MainCoordinator,
    blockedUsersProvider: BlockedUsersViewModel,
    chatScreenViewModel: PendingQueryViewModel,
    uploadFileToChatViewModel: ChatUploadViewModel,
    chatNotificationsHandler: ChatNotificationHandler,
    chatScreenUiBinder: ChatInputPresenter,
    chatMediaBinder: ChatMediaContentBinder,
    chatMessageItemContextMenuPresenterProvider: Provider<ChatMessageContextMenuPresenter>,
    newChatCriterion: ChatFeatures,
    chatToolbarPresenter: ChatToolbarController,
    chatAnalyticsManager: ChatAnalyticsTracker,
    inAppInviteNotificationsController: InAppInviteNotificationsController,
    connectionStatusPresenter: ConnectionManagerStatusPresenter,
    rootMenuItemProvider: FeaturedFeedSource,
    private val appFeaturesHelper: FeatureConfig,
    private val appExperimentsHelper: Experiments2
) : BasePresenter() {
    companion object {}

    // Created in attach; every method that touches the view holder assumes attach has already run
    // on this instance.
    private lateinit var viewHolder: ChatViewHolder
    // Created in attach alongside the main view holder; no other method in this class reads it.
    private lateinit var rateTestViewHolder: RateTestViewHolder

    // Set when the connection reports status 0 or 3 and cleared when status 2 arrives or on
    // detach; while it is true, onResume leaves resubscribing to the connection listener.
    private var reconnecting: Boolean = false
    // Set in onStop; onResume restores live updates only when this is true, so a resume without a
    // prior stop does not resubscribe.
    private var chatDetached: Boolean = false
    // True while only the chat name is known and the chat still has to be fetched; loadChat's
    // status-2 filter lets events through only while it is set.
    private var partialAttach: Boolean = false
    // Connection listener created by loadChat for the name-only case; it is disposed before being
    // replaced, so at most one such listener is active.
    private var connectionStatusDisposable: Disposable? = null
    // Connection listener created by subscribeConnectionStatus after the first load; kept
    // separately so a second call can dispose the previous listener before adding a new one.
    private var connectionUpdatesDisposable: Disposable? = null
    // Replaced whenever a newer Chat arrives (backend fetch, chat-list update or the
    // chatUpdatesProvider stream), so readers always see the latest copy rather than the one
    // passed in the arguments.
    private lateinit var currentChat: Chat
    // Rebuilt on every bindChat call, so subscriptions to its event streams are made again each
    // time.
    private lateinit var chatAdapter: ChatMessagesAdapter
    // True from bindChat until detach; detach uses it to choose between the full teardown and the
    // lighter attach-only teardown.
    private var bound: Boolean = false

    private val chatBackend: ChatBackendFacade = chatBackendFacade
    private val chatConnectionManager: ChatConnectionManager = chatConnectionManager
    private val chatMessagesRepository: ChatMessagesRepository = chatMessagesRepository
    private val chatPaginationController: ChatMessagesPresenter = chatPaginationController
    private val scrollToBottomViewController: ScrollToTopFabController = scrollToBottomViewController
    private val lifecycle: Lifecycle = lifecycle
    private val chatMessageToAdapterConverter: ChatMessageMapper = chatMessageToAdapterConverter
    private val chatUpdatesProvider: ChatSubjects = chatUpdatesProvider
    private val timeInfoViewController: TimeInfoTouchController = timeInfoViewController
    private val chatGarlaVelContentBinder: ChatContentBinder = chatGarlaVelContentBinder
    private val chatGarlaVelMediaLoader: ContentLoader = chatGarlaVelMediaLoader
    private val timeInfoAnimationDirector: TimeInfoAnimationDirector = timeInfoAnimationDirector
    private val chatMessagesLinksBinder: ChatMessagesLinksBinder = chatMessagesLinksBinder
    private val chatListManager: ChatListInteractor = chatListManager
    private val antispamManager: UrlFilter = antispamManager
    private val chatsRepository: ChatsRepository = chatsRepository
    private val chatMediaController: ChatMediaController = chatMediaController
    private val rootNavigationController: MainCoordinator = rootNavigationController
    private val blockedUsersProvider: BlockedUsersViewModel = blockedUsersProvider
    private val chatScreenViewModel: PendingQueryViewModel = chatScreenViewModel
    private val uploadFileToChatViewModel: ChatUploadViewModel = uploadFileToChatViewModel
    private val chatNotificationsHandler: ChatNotificationHandler = chatNotificationsHandler
    private val chatScreenUiBinder: ChatInputPresenter = chatScreenUiBinder
    private val chatMediaBinder: ChatMediaContentBinder = chatMediaBinder
    private val chatMessageItemContextMenuPresenterProvider: Provider<ChatMessageContextMenuPresenter> = chatMessageItemContextMenuPresenterProvider
    private val newChatCriterion: ChatFeatures = newChatCriterion
    private val chatToolbarPresenter: ChatToolbarController = chatToolbarPresenter
    private val chatAnalyticsManager: ChatAnalyticsTracker = chatAnalyticsManager
    private val inAppInviteNotificationsController: InAppInviteNotificationsController = inAppInviteNotificationsController
    private val connectionStatusPresenter: ConnectionManagerStatusPresenter = connectionStatusPresenter
    private val rootMenuItemProvider: FeaturedFeedSource = rootMenuItemProvider

    // The observer's methods refer to compositeDisposable, which is declared after this field;
    // this works because they only run once the observer is registered in bindChat, after
    // construction has finished. It is removed again in detach.
    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // onResume can arrive before bindChat has created the adapter (for example while the
            // chat is still loading by name), so all work is skipped in that case.
            if (this@ChatScreenFragment2::chatAdapter.isInitialized) {
                chatNotificationsHandler.muteChat(currentChat.name)
                chatAdapter.refreshHighlightedMessage()
                // Live updates are restored here only after a stop and outside a reconnect; during
                // a reconnect the status-2 branch of subscribeConnectionStatus does the
                // resubscribe and the gap loading instead.
                if (chatDetached && !reconnecting) {
                    chatDetached = false
                    subscribeToChatUpdates()
                    loadMoreIfNeeded()
                }
            }
        }

        // Clears the live chat subscriptions and marks the screen detached so onResume knows to
        // restore them; removeChat and unsubscribeChatUpdates are paired with the muteChat and
        // subscribeToChatUpdates calls made on resume.
        override fun onStop(owner: LifecycleOwner) {
            chatAdapter.showUnreadsSeparator = false
            compositeDisposable.clear()
            chatDetached = true
            if (this@ChatScreenFragment2::currentChat.isInitialized) {
                chatNotificationsHandler.removeChat(currentChat.name)
                chatBackend.unsubscribeChatUpdates(currentChat.name)
                chatScreenUiBinder.clearFocusIfKeyboardHidden()
            }
        }
    }

    // holds the subscriptions to the chat's event streams
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    // withSave first stores the message in the repository; addAsLocal is used for the sender's own
    // placeholder, which is added straight to the adapter. Other messages trigger loadMessagesAt
    // for their timestamp, and then are either prepended (messages from others) or replace the
    // local placeholder (the sender's own echo).
    private fun addMessage(message: ChatMessage, withSave: Boolean = true, addAsLocal: Boolean = false) {
        if (withSave) {
            val saveDisposable = chatMessagesRepository.saveMessage(message, currentChat.name)
                .subscribeOn(Schedulers.io())
                .subscribe { }
            addDisposable(saveDisposable)
        }

        // Because addAsLocal forces this to true, a locally sent message always scrolls the list,
        // while an incoming message scrolls only when the list is already at the top.
        val shouldScrollToBottom = viewHolder.isListAtTop() || addAsLocal
        if (addAsLocal) {
            chatAdapter.addMessage(chatMessageToAdapterConverter.mapMessage(message, true))
            if (shouldScrollToBottom) {
                viewHolder.scrollToTop(true)
            }
            return
        }
        // The pagination controller is asked to load around the new message's timestamp before the
        // adapter is changed.
        chatPaginationController.loadMessagesAt(message.timestamp)
        if (!message.isOwnMessage) {
            chatAdapter.prependMessages(chatMessageToAdapterConverter.mapMessages(listOf(message), !addAsLocal))
            if (shouldScrollToBottom) {
                viewHolder.scrollToTop(true)
            }
            return
        }
        // The sender's own message comes back carrying the localId that sendTextMessage put in its
        // payload, so the placeholder with that local id is swapped for the server version; when
        // the payload has no localId the key passed is an empty string.
        chatAdapter.replaceMessage(
            message.payload?.localId ?: "",
            chatMessageToAdapterConverter.mapMessages(listOf(message), true)
        )
    }

    private fun onMessageDeleted(messageId: String) {
        chatAdapter.notifyDataSetChanged()
    }

    // Connection-status tracking starts only once the first load has finished, and
    // loadUnreadMessages calls this on both success and error, so tracking starts either way.
    private fun onInitialMessagesLoaded() {
        subscribeConnectionStatus()
    }

    // Marks the message failed (status 2) in storage and in the adapter. The adapter is searched
    // by real id, which sendLocalMedia assigned via updateRealId once the server returned the
    // message id.
    private fun onUploadFailed(messageId: String) {
        chatLog("UPLOAD ERROR $messageId")
        // 2: failed
        val updateDisposable = chatMessagesRepository
            .updateMessageStatus(messageId, 2)
            .subscribeOn(Schedulers.io())
            .subscribe()
        addDisposable(updateDisposable)

        chatAdapter.markMessageFailedByRealId(messageId)
        chatAnalyticsManager.trackScreenShown()
    }

    // For the sender's own event messages arriving from the server. If the adapter held an item
    // with this real id, the stored row under the id it returns is deleted before the new copy is
    // saved (andThen keeps that order), so storage does not keep both. The message is then added
    // and the list is always scrolled.
    private fun addIncomingMessage(message: ChatMessage) {
        val oldId: String? = chatAdapter.removeMessageByRealId(message.id)
        if (oldId != null) {
            val saveDisposable = chatMessagesRepository.deleteMessage(oldId)
                .andThen(chatMessagesRepository.saveMessage(message, currentChat.name))
                .subscribeOn(Schedulers.io())
                .subscribe { }
            addDisposable(saveDisposable)
        } else {
            addDisposable(chatMessagesRepository.saveMessage(message, currentChat.name).subscribeOn(Schedulers.io()).subscribe { })
        }
        chatAdapter.addMessage(chatMessageToAdapterConverter.mapMessage(message, true))
        viewHolder.scrollToTop(true)
    }

    // Wipes the stored messages of this chat, then picks the load strategy by unread count: 149
    // unreads uses loadRecentMessages (cache, network, neighbours), while 150 or more uses
    // loadInitialMessages (newest network page only). It is called each time the blocked-user
    // stream in bindChat emits a distinct list that allows sending.
    private fun loadUnreadMessages() {
        val disposable = chatMessagesRepository.deleteChatMessages(currentChat.name)
            .andThen(if (currentChat.unreadsCount < 150) loadRecentMessages() else loadInitialMessages())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onInitialMessagesLoaded() }, { onInitialMessagesLoaded() })
        addDisposable(disposable)
    }

    // The separator and highlight are used only for 1 to 149 unreads. For example, with 5 unreads
    // and no saved last-read id, the list scrolls to position 4. The saved last-read id is cleared
    // in every case, so it affects only one load.
    private fun updateUnreadState(unreadsCount: Int, lastUnreadMessageId: String?) {
        if ((unreadsCount > 0) && (unreadsCount < 150)) {
            chatAdapter.updateHighlightedMessageId(lastUnreadMessageId)

            if (!hasLastReadId()) {
                viewHolder.scrollToPosition(unreadsCount - 1)
            }
            setUnreadsSeparatorVisible(true)
        } else {
            chatAdapter.showUnreadsSeparator = false
        }
        clearLastReadMessage()
    }

    // Hides the unreads separator, then creates a kind-1 entity and saves it. addMessage then
    // shows it as a local placeholder without saving it a second time. Finally the text is sent
    // with the entity's local id in the payload, so the server echo can replace the placeholder.
    private fun sendTextMessage(text: String, currentChatName: String, chatType: Int) {
        if (chatAdapter.showUnreadsSeparator) {
            setUnreadsSeparatorVisible(false)
        }

        // kind 1: text message
        val messageEntity = MessageEntityFactory.createMessage(
            currentChatName,
            text,
            1,
            null,
            null,
            null
        )
        val disposable = chatMessagesRepository.saveMessageEntity(messageEntity).subscribeOn(Schedulers.io()).subscribe { }
        addDisposable(disposable)

        addMessage(messageEntity.toChatMessage(), false, true)
        // The elapsed time from here to the server response is reported to trackMessageSent.
        val startTime = SystemClock.elapsedRealtime()

        val chatRequest = chatBackend.sendMessage(
            currentChatName,
            1,
            text,
            mapOf("localId" to messageEntity.localMessageId)
        ).observeOn(AndroidSchedulers.mainThread())
        // On success the placeholder's status becomes 0 in the adapter; on failure the entity is
        // saved again with status 2 and the placeholder is marked failed.
        subscribeResponses(chatRequest, {
            chatAnalyticsManager.trackMessageSent(currentChatName, chatType, "text", SystemClock.elapsedRealtime() - startTime)
            chatAnalyticsManager.trackTextMessageSent(currentChatName, chatType)
            chatAdapter.updateMessageStatus(messageEntity.localMessageId, 0)
        }) {
            // 2: failed
            messageEntity.status = 2
            val failCompletable = chatMessagesRepository.saveMessageEntity(messageEntity)
                .subscribeOn(Schedulers.io())
            with(ChatUtils) { failCompletable.subscribe3() }
            chatAnalyticsManager.trackRetry()
            chatAdapter.markMessageFailed(messageEntity.localMessageId)
        }
    }

    // Sending media takes two steps. First createEmptyMessage obtains a server id for the message;
    // then the upload in sendMediaMessage starts. The placeholder is shown at once but is stored
    // only under the server id, or with status 2 if the first step fails.
    private fun sendLocalMedia(
        localMediaData: LocalMediaData,
        currentChatName: String,
        chatType: Int
    ) {
        // Any pending unreads separator is hidden before the new message appears, as in
        // sendTextMessage.
        if (chatAdapter.showUnreadsSeparator) {
            setUnreadsSeparatorVisible(false)
        }

        // kind 2: file message
        val localMessage = MessageEntityFactory.createMessage(
            currentChatName,
            null,
            2,
            localMediaData.uri.toString(),
            localMediaData.height,
            localMediaData.width
        )

        addMessage(localMessage.toChatMessage(), false, true)
        val startTime = SystemClock.elapsedRealtime()

        val sendMessageObservable = chatBackend.createEmptyMessage(currentChatName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { msgId ->
                val entity = localMessage.copy(messageId = msgId, localMessageId = msgId)
                // Giving the placeholder its real id lets onUploadFailed and the stored status
                // updates find it by the server id later.
                chatAdapter.updateRealId(localMessage.localMessageId, msgId)
                chatMessagesRepository.saveMessageEntity(entity).andThen(Observable.just(entity)).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())

        // Here entity.localMessageId is the server id, so the upload and any later failure are
        // keyed by the server id.
        addDisposable(sendMessageObservable.subscribeObservable({ entity ->
            sendMediaMessage(entity.localMessageId, localMediaData.uri, currentChatName, chatType, startTime)
        }, { e ->
            chatAdapter.markMessageFailed(localMessage.localMessageId)
            localMessage.status = 2
            with(ChatUtils) { chatMessagesRepository.saveMessageEntity(localMessage).subscribeOn(Schedulers.io()).subscribe3() }
            viewHolder.showError(e)
        }))
    }

    // Upload errors from this call go to onUploadFailed; failures reported through the progress
    // stream also reach it through subscribeToUploads.
    private fun sendMediaMessage(
        messageId: String,
        uri: Uri,
        currentChatName: String,
        chatType: Int,
        startTimeMillis: Long
    ) {
        val uploadDisposable = chatMediaController.sendMedia(messageId, currentChatName, chatType, uri, startTimeMillis)
            .subscribe({ }, { onUploadFailed(messageId) })
        addDisposable(uploadDisposable)
    }

    // Non-delete events replace the current chat with the matching entry from the event's list and
    // rebind the toolbar and input. This relies on isChatUpdateRelevant having passed only updates
    // that contain this chat. A delete event pops this screen together with the chat management
    // screens above it.
    private fun applyChatListUpdate(event: ChatsListUpdatesEvent) {
        if (!event.isDeleteEvent) {
            val chat = (event.chatList ?: emptyList()).firstOrNull { it.name == currentChat.name }!!
            currentChat = chat
            chatScreenUiBinder.updateToolbar(currentChat, true)
            chatScreenUiBinder.bindChat(chat)
            return
        }
        chatLog("Chat deleted while in")
        rootNavigationController.popScreens(
            "ChatUserManagementFragment",
            "ChatMembersFragment",
            "ChatSettingsFragment",
            "ChatScreenFragment"
        )
    }

    // Fetches the chat on the io scheduler and delivers the result or the error on the main
    // thread; the subscription is registered through addDisposable.
    private fun loadChatById(
        chatName: String,
        onUpdated: (Chat) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val chatObservable = chatBackend.getChat(chatName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(subscribeResponses(chatObservable, { chat -> onUpdated(chat) }, { e -> onError(e) }))
    }

    // Loads the page of older messages before the given timestamp, then prepends it through
    // persistMessages, which also updates the load-more-bottom flag.
    private fun loadDownMessages(timeStamp: Long?): Observable<ChatMessagesResponse> {
        return chatPaginationController.loadOlderMessages(timeStamp)
            .switchMap { upData -> persistMessages(upData).subscribeOn(AndroidSchedulers.mainThread()) }
            .subscribeOn(Schedulers.io())
    }

    // Loads the page of newer messages after the given timestamp, then appends it through
    // appendMessagesResponse, which updates the load-more-up flag from hasMoreUp.
    private fun loadUpMessages(timeStamp: Long?): Observable<ChatMessagesResponse> {
        return chatPaginationController.loadNewerMessages(timeStamp)
            .switchMap { upData -> appendMessagesResponse(upData).subscribeOn(AndroidSchedulers.mainThread()) }
            .subscribeOn(Schedulers.io())
    }

    // lastSeen is set to 0 when the user comes online and to the current time when they go
    // offline, then the chat is rebound so the header shows the change.
    private fun updateLastSeen(isOnline: Boolean) {
        if (isOnline) {
            currentChat.user?.lastSeen = 0L
        } else {
            currentChat.user?.lastSeen = System.currentTimeMillis()
        }
        chatScreenUiBinder.bindChat(currentChat)
    }

    // The work is deferred with fromCallable, so the adapter is changed on the scheduler the
    // caller subscribes on; the call sites subscribe on the main thread.
    private fun showNetMessages(messagesResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> {
        return Observable.fromCallable {
            chatAdapter.appendMessages(chatMessageToAdapterConverter.mapMessages(messagesResponse.messages, true))
            viewHolder.scrollToPosition(0)
            chatPaginationController.setLoadMoreBottom(messagesResponse.hasMoreDown())
            messagesResponse
        }
    }

    // Replaces the adapter range between the first and last cached message ids with the network
    // page, so cached items are swapped for fresh ones in place. Callers use it only when the
    // cached page is non-empty, and Assert.fail marks the empty case.
    private fun mergeCachedMessages(
        cachedResponse: ChatMessagesResponse,
        netResponse: ChatMessagesResponse
    ): Observable<ChatMessagesResponse> {
        return Observable.fromCallable {
            if (cachedResponse.messages.isEmpty()) {
                Assert.fail("cachedResponse shouldn't be empty here")
            } else {
                val firstId = cachedResponse.messages.first().id
                val lastId = cachedResponse.messages.last().id
                val items = chatMessageToAdapterConverter.mapMessages(netResponse.messages, true)
                chatAdapter.replaceMessages(firstId, lastId, items)
            }
            chatPaginationController.setLoadMoreBottom(netResponse.hasMoreDown())
            netResponse
        }
    }

    // Before prepending, the adapter items for the sender's own event messages are removed by real
    // id, so prepending the page does not show them twice.
    private fun persistMessages(messagesResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> {
        return Observable.create<ChatMessagesResponse> { emitter ->
            for (message in messagesResponse.messages) {
                if (message.isOwnMessage && message.isEventMessage) {
                    chatAdapter.removeMessageByRealId(message.id)
                }
            }
            chatAdapter.prependMessages(chatMessageToAdapterConverter.mapMessages(messagesResponse.messages, true))
            chatPaginationController.setLoadMoreBottom(messagesResponse.hasMoreDown())
            emitter.onNext(messagesResponse)
            emitter.onComplete()
        }
    }

    // Used for the cached page. When a last-read id was saved, the list scrolls to that message
    // (position 0 if it is not found); otherwise it scrolls to position 0.
    private fun showResponseMessages(messagesResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> {
        return Observable.create<ChatMessagesResponse> { emitter ->
            chatAdapter.appendMessages(chatMessageToAdapterConverter.mapMessages(messagesResponse.messages, true))

            if (hasLastReadId()) {
                val position = findUnreadPosition()
                viewHolder.scrollToPosition(position)
            } else {
                viewHolder.scrollToPosition(0)
            }
            emitter.onNext(messagesResponse)
            emitter.onComplete()
        }
    }

    // Appends the page and sets the load-more-up flag from hasMoreUp; it is used both for newer
    // pages and for upSubject pages in setupPagination.
    private fun appendMessagesResponse(
        messagesResponse: ChatMessagesResponse,
        initialLoad: Boolean = false
    ): Observable<ChatMessagesResponse> {
        return Observable.create<ChatMessagesResponse> { emitter ->
            chatAdapter.appendMessages(chatMessageToAdapterConverter.mapMessages(messagesResponse.messages, true))
            chatPaginationController.setLoadMoreUp(messagesResponse.hasMoreUp())
            emitter.onNext(messagesResponse)
            emitter.onComplete()
        }
    }

    // own file messages still marked as sending (3) without an active upload are marked failed (2)
    private fun markStuckMessagesFailed(chatMessages: List<ChatMessage>) {
        // Ids returned by getChatNames are treated as active uploads: an own file message in
        // status 3 whose id is among them stays in status 3, and the others are changed to 2 in
        // place, before the cached list is shown.
        val uploadingMessageIds = chatMediaController.getChatNames()
        for (message in chatMessages) {
            if (message.isOwnMessage && message.isEventMessage && message.status == 3 &&
                !uploadingMessageIds.contains(message.id)
            ) {
                message.status = 2
            }
        }
    }

    // The highlighted message is refreshed right after the flag changes so the separator appears
    // or disappears at once.
    private fun setUnreadsSeparatorVisible(show: Boolean) {
        chatAdapter.showUnreadsSeparator = show
        chatAdapter.refreshHighlightedMessage()
    }

    // Returns the adapter index of the saved last-read message, or 0 when no id is saved or the id
    // is not in the list. For example, a saved id at index 12 gives 12, and a missing id gives -1,
    // which becomes 0.
    private fun findUnreadPosition(): Int {
        val index = if (chatScreenViewModel.text != null) {
            chatAdapter.indexOfMessage(chatScreenViewModel.text!!)
        } else {
            0
        }
        return if (index != -1) index else 0
    }

    // The view model's text field holds the last-read message id, which saveLastReadMessage writes
    // in detach.
    private fun hasLastReadId(): Boolean = chatScreenViewModel.text != null

    // Used when only the chat name is known: the listener waits for connection status 2 and then
    // fetches the chat by name, binding the screen once it arrives.
    private fun loadChat(chatName: String) {
        connectionStatusDisposable.disposeSafely()
        // waits for the connection (status 2) while only the chat name is known
        connectionStatusDisposable = chatConnectionManager.getConnectionStateStream()
            .distinctUntilChanged()
            .filter { status -> status == 2 && partialAttach }
            .subscribe { status ->
                chatLog("Chat screen connectionStatus (partial attach listener): $status")
                // Cleared before loading, so a later status 2 does not load and bind a loaded chat
                // again.
                partialAttach = false
                // On success the fetched chat becomes current and the whole screen is bound with
                // it.
                loadChatById(chatName, { chat ->
                    currentChat = chat
                    bindChat()
                    chatScreenUiBinder.updateToolbar(chat, true)
                }) { e ->
                    // The next status 2 tries again.
                    partialAttach = true
                    viewHolder.showError(e)
                }
            }
    }

    // Keeps a single connection listener for the bound chat. Status 2 refreshes the toolbar,
    // resubscribes to chat events and, after a 0 or 3 drop, loads any messages missed. Every other
    // status clears the live subscriptions.
    private fun subscribeConnectionStatus() {
        connectionUpdatesDisposable.disposeSafely()
        val disposable = chatConnectionManager.getConnectionStateStream().distinctUntilChanged().subscribe { status ->
            chatLog("ChatList connectionStatus: $status")
            // 2 reloads the chat; 0 and 3 mark a reconnect
            if (status == 2) {
                loadChatById(currentChat.name, { chat -> chatScreenUiBinder.updateToolbar(chat, true) }) { }
                subscribeToChatUpdates()
                // Gap loading happens only after a drop; the first status 2 that arrives right
                // after the initial load does not reload.
                if (reconnecting && ::chatAdapter.isInitialized) {
                    loadMoreIfNeeded()
                }
                reconnecting = false
            } else if (status == 0 || status == 3) {
                reconnecting = true
                compositeDisposable.clear()
            } else {
                compositeDisposable.clear()
            }
        }
        connectionUpdatesDisposable = disposable
        addDisposable(disposable)
    }

    // Clearing first means repeated calls (from resume or status 2) replace the live subscriptions
    // instead of duplicating them. Two streams are added: this chat's event stream and chat-list
    // updates filtered to this chat.
    private fun subscribeToChatUpdates() {
        compositeDisposable.clear()
        val chatEvents = chatBackend.observeChatUpdates(currentChat.name)
            .observeOn(AndroidSchedulers.mainThread())
        chatEvents.subscribeObservable({ event ->
            chatLog("On new Chat event: " + event.type)
            when (event.type) {
                // new message
                200 -> {
                    val message = event.message!!
                    // The sender's own event messages go through addIncomingMessage, which
                    // replaces any stored copy; all other new messages go through addMessage,
                    // which saves them.
                    if (message.isOwnMessage && message.isEventMessage) {
                        addIncomingMessage(message)
                    } else {
                        addMessage(message)
                    }
                }
                // user online / offline
                201, 202 -> updateLastSeen(event.type == 201)
                203 -> onMessageDeleted(event.messageId!!)
                // The members count is redrawn from the current chat's own totalMembersCount.
                204 -> chatToolbarPresenter.updateMembersCount(currentChat, currentChat.totalMembersCount, false)
                205 -> chatAdapter.markFirstPendingMessage()
                206 -> removeMessage(event.messageId)
            }
        }, { throwable -> chatLog("error in chat event $throwable") }).addTo(compositeDisposable)

        val chatListUpdates = chatListManager.chatUpdates()
            .filter { e -> isChatUpdateRelevant(e) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        chatListUpdates.subscribeObservable({ event -> applyChatListUpdate(event!!) }, { }).addTo(compositeDisposable)
    }

    // Relevant events are the deletion of this chat or a list update that contains this chat;
    // everything else is dropped.
    private fun isChatUpdateRelevant(event: ChatsListUpdatesEvent): Boolean {
        if (event.isDeleteEvent) {
            if (currentChat.name == event.chatName) {
                return true
            }
        }
        if (event.isUpdate) {
            if (event.containsChat(currentChat.name)) {
                return true
            }
        }
        return false
    }

    // A null id is ignored. Otherwise the item is removed from the adapter first and then deleted
    // from storage in the background.
    private fun removeMessage(messageId: String?) {
        if (messageId == null) {
            return
        }
        chatAdapter.removeMessage(messageId)
        val deleteDisposable = chatMessagesRepository.deleteMessages(listOf(messageId))
            .subscribeOn(Schedulers.io())
            .subscribe()
        addDisposable(deleteDisposable)
    }

    // Watches upload progress for this chat only. A status-2 state shows its error description (or
    // the generic error string when there is none) and then marks the message failed through
    // onUploadFailed.
    private fun subscribeToUploads() {
        val uploadStream = chatMediaController.getSendProgress()
            .filter { state -> state.chatName == currentChat.name }
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(uploadStream.subscribeObservable({ state ->
            chatLog("Upload in progress $state")
            // 2: upload failed
            if (state.status == 2) {
                val error = state.errorDescription
                    ?: viewHolder.context.getString(R.string.error_webapps_general)
                viewHolder.showMessage(error)
                onUploadFailed(state.messageId)
            }
        }))
    }

    // Needs currentChat and viewHolder to be set. It marks the screen bound, sets up the input,
    // notifications and uploads, builds a new adapter, then subscribes to the UI and adapter
    // streams and registers the lifecycle observer. Message loading starts last, from the
    // blocked-user stream.
    private fun bindChat() {
        bound = true
        chatScreenUiBinder.subscribeInputs(ChatType.toChatType(currentChat.type))
        chatNotificationsHandler.muteChat(currentChat.name)
        chatNotificationsHandler.dismissChat(currentChat.name)
        inAppInviteNotificationsController.addActiveChat(currentChat.name)
        uploadFileToChatViewModel.addPendingChat(currentChat.name)
        subscribeToUploads()
        val chatType = ChatType.toChatType(currentChat.type)
        // The result of canAttachFiles for this chat type is passed to the adapter as its
        // isNewChat flag.
        val isNewChat = newChatCriterion.canAttachFiles(chatType)
        chatAdapter = ChatMessagesAdapter(
            chatType,
            timeInfoAnimationDirector,
            chatGarlaVelContentBinder,
            chatGarlaVelMediaLoader,
            chatMessagesLinksBinder,
            chatMediaBinder,
            chatMessageItemContextMenuPresenterProvider,
            antispamManager,
            false,
            isNewChat,
            appFeaturesHelper
        )
        viewHolder.setAdapter(chatAdapter)
        val scrollButton = viewHolder.getScrollToBottomButton()
        scrollToBottomViewController.attach(scrollButton, viewHolder.requireMessagesList())
        chatScreenUiBinder.bindChat(currentChat)
        setupPagination()

        // Any toolbar event hides the unreads separator.
        addDisposable(chatToolbarPresenter.getEvents().subscribe { setUnreadsSeparatorVisible(false) })
        addDisposable(chatScreenUiBinder.messageStream.subscribe { text ->
            sendTextMessage(text, currentChat.name, currentChat.type)
        })
        addDisposable(chatScreenUiBinder.sendClickStream.subscribe { chatMediaController.launchPicker() })
        addDisposable(chatMediaController.getResults().subscribe { localMediaData ->
            sendLocalMedia(localMediaData!!, currentChat.name, currentChat.type)
        })
        // The item is removed from the adapter first. For own file messages, storage is keyed by
        // the server id realFileMessageId when it is known, and by the item id otherwise.
        addDisposable(chatAdapter.deleteEvents.subscribe({ item ->
            chatAdapter.removeMessage(item.id)
            val messageId = if (item is ChatOwnFileMessage) {
                item.realFileMessageId ?: item.id
            } else {
                item.id
            }
            chatMessagesRepository.deleteMessage(messageId).subscribeOn(Schedulers.io()).subscribe()
        }, { }))
        // Retry removes the failed item and its stored row, then sends it again as a new message.
        // Text is re-sent directly. A file is re-sent only when its local uri is still known, with
        // a width or height of 0 when that value is missing.
        addDisposable(chatAdapter.retryEvents.subscribe { item ->
            chatAdapter.removeMessage(item.id)
            if (item is ChatOwnTextMessage) {
                chatMessagesRepository.deleteMessage(item.id).subscribeOn(Schedulers.io()).subscribe()
                sendTextMessage(item.text, currentChat.name, currentChat.type)
            } else if (item is ChatOwnFileMessage) {
                if (item.localUri != null) {
                    val messageId = item.realFileMessageId ?: item.id
                    chatMessagesRepository.deleteMessage(messageId).subscribeOn(Schedulers.io()).subscribe()
                    val uri = Uri.parse(item.localUri)
                    val localMediaData = LocalMediaData(uri, item.localWidth ?: 0, item.localHeight ?: 0)
                    sendLocalMedia(localMediaData, currentChat.name, currentChat.type)
                }
            }
        })
        // Tapping content hides the separator and opens the first attached file. Own file messages
        // also pass the local uri.
        addDisposable(chatAdapter.contentClickEvents.subscribe { item ->
            setUnreadsSeparatorVisible(false)
            if (item is ChatOwnFileMessage) {
                val localUri = item.localUri
                val type = item.files.firstOrNull()?.type
                chatMediaController.openMedia(item.files.firstOrNull()?.url, type, localUri)
            } else if (item is ChatOtherFileMessage) {
                val type = item.files.firstOrNull()?.type
                chatMediaController.openMedia(item.files.firstOrNull()?.url, type)
            }
        })
        // A tapped user opens the profile screen with a UserInfo that has only uid set.
        addDisposable(chatAdapter.userClickEvents.subscribe { userId ->
            val info = UserInfo()
            info.uid = userId
            rootNavigationController.openProfileData(info)
        })

        // Unblocking uses the id of the direct chat's user. Because of switchMap, a new click
        // drops any request still pending from an earlier click.
        val unblockRequests = viewHolder.getUnblockUserClicks()
            .switchMap {
                GarlaVelRestRequestRx.Users.unblockProfileRx(currentChat.user!!.id).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(unblockRequests.subscribeObservable({
            blockedUsersProvider.refresh()
            viewHolder.showSendPanel()
        }))

        addDisposable(chatUpdatesProvider.chats.observeOn(AndroidSchedulers.mainThread()).subscribe { chat ->
            currentChat = chat
            chatScreenUiBinder.bindChat(chat!!)
        })
        chatScreenUiBinder.bindChat(currentChat)
        // The observer is added here, so onResume and onStop work starts only after the adapter
        // exists.
        lifecycle.addObserver(lifecycleObserver)

        // The blocked-user list is refreshed only when it has not been loaded; the stream below
        // then delivers it.
        if (!blockedUsersProvider.isLoaded()) {
            blockedUsersProvider.refresh()
        }
        addDisposable(blockedUsersProvider.stateStream
            .filter { resource -> !Resource.isLoading(resource) }
            .distinctUntilChanged { t1, t2 -> t1.data?.equals(t2.data) ?: false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                chatAdapter.setExcludedUserIds(resource.data ?: emptyList())
                chatAdapter.notifyDataSetChanged()
                // In a direct chat whose partner is blocked, the unblock panel is shown and
                // messages are not loaded; otherwise the send panel is shown and
                // loadUnreadMessages runs.
                if (currentChat.isDirect) {
                    val blockedIds = resource.data ?: emptyList()
                    if (blockedIds.contains(currentChat.user?.id)) {
                        chatScreenUiBinder.setCanJoin(true)
                        viewHolder.showUnblockUser()
                    } else {
                        chatScreenUiBinder.setCanJoin(false)
                        viewHolder.showSendPanel()
                        loadUnreadMessages()
                    }
                } else {
                    loadUnreadMessages()
                }
            })

        // The loading indicator is shown inside switchMap, so it appears once for each accept
        // click, and it is hidden in both result callbacks.
        val acceptRequests = viewHolder.acceptClicks
            .switchMap {
                viewHolder.showLoading()
                chatBackend.acceptInvite(currentChat.name).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(subscribeResponses(acceptRequests, {
            viewHolder.hideLoading()
            viewHolder.showSendPanel()
            // After accepting, the chat name is passed to the chat updates provider, whose chats
            // stream (subscribed above) rebinds the screen with the returned chat.
            chatUpdatesProvider.setChatName(currentChat.name)
        }) { error ->
            viewHolder.hideLoading()
            viewHolder.showError(error)
        })

        val joinRequests = viewHolder.getJoinClicks()
            .switchMap {
                viewHolder.showLoading()
                chatBackend.joinChat(currentChat.name).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(subscribeResponses(joinRequests, {
            viewHolder.hideLoading()
            viewHolder.showSendPanel()
        }) { error ->
            viewHolder.hideLoading()
            viewHolder.showError(error)
        })

        // A successful decline also passes the chat name to the provider and then pops this
        // screen.
        val rejectRequests = viewHolder.getDeclineClicks()
            .switchMap { chatBackend.declineInvite(currentChat.name).subscribeOn(Schedulers.io()) }
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(subscribeResponses(rejectRequests, {
            chatUpdatesProvider.setChatName(currentChat.name)
            rootNavigationController.popScreens("ChatScreenFragment")
        }) { error ->
            viewHolder.showError(error)
        })
    }

    // Binds the pagination controller with the last message timestamp as both anchors and the
    // messages RecyclerView. Pages from upSubject are appended and pages from downSubject are
    // prepended, both on the main thread.
    private fun setupPagination() {
        chatPaginationController.bind(
            currentChat.name,
            currentChat.lastMessage?.timestamp,
            currentChat.lastMessage?.timestamp,
            viewHolder.view.findViewById<View>(R.id.rvMessages) as RecyclerView
        )

        val upPages = chatPaginationController.upSubject
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { response -> appendMessagesResponse(response).observeOn(AndroidSchedulers.mainThread()) }
        addDisposable(upPages.subscribeObservable({ }, { }))

        val downPages = chatPaginationController.downSubject
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { response -> persistMessages(response).observeOn(AndroidSchedulers.mainThread()) }
        addDisposable(downPages.subscribeObservable({ }, { }))
    }

    // cached messages first, then the network page merged with the surrounding pages
    private fun loadRecentMessages(): Observable<*> {
        // With a saved last-read id, the page size doubles to 300, presumably so the saved message
        // is more likely to be in the first page; otherwise it is 150.
        val limit = if (hasLastReadId()) 300 else 150
        // Long.MAX_VALUE as the anchor asks for the newest messages in storage.
        return chatPaginationController.loadLatestMessages(Long.MAX_VALUE, limit)
            .switchMap { cached ->
                if (cached.messages.isNotEmpty()) {
                    markStuckMessagesFailed(cached.messages)
                    showResponseMessages(cached).subscribeOn(AndroidSchedulers.mainThread())
                } else {
                    Observable.just(cached)
                }
            }
            .switchMap { cachedResponse ->
                chatPaginationController.loadNewerMessages(Long.MAX_VALUE, limit)
                    .switchMap { netResponse ->
                        (if (cachedResponse.messages.isEmpty()) {
                            showNetMessages(netResponse)
                        } else {
                            mergeCachedMessages(cachedResponse, netResponse)
                        }).subscribeOn(AndroidSchedulers.mainThread())
                    }
                    .switchMap { netResponse ->
                        val down = netResponse.down
                        loadDownMessages(if (down != null) down + 1L else null)
                            .switchMap { downResp ->
                                if (netResponse.messages.size < 50) {
                                    val up = netResponse.up
                                    loadUpMessages(if (up != null) up - 1L else null)
                                        .map { netResponse.merge(downResp) }
                                } else {
                                    Observable.just(netResponse.merge(downResp))
                                }
                            }
                    }
                    .doOnNext { response ->
                        val unreadsCount = currentChat.unreadsCount
                        // The last unread message is at index unreadsCount - 1, so 3 unreads gives
                        // index 2. getOrNull returns null for 0 unreads (index -1) and when the
                        // page is shorter than the unread count.
                        val message = response.messages.getOrNull(unreadsCount - 1)
                        updateUnreadState(unreadsCount, message?.id)
                    }
                    .subscribeOn(Schedulers.io())
            }
    }

    // Loads only the newest network page, shows it, and then applies the unread state the same way
    // loadRecentMessages does.
    private fun loadInitialMessages(): Observable<*> {
        return chatPaginationController.loadNewerMessages(Long.MAX_VALUE)
            .switchMap { response -> showNetMessages(response).subscribeOn(AndroidSchedulers.mainThread()) }
            .doOnNext { response ->
                val unreadsCount = currentChat.unreadsCount
                val message = response.messages.getOrNull(currentChat.unreadsCount - 1)
                updateUnreadState(unreadsCount, message?.id)
            }
    }

    private fun loadMoreIfNeeded() {
        // An empty adapter falls back to the initial load.
        if (chatAdapter.isEmpty()) {
            addDisposable(loadInitialMessages().subscribe({ }, { }))
            return
        }
        val layoutManager = viewHolder.requireMessagesList().layoutManager as LinearLayoutManager
        // When fewer than 50 items lie beyond the last visible position, newer messages are loaded
        // from the last message time minus 1; otherwise older messages are loaded from the first
        // message time plus 1. For example, 120 items with item 80 last visible leaves 40, so
        // newer messages are loaded.
        if (chatAdapter.itemCount - layoutManager.findLastVisibleItemPosition() < 50) {
            val lastMessageTime = chatAdapter.getLastMessageTime()
            addDisposable(loadUpMessages(if (lastMessageTime != null) lastMessageTime - 1L else null)
                .doOnSubscribe { chatPaginationController.setLoadMoreBottom(true) }
                .subscribe({ }, { }))
        } else {
            addDisposable(loadDownMessages(chatAdapter.getFirstMessageTime() + 1L)
                .doOnSubscribe { chatPaginationController.setLoadMoreUp(true) }
                .subscribe({ }, { }))
        }
    }

    // When bindChat never ran, only the attach-time registrations are undone: the connection
    // listener, the time-info binding, the status presenter and the connection consumer. A bound
    // screen also records the last-read message, releases the input and pagination, clears the
    // live subscriptions, unsubscribes from the backend, resets the flags and deletes the chat's
    // stored messages.
    override fun detach() {
        super.detach()
        if (!bound) {
            connectionStatusDisposable.disposeSafely()
            timeInfoViewController.unbind()
            connectionStatusPresenter.clear()
            chatConnectionManager.removeConsumer()
            return
        }
        bound = false

        uploadFileToChatViewModel.removePendingChat(currentChat.name)
        chatScreenUiBinder.detach()
        chatPaginationController.reset()

        // This must run while the adapter and view holder still hold the list; the next bindChat
        // reads the saved id through hasLastReadId.
        saveLastReadMessage()

        connectionStatusDisposable?.disposeSafely()

        chatAdapter.notifyDataSetChanged()

        chatNotificationsHandler.removeChat(currentChat.name)
        inAppInviteNotificationsController.removeActiveChat(currentChat.name)

        timeInfoViewController.unbind()
        lifecycle.removeObserver(lifecycleObserver)
        compositeDisposable.clear()

        scrollToBottomViewController.detach()
        connectionStatusPresenter.clear()
        chatConnectionManager.removeConsumer()
        chatLog("Unsubscribe from updates, detach()")
        chatBackend.unsubscribeChatUpdates(currentChat.name)
        // The flags are reset so that a later attach on this instance starts from a clean state.
        reconnecting = false
        chatDetached = false
        partialAttach = false

        chatMessagesRepository.deleteChatMessages(currentChat.name).subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
    }

    private fun saveLastReadMessage() {
        // Stores the id of the message at the last visible position, or null when there is no item
        // there.
        chatScreenViewModel.text = chatAdapter.getMessageAt(viewHolder.getLastVisiblePosition())?.id
    }

    private fun clearLastReadMessage() {
        chatScreenViewModel.clearText()
    }

    // addConsumer here is paired with removeConsumer in both detach branches. The chat is taken,
    // in order of preference, from a chat kept on this instance from a previous attach, then from
    // a parcelled Chat, then from a chat name.
    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        chatConnectionManager.addConsumer()
        viewHolder = ChatViewHolder(view, appExperimentsHelper)
        chatScreenUiBinder.attach(viewHolder)
        rateTestViewHolder = RateTestViewHolder(view)

        timeInfoViewController.bind(view)

        val connectionStatus: View = view.findViewById(R.id.viewConnectionStatus)
        connectionStatusPresenter.bind(connectionStatus)

        // Only the presence of the keys is checked here; their values are read in the branches
        // below.
        val hasChat = args.get("PARAM_CHAT") != null
        val hasChatName = args.get("PARAM_CHAT_NAME") != null
        val start = SystemClock.elapsedRealtime()
        if (!hasChat && !hasChatName) {
            Assert.fail("No chat provided in args")
            rootNavigationController.navigateBack()
            return
        }

        // On a re-attach the previous chat is bound at once, and a fresh copy is then fetched to
        // update the toolbar and analytics.
        if (::currentChat.isInitialized) {
            bindChat()
            loadChatById(currentChat.name, { chat ->
                currentChat = chat
                chatScreenUiBinder.updateToolbar(chat, true)
                chatAnalyticsManager.trackChatMuteChanged(
                    chat.name,
                    chat.type,
                    chat.mutedUntil ?: 0L,
                    SystemClock.elapsedRealtime() - start
                )
            }) { chatAnalyticsManager.trackRefresh() }
            return
        }

        if (hasChat) {
            // The parcelled chat is bound at once, before the backend copy arrives, so the screen
            // does not wait for the network.
            currentChat = args.getParcelable<Parcelable>("PARAM_CHAT")!! as Chat
            bindChat()
            loadChatById(currentChat.name, { chat ->
                currentChat = chat
                chatScreenUiBinder.updateToolbar(chat, true)
                chatAnalyticsManager.trackChatMuteChanged(
                    chat.name,
                    chat.type,
                    chat.mutedUntil ?: 0L,
                    SystemClock.elapsedRealtime() - start
                )
            }) { chatAnalyticsManager.trackRefresh() }
            return
        }

        // only the chat name is known: load the chat first
        val fromLink = args.getBoolean("PARAM_CHAT_FROM_LINK", false)
        viewHolder.showLoading()
        // Name-only path: a loading indicator is shown while the backend fetch runs, and bindChat
        // waits for the result.
        val chatObservable = chatBackend.getChat(args.get("PARAM_CHAT_NAME") as String)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(subscribeResponses(chatObservable,
            { chat ->
                currentChat = chat
                bindChat()
                viewHolder.hideLoading()
                chatScreenUiBinder.updateToolbar(chat, true)
                chatAnalyticsManager.trackChatMuteChanged(
                    chat.name,
                    chat.type,
                    chat.mutedUntil ?: 0L,
                    SystemClock.elapsedRealtime() - start
                )
            },
            { error ->
                chatAnalyticsManager.trackRefresh()
                viewHolder.hideLoading()
                // A WampException for a chat opened from a link shows the not-found message and
                // opens the feed menu item; any other error falls back to the local cache.
                if (error is WampException && fromLink) {
                    viewHolder.showError(null, R.string.messenger_open_chat_does_not_exist, true)
                    rootNavigationController.openMenuItem(rootMenuItemProvider.getFeedType())
                } else {
                    viewHolder.showError(error)
                    loadChatByName(args.get("PARAM_CHAT_NAME") as String, args)
                }
            }
        ))
    }

    // Last fallback: partialAttach is set so loadChat's listener loads the chat when the
    // connection reports status 2, and the title from the arguments is shown meanwhile.
    private fun onChatArgsReceived(args: Bundle) {
        partialAttach = true
        val title = args.getString("PARAM_CHAT_TITLE", "")
        if (args.getString("PARAM_CHAT_NAME") == null) {
            rootNavigationController.navigateBack()
        }
        chatScreenUiBinder.setChatTitle(title!!)
        loadChat(args.get("PARAM_CHAT_NAME") as String)
    }

    // Tries the local chat cache and binds on success; on error it hands over to
    // onChatArgsReceived, which waits for the connection.
    private fun loadChatByName(chatName: String, args: Bundle) {
        val chatObservable = chatsRepository.getChatFromCache(chatName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        addDisposable(subscribeResponses(chatObservable,
            { chat ->
                currentChat = chat
                bindChat()
            },
            { onChatArgsReceived(args) }))
    }
}
