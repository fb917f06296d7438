/*
 * Lists each notification preference as a type string paired with the string resource used for its
 * title. The group factories choose which entries appear under which header, and a type string is
 * what NotificationsDisabledTypes matches against its disabled list.
 */
package mobi.garlavel.profile.settings.notifications.entities

import androidx.annotation.StringRes

import mobi.garlavel.R

enum class NotificationSetting(val type: String, @StringRes val titleRes: Int) {
    SETTING_CONTENT_SMILED("content_smiled", R.string.profile_settings_notifications_smiles),
    SETTING_CONTENT_REPPUBED("content_repubbed", R.string.profile_settings_acvitity_filter_repubs),
    SETTING_CONTENT_COMMENTED("content_commented", R.string.comments_title),
    SETTING_CONTENT_FEATURED("content_featured", R.string.profile_settings_notifications_featured),
    SETTING_CONTENT_EXPLORE("content_explore", R.string.profile_settings_notifications_featured_in_explore),
    /**
     * Three pairs share a type: NEW_SUBSCRIBER and NEW_FOLLOWER use "new_subscriber", the two
     * recommendations entries use "subscribe_recommendations", and FOLLOW_NEWS and
     * SUBSCRIPTION_NEWS use "subscriptions_news". Each pair differs only in title resource, so a
     * lookup by type string alone cannot tell the two entries apart.
     */
    SETTING_NEW_SUBSCRIBER("new_subscriber", R.string.profile_settings_notifications_new_subscriber),
    SETTING_NEW_FOLLOWER("new_subscriber", R.string.profile_settings_notifications_new_follower),
    SETTING_SUBSCRIBE_RECOMMENDATIONS("subscribe_recommendations", R.string.profile_settings_notifications_subscribe_recommendations),
    SETTING_FOLLOW_RECOMMENDATIONS("subscribe_recommendations", R.string.profile_settings_notifications_follow_recommendations),
    SETTING_FOLLOW_NEWS("subscriptions_news", R.string.profile_settings_notifications_follow_news),
    SETTING_SUBSCRIPTION_NEWS("subscriptions_news", R.string.profile_settings_notifications_subscribes_news),
    SETTING_COMMENT_REPLIED("comment_replied", R.string.profile_settings_notifications_comments_replies),
    SETTING_COMMENT_SMILED("comment_smiled", R.string.profile_settings_notifications_comments_smiles),
    SETTING_CHAT_MESSAGE("chat_message", R.string.messenger_settings_messages_header),
    SETTING_CHAT_FRIEND_JOINED("chat_friend_joined", R.string.profile_settings_notifications_chat_friends),
    SETTING_MENTION_CONTENT("mention_content", R.string.profile_settings_activity_filter_mention_content),
    SETTING_MENTION_USER("mention_user", R.string.profile_settings_activity_filter_mention_user),
    SETTING_REPORTS("report_processed", R.string.profile_settings_notifications_reports)
}
