/*
 * Applies the first GDPR state to BidMachine, initializes the SDK when needed, then schedules a
 * custom cache setup after each emitted result. runInitialization takes one state from
 * gdprObservable and sets the GDPR flag, the consent string and, if allowed, the US privacy
 * string. It then switches to createInitObservable, which emits ACTION_PERFORMED at once if
 * BidMachine is already initialized. Otherwise it starts initialization and emits from the SDK
 * callback. setCustomCacheIfNeeded uses lastCustomCacheTime, shared across calls, to allow at most
 * one cache setup per five-minute window.
 */
package ads.initializers

import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import app.assertion.Assert
import app.bundle.getOrElse
import app.consent5.GdprState
import app.results.BundleInitializer
import ads.core2.AdSettings2
import co.`milavia`.bricks.ads.brarero.providers.AppodealException
import io.bidmachine.AppodealSetCustomCache
import io.bidmachine.BidMachine
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import co.`milavia`.bricks.utils.ACTION_PERFORMED

class AppodealInitializer(
    private val application: Application,
    private val gdprObservable: Observable<GdprState>,
    private val maxCacheSize: Int,
    private val maxRetainCount: Int,
    private val isCcpaApplicable: Boolean
) : BundleInitializer {

    /**
     * Elapsed-realtime millis of the last scheduled cache setup, where -1 means none yet; the
     * first check then compares against elapsedRealtime()+1, so it passes only once the device has
     * been up longer than five minutes.
     */
    private var lastCustomCacheTime = -1L

    override fun runInitialization(extras: Bundle): Observable<Any> {
        // Only the first GDPR state is used, so later changes do not re-run this setup; if
        // gdprObservable completes without emitting, the result completes empty and BidMachine is
        // never initialized.
        return gdprObservable
            .take(1)
            .map { state ->
                BidMachine.setSubjectToGDPR(state.isApplicable)
                // The consent string is passed only when consent was given; otherwise an empty
                // string is sent.
                BidMachine.setConsentConfig(state.hasConsent(), if (state.hasConsent()) state.consentString else "")
                // When either flag is false, the US privacy string is left as it was rather than
                // cleared.
                if (isCcpaApplicable && state.isCcpaAccepted) {
                    BidMachine.setUSPrivacyString(AdSettings2.getUsPrivacyString(application))
                }
            }
            .flatMap { createInitObservable(extras).doOnError { error -> Assert.fail(error) } }
            .doAfterNext { setCustomCacheIfNeeded() }
    }

    private fun createInitObservable(extras: Bundle): Observable<Any> {
        return if (BidMachine.isInitialized()) {
            Observable.just(ACTION_PERFORMED)
        } else {
            Observable.create<Any> { emitter ->
                val appodealKey = extras.getOrElse(".AppodealInitializer.SELLER_ID") {
                    loadSellerId()
                }
                // A null or empty key fails the stream with AppodealException, which doOnError in
                // runInitialization also hands to Assert.fail.
                if (appodealKey.isNullOrEmpty()) {
                    emitter.onError(AppodealException("sellerId is empty"))
                } else {
                    // The stream emits only when BidMachine calls back, so if the callback never
                    // runs the observable neither emits nor completes.
                    BidMachine.initialize(application, appodealKey) { onBidMachineInitialized(emitter) }
                }
            }
        }
    }

    private fun setCustomCacheIfNeeded() {
        // negative limits disable the custom cache
        if (maxRetainCount < 0 || maxCacheSize < 0) return
        // cache is already refreshed recently
        if (SystemClock.elapsedRealtime() - lastCustomCacheTime <= cacheRefreshInterval) return
        // The timestamp is set before launching, so calls in the next five minutes skip even while
        // the delayed setup is still pending.
        lastCustomCacheTime = SystemClock.elapsedRealtime()
        // Runs in GlobalScope, so disposing the subscription does not cancel the pending cache
        // setup.
        GlobalScope.launch {
            delay(customCacheDelay)
            AppodealSetCustomCache.setCustomCache(maxCacheSize, maxRetainCount)
        }
    }

    companion object {

        private val cacheRefreshInterval = TimeUnit.MINUTES.toMillis(5)
        private val customCacheDelay = TimeUnit.SECONDS.toMillis(5)

        private fun loadSellerId(): String? {
            Assert.fail("No seller id for apodeal")
            return null
        }

        /**
         * Logging is turned off before success is signalled, so subscribers see ACTION_PERFORMED
         * only after that call.
         */
        private fun onBidMachineInitialized(emitter: ObservableEmitter<Any>) {
            BidMachine.setLoggingEnabled(false)
            emitter.onNext(ACTION_PERFORMED)
            emitter.onComplete()
        }
    }
}
