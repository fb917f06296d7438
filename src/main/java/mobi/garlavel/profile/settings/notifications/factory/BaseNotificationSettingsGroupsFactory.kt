/*
 * Builds the titled notification settings sections that subclasses assemble in createGroups. Each
 * builder resolves its header from the Context at call time and returns a new group. The content
 * and profile builders also consult feature criteria, so their contents can differ between calls
 * if those criteria change. No state is kept between calls beyond the injected dependencies.
 */
package mobi.garlavel.profile.settings.notifications.factory

import android.content.Context

import mobi.garlavel.R
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion
import mobi.garlavel.profile.settings.notifications.entities.NotificationSetting
import mobi.garlavel.profile.settings.notifications.entities.NotificationSettingsGroup
import mobi.garlavel.search.explore.ExploreMainPageCriterion

@ActivityScope
abstract class BaseNotificationSettingsGroupsFactory(
    private val context: Context,
    private val exploreMenuCriterion: ExploreMenuCriterion,
    private val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion,
    private val exploreMainPageCriterion: ExploreMainPageCriterion
) {

    /**
     * Chat section: new messages and friends joining. Whether it is shown at all is decided by the
     * subclass.
     */
    protected fun createChatGroup(): NotificationSettingsGroup {
        val title = context.getString(R.string.profile_settings_notifications_chat_header)
        val settings = listOf(
            NotificationSetting.SETTING_CHAT_MESSAGE,
            NotificationSetting.SETTING_CHAT_FRIEND_JOINED
        )
        return NotificationSettingsGroup(title, settings)
    }

    protected fun createCommentsGroup(): NotificationSettingsGroup {
        val title = context.getString(R.string.profile_settings_acvitity_filter_comments_header)
        val settings = listOf(
            NotificationSetting.SETTING_COMMENT_REPLIED,
            NotificationSetting.SETTING_COMMENT_SMILED
        )
        return NotificationSettingsGroup(title, settings)
    }

    /**
     * The list is mutable so that the Explore entry can be appended last. It always starts with
     * the same four content entries.
     */
    protected fun createContentGroup(): NotificationSettingsGroup {
        val settings = mutableListOf(
            NotificationSetting.SETTING_CONTENT_SMILED,
            NotificationSetting.SETTING_CONTENT_REPPUBED,
            NotificationSetting.SETTING_CONTENT_COMMENTED,
            NotificationSetting.SETTING_CONTENT_FEATURED
        )
        // Either criterion is enough. With the Explore menu off but the Explore main page on, the
        // group has five entries; with both off, it has four.
        if (exploreMenuCriterion.isExploreEnabled() || exploreMainPageCriterion.isExploreMainPageEnabled()) {
            settings.add(NotificationSetting.SETTING_CONTENT_EXPLORE)
        }
        val title = context.getString(R.string.profile_settings_notifications_your_content_header)
        return NotificationSettingsGroup(title, settings)
    }

    protected fun createMentionsGroup(): NotificationSettingsGroup {
        val title = context.getString(R.string.profile_settings_notifications_mentions)
        val settings = listOf(
            NotificationSetting.SETTING_MENTION_CONTENT,
            NotificationSetting.SETTING_MENTION_USER
        )

        return NotificationSettingsGroup(title, settings)
    }

    protected fun createProfileGroup(): NotificationSettingsGroup {
        // Both branches use the same header and resolve to the same three type strings. The flag
        // only swaps which entries, and so which title resources, are shown.
        return if (renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled) {
            val title = context.getString(R.string.profile_settings_notifications_your_profile_header)
            val settings = listOf(
                NotificationSetting.SETTING_NEW_FOLLOWER,
                NotificationSetting.SETTING_FOLLOW_RECOMMENDATIONS,
                NotificationSetting.SETTING_FOLLOW_NEWS
            )
            NotificationSettingsGroup(title, settings)
        } else {
            val title = context.getString(R.string.profile_settings_notifications_your_profile_header)
            val settings = listOf(
                NotificationSetting.SETTING_NEW_SUBSCRIBER,
                NotificationSetting.SETTING_SUBSCRIBE_RECOMMENDATIONS,
                NotificationSetting.SETTING_SUBSCRIPTION_NEWS
            )
            NotificationSettingsGroup(title, settings)
        }
    }

    /**
     * A section holding only SETTING_REPORTS.
     */
    protected fun createReportsGroup(): NotificationSettingsGroup {
        val title = context.getString(R.string.profile_settings_notifications_reports_header)
        val settings = listOf(NotificationSetting.SETTING_REPORTS)
        return NotificationSettingsGroup(title, settings)
    }

    /**
     * Each subclass decides which sections appear and in what order; an empty list is allowed.
     */
    abstract fun createGroups(): List<NotificationSettingsGroup>
}
