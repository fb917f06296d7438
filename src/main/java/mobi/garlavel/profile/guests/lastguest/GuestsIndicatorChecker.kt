/*
 * Decides whether a new-guests indicator should show by comparing the last guest stored locally
 * with the latest guest the server reports for a user. Both lookups are subscribed on the io
 * scheduler and zipped, so one answer is emitted only after each side has produced its value, and
 * an error on either side becomes the result's error.
 */
package mobi.garlavel.profile.guests.lastguest

import android.text.TextUtils

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.rest.content.Guest
import mobi.garlavel.rest.content.GuestFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest

@Singleton
class GuestsIndicatorChecker @Inject constructor(private val lastGuestRepository: LastGuestRepository) {
    // A different last guest or a newer visit than the stored one means there is something new to show
    private fun isUpdated(ormData: LastGuestData, restData: LastGuestData): Boolean {
        return !TextUtils.equals(ormData.uid, restData.uid) || ormData.lastTime < restData.lastTime
    }

    private fun extractLastGuest(feed: GuestFeed): Observable<LastGuestData> {
        return Observable.fromCallable { firstGuestData(feed) }
    }

    private fun firstGuestData(feed: GuestFeed): LastGuestData {
        return when {
            // An empty feed yields EmptyLastGuestData rather than an error, so the zip still gets
            // a value.
            feed.guests.items.isEmpty() -> EmptyLastGuestData()
            else -> {
                // Only the first item counts; its uid and visit_timestamp become the remote side
                // of the comparison.
                val first: Guest = feed.guests.items.first()!!
                LastGuestData(first.uid, first.visit_timestamp)
            }
        }
    }

    private val storedLastGuest: Observable<LastGuestData>
        get() = Observable.fromCallable { lastGuestRepository.fetch() }.subscribeOn(Schedulers.io())

    private fun getRemoteLastGuest(uid: String): Observable<LastGuestData> {
        return GarlaVelRestRequest.Users.getLastProfileGuest(uid).subscribeOn(Schedulers.io())
                .flatMap { extractLastGuest(it.data) }
    }

    fun isNeedShowIndicator(uid: String): Observable<Boolean> {
        return Observable.zip(storedLastGuest, getRemoteLastGuest(uid),
                BiFunction { ormData: LastGuestData, restData: LastGuestData -> isUpdated(ormData, restData) })
    }
}
