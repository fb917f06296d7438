/*
 * Declares a source that emits ads of type T for a user's sex and birthday.
 */
package ads

import io.reactivex.Observable


interface AdProvider<T> : AdUnitInfo {

    fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<T>
}
