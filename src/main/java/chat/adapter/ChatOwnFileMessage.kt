/*
 * The current user's file message, with view type 6 and message type 2, so it is not regular
 * content. Besides the files, it carries an optional real message id, which stays mutable, and
 * local URI and size values.
 */
package chat.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.ChatMediaFile

class ChatOwnFileMessage(
    id: String,
    status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: ChatMessageUiInfo,
    var realFileMessageId: String?,
    val localUri: String?,
    val localWidth: Int?,
    val localHeight: Int?,
    val files: List<ChatMediaFile>
) : BaseChatMessage(
    viewType = 6,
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

        other as ChatOwnFileMessage

        // realFileMessageId is a var, so two messages that were equal stop being equal once one of
        // them gets a new id.
        if (realFileMessageId != other.realFileMessageId) return false
        if (localUri != other.localUri) return false
        if (localWidth != other.localWidth) return false
        if (localHeight != other.localHeight) return false
        if (files != other.files) return false

        return true
    }
}
