package mobi.garlavel.map.cache

import androidx.annotation.WorkerThread
import javax.inject.Inject
import mobi.garlavel.map.clustering_exp.models.MapSimpleObject
import mobi.garlavel.orm.dao.MapsDao

class MapSimpleObjectsCacheRepository @Inject constructor(private val mapsDao: MapsDao,
private val dataMapper: MapSimpleObjectMapper) {

    fun poll(): ArrayList<MapSimpleObject> {
        // Returns a new ArrayList. Rows the mapper turns into null are dropped.
        return ArrayList(mapsDao.pollMapSimpleObjects().mapNotNull {
            dataMapper.map(it)
        })
    }

    fun save(data: MapSimpleObject?) {
        dataMapper.mapBack(data)?.let {
            mapsDao.insertMapSimpleObject(it)
        }
    }

    @WorkerThread
    fun saveList(data: List<MapSimpleObject>) {
        // The whole list goes to the DAO in a single insert call. Null mappings are skipped.
        mapsDao.insertMapSimpleObjects(data.mapNotNull {
            dataMapper.mapBack(it)
        })
    }
}
