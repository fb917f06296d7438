/*
 * Wraps each chat backend operation as a WAMP CALL, PUBLISH, SUBSCRIBE or UNSUBSCRIBE message and
 * sends it over ChatSocketClient once ChatConnectionManager has emitted the group chats
 * connection. Two send helpers share that path: sendRequest lets error replies reach the
 * subscriber as onError, while sendAndAwaitResponse folds them into a SafeResponse. Replies are
 * read from the BaseMessage jsonData and turned into models by the converter. Topic subscriptions
 * record their server-assigned id in subscriptionIds, which subscribeToTopic writes and
 * unsubscribeFromChatUpdates reads, and their events are picked out of the shared
 * chatClient.messages stream by that id.
 */
package mobi.garlavel.messenger2.backend

import androidx.collection.ArrayMap
import co.`milavia`.bricks.rx.exSubscribe
import io.reactivex.Observable
import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatListResponse
import mobi.garlavel.messenger2.models.ChatMembersResponse
import mobi.garlavel.messenger2.models.ChatMessageResponse
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import mobi.garlavel.messenger2.models.SeltaDexResponse
import mobi.garlavel.messenger2.models.ChatUpdatedEvent
import mobi.garlavel.messenger2.models.ChatUsersResponse
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.models.MessageType
import mobi.garlavel.messenger2.models.SharingResponse
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.messenger2.socket.WampException
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory
import mobi.garlavel.messenger2.wamp.WampMessage
import mobi.garlavel.messenger2.wamp.WampMessage.BaseMessage
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory
import mobi.garlavel.messenger2.wamp.asBaseMessage
import mobi.garlavel.messenger2.wamp.asErrorMessage
import mobi.garlavel.messenger2.wamp.isErrorMessage
import javax.inject.Inject
import org.json.JSONArray

class ChatBackendFacade @Inject constructor(
    private val chatClient: ChatSocketClient,
    private val wampClientMessageFactory: WampClientMessageFactory,
    private val wampServerMessageFactory: WampServerMessageFactory,
    private val chatConnectionManager: ChatConnectionManager,
    private val converter: ChatSocketMessagesConverter
) {

    /**
     * Maps a full topic string to the subscription id the server returned for it; an entry is
     * written only when the subscribe reply arrives, so it is absent while the subscribe request
     * is still in flight.
     */
    private val subscriptionIds = ArrayMap<String, Long>()

    // region Chat management
    fun getChatList(
        limit: Int = CHAT_LIST_SIZE,
        singleRequest: Boolean = false
    ): Observable<ChatListResponse> =
        sendRequest(
            wampClientMessageFactory.getCallMessage(
                endpoint = CHAT_LIST_REQUEST,
                arguments = listOf(limit)
            ),
            singleRequest
        ).map {
            // The error check runs before conversion, so the converter never sees an error reply;
            // the WampException ends the stream with onError instead of a value.
            if (it.isErrorMessage()) {
                throw WampException(it.asErrorMessage())
            }
            // With no limit given, the request asks for up to CHAT_LIST_SIZE (500) chats.
            converter.chatListResponse(it.asBaseMessage().jsonData)
        }

    fun createChat(
        chatType: ChatType,
        chatName: String,
        chatTitle: String,
        chatDescription: String?,
        chatCoverUrl: String = "",
        userIds: List<String> = emptyList()
    ): Observable<SafeResponse<Chat>> {
        // The arguments are positional, so this order is the order the endpoint receives them; a
        // null description is still sent as its own element, keeping all six slots in place.
        val chatCreationArguments: List<Any?> =
            listOf(
                chatType.type,
                chatName,
                chatTitle,
                chatCoverUrl,
                chatDescription,
                userIds
            )
        return sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                endpoint = CHAT_CREATE_REQUEST,
                arguments = chatCreationArguments
            )
        ).map {
            // The converter runs only on a successful reply; a failed one keeps its exception. An
            // exception thrown by the converter itself is raised after sendAndAwaitResponse has
            // already caught errors, so it reaches the subscriber as onError.
            mapBaseMessageResponse(it) { data ->
                converter.getChatResponse(data)
            }
        }
    }

    fun leaveChat(
        chatName: String,
        newAdmin: String? = null
    ): Observable<SafeResponse<BaseMessage>> {
        // A null newAdmin is still sent as the second element, so the list always has two entries.
        val leaveChatArguments = listOf<Any?>(
            chatName,
            newAdmin
        )
        return sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                endpoint = CHAT_LEAVE_REQUEST,
                arguments = leaveChatArguments
            )
        ).map {
            toBaseMessageResponse(it)
        }
    }

    fun deleteChat(chatName: String): Observable<SafeResponse<BaseMessage>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                endpoint = CHAT_DELETE_REQUEST,
                arguments = listOf(chatName)
            )
        ).map {
           // Success yields the raw BaseMessage reply; any failure, including a server error
           // reply, yields a SafeResponse carrying the exception.
           toBaseMessageResponse(it)
        }

    fun getChat(
        chatName: String,
        singleRequest: Boolean = false
    ): Observable<SafeResponse<Chat>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                CHAT_GET_CHAT_REQUEST,
                arguments = listOf(chatName)
            ),
            singleRequest
        ).map {
            // singleRequest is passed through to connect unchanged; the chat model is built from
            // the reply's jsonData.
            mapBaseMessageResponse(it) { data: JSONArray ->
                converter.getChatResponse(data)
            }
        }

    fun checkIfChatNameValid(
        chatName: String
    ): Observable<Boolean> =
        sendRequest(
            wampClientMessageFactory.getCallMessage(
                CHECK_CHAT_NAME, arguments = listOf(chatName)
            )
        ).map {
            // Because this uses sendRequest, an error reply from the server ends the stream with
            // onError rather than emitting false.
            converter.getChatLinkAvailableResponse(it.asBaseMessage().jsonData).available
        }

    fun joinOpenChat(
        chatName: String,
        singleRequest: Boolean = false
    ): Observable<SafeResponse<BaseMessage>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(JOIN_OPEN_CHAT, arguments = listOf(chatName)),
            singleRequest
        ).map {
            toBaseMessageResponse(it)
        }

    fun editChat(
        chatName: String,
        optionalParams: MutableMap<String, String>,
        cover: String?,
        unsetCover: Boolean
    ): Observable<SafeResponse<BaseMessage>> {
        // When unsetCover is true the third call argument becomes ["cover"]; otherwise an empty
        // list is sent, so the slot is always present.
        val listOfParamsToUnset = if (unsetCover) {
            listOf(COVER_FIELD)
        } else {
            emptyList()
        }
        // A non-null, non-empty cover is written into the caller's own map, so the "cover" key
        // stays in that map after the call returns.
        if (!cover.isNullOrEmpty()) {
            optionalParams[COVER_FIELD] = cover
        }
        return sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(CHAT_EDIT_REQUEST, arguments = listOf(
                chatName,
                optionalParams,
                listOfParamsToUnset
            ))
        ).map {
            toBaseMessageResponse(it)
        }
    }

    fun freezeChat(chatName: String): Observable<SafeResponse<BaseMessage>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                FREEZE_CHAT_REQUEST,
                arguments = listOf(chatName)
            )
        ).map {
            toBaseMessageResponse(it)
        }

    fun unfreezeChat(chatName: String): Observable<SafeResponse<BaseMessage>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                UNFREEZE_CHAT_REQUEST,
                arguments = listOf(chatName)
            )
        ).map {
            toBaseMessageResponse(it)
        }

    /**
     * muteUntil is sent as given, with no conversion; the reply comes back as a bare BaseMessage,
     * and server errors surface as onError.
     */
    fun muteChat(chatName: String, muteUntil: Long): Observable<BaseMessage> =
        sendRequest(
            wampClientMessageFactory.getCallMessage(
                MUTE_CHAT,
                arguments = listOf(chatName, muteUntil)
            )
        ).map {
            it.asBaseMessage()
        }

    /**
     * Unlike hideChat, this returns the bare reply through sendRequest, so a failure is an onError
     * rather than a SafeResponse.
     */
    fun unmuteChat(chatName: String): Observable<BaseMessage> =
        sendRequest(
            wampClientMessageFactory.getCallMessage(
                UNMUTE_CHAT,
                arguments = listOf(chatName)
            )
        ).map {
            it.asBaseMessage()
        }

    fun hideChat(chatName: String): Observable<SafeResponse<BaseMessage>> =
        sendAndAwaitResponse(wampClientMessageFactory.getCallMessage(
            HIDE_CHAT,
            arguments = listOf(chatName)
        )).map {
            toBaseMessageResponse(it)
        }
    // endregion

    // region Users management
    fun kickUserFromGroup(
        chatName: String,
        userId: String,
        singleRequest: Boolean = false
    ): Observable<SafeResponse<BaseMessage>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(CHAT_KICK_REQUEST, arguments = listOf(chatName, userId)),
            singleRequest
        ).map {
            // singleRequest only affects how connect is asked to connect; the call itself is the
            // same either way.
            toBaseMessageResponse(it)
        }


    /**
     * Everything is sent as keyword arguments beside an empty positional map; a null nextAnchor is
     * still put into the map under "next".
     */
    fun loadChatMembers(
        chatName: String,
        nextAnchor: String?,
        limit: Int,
    ): Observable<SafeResponse<ChatMembersResponse>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                CHAT_MEMBERS_REQUEST,
                emptyMap(),
                argumentsKw = mapOf("chat_name" to chatName, "limit" to limit, "next" to nextAnchor)
            )
        ).map {
            mapBaseMessageResponse(it) { data: JSONArray ->
                converter.getChatMembersResponse(data)
            }
        }

    /**
     * Uses the same endpoint as loadChatMembers and adds only the "query" keyword, which may be
     * null.
     */
    fun searchChatMembers(
        chatName: String,
        nextAnchor: String?,
        limit: Int,
        query: String?
    ): Observable<SafeResponse<ChatMembersResponse>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                CHAT_MEMBERS_REQUEST,
                emptyMap(),
                argumentsKw = mapOf(
                    "chat_name" to chatName,
                    "limit" to limit,
                    "next" to nextAnchor,
                    "query" to query
                )
            )
        ).map {
            mapBaseMessageResponse(it) { data: JSONArray ->
                converter.getChatMembersResponse(data)
            }
        }

    /**
     * chatName may be null and is then sent as a null value under "chat_name".
     */
    fun getContacts(chatName: String?, limit: Int): Observable<ChatUsersResponse> =
        sendRequest(
            wampClientMessageFactory.getCallMessage(
                CHAT_CONTACTS_REQUEST,
                emptyMap(),
                argumentsKw = mapOf("chat_name" to chatName, "limit" to limit)
            )
        ).map {
            converter.getChatUsersResponse(it.asBaseMessage().jsonData)
        }

    fun searchContacts(
        chatName: String?,
        limit: Int,
        query: String
    ): Observable<ChatUsersResponse> =
        sendRequest(
            wampClientMessageFactory.getCallMessage(
                SEARCH_CONTACTS_REQUEST,
                emptyMap(),
                argumentsKw = mapOf("chat_name" to chatName, "limit" to limit, "query" to query)
            )
        ).map {
            // The same converter as getContacts reads the reply, so both calls return the same
            // shape.
            converter.getChatUsersResponse(it.asBaseMessage().jsonData)
        }
    // endregion

    // region Operators
    fun registerOperators(
        chatName: String,
        userIds: List<String>
    ): Observable<SafeResponse<BaseMessage>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                REGISTER_OPERATORS_REQUEST,
                arguments = listOf(chatName, userIds)
            )
        ).map {
            // Both the chat name and the whole user list go as two positional arguments, the list
            // being sent as one element.
            toBaseMessageResponse(it)
        }


    fun removeFromOperators(
        chatName: String,
        userIds: List<String>,
        singleRequest: Boolean = false
    ): Observable<SafeResponse<BaseMessage>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                UNREGISTER_OPERATORS_REQUEST,
                arguments = listOf(chatName, userIds)
            ),
            singleRequest
        ).map {
            toBaseMessageResponse(it)
        }

    /**
     * Sends to the operators listing endpoint with the same keyword layout as loadChatMembers and
     * converts the reply with getSeltaDexResponse.
     */
    fun loadSeltaDex(
        chatName: String,
        nextAnchor: String?,
        limit: Int
    ): Observable<SafeResponse<SeltaDexResponse>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                CHAT_OPERATORS_REQUEST,
                emptyMap(),
                argumentsKw = mapOf("chat_name" to chatName, "limit" to limit, "next" to nextAnchor)
            )
        ).map {
            mapBaseMessageResponse(it) { data: JSONArray ->
                converter.getSeltaDexResponse(data)
            }
        }
    // endregion

    // region Direct chat
    fun getOrCreatePrivateChat(
        currentUserId: String,
        otherUserId: String,
        singleRequest: Boolean = false
    ): Observable<SafeResponse<Chat>> {
        val listOfOperators = listOf(otherUserId)
        // The chat name is derived from the two user ids by ChatUtils rather than passed in by the
        // caller.
        val chatNameId = ChatUtils.generateDirectChatId(currentUserId, otherUserId)
        // Same six-slot layout as createChat: type, name, then nulls in the title, cover and
        // description slots, then a user list holding only the other user.
        val arguments = listOf<Any?>(
            ChatType.DIRECT.type,
            chatNameId,
            null,
            null,
            null,
            listOfOperators
        )
        return sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                CHAT_GET_OR_CREATE_CHAT_REQUEST,
                arguments = arguments
            ),
            singleRequest
        ).map {
            mapBaseMessageResponse(it) { data ->
                converter.getChatResponse(data)
            }
        }
    }
    // endregion

    // region SUBSCRIPTIONS
    fun subscribeToChatsListUpdates(userId: String): Observable<ChatsListUpdatesEvent> {
        // For userId "42" the topic is "co.milavia.chat.user.42.chats", since the suffix constant
        // already starts with a dot.
        return subscribeToTopic("$ROOT_USER_CHANNEL.$userId$USER_CHATS_CHANNEL")
            .map { converter.chatsResponseFromUpdateTopic(it.asBaseMessage().jsonData) }
    }

    fun subscribeToInvitesListUpdates(userId: String): Observable<List<Chat>> {
        // Shares the chats converter with the chats topic; a null chatList in an event is emitted
        // as an empty list.
        return subscribeToTopic("$ROOT_USER_CHANNEL.$userId$USER_INVITES_CHANNEL")
            .map { converter.chatsResponseFromUpdateTopic(it.asBaseMessage().jsonData).chatList.orEmpty() }
    }

    fun subscribeToChatUpdates(chatName: String): Observable<ChatUpdatedEvent> {
        // This is the same topic sendMessageToChat publishes to, so published chat messages arrive
        // here as events.
        return subscribeToTopic("$ROOT_CHANNEL_FOR_EVENTS.$chatName")
            .map { converter.getChatUpdatedEvent(it.asBaseMessage().jsonData) }
    }

    fun unsubscribeFromChatUpdates(chatName: String) {
        val key = "$ROOT_CHANNEL_FOR_EVENTS.$chatName"
        // Nothing is sent unless a subscribe reply for exactly this topic string has been
        // recorded.
        if (!subscriptionIds.containsKey(key)) {
            return
        }
        val subId: Long? = subscriptionIds[key]!!
        // The unsubscribe is fired with singleRequest true and its reply or error is ignored, so
        // the caller is never told whether it succeeded.
        sendRequest(wampClientMessageFactory.getUnsubscribeMessage(subId!!), true).exSubscribe(onError = { })
        // The entry is removed right away, before the server has answered the unsubscribe.
        subscriptionIds.remove(key)
    }

    // remembers the subscription id of the topic and then passes on only the events of that subscription
    private fun subscribeToTopic(topic: String): Observable<WampMessage> {
        // Because sendRequest takes only the first reply, switchMap receives a single subscription
        // id and from then on emits events indefinitely until the subscriber disposes.
        val message = wampClientMessageFactory.getSubscribeMessage(topic)
        return sendRequest(message)
            .map {
                val subscriptionId = converter.getSubscriptionId(it.asBaseMessage().jsonData)
                // Recording the id is a side effect of the first reply; unsubscribeFromChatUpdates
                // later looks it up by the same topic string.
                subscriptionIds[topic] = subscriptionId
                subscriptionId
            }
            .switchMap { subscriptionId ->
                chatClient.messages
                    .filter { m -> m.isSubscriptionEvent(subscriptionId) }
            }
    }

    // 36 is the WAMP EVENT message id
    private fun WampMessage.isSubscriptionEvent(subscriptionId: Long): Boolean {
        // All three checks must hold: messages of other kinds, other WAMP message ids, or events
        // for other subscriptions sharing the socket stream are all dropped.
        return this is BaseMessage &&
                asBaseMessage().wampId == 36 &&
                converter.getSubscriptionIdFromEvent(asBaseMessage().jsonData) == subscriptionId
    }

    /**
     * The whole user list is sent as the second positional argument.
     */
    fun sendInvites(
        chatName: String,
        userIds: List<String>
    ): Observable<SafeResponse<BaseMessage>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                INVITES_SEND_REQUEST,
                arguments = listOf(chatName, userIds)
            )
        ).map {
            toBaseMessageResponse(it)
        }

    fun acceptInvite(
        chatName: String,
        singleRequest: Boolean = false
    ): Observable<SafeResponse<BaseMessage>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(INVITES_ACCEPT_REQUEST, arguments = listOf(chatName)),
            singleRequest
        ).map {
            toBaseMessageResponse(it)
        }

    fun rejectInvite(
        chatName: String,
        singleRequest: Boolean = false
    ): Observable<SafeResponse<BaseMessage>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(INVITES_DECLINE_REQUEST, arguments = listOf(chatName)),
            singleRequest
        ).map {
            toBaseMessageResponse(it)
        }

    /**
     * The call carries no arguments; the reply is read by the same converter as getChatList.
     */
    fun getInvitesList(singleRequest: Boolean = false): Observable<SafeResponse<ChatListResponse>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                INVITES_LIST_REQUEST
            ),
            singleRequest
        ).map {
            mapBaseMessageResponse(it) { data: JSONArray ->
                converter.chatListResponse(data)
            }
        }
    // endregion

    // region Messaging
    fun createEmptyFileMessage(chatName: String): Observable<String> =
        sendRequest(
            wampClientMessageFactory.getCallMessage(
                MESSAGE_CREATE_EMPTY_REQUEST,
                arguments = listOf(chatName)
            )
        ).map {
            // Only the new message's id is kept from the reply; the rest of the converted response
            // is discarded.
            converter.getCreateEmptyFileMessageResponse(it.asBaseMessage().jsonData).messageId
        }

    fun sendMessageToChat(
        chatName: String,
        @MessageType messageType: Int,
        message: String,
        payload: Map<String, Any>
    ): Observable<SafeResponse<WampMessage>> {
        // Publishing goes to the same per-chat topic that subscribeToChatUpdates listens on.
        val topic = "$ROOT_CHANNEL_FOR_EVENTS.$chatName"
        // In WAMP, acknowledge makes the router answer the publish, which is the single reply
        // sendAndAwaitResponse waits for; exclude_me false lets this client also receive its own
        // event if it is subscribed.
        val publishMessageOptions = mapOf("acknowledge" to true, "exclude_me" to false)
        // The event arguments are positional: CHAT_PACKET_TYPE first, then messageType, text and
        // payload; the reply is returned unconverted.
        return sendAndAwaitResponse(
            wampClientMessageFactory.getPublishMessage(
                topic,
                publishMessageOptions,
                listOf(
                    CHAT_PACKET_TYPE,
                    messageType,
                    message,
                    payload
                )
            )
        )
    }

    /**
     * The text goes out with an empty map in the second slot, followed by the target chat names
     * and user ids as two lists.
     */
    fun shareMessage(
        text: String,
        chats: List<String> = emptyList(),
        users: List<String> = emptyList(),
        singleRequest: Boolean = false
    ): Observable<SafeResponse<SharingResponse>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                endpoint = SHARE_MESSAGE_REQUEST,
                arguments = listOf(
                    text,
                    emptyMap<String, Any>(),
                    chats,
                    users
                )
            ),
            singleRequest
        ).map {
            mapBaseMessageResponse(it) { data: JSONArray ->
                converter.getSharingResponse(data)
            }
        }

    /**
     * The direction string is used as the key whose value is the timestamp, so a direction d with
     * timestamp 1000 sends {"chat_name", "limit", d: 1000}.
     */
    fun loadChatMessages(
        chatName: String,
        timestamp: Long,
        loadDirection: String,
        limit: Int,
        singleRequest: Boolean = false,
    ): Observable<ChatMessagesResponse> =
        sendRequest(
            wampClientMessageFactory.getCallMessage(
                CHAT_MESSAGES_REQUEST,
                emptyMap(),
                argumentsKw = mapOf(
                    "chat_name" to chatName,
                    "limit" to limit,
                    loadDirection to timestamp
                )
            ),
            singleRequest
        ).map {
            converter.getChatMessagesResponse(it.asBaseMessage().jsonData)
        }

    /**
     * Only the keyword argument "message_id" is sent; no positional arguments are given.
     */
    fun loadMessageInfo(messageId: String): Observable<SafeResponse<ChatMessageResponse>> =
        sendAndAwaitResponse(
            wampClientMessageFactory.getCallMessage(
                MESSAGE_GET_ONE_REQUEST,
                argumentsKw = mapOf("message_id" to messageId)
            )
        ).map {
            mapBaseMessageResponse(it) { data: JSONArray ->
                converter.getChatMessageResponse(data)
            }
        }
    // endregion

    // region Helpers
    private fun errorToSafeResponse(it: Throwable) =
        Observable.just(SafeResponse<WampMessage>(it))

    /**
     * On success the reply is cast to BaseMessage; on failure only the exception is carried over,
     * so the data type can change.
     */
    private fun toBaseMessageResponse(
        resp: SafeResponse<WampMessage>
    ) = if (resp.isSuccessful) {
        SafeResponse<BaseMessage>(resp.requireData.asBaseMessage())
    } else {
        SafeResponse(resp.requireException)
    }

    /**
     * The mapping function is applied only to successful replies; failed responses carry their
     * exception forward untouched.
     */
    private fun <T> mapBaseMessageResponse(
        resp: SafeResponse<WampMessage>,
        mapping: (JSONArray) -> T
    ) = if (resp.isSuccessful) {
        SafeResponse(mapping(resp.requireData.asBaseMessage().jsonData))
    } else {
        SafeResponse(resp.requireException)
    }

    /**
     * Both send helpers call this on the first reply, so an error reply becomes a thrown
     * WampException inside the stream.
     */
    private fun checkError(message: WampMessage) {
        if (message.isErrorMessage()) {
            throw WampException(message.asErrorMessage())
        }
    }

    /**
     * Both send helpers start here: emissions other than GROUP_CHATS are dropped, so sending waits
     * for that value. Each GROUP_CHATS emission switchMaps to a fresh chatClient.sendMessage, and
     * take(1) ends the stream after the first reply. sendAndAwaitResponse also turns any error,
     * including one thrown by checkError, into a SafeResponse.
     */
    private fun connect(singleRequest: Boolean): Observable<Int> =
        chatConnectionManager
            .connect(singleRequest)
            .filter { it == ChatConnectionManager.GROUP_CHATS }

    //возвращает ошибку или ответ перед отправкой собщене всегда подключаемся
    private fun sendAndAwaitResponse(
        message: WampMessage.BaseMessage,
        singleRequest: Boolean = false
    ): Observable<SafeResponse<WampMessage>> =
        connect(singleRequest)
            .switchMap { chatClient.sendMessage(message) }
            .take(1)
            .doOnNext { checkError(it) }
            .map { it.toSafeResponse() }
            .onErrorResumeNext(::errorToSafeResponse)


    // отправляем сообщение после подключения по сокету и просто возвращаем ответ,
    // ошибку не оборачиваем, а прокидываем дальше
    private fun sendRequest(
        message: WampMessage.BaseMessage,
        singleRequest: Boolean = false
    ): Observable<WampMessage> =
        connect(singleRequest)
            .switchMap { chatClient.sendMessage(message) }
            .take(1)
            .doOnNext { checkError(it) }
    // endregion

    companion object {
        /**
         * Default limit for getChatList when the caller passes none.
         */
        private const val CHAT_LIST_SIZE = 500
        /**
         * Always sent as the first event argument of every message published by sendMessageToChat.
         */
        private const val CHAT_PACKET_TYPE = 200

        /**
         * Used both as the key for a new cover in the edit parameters and as the field name listed
         * for unsetting.
         */
        private const val COVER_FIELD = "cover"

        /**
         * Root of the per-chat topic, shared by chat subscriptions, unsubscribing and publishing;
         * the chat name follows after a dot.
         */
        private const val ROOT_CHANNEL_FOR_EVENTS = "co.milavia.chat.chat"
        private const val ROOT_USER_CHANNEL = "co.milavia.chat.user"
        /**
         * The user topic suffixes include their leading dot and are appended directly after the
         * user id.
         */
        private const val USER_CHATS_CHANNEL = ".chats"
        private const val USER_INVITES_CHANNEL = ".invites"

        /**
         * Procedure names for WAMP CALL messages; each request method sends to exactly one of
         * these.
         */
        private const val CHAT_LIST_REQUEST = "co.milavia.chat.list_chats"
        private const val CHAT_CREATE_REQUEST = "co.milavia.chat.new_chat"
        private const val CHAT_LEAVE_REQUEST = "co.milavia.chat.leave_chat"
        private const val CHAT_DELETE_REQUEST = "co.milavia.chat.delete_chat"
        private const val CHAT_GET_CHAT_REQUEST = "co.milavia.chat.get_chat"
        private const val CHECK_CHAT_NAME = "co.milavia.chat.check_chat_name"
        private const val JOIN_OPEN_CHAT = "co.milavia.chat.join_chat"
        private const val CHAT_EDIT_REQUEST = "co.milavia.chat.edit_chat"
        private const val FREEZE_CHAT_REQUEST = "co.milavia.chat.freeze_chat"
        private const val UNFREEZE_CHAT_REQUEST = "co.milavia.chat.unfreeze_chat"
        private const val MUTE_CHAT = "co.milavia.chat.mute_chat"
        private const val UNMUTE_CHAT = "co.milavia.chat.unmute_chat"
        private const val HIDE_CHAT = "co.milavia.chat.hide_chat"
        private const val CHAT_KICK_REQUEST = "co.milavia.chat.kick_member"
        private const val CHAT_MEMBERS_REQUEST = "co.milavia.chat.list_members"
        private const val CHAT_CONTACTS_REQUEST = "co.milavia.chat.list_contacts"
        private const val SEARCH_CONTACTS_REQUEST = "co.milavia.chat.search_contacts"
        private const val REGISTER_OPERATORS_REQUEST = "co.milavia.chat.register_operators"
        private const val UNREGISTER_OPERATORS_REQUEST = "co.milavia.chat.unregister_operators"
        private const val CHAT_OPERATORS_REQUEST = "co.milavia.chat.list_operators"
        private const val CHAT_GET_OR_CREATE_CHAT_REQUEST = "co.milavia.chat.get_or_create_chat"
        private const val INVITES_SEND_REQUEST = "co.milavia.chat.invite.invite"
        private const val INVITES_ACCEPT_REQUEST = "co.milavia.chat.invite.accept"
        private const val INVITES_DECLINE_REQUEST = "co.milavia.chat.invite.decline"
        private const val INVITES_LIST_REQUEST = "co.milavia.chat.invite.list"
        private const val MESSAGE_CREATE_EMPTY_REQUEST = "co.milavia.chat.message.create_empty"
        private const val SHARE_MESSAGE_REQUEST = "co.milavia.chat.share_message"
        private const val CHAT_MESSAGES_REQUEST = "co.milavia.chat.list_messages"
        private const val MESSAGE_GET_ONE_REQUEST = "co.milavia.chat.get_message"
    }
}
