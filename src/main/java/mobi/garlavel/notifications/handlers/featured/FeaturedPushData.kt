/*
 * Describes the issue details carried in a featured push's JSON data context, parsed with Gson.
 */
package mobi.garlavel.notifications.handlers.featured

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.Gson
import serialization.JsonName

@DontObfuscate
data class FeaturedPushData(
        @JsonName("issue_id") val issueId: String?,
        @JsonName("featured_show_at") val featuredShowAt: Long?,
        @JsonName("title") val title: String?,
        @JsonName("issue_type") val issueType: String?,
        @JsonName("chat_appearance") val featuredPushChatAppearanceData: FeaturedPushChatAppearanceData?
) {
    companion object {
        /**
         * Returns null for a null context and for any failure while parsing, so callers treat
         * missing and malformed data alike.
         */
        fun parse(gson: Gson, dataContext: String?): FeaturedPushData? = dataContext?.let {
            try {
                gson.fromJson(it, FeaturedPushData::class.java)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
