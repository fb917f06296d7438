/*
 * Requests one Amazon header-bidding bid for a slot and returns it as an Observable of
 * AmazonKeywordsModel. requestBids fails at once on an empty appKey; otherwise it waits for
 * AdSdkManager.ensureSdk to set up the Amazon network with that key, then runs a lazy Observable
 * that builds a DTBAdRequest, adds US privacy targeting when a value exists, and loads the ad.
 * AmazonAdCallback turns the SDK callback into stream events. A failure, a missing rendering
 * bundle or empty keywords become errors. Otherwise one model is emitted and the stream completes.
 */
package app.bidding4

import ads.init.AdSdkManager
import ads.init.AdSdkManager.AdNetwork
import app.ads3.AmazonAdManager
import amazon.AmazonKeywordsModel
import android.content.Context
import android.os.Bundle
import app.bundle.Bundles
import co.`milavia`.bricks.ads.brarero.providers.AmazonException
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import logging.LogManager2
import ads.core2.AdSettings2

open class AmazonBidder(
    private val appKey: String,
    private val testAdModeEnabled: Boolean,
    private val context: Context,
    private val adWidth: Int,
    private val adHeight: Int
) {

    /**
     * A null creative id becomes an empty string, while keywords and the rendering bundle pass
     * through unchanged.
     */
    private fun buildResult(amazonResponse: DTBAdResponse, renderingBundle: Bundle): AmazonKeywordsModel {
        return AmazonKeywordsModel(
            amazonResponse.crid ?: "",
            amazonResponse.moPubKeywords,
            renderingBundle
        )
    }

    /**
     * Subclasses can override this size hook; by default a 320 by 50 ad for slot "s1" gives
     * DTBAdSize(320, 50, "s1").
     */
    protected open fun buildSize(slotId: String): DTBAdSize {
        return DTBAdSize(adWidth, adHeight, slotId)
    }

    fun requestBids(slotId: String): Observable<AmazonKeywordsModel> {
        // The key is checked before SDK setup, so an empty key never triggers initialization.
        if (appKey.isEmpty()) return Observable.error(AmazonException("Invalid appKey"))

        // Observable.create is lazy: the block runs once per subscription, so each subscriber
        // sends its own ad request.
        val getKeywords = Observable
            .create<AmazonKeywordsModel> { emitter ->
                AmazonAdManager.setDebugMode(testAdModeEnabled)

                val dtbAdRequest = DTBAdRequest().apply {
                    setSizes(buildSize(slotId))
                }

                // Targeting under "us_privacy" is added only when the privacy string is non-null.
                AdSettings2.getUsPrivacyString(context)?.run {
                    dtbAdRequest.putCustomTarget(TARGETING_US_PRIVACY, this)
                }

                // The callback keeps the emitter, so the result reaches the stream asynchronously.
                dtbAdRequest.loadAd(AmazonAdCallback(emitter))
            }

        // Because of concatMap, the bid request starts only after ensureSdk emits, and it runs
        // again for each emission.
        return AdSdkManager
            .instance
            .ensureSdk(
                AdNetwork.AMAZON,
                Bundles.createBundle {
                    putString("co.`milavia`.bricks.ads.util.init.lazy.AmazonInitializer.APP_KEY", appKey)
                }
            )
            .concatMap {
                getKeywords
            }
    }

    /**
     * This is an inner class so it can call buildResult on the enclosing bidder.
     */
    inner class AmazonAdCallback(private val emitter: ObservableEmitter<AmazonKeywordsModel>) : DTBAdCallback {

        override fun onFailure(amazonError: AdError) {
            emitter.onError(AmazonException(amazonError.code))
        }

        override fun onSuccess(amazonResponse: DTBAdResponse) {
            val renderingBundle = amazonResponse.renderingBundle
            if (renderingBundle == null) {
                emitter.onError(AmazonException("Missing rendering bundle"))
                return
            }
            val bidData = buildResult(amazonResponse, renderingBundle)
            // A success response with no keywords is still reported as a no-fill error.
            if (bidData.keywords.isEmpty()) {
                emitter.onError(AmazonException(AdError.ErrorCode.NO_FILL))
            } else if (emitter.isDisposed.not()) {
                LogManager2.tag("AmazonKeywords").log("keywords %s\ncreative id %s", bidData.keywords, bidData.creativeId)

                emitter.onNext(bidData)
                emitter.onComplete()
            }
        }
    }

    companion object {
        private const val TARGETING_US_PRIVACY = "us_privacy"
    }
}
