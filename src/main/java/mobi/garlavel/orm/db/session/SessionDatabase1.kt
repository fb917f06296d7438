/*
 * Declares an abstract Room database exposing four DAOs as abstract properties,
 * ContentFinalSizeDao, MapObjectDao, RecentTagDao and ExtraElementStore, each under a
 * session-prefixed name.
 */
package mobi.garlavel.orm.db.session

import androidx.room.RoomDatabase
import app.cache5.ContentFinalSizeDao
import app.cache5.ExtraElementStore
import app.cache5.MapObjectDao
import app.cache5.RecentTagDao

abstract class SessionDatabase1 : RoomDatabase() {

    abstract val sessionDao: ContentFinalSizeDao

    abstract val sessionStateDao: MapObjectDao

    abstract val sessionEventDao: RecentTagDao

    abstract val sessionSearchDao: ExtraElementStore
}
