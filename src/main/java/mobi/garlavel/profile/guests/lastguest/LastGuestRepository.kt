/*
 * Reads and writes the single stored last guest through the guest feed store, translating with
 * LastGuestMapper.
 */
package mobi.garlavel.profile.guests.lastguest

import androidx.annotation.WorkerThread

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import app.cache5.GuestFeedStore

@Singleton
class LastGuestRepository @Inject constructor(private val profileDao: GuestFeedStore) {
    private val mapper = LastGuestMapper()

    @WorkerThread
    fun fetch(): LastGuestData {
        val fromEntity = mapper.map(profileDao.getLastGuest())
        // A missing stored entity maps to null, which becomes EmptyLastGuestData, so callers never
        // get null.
        return fromEntity ?: EmptyLastGuestData()
    }

    fun save(data: LastGuestData) {
        // Fire-and-forget: the write runs on io and save returns at once.
        Completable.fromAction { saveEntity(data) }.subscribeOn(Schedulers.io()).subscribe()
    }

    private fun saveEntity(data: LastGuestData) {
        val entity = mapper.mapBack(data)
        profileDao.saveLastGuest(entity!!)
    }
}
