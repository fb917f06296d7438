/*
 * Builds an outgoing chat message for the signed-in user with a random id, the current time, the
 * given text and type, and optional local file details.
 */
package app.chat

import app.chat.util.ChatUtils
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.social.auth.AuthSessionManager

object MessageEntityFactory {

    fun createMessage(
        chatName: String,
        text: String?,
        messageType: Int,
        localFileUri: String?,
        localHeight: Int?,
        localWidth: Int?
    ): ChatMessageEntity {
        val sessionUid = AuthSessionManager.sharedSession.uid
        return ChatMessageEntity(
            ChatUtils.generateRandomId(),
            null,
            ChatUserEntity(sessionUid, "", null, null, 0, -1, false),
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
