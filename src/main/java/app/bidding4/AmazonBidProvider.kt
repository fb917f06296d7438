/*
 * Fetches video header-bidding keywords for a slot from the Amazon ad SDK. fetchKeywords fails at
 * once when the app key is empty; otherwise it waits for AdSdkManager to start the Amazon SDK with
 * that key and then flatMaps into a deferred request. The request uses a video size taken from the
 * settings and, when one exists, the US privacy string. AmazonAdCallback turns the SDK callback
 * into Rx events, using formatCustomParams to join the response's custom params into one keyword
 * string.
 */
package app.bidding4

import android.content.Context
import co.`milavia`.bricks.ads.brarero.providers.AmazonException
import ads.core2.AdSettings2
import ads.init.AdSdkManager
import ads.smaato.AmazonVastHBSettings
import amazon.AmazonKeywordsModel
import app.ads3.AmazonAdManager
import co.`milavia`.bricks.utils.bundle.createBundle
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class AmazonBidProvider(
    private val appKey: String,
    private val context: Context,
    private val testAdModeEnabled: Boolean,
    private val amazonVastHBSettings: AmazonVastHBSettings,
) {

    private fun createSize(slotId: String): DTBAdSize {
        return DTBAdSize.DTBVideo(amazonVastHBSettings.adWidth, amazonVastHBSettings.adHeight, slotId)
    }

    fun fetchKeywords(slotId: String): Observable<AmazonKeywordsModel> {

        if (appKey.isEmpty()) {
            return Observable.error(AmazonException("app key is null or empty"))
        }

        // Observable.create is lazy: nothing is built or loaded until the SDK-init chain
        // subscribes, and each subscription sends a new request.
        val observable = Observable.create<AmazonKeywordsModel> { emitter ->
            AmazonAdManager.setDebugMode(testAdModeEnabled)
            val dtbAdRequest = DTBAdRequest()
            dtbAdRequest.setSizes(createSize(slotId))
            // The us_privacy target is added only when a privacy string is returned, so a null
            // adds nothing.
            AdSettings2.getUsPrivacyString(context)?.also { privacyString ->
                dtbAdRequest.putCustomTarget("us_privacy", privacyString)
            }

            // The callback keeps this provider so it can call the private formatCustomParams.
            dtbAdRequest.loadAd(AmazonAdCallback(this, emitter))
        }

        return AdSdkManager.instance.ensureSdk(
            AdSdkManager.AdNetwork.AMAZON,
            createBundle {
                withString("co.`milavia`.bricks.ads.util.init.lazy.AmazonInitializer.APP_KEY", appKey)
            }
        ).flatMap {
            observable
        }
    }

    class AmazonAdCallback(
        private val bidProvider: AmazonBidProvider,
        private val emitter: ObservableEmitter<AmazonKeywordsModel>
    ) : DTBAdCallback {
        override fun onFailure(amazonError: AdError) {
            emitter.onError(AmazonException(amazonError.code))
        }

        override fun onSuccess(amazonResponse: DTBAdResponse) {
            val keywords = bidProvider.formatCustomParams(amazonResponse)
            val crid = amazonResponse.crid ?: ""
            val amazonKeywordsModel = AmazonKeywordsModel(crid, keywords)
            // A successful response with no custom params is still reported as NO_FILL.
            if (keywords.isEmpty()) {
                emitter.onError(AmazonException(AdError.ErrorCode.NO_FILL))
            } else if(!emitter.isDisposed()) {
                emitter.onNext(amazonKeywordsModel)
                emitter.onComplete()
            }

        }
    }

    private fun formatCustomParams(amazonResponse: DTBAdResponse): String {
        val stringBuilder = StringBuilder()
        val keywords = amazonResponse.defaultVideoAdsRequestCustomParams
        for ((key, value) in keywords) {
            stringBuilder.append(key).append(":").append(value).append(",")
        }
        // No params: nothing to trim, the caller reports no fill
        if (stringBuilder.isEmpty()) {
            return ""
        }
        // Drops the trailing comma, so params a=1 and b=2 give "a:1,b:2," and then "a:1,b:2".
        return stringBuilder.substring(0, stringBuilder.lastIndex)
    }
}
