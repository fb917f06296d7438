/*
 * Passes DAOs straight through from a given database provider, so each call yields a fresh DAO
 * wrapper over that provider's single database.
 */
package messenger.cache

import chat.dao.ChatEntityDao
import chat.dao.ChatMessagesEntityDao

class MessengerDaoProvider {
    fun provideMessageDao(databaseProvider: MessengerDatabaseProvider): ChatEntityDao {
        return databaseProvider.getMessageDao()
    }

    fun provideChatUserDao(databaseProvider: MessengerDatabaseProvider): ChatMessagesEntityDao {
        return databaseProvider.getChatUserDao()
    }
}
