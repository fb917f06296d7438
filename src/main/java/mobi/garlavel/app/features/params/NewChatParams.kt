/*
 * Declares new chat switches and the member, invite and share limits under one feature setting
 * that defaults to off.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class NewChatParams : FeatureSetting("android_new_chats", false) {

    /**
     * These Boolean sub-flags default to true, even though the setting itself defaults to false.
     */
    val inAppInvites: Boolean by parameter("in_app_invites", true)

    val pushNotifications: Boolean by parameter("push_notifications", true)

    val fileMessages: Boolean by parameter("file_messages", true)

    val maxMembers: Long by parameter("max_members", 500L)

    val userInviteLimit: Long by parameter("user_invite_limit", 50L)

    val userShareLimit: Long by parameter("user_share_limit", 10L)
}
