package co.`2`

import android.os.Bundle
import co.`milavia`.bricks.ads.brarero.providers.FacebookBiddingTokenProvider
import co.`milavia`.bricks.rx.Initializer
import io.reactivex.Observable

/**
 * Initialization here means refreshing the bidder token, and the extras are ignored.
 */
class FacebookBiddingTokenInitializer(private val facebookBiddingTokenProvider: FacebookBiddingTokenProvider) : Initializer {
    override fun runInitialization(extras: Bundle): Observable<Any> = facebookBiddingTokenProvider.refreshBidderToken()
}
