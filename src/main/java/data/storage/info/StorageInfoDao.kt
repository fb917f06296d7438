/*
 * Persists storage statistics; reads default to the row with id 1.
 */
package data.storage.info

import mobi.garlavel.data.entity.StorageInfoEntity

interface StorageInfoDao {

    fun getStorageInfo(id: Long = 1L): StorageInfoEntity?

    fun insert(storageInfoEntity: StorageInfoEntity)
}
