/*
 * Declares the Room database, which exposes a single EvlaRelDao.
 */
package mobi.garlavel.evlarel.data

import androidx.room.RoomDatabase
import evlarel.data.EvlaRelDao

abstract class EvlaRelDatabase : RoomDatabase() {

    abstract val evlaRelDao: EvlaRelDao
}
