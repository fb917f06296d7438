/*
 * Reads and writes the camera position through MapObjectDao, using MapCameraPositionMapper to
 * convert between rows and models.
 */
package mobi.garlavel.map.cache

import androidx.annotation.WorkerThread
import javax.inject.Inject
import app.cache5.MapObjectDao

class MapCameraRepository @Inject constructor(private val mapsDao: MapObjectDao) {

    private val cameraPositionMapper = MapCameraPositionMapper()

    fun poll(): MapCameraPosition? {
        return cameraPositionMapper.map(mapsDao.pollFirstCameraPosition())
    }

    /**
     * Passing null makes mapBack return null, so nothing is inserted.
     */
    @WorkerThread
    fun save(data: MapCameraPosition?) {
        cameraPositionMapper.mapBack(data)?.let {
            mapsDao.insertCameraPosition(it)
        }
    }
}
