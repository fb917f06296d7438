/*
 * Declares one Long timeout, with a default of 30, for the chat_open_chats_media_remove_timeout
 * setting.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class OpenedChatsRemoveContentParams : FeatureSetting(
    "chat_open_chats_media_remove_timeout",
) {

    val timeout: Long by parameter(
        name = "timeout",
        defaultValue = 30L
    )
}
