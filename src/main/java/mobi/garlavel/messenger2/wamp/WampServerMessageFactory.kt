/*
 * Parses a raw server frame by its first element into WELCOME, ABORT, ERROR or, for any other type
 * code, a BaseMessage that takes its id from index 1.
 */
package mobi.garlavel.messenger2.wamp

import javax.inject.Inject
import org.json.JSONArray

class WampServerMessageFactory @Inject constructor() {
    fun processMessage(msg: String): WampMessage {
        val jsonArray = JSONArray(msg)
        val serverMsgType = jsonArray.getInt(0)

        return when (serverMsgType) {
            // WAMP WELCOME
            2 -> WampMessage.WelcomeMessage
            // WAMP ABORT
            3 -> WampMessage.AbortMessage(jsonArray)
            // WAMP ERROR
            8 -> WampMessage.ErrorMessage(
                jsonArray.getInt(1),
                jsonArray.getLong(2),
                jsonArray
            )
            else -> WampMessage.BaseMessage(
                serverMsgType,
                jsonArray.getLong(1),
                jsonArray
            )
        }
    }
}
