/*
 * Loads and saves storage info through the DAO, converting between the domain object and the Room
 * entity with a mapper it creates itself instead of receiving one by injection.
 */
package mobi.garlavel.data.orm.realm.analytics.logs

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.logs.mapper.StorageInfoMapper
import mobi.garlavel.analytics.logs.storage.StorageInfo

@Singleton
class StorageLogsInfoOrmRepository @Inject constructor(
    private val dao: StorageInfoDao
) {
    private val mapper = StorageInfoMapper()

    fun fetch(): StorageInfo? {
        return mapper.map(dao.getStorageInfo())
    }

    fun save(data: StorageInfo?) {
        val dataEntity = mapper.mapBack(data)
        // When the mapper returns null, nothing is written.
        if (dataEntity != null) {
            dao.insert(dataEntity)
        }
    }
}
