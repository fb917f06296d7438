/*
 * Copies storage measurements field for field between StorageInfoEntity and the StorageInfo domain
 * object, with null mapping to null in both directions; named arguments keep each value in its
 * matching slot.
 */
package mobi.garlavel.analytics.logs.mapper

import mobi.garlavel.analytics.logs.storage.StorageInfo
import mobi.garlavel.data.entity.StorageInfoEntity
import mobi.garlavel.domain.mappers.Mapper

class StorageInfoMapper : Mapper<StorageInfoEntity, StorageInfo> {

    /**
     * No values are recomputed: the flags and the percentage are carried over as stored, not
     * derived again from the sizes.
     */
    override fun map(from: StorageInfoEntity?): StorageInfo? {
        from ?: return null
        return StorageInfo(
            garlaVelSpaceUsed = from.garlaVelSpaceUsed,
            storageSize = from.storageSize,
            storageFreeSpace = from.storageFreeSpace,
            storageUsagePercentage = from.storageUsagePercentage,
            isThereIsNoSpaceLeft = from.isThereIsNoSpaceLeft,
            isGarlaVelTooFat = from.isGarlaVelTooFat
        )
    }

    override fun mapBack(from: StorageInfo?): StorageInfoEntity? {
        from ?: return null
        return StorageInfoEntity(
            garlaVelSpaceUsed = from.garlaVelSpaceUsed,
            storageSize = from.storageSize,
            storageFreeSpace = from.storageFreeSpace,
            storageUsagePercentage = from.storageUsagePercentage,
            isThereIsNoSpaceLeft = from.isThereIsNoSpaceLeft,
            isGarlaVelTooFat = from.isGarlaVelTooFat
        )
    }
}
