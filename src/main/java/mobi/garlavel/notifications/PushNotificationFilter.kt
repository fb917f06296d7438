package mobi.garlavel.notifications

import org.json.JSONObject

object PushNotificationFilter {

    /**
     * Returns the push cause parsed from the notification's context field, if present.
     */
    @JvmStatic
    fun extractCause(pushNotificationData: Map<String, String>): String? {
        // Gives null when "context" is absent or its cause is missing or empty. Context that is
        // not valid JSON throws here.
        return pushNotificationData.get("context")?.let { context ->
            JSONObject(context).optString("cause")
                .takeIf { it.isNotEmpty() }
        }
    }

    private fun isMessenger(type: String?): Boolean {
        return "messenger" == type
    }

    private fun isSmileComment(type: String?): Boolean {
        return "smile_comment" == type
    }

    private fun isSubscribeUser(type: String?): Boolean {
        return "subscribe_user" == type
    }

    // True unless chat appearance is requested, or the push has a thumbnail and is
    // either a messenger push of type "41", a smile comment or a user subscription.
    fun shouldSuppress(params: NotificationParams, isNeedShowPushChatAppearance: Boolean): Boolean {
        val thumbUrl = params.thumbUrl
        // Example: with a thumbnail, cause "messenger" and type id "41", this is false, so the
        // push is not suppressed.
        val features = thumbUrl.isNullOrEmpty() ||
                if (isMessenger(params.pushCause)) "41" != params.pushTypeId
                else !isSmileComment(params.pushCause) && !isSubscribeUser(params.pushCause)
        return !isNeedShowPushChatAppearance && features
    }
}
