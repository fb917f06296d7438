/*
 * Room row keyed by content id that holds paging state and a users count for that content's user
 * list.
 */
package mobi.garlavel.data.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import mobi.garlavel.data.entity_new.PagingEntity

@Entity
data class UsersEntity(
    @PrimaryKey val contentId: String,
    @Embedded val paging: PagingEntity,
    val usersCount: Int
)
