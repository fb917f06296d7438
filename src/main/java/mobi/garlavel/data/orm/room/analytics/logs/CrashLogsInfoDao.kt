/*
 * Stores and loads one crash-log snapshot that Room spreads over six tables. insert writes the
 * data row, banner state, native state, last ad actions, their times and their creatives in one
 * transaction, so a failure partway through leaves none of them written. getCrashInfo reads the
 * data row with id 1 and maps it into a CrashLogsInfoEntity, or returns null when that row is
 * absent.
 */
package mobi.garlavel.data.orm.room.analytics.logs

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mobi.garlavel.data.entity.BannerState
import mobi.garlavel.data.entity.CrashLogsInfoEntity
import mobi.garlavel.data.entity.CrashLogsInfoEntityData
import mobi.garlavel.data.entity.LastAdActions
import mobi.garlavel.data.entity.LastAdActionsCreatives
import mobi.garlavel.data.entity.LastAdActionsTime
import mobi.garlavel.data.entity.NativeState

@Dao
abstract class CrashLogsInfoDao {

    /**
     * REPLACE means that on a key clash SQLite deletes the stored row and inserts the new one, so
     * each save overwrites the previous snapshot's part.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertLastAdActionsCreatives(entity: LastAdActionsCreatives)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertLastAdActionsTime(entity: LastAdActionsTime)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertLastAdActions(entity: LastAdActions)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertCrashLogsInfoData(entity: CrashLogsInfoEntityData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertBannerState(entity: BannerState)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertNativeState(entity: NativeState)

    @Transaction
    open fun insert(entity: CrashLogsInfoEntity) {
        insertCrashLogsInfoData(entity.data)
        insertBannerState(entity.bannerState)
        insertNativeState(entity.nativeState)
        insertLastAdActions(entity.lastAdActions)
        insertLastAdActionsTime(entity.lastAdActionsTime)
        insertLastAdActionsCreatives(entity.lastAdActionsCreatives)
    }

    @Transaction
    @Query("SELECT * FROM CrashLogsInfoEntityData WHERE id = 1")
    abstract fun getCrashInfo(): CrashLogsInfoEntity?
}
