/*
 * Gson model of device storage figures under snake_case JSON keys, built from a StorageInfo by the
 * companion factory, which converts each size into the megabyte fields.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.logs.storage.StorageInfo
import app.mainthread.StorageUnit

data class Storage(

        @SerializedName("total_size")
        val totalSizeInMb: Long,

        @SerializedName("garlavel_space_used")
        val garlaVelSpaceUsedInMb: Long,

        @SerializedName("used_percentage")
        val usedPercentageInteger: Int,

        @SerializedName("free_space")
        val freeSpaceInMb: Long
) {
    companion object {
        @JvmStatic
        fun mapStorageInfo(storageInfo: StorageInfo): Storage {
            // The total, used and free sizes of StorageInfo are all read as byte counts and
            // converted with this same unit.
            val storageUnit = StorageUnit.BYTE
            // The percentage goes through toInt(), so a floating value such as 73.9 would be sent
            // as 73.
            return Storage(
                    storageUnit.toMegabytes(storageInfo.storageSize),
                    storageUnit.toMegabytes(storageInfo.garlaVelSpaceUsed),
                    storageInfo.storageUsagePercentage.toInt(),
                    storageUnit.toMegabytes(storageInfo.storageFreeSpace)
            )
        }
    }
}
