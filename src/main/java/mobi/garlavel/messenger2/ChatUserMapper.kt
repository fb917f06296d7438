/*
 * Converts a REST User into a ChatUser, copying id, nick, avatar, nickname color and verified
 * flag, fifth argument fixed at -1L.
 */
package mobi.garlavel.messenger2

import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.rest.content.User

object ChatUserMapper {

    fun map(user: User): ChatUser =
        ChatUser(
            user.id,
            user.nick,
            user.avatarUrl,
            user.nicknameColor,
            -1L,
            isVerified = user.isVerified
        )
}
