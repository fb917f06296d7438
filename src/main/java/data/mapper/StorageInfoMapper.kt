/*
 * Copies the six storage measurements field by field between StorageInfoEntity and the StorageInfo
 * model, in the same constructor order in both directions, and returns null for null input. Values
 * pass through unchanged, so the usage percentage and both flags are kept as stored and are not
 * recomputed from size and free space.
 */
package data.mapper

import app.convert.Converter
import mobi.garlavel.data.entity.StorageInfoEntity
import mobi.garlavel.analytics.logs.storage.StorageInfo

internal class StorageInfoMapper : Converter<StorageInfoEntity, StorageInfo> {

    override fun convert(from: StorageInfoEntity?): StorageInfo? {
        if (from == null) {
            return null
        }
        return StorageInfo(
                from.garlaVelSpaceUsed,
                from.storageSize,
                from.storageFreeSpace,
                from.storageUsagePercentage,
                from.isThereIsNoSpaceLeft,
                from.isGarlaVelTooFat
        )
    }

    override fun reverse(storageInfo: StorageInfo?): StorageInfoEntity? {
        if (storageInfo == null) {
            return null
        }
        return StorageInfoEntity(
                storageInfo.garlaVelSpaceUsed,
                storageInfo.storageSize,
                storageInfo.storageFreeSpace,
                storageInfo.storageUsagePercentage,
                storageInfo.isThereIsNoSpaceLeft,
                storageInfo.isGarlaVelTooFat
        )
    }
}
