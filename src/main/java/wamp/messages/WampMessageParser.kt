/*
 * Reads incoming text as a JSON array and chooses the kind by its first element. Malformed input
 * or missing numeric fields throw JSONException.
 */
package wamp.messages

import org.json.JSONArray
import org.json.JSONException

class WampMessageParser() {
    @Throws(JSONException::class)
    fun parse(msg: String): WampMessage {
        val json = JSONArray(msg)
        val procedureId = json.getInt(0)
        return when (procedureId) {
            2 -> WampMessage.Welcome
            3 -> WampMessage.Abort(json)
            8 -> WampMessage.ErrorMessage(json.getInt(1), json.getLong(2), json)
            else -> WampMessage.Generic(procedureId, json.getLong(1), json)
        }
    }
}
