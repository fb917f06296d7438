/*
 * Shows settings pushes whose extra details sit in a JSON string under the "context" key.
 * handleSettingsPush parses the push normally, parses context with Gson as SettingsPushData for
 * issue fields, show time and title, and resolves the content id separately. It then passes the
 * merged copy to the displayer proxy. A parse failure only leaves those extra fields null.
 */
package mobi.garlavel.notifications.handlers.settings

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy

import org.jetbrains.annotations.Nullable

@Singleton
class SettingsNotificationHandler @Inject constructor(
        private val dataParser: FcmDataParser,
        private val gson: Gson,
        private val displayerProxy: NotificationDisplayerProxy) {

    /**
     * Prefers contentId from the context JSON. When parsing throws or yields no id, it falls back
     * to the top-level "contentId" entry, and returns null if that is absent too.
     */
    private fun resolveContentId(data: Map<String, String?>): String? {
        return try {
            gson.fromJson(data.get("context"), SettingsContextData::class.java).getContentId()
        } catch (e: Throwable) {
            null
        } ?: data.get("contentId")
    }

    fun handleSettingsPush(data: Map<String, String>) {
        val contextData = data.get("context")

        val settingsPushData: SettingsPushData? = try {
            gson.fromJson(contextData, SettingsPushData::class.java)
        } catch (e: Throwable) {
            null
        }

        // The text is replaced by the title from context, and kept from the push when context
        // can't be parsed or has no title.
        val params: NotificationParams = dataParser.parse(data)
                .let { it.copy(contentId = resolveContentId(data),
                        issueId = settingsPushData?.issueId,
                        issueType = settingsPushData?.issueType,
                        featuredShowAt = settingsPushData?.featuredShowAt,
                        text = settingsPushData?.title ?: it.text) }

        displayerProxy.showNotices(params)
    }

    /**
     * Gson target for context that holds only contentId; the field is filled by reflection through
     * its serialized name.
     */
    @DontObfuscate
    private class SettingsContextData {
        @SerializedName("contentId")
        @Nullable
        private val contentId: String? = null

        @Nullable
        fun getContentId(): String? {
            return contentId
        }
    }
}
