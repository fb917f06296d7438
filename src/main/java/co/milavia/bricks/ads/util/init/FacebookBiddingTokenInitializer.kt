/*
 * Adapts the Facebook bidder-token refresh to the Initializer contract; the extras bundle is
 * ignored, and the application context is passed rather than the given one.
 */
package co.`milavia`.bricks.ads.util.init

import android.content.Context
import android.os.Bundle
import co.`milavia`.bricks.rx.Initializer
import com.mopub.mobileads.FacebookBiddingTokenProvider
import io.reactivex.Observable

class FacebookBiddingTokenInitializer(private val context: Context) : Initializer {
    override fun runInitialization(extras: Bundle): Observable<Any> =
            FacebookBiddingTokenProvider.refreshBidderToken(context.applicationContext)
}
