/*
 * Refreshes the Facebook bidder token through the injected provider and hands back that call's
 * observable as the initialization result.
 */
package co.`2`

import android.content.Context
import android.os.Bundle
import app.results.BundleInitializer
import com.mopub.mobileads.FacebookBiddingTokenProvider
import io.reactivex.Observable

class FacebookBiddingTokenInitializer(
    private val facebookBiddingTokenProvider: FacebookBiddingTokenProvider,
    private val context: Context
) : BundleInitializer {
    override fun runInitialization(extras: Bundle): Observable<Any> =
        facebookBiddingTokenProvider.refreshBidderToken(context)
}
