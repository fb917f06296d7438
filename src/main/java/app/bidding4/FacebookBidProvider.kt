/*
 * Gets one Facebook bidding-kit bid for a placement. fetchBid first starts the FACEBOOK SDK and
 * then FACEBOOK_BIDDING, in that order. Only then does it subscribe the lazy bid observable on the
 * ads executor scheduler. That observable reads a bidder token, builds a FacebookBidder with the
 * size's bid format and test mode, and asks for the bid. FacebookBidCallback maps the outcome to a
 * single bid, an error, or a loss notice.
 */
package app.bidding4

import android.content.Context
import app.assertion.Assert
import co.`milavia`.bricks.ads.brarero.providers.FacebookException
import com.facebook.ads.BidderTokenProvider
import com.facebook.biddingkit.bidders.BidResponseCallback
import com.facebook.biddingkit.facebook.bidder.FacebookBidder
import com.facebook.biddingkit.gen.BidWithNotification
import com.facebook.biddingkit.gen.FacebookAdBidFormat
import ads.init.AdSdkManager
import executor.AdsExecutorManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class FacebookBidProvider {

    enum class FacebookAdSize {
        AD_SIZE_BANNER, AD_SIZE_NATIVE, AD_SIZE_MREC;

        /**
         * Each size maps to one bid format; MREC uses BANNER_HEIGHT_250.
         */
        fun getBidFormat(): FacebookAdBidFormat {
            return when (this) {
                AD_SIZE_BANNER -> FacebookAdBidFormat.BANNER_320_50
                AD_SIZE_NATIVE -> FacebookAdBidFormat.NATIVE
                AD_SIZE_MREC -> FacebookAdBidFormat.BANNER_HEIGHT_250
            }
        }
    }

    fun fetchBid(
        context: Context,
        appId: String,
        placementId: String,
        size: FacebookAdSize,
        isTestMode: Boolean
    ): Observable<BidWithNotification> {
        val observable = Observable.create<BidWithNotification> {

            Assert.assertNotUiThread()

            // The token is fetched here on each subscription, which blocks the scheduler thread.
            val token = BidderTokenProvider.getBidderToken(context)

            val facebookBidder = FacebookBidder.Builder(
                appId,
                placementId,
                size.getBidFormat(),
                token
            ).setTestMode(isTestMode).buildWithNotifier()

            val bidCallback = FacebookBidCallback(it)

            facebookBidder.retrieveBidWithNotificationCompleted(bidCallback)
        }

        return AdSdkManager.instance.ensureSdk(AdSdkManager.AdNetwork.FACEBOOK)
            .flatMap { AdSdkManager.instance.ensureSdk(AdSdkManager.AdNetwork.FACEBOOK_BIDDING) }
            .flatMap {
                // The assertion above expects this observable to run on
                // AdsExecutorManager.getScheduler().
                observable.subscribeOn(AdsExecutorManager.getScheduler())
            }
    }

    class FacebookBidCallback(
        private val emitter: ObservableEmitter<BidWithNotification>
    ) : BidResponseCallback {
        override fun handleBidResponse(bidResponse: BidWithNotification?) {
            // If the subscriber has gone, the bid is reported as lost rather than dropped without
            // notice.
            if (emitter.isDisposed()) {
                bidResponse?.notifyLoss()
            } else if (bidResponse != null) {
                emitter.onNext(bidResponse)
                emitter.onComplete()
            } else {
                // A null bid with no subscriber change is treated as an error, not as an empty
                // completion.
                emitter.onError(FacebookException("empty bid"))
            }
        }

        override fun handleBidResponseFailure(errorMessage: String?) {
            emitter.onError(FacebookException(errorMessage))
        }
    }
}
