/*
 * Pairs a NewsEntity with a Long id that defaults to a random UUID's high 64 bits.
 */
package app.news

import java.util.UUID

data class NewsTable(
    val id: Long = UUID.randomUUID().mostSignificantBits,
    val entity: NewsEntity
)
