/*
 * Holds one cached chat message, pairing a required local id with a nullable server message id,
 * plus author, text, media files, service changes and local file data.
 */
package mobi.garlavel.messenger2.cache.entities

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.messenger2.models.ChatMediaFile
import mobi.garlavel.messenger2.models.ServiceMessageChange

/**
 * Only status is declared var, so it is the one field that can be changed in place after
 * construction.
 */
@DontObfuscate
data class ChatMessageEntity(
    val localMessageId: String,
    val messageId: String?,
    val author: ChatUserEntity?,
    val timestamp: Long,
    var status: Int,
    val text: String?,
    val chatName: String,
    val messageType: Int,
    val inviter: ChatUserEntity?,
    val serviceChanges: List<ServiceMessageChange>?,
    val mediaFiles: List<ChatMediaFile>?,
    val localFileUri: String?,
    val localWidth: Int?,
    val localHeight: Int?
)
