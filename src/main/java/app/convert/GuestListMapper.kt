/*
 * Maps a stored guest feed and its guest rows to a REST GuestList and back, with paging done by
 * PagingEntityMapper and the guests by a KeyedListMapper built around GuestMapper.
 */
package app.convert

import app.mapper.KeyedListMapper
import mobi.garlavel.data.cache.entity.GuestFeedCache
import mobi.garlavel.data.entity.GuestEntity
import mobi.garlavel.data.entity.GuestFeedWithGuests
import mobi.garlavel.data.entity_new.mapper.PagingEntityMapper
import mobi.garlavel.rest.content.Guest
import mobi.garlavel.rest.content.GuestList

class GuestListMapper : KeyedMapper<GuestFeedWithGuests, GuestList, String> {
    private val pagingMapper = PagingEntityMapper()
    private val guestMapper = KeyedListMapper<GuestEntity, Guest, String>(GuestMapper())

    override fun toDomain(from: GuestFeedWithGuests?): GuestList? = from?.let {
        GuestList().apply {
            paging = pagingMapper.map(it.guestFeedCache.paging)
            items = guestMapper.toDomain(it.guests)
        }
    }

    /**
     * The same key is stored on the feed cache row and passed down with every guest, which ties
     * the rows together. Null items are filtered out first, and a null from either mapper throws a
     * NullPointerException.
     */
    override fun toEntity(from: GuestList?, key: String): GuestFeedWithGuests? = from?.let {
        GuestFeedWithGuests(
            GuestFeedCache(
                key,
                it.paging.let { pagingMapper.mapBack(it) }!!
            ),
            guestMapper.toEntity(it.items.filterNotNull(), key)!!
        )
    }
}
