/*
 * Builds a ChatMessageEntity for a message created on this device. Its id comes from
 * ChatUtils.generateLocalId and its author from the current session uid. The timestamp is the
 * current system time in milliseconds.
 */
package mobi.garlavel.messenger2

import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.MessageType
import mobi.garlavel.messenger2.utils.ChatUtils
import mobi.garlavel.social.auth.AuthSessionManager

object LocalMessageCreator {

    /**
     * The parameters take height before width, but the entity receives localWidth before
     * localHeight; keep that mapping when changing either side.
     */
    fun createLocalMessage(chatName: String, text: String?, @MessageType messageType: Int, localFileUri: String?, localHeight: Int?, localWidth: Int?): ChatMessageEntity {
        val messageId = ChatUtils.generateLocalId()
        val chatUserEntity = AuthSessionManager.getSession().uid.let { userUid ->
            ChatUserEntity(userUid, "", null, null, 0L, -1, false)
        }
        return ChatMessageEntity(
                messageId,
                null,
                chatUserEntity,
                System.currentTimeMillis(),
                3,
                text,
                chatName,
                messageType,
                null,
                null,
                emptyList(),
                localFileUri,
                localWidth,
                localHeight
        )
    }

}
