/*
 * Sets up the AppLovin SDK for MAX mediation after the first GDPR state arrives.
 * createSdkObservable resolves the SDK key and reads optional gender and year of birth from the
 * extras. An SDK that is already initialized only gets its targeting reapplied. Otherwise the SDK
 * is initialized, and its callback applies privacy settings and targeting before it emits
 * ACTION_PERFORMED.
 */
package co.`milavia`.bricks.ads.util.init.global

import android.app.Application
import android.os.Bundle
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet
import com.applovin.sdk.AppLovinGender
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.miteza.util.MiteZaParamsProxy
import com.elneren.mobileads.errors.MaxSdkDisabledException
import io.reactivex.Observable
import timber.log.Timber

/**
 * Initializer for Max dependency
 */
class MaxInitializer(
    private val application: Application,
    private val gdprObservable: Observable<GdprState>,
    private val sdkKey: String? = null,
) : Initializer {

    companion object {
        /**
         * [Bundle] extra key for the SDK key, used when no sdkKey is passed to the constructor
         */
        val SDK_KEY = "co.milavia.bricks.ads.util.init.global.SDK_KEY"
        /**
         * [Bundle] extra key to override gender (defaults to null)
         */
        val GENDER = "MaxInitializer.GENDER"
        /**
         * [Bundle] extra key to override year of birth (defaults to null)
         */
        val YEAR_OF_BIRTH = "MaxInitializer.YEAR"
    }

    /**
     * take(1) makes the result complete after one SDK run, even if gdprObservable emits later
     * states.
     */
    override fun runInitialization(extras: Bundle) = gdprObservable
        .take(1) // wait for the first GDPR state
        .concatMap { gdprState -> createSdkObservable(extras, gdprState, application) }

    private fun createSdkObservable(
        extras: Bundle,
        gdprState: GdprState,
        context: Application
    ): Observable<Any> {
        // A non-empty constructor key wins. A null or empty key falls back to the SDK_KEY extra,
        // which can be null.
        val actualSdkKey = if (!sdkKey.isNullOrEmpty()) {
            sdkKey
        } else {
            extras.safeGet(SDK_KEY, SdkKeyDefault)
        }
        val gender: String? = extras.safeGet(GENDER, GenderDefault)
        val yearOfBirth: Int? = extras.safeGet(YEAR_OF_BIRTH, YearDefault)
        val settings = AppLovinSdkSettings(context)
        val sdk = AppLovinSdk.getInstance(actualSdkKey, settings, context)
        sdk.mediationProvider = "max"
        // On this path privacy settings are not reapplied; only targeting is.
        if (sdk.isInitialized) {
            applyTargeting(sdk, gender, yearOfBirth)
            return Observable.just(ACTION_PERFORMED)
        } else {
            return Observable.create {
                // The configuration is not used; only isEnabled decides success. When the SDK is
                // disabled, the failure goes to SoftAssert, and tryOnError avoids raising an error
                // if the subscriber has already disposed.
                sdk.initializeSdk { configuration ->
                    if (sdk.isEnabled) {
                        applyPrivacySettings(gdprState, context)
                        applyTargeting(sdk, gender, yearOfBirth)
                        it.onNext(ACTION_PERFORMED)
                        it.onComplete()
                    } else {
                        val e = MaxSdkDisabledException
                        SoftAssert.fail(e)
                        it.tryOnError(e)
                    }
                }
            }
        }
    }

    private fun applyTargeting(
        sdk: AppLovinSdk,
        gender: String?,
        yearOfBirth: Int?
    ) {
        if (gender != null) {
            sdk.targetingData.gender = gender.toAppLovinGender()
        }
        // A year of zero or below is skipped.
        if (yearOfBirth != null && yearOfBirth > 0) {
            sdk.targetingData.setYearOfBirth(yearOfBirth)
        }
        // These keywords replace the whole keyword list with the app version, build and device
        // values from MiteZaParamsProxy.
        val targetingInfo = listOf(
            "app_version:${MiteZaParamsProxy.appVersion}",
            "app_build:${MiteZaParamsProxy.appBuild}",
            "device:${MiteZaParamsProxy.device}"
        )
        sdk.targetingData.keywords = targetingInfo
    }

    private fun applyPrivacySettings(gdprState: GdprState, context: Application) {
        // Consent is true if either GDPR consent or LGPD acceptance holds; for example, consent
        // false and LGPD true gives true.
        val userGdprConsent = gdprState.isConsentAvailable || gdprState.isLgpdAccepted
        Timber.d(
            "PrivacyState set consent $userGdprConsent " +
                    "gdprState - ${gdprState.isConsentAvailable}, lgpd state - ${gdprState.isLgpdAccepted}, " +
                    "ccpa state - ${gdprState.isCcpaAccepted}"
        )
        AppLovinPrivacySettings.setHasUserConsent(userGdprConsent, context)
        // Do-not-sell is true only when CCPA applies and was not accepted. When CCPA does not
        // apply, it is always false.
        AppLovinPrivacySettings.setDoNotSell(
            gdprState.isCcpaApplicable && !gdprState.isCcpaAccepted,
            context
        )
    }

    /**
     * Matching is exact and case-sensitive, so "Male" maps to UNKNOWN.
     */
    private fun String.toAppLovinGender(): AppLovinGender = when (this) {
        "male" -> AppLovinGender.MALE
        "female" -> AppLovinGender.FEMALE
        else -> AppLovinGender.UNKNOWN
    }

    /**
     * These are passed to safeGet as defaults, and each one returns null.
     */
    private object SdkKeyDefault : () -> String? {
        override fun invoke(): String? = null
    }

    private object GenderDefault : () -> String? {
        override fun invoke(): String? = null
    }

    private object YearDefault : () -> Int? {
        override fun invoke(): Int? = null
    }
}
