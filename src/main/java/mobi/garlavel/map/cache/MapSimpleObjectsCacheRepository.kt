/*
 * Moves MapSimpleObject lists in and out of MapObjectDao, converting each element with
 * MapSimpleObjectMapper.
 */
package mobi.garlavel.map.cache

import androidx.annotation.WorkerThread
import javax.inject.Inject
import mobi.garlavel.map.clustering_exp.models.MapSimpleObject
import app.cache5.MapObjectDao

class MapSimpleObjectsCacheRepository @Inject constructor(private val mapsDao: MapObjectDao,
private val dataMapper: MapSimpleObjectMapper) {

    fun poll(): ArrayList<MapSimpleObject> {
        // Any entry the mapper turns into null is dropped, so the returned list can be shorter
        // than what the DAO returned.
        return ArrayList(mapsDao.getAllObjectsAndClear().mapNotNull {
            dataMapper.map(it)
        })
    }

    /**
     * A single object is wrapped in a one-element list, and a null object skips the insert.
     */
    fun save(data: MapSimpleObject?) {
        dataMapper.mapBack(data)?.let {
            mapsDao.insertObjects(listOf(it))
        }
    }

    @WorkerThread
    fun saveList(data: List<MapSimpleObject>) {
        // Null results are filtered out, and an empty input still calls insertObjects with an
        // empty list.
        mapsDao.insertObjects(data.mapNotNull {
            dataMapper.mapBack(it)
        })
    }
}
