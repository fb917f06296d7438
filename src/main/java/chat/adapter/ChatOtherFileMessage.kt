/*
 * File message from another sender, with view type 7 and message type 2, so it is never a system
 * message and counts as regular content. Equality adds the file list to the base fields.
 */
package chat.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.ChatMediaFile

class ChatOtherFileMessage(
    id: String,
    status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: ChatMessageUiInfo,
    val files: List<ChatMediaFile>
) : BaseChatMessage(
    viewType = 7,
    id = id,
    status = status,
    timestamp = timestamp,
    userEntity = userEntity,
    uiInfo = uiInfo,
    messageType = 2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChatOtherFileMessage

        // List equality compares elements in order, so the same files in another order are
        // unequal.
        return files == other.files
    }
}
