/*
 * Immutable record of one mention, positioned by start and stop indexes.
 */
package mobi.garlavel.data.entity_new

data class MentionEntity(
    val id: String,
    val userId: String,
    val nick: String,
    val startIndex: Int,
    val stopIndex: Int
)
