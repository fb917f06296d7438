/*
 * Room row that caches one user under a string cache id, with every UserEntity column embedded in
 * the same row.
 */
package mobi.garlavel.data.cache.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.data.entity_new.UserEntity

@Entity
data class UserCacheEntity(
    @PrimaryKey val id: String,
    @Embedded val userEntity: UserEntity
)
