/*
 * Holds the fields Gson reads from a push's JSON context; every property is nullable, so any
 * absent key leaves it null.
 */
package mobi.garlavel.notifications.handlers.settings

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class SettingsPushData(
    @SerializedName("issue_id") val issueId: String?,
    @SerializedName("featured_show_at") val featuredShowAt: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("issue_type") val issueType: String?,
)
