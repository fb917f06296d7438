package co.`milavia`.bricks.ads.brarero.adapters

import io.reactivex.Observable

/**
 * Interstitial adapters emit their bid result as T, e.g. Bid.
 */
interface InterstitialBrareRoAdapter<T> : BrareRoAdapter {
    /**
     * Requests the header bidding result for the given user.
     */
    fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<T>
}
