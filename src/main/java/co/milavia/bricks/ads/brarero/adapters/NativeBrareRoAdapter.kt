/*
 * Native adapter keyword contract with two overloads whose defaults forward to each other. The
 * two-argument one passes an empty mopubId, and the three-argument one drops it.
 */
package co.`milavia`.bricks.ads.brarero.adapters

import io.reactivex.Observable

interface NativeBrareRoAdapter<T> : BrareRoAdapter {
    fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<T> =
        getKeywords("", userSex, userBirthdayTimestampMillis)

    fun getKeywords(mopubId: String, userSex: String, userBirthdayTimestampMillis: Long): Observable<T> =
        getKeywords(userSex, userBirthdayTimestampMillis)
}
