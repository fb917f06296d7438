package messenger.cache

import android.content.Context
import chat.dao.ChatEntityDao
import chat.dao.ChatMessagesEntityDao
import executor.DirectExecutor
import mobi.garlavel.messenger2.cache.MessengerDatabase
import w7.q_2

class MessengerDatabaseProvider(private val context: Context) {

    private val databaseLazy = lazy {
        q_2
            .a(context, MessengerDatabase::class.java, "messenger_database")
            .g(DirectExecutor)
            .c()
            .h(DirectExecutor)
            .e()
            .d()
    }

    /**
     * All getters and clearDatabase reach the database through this cast of databaseLazy.value.
     */
    private fun database(): MessengerDatabase {
        return databaseLazy.value as MessengerDatabase
    }

    fun clearDatabase() {
        database().f()
    }

    /**
     * Returns chatDao(), while getChatUserDao returns chatMessagesDao().
     */
    fun getMessageDao(): ChatEntityDao {
        return database().chatDao()
    }

    fun getChatUserDao(): ChatMessagesEntityDao {
        return database().chatMessagesDao()
    }
}
