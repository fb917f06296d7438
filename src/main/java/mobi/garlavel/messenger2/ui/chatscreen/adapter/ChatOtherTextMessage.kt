/*
 * Adapter item for a text message from another user, with view type 2 and span size 1, equal to
 * another item only when the class, the base check and the text all match.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.MessageStatus

class ChatOtherTextMessage(
    id: String,
    @MessageStatus status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: UIInfo,
    val text: String
) : BaseChatAdapterMessage(
    viewType = 2,
    id = id,
    status = status,
    timestamp = timestamp,
    userEntity = userEntity,
    uiInfo = uiInfo,
    spanSize = 1
) {

    /**
     * The text is compared exactly, so a difference in case or whitespace makes the items unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChatOtherTextMessage

        if (text != other.text) return false

        return true
    }
}
