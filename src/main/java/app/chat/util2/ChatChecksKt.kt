/*
 * Extension checks that turn raw role, type, join state and timestamp fields of chats, messages
 * and users into named booleans.
 */
package app.chat.util2

import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.social.auth.AuthSessionManager

val Chat.isAdmin: Boolean
    get() = role == 1

val Chat.isGroup: Boolean
    get() = type == ChatType.GROUP.type

val Chat.isJoined: Boolean
    get() = joinState == 1

/**
 * Muted only while mutedUntil, compared as epoch milliseconds, lies in the future; a null or past
 * value means not muted.
 */
val Chat.isMuted: Boolean
    get() = mutedUntil?.takeIf { it.toLong() > System.currentTimeMillis() } != null

val Chat.isNotJoined: Boolean
    get() = joinState == 0

val Chat.isOpen: Boolean
    get() = type == ChatType.OPEN.type

val Chat.isOwnedChat: Boolean
    get() = isOwner

val Chat.isOwner: Boolean
    get() = role == 0

/**
 * Full once the count reaches the limit: with a limit of 50, 50 members is full and 49 is not.
 */
fun Chat.isFull(membersLimit: Long): Boolean = totalMembersCount >= membersLimit

val Chat.isDirect: Boolean
    get() = type == ChatType.DIRECT.type

// an open, not joined chat that is below the members limit
fun Chat.isJoinableOpenChat(membersLimit: Long): Boolean =
    joinState == 0 && isOpen && totalMembersCount < membersLimit

val ChatMessage.isEventMessage: Boolean
    get() = type == 2

/**
 * Service messages never count as own, and a null author gives false; otherwise the author id is
 * compared with the shared session uid.
 */
val ChatMessage.isOwnMessage: Boolean
    get() = !isServiceMessage && author != null && author.id == AuthSessionManager.sharedSession.uid

val ChatMessage.isTextMessage: Boolean
    get() = type == 1

val ChatMessage.isServiceMessage: Boolean
    get() = type == 3 || type == 4 || type == 5 || type == 6

val ChatUser.isAdminMember: Boolean
    get() = role == 1

val ChatUser.isOwnerMember: Boolean
    get() = role == 0

/**
 * A null user yields false, not true.
 */
val ChatUser?.hasNeverBeenSeen: Boolean
    get() = this != null && lastSeen == 0L
