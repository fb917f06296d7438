/*
 * Immutable record of one chat user: ids, nick, optional avatar URL and optional garviVo, plus
 * lastSeen, userRole and isVerified.
 */
package mobi.garlavel.messenger2.cache.entities

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class ChatUserEntity(
    val userId: String,
    val nick: String,
    val avatarUrl: String?,
    val garviVo: String?,
    val lastSeen: Long,
    val userRole: Int,
    val isVerified: Boolean
)
