/*
 * Saves a map camera position through the DAO as a cache entity, and a null position inserts
 * nothing.
 */
package map.data

import app.cache5.MapObjectDao

class CameraRepository(
        private val mapsDao: MapObjectDao
) {

    private val cameraPositionMapper = CameraPositionMapper()

    fun save(data: MapCameraPosition?) {
        cameraPositionMapper.reverse(data)?.also { mapsDao.insertCameraPosition(it) }
    }
}
