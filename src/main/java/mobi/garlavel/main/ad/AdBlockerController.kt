/*
 * Detects a likely ad blocker. Ad failures with error code 4 are counted, and once the count
 * reaches five an ad-blocked event is tracked. Counting happens only while the app is visible and
 * after a server success, and an ad load or any other failure code resets the count. Becoming
 * visible again clears the count, the server flag and the tracked flag, so at most one event is
 * sent per visible session.
 */
package mobi.garlavel.main.ad

import mobi.garlavel.analytics.inner.InnerEventsTracker
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AdBlockerController @Inject constructor(private val innerEvents: InnerEventsTracker) {

    private var adBlockTracked = false
    private var serverResponded = false
    private val countAdBlockFailure = AtomicInteger(DEFAULT_COUNT_AD_BLOCKED)
    private var appVisible = true

    fun onServerResponseSuccess() {
        serverResponded = true
    }

    fun onServerResponseFail() {
        serverResponded = false
    }

    fun onAppVisible() {
        resetAdBlockFailures()
        serverResponded = false
        adBlockTracked = false
        appVisible = true
    }

    fun onAppInvisible() {
        appVisible = false
    }

    fun onAdFailed(errorCode: Int?) {
        // error code 4 is counted as a possibly blocked ad request
        if (errorCode != 4) {
            resetAdBlockFailures()
        } else {
            handleAdBlockFailure()
        }
    }

    fun onAdLoaded() {
        resetAdBlockFailures()
    }

    private fun resetAdBlockFailures() {
        countAdBlockFailure.set(DEFAULT_COUNT_AD_BLOCKED)
    }

    private fun handleAdBlockFailure() {
        if (!appVisible) {
            return
        }
        if (adBlockTracked) {
            return
        }
        if (!serverResponded) {
            return
        }
        // The counter starts at 0, so the fifth qualifying failure brings it to 5 and fires the
        // event. Failures skipped by the checks above leave the count unchanged.
        if (countAdBlockFailure.incrementAndGet() >= MAX_COUNT_AD_BLOCKED) {
            innerEvents.trackAdBlocked(emptyList())
            adBlockTracked = true
        }
    }

    companion object {
        private const val DEFAULT_COUNT_AD_BLOCKED = 0
        private const val MAX_COUNT_AD_BLOCKED = 5
    }

}
