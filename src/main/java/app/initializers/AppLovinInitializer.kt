/*
 * Initializes the AppLovin SDK once per run, after taking the first GDPR state from
 * gdprObservable, and emits lock when the SDK is ready. runInitialization hands that single state
 * to buildInitializeObservable. That method picks the SDK key, builds the MAX configuration, and
 * either returns at once if the SDK is already up or defers to initializeSdk. On success, the init
 * callback applies consent and do-not-sell settings before emitting; on failure, it reports
 * through SoftAssert and errors the stream.
 */
package app.initializers

import android.app.Application
import android.os.Bundle
import app.assertion.SoftAssert
import app.bundle.getOrElse
import app.consent5.GdprState
import app.results.BundleInitializer
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.elneren.mobileads.errors.MaxSdkDisabledException
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import logging.LogManager2
import rx.ext.lock

class AppLovinInitializer(
    private val application: Application,
    private val gdprObservable: Observable<GdprState>,
    private val sdkKey: String? = null
) : BundleInitializer {

    /**
     * Bundle keys for the extras. The public getters expose the private names so callers can fill
     * the Bundle, and only the SDK key is read in this class.
     */
    companion object {
        private const val sdkKeyName: String = "co.milavia.bricks.ads.util.init.global.SDK_KEY"
        private const val genderKey: String = "MaxInitializer.GENDER"
        private const val yearKey: String = "MaxInitializer.YEAR"

        val genderExtraKey: String get() = genderKey
        val sdkKeyExtraKey: String get() = sdkKeyName
        val yearExtraKey: String get() = yearKey
    }

    private fun getDefaultSdkKey(): String? = null

    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1)
            .concatMap { gdprState -> buildInitializeObservable(extras, gdprState, application) }

    private fun buildInitializeObservable(
        extras: Bundle,
        gdprState: GdprState,
        application: Application
    ): Observable<Any> {
        // A non-empty constructor key wins. Otherwise the extras value under sdkKeyName is used,
        // with getDefaultSdkKey, which returns null, as the fallback.
        val sdkKey = when {
            !this.sdkKey.isNullOrEmpty() -> this.sdkKey
            else -> extras.getOrElse(sdkKeyName) { getDefaultSdkKey() }
        }

        val initConfig = AppLovinSdkInitializationConfiguration.builder(sdkKey, application)
            .setMediationProvider("max")
            .build()

        val sdk = AppLovinSdk.getInstance(application)
        // Muting is set before the initialized check, so it is applied on every run, including
        // runs where the SDK was already up.
        sdk.settings.isMuted = true

        // The already-initialized path emits lock without applying privacy settings again, since
        // those are set only inside the init callback.
        return if (sdk.isInitialized) {
            Observable.just(lock)
        } else {
            // Observable.create defers the work, so initialize is called only when the stream is
            // subscribed.
            Observable.create<Any> { emitter ->
                initializeSdk(sdk, initConfig, gdprState, application, emitter)
            }
        }
    }

    private fun initializeSdk(
        sdk: AppLovinSdk,
        initConfig: AppLovinSdkInitializationConfiguration,
        gdprState: GdprState,
        application: Application,
        emitter: ObservableEmitter<Any>
    ) {
        sdk.initialize(initConfig) { configuration ->
            if (sdk.isInitialized) {
                applyPrivacySettings(gdprState, application)
                emitter.onNext(lock)
                emitter.onComplete()
            } else {
                val disabledError = MaxSdkDisabledException
                SoftAssert.fail(disabledError)
                emitter.onError(disabledError)
            }
        }
    }

    private fun applyPrivacySettings(gdprState: GdprState, application: Application) {
        // Consent is granted if either GDPR consent or LGPD acceptance holds. For example, no GDPR
        // consent but LGPD accepted gives true.
        val gdprPlusLgpdState = gdprState.hasConsent() || gdprState.isLgpdAccepted
        LogManager2.log(
            "PrivacyState set consent $gdprPlusLgpdState " +
                "gdprState - ${gdprState.hasConsent()}, lgpd state - ${gdprState.isLgpdAccepted}, " +
                "ccpa state - ${gdprState.isCcpaAccepted}"
        )
        AppLovinPrivacySettings.setHasUserConsent(gdprPlusLgpdState, application)
        // Do-not-sell is set only where CCPA applies and the user has not accepted it
        AppLovinPrivacySettings.setDoNotSell(gdprState.isCcpaApplicable && !gdprState.isCcpaAccepted, application)
    }
}
