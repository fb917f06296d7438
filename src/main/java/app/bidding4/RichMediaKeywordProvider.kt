/*
 * Requests a BidMachine rich media bid, in the same way as the banner provider but with no size.
 * createRequest returns a lazy Observable that builds the request with the targeting params and an
 * optional price floor. It uses tiername as the placement id, starts the request, and relies on
 * BidRequestListener to emit the request on success or an error on failure.
 */
package app.bidding4

import android.content.Context
import io.bidmachine.PriceFloorParams
import io.bidmachine.TargetingParams
import io.bidmachine.richmedia.RichMediaRequest
import io.reactivex.Observable
import logging3.logBidding

class RichMediaKeywordProvider : BidProvider<RichMediaRequest>() {

    override fun createRequest(context: Context, targetingParams: TargetingParams, bidFloor: Double?, tiername: String): Observable<RichMediaRequest> {
        return Observable.create { emitter ->
            logBidding(
                "AppodealNativeRichMediaKeywordProvider::getKeywords with priceFloor: $bidFloor",
                false
            )
            val richMediaRequestBuilder = RichMediaRequest.Builder()
                .setTargetingParams(targetingParams)
                .setListener(BidRequestListener(emitter))

            // Without a bidFloor no price floor is sent; a value such as 1.2 becomes a single
            // floor.
            if (bidFloor != null) {
                val priceFloorParams = PriceFloorParams()
                priceFloorParams.addPriceFloor(bidFloor)
                richMediaRequestBuilder.setPriceFloorParams(priceFloorParams)
            }

            richMediaRequestBuilder.setPlacementId(tiername)
            richMediaRequestBuilder.build().request(context)
        }
    }
}
