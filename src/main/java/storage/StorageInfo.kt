/*
 * Holds one storage reading in bytes and percent with low-space and too-large flags; isValid
 * rejects any reading with a zero size or percentage.
 */
package storage

data class StorageInfo(
    val garlaVelSpaceUsed: Long = 0,
    val storageSize: Long = 0,
    val storageFreeSpace: Long = 0,
    val storageUsagePercentage: Double = 0.0,
    val isThereIsNoSpaceLeft: Boolean = false,
    val isGarlaVelTooFat: Boolean = false
) {

    fun isValid() =
        garlaVelSpaceUsed != 0L &&
            storageSize != 0L &&
            storageUsagePercentage != 0.0
}
