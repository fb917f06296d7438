/*
 * Turns raw socket frames, each a JSONArray, into typed chat models. Reply frames carry their body
 * as a JSON string at index 4, and event frames carry it at index 5. Each public method picks one
 * of those slots and re-parses the string into a JSONObject. It then hands that object's text to
 * the injected Gson, which builds the target class. Subscription ids are not parsed this way; they
 * are read as longs straight from fixed slots.
 */
package mobi.garlavel.messenger2.converters

import com.google.gson.Gson

import javax.inject.Inject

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

class ChatSocketMessagesConverter @Inject constructor(
    private val gson: Gson
) {

    /**
     * The JSONObject constructor throws JSONException when the text is not a JSON object, so a
     * malformed payload fails every method that reads one.
     */
    private fun String.toJsonObject(): JSONObject = JSONObject(this)

    private fun parseChatList(jsonChatsResponse: JSONObject): ChatListResponse {
        return gson.fromJson(jsonChatsResponse.toString(), ChatListResponse::class.java)
    }

    private fun parseChatsListUpdates(jsonChatsResponse: JSONObject): ChatsListUpdatesEvent {
        return gson.fromJson(jsonChatsResponse.toString(), ChatsListUpdatesEvent::class.java)
    }

    private fun parseChat(arguments: JSONObject): Chat {
        // The payload is a ChatResponse wrapper; only its chat field is returned.
        return gson.fromJson(arguments.toString(), ChatResponse::class.java).chat
    }

    /**
     * Events keep the payload at index 5, so an event frame needs at least six elements, or
     * getString throws JSONException.
     */
    private fun JSONArray.getEventPayload(): JSONObject = this.getString(5).toJsonObject()

    /**
     * Replies keep the payload one slot earlier, at index 4, so a reply frame needs at least five
     * elements.
     */
    private fun JSONArray.getResponsePayload(): JSONObject = this.getString(4).toJsonObject()

    fun chatListResponse(resp: JSONArray): ChatListResponse = parseChatList(resp.getResponsePayload())

    fun chatsResponseFromUpdateTopic(resp: JSONArray): ChatsListUpdatesEvent = parseChatsListUpdates(resp.getEventPayload())

    fun getChatLinkAvailableResponse(resp: JSONArray): ChatLinkAvailableResponse =
        gson.fromJson(resp.getResponsePayload().toString(), ChatLinkAvailableResponse::class.java)

    fun getChatMembersResponse(resp: JSONArray): ChatMembersResponse =
        gson.fromJson(resp.getResponsePayload().toString(), ChatMembersResponse::class.java)

    fun getChatMessageResponse(resp: JSONArray): ChatMessageResponse =
        gson.fromJson(resp.getResponsePayload().toString(), ChatMessageResponse::class.java)

    fun getChatMessagesResponse(resp: JSONArray): ChatMessagesResponse =
        gson.fromJson(resp.getResponsePayload().toString(), ChatMessagesResponse::class.java)

    fun getSeltaDexResponse(resp: JSONArray): SeltaDexResponse =
        gson.fromJson(resp.getResponsePayload().toString(), SeltaDexResponse::class.java)

    fun getChatResponse(arguments: JSONArray): Chat = parseChat(arguments.getResponsePayload())

    fun getChatUpdatedEvent(resp: JSONArray): ChatUpdatedEvent =
        gson.fromJson(resp.getEventPayload().toString(), ChatUpdatedEvent::class.java)

    fun getChatUsersResponse(resp: JSONArray): ChatUsersResponse =
        gson.fromJson(resp.getResponsePayload().toString(), ChatUsersResponse::class.java)

    fun getCreateEmptyFileMessageResponse(resp: JSONArray): CreateEmptyFileMessageResponse =
        gson.fromJson(resp.getResponsePayload().toString(), CreateEmptyFileMessageResponse::class.java)

    /**
     * A subscription confirmation holds its id at index 2, while events carry the id at index 1
     * (getSubscriptionIdFromEvent); getLong throws when the slot is missing.
     */
    fun getSubscriptionId(subscribedResp: JSONArray): Long =
        subscribedResp.getLong(2)

    fun getSubscriptionIdFromEvent(event: JSONArray): Long = event.getLong(1)

    fun getSharingResponse(resp: JSONArray): SharingResponse =
        gson.fromJson(resp.getResponsePayload().toString(), SharingResponse::class.java)
}
