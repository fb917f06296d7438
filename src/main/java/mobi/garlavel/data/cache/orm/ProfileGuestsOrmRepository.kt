/*
 * Caches GuestFeed objects per user uid in GuestFeedStore, converting them with GuestFeedMapper;
 * fetch reads synchronously, and save hands the write to a background Completable.
 */
package mobi.garlavel.data.cache.orm

import android.text.TextUtils
import co.`milavia`.bricks.Assert
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.domain.mappers.GuestFeedMapper
import app.cache5.GuestFeedStore
import mobi.garlavel.rest.content.GuestFeed

class ProfileGuestsOrmRepository @Inject constructor(val profileDao: GuestFeedStore) {
    private val guestFeedMapper = GuestFeedMapper()

    fun fetch(uid: String): GuestFeed? {
        Assert.assertFalse("uid here must be non empty", TextUtils.isEmpty(uid))
        val guestFeedentity = profileDao.findByUid(uid)
        // A uid with no stored feed returns null without calling the mapper.
        return if (guestFeedentity != null) guestFeedMapper.map(guestFeedentity) else null
    }

    fun save(guestFeed: GuestFeed, uid: String) {
        Assert.assertFalse("uid here must be non empty", TextUtils.isEmpty(uid))
        // Mapping and saving both run inside fromAction on the io scheduler, so save returns at
        // once.
        Completable.fromAction { saveGuestFeed(guestFeed, uid) }.subscribeOn(Schedulers.io()).subscribe()
    }

    private fun saveGuestFeed(guestFeed: GuestFeed, uid: String) {
        val guestFeedWithGuests = guestFeedMapper.mapBack(guestFeed, uid)!!
        profileDao.saveGuestFeed(guestFeedWithGuests)
    }
}
