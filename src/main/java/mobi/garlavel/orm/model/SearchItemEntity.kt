/*
 * A Room relation result that joins a search item's info row with the user row whose itemQuery
 * matches its query, or null if there is no match.
 */
package mobi.garlavel.orm.model

import androidx.room.Embedded
import androidx.room.Relation

data class SearchItemEntity(
    @Embedded val itemInfo: SearchItemInfoEntity,
    @Relation(parentColumn = "query", entityColumn = "itemQuery")
    val itemUser: SearchItemUserEntity?
)
