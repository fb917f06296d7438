/*
 * Link message from another sender, with view type 4 and message type 1, and it counts as regular
 * content. Equality adds the optional content id to the base fields.
 */
package chat.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity

class ChatOtherLinkMessage(
    id: String,
    status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: ChatMessageUiInfo,
    val contentId: String?
) : BaseChatMessage(
    4,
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

        other as ChatOtherLinkMessage

        // Two messages with null content ids compare equal here.
        return contentId == other.contentId
    }
}
