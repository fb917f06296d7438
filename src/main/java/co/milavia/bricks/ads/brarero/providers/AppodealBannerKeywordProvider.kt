/*
 * Supplies BidMachine banner bid requests to the shared AppodealKeywordProvider base by overriding
 * getKeywordsInner. Each subscription builds a BannerRequest with the configured size, targeting,
 * optional price floor and tiername as placement id, then starts it. The emitter is handed to
 * BidRequestListener, so the Observable emits only what that listener pushes.
 */
package co.`milavia`.bricks.ads.brarero.providers

import app.bidding4.BidRequestListener
import android.content.Context

import co.`milavia`.bricks.app.logs.logBidding

import io.bidmachine.PriceFloorParams
import io.bidmachine.TargetingParams
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class AppodealBannerKeywordProvider(
    private val size: BannerSize
) : AppodealKeywordProvider<BannerRequest>() {

    override fun getKeywordsInner(
        context: Context,
        targetingParams: TargetingParams,
        bidFloor: Double?,
        tiername: String
    ): Observable<BannerRequest> = Observable.create { emitter ->
        requestBanner(bidFloor, this, targetingParams, tiername, context, emitter)
    }

    private fun requestBanner(
        bidFloor: Double?,
        provider: AppodealBannerKeywordProvider,
        targetingParams: TargetingParams,
        tiername: String,
        context: Context,
        emitter: ObservableEmitter<BannerRequest>
    ) = BannerRequest
        .Builder()
        .let { builder ->
            logBidding("AppodealBannerKeywordProvider::getKeywords with priceFloor: $bidFloor")
            builder.setSize(provider.size)
            // The listener owns the emitter. No completion or error comes from this method itself.
            builder.setListener(BidRequestListener(emitter))
            builder.setTargetingParams(targetingParams)
            // With a null floor, no PriceFloorParams are set. Otherwise one floor equal to
            // bidFloor is added.
            bidFloor?.apply {
                PriceFloorParams()
                    .addPriceFloor(this)
                    .let { builder.setPriceFloorParams(it) }
            }
            // The tier name is used directly as the placement id.
            builder.setPlacementId(tiername)
            // Building and requesting happen within the create block, so every subscription starts
            // a new request.
            builder.build().request(context)
        }
}
