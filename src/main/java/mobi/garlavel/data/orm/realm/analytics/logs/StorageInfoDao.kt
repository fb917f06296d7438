/*
 * Room access to stored storage info, where an insert with an existing id overwrites that row.
 */
package mobi.garlavel.data.orm.realm.analytics.logs

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.data.entity.StorageInfoEntity

@Dao
interface StorageInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(storageInfo: StorageInfoEntity)

    @Query("SELECT * FROM StorageInfoEntity WHERE id = :id")
    fun getStorageInfo(id: Long = 1): StorageInfoEntity?
}
