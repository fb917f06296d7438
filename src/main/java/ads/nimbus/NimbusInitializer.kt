/*
 * Sets up the ad SDK once consent is known. It takes the first GDPR state and passes the consent
 * values to the SDK, then reads the publisher id and API key from the extras and initializes the
 * SDK on the ads scheduler. The initialized flag makes later runs return ACTION_PERFORMED without
 * setting the SDK up again.
 */
package ads.nimbus

import android.app.Application
import android.os.Bundle
import ads4.AdsConfig
import ads.core2.AdSettings2
import app.assertion.Assert
import app.bundle.getOrElse
import app.consent5.GdprState
import app.nimbus.AdManager
import app.results.BundleInitializer
import executor.AdsExecutorManager
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import java.util.UUID

class NimbusInitializer(
    private val application: Application,
    private val gdprObservable: Observable<GdprState>,
    private val isCcpaApplicable: Boolean,
    private val isTestModeEnabled: Boolean
) : BundleInitializer {

    /**
     * This is set only after AdsConfig.initialize returns, so a failed run is attempted again next
     * time.
     */
    private var initialized: Boolean = false

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return gdprObservable
            .take(1L)
            .doOnNext { state -> onGdprConsent(state) }
            .concatMap { state -> initialize(extras) }
    }

    private fun onGdprConsent(gdpr: GdprState) {
        if (isCcpaApplicable && gdpr.isCcpaAccepted) {
            AdsConfig.mediationName = AdSettings2.getUsPrivacyString(application)
        }
        // Without consent, an empty string is passed instead of the consent string.
        AdManager.setGdprConsentString(if (gdpr.hasConsent()) gdpr.consentString else "")
    }

    private fun initialize(args: Bundle): Observable<Any> {
        if (initialized) return Observable.just<Any>(ACTION_PERFORMED)
        // A missing key triggers an assertion and falls back to an empty value, which the check
        // below rejects.
        val publisherId = args.getOrElse(PUBLISHER_ID_KEY) {
            Assert.fail("No PUBLISHER_ID")
            ""
        }
        val apiKey = args.getOrElse(API_KEY_KEY) {
            Assert.fail("No API_KEY")
            ""
        }
        if (publisherId.isEmpty() || apiKey.isEmpty()) {
            Assert.fail("Nimbus init data is not provided")
            return Observable.error<Any>(IllegalArgumentException("Nimbus init data is null or empty"))
        }
        return Observable
            .fromCallable<Any> {
                AdsConfig.sdkVersion = generateUuid()
                AdsConfig.enabled = isTestModeEnabled
                AdsConfig.initialize(application, publisherId, apiKey)
                initialized = true
                ACTION_PERFORMED
            }
            .subscribeOn(AdsExecutorManager.getScheduler())
    }

    private fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }

    companion object {
        const val PUBLISHER_ID_KEY = "NimbusInitializer.PUBLISHER_ID"
        const val API_KEY_KEY = "NimbusInitializer.API_KEY"
    }
}
