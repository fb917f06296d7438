/*
 * Sets up the Amazon ad SDK from the first GDPR state, then registers it with the app key taken
 * from the extras bundle. The GDPR value is written into the IAB privacy settings and the
 * geolocation switch before registration starts. Registration runs on the ads IO scheduler and
 * emits ACTION_PERFORMED. If the SDK is already initialized, the marker is emitted without
 * registering again. A missing key goes through the assertion and ends as an AmazonException
 * error.
 */
package co.`2`

import android.content.Context
import android.os.Bundle
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.brarero.providers.AmazonException
import co.`milavia`.bricks.ads.util.AmazonUtils
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import com.miteza.util.MiteZaParamsProxy
import io.reactivex.Observable

class AmazonInitializer(
    private val context: Context,
    private val gdprObservable: Observable<GdprState>
) : Initializer {
    companion object {
        const val APP_KEY = "co.`milavia`.bricks.ads.util.init.lazy.AmazonInitializer.APP_KEY"
    }

    override fun runInitialization(extras: Bundle): Observable<Any> = gdprObservable.take(1)
        .doOnNext {
            AmazonUtils.setIABGDPRValues(context, it)
            // Geolocation stays on unless GDPR applies without targeting consent; for example,
            // applicable=true with targeting=false turns it off.
            AdRegistration.useGeoLocation(!it.isApplicable || it.isTargetingInGdprEnabled)
        }
        .concatMap { initializeFromExtras(extras) }

    private fun initializeFromExtras(extras: Bundle): Observable<Any> {
        return when {
            AdRegistration.isInitialized() -> Observable.just(ACTION_PERFORMED)
            else -> {
                val appKey = extras.getString(APP_KEY)
                // The `!!` below depends on this branch being taken only for a key that is neither
                // null nor empty.
                if (Assert.assertFalse("Amazon APP KEY is not provided", appKey.isNullOrEmpty()))
                    initializeOnIo(appKey!!)
                else
                    Observable.error(AmazonException("Amazon APP KEY is not provided"))
            }
        }
    }

    private fun initializeOnIo(appKey: String): Observable<Any> = Observable.fromCallable { registerAdNetwork(appKey) }
        .subscribeOn(AdsSchedulers.io)

    private fun registerAdNetwork(appKey: String): Any {
        AdRegistration.getInstance(appKey, context.applicationContext)
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
        AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.OTHER))
        try {
            if (MiteZaParamsProxy.getAmazonMraidVersions().isNotEmpty()) {
                // The comma-separated setting is split as is, without trimming, so "1.0, 2.0"
                // yields "1.0" and " 2.0".
                AdRegistration.setMRAIDSupportedVersions(MiteZaParamsProxy.getAmazonMraidVersions().split(",").toTypedArray())
            }
        } catch (ex: Exception) {
            // A failure here is only reported, and registration still returns ACTION_PERFORMED.
            Assert.fail(ex)
        }
        return ACTION_PERFORMED
    }
}
