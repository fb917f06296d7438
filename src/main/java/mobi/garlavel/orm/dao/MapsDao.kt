/*
 * Keeps map objects and camera positions as a queue: inserts add or overwrite rows by key, and
 * each poll method reads and then deletes inside one transaction, so a row is handed out once.
 */
package mobi.garlavel.orm.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import mobi.garlavel.map.cache.CameraPositionEntity
import mobi.garlavel.map.cache.MapSimpleObjectEntity

@Dao
abstract class MapsDao {

    /**
     * Reading and clearing all rows in one transaction keeps a row inserted between the two steps
     * from being deleted unseen; an empty table gives an empty list.
     */
    @Transaction
    open fun pollMapSimpleObjects(): List<MapSimpleObjectEntity> {
        val objects = fetchMapSimpleObjects()
        deleteAllMapSimpleObjects()
        return objects
    }

    /**
     * Deletes only the row it returns, by its id. On an empty table it returns null and deletes
     * nothing.
     */
    @Transaction
    open fun pollFirstCameraPosition(): CameraPositionEntity? {
        val objects = fetchCameraPosition()
        objects?.let {
            deleteCameraPositionById(it.id)
        }

        return objects
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMapSimpleObjects(mapSimpleObjectEntities: List<MapSimpleObjectEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMapSimpleObject(mapSimpleObjectEntity: MapSimpleObjectEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertNewCameraPosition(cameraPositionEntity: CameraPositionEntity)

    @Query("SELECT * FROM CameraPositionEntity LIMIT 1")
    abstract fun fetchCameraPosition(): CameraPositionEntity?

    @Query("DELETE FROM CameraPositionEntity WHERE id = :id")
    abstract fun deleteCameraPositionById(id: Int)

    @Query("SELECT * FROM MapSimpleObjectEntity")
    abstract fun fetchMapSimpleObjects(): List<MapSimpleObjectEntity>

    @Query("DELETE FROM MapSimpleObjectEntity")
    abstract fun deleteAllMapSimpleObjects()
}
