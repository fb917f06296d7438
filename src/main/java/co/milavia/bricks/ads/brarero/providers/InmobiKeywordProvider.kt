/*
 * Fetches one banner bid from the EvriRia bidding SDK after two InMobi SDK initializations have
 * run. Gender, age and test mode are set globally as soon as getKeywords is called. The banner and
 * its listener are built only when the returned Observable is subscribed, and only after the
 * INMOBI initialization and then the INMOBI_BIDDING initialization have each emitted.
 */
package co.`milavia`.bricks.ads.brarero.providers

import android.content.Context
import android.view.ViewGroup

import co.`milavia`.bricks.ads.brarero.engine_v3.view.EvriRiaBiddingBanner
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.ads.util.InMobiUtils
import co.`milavia`.bricks.ads.util.getAgeFromMills
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle

import com.evriria.sdk.EvriRiaConfig
import com.evriria.sdk.EvriRiaTransactionInformation
import com.inmobi.sdk.InMobiSdk

import io.reactivex.Observable

class InmobiKeywordProvider {

    fun getKeywords(
        context: Context,
        placementId: String,
        accountId: String,
        isTestModeEnable: Boolean,
        size: AdUtils.AdSize,
        userSex: String,
        userBirthdayTimestampMillis: Long
    ): Observable<EvriRiaBidData> {
        // getInMobiGender can return null, and then setGender is skipped.
        InMobiUtils.getInMobiGender(userSex)?.let { InMobiSdk.setGender(it) }

        with(userBirthdayTimestampMillis) {
            // -1 marks an unknown birthday; any other value is turned into an age relative to the
            // current clock.
            if (this != -1L) InMobiSdk.setAge(getAgeFromMills(this, System.currentTimeMillis()))
        }

        EvriRiaConfig.setTestMode(isTestModeEnable)

        // This is computed once per call, outside create, so every subscription uses the same
        // width (x) and height (y).
        val adSizeInPixels = AdUtils.getAdSizeInPixels(context, size)

        val bidObservable = Observable.create<EvriRiaBidData> { emitter ->
            val contextApp = context.applicationContext

            // Each subscription builds a new banner on the application context, so the banner does
            // not hold the caller's context.
            val banner = EvriRiaBiddingBanner(contextApp)
            banner.layoutParams = ViewGroup.LayoutParams(adSizeInPixels.x, adSizeInPixels.y)

            val listener: EvriRiaBiddingBanner.BiddingEvriRiaEventListener =
                object : EvriRiaBiddingBanner.BiddingEvriRiaEventListener() {
                    override fun onBidLoaded(info: EvriRiaTransactionInformation) {
                        // A loaded bid emits exactly one item and then completes, handing the
                        // subscriber the banner together with its transaction info.
                        emitter.onNext(EvriRiaBidData(banner, info))
                        emitter.onComplete()
                    }

                    override fun onBidFailed(error: Error) {
                        // tryOnError drops the error if the subscriber has already disposed,
                        // instead of passing it to the global RxJava error handler.
                        emitter.tryOnError(error)
                    }
                }

            // Disposing detaches the listener, so later bid callbacks no longer reach this
            // emitter.
            emitter.setCancellable { banner.removeEventListener(listener) }

            EvriRiaConfig(contextApp, placementId).apply {
                setPreload(true)
                setRefreshInterval(0)
                setDebug(false)
                // The listener is placed on the config before configure passes the config to the
                // banner.
                setEventListener(listener)
                banner.configure(this)
            }
        }

        // The steps run in order: bidding setup starts only after the base InMobi setup emits, and
        // the bid request starts only after that. An error at either step ends the chain before
        // any banner is created.
        return LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.INMOBI,
            createBundle { set("co.`milavia`.bricks.ads.util.init.lazy.InMobiInitializer.ACCOUNT_ID_KEY", accountId) }
        )
            .concatMap {
                LazyInitializationsController.INSTANCE.ensureSDK(
                    LazyInitializationsController.InitializationSDK.INMOBI_BIDDING,
                    createBundle {
                        set("co.`milavia`.bricks.ads.util.init.lazy.InMobiBiddingInitializer.ACCOUNT_ID_KEY", accountId)
                    }
                )
            }
            .concatMap { bidObservable }
    }

    /**
     * Pairs the loaded banner with its bid details so the caller receives both.
     */
    data class EvriRiaBidData(
        val banner: EvriRiaBiddingBanner,
        val info: EvriRiaTransactionInformation
    )
}
