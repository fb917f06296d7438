/*
 * Adapter that asynchronously builds keywords of type T from user sex and birthday.
 */
package co.`milavia`.bricks.ads.brarero.adapters

import io.reactivex.Observable

interface BannerBrareRoAdapter<T> : BrareRoAdapter {
    fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<T>
}
