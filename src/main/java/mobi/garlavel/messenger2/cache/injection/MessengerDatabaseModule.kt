/*
 * Hands the two DAOs to Dagger as singletons taken from ChatDatabaseProvider, so every injected
 * DAO shares that provider's one database instance.
 */
package mobi.garlavel.messenger2.cache.injection

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao

@Module
class MessengerDatabaseModule {
    @Provides
    @Singleton
    fun provideChatEntityDao(databaseProvider: ChatDatabaseProvider): ChatEntityDao =
        databaseProvider.chatEntityDao

    @Provides
    @Singleton
    fun provideChatMessagesEntityDao(databaseProvider: ChatDatabaseProvider): ChatMessagesEntityDao =
        databaseProvider.messagesEntityDao
}
