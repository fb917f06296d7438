/*
 * A chat list entry for a service event. It passes view type 5 to BaseChatMessage along with the
 * shared fields, and that includes its own type, so type reaches the base as well as staying here.
 * It adds an inviter, an event type and a list of changes, and equality checks the exact class,
 * then the base's equality, then these three fields.
 */
package chat.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.ServiceMessageChange

class ChatServiceMessage(
    id: String,
    status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: ChatMessageUiInfo,
    val inviter: ChatUserEntity?,
    val type: Int,
    val changes: List<ServiceMessageChange>?
) : BaseChatMessage(5, id, status, timestamp, userEntity, uiInfo, type) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals a plain
        // ChatServiceMessage.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChatServiceMessage

        if (inviter != other.inviter) return false
        if (type != other.type) return false
        if (changes != other.changes) return false

        return true
    }
}
