package mobi.garlavel.messenger2.cache

import androidx.room.RoomDatabase
import mobi.garlavel.messenger2.cache.dao.ChatEntityDao
import mobi.garlavel.messenger2.cache.dao.ChatMessagesEntityDao

abstract class MessengerDatabase : RoomDatabase() {

    abstract fun getChatEntityDao(): ChatEntityDao

    abstract fun getChatMessagesEntityDao(): ChatMessagesEntityDao
}
