package mobi.garlavel.messenger2.cache.entities

import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagePayload
import mobi.garlavel.messenger2.models.ChatUser

fun ChatUserEntity.isTheSame(other: ChatUserEntity?): Boolean = userId == other?.userId

fun ChatUser?.toEntity(): ChatUserEntity? =
    this?.let { ChatUserEntity(id, nick, avatarUrl, garviVo, lastSeen, role, isVerified) }

fun ChatUserEntity.toApiModel(): ChatUser =
    ChatUser(userId, nick, avatarUrl, garviVo, lastSeen, userRole, isVerified)

fun ChatMessage.toEntity(chatName: String): ChatMessageEntity =
    ChatMessageEntity(
        localMessageId = payload?.localId ?: id,
        messageId = id,
        author = author.toEntity(),
        timestamp = timestamp,
        status = status,
        text = text,
        chatName = chatName,
        messageType = type,
        inviter = inviter.toEntity(),
        serviceChanges = serviceMessageChanges,
        mediaFiles = mediaFiles,
        localFileUri = payload?.localUri,
        localWidth = payload?.localWidth,
        localHeight = payload?.localHeight
    )

fun ChatMessageEntity.toApiModel(): ChatMessage =
    ChatMessage(
        id = messageId ?: localMessageId,
        author = author?.toApiModel(),
        timestamp = timestamp,
        status = status,
        text = text,
        payload = ChatMessagePayload(localMessageId, localFileUri, localWidth, localHeight),
        type = messageType,
        inviter = inviter?.toApiModel(),
        mediaFiles = mediaFiles,
        serviceMessageChanges = serviceChanges
    )

fun ChatMessageEntity.getNextTimestamp(): Long = timestamp + 1L

fun ChatMessageEntity.getPreviousTimestamp(): Long = timestamp - 1L

fun Chat.toEntity(): ChatEntity =
    ChatEntity(
        name = name,
        title = title,
        description = description,
        type = type,
        cover = cover,
        titleColor = titleColor,
        unreadsCount = unreadsCount,
        onlineMembersCount = onlineMembersCount,
        totalMembersCount = totalMembersCount,
        user = user.toEntity(),
        lastMessage = lastMessage?.toEntity(name),
        joinState = joinState,
        operatorsCount = operatorsCount,
        role = role,
        isFrozen = isFrozen,
        mutedUntil = mutedUntil,
        lastDiffTime = lastDiffTime
    )

fun ChatEntity.toApiModel(): Chat =
    Chat(
        name = name,
        title = title,
        description = description,
        type = type,
        cover = cover,
        titleColor = titleColor,
        unreadsCount = unreadsCount,
        onlineMembersCount = onlineMembersCount,
        totalMembersCount = totalMembersCount,
        inviter = null,
        user = user?.toApiModel(),
        lastMessage = lastMessage?.toApiModel(),
        joinState = joinState,
        operatorsCount = operatorsCount,
        role = role,
        isFrozen = isFrozen,
        mutedUntil = mutedUntil,
        lastDiffTime = lastDiffTime
    )
