/*
 * Adapter item for the user's own file message, with view type 6 and span size 2; besides the
 * media files it carries a local uri, local width and height, and a real file message id that can
 * be set afterwards.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.ChatMediaFile
import mobi.garlavel.messenger2.models.MessageStatus

class ChatOwnFileMessage(
    id: String,
    @MessageStatus status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: UIInfo,
    var realFileMessageId: String?,
    val localUri: String?,
    val localWidth: Int?,
    val localHeight: Int?,
    val files: List<ChatMediaFile>
) : BaseChatAdapterMessage(
    viewType = 6,
    id = id,
    status = status,
    timestamp = timestamp,
    userEntity = userEntity,
    uiInfo = uiInfo,
    spanSize = 2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChatOwnFileMessage

        // Every extra field must match for the items to be equal, and a null value matches only
        // another null.
        if (realFileMessageId != other.realFileMessageId) return false
        if (localUri != other.localUri) return false
        if (localWidth != other.localWidth) return false
        if (localHeight != other.localHeight) return false
        if (files != other.files) return false

        return true
    }
}
