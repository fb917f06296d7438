/*
 * Declares private chat antispam switches, split between group conversations and one-on-one
 * conversations.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class PrivateChatsParams : FeatureSetting("chat_private_chats", true) {

    val isAntispamInPrivateEnabled: Boolean by parameter("antispam_in_group", true)

    /**
     * Antispam for one-on-one chats defaults to off, unlike the group switch above.
     */
    val isAntispamInOneOnOneEnabled: Boolean by parameter("antispam_in_one_on_one", false)
}
