/*
 * Builds and sends a BidMachine interstitial bid request, exposed as an Observable for the shared
 * Appodeal keyword logic.
 */
package co.`milavia`.bricks.ads.brarero.providers

import app.bidding4.BidRequestListener
import android.content.Context

import io.bidmachine.AdContentType
import io.bidmachine.TargetingParams
import io.bidmachine.interstitial.InterstitialRequest
import io.reactivex.Observable

class AppodealInterstitialKeywordProvider : AppodealKeywordProvider<InterstitialRequest>() {

    override fun getKeywordsInner(
        context: Context,
        targetingParams: TargetingParams
    ): Observable<InterstitialRequest> {
        // Nothing is sent until subscription; each subscriber triggers a fresh request for all
        // content types, and the emitter reaches subscribers only through BidRequestListener.
        return Observable.create { emitter ->
            InterstitialRequest.Builder()
                .setAdContentType(AdContentType.All)
                .setListener(BidRequestListener(emitter))
                .setTargetingParams(targetingParams)
                .build()
                .request(context)
        }
    }
}
