/*
 * Bundles chat flags and limits, each with a default, under a dated variant experiment.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.VariantSetting

class NewChatExperiment : VariantSetting("2024_04_02_android_new_chats") {

    val inAppInvites by parameter("in_app_invites", true)
    val pushNotifications by parameter("push_notifications", true)
    val fileMessages by parameter("file_messages", true)
    val maxMembers by parameter("max_members", 500L)
    val userInviteLimit by parameter("user_invite_limit", 50L)
    val userShareLimit by parameter("user_share_limit", 10L)

    /**
     * True only when the setting is enabled and the variant is not A.
     */
    fun isExpEnabled(): Boolean = isEnabled && !isVariantA()
}
