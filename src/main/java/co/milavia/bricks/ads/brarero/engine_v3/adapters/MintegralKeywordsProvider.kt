/*
 * Runs one Mintegral SDK bid request as an Rx Observable once the SDK is initialized. Subclasses
 * only choose the request parameters, and provideKeywords wires the BidManager listener to the
 * emitter.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle

import com.mbridge.msdk.mbbid.out.BidListennning
import com.mbridge.msdk.mbbid.out.BidManager
import com.mbridge.msdk.mbbid.out.BidResponsed
import com.mbridge.msdk.mbbid.out.CommonBidRequestParams

import io.reactivex.Observable

public abstract class MintegralKeywordsProvider {

    public abstract fun provideBidRequestParams(placementId: String, adUnit: String): CommonBidRequestParams

    public fun provideKeywords(adUnit: String, placementId: String, appId: String, appKey: String): Observable<BidResponsed> =
        Observable.create<BidResponsed> { emitter ->
            BidManager(provideBidRequestParams(placementId, adUnit)).apply {
                setBidListener(object : BidListennning {
                    override fun onFailed(reason: String?) {
                        // tryOnError keeps the failure away from the global RxJava error handler
                        // if the subscriber has already disposed, and a null reason gets a fixed
                        // message.
                        emitter.tryOnError(MintegralException(reason ?: "mintegral bidding error"))
                    }

                    override fun onSuccessed(bid: BidResponsed) {
                        emitter.onNext(bid)
                        emitter.onComplete()
                    }
                })
                // The request starts inside create, so each subscription makes a new BidManager
                // and bid, and concatMap runs one per initialization emission, in order.
                bid()
            }
        }.let { getKeywords ->
            // Bidding starts only after the SDK has been initialized
            LazyInitializationsController.INSTANCE.ensureSDK(
                LazyInitializationsController.InitializationSDK.MINTEGRAL,
                createBundle {
                    set("MintegralInitializer.APP_ID", appId)
                    set("MintegralInitializer.APP_KEY", appKey)
                }).concatMap { getKeywords }
        }
}
