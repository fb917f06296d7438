/*
 * Defines the map cache as simple reads, inserts and deletes, plus two combined operations built
 * from them: taking one stored camera position and draining all objects.
 */
package app.cache5

import mobi.garlavel.map.cache.CameraPositionEntity
import mobi.garlavel.map.cache.MapSimpleObjectEntity

abstract class MapObjectDao {

    abstract fun getAllObjects(): List<MapSimpleObjectEntity>

    abstract fun insertObjects(mapSimpleObjectEntities: List<MapSimpleObjectEntity>)

    abstract fun insertCameraPosition(cameraPositionEntity: CameraPositionEntity)

    abstract fun deleteAllObjects()

    abstract fun getCameraPosition(): CameraPositionEntity?

    abstract fun deleteCameraPosition(id: Int)

    /**
     * When no position is stored, nothing is deleted and null is returned; otherwise the deleted
     * row is the returned one, matched by its id.
     */
    open fun pollFirstCameraPosition(): CameraPositionEntity? {
        val position = getCameraPosition()
        position?.let { deleteCameraPosition(it.id) }
        return position
    }

    // Reads all stored objects, then clears the table.
    open fun getAllObjectsAndClear(): List<MapSimpleObjectEntity> {
        val data = getAllObjects()
        deleteAllObjects()
        return data
    }
}
