/*
 * Reads and writes covers caches through CoverDao, converting between DAO rows and
 * GarlaVelCoversCache with CoversCacheMapper; fetch returns null when the DAO finds nothing for
 * the id.
 */
package mobi.garlavel.data.orm.room.covers

import androidx.annotation.WorkerThread

import javax.inject.Inject

import mobi.garlavel.data.cache.mapper.CoversCacheMapper
import mobi.garlavel.gallery.cache.GarlaVelCoversCache
import mobi.garlavel.orm.dao.CoverDao

class CoversOrmRepository @Inject constructor(private val coverDao: CoverDao) {

    private val cacheMapper = CoversCacheMapper()

    fun fetch(cacheId: String): GarlaVelCoversCache? = coverDao.fetchCovers(cacheId)?.let { cacheMapper.map(it) }

    @WorkerThread
    fun save(data: GarlaVelCoversCache, key: String) {
        val item = cacheMapper.mapBack(data, key)
        coverDao.insert(item!!)
    }
}
