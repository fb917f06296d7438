/*
 * Builds the single messenger Room database and exposes its two DAOs plus a full wipe. The
 * database sits behind lazy, but both DAO fields read it during construction, so the database is
 * built when this provider is created.
 */
package mobi.garlavel.messenger2.cache.injection

import android.content.Context
import androidx.room.Room
import co.`milavia`.bricks.rx.threads.DirectExecutor
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.messenger2.cache.MessengerDatabase
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao

@Singleton
class ChatDatabaseProvider @Inject constructor(
    private val context: Context
) {
    private val databaseLazy: Lazy<MessengerDatabase> =
        lazy {
            // Main-thread queries are allowed, and a schema version change without a migration
            // drops and recreates the tables, which loses the cached chats and messages.
            Room.databaseBuilder(context, MessengerDatabase::class.java, "messenger_database")
                .setQueryExecutor(DirectExecutor).allowMainThreadQueries()
                .setTransactionExecutor(DirectExecutor)
                .fallbackToDestructiveMigration()
                .build()
        }

    private val database: MessengerDatabase
        get() = databaseLazy.value

    val chatEntityDao: ChatEntityDao = database.getChatEntityDao()
    val messagesEntityDao: ChatMessagesEntityDao = database.getChatMessagesEntityDao()

    fun clearMessengerData() {
        database.clearAllTables()
    }
}
