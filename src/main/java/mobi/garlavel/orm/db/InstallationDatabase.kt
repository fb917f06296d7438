/*
 * Declares a Room database exposing five DAOs. Most accessor names don't match the DAO types they
 * return, so callers should go by the return type.
 */
package mobi.garlavel.orm.db

import androidx.room.RoomDatabase
import data.storage.info.CrashLogsInfoBinder
import app.cache5.GalleryIdDao
import data.storage.info.StorageInfoDao
import app.cache5.ContentIdStore
import app.cache5.WorkModelDao

abstract class InstallationDatabase : RoomDatabase() {
    abstract fun getInstallDataDao(): ContentIdStore
    abstract fun getPushTokenDao(): StorageInfoDao
    abstract fun getDeviceInfoDao(): WorkModelDao
    abstract fun getSessionDao(): GalleryIdDao
    abstract fun getConfigDao(): CrashLogsInfoBinder
}
