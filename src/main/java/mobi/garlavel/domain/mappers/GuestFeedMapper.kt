package mobi.garlavel.domain.mappers

import mobi.garlavel.data.entity.GuestFeedWithGuests
import mobi.garlavel.rest.content.GuestFeed

class GuestFeedMapper : MapperWithKey<GuestFeedWithGuests, GuestFeed, String> {

    private val guestListMapper = GuestListMapper()

    override fun map(from: GuestFeedWithGuests?): GuestFeed? =
        from?.let {
            GuestFeed().apply {
                // GuestListMapper.map returns non-null for any non-null input, so this assertion
                // holds whenever the let block runs.
                guests = guestListMapper.map(it)!!
            }
        }

    override fun mapBack(from: GuestFeed?, key: String): GuestFeedWithGuests? =
        from?.let { guestListMapper.mapBack(it.guests, key)!! }

}
