package mobi.garlavel.analytics.inner.json.models

import qt.c_2
import mobi.garlavel.analytics.logs.storage.StorageInfo
import app.mainthread.StorageUnit

data class Storage(

        @c_2("total_size")
        val totalSizeInMb: Long,

        @c_2("garlavel_space_used")
        val garlaVelSpaceUsedInMb: Long,

        @c_2("used_percentage")
        val usedPercentageInteger: Int,

        @c_2("free_space")
        val freeSpaceInMb: Long
) {
    companion object {
        /**
         * JvmStatic lets Java callers use Storage.mapStorageInfo without going through Companion.
         */
        @JvmStatic
        fun mapStorageInfo(storageInfo: StorageInfo): Storage {
            // StorageInfo sizes are taken as bytes and each is converted to megabytes.
            val storageUnit = StorageUnit.BYTE
            return Storage(
                    storageUnit.toMegabytes(storageInfo.storageSize),
                    storageUnit.toMegabytes(storageInfo.garlaVelSpaceUsed),
                    storageInfo.storageUsagePercentage.toInt(),
                    storageUnit.toMegabytes(storageInfo.storageFreeSpace)
            )
        }
    }
}
