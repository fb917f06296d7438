/*
 * Base for entries in the chat screen list. It stores view type, id, status, time, author entity,
 * UI info and span size, and works out ownership by comparing the author's id with the session
 * user id.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.MessageStatus
import mobi.garlavel.social.auth.AuthSessionManager

abstract class BaseChatAdapterMessage(
    val viewType: Int,
    val id: String,
    @MessageStatus var status: Int,
    val timestamp: Long,
    val userEntity: ChatUserEntity?,
    val uiInfo: UIInfo,
    val spanSize: Int
) {

    val isMine: Boolean
        get() = userEntity != null && userEntity.userId == AuthSessionManager.sharedSession.userId

    /**
     * Service messages never count as coming from another person, even when they have an author.
     */
    val isFromOtherPerson: Boolean
        get() = userEntity != null && !isMine && this !is ChatServiceMessage

    /**
     * A null or service neighbour never matches. Two entries without authors both yield null ids
     * and so do match.
     */
    fun fromSameUser(other: BaseChatAdapterMessage?): Boolean =
        other != null && other !is ChatServiceMessage && userEntity?.userId == other.userEntity?.userId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BaseChatAdapterMessage

        if (viewType != other.viewType) return false
        if (id != other.id) return false
        if (status != other.status) return false
        if (timestamp != other.timestamp) return false
        if (userEntity != other.userEntity) return false
        if (uiInfo != other.uiInfo) return false
        if (spanSize != other.spanSize) return false

        return true
    }

    /**
     * Hashes only the id, which stays consistent with equals because equal entries share an id.
     * Entries that differ only in status share a hash but stay unequal.
     */
    override fun hashCode(): Int = id.hashCode()
}
