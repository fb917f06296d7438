package app.cache5

import mobi.garlavel.data.cache.entity.GuestFeedCache
import mobi.garlavel.data.entity.GuestEntity
import mobi.garlavel.data.entity.GuestFeedWithGuests
import mobi.garlavel.profile.guests.lastguest.LastGuestEntity

abstract class GuestFeedStore {

    abstract fun findByUid(uid: String): GuestFeedWithGuests?

    abstract fun insertGuestFeedCache(cache: GuestFeedCache)

    abstract fun insertGuests(guests: List<GuestEntity>)

    open fun saveGuestFeed(guestFeed: GuestFeedWithGuests) {
        insertGuestFeedCache(guestFeed.guestFeedCache)
        insertGuests(guestFeed.guests)
    }

    abstract fun getLastGuest(): LastGuestEntity?

    abstract fun insertLastGuest(lastGuestEntity: LastGuestEntity)

    abstract fun deleteLastGuest()

    open fun saveLastGuest(lastGuestEntity: LastGuestEntity) {
        deleteLastGuest()
        insertLastGuest(lastGuestEntity)
    }
}
