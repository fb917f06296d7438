/*
 * Maps chat messages between cache entities and models, and gives the timestamps one unit either
 * side of a message's, so 1000 yields 1001 and 999.
 */
package chat.mapping

import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagePayload

fun ChatMessageEntity.nextTimestamp() = timestamp + 1L

fun ChatMessageEntity.previousTimestamp() = timestamp - 1L

/**
 * The id prefers the server messageId and falls back to localMessageId; the local file fields are
 * packed into the payload.
 */
fun ChatMessageEntity.toChatMessage(): ChatMessage {
    return ChatMessage(
        id = messageId ?: localMessageId,
        author = author.toChatUser(),
        timestamp = timestamp,
        status = status,
        text = text,
        payload = ChatMessagePayload(localMessageId, localFileUri, localWidth, localHeight),
        type = messageType,
        inviter = inviter.toChatUser(),
        mediaFiles = mediaFiles,
        serviceMessageChanges = serviceChanges
    )
}

fun ChatMessage.toChatMessageEntity(chatName: String): ChatMessageEntity {
    // Without a payload the model id doubles as the local id, so the entity always gets a local
    // key.
    val localId = payload?.localId ?: id
    return ChatMessageEntity(
        localMessageId = localId,
        messageId = id,
        author = author.toChatUserEntity(),
        timestamp = timestamp,
        status = status,
        text = text,
        chatName = chatName,
        messageType = type,
        inviter = inviter.toChatUserEntity(),
        serviceChanges = serviceMessageChanges,
        mediaFiles = mediaFiles,
        localFileUri = null,
        localWidth = null,
        localHeight = null
    )
}
