/*
 * Lists the notification settings the screen can show, each pairing a type string with a title
 * string resource. Ordinals also define list view types as ordinal plus one, so reordering entries
 * changes which view type a setting has. With the eighteen entries, types run from 1 for
 * SETTING_CONTENT_SMILED to 18 for SETTING_REPORTS.
 */
package mobi.garlavel.profile.settings.common.notifications.entities

import androidx.annotation.StringRes
import mobi.garlavel.R

enum class NotificationSetting(val type: String, @StringRes val titleRes: Int) {
    SETTING_CONTENT_SMILED(
        type = "content_smiled",
        titleRes = R.string.profile_settings_notifications_smiles,
    ),
    SETTING_CONTENT_REPPUBED(
        type = "content_repubbed",
        titleRes = R.string.profile_settings_acvitity_filter_repubs,
    ),
    SETTING_CONTENT_COMMENTED(
        type = "content_commented",
        titleRes = R.string.comments_title,
    ),
    SETTING_CONTENT_FEATURED(
        "content_featured",
        R.string.profile_settings_notifications_featured,
    ),
    SETTING_CONTENT_EXPLORE(
        "content_explore",
        R.string.profile_settings_notifications_featured_in_explore,
    ),
    SETTING_NEW_SUBSCRIBER(
        "new_subscriber",
        R.string.profile_settings_notifications_new_subscriber,
    ),
    /**
     * Uses the same type string as SETTING_NEW_SUBSCRIBER, so the two can't be told apart by type
     * alone.
     */
    SETTING_NEW_FOLLOWER(
        "new_subscriber",
        R.string.profile_settings_notifications_new_follower,
    ),

    SETTING_SUBSCRIBE_RECOMMENDATIONS(
        "subscribe_recommendations",
        R.string.profile_settings_notifications_subscribe_recommendations,
    ),
    /**
     * Shares its type string with SETTING_SUBSCRIBE_RECOMMENDATIONS.
     */
    SETTING_FOLLOW_RECOMMENDATIONS(
        "subscribe_recommendations",
        R.string.profile_settings_notifications_follow_recommendations,
    ),
    SETTING_FOLLOW_NEWS(
        "subscriptions_news",
        R.string.profile_settings_notifications_follow_news,
    ),
    /**
     * Shares its type string with SETTING_FOLLOW_NEWS.
     */
    SETTING_SUBSCRIPTION_NEWS(
        "subscriptions_news",
        R.string.profile_settings_notifications_subscribes_news,
    ),
    SETTING_COMMENT_REPLIED(
        "comment_replied",
        R.string.profile_settings_notifications_comments_replies,
    ),
    SETTING_COMMENT_SMILED(
        "comment_smiled",
        R.string.profile_settings_notifications_comments_smiles,
    ),

    SETTING_CHAT_MESSAGE(
        "chat_message",
        R.string.messenger_settings_messages_header,
    ),
    SETTING_CHAT_FRIEND_JOINED(
        "chat_friend_joined",
        R.string.profile_settings_notifications_chat_friends,
    ),

    SETTING_MENTION_CONTENT(
        "mention_content",
        R.string.profile_settings_activity_filter_mention_content
    ),

    SETTING_MENTION_USER(
        "mention_user",
        R.string.profile_settings_activity_filter_mention_user
    ),

    SETTING_REPORTS(
        "report_processed",
        R.string.profile_settings_notifications_reports,
    )
}
