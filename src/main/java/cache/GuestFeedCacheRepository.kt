/*
 * Stores and loads a guest feed per user id through GuestFeedStore, mapping with GuestFeedMapper.
 * Saving is scheduled on the io scheduler, so callers do not wait for the write.
 */
package cache

import android.text.TextUtils
import app.assertion.Assert
import app.convert.GuestFeedMapper
import app.cache5.GuestFeedStore
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.GuestFeed

class GuestFeedCacheRepository(private val profileDao: GuestFeedStore) {

    private val guestFeedMapper: GuestFeedMapper = GuestFeedMapper()

    private fun saveGuestsInTransaction(guestFeed: GuestFeed, uid: String) {
        // The mapper must return an entity; a null result throws inside the action, so nothing is
        // saved.
        val guestFeedWithGuests = guestFeedMapper.toEntity(guestFeed, uid)!!

        profileDao.saveGuestFeed(guestFeedWithGuests)
    }

    fun getGuestFeed(uid: String): GuestFeed? {
        Assert.assertFalse("uid here must be non empty", TextUtils.isEmpty(uid))

        val guestFeedWithGuests = profileDao.findByUid(uid)

        // A missing row yields null without calling the mapper.
        return if (guestFeedWithGuests != null) guestFeedMapper.toDomain(guestFeedWithGuests) else null
    }

    fun saveGuestFeed(guestFeed: GuestFeed, uid: String) {
        Assert.assertFalse("uid here must be non empty", TextUtils.isEmpty(uid))

        Completable.fromAction { saveGuestsInTransaction(guestFeed, uid) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

}
