/*
 * Converts a cached guest feed with its guest rows to and from a REST GuestList. Guests go through
 * a ListMapperWithKey over GuestMapper, and paging goes through PagingEntityMapper. On the way
 * back, the caller's key becomes both the GuestFeedCache key and the key passed down to every
 * guest.
 */
package mobi.garlavel.domain.mappers

import mobi.garlavel.data.cache.entity.GuestFeedCache
import mobi.garlavel.data.entity.GuestFeedWithGuests
import mobi.garlavel.data.entity_new.mapper.ListMapperWithKey
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.rest.content.GuestList

class GuestListMapper : MapperWithKey<GuestFeedWithGuests, GuestList, String> {

    private val pagingEntityMapper = PagingEntityMapper()
    private val guestsMapper = ListMapperWithKey(GuestMapper())

    override fun map(from: GuestFeedWithGuests?): GuestList? {
        return from?.let {
            val paging = pagingEntityMapper.map(it.guestFeedCache.paging)
            val guestsList = guestsMapper.map(it.guests)
            GuestList().apply {
                items = guestsList
                this.paging = paging
            }
        }
    }

    override fun mapBack(from: GuestList?, key: String): GuestFeedWithGuests? {
        return from?.let { input ->
            val guestsList = guestsMapper.mapBack(input.items?.filterNotNull(), key)!!
            val paging = pagingEntityMapper.mapBack(input.paging)
            // Paging must map to a non-null value, otherwise the assertion throws and no feed is
            // built.
            val guestsFeedCache = GuestFeedCache(key, paging!!)
            GuestFeedWithGuests(guestsFeedCache, guestsList)
        }
    }

}
