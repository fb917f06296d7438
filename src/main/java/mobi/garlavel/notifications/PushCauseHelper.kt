/*
 * Extracts a push cause from a JSON context entry and uses it, with the chat appearance flag,
 * thumbnail and push type, to decide whether a notification can expand.
 */
package mobi.garlavel.notifications

import kotlin.jvm.JvmStatic
import org.json.JSONObject

object PushCauseHelper {
    private fun isMessenger(pushCause: String?): Boolean {
        return "messenger" == pushCause
    }

    private fun isSmileComment(pushCause: String?): Boolean {
        return "smile_comment" == pushCause
    }

    private fun isSubscribeUser(pushCause: String?): Boolean {
        return "subscribe_user" == pushCause
    }

    @JvmStatic
    fun getPushCause(pushNotificationData: Map<String, String>): String? {
        // Returns null when the context key is missing or its cause is empty. optString yields an
        // empty string for a missing key, while malformed JSON makes the JSONObject constructor
        // throw.
        val context = pushNotificationData["context"]
        var pushCause: String? = null
        context?.also {
            val cause = JSONObject(it)
                .optString("cause")
            if (cause.isNotEmpty()) {
                pushCause = cause
            }
        }
        return pushCause
    }

    fun isExpandable(
        params: NotificationParams,
        isNeedShowPushChatAppearance: Boolean,
    ): Boolean = when {
        // Branches are checked in order. Chat appearance always disables expansion, and a missing
        // or empty thumbnail then always allows it, before the cause is consulted.
        isNeedShowPushChatAppearance -> false
        params.thumbUrl.isNullOrEmpty() -> true
        // For a messenger cause, only PUSH_TYPE_NEW_CHAT_NEW_MESSAGE is not expandable. Any other
        // type id, including null, returns true.
        isMessenger(pushCause = params.pushCause)
                -> params.pushTypeId != PushTypeIds.PUSH_TYPE_NEW_CHAT_NEW_MESSAGE
        isSmileComment(pushCause = params.pushCause) || isSubscribeUser(pushCause = params.pushCause) -> false
        else -> true
    }
}
