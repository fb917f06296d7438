/*
 * Initializes the Google Mobile Ads SDK after applying privacy settings from the first privacy
 * state, and reports adapter statuses and init time to trackers. runInitialization records a start
 * time, waits for one GdprState and pushes consent flags to AdColony, AppLovin and GoogleUtils. It
 * then joins getOrCreateInitObservable, which emits at once after a successful init. Otherwise it
 * returns one cached stream, so callers arriving during a run share a single MobileAds.initialize.
 * onInitComplete sets the flag, tracks each adapter and the elapsed time, and completes.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import co.`milavia`.bricks.ads.util.GoogleUtils
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import timber.log.Timber

@Suppress("IfThenToElvis")
class GoogleInitializer(
    private val context: Context,
    private val gdprObservable: Observable<GdprState>,
    private val testDeviceId: String?,
    private val needFixInitialization: Boolean,
    private val admobAdapterStatusTracker: AdmobAdapterStatusTracker,
    private val sdkInitializationTimeTracker: SdkInitializationTimeTracker
) : Initializer {

    /**
     * Holds the cached init stream, so later subscribers replay its result instead of starting the
     * SDK again.
     */
    private var cachedInitObservable: Observable<Any>? = null

    private var initialized = false
    private var startTime = 0L

    /**
     * Returns null when no start was recorded, so a time is tracked at most once per start; for a
     * start of 1000 and a current uptime of 1350 it returns 350.
     */
    private fun elapsedSince(startTime: Long): Long? {
        return if (startTime == 0L) {
            null
        } else {
            SystemClock.uptimeMillis() - startTime
        }
    }

    private fun getOrCreateInitObservable(): Observable<Any> {
        if (initialized) {
            return Observable.just(ACTION_PERFORMED)
        }

        val cached = cachedInitObservable
        if (cached != null) {
            return cached
        }

        return Observable.create<Any> { emitter -> initMobileAds(emitter) }
            .cache()
            .apply { cachedInitObservable = this }
    }

    private fun initMobileAds(emitter: ObservableEmitter<Any>) {
        // Test device ids are registered only when one is given, and before MobileAds.initialize
        // is called.
        if (!TextUtils.isEmpty(testDeviceId)) {
            val requestConfiguration = RequestConfiguration.Builder()
                .setTestDeviceIds(listOf(testDeviceId))
                .build()
            MobileAds.setRequestConfiguration(requestConfiguration)
        }

        val onInitializationCompleteListener = OnInitializationCompleteListener { initializationStatus ->
            onInitComplete(emitter, initializationStatus)
        }

        // In this mode initialize runs without a listener, and completion is reported at once with
        // an empty status map, so no adapter status is tracked.
        if (needFixInitialization) {
            MobileAds.initialize(context)
            onInitializationCompleteListener.onInitializationComplete(InitializationStatus { emptyMap() })
        } else {
            MobileAds.initialize(context, onInitializationCompleteListener)
        }
    }

    private fun onInitComplete(
        emitter: ObservableEmitter<Any>,
        initializationStatus: InitializationStatus
    ) {
        MobileAds.setAppMuted(true)

        // Set before emitting, so any later call to getOrCreateInitObservable returns at once
        // instead of using the cached stream.
        initialized = true

        initializationStatus.adapterStatusMap.forEach { entry ->
            entry.value.also { status ->
                AdapterStatus(
                    adapterName = entry.key,
                    adapterStatus = status.initializationState.name,
                    description = status.description,
                    latency = status.latency
                ).let { adapterStatus -> admobAdapterStatusTracker.trackAdapterStatus(adapterStatus) }
            }
        }

        elapsedSince(startTime)
            ?.let { SdkInitializationsTime(GOOGLE_SDK_NAME, it) }
            ?.let(sdkInitializationTimeTracker::trackSdkInitializationTime)
        // Reset so that no time is tracked again until runInitialization records a new start.
        startTime = 0L

        emitter.onNext(ACTION_PERFORMED)
        emitter.onComplete()
    }

    private fun applyPrivacySettings(gdprState: GdprState) {
        // LGPD acceptance also counts as consent, so consent is true when either flag is set.
        val consent = gdprState.isConsentAvailable || gdprState.isLgpdAccepted

        val adColonyOptions = AdColonyMediationAdapter.getAppOptions()

        Timber.d(
            "PrivacyState set consent $consent " +
                "gdprState - ${gdprState.isConsentAvailable}, " +
                "lgpd state - ${gdprState.isLgpdAccepted}, " +
                "ccpa state - ${gdprState.isCcpaAccepted}"
        )

        Timber.tag(GOOGLE_SDK_NAME).d("Google sdk version = ${MobileAds.getVersion()}")

        // AdColony CCPA and GDPR options are set only when the matching flag is true; when it is
        // false they are left as they were.
        if (gdprState.isCcpaAccepted) {
            adColonyOptions.setPrivacyFrameworkRequired("CCPA", true)
            adColonyOptions.setPrivacyConsentString("CCPA", "1")
        }

        if (consent) {
            adColonyOptions.setPrivacyFrameworkRequired("GDPR", consent)
            adColonyOptions.setPrivacyConsentString("GDPR", "1")
        }

        AppLovinPrivacySettings.setHasUserConsent(consent, context)
        // Do-not-sell is the inverse of CCPA acceptance: when CCPA is accepted, sale is allowed;
        // otherwise it is refused.
        AppLovinPrivacySettings.setDoNotSell(!gdprState.isCcpaAccepted, context)
    }

    override fun runInitialization(extras: Bundle): Observable<Any> {
        // Timing restarts on every call, even when the SDK is already initialized and no new time
        // will be tracked.
        startTime = SystemClock.uptimeMillis()

        return gdprObservable
            .take(1L)
            .doOnNext { gdprState ->
                applyPrivacySettings(gdprState)
                GoogleUtils.setGDPRApplicable(gdprState.isApplicable)
                GoogleUtils.setTargetingInGdprEnabled(gdprState.isTargetingInGdprEnabled)
            }
            .concatMap { getOrCreateInitObservable() }
    }

    companion object {
        const val GOOGLE_SDK_NAME = "google sdk"
    }
}
