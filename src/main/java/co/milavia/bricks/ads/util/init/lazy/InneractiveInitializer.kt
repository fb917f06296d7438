/*
 * Sets up the Inneractive ad SDK after the first GDPR state arrives, and refreshes its privacy
 * settings on later runs. runInitialization takes one GdprState and passes it with the extras to
 * initialize. If the SDK reports itself initialized, only the privacy settings are reapplied.
 * Otherwise the app ID is read from extras, and initSdk runs on the io scheduler. A missing or
 * empty ID gives an error observable.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.content.Context
import android.os.Bundle
import android.util.Log
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.AdUtilsKt
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import io.reactivex.Observable

class InneractiveInitializer(private val context: Context,
                             private val gdprObservable: Observable<GdprState>
) : Initializer {

    /**
     * take(1) means a later GDPR change does not start another initialization in this run.
     */
    override fun runInitialization(extras: Bundle): Observable<Any> =
            gdprObservable.take(1).concatMap { initialize(extras, it) }

    private fun initialize(extras: Bundle,
                           gdprState: GdprState): Observable<Any> {
        // The SDK's own flag is checked, so this class keeps no initialized state.
        return if (InneractiveAdManager.wasInitialized())
            // also runs when the observable is built inside concatMap, not when it is subscribed.
            Observable.just(ACTION_PERFORMED).also { applyPrivacySettings(gdprState) }
        else
            extras.safeGet(APP_ID, {
                        Assert.fail("No APP_ID")
                        null as String?
                    })?.takeIf {
                        it.isNotEmpty()
                    }?.let { appId ->
                        Observable.fromCallable {
                            initSdk(appId, gdprState)
                        }.subscribeOn(AdsSchedulers.io)
                    } ?: Observable.error<Any>(IllegalArgumentException("Inneractive app ID is null or empty")).also {
                        Assert.fail("Inneractive app ID is not provided")
                    }
    }

    private fun initSdk(appId: String,
                        gdprState: GdprState) = ACTION_PERFORMED.also {
        InneractiveAdManager.initialize(context, appId)
        InneractiveAdManager.setLogLevel(Log.DEBUG)
        applyPrivacySettings(gdprState)
    }

    private fun applyPrivacySettings(gdprState: GdprState) {
        // Clearing first means consent from an earlier state is dropped when consent is now
        // unavailable.
        InneractiveAdManager.clearGdprConsentData()
        if (gdprState.isConsentAvailable) {
            InneractiveAdManager.setGdprConsent(gdprState.isConsentAvailable)
            InneractiveAdManager.setGdprConsentString(gdprState.consentString)
        }
        InneractiveAdManager.clearUSPrivacyString()
        // The US privacy string is set only when the helper returns a non-null value, so none is
        // left after clearUSPrivacyString.
        AdUtilsKt.getIabCcpaConsentString(context)?.also {
            InneractiveAdManager.setUSPrivacyString(it)
        }
    }

    companion object {
        const val APP_ID = "co.`milavia`.bricks.ads.util.init.lazy.InneractiveInitializer.APP_ID"
    }
}
