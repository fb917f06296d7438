/*
 * Predicate that passes a ChatUser only when isAdmin() is false, so admins cannot be kicked.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers

import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.models.isAdmin

internal object NonAdminFilter : Function1<ChatUser, Boolean> {
    override fun invoke(p1: ChatUser): Boolean {
        return !p1.isAdmin()
    }

}
