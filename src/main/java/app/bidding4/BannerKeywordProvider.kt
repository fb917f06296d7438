/*
 * Requests a BidMachine banner bid of the fixed size given to the constructor. createRequest
 * returns a lazy Observable that builds the request with that size, the targeting params and an
 * optional price floor. It uses tiername as the placement id, then starts the request, and
 * BidRequestListener emits the request when the auction succeeds.
 */
package app.bidding4

import android.content.Context
import io.bidmachine.PriceFloorParams
import io.bidmachine.TargetingParams
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.reactivex.Observable
import logging3.logBidding

class BannerKeywordProvider(
    private val size: BannerSize
) : BidProvider<BannerRequest>() {

    override fun createRequest(context: Context, targetingParams: TargetingParams, bidFloor: Double?, tiername: String): Observable<BannerRequest> {
        return Observable.create { emitter ->
            logBidding(
                "AppodealBannerKeywordProvider::getKeywords with priceFloor: $bidFloor",
                false
            )
            val bannerRequestBuilder = BannerRequest.Builder()
                .setSize(size)
                .setListener(BidRequestListener(emitter))
                .setTargetingParams(targetingParams)
            // A null floor adds no PriceFloorParams, while a floor of 0.5 adds a single floor of
            // 0.5.
            if (bidFloor != null) {
                val priceFloorParams = PriceFloorParams()
                priceFloorParams.addPriceFloor(bidFloor)
                bannerRequestBuilder.setPriceFloorParams(priceFloorParams)
            }

            bannerRequestBuilder.setPlacementId(tiername)
            bannerRequestBuilder.build().request(context)
        }
    }
}
