package mobi.garlavel.map.cache

import androidx.annotation.WorkerThread
import javax.inject.Inject
import mobi.garlavel.orm.dao.MapsDao

class MapCameraRepository @Inject constructor(private val mapsDao: MapsDao) {

    private val cameraPositionMapper = MapCameraPositionMapper()

    /**
     * Returns null when the DAO has no stored position.
     */
    fun poll(): MapCameraPosition? {
        return cameraPositionMapper.map(mapsDao.pollFirstCameraPosition())
    }

    @WorkerThread
    fun save(data: MapCameraPosition?) {
        cameraPositionMapper.mapBack(data)?.let {
            mapsDao.insertNewCameraPosition(it)
        }
    }
}
