/*
 * Builds WAMP messages for chat operations, sends them through the socket client once the
 * connection manager reports a connected status, and parses the first reply into model objects.
 * Request methods use one of two pipelines. In requestMessages, an error reply ends the stream
 * with a WampException. In requestChatResponses, both replies and failures are folded into a
 * SafeResponse value. Topic observers first get a subscription id, store it in topicSubscriptions,
 * and then filter the client's incoming messages down to events that carry that id.
 * unsubscribeChatUpdates reads that map, so it only acts after observeChatUpdates has received its
 * subscription id.
 */
package app.chat.unreads

import androidx.collection.ArrayMap
import app.chat.util.ChatUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.backend.SafeResponse
import app.results.subscribeObservable
import chat.wamp.parser.WampResponseParser
import messenger.chat.socket.ChatConnectionManager
import messenger.chat.socket.ChatSocketClient
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatListResponse
import mobi.garlavel.messenger2.models.ChatMembersResponse
import mobi.garlavel.messenger2.models.ChatMessageResponse
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import mobi.garlavel.messenger2.models.SeltaDexResponse
import mobi.garlavel.messenger2.models.ChatUpdatedEvent
import mobi.garlavel.messenger2.models.ChatUsersResponse
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.models.SharingResponse
import mobi.garlavel.messenger2.socket.WampException
import org.json.JSONArray
import wamp.messages.WampMessage
import wamp.messages.WampMessage.Generic
import wamp.messages.WampMessageFactory
import wamp.messages.asError
import wamp.messages.asGeneric
import wamp.messages.isError

/**
 * Holds no state other than the topic-to-subscription map. Each call builds a new Observable, and
 * chatClient.sendMessage runs only inside switchMap, after a subscriber is attached and a
 * connected status arrives.
 */
class ChatBackendFacade(
    private val chatClient: ChatSocketClient,
    private val wampClientMessageFactory: WampMessageFactory,
    private val chatConnectionManager: ChatConnectionManager,
    private val converter: WampResponseParser
) {

    /**
     * Maps a topic string to the subscription id parsed from its subscribe reply. subscribeTopic
     * adds an entry for every observed topic, and only unsubscribeChatUpdates removes entries, so
     * chats-list and invites entries stay until a later subscription to the same topic overwrites
     * them.
     */
    private val topicSubscriptions = ArrayMap<String, Long>()

    /**
     * Sends the members query as a keyword dictionary. A null nextAnchor or query stays in the map
     * as a null value and is not dropped. Failures arrive as a SafeResponse that holds the
     * exception, not as a stream error.
     */
    fun getChatMembers(chatName: String, nextAnchor: String?, limit: Int, query: String?): Observable<SafeResponse<ChatMembersResponse>> {
        val args = mapOf(
            "chat_name" to chatName,
            "limit" to limit,
            "next" to nextAnchor,
            "query" to query
        )
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.list_members", options = emptyMap(), argumentsDict = args),
            singleRequest = false
        ).map { convertResponse(it, converter::parseChatMembers) }
    }

    /**
     * singleRequest is only forwarded to chatConnectionManager.connect, and its effect is decided
     * there.
     */
    fun getInviteList(singleRequest: Boolean = false): Observable<SafeResponse<ChatListResponse>> {
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.invite.list"),
            singleRequest
        ).map { convertResponse(it, converter::parseChatListResponse) }
    }

    /**
     * Uses requestMessages, so a WAMP error reply or a parse failure ends the returned stream with
     * an error instead of producing a SafeResponse.
     */
    fun searchContacts(chatName: String?, limit: Int, query: String): Observable<ChatUsersResponse> {
        return requestMessages(
            wampClientMessageFactory.call("co.milavia.chat.search_contacts", options = emptyMap(), argumentsDict = mapOf(
                "chat_name" to chatName,
                "limit" to limit,
                "query" to query
            )), false
        ).map { converter.parseChatUsers(it.asGeneric().jsonData) }
    }

    /**
     * Calls get_or_create_chat with six positional arguments: the chat type, an id built from both
     * user ids, three nulls, and a list that holds only otherUserId. currentUserId reaches the
     * server only through the built chat id.
     */
    fun getOrCreateDirectChat(currentUserId: String, otherUserId: String, singleRequest: Boolean = false): Observable<SafeResponse<Chat>> {
        val userIds = listOf(otherUserId)
        return requestChatResponses(
            wampClientMessageFactory.call(
                "co.milavia.chat.get_or_create_chat",
                arguments = listOf<Any?>(
                    ChatType.DIRECT.type,
                    ChatUtils.buildDirectChatId(currentUserId, otherUserId),
                    null,
                    null,
                    null,
                    userIds
                )
            ),
            singleRequest
        ).map { convertResponse(it, converter::parseChatFromArray) }
    }

    /**
     * toChatResult keeps the reply as an unparsed Generic message, so callers learn only whether
     * the call succeeded or which exception occurred.
     */
    fun acceptInvite(chatName: String, singleRequest: Boolean = false): Observable<SafeResponse<WampMessage.Generic>> {
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.invite.accept",arguments = listOf(chatName)),
           singleRequest
        ).map { toChatResult(it) }
    }

    fun hideChat(chatName: String): Observable<SafeResponse<WampMessage.Generic>> {
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.hide_chat", arguments = listOf(chatName)),
            false
        ).map { toChatResult(it) }
    }

    /**
     * Emits the available flag parsed from the reply. An error reply ends the stream with a
     * WampException, so no false value is emitted for it.
     */
    fun checkChatName(chatName: String): Observable<Boolean> {
        return requestMessages(
            wampClientMessageFactory.call("co.milavia.chat.check_chat_name", arguments = listOf(chatName)),
            false
        ).map { payload -> converter.parseChatLinkAvailable(payload.asGeneric().jsonData).available }
    }

    /**
     * userIds is sent as one nested list element after chatName, not spread into the argument
     * list.
     */
    fun inviteMembers(chatName: String, userIds: List<String>): Observable<SafeResponse<WampMessage.Generic>> {
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.invite.invite", arguments = listOf<Any>(chatName, userIds)),
            false
        ).map { toChatResult(it) }
    }

    fun joinChat(chatName: String, singleRequest: Boolean = false): Observable<SafeResponse<WampMessage.Generic>> {
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.join_chat", arguments = listOf(chatName)),
            singleRequest
        ).map { toChatResult(it) }
    }

    /**
     * Builds the message with the factory's subscribe method on the chat topic, with acknowledge
     * and exclude_me options and positional arguments that start with the constant 200, followed
     * by messageType, message and payload. The reply is returned unmapped, still wrapped in
     * SafeResponse.
     */
    fun sendMessage(chatName: String, messageType: Int, message: String, payload: Map<String, Any?>): Observable<SafeResponse<WampMessage>> {
        return requestChatResponses(
            wampClientMessageFactory.subscribe(
                topic = "co.milavia.chat.chat.$chatName",
                options = mapOf(
                    "acknowledge" to true,
                    "exclude_me" to false
                ),
                arguments = listOf<Any>(200, messageType, message, payload)
            ), false
        )
    }

    fun kickMember(chatName: String, userId: String, singleRequest: Boolean = false): Observable<SafeResponse<WampMessage.Generic>> {
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.kick_member", arguments = listOf(chatName, userId)),
            singleRequest
        ).map { toChatResult(it) }
    }

    fun createChat(
        chatType: ChatType,
        chatName: String,
        chatTitle: String,
        chatDescription: String?,
        chatCoverUrl: String,
        userIds: List<String>
    ): Observable<SafeResponse<Chat>> {
        // The argument order places chatCoverUrl before chatDescription, and chatDescription may
        // be null in that slot.
        return requestChatResponses(
            wampClientMessageFactory.call(
                "co.milavia.chat.new_chat",
                arguments = listOf<Any?>(chatType.type, chatName, chatTitle, chatCoverUrl, chatDescription, userIds)
            ), false
        ).map { convertResponse(it, converter::parseChatFromArray) }
    }

    /**
     * newAdmin defaults to null and is still sent as the second positional argument when null.
     */
    fun leaveChat(chatName: String, newAdmin: String? = null): Observable<SafeResponse<WampMessage.Generic>> {
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.leave_chat", arguments = listOf(chatName, newAdmin)),
            false
        ).map { toChatResult(it) }
    }

    /**
     * Returns only the message id parsed from the reply. Error replies end the stream instead of
     * emitting an id.
     */
    fun createEmptyMessage(chatName: String): Observable<String> {
        return requestMessages(
            wampClientMessageFactory.call("co.milavia.chat.message.create_empty", arguments = listOf(chatName)),
            false
        ).map { converter.parseCreateEmptyFileMessage(it.asGeneric().jsonData).messageId }
    }

    /**
     * Sends the same call as getChatMembers, but the dictionary has no query key at all.
     */
    fun getChatMembersPage(chatName: String, nextAnchor: String?, limit: Int): Observable<SafeResponse<ChatMembersResponse>> {
        return requestChatResponses(
            wampClientMessageFactory.call(
                "co.milavia.chat.list_members",
                options = emptyMap(),
                argumentsDict = mapOf("chat_name" to chatName, "limit" to limit, "next" to nextAnchor)
            ),
            false
        ).map { convertResponse(it, converter::parseChatMembers) }
    }

    /**
     * Sends text, an empty map, and then the chat and user lists as positional arguments. Both
     * lists default to empty.
     */
    fun shareMessage(text: String, chats: List<String> = emptyList(), users: List<String> = emptyList(), singleRequest: Boolean = false): Observable<SafeResponse<SharingResponse>> {
        return requestChatResponses(
            wampClientMessageFactory.call(
                "co.milavia.chat.share_message",
                arguments = listOf<Any>(text, mapOf<String, String>(), chats, users)
            ),
            singleRequest
        ).map { convertResponse(it, converter::parseSharingResponse) }
    }

    fun deleteChat(chatName: String): Observable<SafeResponse<WampMessage.Generic>> {
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.delete_chat", arguments = listOf(chatName)),
            false
        ).map { toChatResult(response = it) }
    }

    /**
     * loadDirection becomes a dictionary key whose value is timestamp. For example, loadDirection
     * "x" with timestamp 5 sends chat_name, limit and "x" to 5. If loadDirection equals
     * "chat_name" or "limit", mapOf keeps the later entry, and timestamp replaces that value.
     */
    fun getChatMessages(chatName: String, timestamp: Long, loadDirection: String, limit: Int, singleRequest: Boolean = false): Observable<ChatMessagesResponse> {
        return requestMessages(
            wampClientMessageFactory.call(
                "co.milavia.chat.list_messages",
                options = emptyMap(),
                argumentsDict = mapOf("chat_name" to chatName, "limit" to limit, loadDirection to timestamp)
            ), singleRequest
        ).map { converter.parseChatMessages(it.asGeneric().jsonData) }
    }

    /**
     * When cover is set, it is written into the caller's optionalParams, so the caller's map is
     * changed by this call.
     */
    fun editChat(chatName: String, optionalParams: MutableMap<String, String>, cover: String?, unsetCover: Boolean): Observable<SafeResponse<WampMessage.Generic>> {
        // unsetCover true gives the list ["cover"], and false gives an empty list. The list is
        // sent as the third positional argument.
        val coverToUnset: List<String> = if (unsetCover) {
            listOf("cover")
        } else {
            emptyList()
        }
        // A null or empty cover leaves optionalParams unchanged. For example, cover "" with
        // unsetCover true sends no cover value and ["cover"] in the unset list.
        if (!cover.isNullOrEmpty()) {
            optionalParams["cover"] = cover
        }
        return requestChatResponses(
            wampClientMessageFactory.call(
                "co.milavia.chat.edit_chat",
                arguments = listOf<Any?>(chatName, optionalParams, coverToUnset)
            ), false
        ).map { toChatResult(it) }
    }

    /**
     * Each subscription to this stream sends a new topic request and overwrites the map entry for
     * the topic, so unsubscribeChatUpdates uses only the most recent id. The stream does not
     * complete on its own.
     */
    fun observeChatUpdates(chatName: String): Observable<ChatUpdatedEvent> {
        return subscribeTopic("co.milavia.chat.chat.$chatName")
            .map { converter.parseChatUpdatedEvent(it.asGeneric().jsonData) }
    }

    fun freezeChat(chatName: String): Observable<SafeResponse<WampMessage.Generic>> {
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.freeze_chat", arguments = listOf(chatName)),
            false
        ).map { toChatResult(it) }
    }

    /**
     * Uses the same keyword dictionary shape as getChatMembersPage, and parses the reply with
     * parseSeltaDex into a SafeResponse.
     */
    fun getSeltaDex(chatName: String, nextAnchor: String?, limit: Int): Observable<SafeResponse<SeltaDexResponse>> {
        return requestChatResponses(
            wampClientMessageFactory.call(
                "co.milavia.chat.list_operators",
                options = emptyMap(),
                argumentsDict = mapOf("chat_name" to chatName, "limit" to limit, "next" to nextAnchor)
            ),
            false
        ).map { conversionResult -> convertResponse(conversionResult, converter::parseSeltaDex) }
    }

    /**
     * Events on the user's chats topic are parsed into ChatsListUpdatesEvent. A parse failure ends
     * the stream.
     */
    fun observeChatsList(userId: String): Observable<ChatsListUpdatesEvent> {
        return subscribeTopic("co.milavia.chat.user.$userId.chats")
            .map { converter.parseChatsListUpdatesEvent(it.asGeneric().jsonData) }
    }

    /**
     * Passes message_id as a keyword argument with no positional arguments, and parses the reply
     * with parseChatMessage.
     */
    fun getMessage(messageId: String): Observable<SafeResponse<ChatMessageResponse>> {
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.get_message", argumentsDict = mapOf("message_id" to messageId)),
            singleRequest = false
        ).map { convertResponse(it, converter::parseChatMessage) }
    }

    /**
     * Uses the same parser as observeChatsList but emits only the event's chatList.
     */
    fun observeInvites(userId: String): Observable<List<Chat>> {
        return subscribeTopic("co.milavia.chat.user.$userId.invites")
            .map { converter.parseChatsListUpdatesEvent(it.asGeneric().jsonData) }
            .map { event -> event.chatList }
    }

    /**
     * Uses requestMessages and returns the reply cast to Generic. An error reply ends the stream
     * instead of emitting.
     */
    fun muteChat(chatName: String, muteUntil: Long): Observable<Generic> {
        return requestMessages(
            wampClientMessageFactory.call("co.milavia.chat.mute_chat", arguments = listOf(chatName, muteUntil)),
            false
        ).map { it.asGeneric() }
    }

    fun unfreezeChat(chatName: String): Observable<SafeResponse<WampMessage.Generic>> {
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.unfreeze_chat", arguments = listOf(chatName)),
            false
        ).map { toChatResult(it) }
    }

    fun registerOperators(chatName: String, userIds: List<String>): Observable<SafeResponse<WampMessage.Generic>> {
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.register_operators", arguments = listOf<Any>(chatName, userIds)),
            false
        ).map { toChatResult(it) }
    }

    fun unmuteChat(chatName: String): Observable<Generic> {
        return requestMessages(
            wampClientMessageFactory.call("co.milavia.chat.unmute_chat", arguments = listOf(chatName)),
            false
        ).map { it.asGeneric() }
    }

    /**
     * Parses the reply array into a Chat. Connection or error replies come back as a SafeResponse
     * holding the exception.
     */
    fun getChat(chatName: String, singleRequest: Boolean = false): Observable<SafeResponse<Chat>> {
        return requestChatResponses(
            wampClientMessageFactory.call(
                "co.milavia.chat.get_chat", arguments = listOf(chatName)
            ),
            singleRequest
        ).map { convertResponse(it, converter::parseChatFromArray) }
    }

    fun declineInvite(chatName: String, singleRequest: Boolean = false): Observable<SafeResponse<Generic>> {
        return requestChatResponses(
            wampClientMessageFactory.call(
                "co.milavia.chat.invite.decline",
                arguments = listOf(chatName)
            ),
            singleRequest
        ).map { toChatResult(it) }
    }

    /**
     * Returns without sending anything when no subscription id has been stored for this chat's
     * topic.
     */
    fun unsubscribeChatUpdates(chatName: String) {
        val topic = "co.milavia.chat.chat.$chatName"
        if (!topicSubscriptions.containsKey(topic)) return
        val subscriptionId = topicSubscriptions[topic]!!
        // The unsubscribe request is not awaited. The map entry is removed right after the request
        // is subscribed, and any failure goes to ignoreError. singleRequest is true here, unlike
        // the subscribe side.
        requestMessages(wampClientMessageFactory.unsubscribe(subscriptionId), singleRequest = true)
            .subscribeObservable(
            onError = {ignoreError(it)}
        )
        topicSubscriptions.remove(topic)
    }

    /**
     * limit defaults to 500 and is sent as the only positional argument. Any error reply ends the
     * stream with a WampException.
     */
    fun getChatList2(limit: Int = 500, singleRequest: Boolean = false): Observable<ChatListResponse> {
        return requestMessages(
            wampClientMessageFactory.call("co.milavia.chat.list_chats", arguments = listOf((limit))),
            singleRequest
        )
            .map { if (it.isError()) throw WampException(it.asError()) else converter.parseChatListResponse(it.asGeneric().jsonData) }
    }

    fun unregisterOperators(chatName: String, userIds: List<String>, singleRequest: Boolean = false): Observable<SafeResponse<WampMessage.Generic>> {
        return requestChatResponses(
            wampClientMessageFactory.call("co.milavia.chat.unregister_operators", arguments = listOf<Any>(chatName, userIds)),
            singleRequest
        ).map { toChatResult(it) }
    }

    /**
     * chatName may be null and stays in the dictionary as a null value. Error replies end the
     * stream.
     */
    fun getContacts(chatName: String?, limit: Int): Observable<ChatUsersResponse> {
        return requestMessages(
            wampClientMessageFactory.call(
                "co.milavia.chat.list_contacts",
                options = emptyMap(),
                argumentsDict = mapOf("chat_name" to chatName, "limit" to limit)
            ), singleRequest = false
        ).map { converter.parseChatUsers(it.asGeneric().jsonData) }
    }

    /**
     * Waits for a connected status, sends msg, and keeps only the first reply. Because of
     * switchMap, a new connected status that arrives before a reply drops the earlier send's
     * stream and sends msg again. If no connected status ever arrives, nothing is emitted. The
     * doOnNext check turns an error reply into onError for the caller.
     */
    private fun requestMessages(msg: Generic, singleRequest: Boolean): Observable<WampMessage> {
        return connectionStatusStream(singleRequest)
            .switchMap { integer -> sendWampMessage(msg, integer) }
            .take(1L)
            .doOnNext(::throwIfWampError)
    }

    /**
     * Follows the same path as requestMessages, but onErrorResumeNext turns an error reply, a
     * connection failure or any upstream exception into SafeResponse(error). The stream then emits
     * one SafeResponse and completes, so callers do not get onError from this part of the chain.
     */
    private fun requestChatResponses(msg: Generic, singleRequest: Boolean): Observable<SafeResponse<WampMessage>> {
        return connectionStatusStream(singleRequest)
            .switchMap { integer -> sendWampMessageTyped(msg, integer) }
            .take(1L)
            .doOnNext(::throwIfWampErrorTyped)
            .map { SafeResponse<WampMessage>(it) }
            .onErrorResumeNext { error: Throwable -> Observable.just(SafeResponse<WampMessage>(error)) }
    }

    // Errors of the unsubscribe request are ignored
    private fun ignoreError(error: Throwable) {
    }

    /**
     * Throws a WampException for an error reply. Inside doOnNext, the throw becomes the stream's
     * onError.
     */
    private fun throwIfWampError(message: WampMessage) {
        if (message.isError()) throw WampException(message.asError())
    }

    /**
     * Runs the same check as throwIfWampError, but in requestChatResponses the thrown exception is
     * then caught into a SafeResponse.
     */
    private fun throwIfWampErrorTyped(message: WampMessage) {
        if (message.isError()) throw WampException(message.asError())
    }

    /**
     * Passes successful data through cast to Generic. Otherwise it wraps the same exception in a
     * new SafeResponse of the narrower type.
     */
    private fun toChatResult(response: SafeResponse<WampMessage>): SafeResponse<Generic> {
        return if (response.hasData()) {
            SafeResponse(response.requireData.asGeneric())
        } else {
            SafeResponse(response.requireException)
        }
    }

    /**
     * Returns the client's reply stream for msg. The calling pipeline keeps only the first
     * element.
     */
    private fun sendWampMessage(msg: Generic, integer: Int?): ObservableSource<WampMessage> {
        return chatClient.sendMessage(msg)
    }

    private fun sendWampMessageTyped(msg: Generic, integer: Int?): ObservableSource<WampMessage> {
        return chatClient.sendMessage(msg)
    }

    /**
     * The converter parameter shadows the parser field, so here it means the passed function, for
     * example converter::parseChatMembers. This method runs in a map after onErrorResumeNext, so a
     * parse exception thrown here reaches the subscriber as a stream error and not as a
     * SafeResponse.
     */
    private fun <T : Any> convertResponse(response: SafeResponse<WampMessage>, converter: (JSONArray) -> T): SafeResponse<T> {
        return if (response.hasData()) {
            SafeResponse(converter(response.requireData.asGeneric().jsonData))
        } else {
            SafeResponse(response.requireException)
        }
    }

    /**
     * The first reply's payload gives the subscription id through getSubscribedChatId, and that id
     * is stored under topic. switchMap then moves to the client's incoming messages, filtered to
     * that id. Because requestMessages takes only one reply, the switch happens once. An error
     * reply ends the stream before anything is stored.
     */
    private fun subscribeTopic(topic: String): Observable<WampMessage> {
        return requestMessages(wampClientMessageFactory.publish(topic), singleRequest = false)
            .map { paylaod -> converter.getSubscribedChatId(paylaod.asGeneric().jsonData) }
            .doOnNext { topicSubscriptions.put(topic, it) }
            .switchMap { subscriptionId ->
                chatClient.getIncomingMessages()
                    .filter { isSubscriptionEvent(it, subscriptionId) }
            }
    }

    // 36 is the WAMP EVENT message code
    private fun isSubscriptionEvent(it: WampMessage, subscriptionId: Long): Boolean {
        // Messages that are not Generic, or that carry another code, are dropped before getEventId
        // parses their data.
        return it is Generic && it.wampId == 36 && converter.getEventId(it.jsonData) == subscriptionId
    }

    /**
     * Forwards singleRequest to connect and drops every status except the connected one, so
     * requests wait until the manager emits it.
     */
    private fun connectionStatusStream(singleRequest: Boolean) =
        chatConnectionManager.connect(singleRequest).filter(::isConnectedStatus)

    /**
     * Only the status value 2 passes the filter. Every other value holds the request back.
     */
    private fun isConnectedStatus(it: Int): Boolean = it == 2

    companion object
}
