/*
 * Room access to stored crash log info, where an insert with an existing id replaces that row.
 */
package mobi.garlavel.data.orm.realm.analytics.logs

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.data.entity.CrashLogsInfoEntity

@Dao
interface CrashLogsInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(crashInfo: CrashLogsInfoEntity)

    @Query("SELECT * FROM CrashLogsInfoEntity WHERE id = :id")
    fun getCrashInfo(id: Long = 1): CrashLogsInfoEntity?
}
