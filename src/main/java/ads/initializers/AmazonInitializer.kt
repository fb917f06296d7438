/*
 * Initializes the Amazon ads SDK after the first GDPR state arrives. runInitialization applies
 * GDPR consent and the geolocation flag from that state. It then concatenates
 * initializeFromExtras, which reads the app key from the extras and runs SDK registration on the
 * ads executor scheduler. An already initialized SDK short-circuits to ACTION_PERFORMED.
 */
package ads.initializers

import android.content.Context
import android.os.Bundle
import app.ads3.AmazonAdManager
import app.assertion.Assert
import com.miteza.util.MiteZaParamsProxy
import app.consent5.GdprState
import app.results.BundleInitializer
import co.`milavia`.bricks.ads.brarero.providers.AmazonException
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import executor.AdsExecutorManager
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable

/**
 * BundleInitializer initializes Amazon SDK.
 * The APP_KEY from the extras bundle is mandatory.
 * If it is not provided the returning stream will emit a single AmazonException
 */

internal class AmazonInitializer(
    private val context: Context,
    private val gdprObservable: Observable<GdprState>
) : BundleInitializer {

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return gdprObservable
            .take(1L)
            .doOnNext { gdprState ->
                AmazonAdManager.applyGdprConsent(context, gdprState)
                // Geolocation is on unless GDPR applies without targeting consent: applicable with
                // targeting off gives false, not applicable gives true.
                AdRegistration.useGeoLocation(!gdprState.isApplicable || gdprState.isTargetingInGdprEnabled)
            }
            .concatMap { initializeFromExtras(extras) }
    }

    private fun initializeFromExtras(extras: Bundle): Observable<Any> {
        if (AdRegistration.isInitialized()) {
            return Observable.just(ACTION_PERFORMED)
        }

        val appKey = extras.getString(APP_KEY)

        // Initialization runs only in the branch taken when the assert call returns true; the
        // other branch ends the stream with an AmazonException.
        return if (Assert.assertFalse("Amazon APP KEY is not provided", appKey.isNullOrEmpty())) {
            initializeInBackground(appKey!!)
        } else {
            Observable.error(AmazonException("Amazon APP KEY is not provided"))
        }
    }

    private fun initializeInBackground(appKey: String): Observable<Any> {
        // Registration runs lazily inside fromCallable on the ads scheduler, so the SDK is
        // untouched until subscription, and an exception from these calls becomes a stream error.
        return Observable.fromCallable {
            AdRegistration.getInstance(appKey, context.applicationContext)
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
            AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.OTHER))

            // Failures while applying MRAID versions are reported through Assert.fail and
            // swallowed, so the callable still emits ACTION_PERFORMED.
            @Suppress("TooGenericExceptionCaught")
            try {
                // The MRAID versions value is split on commas, e.g. "a,b" gives ["a", "b"]. An empty value
                // leaves the SDK's MRAID versions untouched.
                if (MiteZaParamsProxy.getAmazonMraidVersions().isNotEmpty()) {
                    AdRegistration.setMRAIDSupportedVersions(MiteZaParamsProxy.getAmazonMraidVersions().split(",").toTypedArray())
                }
            } catch (e: Exception) {
                Assert.fail(e)
            }

            ACTION_PERFORMED
        }.subscribeOn(AdsExecutorManager.getScheduler())
    }

    companion object {
        private const val APP_KEY = "co.`milavia`.bricks.ads.util.init.lazy.AmazonInitializer.APP_KEY"
    }
}
