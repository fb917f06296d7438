/*
 * Wraps GuestListMapper so that a whole guest feed maps to a GuestFeed holding that list, and back
 * under the same key.
 */
package app.convert

import mobi.garlavel.data.entity.GuestFeedWithGuests
import mobi.garlavel.rest.content.GuestFeed

class GuestFeedMapper : KeyedMapper<GuestFeedWithGuests, GuestFeed, String> {
    private val guestListMapper = GuestListMapper()

    override fun toDomain(from: GuestFeedWithGuests?): GuestFeed? = from?.let {
        GuestFeed().apply {
            // GuestListMapper returns non-null for a non-null input, so this assertion holds here.
            guests = guestListMapper.toDomain(it)!!
        }
    }

    override fun toEntity(from: GuestFeed?, key: String): GuestFeedWithGuests? = from?.let {
        guestListMapper.toEntity(it.guests, key)!!
    }
}
