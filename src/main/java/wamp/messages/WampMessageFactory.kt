/*
 * Builds outgoing messages as JSON arrays whose first element is a type code. Call, subscribe,
 * publish and unsubscribe each take a fresh sequence number and return a Generic holding the code,
 * number and array. buildHelloMessage instead returns a finished string with the realm, auth
 * method and roles.
 */
package wamp.messages

import app.config2.ProjectModules
import org.json.JSONArray
import org.json.JSONObject
import region.RegionManager
import java.util.concurrent.atomic.AtomicLong

class WampMessageFactory(private val regionManager: RegionManager) {

    fun call(
        rpc: String,
        options: Map<String, Any> = emptyMap(),
        arguments: List<Any?> = emptyList(),
        argumentsDict: Map<String, Any?> = emptyMap()
    ): WampMessage.Generic {
        // For example, the first request after class load gets seq 1, giving [48, 1, options, rpc,
        // arguments, argumentsDict]; the next request of any kind gets 2.
        val seq = requestIdCounter.getAndIncrement()
        return WampMessage.Generic(
            48, seq, JSONArray(
                listOf(
                    48,
                    seq,
                    options,
                    rpc,
                    arguments,
                    argumentsDict
                )
            )
        )
    }

    fun subscribe(
        topic: String,
        options: Map<String, Any> = emptyMap(),
        arguments: List<Any?> = emptyList(),
        argumentsDict: Map<String, Any?> = emptyMap()
    ): WampMessage.Generic {
        val seq = requestIdCounter.getAndIncrement()
        return WampMessage.Generic(
            16, seq, JSONArray(
                listOf(
                    16,
                    seq,
                    options,
                    topic,
                    arguments,
                    argumentsDict
                )
            )
        )
    }

    fun publish(
        topic: String,
        options: Map<String, Any> = emptyMap(),
    ): WampMessage.Generic {
        val seq = requestIdCounter.getAndIncrement()
        return WampMessage.Generic(
            32, seq, JSONArray(
                listOf(
                    32,
                    seq,
                    options,
                    topic
                )
            )
        )
    }

    fun unsubscribe(subscriptionId: Long): WampMessage.Generic {
        val seq = requestIdCounter.getAndIncrement()
        return WampMessage.Generic(34, seq, JSONArray(listOf(34, seq, subscriptionId)))
    }

    /**
     * Produces [1, realm, {authmethods: [ticket], roles: {publisher, subscriber, caller as empty
     * objects}}] and takes no sequence number. A missing current region passes null to
     * newChatsRealm.
     */
    fun buildHelloMessage(): String {
        val argumentsDict = HashMap<String, Any>()

        val roles = HashMap<String, JSONObject>().apply {
            put("publisher", JSONObject())
            put("subscriber", JSONObject())
            put("caller", JSONObject())
        }

        argumentsDict["authmethods"] = listOf("ticket")
        argumentsDict["roles"] = roles
        val realm = ProjectModules.platformModule.newChatsRealm(regionManager.currentRegion?.regionCode)
        return JSONArray(listOf(1, realm, argumentsDict)).toString()
    }

    companion object {
        /**
         * Shared by every factory instance and starting at 1; because it is atomic, concurrent
         * requests get distinct numbers.
         */
        private val requestIdCounter = AtomicLong(1)
    }
}
