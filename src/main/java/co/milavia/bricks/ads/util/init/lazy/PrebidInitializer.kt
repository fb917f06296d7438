/*
 * Configures Prebid Mobile from the first GDPR state and a store ID taken from the extras bundle.
 * On the first run it sets the custom host URL and then runs initPrebid on the main thread.
 * initPrebid sets the account, host, context and executor, then applies targeting. Later runs only
 * reapply the targeting parameters, which carry the GDPR flags, consent string, store URL, debug
 * flag and geolocation sharing.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.app.Application
import android.os.Bundle
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.threads.BricksExecutors
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet
import com.miteza.util.MiteZaParamsProxy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.TargetingParams

class PrebidInitializer(private val application: Application,
                        private val gdprObservable: Observable<GdprState>,
                        private val userAgentMatchesFs: Boolean,
                        private val debugEnabled: Boolean
) : Initializer {
    /**
     * Becomes true only after initPrebid finishes, so a failed attempt is retried on the next run.
     */
    private var initialized = false

    override fun runInitialization(extras: Bundle) = gdprObservable.take(1).concatMap { createInitObservable(extras, it) }

    private fun createInitObservable(extras: Bundle,
                                     gdprState: GdprState): Observable<Any> {
        // A missing store ID asserts and falls back to an empty string, which still builds a store
        // URL with an empty id.
        val storeId = extras.safeGet(STORE_ID_KEY) { Assert.fail("No STORE ID"); "" }
        var initObservable: Observable<Any>

        if (!initialized) {
            // Runs while the observable is being built, before the main-thread callable that sets
            // Host.CUSTOM on PrebidMobile.
            Host.CUSTOM.setHostUrl(MiteZaParamsProxy.getCustomPrebidServerUrl())
            initObservable = Observable.fromCallable { initPrebid(gdprState, storeId) }
                    .doOnError { throwable -> SoftAssert.fail("Failed to init Prebid", throwable) }
                    .subscribeOn(AndroidSchedulers.mainThread())

        } else {
            applyTargetingParams(gdprState, storeId)
            initObservable = Observable.just(ACTION_PERFORMED)
        }

        return initObservable
    }

    @Throws(Exception::class)
    private fun initPrebid(gdprState: GdprState, storeId: String): Any {
        PrebidMobile.setPrebidServerAccountId(MiteZaParamsProxy.getPrebidAccountId())
        PrebidMobile.setPrebidServerHost(Host.CUSTOM)
        PrebidMobile.setIsUserAgentMatchFs(userAgentMatchesFs)
        PrebidMobile.setApplicationContext(application)
        PrebidMobile.setScheduledExecutorService(BricksExecutors.SCHEDULED_EXECUTOR_SERVICE)
        PrebidMobile.setUseCacheForReportingWithRenderingApi(true)
        applyTargetingParams(gdprState, storeId)
        // Set last, so any exception in the calls above leaves the flag false.
        initialized = true;
        return ACTION_PERFORMED
    }

    private fun applyTargetingParams(gdprState: GdprState, storeId: String) {
        TargetingParams.setSubjectToGDPR(gdprState.isApplicable)
        TargetingParams.setStoreUrl(String.format("https://play.google.com/store/apps/details?id=%s", storeId))

        if (gdprState.isConsentAvailable) {
            TargetingParams.setGDPRConsentString(gdprState.consentString)
        } else {
            // An explicit null replaces any consent string left from an earlier run.
            TargetingParams.setGDPRConsentString(null)
        }
        PrebidMobile.setPbsDebug(debugEnabled)
        // Geolocation is withheld only when GDPR applies and targeting under GDPR is off.
        // Applicable true with targeting false gives false, and every other combination gives
        // true.
        PrebidMobile.setShareGeoLocation(!(gdprState.isApplicable && !gdprState.isTargetingInGdprEnabled))
    }

    companion object {
        const val STORE_ID_KEY = "co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID"
    }
}
