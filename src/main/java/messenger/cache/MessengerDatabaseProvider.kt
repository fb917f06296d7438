/*
 * Opens the Room messenger database lazily on first use and wraps it in DAO implementations on
 * request. Queries and transactions run on DirectExecutor, and the main-thread check is switched
 * off.
 */
package messenger.cache

import android.content.Context
import androidx.room.Room
import chat.dao.ChatDaoImpl
import chat.dao.ChatEntityDao
import chat.dao.ChatMessageDao_Impl
import chat.dao.ChatMessagesEntityDao
import executor.DirectExecutor
import mobi.garlavel.messenger2.cache.MessengerDatabase

class MessengerDatabaseProvider(private val context: Context) {

    /**
     * Kotlin's default lazy is synchronized, so the database is built once per provider even when
     * first accessed from several threads.
     */
    private val databaseLazy = lazy {
        Room
            .databaseBuilder(context, MessengerDatabase::class.java, "messenger_database")
            .setQueryExecutor(DirectExecutor)
            .allowMainThreadQueries()
            .setTransactionExecutor(DirectExecutor)
            .fallbackToDestructiveMigration()
            .build()
    }

    private fun database(): MessengerDatabase {
        return databaseLazy.value as MessengerDatabase
    }

    fun clearDatabase() {
        // Clears the rows of every table but keeps the schema and the open database.
        database().clearAllTables()
    }

    /**
     * Returns the chat table DAO, while getChatUserDao returns the messages DAO.
     */
    fun getMessageDao(): ChatEntityDao {
        // Builds a new wrapper on each call; all of them share the one lazily built database.
        return ChatDaoImpl(database())
    }

    fun getChatUserDao(): ChatMessagesEntityDao {
        return ChatMessageDao_Impl(database())
    }
}
