/*
 * Reports ad impressions to a measurement SDK. trackImpression cancels any pending report and
 * assigns a fresh impression id, then waits for sensor initialisation and the advertising id on an
 * IO thread. Once both are ready, sendImpression runs on the main thread and builds the SDK config
 * and a custom JSON segment from the ad config. Only the newest tracking stream stays subscribed.
 */
package fraudsensor

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import ads.core2.AdConfig
import ads.core2.AdFormat2
import ads.initializers.FraudSensorInitHelper
import app.assertion.SoftAssert
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lansatix.sdk.DracoAds
import com.lansatix.sdk.DracoAdsConfig
import com.lansatix.sdk.DracoInfo
import com.lansatix.sdk.MeasureListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.UUID

class FraudSensorManagerImpl(
    private val context: Context,
    private val clientIdProvider: () -> String,
    private val initHelper: FraudSensorInitHelper,
    private val isTablet: Boolean
) : FraudSensorManager {

    private var impressionDisposable: Disposable? = null

    override var impressionId: String? = null
        private set

    @SuppressLint("CheckResult")
    override fun trackImpression(appId: String, config: AdConfig, adFormat: AdFormat2) {
        // Disposing the earlier stream stops an impression that has not been sent yet from going
        // out under an id that has been replaced.
        impressionDisposable?.dispose()
        val id = UUID.randomUUID().toString()
        // Set before the stream finishes, so impressionId already returns the new id while the
        // report is still pending.
        impressionId = id
        // The client id is read now, on the calling thread. combineLatest emits only after both
        // sources have emitted, and the combiner drops the init result and keeps the advertising
        // id. subscribeOn keeps the blocking advertising-id lookup off the main thread.
        impressionDisposable = Observable.combineLatest(
            initHelper.initialize(Bundle().apply { putString(FraudSensorInitHelper.CLIENT_ID, clientIdProvider()) }),
            Observable.fromCallable {
                // A failed lookup or a null id becomes an empty string, so this source does not
                // error.
                runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }.getOrNull()?.id ?: ""
            },
            BiFunction<Any, String, String> { _, userId -> userId }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userId -> sendImpression(appId, config, adFormat, id, userId) }, { SoftAssert.fail(it) })
    }

    private fun sendImpression(appId: String, config: AdConfig, adFormat: AdFormat2, id: String, userId: String) {
        // Both native formats map to the SDK's native media type; every other format is measured
        // as a banner.
        val mediaType = when (adFormat) {
            AdFormat2.NATIVE, AdFormat2.NATIVE_COMMENTS -> DracoAdsConfig.MediaType.NATIVE
            else -> DracoAdsConfig.MediaType.BANNER
        }
        // Example: appId "a.b.debug" gives ap "a.b"; de is "5" on tablets and "4" otherwise; ui is
        // empty when no advertising id was found.
        val customSegment = JSONObject()
            .put("ap", appId.removeSuffix(".debug"))
            .put("ti", id)
            .put("ui", userId)
            .put("de", if (isTablet) "5" else "4")
            .put("si", config.placement)
        // dimensions must be two integers joined by 'x': "320x50" gives AdSize(320, 50), and any
        // other form throws during parsing.
        val size = config.dimensions.split('x').map { it.toInt() }
        // Uses config.appId here, while the segment's ap field comes from the appId argument.
        val dracoConfig = DracoAdsConfig(
            config.adUnitName,
            config.adUnitId,
            mediaType,
            DracoAdsConfig.AdSize(size[0], size[1]),
            config.tierName,
            config.appId,
            null
        )
        // A measurement error is reported through SoftAssert; completion needs no action.
        DracoAds.sharedInstance.measureImpression(dracoConfig, object : MeasureListener {
            override fun onMeasureError(error: DracoInfo, additionalData: JSONObject?) {
                SoftAssert.fail("FraudSensor impression failed: ${error.message}")
            }

            override fun onMeasureEnd(additionalData: JSONObject?) {}
        }, customSegment)
    }
}
