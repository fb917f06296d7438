/*
 * Maps StorageInfo to and from entities with its own StorageInfoMapper and reads or writes through
 * the DAO. Reads use the DAO's default id of 1.
 */
package data.storage.info

import data.mapper.StorageInfoMapper
import mobi.garlavel.analytics.logs.storage.StorageInfo

class StorageInfoRepository(private val storageInfoDao: StorageInfoDao) {

    private val mapper: StorageInfoMapper = StorageInfoMapper()

    val storageInfo: StorageInfo?
         get() = mapper.convert(storageInfoDao.getStorageInfo())

    fun saveStorageInfo(data: StorageInfo?) {
        val storageInfoEntity = mapper.reverse(data)
        // When the mapper yields null, nothing is saved.
        if (storageInfoEntity != null) {
            storageInfoDao.insert(storageInfoEntity)
        }
    }
}
