/*
 * Query result pairing one guest feed cache row with every GuestEntity whose cacheId equals that
 * row's uid.
 */
package mobi.garlavel.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import mobi.garlavel.data.cache.entity.GuestFeedCache

data class GuestFeedWithGuests(
    @Embedded val guestFeedCache: GuestFeedCache,
    @Relation(parentColumn = "uid", entityColumn = "cacheId")
    val guests: List<GuestEntity>
)
