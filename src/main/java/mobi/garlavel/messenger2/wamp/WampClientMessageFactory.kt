/*
 * Builds outgoing WAMP frames as JSON arrays. HELLO is returned as a string, while CALL,
 * SUBSCRIBE, UNSUBSCRIBE and PUBLISH are wrapped in BaseMessage together with their type code and
 * request id. Every request id comes from one counter shared by all instances, so ids are unique
 * within the process until the counter wraps.
 */
package mobi.garlavel.messenger2.wamp

import java.util.HashMap
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.international.manager.RegionManager
import org.json.JSONArray
import org.json.JSONObject

class WampClientMessageFactory @Inject constructor(
    private val regionManager: RegionManager
) {
    companion object {
        /**
         * Starts at 1. getAndIncrement gives concurrent callers distinct ids.
         */
        private val requestIdCounter = AtomicLong(1L)
    }

    /**
     * Produces [1, realm, {authmethods: ["ticket"], roles: {publisher: {}, subscriber: {}, caller:
     * {}}}]. The realm is derived from the current region code, which may be null.
     */
    fun getHelloMessage(): String {
        val roles = HashMap<String, Any>()
        roles["publisher"] = JSONObject()
        roles["subscriber"] = JSONObject()
        roles["caller"] = JSONObject()

        val customData = HashMap<String, Any>()
        customData["authmethods"] = listOf("ticket")
        customData["roles"] = roles

        return JSONArray(
            listOf<Any?>(
                // WAMP HELLO
                1,
                ConfigProvider.getCurrentConfig().newChatsRealm(regionManager.getCurrentRegion()?.regionCode),
                customData
            )
        ).toString()
    }

    fun getCallMessage(
        endpoint: String,
        options: Map<String, Any> = emptyMap(),
        arguments: List<Any?> = emptyList(),
        argumentsKw: Map<String, Any?> = emptyMap()
    ): WampMessage.BaseMessage {
        // With defaults, the first request in a process yields [48, 1, {}, endpoint, [], {}]. The
        // id is kept as seq next to the frame.
        val seq = requestIdCounter.getAndIncrement()
        // WAMP CALL
        return WampMessage.BaseMessage(
            48,
            seq,
            JSONArray(listOfNotNull(48, seq, options, endpoint, arguments, argumentsKw))
        )
    }

    fun getSubscribeMessage(
        topic: String,
        options: Map<String, Any> = emptyMap()
    ): WampMessage.BaseMessage {
        val seq = requestIdCounter.getAndIncrement()
        // WAMP SUBSCRIBE
        return WampMessage.BaseMessage(
            32,
            seq,
            JSONArray(listOfNotNull(32, seq, options, topic))
        )
    }

    fun getUnsubscribeMessage(
        subscriptionId: Long
    ): WampMessage.BaseMessage {
        val seq = requestIdCounter.getAndIncrement()
        // WAMP UNSUBSCRIBE
        return WampMessage.BaseMessage(
            34,
            seq,
            JSONArray(listOfNotNull(34, seq, subscriptionId))
        )
    }

    fun getPublishMessage(
        topic: String,
        options: Map<String, Any> = emptyMap(),
        arguments: List<Any?> = emptyList(),
        argumentsDict: Map<String, Any> = emptyMap()
    ): WampMessage.BaseMessage {
        val seq = requestIdCounter.getAndIncrement()
        // WAMP PUBLISH
        return WampMessage.BaseMessage(
            16,
            seq,
            JSONArray(listOfNotNull(16, seq, options, topic, arguments, argumentsDict))
        )
    }
}
