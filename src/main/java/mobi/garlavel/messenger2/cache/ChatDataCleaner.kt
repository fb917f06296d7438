/*
 * Wipes the messenger's local state. clearData resets the shown-invites preference to an empty
 * set, marks blocked users as not loaded and disconnects the chat connection on the calling
 * thread, then posts clearStoredData, which empties the blocked-user repository and every database
 * table, to a worker thread.
 */
package mobi.garlavel.messenger2.cache

import androidx.annotation.WorkerThread
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.messenger.repository.channels.BlockedUsersRepository
import mobi.garlavel.messenger2.BlockedUsersProvider
import mobi.garlavel.messenger2.cache.injection.ChatDatabaseProvider
import mobi.garlavel.messenger2.socket.ChatConnectionManager

class ChatDataCleaner @Inject constructor(
    private val chatDatabaseProvider: ChatDatabaseProvider,
    private val chatConnectionManager: ChatConnectionManager,
    private val blockedUsersRepository: BlockedUsersRepository,
    private val blockedUsersProvider: BlockedUsersProvider,
    private val prefs: Prefs
) {

    @WorkerThread
    private fun clearStoredData() {
        blockedUsersRepository.clearUsers()
        chatDatabaseProvider.clearMessengerData()
    }

    fun clearData() {
        prefs.putStringSet("SHOWN_CHAT_INVITES_KEY", setOf())
        blockedUsersProvider.wasSuccessfullyLoaded = false

        chatConnectionManager.disconnect()
        // This is only queued here, so clearData returns before the stored data is actually
        // removed.
        ThreadsUtils.runOnWorkerThread(::clearStoredData)
    }
}
