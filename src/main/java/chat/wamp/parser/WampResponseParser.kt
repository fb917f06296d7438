/*
 * Turns WAMP messages received as JSONArrays into model objects. It picks the payload at a fixed
 * index, index 4 for call results and index 5 for events. That element is reparsed as a JSONObject
 * and its string form is handed to Gson for the target class. The two id getters read a long at
 * index 2 or index 1 instead. A missing index or a payload that is not a JSON object throws
 * JSONException before Gson is reached.
 */
package chat.wamp.parser

import com.google.gson.Gson
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatLinkAvailableResponse
import mobi.garlavel.messenger2.models.ChatListResponse
import mobi.garlavel.messenger2.models.ChatMembersResponse
import mobi.garlavel.messenger2.models.ChatMessageResponse
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import mobi.garlavel.messenger2.models.SeltaDexResponse
import mobi.garlavel.messenger2.models.ChatResponse
import mobi.garlavel.messenger2.models.ChatUpdatedEvent
import mobi.garlavel.messenger2.models.ChatUsersResponse
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.models.CreateEmptyFileMessageResponse
import mobi.garlavel.messenger2.models.SharingResponse
import org.json.JSONArray
import org.json.JSONObject

class WampResponseParser(private val gson: Gson) {

    /**
     * The JSONObject constructor throws JSONException when the text is not a JSON object.
     */
    private fun parseJsonObject(json: String) =
        JSONObject(json)

    private fun parseChatList(jsonChatsResponse: JSONObject): ChatListResponse =
        gson.fromJson(jsonChatsResponse.toString(), ChatListResponse::class.java)

    private fun parseChatsListUpdates(jsonChatsResponse: JSONObject): ChatsListUpdatesEvent =
        gson.fromJson(jsonChatsResponse.toString(), ChatsListUpdatesEvent::class.java)

    /**
     * Only the chat field of the wrapper is returned. Whether it can be null depends on the JSON,
     * because Gson does not enforce Kotlin nullability.
     */
    private fun parseChat(arguments: JSONObject): Chat =
        gson.fromJson(arguments.toString(), ChatResponse::class.java).chat

    /**
     * getString coerces the element to text, so an object at index 5 is turned back into JSON text
     * and parsed again.
     */
    private fun extractEventPayload(wampResponse: JSONArray) =
        parseJsonObject(wampResponse.getString(5))

    /**
     * In a WAMP RESULT message of the form [50, requestId, details, args, kwargs], index 4 is the
     * keyword-arguments object.
     */
    private fun extractPayload(wampResponse: JSONArray) =
        parseJsonObject(wampResponse.getString(4))

    fun parseChatListResponse(resp: JSONArray): ChatListResponse =
        parseChatList(extractPayload(resp))

    fun parseChatsListUpdatesEvent(resp: JSONArray): ChatsListUpdatesEvent =
        parseChatsListUpdates(extractEventPayload(resp))

    fun parseChatLinkAvailable(resp: JSONArray): ChatLinkAvailableResponse =
        gson.fromJson(extractPayload(resp).toString(), ChatLinkAvailableResponse::class.java)

    fun parseChatMembers(resp: JSONArray): ChatMembersResponse =
        gson.fromJson(extractPayload(resp).toString(), ChatMembersResponse::class.java)

    fun parseChatMessage(resp: JSONArray): ChatMessageResponse =
        gson.fromJson(extractPayload(resp).toString(), ChatMessageResponse::class.java)

    fun parseChatMessages(resp: JSONArray): ChatMessagesResponse =
        gson.fromJson(extractPayload(resp).toString(), ChatMessagesResponse::class.java)

    fun parseSeltaDex(resp: JSONArray): SeltaDexResponse =
        gson.fromJson(extractPayload(resp).toString(), SeltaDexResponse::class.java)

    fun parseChatFromArray(arguments: JSONArray): Chat =
        parseChat(extractPayload(arguments))

    fun parseChatUpdatedEvent(resp: JSONArray): ChatUpdatedEvent =
        gson.fromJson(extractEventPayload(resp).toString(), ChatUpdatedEvent::class.java)

    fun parseChatUsers(resp: JSONArray): ChatUsersResponse =
        gson.fromJson(extractPayload(resp).toString(), ChatUsersResponse::class.java)

    fun parseCreateEmptyFileMessage(resp: JSONArray): CreateEmptyFileMessageResponse =
        gson.fromJson(extractPayload(resp).toString(), CreateEmptyFileMessageResponse::class.java)

    /**
     * getLong throws JSONException if element 2 is missing or cannot be read as a number.
     */
    fun getSubscribedChatId(subscribedResp: JSONArray) = subscribedResp.getLong(2)

    /**
     * This reads element 1 as a long and throws if it is missing or not numeric.
     */
    fun getEventId(event: JSONArray): Long = event.getLong(1)

    fun parseSharingResponse(resp: JSONArray): SharingResponse =
        gson.fromJson(extractPayload(resp).toString(), SharingResponse::class.java)
}
