/*
 * Text message from another sender, with view type 2 and message type 1, so it counts as regular
 * content. Equality adds the text to the base fields.
 */
package chat.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity

class ChatOtherTextMessage(
    id: String,
    status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: ChatMessageUiInfo,
    val text: String
) : BaseChatMessage(
    2,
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

        other as ChatOtherTextMessage

        return text == other.text
    }
}
