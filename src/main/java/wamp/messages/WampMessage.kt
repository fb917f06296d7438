/*
 * Message kinds the parser produces: Welcome carries nothing, Generic keeps its type code and
 * sequence, and ErrorMessage and Abort keep the raw array.
 */
package wamp.messages

import org.json.JSONArray

sealed class WampMessage {
    object Welcome : WampMessage()

    class Generic(val wampId: Int, val seq: Long, val jsonData: JSONArray) : WampMessage()

    class ErrorMessage(
        private val procedureId: Int,
        val seq: Long,
        private val jsonData: JSONArray
    ) : WampMessage()

    class Abort(val jsonData: JSONArray) : WampMessage()
}
