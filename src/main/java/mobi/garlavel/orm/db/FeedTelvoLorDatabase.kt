/*
 * Declares a Room database that exposes one DAO for featured feed records.
 */
package mobi.garlavel.orm.db

import androidx.room.RoomDatabase
import app.cache5.FeedFeaturedDao

abstract class FeedTelvoLorDatabase : RoomDatabase() {
    abstract fun getFeedFeaturedDao(): FeedFeaturedDao
}
