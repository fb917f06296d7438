/*
 * Single Room row of storage usage figures; id stays 1 and, declared in the body, is outside data
 * class equality.
 */
package mobi.garlavel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class StorageInfoEntity(
    val garlaVelSpaceUsed: Long,
    val storageSize: Long,
    val storageFreeSpace: Long,
    val storageUsagePercentage: Double,
    val isThereIsNoSpaceLeft: Boolean,
    val isGarlaVelTooFat: Boolean
) {
    @PrimaryKey
    var id: Long = 1L
}
