/*
 * Sends a fraud-measurement impression once lazy SDK initialization has finished and the
 * advertising id has been read. trackImpression combines the init observable with the id lookup on
 * the io scheduler. On the main thread it then builds a JSON segment and an ad config from
 * FraudSensorInfo and hands both to the SDK's shared instance. The only mutable state is the
 * current impression subscription, which each new call disposes first. Errors in the chain are
 * reported through SoftAssert instead of being thrown.
 */
package co.`milavia`.bricks.ads.manager

import android.annotation.SuppressLint
import android.content.Context
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.AdType
import co.`milavia`.bricks.ads.FraudSensorInfo
import co.`milavia`.bricks.ads.util.init.lazy.FraudSensorInitHelper
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose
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

class FraudSensorManager(
    private val context: Context,
    private val clientIdProvider: () -> String,
    private val initHelper: FraudSensorInitHelper,
    private val isTablet: Boolean
) : IFraudSensorManager {

    /**
     * Subscription of the most recent trackImpression call, replaced on every call.
     */
    private var impressionDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    override fun trackImpression(appId: String, info: FraudSensorInfo, adType: AdType) {
        // Disposing first means an earlier call still waiting on init or the id never sends its
        // impression.
        impressionDisposable.safeDispose()
        // combineLatest emits only after both sources have emitted, and it keeps only the
        // advertising id. subscribeOn(io) keeps the blocking id lookup off the main thread. An
        // exception thrown inside sendImpression is routed to the error handler.
        impressionDisposable = Observable.combineLatest(
            initObservable(),
            fetchAdvertisingId(context),
            BiFunction<Any, String, String> { _, userId -> userId }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userId ->
                sendImpression(appId, info, adType, userId)
            },
                { SoftAssert.fail(it) }
            )
    }

    /**
     * The client id is read from the provider on each call and passed in the bundle.
     * replay(1).refCount() lets a late subscriber get the last init emission.
     */
    private fun initObservable(): Observable<Any> {
        return initHelper.getInitObservable(
            createBundle {
                set("co.`milavia`.bricks.ads.util.init.lazy.FraudSensorInitHelper.CLIENT_ID", clientIdProvider())
            }
        ).replay(1).refCount()
    }

    // Emits the advertising id, or an empty string when it can't be read
    private fun fetchAdvertisingId(context: Context): Observable<String> {
        val observable = Observable.fromCallable {
            // runCatching swallows lookup exceptions, so the combined stream still emits instead
            // of failing.
            runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }.getOrNull()?.id ?: ""
        }
        return observable
    }

    private fun sendImpression(appId: String, info: FraudSensorInfo, adType: AdType, userId: String) {
        // Any ad type that is not a native type falls back to BANNER; for example, NATIVE_COMMENTS
        // maps to NATIVE.
        val mediaType = when(adType) {
            AdType.BANNER -> DracoAdsConfig.MediaType.BANNER
            AdType.NATIVE, AdType.NATIVE_COMMENTS -> DracoAdsConfig.MediaType.NATIVE
            else -> DracoAdsConfig.MediaType.BANNER
        }

        // The ".debug" suffix is dropped, so "com.app.debug" is sent as "com.app".
        val customSegment = JSONObject()
            .put(APPLICATION_ID_KEY, appId.removeSuffix(".debug"))
            .put(PREDICTION_TIMEOUT_KEY, info.predictionTimeout)
            .put(PREDICTION_ID_KEY, info.predictionId)
            .put(TRANSACTION_ID_KEY, info.transactionId)
            .put(USER_ID_KEY, userId)
            .put(DEVICE_TYPE_KEY, if (isTablet) DEVICE_TYPE_TABLET else DEVICE_TYPE_PHONE)
            .put(SITE_ID_KEY, info.siteId)


        // Only the media type, size, supplier and publisher are set; the other positional
        // arguments are null.
        val config = DracoAdsConfig(
            null,
            null,
            mediaType,
            parseAdSize(info.dimensions),
            info.supplierId,
            info.publisherId,
            null)

        // Errors are only soft-asserted, and a successful measurement needs no further handling.
        DracoAds.sharedInstance.measureImpression(config, object : MeasureListener {
            override fun onMeasureError(error: DracoInfo, additionalData: JSONObject?) {
                SoftAssert.fail("FraudSensor impression failed: ${error.message}")
            }

            override fun onMeasureEnd(additionalData: JSONObject?) { }
        }, customSegment)
    }

    // Parses sizes written as "<width>x<height>"
    private fun parseAdSize(value: String) = value.split('x').map { it.toInt() }
        .let { DracoAdsConfig.AdSize(it[0], it[1]) }

    /**
     * Keys and values of the custom segment JSON sent with each impression.
     */
    private companion object {

        /**
         * Device type value sent for tablets.
         */
        const val DEVICE_TYPE_TABLET = "5"

        /**
         * Device type value sent for all other devices.
         */
        const val DEVICE_TYPE_PHONE = "4"

        const val APPLICATION_ID_KEY = "ap"

        const val TRANSACTION_ID_KEY = "ti"

        const val PREDICTION_TIMEOUT_KEY = "to"

        const val PREDICTION_ID_KEY = "pv"

        const val USER_ID_KEY = "ui"

        const val DEVICE_TYPE_KEY = "de"

        const val SITE_ID_KEY = "si"
    }
}
