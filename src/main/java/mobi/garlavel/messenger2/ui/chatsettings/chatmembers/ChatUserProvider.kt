/*
 * Function that ignores its Unit input and returns the user it was built with.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers

import mobi.garlavel.messenger2.models.ChatUser

internal class ChatUserProvider(private val user: ChatUser) : Function1<Unit, ChatUser> {
    override fun invoke(p1: Unit): ChatUser {
        return user
    }
}
