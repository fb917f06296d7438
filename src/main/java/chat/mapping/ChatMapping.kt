/*
 * Converts between the cached chat entity and the chat model both ways, mostly by position, so
 * argument order must match each constructor. Users and the last message use their own mappers.
 */
package chat.mapping

import mobi.garlavel.messenger2.cache.entities.ChatEntity
import mobi.garlavel.messenger2.models.Chat

/**
 * The tenth model argument is null here, and toChatEntity has no slot for it, so it never survives
 * a round trip.
 */
fun ChatEntity.toChat(): Chat {
    return Chat(
        name,
        title,
        description,
        type,
        cover,
        titleColor,
        unreadsCount,
        onlineMembersCount,
        totalMembersCount,
        null,
        user = user.toChatUser(),
        lastMessage = lastMessage?.toChatMessage(),
        joinState = joinState,
        operatorsCount = operatorsCount,
        role = role,
        isFrozen = isFrozen,
        mutedUntil = mutedUntil,
        lastDiffTime = lastDiffTime
    )
}

fun Chat.toChatEntity(): ChatEntity {
    return ChatEntity(
        name,
        title,
        description,
        type,
        cover,
        titleColor,
        unreadsCount,
        onlineMembersCount,
        totalMembersCount,
        user.toChatUserEntity(),
        lastMessage?.toChatMessageEntity(name),
        joinState,
        operatorsCount,
        role,
        isFrozen,
        mutedUntil,
        lastDiffTime
    )
}
