/*
 * Native counterpart of the interstitial provider, requesting BidMachine native bids as an
 * Observable.
 */
package co.`milavia`.bricks.ads.brarero.providers

import app.bidding4.BidRequestListener
import android.content.Context

import io.bidmachine.MediaAssetType
import io.bidmachine.TargetingParams
import io.bidmachine.nativead.NativeRequest
import io.reactivex.Observable

class AppodealNativeKeywordProvider : AppodealKeywordProvider<NativeRequest>() {

    override fun getKeywordsInner(
        context: Context,
        targetingParams: TargetingParams
    ): Observable<NativeRequest> {
        // Deferred until subscription like the interstitial version; each request asks for icon
        // and image assets, and the emitter reaches subscribers only through BidRequestListener.
        return Observable.create { emitter ->
            NativeRequest.Builder()
                .setMediaAssetTypes(
                    MediaAssetType.Icon,
                    MediaAssetType.Image
                )
                .setListener(BidRequestListener(emitter))
                .setTargetingParams(targetingParams)
                .build()
                .request(context)
        }
    }
}
