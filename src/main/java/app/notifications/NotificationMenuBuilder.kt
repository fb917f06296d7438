/*
 * Base for notification settings menus. Each protected helper returns one
 * NotificationSettingsGroup: a header string resolved through the held Context, plus a fixed list
 * of NotificationSetting entries. Subclasses choose which helpers to call, and in what order,
 * inside buildSections. Each call creates fresh groups and resolves the header strings again.
 */
package app.notifications

import android.content.Context
import com.americasbestpics.R
import mainmenu.MenuFeatureCriteria
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSettingsGroup
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSetting

abstract class NotificationMenuBuilder(
    private val context: Context,
    private val exploreMenuCriterion: MenuFeatureCriteria
) {

    /**
     * Implementations return the groups in the order they want them listed. An empty list is
     * valid, as DefaultNotificationMenu shows.
     */
    abstract fun buildSections(): List<NotificationSettingsGroup>

    /**
     * The list is mutable so the explore entry can be appended. That gives four entries normally,
     * or five with explore last when the explore criterion is on.
     */
    protected fun buildContentSection(): NotificationSettingsGroup {
        val labels = mutableListOf(
            NotificationSetting.SETTING_CONTENT_SMILED,
            NotificationSetting.SETTING_CONTENT_REPPUBED,
            NotificationSetting.SETTING_CONTENT_COMMENTED,
            NotificationSetting.SETTING_CONTENT_FEATURED
        )
        // The criterion is read on every build rather than captured at construction, so a change
        // takes effect on the next buildSections call.
        if (exploreMenuCriterion.isFeatureEnabled()) {
            labels.add(NotificationSetting.SETTING_CONTENT_EXPLORE)
        }
        return NotificationSettingsGroup(
            context.getString(R.string.profile_settings_notifications_your_content_header),
            labels
        )
    }

    protected fun buildProfileSection(): NotificationSettingsGroup {
        return NotificationSettingsGroup(
            context.getString(R.string.profile_settings_notifications_your_profile_header),
            listOf(
                NotificationSetting.SETTING_NEW_SUBSCRIBER,
                NotificationSetting.SETTING_SUBSCRIBE_RECOMMENDATIONS,
                NotificationSetting.SETTING_SUBSCRIPTION_NEWS
            )
        )
    }

    protected fun buildCommentSection(): NotificationSettingsGroup {
        return NotificationSettingsGroup(
            context.getString(R.string.profile_settings_acvitity_filter_comments_header),
            listOf(
                NotificationSetting.SETTING_COMMENT_REPLIED,
                NotificationSetting.SETTING_COMMENT_SMILED
            )
        )
    }

    /**
     * The mentions group lists content mentions before user mentions.
     */
    protected fun buildMentionsSection(): NotificationSettingsGroup {
        return NotificationSettingsGroup(
            context.getString(R.string.profile_settings_notifications_mentions),
            listOf(NotificationSetting.SETTING_MENTION_CONTENT, NotificationSetting.SETTING_MENTION_USER)
        )
    }

    /**
     * A group with a single entry, the reports setting.
     */
    protected fun buildReportsSection(): NotificationSettingsGroup {
        return NotificationSettingsGroup(
            context.getString(R.string.profile_settings_notifications_reports_header),
            listOf(NotificationSetting.SETTING_REPORTS)
        )
    }

    /**
     * Chat entries come in the order message, then friend joined.
     */
    protected fun buildChatSection(): NotificationSettingsGroup {
        return NotificationSettingsGroup(
            context.getString(R.string.profile_settings_notifications_chat_header),
            listOf(
                NotificationSetting.SETTING_CHAT_MESSAGE,
                NotificationSetting.SETTING_CHAT_FRIEND_JOINED
            )
        )
    }

}
