/*
 * Declares a Room database exposing a single TagFeedDao through searchSessionDao.
 */
package mobi.garlavel.orm.db.session

import androidx.room.RoomDatabase
import app.cache5.TagFeedDao

abstract class SearchSessionDatabase : RoomDatabase() {

    abstract val searchSessionDao: TagFeedDao
}
