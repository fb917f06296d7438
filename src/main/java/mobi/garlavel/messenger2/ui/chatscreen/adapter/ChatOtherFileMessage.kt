/*
 * Adapter item for a file message from another user, carrying its media files, with view type 7
 * and span size 2; equality adds a comparison of the files to the base-class check.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.ChatMediaFile
import mobi.garlavel.messenger2.models.MessageStatus

class ChatOtherFileMessage(
    id: String,
    @MessageStatus status: Int,
    timestamp: Long,
    userEntity: ChatUserEntity?,
    uiInfo: UIInfo,
    val files: List<ChatMediaFile>
) : BaseChatAdapterMessage(
    viewType = 7,
    id = id,
    status = status,
    timestamp = timestamp,
    userEntity = userEntity,
    uiInfo = uiInfo,
    spanSize = 2
) {

    /**
     * The files are compared element by element and in order, so the same files in a different
     * order make the two items unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChatOtherFileMessage

        if (files != other.files) return false

        return true
    }
}
