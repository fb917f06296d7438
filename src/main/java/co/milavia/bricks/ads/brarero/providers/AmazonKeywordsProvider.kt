/*
 * Requests an Amazon display bid for a slot and delivers the result as an AmazonKeywordsModel
 * through an RxJava Observable. getKeywords checks the app key, then waits for
 * LazyInitializationsController to ensure the Amazon SDK with that key, and for each value it
 * emits subscribes to a cold request Observable. requestAd builds the DTBAdRequest, adds the CCPA
 * string when one exists, and maps the SDK callback to onNext and onComplete or to an
 * AmazonException. Subclasses can change the requested size by overriding createAdSize.
 */
package co.`milavia`.bricks.ads.brarero.providers

import android.content.Context
import android.os.Bundle

import co.`milavia`.bricks.ads.AdUtilsKt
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

import timber.log.Timber

open class AmazonKeywordsProvider(
    private val appKey: String,
    private val testAdModeEnabled: Boolean,
    private val context: Context,
    private val adWidth: Int = 0,
    private val adHeight: Int = 0
) {

    fun getKeywords(slotId: String): Observable<AmazonKeywordsModel> {
        // An empty key fails at once, before SDK initialization or any network request.
        if (appKey.isEmpty()) {
            return Observable.error(AmazonException("Invalid appKey"))
        }

        // Observable.create is cold, so each subscription made by concatMap sends a separate ad
        // request.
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
        provider: AmazonKeywordsProvider,
        slotId: String,
        emitter: ObservableEmitter<AmazonKeywordsModel>
    ) {
        // Test mode is applied globally before every request, so the last provider to request
        // decides it.
        AmazonUtils.enableTestAd(testAdModeEnabled)

        DTBAdRequest().apply {
            setSizes(createAdSize(slotId))
            // The us_privacy target is only added when a consent string is available.
            AdUtilsKt.getIabCcpaConsentString(context)?.let {
                putCustomTarget("us_privacy", it)
            }
            loadAd(object : DTBAdCallback {
                override fun onFailure(amazonError: AdError) {
                    // tryOnError does not throw when the subscriber has already disposed, so a
                    // late failure is dropped quietly.
                    emitter.tryOnError(AmazonException(amazonError.code))
                }

                override fun onSuccess(amazonResponse: DTBAdResponse) {
                    val renderingBundle: Bundle? = amazonResponse.renderingBundle
                    // A successful response without a rendering bundle is still reported as an
                    // error, because the model needs the bundle.
                    if (renderingBundle == null) {
                        emitter.tryOnError(AmazonException("Missing rendering bundle"))
                        return
                    }
                    val keywordsModel = provider.toKeywordsModel(amazonResponse, renderingBundle)
                    // An empty keyword string is treated as Amazon's NO_FILL rather than as a
                    // valid result.
                    if (keywordsModel.keywords.isEmpty()) {
                        emitter.tryOnError(AmazonException(AdError.ErrorCode.NO_FILL))
                    } else if (!emitter.isDisposed) {
                        Timber.tag("AmazonKeywords").d(
                            "keywords %s\ncreative id %s",
                            keywordsModel.keywords,
                            keywordsModel.creativeId
                        )
                        emitter.onNext(keywordsModel)
                        emitter.onComplete()
                    }
                }
            })
        }
    }

    /**
     * With the default constructor values this requests a 0x0 size.
     */
    protected open fun createAdSize(slotId: String) = DTBAdSize(adWidth, adHeight, slotId)

    /**
     * The value from ensureSDK is ignored. It serves only to order the request after
     * initialization.
     */
    private fun resolveKeywords(
        getKeywords: Observable<AmazonKeywordsModel>,
        value: Any,
    ) = getKeywords

    /**
     * A null creative id becomes an empty string. The keywords come from the response's MoPub
     * keyword string.
     */
    internal fun toKeywordsModel(amazonResponse: DTBAdResponse, renderingBundle: Bundle): AmazonKeywordsModel = AmazonKeywordsModel(
        creativeId = amazonResponse.crid ?: "",
        keywords = amazonResponse.moPubKeywords,
        bundle = renderingBundle
    )
}
