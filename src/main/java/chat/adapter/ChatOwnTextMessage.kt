/*
 * The current user's text message, with view type 0 and message type 1, not counted as regular
 * content. Equality adds the text to the base fields.
 */
package chat.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity

class ChatOwnTextMessage(
    id: String,
    status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: ChatMessageUiInfo,
    val text: String
) : BaseChatMessage(
    0,
    id,
    status,
    timestamp,
    userEntity,
    uiInfo,
    1
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChatOwnTextMessage

        return text == other.text
    }
}
