/*
 * An ad source with the same request signature as AdProvider, kept as its own type.
 */
package ads

import io.reactivex.Observable


interface TargetedAdProvider<T> : AdUnitInfo {

    fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<T>
}
