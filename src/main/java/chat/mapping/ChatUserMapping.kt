/*
 * Maps chat users between cache entity and model field for field, with null turning into null in
 * both directions.
 */
package chat.mapping

import mobi.garlavel.messenger2.cache.entities.ChatUserEntity
import mobi.garlavel.messenger2.models.ChatUser

/**
 * When other is null, the result is true only if this user's userId is null.
 */
fun ChatUserEntity.isSameUser(other: ChatUserEntity?): Boolean {
    return userId == other?.userId
}

fun ChatUserEntity?.toChatUser(): ChatUser? {
    return this?.let {
        ChatUser(
            id = userId,
            nick = nick,
            avatarUrl = avatarUrl,
            garviVo = garviVo,
            lastSeen = lastSeen,
            role = userRole,
            isVerified = isVerified
        )
    }
}

fun ChatUser?.toChatUserEntity(): ChatUserEntity? {
    if (this == null) return null
    return ChatUserEntity(
        userId = id,
        nick = nick,
        avatarUrl = avatarUrl,
        garviVo = garviVo,
        lastSeen = lastSeen,
        userRole = role,
        isVerified = isVerified
    )
}
