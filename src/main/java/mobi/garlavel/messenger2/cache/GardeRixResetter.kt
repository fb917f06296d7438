/*
 * Resets locally held chat state by emptying the stored set under "SHOWN_CHAT_INVITES_KEY",
 * setting the blocked-users model's loaded flag to false and disconnecting the chat connection. It
 * then clears cached blocked users and the chat database through a main-thread call.
 */
package mobi.garlavel.messenger2.cache

import app.chat.BlockedUsersViewModel
import messenger.chat.socket.ChatConnectionManager
import messenger.cache.MessengerDatabaseProvider
import mobi.garlavel.app.prefs.Prefs
import chat.blocked.BlockedUsersRepository
import co.`milavia`.bricks.extras.utils.ThreadsUtils

class GardeRixResetter(
    private val chatDatabaseProvider: MessengerDatabaseProvider,
    private val chatConnectionManager: ChatConnectionManager,
    private val blockedUsersRepository: BlockedUsersRepository,
    private val blockedUsersProvider: BlockedUsersViewModel,
    private val prefs: Prefs
) {

    private fun clearCaches() {
        blockedUsersRepository.clearBlockedUsers()
        chatDatabaseProvider.clearDatabase()
    }

    fun resetGardeRix() {
        prefs.putStringSet("SHOWN_CHAT_INVITES_KEY", emptySet())
        blockedUsersProvider.setHasLoaded(false)

        chatConnectionManager.disconnect()
        // Disconnect is called before the caches are cleared, and clearCaches goes through
        // ThreadsUtils.runOnMainThread rather than running inline.
        ThreadsUtils.runOnMainThread(::clearCaches)
    }
}
