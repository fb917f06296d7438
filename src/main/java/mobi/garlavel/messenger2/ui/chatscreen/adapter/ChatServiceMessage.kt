/*
 * Adapter item for a service message with view type 5, holding the inviting user if there is one,
 * a type value marked with MessageType, and an optional list of changes.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.MessageStatus
import mobi.garlavel.messenger2.models.MessageType
import mobi.garlavel.messenger2.models.ServiceMessageChange

class ChatServiceMessage(
    id: String,
    @MessageStatus status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: UIInfo,
    val inviter: ChatUserEntity?,
    @MessageType val type: Int,
    val changes: List<ServiceMessageChange>?
) : BaseChatAdapterMessage(
    viewType = 5,
    id = id,
    status = status,
    timestamp = timestamp,
    userEntity = userEntity,
    uiInfo = uiInfo,
    spanSize = type
) {

    /**
     * The inviter, type and changes must all match; a null changes list equals only another null
     * list, not an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChatServiceMessage

        if (inviter != other.inviter) return false
        if (type != other.type) return false
        if (changes != other.changes) return false

        return true
    }
}
