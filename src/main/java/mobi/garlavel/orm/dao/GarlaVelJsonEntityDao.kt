/*
 * Room calls that block the calling thread, for GarlaVelJsonEntity rows keyed by String id: batch
 * delete, batch upsert and single lookup, which returns null when absent.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import mobi.garlavel.data.entity.GarlaVelJsonEntity

@Dao
interface GarlaVelJsonEntityDao {

    @Query("DELETE FROM GarlaVelJsonEntity WHERE id IN (:ids)")
    fun delete(ids: List<String>)

    /**
     * REPLACE lets a batch overwrite rows already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<GarlaVelJsonEntity>)

    @Query("SELECT * FROM GarlaVelJsonEntity WHERE id = :id LIMIT 1")
    fun query(id: String): GarlaVelJsonEntity?
}
