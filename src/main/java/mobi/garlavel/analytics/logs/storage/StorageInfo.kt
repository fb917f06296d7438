/*
 * Holds one storage measurement plus two warning flags derived from it; the no-argument
 * constructor yields an all-zero placeholder.
 */
package mobi.garlavel.analytics.logs.storage

data class StorageInfo(
    val garlaVelSpaceUsed: Long,
    val storageSize: Long,
    val storageFreeSpace: Long,
    val storageUsagePercentage: Double,
    val isThereIsNoSpaceLeft: Boolean,
    val isGarlaVelTooFat: Boolean
) {
    constructor() : this(0, 0, 0, 0.0, false, false)

    /**
     * True only when space used, total size and usage percentage are all nonzero, so the
     * no-argument instance is never valid; free space is not checked.
     */
    fun isValid(): Boolean {
        return garlaVelSpaceUsed != 0L && storageSize != 0L && storageUsagePercentage != 0.0
    }
}
