/*
 * Abstract base for chat list items, holding a view type, id, mutable status, timestamp, optional
 * sender and UI state. Subclasses fix viewType and messageType and extend equality with their own
 * content fields. hasValidUser checks whether the sender is the signed-in session user, and
 * isSameSender lets callers group consecutive messages.
 */
package chat.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.social.auth.AuthSessionManager

abstract class BaseChatMessage(
    val viewType: Int,
    val id: String,
    var status: Int,
    val timestamp: Long,
    val userEntity: ChatUserEntity?,
    val uiInfo: ChatMessageUiInfo,
    private val messageType: Int
) {

    fun hasValidUser(): Boolean {
        // False when there is no sender, so a message without a user never counts as the current
        // user's.
        return userEntity != null && userEntity.userId == AuthSessionManager.sharedSession.userId
    }

    val isSystemMessage: Boolean
        get() {
            // Message types 3 to 6 count as system; the subclasses here pass 1 or 2, so none of
            // them is ever a system message.
            return messageType == 3 ||
                    messageType == 4 ||
                    messageType == 5 ||
                    messageType == 6
        }

    val isRegularContent: Boolean
        get() {
            // True only for the three subclasses listed here, so own messages and any other
            // subclass are never regular content.
            return !isSystemMessage && when (this) {
                is ChatOtherTextMessage,
                is ChatOtherLinkMessage,
                is ChatOtherFileMessage
                -> true
                else -> false
            }
        }

    fun isSameSender(other: BaseChatMessage?): Boolean {
        return if (isSystemMessage || other?.isSystemMessage == true) {
            false
        } else {
            // Two messages without a user compare as the same sender (null == null), and so does a
            // user-less message against a null other.
            userEntity?.userId == other?.userEntity?.userId
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an own and another sender's message with equal fields
        // are never equal.
        if (javaClass != other?.javaClass) return false

        other as BaseChatMessage

        if (viewType != other.viewType) return false
        if (id != other.id) return false
        if (status != other.status) return false
        if (timestamp != other.timestamp) return false
        if (userEntity != other.userEntity) return false
        if (uiInfo != other.uiInfo) return false

        return messageType == other.messageType
    }
}
