/*
 * User row found by one search, keyed on userId plus searchUid, so a user appears once per search.
 */
package mobi.garlavel.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import mobi.garlavel.data.entity_new.UserInfo

@Entity(primaryKeys = ["userId", "searchUid"])
data class SearchUserEntity(
    val userId: String,
    @Embedded val userInfo: UserInfo,
    @ColumnInfo(index = true) val searchUid: String
)
