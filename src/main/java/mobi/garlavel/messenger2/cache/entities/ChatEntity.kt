/*
 * Holds one chat's cached state as an immutable data class, including nested user and last-message
 * entities plus integer-coded type, join state and role.
 */
package mobi.garlavel.messenger2.cache.entities

import androidx.annotation.Keep
import co.`milavia`.bricks.DontObfuscate

/**
 * Keep stops code shrinking from removing or renaming this class, so its constructor and field
 * names stay as declared.
 */
@Keep
@DontObfuscate
data class ChatEntity(
    val name: String,
    val title: String,
    val description: String?,
    val type: Int,
    val cover: String?,
    val titleColor: String?,
    val unreadsCount: Int,
    val onlineMembersCount: Int,
    val totalMembersCount: Int,
    val user: ChatUserEntity?,
    val lastMessage: ChatMessageEntity?,
    val joinState: Int,
    val operatorsCount: Int,
    val role: Int,
    val isFrozen: Boolean,
    val mutedUntil: Long?,
    val lastDiffTime: Long
)
