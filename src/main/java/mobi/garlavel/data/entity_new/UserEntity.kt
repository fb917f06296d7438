/*
 * Room row for one user keyed by userId, with all UserInfo fields embedded as columns.
 */
package mobi.garlavel.data.entity_new

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserEntity(
    @PrimaryKey
    val userId: String,
    @Embedded
    val userInfo: UserInfo
)
