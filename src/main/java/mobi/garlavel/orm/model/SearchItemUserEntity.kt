/*
 * A Room table of users attached to search items, where each row embeds a UserInfo and refers to
 * its parent item's query through itemQuery.
 */
package mobi.garlavel.orm.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import mobi.garlavel.data.entity_new.UserInfo

/**
 * Deleting a parent search item also deletes its user rows through the cascade, and itemQuery is
 * indexed so the foreign key check and the relation lookup can find child rows by query.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = SearchItemInfoEntity::class,
            parentColumns = ["query"],
            childColumns = ["itemQuery"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class SearchItemUserEntity(
    @PrimaryKey
    val userId: String,
    @Embedded val userInfo: UserInfo,
    @ColumnInfo(index = true) val itemQuery: String
)
