/*
 * Extension predicates that classify chats, users and messages by comparing stored type and role
 * codes with the ChatType, ChatRole and MessageType constants, plus checks against the clock and
 * the current session user.
 */
package mobi.garlavel.messenger2.models

import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.social.auth.AuthSessionManager

fun Chat.isDirect(): Boolean = type == ChatType.DIRECT.type

fun Chat.isGroup(): Boolean = type == ChatType.GROUP.type

fun Chat.isOpen(): Boolean = type == ChatType.OPEN.type

/**
 * Muted only while mutedUntil is later than the current epoch-millisecond time; a null or past
 * value means not muted.
 */
fun Chat.isMuted(): Boolean = mutedUntil?.let { it > System.currentTimeMillis() } ?: false

fun Chat.isCurrentUserAdmin(): Boolean = role == ChatRole.ADMIN

fun Chat.isCurrentUserOperator(): Boolean = role == ChatRole.OP

fun Chat.canEdit(): Boolean = isCurrentUserAdmin()

fun ChatUser.isAdmin(): Boolean = role == ChatRole.ADMIN

fun ChatUser.isOperator(): Boolean = role == ChatRole.OP

/**
 * A null user counts as offline; a lastSeen of exactly 0 counts as online.
 */
fun ChatUser?.isOnline(): Boolean = this != null && lastSeen == 0L

fun ChatMessage.isTextMessage(): Boolean = type == MessageType.TEXT

fun ChatMessage.isFileMessage(): Boolean = type == MessageType.FILE

/**
 * Relies on the service message type codes forming one contiguous range from USER_JOIN to
 * USER_KICKED, inclusive.
 */
fun ChatMessage.isServiceMessage(): Boolean = type >= MessageType.USER_JOIN && type <= MessageType.USER_KICKED

/**
 * A message with no author is never the current user's own.
 */
fun ChatMessage.isOwn(): Boolean =
    author != null && AuthSessionManager.sharedSession.userId == author.id
