/*
 * The current user's link message, with view type 3 and message type 1. It is left out of
 * isRegularContent. Equality adds the optional content id to the base fields.
 */
package chat.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity

class ChatOwnLinkMessage(
    id: String,
    status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: ChatMessageUiInfo,
    val contentId: String?
) : BaseChatMessage(
    viewType = 3,
    id = id,
    status = status,
    timestamp = timestamp,
    userEntity = userEntity,
    uiInfo = uiInfo,
    messageType = 1
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChatOwnLinkMessage

        // Null content ids on both sides compare equal.
        return contentId == other.contentId
    }
}
