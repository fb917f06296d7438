/*
 * Models WAMP frames. BaseMessage keeps the type code, request id and raw array, and ErrorMessage
 * also keeps the type of the request it answers. WELCOME and ABORT carry no id.
 */
package mobi.garlavel.messenger2.wamp

import org.json.JSONArray

sealed class WampMessage() {
    class BaseMessage(
        val wampId: Int,
        val seq: Long,
        val jsonData: JSONArray
    ) : WampMessage()

    object WelcomeMessage : WampMessage()
    class AbortMessage(val jsonData: JSONArray) : WampMessage()

    class ErrorMessage(
        val procedureId: Int,
        val seq: Long,
        val jsonData: JSONArray
    ) : WampMessage()
}


/**
 * Unchecked cast that throws ClassCastException for any other subtype, so check the type first.
 */
fun WampMessage.asBaseMessage(): WampMessage.BaseMessage {
    return this as WampMessage.BaseMessage
}

fun WampMessage.asErrorMessage(): WampMessage.ErrorMessage {
    return this as WampMessage.ErrorMessage
}

fun WampMessage.isErrorMessage(): Boolean {
    return this is WampMessage.ErrorMessage
}
