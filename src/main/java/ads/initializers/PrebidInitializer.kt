/*
 * Initializes the Prebid Mobile SDK once, after the first consent state arrives, and reapplies
 * consent targeting on later runs. runInitialization takes one GdprState and hands it to
 * createInitObservable, which either starts SDK set-up on the main thread or, once isInitialized
 * is set, only updates targeting and emits ACTION_PERFORMED. initPrebidSdk sets account, host,
 * user-agent, cache and file-size options before initializeSdk, and its listener maps the result
 * to emitter events. applyGdprTargeting is the step both paths share, pushing consent, store URL,
 * debug and geolocation settings into the SDK.
 */
package ads.initializers

import ads.core.SdkConfig
import android.app.Application
import android.os.Bundle
import app.assertion.Assert
import app.assertion.SoftAssert
import app.bundle.getOrElse
import app.consent5.GdprState
import app.mainthread.StorageUnit
import app.results.BundleInitializer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.api.data.InitializationStatus
import org.prebid.mobile.rendering.listeners.SdkInitializationListener
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import timber.log.Timber

internal class PrebidInitializer(
    private val application: Application,
    private val gdprObservable: Observable<GdprState>,
    private val isUserAgentMatchFs: Boolean,
    private val isDebugEnabled: Boolean,
    private val maxFileSizeMb: Int
) : BundleInitializer {

    /**
     * Set only in the listener's success path; a FAILED status leaves it false so the next run
     * initializes again.
     */
    private var isInitialized: Boolean = false

    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1L)
            .concatMap { gdprState -> createInitObservable(extras, gdprState) }

    private fun createInitObservable(
        extras: Bundle,
        gdprState: GdprState
    ): Observable<Any> {
        // Read on every run because both branches need it for the store URL; a missing key yields
        // an empty string if Assert.fail returns.
        val storeId = extras.getOrElse(STORE_ID) {
            Assert.fail("No STORE ID")
            return@getOrElse ""
        }
        return if (!isInitialized) {
            SdkConfig.deviceId.let { Host.CUSTOM.setHostUrl(it) }
            Observable
                .create<Any> { emitter ->
                    initPrebidSdk(gdprState, storeId, emitter)
                }
                .doOnError { e -> SoftAssert.fail("Failed to init Prebid", e) }
                .subscribeOn(AndroidSchedulers.mainThread())
        } else {
            applyGdprTargeting(gdprState, storeId)
            Observable.just<Any>(ACTION_PERFORMED)
        }
    }

    private fun initPrebidSdk(
        gdprState: GdprState,
        storeId: String,
        emitter: ObservableEmitter<Any>
    ) {
        PrebidMobile.setPrebidServerAccountId(SdkConfig.installerPackage)
        PrebidMobile.setPrebidServerHost(Host.CUSTOM)
        PrebidMobile.setIsUserAgentMatchFs(isUserAgentMatchFs)
        PrebidMobile.setUseCacheForReportingWithRenderingApi(true)
        PrebidMobile.maxFileSizeBytes = StorageUnit.MB.toBytes(maxFileSizeMb.toLong())
        PrebidMobile.initializeSdk(application, SdkInitializationListener { status ->
            if (status == InitializationStatus.FAILED) {
                // A null description becomes an empty error message; isInitialized stays false.
                emitter.onError(RuntimeException(status.description ?: ""))
                return@SdkInitializationListener
            }
            // A server status warning is only logged and then falls through to the success path.
            if (status == InitializationStatus.SERVER_STATUS_WARNING) {
                Timber.tag("PrebidInitializer").d("Prebid server status warning: {${status.description}}")
            }
            // Targeting is applied only after init succeeds, then the stream emits one value and
            // completes.
            isInitialized = true
            applyGdprTargeting(gdprState, storeId)
            emitter.onNext(ACTION_PERFORMED)
            emitter.onComplete()
        })
    }

    private fun applyGdprTargeting(gdprState: GdprState, storeId: String) {
        val isGdprApplies: Boolean = gdprState.isApplicable
        TargetingParams.setSubjectToGDPR(isGdprApplies)
        TargetingParams.setStoreUrl(
            String.format(
                MARKET_PAGE_URL,
                storeId
            )
        )
        // Without consent the string is set to null, so a value from an earlier run does not
        // remain.
        if (gdprState.hasConsent()) {
            TargetingParams.setGDPRConsentString(gdprState.consentString)
        } else {
            TargetingParams.setGDPRConsentString(null)
        }
        PrebidMobile.setPbsDebug(isDebugEnabled)
        // True when GDPR does not apply, or when it applies and targeting within GDPR is enabled;
        // e.g. applicable with targeting off gives false.
        PrebidMobile.setShareGeoLocation(!isGdprApplies || gdprState.isTargetingInGdprEnabled)
    }

    companion object {
        const val STORE_ID = "co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID"
        private const val MARKET_PAGE_URL = "https://play.google.com/store/apps/details?id=%s"
    }
}
