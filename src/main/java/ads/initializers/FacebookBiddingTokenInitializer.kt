/*
 * Wraps a bidder token cache refresh as an initializer step; the result is exactly what
 * refreshObservable emits.
 */
package ads.initializers

import android.os.Bundle
import app.bidding4.BidderTokenCache
import app.results.BundleInitializer
import io.reactivex.Observable

class FacebookBiddingTokenInitializer(
    private val facebookBiddingTokenProvider: BidderTokenCache
) : BundleInitializer {

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return facebookBiddingTokenProvider.refreshObservable()
    }
}
