/*
 * Room database that exposes stored debug logs as a LogRepository through getDebugLogDao.
 */
package mobi.garlavel.debugpanel.logs.model.db

import androidx.room.RoomDatabase
import app.log.store.LogRepository

abstract class DebugLogsDatabase : RoomDatabase() {

    abstract fun getDebugLogDao(): LogRepository
}
