/*
 * Initializes the Google Mobile Ads SDK once the first GDPR state arrives. runInitialization
 * records a start time, takes only the first state and pushes consent flags to the AdColony and
 * AppLovin mediation SDKs and to AdMobRequestFactory. It then concatenates the SDK start-up
 * stream. The completion listener marks the instance initialized, forwards adapter statuses and
 * elapsed time to the two trackers, and emits ACTION_PERFORMED before completing.
 */
package ads.initializers

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import app.ads3.AdMobRequestFactory
import app.consent5.GdprState
import app.results.BundleInitializer
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import timber.log.Timber

/**
 * BundleInitializer initializes the Google Mobile Ads SDK after the first GDPR state is received.
 */

class AdMobInitializer(
    private val context: Context,
    private val gdprObservable: Observable<GdprState>,
    private val testDeviceId: String?,
    private val isNeedFixGoogleInitialization: Boolean,
    private val admobAdapterStatusTracker: AdapterStatusListener,
    private val sdkInitializationTimeTracker: SdkInitTimeListener
) : BundleInitializer {

    /**
     * Start-up stream built once per instance by initializeGoogle and reused until the initialized
     * flag is set.
     */
    private var initObservable: Observable<Any>? = null

    /**
     * Set by the completion listener; afterwards initializeGoogle emits at once without touching
     * the SDK.
     */
    private var initialized = false

    /**
     * Uptime in milliseconds at the last runInitialization call; 0 means no measurement is
     * pending.
     */
    private var startTime = 0L

    private fun createInitEmitter(emitter: ObservableEmitter<Any>) {
        // Test device IDs are set before initialize so they apply from the first request; a null
        // or empty ID leaves the configuration untouched.
        if (!TextUtils.isEmpty(testDeviceId)) {
            val requestConfiguration = RequestConfiguration.Builder()
                .setTestDeviceIds(listOf(testDeviceId))
                .build()
            MobileAds.setRequestConfiguration(requestConfiguration)
        }
        val googleInitCompleteListener = OnInitializationCompleteListener onInitializationCompleteListener@{ initializationStatus ->
            MobileAds.setAppMuted(true)

            initialized = true

            initializationStatus.adapterStatusMap.forEach {
                admobAdapterStatusTracker.onAdapterStatus(
                    AdapterStatus(
                        adapterName = it.key,
                        adapterStatus = it.value.initializationState.name,
                        description = it.value.description,
                        latency = it.value.latency
                    )
                )
            }

            // Time is reported only while a start time is pending, e.g. start 1000 and completion
            // at 1350 reports 350 ms.
            elapsedSince(startTime)?.let { elapsedTime ->
                sdkInitializationTimeTracker.onSdkInitializationTime(
                    SdkInitializationsTime(
                        sdkName = "google sdk",
                        initTime = elapsedTime
                    )
                )
            }

            // Clearing the start time means a later completion without a new runInitialization
            // call reports no time.
            startTime = 0

            emitter.onNext(ACTION_PERFORMED)
            emitter.onComplete()
        }
        when {
            // Here the SDK starts without a listener and completion is signalled at once with an
            // empty adapter map, so no adapter statuses are forwarded and the time covers only the
            // initialize call.
            isNeedFixGoogleInitialization -> {
                MobileAds.initialize(context)
                googleInitCompleteListener.onInitializationComplete(InitializationStatus { emptyMap() })
            }

            else                        -> MobileAds.initialize(context, googleInitCompleteListener)
        }
    }

    private fun elapsedSince(time: Long): Long? {
        return if (time == 0L) {
            null
        } else {
            SystemClock.uptimeMillis() - time
        }
    }

    private fun initializeGoogle(): Observable<Any> {
        return if (initialized) {
            Observable.just(ACTION_PERFORMED)
        } else {
            initObservable ?: Observable.create<Any> {
                createInitEmitter(it)
            }.also {
                initObservable = it
            }
        }
    }

    /*
     * Passes the GDPR/LGPD consent and the CCPA state to the AdColony and AppLovin mediation SDKs.
     */
    private fun applyPrivacySettings(gdprState: GdprState) {
        // LGPD acceptance counts the same as GDPR consent, so either one turns on the GDPR flags
        // below and AppLovin user consent.
        val hasConsent = gdprState.hasConsent() || (gdprState.isLgpdAccepted)
        val appOptions = AdColonyMediationAdapter.getAppOptions()
        Timber.d(
            "PrivacyState set consent $hasConsent " +
                    "gdprState - ${gdprState.hasConsent()}, " +
                    "lgpd state - ${gdprState.isLgpdAccepted}, " +
                    "ccpa state - ${gdprState.isCcpaAccepted}"
        )
        Timber
            .tag("google sdk")
            .d("Google sdk version = ${MobileAds.getVersion().toString()}")
        if (gdprState.isCcpaAccepted) {
            appOptions.setPrivacyFrameworkRequired("CCPA", true)
            appOptions.setPrivacyConsentString("CCPA", "1")
        }
        if (hasConsent) {
            appOptions.setPrivacyFrameworkRequired("GDPR", hasConsent)
            appOptions.setPrivacyConsentString("GDPR", "1")
        }

        AppLovinPrivacySettings.setHasUserConsent(hasConsent, context)
        // Do-not-sell is the inverse of CCPA acceptance: accepted gives false, not accepted gives
        // true.
        AppLovinPrivacySettings.setDoNotSell(!gdprState.isCcpaAccepted, context)
    }

    private fun onGdprUpdate(gdprState: GdprState) {
        applyPrivacySettings(gdprState)
        AdMobRequestFactory.let {
            // Non-personalized ads follow only whether GDPR applies, not the consent outcome.
            it.setNonPersonalizedAds(gdprState.isApplicable)
            it.setLimitAdTracking(gdprState.isTargetingInGdprEnabled)
        }
    }

    override fun runInitialization(extras: Bundle): Observable<Any> {
        // The start time is taken when the stream is built, not when it is subscribed, so any
        // delay before subscription is included in the reported time.
        startTime = SystemClock.uptimeMillis()
        // Privacy settings run in doOnNext before concatMap starts the SDK, so mediation adapters
        // have consent set before initialization.
        return gdprObservable
            .take(1L)
            .doOnNext { onGdprUpdate(it) }
            .concatMap { initializeGoogle() }
    }

    companion object
}
