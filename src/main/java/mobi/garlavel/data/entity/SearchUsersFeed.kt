/*
 * Query result pairing a search row with every user row whose searchUid equals its uid.
 */
package mobi.garlavel.data.entity

import androidx.room.Embedded
import androidx.room.Relation

data class SearchUsersFeed(
    @Embedded val searchEntity: SearchEntity,
    @Relation(parentColumn = "uid", entityColumn = "searchUid")
    val users: List<SearchUserEntity>
)
