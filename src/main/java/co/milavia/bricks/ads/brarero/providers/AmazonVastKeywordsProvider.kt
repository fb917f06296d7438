/*
 * Requests an Amazon video (VAST) bid and returns the response's custom video parameters as a
 * keyword string in an AmazonKeywordsModel with no bundle. The flow matches the display provider:
 * validate the app key, ensure the Amazon SDK through LazyInitializationsController, then
 * subscribe to a cold Observable that issues the DTBAdRequest. The video size comes from
 * AmazonVastHBSettings, and the keywords are built by buildCustomParams instead of being read from
 * the response. An empty parameter string becomes a NO_FILL error.
 */
package co.`milavia`.bricks.ads.brarero.providers

import android.content.Context

import co.`milavia`.bricks.ads.AdUtilsKt
import ads.smaato.AmazonVastHBSettings
import co.`milavia`.bricks.ads.brarero.model.AmazonKeywordsModel
import co.`milavia`.bricks.ads.util.AmazonUtils
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class AmazonVastKeywordsProvider(
    private val appKey: String,
    private val context: Context,
    private val testAdModeEnabled: Boolean,
    private val amazonVastHBSettings: AmazonVastHBSettings
) {

    /**
     * Width and height are read from the settings at each request, not fixed at construction.
     */
    private fun createVideoAdSize(slotId: String) =
        DTBAdSize.DTBVideo(
            amazonVastHBSettings.adWidth,
            amazonVastHBSettings.adHeight,
            slotId,
        )

    fun getKeywords(slotId: String): Observable<AmazonKeywordsModel> {
        if (appKey.isEmpty()) {
            return Observable.error(AmazonException("app key is null or empty"))
        }

        // Each subscription produces a new request, so a resubscribe or a repeated SDK-ready
        // emission asks for another bid.
        val getKeywords: Observable<AmazonKeywordsModel> = Observable.create { emitter ->
            requestAd(this, slotId, emitter)
        }

        // The ad request runs only after the Amazon SDK has been initialized
        return LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.AMAZON,
            createBundle {
                set("co.`milavia`.bricks.ads.util.init.lazy.AmazonInitializer.APP_KEY", appKey)
            }
        ).concatMap { resolveKeywords(getKeywords, it) }
    }

    private fun requestAd(
        provider: AmazonVastKeywordsProvider,
        slotId: String,
        emitter: ObservableEmitter<AmazonKeywordsModel>
    ) {
        // Test mode is set globally for the SDK just before every request.
        AmazonUtils.enableTestAd(testAdModeEnabled)

        DTBAdRequest().apply {
            setSizes(createVideoAdSize(slotId))
            AdUtilsKt.getIabCcpaConsentString(context)?.let {
                putCustomTarget("us_privacy", it)
            }
            loadAd(object : DTBAdCallback {
                override fun onFailure(amazonError: AdError) {
                    emitter.tryOnError(AmazonException(amazonError.code))
                }

                override fun onSuccess(amazonResponse: DTBAdResponse) {
                    // The model is built before the empty check, but it is only emitted when the
                    // parameters are non-empty.
                    val customParams = provider.buildCustomParams(amazonResponse)
                    val keywordsModel = AmazonKeywordsModel(
                        creativeId = amazonResponse.crid ?: "",
                        keywords = customParams
                    )
                    // A response with no custom parameters yields an empty string here and is
                    // reported as NO_FILL.
                    if (customParams.isEmpty()) {
                        emitter.tryOnError(AmazonException(AdError.ErrorCode.NO_FILL))
                    } else {
                        // A disposed subscriber receives neither onNext nor onComplete.
                        if (!emitter.isDisposed) {
                            emitter.onNext(keywordsModel)
                            emitter.onComplete()
                        }
                    }
                }
            })
        }
    }

    /**
     * The emitted value only gates timing. concatMap runs the requests one at a time in emission
     * order.
     */
    private fun resolveKeywords(
        getKeywords: Observable<AmazonKeywordsModel>,
        value: Any,
    ) = getKeywords

    // Joins the custom params as "key:value" pairs separated by commas
    internal fun buildCustomParams(amazonResponse: DTBAdResponse): String {
        val stringBuilder = StringBuilder()
        // Pairs are joined in the map's iteration order, and each is followed by a comma.
        amazonResponse.defaultVideoAdsRequestCustomParams.forEach {
            stringBuilder.append(it.key)
            stringBuilder.append(":")
            stringBuilder.append(it.value)
            stringBuilder.append(",")
        }
        return stringBuilder.toString().let {
            // Drops the trailing comma: {a=1, b=2} gives "a:1,b:2," and then "a:1,b:2". An empty
            // map stays "".
            if (it.isEmpty()) it else it.substring(0, it.lastIndex)
        }
    }
}
