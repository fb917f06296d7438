/*
 * Applies the first GDPR and CCPA state to BidMachine, then initializes BidMachine with the seller
 * id from the extras bundle. After each emitted result, it schedules a throttled, delayed custom
 * cache update. Initialization is asynchronous, so emission waits for the SDK callback. The
 * lastCacheUpdate field carries the throttle between calls to runInitialization. The cache update
 * is fire-and-forget and not tied to any lifecycle.
 */
package co.`2`

import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import co.`milavia`.bricks.ads.AdUtilsKt
import co.`milavia`.bricks.ads.brarero.providers.AppodealException
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.bundle.safeGet
import io.bidmachine.AppodealSetCustomCache
import io.bidmachine.BidMachine
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppodealInitializer(
    private val application: Application,
    private val gdprObservable: Observable<GdprState>,
    private val maxCacheSize: Int,
    private val maxRetainCount: Int,
    private val isCcpaApplicable: Boolean
) : Initializer {

    companion object {
        const val SELLER_ID = ".AppodealInitializer.SELLER_ID"
        private val THROTTLE_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5)
        private val SET_CACHE_DELAY_MS = TimeUnit.SECONDS.toMillis(5)
    }

    // elapsedRealtime of the last cache settings update, -1 if none yet
    private var lastCacheUpdate = -1L

    override fun runInitialization(extras: Bundle): Observable<Any> = gdprObservable.take(1)
        .map {
            BidMachine.setSubjectToGDPR(it.isApplicable)
            // The consent string is only passed when consent is available; otherwise an empty
            // string is sent.
            BidMachine.setConsentConfig(it.isConsentAvailable, if (it.isConsentAvailable) it.consentString else "")
            // The US privacy string is set only when CCPA applies and has been accepted.
            if (isCcpaApplicable && it.isCcpaAccepted) {
                BidMachine.setUSPrivacyString(AdUtilsKt.getIabCcpaConsentString(application))
            }
        }
        .concatMap {
            initializeBidMachine(extras)
                .doOnError(InitErrorLogger)
        }
        .doAfterNext {
            updateCacheSettings()
        }

    private fun initializeBidMachine(initExtras: Bundle): Observable<Any> = when {
        BidMachine.isInitialized() -> Observable.just(ACTION_PERFORMED)
        else -> Observable.create {
            // The fallback reports the missing key and yields null, which leads to the error
            // branch below.
            val sellerId: String? = initExtras.safeGet(SELLER_ID, MissingSellerIdFallback)
            if (sellerId.isNullOrEmpty()) {
                it.tryOnError(AppodealException("sellerId is empty"))
            } else {
                BidMachine.initialize(application, sellerId) {
                    BidMachine.setLoggingEnabled(false)

                    it.onNext(ACTION_PERFORMED)
                    it.onComplete()
                }
            }
        }
    }

    private fun updateCacheSettings() {
        // A negative limit turns updates off. For example, with the last update at -1 and uptime
        // at 1,000,000 ms, 1,000,001 > 300,000 passes; a call at 1,200,000 is then skipped.
        if (maxRetainCount >= 0 && maxCacheSize >= 0 && SystemClock.elapsedRealtime() - lastCacheUpdate > THROTTLE_INTERVAL_MS) {
            lastCacheUpdate = SystemClock.elapsedRealtime()

            // After a 5-second delay, the cache limits are applied on a global coroutine that is
            // not cancelled with any screen.
            GlobalScope.launch {
                delay(SET_CACHE_DELAY_MS)

                AppodealSetCustomCache.setCustomCache(maxCacheSize, maxRetainCount)
            }
        }
    }
}
