/*
 * Initializes the Inneractive SDK with the app ID from the extras after the first GDPR state
 * arrives, then pushes GDPR and US privacy data into it. If the SDK is already initialized, the
 * privacy settings are reapplied and ACTION_PERFORMED is emitted at once. Otherwise initialization
 * runs on the ads executor scheduler.
 */
package ads.initializers

import android.content.Context
import android.os.Bundle
import android.util.Log
import ads.core2.AdSettings2
import app.assertion.Assert
import app.bundle.getOrElse
import app.consent5.GdprState
import app.results.BundleInitializer
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import executor.AdsExecutorManager
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable

/**
 * BundleInitializer initializes Inneractive (Fyber) SDK.
 * The APP_ID from the extras bundle is mandatory.
 * If it is not provided the returning stream will emit a single IllegalArgumentException
 */

internal class InneractiveInitializer(
    private val context: Context,
    private val gdprObservable: Observable<GdprState>
) : BundleInitializer {

    override fun runInitialization(extras: Bundle): Observable<Any> {
        return gdprObservable.take(1L)
            .concatMap { initializeWithGdpr(extras, it) }
    }

    private fun initializeWithGdpr(
        extras: Bundle,
        gdprState: GdprState
    ): Observable<Any> {
        if (InneractiveAdManager.wasInitialized()) {
            applyPrivacySettings(gdprState)
            return Observable.just(ACTION_PERFORMED)
        }

        // A missing key is reported through Assert.fail and falls back to null, which also fails
        // the empty check below, so a missing ID is reported twice and ends in an
        // IllegalArgumentException.
        val appId = extras.getOrElse<String?>(TURBINE_APP_ID) {
            Assert.fail("No APP_ID")
            null
        }

        return if (appId.isNullOrEmpty()) {
            Assert.fail("Inneractive app ID is not provided")
            Observable.error(IllegalArgumentException("Inneractive app ID is null or empty"))
        } else {
            Observable.fromCallable {
                InneractiveAdManager.initialize(context, appId)
                InneractiveAdManager.setLogLevel(Log.DEBUG)
                // Privacy settings are applied only after initialize, inside the same background
                // callable.
                applyPrivacySettings(gdprState)
                ACTION_PERFORMED
            }.subscribeOn(AdsExecutorManager.getScheduler())
        }
    }

    private fun applyPrivacySettings(gdprState: GdprState) {
        // Consent data is cleared first so a consent from an earlier state does not remain when
        // the current state has none.
        InneractiveAdManager.clearGdprConsentData()
        if (gdprState.hasConsent()) {
            InneractiveAdManager.setGdprConsent(gdprState.hasConsent())
            InneractiveAdManager.setGdprConsentString(gdprState.consentString)
        }
        // The US privacy string is likewise cleared and set again only when a non-null string is
        // available.
        InneractiveAdManager.clearUSPrivacyString()
        AdSettings2.getUsPrivacyString(context)?.run {
            InneractiveAdManager.setUSPrivacyString(this)
        }
    }

    companion object {
        private const val TURBINE_APP_ID = "co.`milavia`.bricks.ads.util.init.lazy.InneractiveInitializer.APP_ID"
    }
}
