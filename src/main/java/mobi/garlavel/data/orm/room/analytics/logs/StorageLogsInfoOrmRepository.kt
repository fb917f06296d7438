/*
 * Converts StorageInfo to and from its stored entity and reads or writes it through
 * storageInfoDao. The mapper is built here, not injected. fetch calls getStorageInfo with no
 * argument, and save writes nothing when mapBack returns null.
 */
package mobi.garlavel.data.orm.room.analytics.logs

import data.storage.info.StorageInfoDao
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.logs.mapper.StorageInfoMapper
import mobi.garlavel.analytics.logs.storage.StorageInfo

@Singleton
class StorageLogsInfoOrmRepository @Inject constructor(private val storageInfoDao: StorageInfoDao){

    private val storageInfoMapper: StorageInfoMapper = StorageInfoMapper()

    fun fetch(): StorageInfo? {
        return storageInfoMapper.map(storageInfoDao.getStorageInfo())
    }

    fun save(data: StorageInfo?) {
        storageInfoMapper.mapBack(data)?.let {
            storageInfoDao.insert(it)
        }
    }
}
