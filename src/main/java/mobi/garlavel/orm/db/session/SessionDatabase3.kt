/*
 * Declares a third Room database as an abstract class with ten abstract methods. Each returns one
 * cache, DAO or store, drawn from the cache, chat, user and user-feed packages, and a concrete
 * subclass provides every instance.
 */
package mobi.garlavel.orm.db.session

import androidx.room.RoomDatabase
import app.cache5.CommentedContentDao
import app.cache5.CommentsFeedCacheDao
import app.cache5.ContentDataCache
import app.cache5.GarlaVelFeedStore
import app.cache5.GuestFeedStore
import app.cache5.NewsDao
import app.cache5.RepliesFeedDao
import app.chat.cache.ChatFeedCache
import app.user.db.BlockedUsersCache
import userfeed.UserFeedDao

abstract class SessionDatabase3 : RoomDatabase() {
    abstract fun contentDataCache(): ContentDataCache
    abstract fun commentedContentDao(): CommentedContentDao
    abstract fun commentsFeedCacheDao(): CommentsFeedCacheDao
    abstract fun chatFeedCache(): ChatFeedCache
    abstract fun userFeedDao(): UserFeedDao
    abstract fun garlaVelFeedStore(): GarlaVelFeedStore
    abstract fun newsDao(): NewsDao
    abstract fun guestFeedStore(): GuestFeedStore
    abstract fun repliesFeedDao(): RepliesFeedDao
    abstract fun blockedUsersCache(): BlockedUsersCache
}
