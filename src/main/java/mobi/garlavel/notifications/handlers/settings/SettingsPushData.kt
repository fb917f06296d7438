package mobi.garlavel.notifications.handlers.settings

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * Every field is nullable, so a key missing from the context JSON just stays null.
 */
@DontObfuscate
data class SettingsPushData(
    @c_2("issue_id") val issueId: String?,
    @c_2("featured_show_at") val featuredShowAt: Long?,
    @c_2("title") val title: String?,
    @c_2("issue_type") val issueType: String?,
)
