/*
 * Loads cached map objects from the DAO and stores new ones, converting each item through the
 * mapper in both directions.
 */
package map.data

import app.cache5.MapObjectDao
import mobi.garlavel.map.clustering_exp.models.MapSimpleObject

class MapSimpleObjectsCacheRepository(
        private val mapsDao: MapObjectDao,
        private val dataMapper: MapSimpleObjectMapper
    ) {

    fun getObjects(): ArrayList<MapSimpleObject> {
        val data = mapsDao.getAllObjectsAndClear()
        // Entities that the mapper turns into null are dropped, so the list can be shorter than
        // the DAO result.
        return ArrayList(data.mapNotNull { dataMapper.convert(it) })
    }

    fun save(data: List<MapSimpleObject>) {
        mapsDao.insertObjects(data.mapNotNull { dataMapper.reverse(it) })
    }
}
