/*
 * Adapter item for the user's own link message, with view type 3 and span size 1, holding an
 * optional content id.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.MessageStatus

class ChatOwnGarlaVelLinkMessage(
    id: String,
    @MessageStatus status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: UIInfo,
    val contentId: String?
) : BaseChatAdapterMessage(
    viewType = 3,
    id = id,
    status = status,
    timestamp = timestamp,
    userEntity = userEntity,
    uiInfo = uiInfo,
    spanSize = 1
) {

    /**
     * The class check keeps this item apart from the other-user link message, which has the same
     * fields; a match needs equal content ids or both null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChatOwnGarlaVelLinkMessage

        if (contentId != other.contentId) return false

        return true
    }
}
