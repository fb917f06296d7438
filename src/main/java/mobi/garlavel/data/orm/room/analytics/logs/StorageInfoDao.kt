/*
 * Room access to StorageInfoEntity: looks a row up by id, with a default of 1, and inserts a row
 * that replaces any row with the same key.
 */
package mobi.garlavel.data.orm.room.analytics.logs

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.data.entity.StorageInfoEntity

@Dao
interface StorageInfoDao {

    @Query("SELECT * FROM StorageInfoEntity WHERE id = :id")
    fun getStorageInfo(id: Long = 1L): StorageInfoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: StorageInfoEntity)
}
