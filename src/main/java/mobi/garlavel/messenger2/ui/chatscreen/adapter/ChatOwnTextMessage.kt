/*
 * Adapter item for the user's own text message, using view type 0 and span size 1, with the
 * message text as its only extra field.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.MessageStatus

class ChatOwnTextMessage(
    id: String,
    @MessageStatus status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: UIInfo,
    val text: String
) : BaseChatAdapterMessage(
    viewType = 0,
    id = id,
    status = status,
    timestamp = timestamp,
    userEntity = userEntity,
    uiInfo = uiInfo,
    spanSize = 1
) {

    /**
     * The class check separates this item from the other-user text message even when the id and
     * the text are the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChatOwnTextMessage

        if (text != other.text) return false

        return true
    }
}
