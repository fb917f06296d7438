/*
 * Query result pairing a UsersEntity with every UserInfoEntity that shares its contentId.
 */
package mobi.garlavel.data.entity

import androidx.room.Embedded
import androidx.room.Relation

data class UsersFeedEntity(
    @Embedded val usersEntity: UsersEntity,
    @Relation(parentColumn = "contentId", entityColumn = "contentId")
    val users: List<UserInfoEntity>
)
