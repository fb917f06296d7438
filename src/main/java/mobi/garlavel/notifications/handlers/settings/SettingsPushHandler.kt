/*
 * Turns a settings push's data map into notification params and hands them to the dispatcher for
 * display. The "context" entry is parsed twice with Gson: into SettingsPushData for the issue
 * fields and title, and into ContextPayload for contentId. Any parse failure is swallowed and
 * leaves those fields null, while all other params come from PushParser.
 */
package mobi.garlavel.notifications.handlers.settings

import com.google.gson.annotations.SerializedName
import config.callback.DataListener
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.Gson
import app.notifications.dispatch.NotificationDispatcher
import push.PushParser

class SettingsPushHandler(
    private val dataParser: PushParser,
    private val gson: Gson,
    private val notificationDisplayer: NotificationDispatcher
) : DataListener {

    override fun onData(data: Map<String, String>) {
        // When the "context" entry is missing or is not valid JSON, this yields null rather than
        // throwing.
        val settingsPushData = runCatching {
            gson.fromJson(data["context"], SettingsPushData::class.java)
        }.getOrNull()

        // The copy replaces these five parser values with the context values even when the latter
        // are null.
        val params = dataParser.parse(data)
            .copy(
                contentId = resolveContentId(data),
                issueId = settingsPushData?.issueId,
                issueType = settingsPushData?.issueType,
                featuredShowAt = settingsPushData?.featuredShowAt,
                contextTitle = settingsPushData?.title
            )
        notificationDisplayer.displayWithFallback(params)
    }

    /**
     * Prefers contentId inside the JSON context and falls back to the top-level "contentId" entry.
     * A missing context makes fromJson return null, so the property access throws and is caught
     * like a parse error.
     */
    private fun resolveContentId(data: Map<String, String>): String? =
        runCatching { gson.fromJson(data["context"], ContextPayload::class.java).contentId }
            .getOrNull()
            ?: data["contentId"]

    @DontObfuscate
    private class ContextPayload {
        @SerializedName("contentId")
        var contentId: String? = null
            /**
             * Gson fills the field by reflection, so the private setter does not block parsing.
             */
            private set
    }
}
