/*
 * Requests a real-time-bidding banner bid as an RxJava Observable. loadBannerBid waits for
 * AdSdkManager to ready the GRAVITE network. It then subscribes to a cold Observable that builds a
 * BannerConfiguration from the placement, bundle id and bid floor and calls
 * RtbBannerAdProvider.load. BannerBidCallback turns the provider's result into one onNext followed
 * by onComplete, or into an onError carrying the failure message.
 */
package app.ads

import ads.init.AdSdkManager
import android.content.Context
import app.ads3.BannerSize2
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import resources.layout.BannerBid
import resources.layout.BannerBidListener
import resources.layout.BannerConfiguration
import resources.layout.RtbBannerAdProvider

class BannerBidLoader {

    fun loadBannerBid(context: Context, placementId: Int, bundleId: String, bidFloor: Float): Observable<BannerBid> {
        // Cold: no request is made until concatMap subscribes, and each subscription starts a new
        // request.
        val getKeywords = Observable.create<BannerBid> { emitter: ObservableEmitter<BannerBid> ->
            requestBid(placementId, bundleId, context, bidFloor, emitter)
        }
        // The bid is requested only after the SDK has been initialized.
        return AdSdkManager.instance.ensureSdk(AdSdkManager.AdNetwork.GRAVITE)
            .concatMap {
                // The value emitted by ensureSdk is ignored; concatMap runs one bid request per
                // emission, one after another.
                returnObservable(getKeywords, it)
            }
    }

    private fun returnObservable(getKeywords: Observable<BannerBid>, value: Any): Observable<BannerBid> {
        return getKeywords
    }

    private fun requestBid(
        placementId: Int,
        bundleId: String,
        context: Context,
        bidFloor: Float,
        emitter: ObservableEmitter<BannerBid>
    ) {
        val configuration = BannerConfiguration(placementId, bundleId)
        // The bid floor is passed to the provider as the configuration's price.
        configuration.price = bidFloor
        RtbBannerAdProvider.load(context, BannerSize2.BANNER, configuration, BannerBidCallback(emitter))
    }

    private class BannerBidCallback(private val emitter: ObservableEmitter<BannerBid>) : BannerBidListener {
        override fun onLoaded(bannerBid: BannerBid) {
            emitter.onNext(bannerBid)
            emitter.onComplete()
        }

        override fun onLoadFailed(errorMessage: String) {
            emitter.onError(RuntimeException(errorMessage))
        }
    }
}
