/*
 * Starts the Verizon SDK after applying privacy settings from the first GDPR state. The privacy
 * settings are the ID and location sharing flags plus a privacy map that includes the CCPA string.
 * They are applied on every run, even when the SDK is already initialized, because doOnNext runs
 * before concatMap. Initialization calls StandardEdition on the RxJava single scheduler and emits
 * ACTION_PERFORMED once it returns.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import android.app.Application
import android.os.Bundle
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.ads.util.VerizonUtils
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.verizon.ads.VASAds
import com.verizon.ads.edition.StandardEdition
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

class VerizonInitializer(
    private val application: Application,
    private val gdprObservable: Observable<GdprState>
) : Initializer {
    companion object {
        const val SITE_ID = "co.`milavia`.bricks.ads.util.init.lazy.VerizonInitializer.SITE_ID"
    }

    private fun getInitSDKObservable(extras: Bundle): Observable<Any> =
        if (VASAds.isInitialized()) {
            Observable.just(ACTION_PERFORMED)
        } else {
            val verizonSiteId = extras.getString(SITE_ID)
            Assert.assertFalse("Verizon SITE ID is not provided", verizonSiteId.isNullOrEmpty())
            // fromCallable delays initialize until subscription, and subscribeOn moves that call
            // onto the single-thread scheduler.
            Observable
                .fromCallable { initStandardEdition(verizonSiteId) }
                // Verizon has to be initialized off the main thread on a thread with a Looper
                .subscribeOn(Schedulers.single())
        }

    private fun initStandardEdition(verizonSiteId: String?): Any {
        StandardEdition.initialize(application, verizonSiteId)
        return ACTION_PERFORMED
    }

    private fun applyPrivacySettings(gdprState: GdprState) {
        // For example, GDPR not applicable gives true. Applicable with targeting disabled gives
        // false, which turns off advertiser ID sharing, app ID sharing and location.
        val targetingEnabled = gdprState.isApplicable.not() || gdprState.isTargetingInGdprEnabled
        VASAds.setShareAdvertiserIdEnabled(targetingEnabled)
        VASAds.setShareApplicationIdEnabled(targetingEnabled)
        VASAds.setLocationEnabled(targetingEnabled)

        // The CCPA string is read from the application each time privacy settings are applied.
        VASAds.setPrivacyData(
            VerizonUtils.makePrivacyMap(gdprState, AdUtils.getIabCcpaConsentString(application))
        )
    }

    private fun initAfterPrivacy(bundle: Bundle, gdprState: GdprState): ObservableSource<Any> =
        getInitSDKObservable(bundle)

    override fun runInitialization(extras: Bundle): Observable<Any> =
        gdprObservable
            .take(1)
            .doOnNext { applyPrivacySettings(it) }
            .concatMap { initAfterPrivacy(extras, it) }
}
