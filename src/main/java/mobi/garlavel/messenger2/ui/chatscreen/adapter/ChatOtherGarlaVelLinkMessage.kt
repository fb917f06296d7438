/*
 * Adapter item for another user's link message, holding an optional content id, with view type 4
 * and span size 1.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.MessageStatus

class ChatOtherGarlaVelLinkMessage(
    id: String,
    @MessageStatus status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: UIInfo,
    val contentId: String?
) : BaseChatAdapterMessage(
    viewType = 4,
    id = id,
    status = status,
    timestamp = timestamp,
    userEntity = userEntity,
    uiInfo = uiInfo,
    spanSize = 1
) {

    /**
     * The exact-class check means an own-link message with identical fields still counts as
     * different; two null content ids count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChatOtherGarlaVelLinkMessage

        if (contentId != other.contentId) return false

        return true
    }
}
