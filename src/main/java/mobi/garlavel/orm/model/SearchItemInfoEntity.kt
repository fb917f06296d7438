/*
 * A Room table of search items keyed by query text, holding the type, access time and an optional
 * permalink.
 */
package mobi.garlavel.orm.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchItemInfoEntity(
    @PrimaryKey
    val query: String,
    val type: Int,
    val accessTime: Long,
    val permalink: String?
)
