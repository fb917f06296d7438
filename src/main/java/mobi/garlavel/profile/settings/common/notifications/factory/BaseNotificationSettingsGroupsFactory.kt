/*
 * Builds titled groups of notification setting toggles, each pairing a localized header from the
 * Context with an ordered list of NotificationSetting values. Subclasses implement createGroups
 * and compose it from the protected builders. Those builders read the injected criteria at call
 * time, so a group reflects the criteria as they stand when it is built. No state is kept between
 * calls, and each builder returns a new group.
 */
package mobi.garlavel.profile.settings.common.notifications.factory

import android.content.Context
import mobi.garlavel.R
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.main.menu.regular.ExploreMenuCriterion
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSetting
import mobi.garlavel.profile.settings.common.notifications.entities.NotificationSettingsGroup
import mobi.garlavel.search.explore.ExploreMainPageCriterion

/**
 * Holds the Context used for header strings and the four criteria that decide which optional
 * settings appear. Subclasses forward them from their own constructors.
 */
abstract class BaseNotificationSettingsGroupsFactory(
    private val context: Context,
    private val exploreMenuCriterion: ExploreMenuCriterion,
    private val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion,
    private val recommendedFeedCriterion: RecommendedFeedCriterion,
    private val exploreMainPageCriterion: ExploreMainPageCriterion
) {
    /**
     * Each subclass decides which groups to include and in what order.
     */
    abstract fun createGroups(): List<NotificationSettingsGroup>

    /**
     * Starts with the three content reactions and appends up to two more, so the group holds three
     * to five settings. For example, with the recommended feed off and the explore menu on, the
     * list has five entries and ends with FEATURED then EXPLORE.
     */
    protected fun createYourContentGroup(): NotificationSettingsGroup {
        val settings = mutableListOf(
            NotificationSetting.SETTING_CONTENT_SMILED,
            NotificationSetting.SETTING_CONTENT_REPPUBED,
            NotificationSetting.SETTING_CONTENT_COMMENTED
        )
        // FEATURED is offered only while the recommended feed criterion is off.
        if (!recommendedFeedCriterion.isRecommendedFeedEnabled) {
            settings.add(NotificationSetting.SETTING_CONTENT_FEATURED)
        }
        // EXPLORE is added once if either explore criterion is on. With both on, it is still added
        // a single time.
        if (exploreMenuCriterion.isExploreEnabled() || exploreMainPageCriterion.isExploreMainPageEnabled()) {
            settings.add(NotificationSetting.SETTING_CONTENT_EXPLORE)
        }
        return NotificationSettingsGroup(
            context.getString(R.string.profile_settings_notifications_your_content_header),
            settings
        )
    }

    /**
     * Both branches use the same header and differ only in their three settings. The follow
     * variants appear when the rename criterion is on, and the subscribe variants otherwise.
     */
    protected fun createYourProfileGroup(): NotificationSettingsGroup {
        return if (renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled) {
            NotificationSettingsGroup(
                context.getString(R.string.profile_settings_notifications_your_profile_header),
                listOf(
                    NotificationSetting.SETTING_NEW_FOLLOWER,
                    NotificationSetting.SETTING_FOLLOW_RECOMMENDATIONS,
                    NotificationSetting.SETTING_FOLLOW_NEWS
                )
            )
        } else {
            NotificationSettingsGroup(
                context.getString(R.string.profile_settings_notifications_your_profile_header),
                listOf(
                    NotificationSetting.SETTING_NEW_SUBSCRIBER,
                    NotificationSetting.SETTING_SUBSCRIBE_RECOMMENDATIONS,
                    NotificationSetting.SETTING_SUBSCRIPTION_NEWS
                )
            )
        }
    }

    /**
     * Fixed two-item group that reads no criterion.
     */
    protected fun createCommentsGroup(): NotificationSettingsGroup {
        return NotificationSettingsGroup(
            context.getString(R.string.profile_settings_acvitity_filter_comments_header),
            listOf(
                NotificationSetting.SETTING_COMMENT_REPLIED,
                NotificationSetting.SETTING_COMMENT_SMILED
            )
        )
    }

    /**
     * Fixed two-item group covering content mentions and user mentions.
     */
    protected fun createMentionsGroup(): NotificationSettingsGroup {
        return NotificationSettingsGroup(
            context.getString(R.string.profile_settings_notifications_mentions),
            listOf(
                NotificationSetting.SETTING_MENTION_CONTENT,
                NotificationSetting.SETTING_MENTION_USER
            )
        )
    }

    /**
     * Single-item group holding only SETTING_REPORTS.
     */
    protected fun createReportsGroup(): NotificationSettingsGroup {
        return NotificationSettingsGroup(
            context.getString(R.string.profile_settings_notifications_reports_header),
            listOf(
                NotificationSetting.SETTING_REPORTS
            )
        )
    }

    /**
     * Always builds the chat group; whether it is included is left to the caller.
     */
    protected fun createChatGroup(): NotificationSettingsGroup {
        return NotificationSettingsGroup(
            context.getString(R.string.profile_settings_notifications_chat_header),
            listOf(
                NotificationSetting.SETTING_CHAT_MESSAGE,
                NotificationSetting.SETTING_CHAT_FRIEND_JOINED
            )
        )
    }
}
